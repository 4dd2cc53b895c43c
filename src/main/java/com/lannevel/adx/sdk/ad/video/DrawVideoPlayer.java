/*
 * Extends JzvdStd and forwards its playback state changes to one optional VideoStateListener. Each
 * override calls the JzvdStd method first, so the player has already changed state when the
 * listener hears of it.
 */
package com.lannevel.adx.sdk.ad.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The player of the ADX draw video ads: a JiaoZi player that tells its state changes.
 */
public class DrawVideoPlayer extends JzvdStd {
    public interface VideoStateListener {
        void onStart();
        void onPlay();
        void onPause();
        void onComplete();
        void onError();
        void onShowDetail();
    }

    /**
     * At most one listener: setting another replaces it, and setting null turns the callbacks off.
     */
    private VideoStateListener listener;

    public DrawVideoPlayer(Context context) {
        super(context);
    }

    public DrawVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoStateListenerListener(VideoStateListener listener) {
        this.listener = listener;
    }

    public void setVideoUrl(String url) {
        // Passes the URL to setUp with an empty title.
        setUp(url, "");
    }

    @Override
    public void startVideo() {
        super.startVideo();
        // onStart reports the start request; onPlay follows later, from onStatePlaying, once the
        // player reaches the playing state.
        if (listener != null) listener.onStart();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (listener != null) listener.onPlay();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (listener != null) listener.onPause();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Only the automatic end of playback reaches onComplete.
        if (listener != null) listener.onComplete();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        // Errors are forwarded without any detail; onError takes no arguments.
        if (listener != null) listener.onError();
    }
}
