/*
 * Pairs touch callbacks that take x and y with two boolean queries, isInteractive at a point and
 * interceptsTouch, plus the onStart and onStop hooks.
 */
package com.obrenix.adengine.lk_sdk.interfaces;

/**
 * An element that takes the touches the host hands to the template, and its start and stop.
 */
public interface TouchListener {
    void onTouchDown(float x, float y);

    void onTouchUp(float x, float y);

    void onPress(float x, float y);

    void onMove(float x, float y);

    boolean isInteractive(float x, float y);

    boolean interceptsTouch();

    void onStart();

    void onStop();
}
