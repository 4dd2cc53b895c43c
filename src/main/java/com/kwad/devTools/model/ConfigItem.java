/*
 * Base type for config rows; view type 0 is a check and 1 is a group.
 */
package com.kwad.devTools.model;

/**
 * A row of the config list; its view type picks the row layout (1 is a group).
 */
public abstract class ConfigItem {
    public String title;

    public abstract int getViewType();
}
