/*
 * Holds one text view; nothing here assigns it, so it stays null until a caller does.
 */
package com.lannevel.union.sdk.ui;

import android.widget.TextView;

/**
 * The Kuaishou draw ad's countdown text.
 */
public class KSDrawVideoAdViewHolder {
    public TextView ad_video_time;
}
