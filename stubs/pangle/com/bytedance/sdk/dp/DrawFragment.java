// Stand-in for the Pangle drama SDK (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.core.business.view.VerticalViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The drama feed: a vertical pager (id "view_pager") with one plain page; it tells the request
 * and the play of its page.
 */
public class DrawFragment extends Fragment {
    DPWidgetDrawParams params;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VerticalViewPager pager = new VerticalViewPager(inflater.getContext());
        int id = inflater.getContext().getResources().getIdentifier("view_pager", "id", inflater.getContext().getPackageName());
        pager.setId(id != 0 ? id : View.generateViewId());
        TextView page = new TextView(inflater.getContext());
        page.setText("Drama");
        page.setGravity(Gravity.CENTER);
        page.setTextColor(Color.WHITE);
        page.setBackgroundColor(Color.BLACK);
        pager.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return pager;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (params != null && params.listener != null) {
            Map<String, Object> item = new HashMap<>();
            item.put("index", 0);
            List<Map<String, Object>> data = new ArrayList<>();
            data.add(item);
            params.listener.onDPRequestStart(null);
            params.listener.onDPRequestSuccess(data);
            params.listener.onDPPageChange(0, item);
            params.listener.onDPVideoPlay(item);
        }
    }
}
