// Stands in for the ijkplayer engine behind JZ's player (tv.danmaku.ijk, not served; its native code is Android's only): hands on to android.media.MediaPlayer through JZ's JZMediaSystem.
package com.dalnora.pack.utils;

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
}
