/*
 * A group row of the config list, holding its checks and whether it is open.
 */
package com.kwad.devTools.model;

import java.util.List;

/**
 * A group of config checks that folds open to show them.
 */
public class ConfigGroupItem extends ConfigItem {
    public boolean expanded;
    public List<ConfigCheckItem> children;

    @Override
    public int getViewType() {
        return 1;
    }
}
