/*
 * One row of the config list: a check and whether it passed.
 */
package com.kwad.devTools.model;

/**
 * One config check and whether it passed.
 */
public class ConfigCheckItem extends ConfigItem {
    public boolean success;

    @Override
    public int getViewType() {
        return 0;
    }
}
