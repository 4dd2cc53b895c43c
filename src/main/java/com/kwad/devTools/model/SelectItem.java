/*
 * One choice of a selection list, and whether it is chosen.
 */
package com.kwad.devTools.model;

/**
 * One choice of a selection list.
 */
public class SelectItem {
    public String title;
    public boolean selected;
}
