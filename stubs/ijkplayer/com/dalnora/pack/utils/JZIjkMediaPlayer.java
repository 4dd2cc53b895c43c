// Stands in for the ijkplayer engine behind JZ's player (tv.danmaku.ijk, not served; its native code is Android's only): hands on to android.media.MediaPlayer through JZ's JZMediaSystem.
package com.dalnora.pack.utils;

import android.media.MediaPlayer;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

public class JZIjkMediaPlayer extends JZMediaSystem {
    /** The decoder type the code asks for; MediaPlayer has one decoder, so it is only kept. */
    private static int type;

    public JZIjkMediaPlayer(Jzvd jzvd) {
        super(jzvd);
    }

    public static void setType(int decoderType) {
        type = decoderType;
    }

    /**
     * The engine loops a looping source itself and reports each wrap-around as buffering end (702, extra 1), which the
     * app's players take as the episode's end, its last progress at the source's end; MediaPlayer's own looping reports
     * nothing, so the loop is made here.
     */
    private boolean loop;

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        loop = jzvd.jzDataSource.looping;
        mediaPlayer.setLooping(false);
        super.onPrepared(mediaPlayer);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (!loop) {
            super.onCompletion(mediaPlayer);
            return;
        }
        long end = mediaPlayer.getDuration();
        handler.post(() -> jzvd.onProgress(100, end, end));
        onInfo(mediaPlayer, 702, 1);
        mediaPlayer.seekTo(0);
        mediaPlayer.start();
    }
}
