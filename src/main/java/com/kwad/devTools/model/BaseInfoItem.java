/*
 * One row of the base-info list: a title and its value.
 */
package com.kwad.devTools.model;

/**
 * One title and value row of the base-info list.
 */
public class BaseInfoItem {
    public String title;
    public String content;
}
