/*
 * Shows the long "key_pos_id" extra as text; without the extra it shows 0.
 */
package com.kwad.devTools;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the position id a row of the position list was opened with ("key_pos_id").
 */
public class PosIdDetailActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("posId: " + getIntent().getLongExtra("key_pos_id", 0));
        setContentView(text);
    }
}
