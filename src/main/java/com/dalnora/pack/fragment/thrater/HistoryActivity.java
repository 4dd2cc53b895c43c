/*
 * Shows the user's paged viewing history in a RecyclerView with pull-to-refresh and load-more.
 * onCreate sets a white status bar and binds the layout. init then wires the title to close the
 * page, builds the list and adapter, and requests the first page. Each request posts a page index
 * and a page size of 20 to the history endpoint. A successful reply is appended to the list behind
 * the adapter and advances the page counter, while a refresh first clears that list. Tapping an
 * entry opens the player with the entry's tv id, and pending exposures are flushed whenever the
 * page pauses.
 */
package com.dalnora.pack.fragment.thrater;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zentalor.zsjc.databinding.ActivityHistoryLayoutBinding;
import c.l.o.AesUtils;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.melneza.retrofithttp.request.PostRequest;
import com.blankj.utilcode.util.BarUtils;
import com.dalnora.pack.adapter.HistoryAdapter;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.utils.ExposureReporter;
import com.dalnora.pack.video.PlayVideoActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zentalor.zsjc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util3.DebugLog;
import app.util3.ToastUtil;
import config.AppConfig;
import refreshlayout.RefreshController;
import refreshlistener.RefreshLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;

public class HistoryActivity extends AppBaseActivity {
    private ActivityHistoryLayoutBinding mBinding;
    private HistoryActivity mActivity = this;
    /**
     * This list is handed to the adapter when it is built. It is only cleared and extended in
     * place, never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mHistoryList;
    private HistoryAdapter adapter;
    /**
     * Index of the next page to request. It is reset to 0 by a refresh and incremented only after
     * a page with a non-null list has been appended.
     */
    private int pageNum;

    /**
     * Passing true restarts from page 0 and replaces the list; passing false fetches the page at
     * pageNum and appends it. The argument is unboxed, so callers pass a non-null value.
     */
    private void requestHistory(Boolean refresh) {
        if (refresh) {
            pageNum = 0;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("page_num", 20);
        // The body sent is the JSON of params, for example page 0 with page_num 20. It is
        // AES-encrypted first when AppConfig.encryptEnabled is set.
        String businessData = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(params)) : (new Gson().toJson(params));
        PostRequest postRequest = RetrofitHttpManager.post("http://video-api.example/video/history_skits").params("business_data", businessData);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                DebugLog.logMessage("requestHistory=onSuccess" + t);
                if (t != null) {
                    TheaterTopHistoryBean historyBean = GsonUtils.fromJson(t, new TypeToken<TheaterTopHistoryBean>() {
                    }.getType());
                    // A code of 1 means success; any other code only shows the server's message as
                    // a toast.
                    if (historyBean.getCode() == 1) {
                        // The old list is cleared only once a successful reply has arrived, so a
                        // refresh that fails keeps the entries already shown.
                        if (refresh) {
                            mHistoryList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (historyBean.getData() != null) {
                            if (historyBean.getData().getHistory_skits() != null) {
                                mHistoryList.addAll(historyBean.getData().getHistory_skits());
                                adapter.notifyDataSetChanged();
                                // An empty but non-null list still advances the page. A null list
                                // does not advance it and shows a "no more data" toast instead.
                                pageNum++;
                            } else {
                                ToastUtil.showToast(mActivity, "没有数据了", Toast.LENGTH_SHORT);
                            }
                            // The third argument is true when the reply has no list or has fewer
                            // items than the 20 requested. For example, 13 items gives true and 20
                            // items gives false.
                            mBinding.layoutSmart.finishLoadMore(100, true, historyBean.getData().getHistory_skits() == null
                                    || historyBean.getData().getHistory_skits().size() < 20);
                        }
                    } else {
                        ToastUtil.showToast(mActivity, historyBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                    // The same callback serves both refresh and load-more, so both indicators are
                    // finished for any parsed reply, whichever gesture started it.
                    mBinding.layoutSmart.finishRefresh();
                    mBinding.layoutSmart.finishLoadMore();
                }
            }

            // On error both indicators are closed so neither is left running.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mBinding.layoutSmart.finishRefresh();
                mBinding.layoutSmart.finishLoadMore();
            }
        });
    }

    public static void startAction(Context context) {
        Intent intent = new Intent(context, HistoryActivity.class);
        context.startActivity(intent);
    }

    public void init() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.layoutTitle);
        mBinding.layoutTitle.setOnClickListener(v -> {
            finish();
        });
        // initRecycler must run before the first request, because the success callback writes into
        // mHistoryList and adapter.
        initRecycler();
        requestHistory(true);
    }

    public void initRecycler() {
        mHistoryList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mBinding.recyclerMain.setLayoutManager(manager);
        adapter = new HistoryAdapter(mHistoryList);
        mBinding.recyclerMain.setAdapter(adapter);
        // Pulling down reloads from page 0; pulling up requests the page held in pageNum.
        mBinding.layoutSmart.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshController refreshLayout) {
                requestHistory(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshController refreshLayout) {
                requestHistory(false);
            }
        });
        adapter.setOnClickListener(new HistoryAdapter.HistoryClickListener() {
            @Override
            public void onHistoryClick(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO dto) {
                // Only the tv id reaches playback; channel type and inner data are passed along
                // but not used by openDrama.
                openDrama(dto.getTv_id(), dto.getChannel_type(), dto.getInnerDataStr());
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
        // The binding has to exist before init, since init reads its title, recycler and refresh
        // views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_history_layout);
        init();
    }

    @Override
    public String getPageId() {
        return "p_history";
    }

    @Override
    public void onPause() {
        super.onPause();
        ExposureReporter.flushExposures();
    }

    private void openDrama(String tvId, String channelType, String innerDataStr) {
        PlayVideoActivity.startAction(mActivity, tvId);
    }
}
