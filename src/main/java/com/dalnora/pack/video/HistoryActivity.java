/*
 * Shows a screen with a horizontal strip of recently watched items and a three-column grid of
 * collected items, each filled by its own POST request. onCreate builds both RecyclerViews and
 * their adapters before any request, because the response callbacks write straight into those
 * adapters. getHistoryData fills the strip when history is non-empty; otherwise it retitles the
 * strip and chains getHotData to fill the same adapter with recommendations. getCollectData
 * switches between the grid and an empty placeholder. Both loads run again in every onResume.
 * Three header views close the screen, and two of them also post an EventBus tab-change message
 * for a subscriber elsewhere.
 */
package com.dalnora.pack.video;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.l.o.AesUtils;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.melneza.retrofithttp.request.PostRequest;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.video.adapter.CollectListAdapter;
import com.dalnora.pack.video.adapter.HotListAdapter;
import com.dalnora.pack.video.entity.CollectData;
import com.dalnora.pack.video.entity.HistoryData;
import com.dalnora.pack.video.entity.HotData;
import com.google.gson.Gson;
import com.zentalor.zsjc.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

import config.AppConfig;

import app.util3.AppContext;
import app.util3.ChannelUtil;
import app.util3.DebugLog;

public class HistoryActivity extends AppBaseActivity {

    private static final String TAG = "HistoryActivityTAG";

    private View rootView;

    private RecyclerView hot_list;
    private TextView hot_title;
    private HotListAdapter hotListAdapter;

    private RecyclerView collect_list;

    private RelativeLayout empty_rl;

    private CollectListAdapter collectListAdapter;

    private RelativeLayout my_collect_video_rl;

    /**
     * Returns a constant page identifier that does not depend on any screen state.
     */
    @Override
    public String getPageId() {
        return "p_video_collect";
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_history_layout);
        hot_list = findViewById(R.id.hot_list);
        hot_title =  findViewById(R.id.hot_tv);

        // Must run after hot_list is looked up and before getHistoryData, whose callbacks use
        // hotListAdapter.
        setVideoReccyclerView();

        collect_list = findViewById(R.id.collect_list);

        empty_rl = findViewById(R.id.empty_rl);

        // Needs collect_list assigned first; it creates collectListAdapter, which the
        // getCollectData callback uses without a null check.
        setCollectReccyclerView();

         my_collect_video_rl = findViewById(R.id.my_collect_video_rl);

        findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Closes this screen and posts a CHANGE_TAB_CODE message carrying a page key, so a
        // subscriber can switch tabs; the title handler below does the same with a different key.
        findViewById(R.id.coin_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_money_page"));
            }
        });
        findViewById(R.id.title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_withdraw_page"));
            }
        });

        // The title link is hidden only when AppConfig.reviewMode is 1 and the channel string
        // differs from the one compared here; in every other case it is shown.
        if (AppConfig.reviewMode == 1 && !ChannelUtil.getChannel(AppContext.getContext()).equals("vivo")){
            findViewById(R.id.title).setVisibility(View.GONE);
        }else {
            findViewById(R.id.title).setVisibility(View.VISIBLE);
        }

        // First load of both lists; onResume, which follows onCreate, requests them again.
        getHistoryData();
        getCollectData();

    }

    @Override
    public void onResume() {
        // Reloads both lists every time the activity returns to the foreground, so each visit
        // shows fresh server data.
        super.onResume();
        getHistoryData();
        getCollectData();

    }

    /**
     * Sends page 0 as JSON, e.g. {"page":0}, in the form field business_data, AES-encrypted
     * through AesUtils when AppConfig.encryptEnabled is set and plain otherwise.
     */
    private void getCollectData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 0);
         String body = (AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(params)) : new Gson().toJson(params));
          String urlStr = "http://api.example/video/collect_skits";
        PostRequest request = RetrofitHttpManager.post(urlStr)

                .params("business_data", body);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // Network or API failures are only logged; the grid and placeholder keep their
                // previous visibility.
                DebugLog.logDebug(TAG, "loadData onError= " + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt yields 0 when "code" is absent, so any response without code 1 leaves
                    // the views untouched.
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        CollectData collectData = GsonUtils.getGson().fromJson(response,
                                CollectData.class);
                        // A null object at any level or an empty list counts as no collections and
                        // shows empty_rl instead of the grid.
                        if (collectData!=null && collectData.getData()!=null && collectData.getData()
                                .getCollect_skits()!=null && collectData.getData()
                                .getCollect_skits().size()>0){
                            collect_list.setVisibility(View.VISIBLE);
                            empty_rl.setVisibility(View.GONE);
                            collectListAdapter.setDataList(collectData.getData().getCollect_skits
                                    ());
                        }else {
                            collect_list.setVisibility(View.GONE);
                            empty_rl.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception rException) {
                    // JSON or Gson parsing failures are swallowed and logged, leaving the views as
                    // they were.
                    DebugLog.logDebug(TAG, "rException = " + rException);
                }
            }
        });
    }

    private void getHistoryData() {
        // Sends no parameters; the server decides which history items to return.
        PostRequest request = RetrofitHttpManager.post("http://api.example/video/history_skits");
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                DebugLog.logDebug(TAG, "loadData onError= " + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        HistoryData historyData = GsonUtils.getGson().fromJson(response,
                                HistoryData.class);
                        if (historyData!=null && historyData.getData()!=null && historyData.getData().getHistory_skits()!=null && historyData.getData().getHistory_skits().size()>0){
                            // Without an adapter the list and title are not updated; this branch
                            // never calls getHotData.
                            if (hotListAdapter!=null){
                                hot_title.setText("观看历史");
                                hotListAdapter.setDataList(historyData.getData().getHistory_skits(),false);
                            }
                        }else {
                            // Empty or missing history switches the strip to recommendations: the
                            // title changes now and the list is filled later by the getHotData
                            // callback.
                            hot_title.setText("热门推荐");
                            getHotData();
                        }
                    }
                } catch (Exception rException) {
                    DebugLog.logDebug(TAG, "rException = " + rException);
                }
            }
        });
    }

    private void getHotData() {
        // Called only from the empty-history branch, so the strip shows either history or hot
        // items.
        PostRequest request = RetrofitHttpManager.post("http://api.example/video/hot_skit");
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                DebugLog.logDebug(TAG, "loadData onError= " + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        HotData hotData = GsonUtils.getGson().fromJson(response,
                                HotData.class);
                        if (hotListAdapter!=null){
                            // Passes true, unlike the history load, which passes false, so the
                            // adapter can tell the two lists apart.
                            hotListAdapter.setDataList(hotData.getData().getHot_skit(),true);

                        }
                    }
                } catch (Exception rException) {
                    DebugLog.logDebug(TAG, "rException = " + rException);
                }
            }
        });
    }

    private void setCollectReccyclerView() {
        // Three columns, filled row by row and scrolled vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        collect_list.setLayoutManager(layoutManager);
        // Disabling the item animator keeps repeated setDataList refreshes from running change
        // animations.
        collect_list.setItemAnimator(null);

        collectListAdapter = new CollectListAdapter(this);
        collect_list.setAdapter(collectListAdapter);

    }

    private void setVideoReccyclerView() {
        // A single horizontal row that scrolls sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hot_list.setLayoutManager(layoutManager);
        hot_list.setItemAnimator(null);

        hotListAdapter = new HotListAdapter(this);
        hot_list.setAdapter(hotListAdapter);

    }



}
