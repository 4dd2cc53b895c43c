/*
 * Runs the video search screen, which shows the recent search history as tags, a list of hot
 * items, and a grid of search results. onCreate creates the SearchHistoryDao before initData and
 * initView, because both use it, and then requests the hot list. A search from the search button
 * or from a history tag is posted to ActivityHandler as MSG_SEARCH. The handler runs
 * queryObjectiveCampaignByName only if the edit text still matches the posted query. That method
 * saves the query to history, posts it, and shows either the results or the empty state. When the
 * DAO reports a change, initData reloads the history, and tapping a hot or result item opens
 * PlayVideoActivity and finishes this screen.
 */
package com.dalnora.pack.video.search;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.DialogDelBinding;
import c.l.o.AesUtils;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.BarUtils;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.dialog.BaseDialog;
import com.dalnora.pack.utils.ExposureReporter;
import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.adapter.HotTextListAdapter;
import com.dalnora.pack.video.adapter.SearchResultListAdapter;
import com.dalnora.pack.video.entity.HotData;
import com.dalnora.pack.video.entity.SearchData;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import config.AppConfig;

import app.report.EventTracker;

import jalrovel.NetworkChecker;

import listener.ViewClickListener;

import app.util3.DebugLog;

/**
 * The view fields stay null until initView runs. The history callback from initData is delivered
 * through the main looper after onCreate returns, so by then initView has assigned mHistoryContent
 * and mRecordsAdapter.
 */
public class SearchActivity extends AppBaseActivity {

    /**
     * The only message code ActivityHandler acts on. The search button removes any pending
     * MSG_SEARCH before posting a new one, so only the latest query is searched.
     */
    private static final int MSG_SEARCH = 1;
    private static final String TAG = "SearchActivity";
    private RecyclerView hotRecycler, serch_result_list;
    private HotTextListAdapter hotTextListAdapter;
    private SearchResultListAdapter searchResultListAdapter;
    private RelativeLayout mHistoryContent, hot_rl, layout_serch_result_list;
    private TagFlowLayout tagFlowLayout;
    private TextView clearAllRecords, ivSearch, tvHistoryHint;
    private EditText editText;
    private RelativeLayout no_search_rl;
    private ImageView clearSearch, moreArrow;
    private LinearLayout ivBack;
    private RelativeLayout cl_toolbar;

    /**
     * The maximum number of recent records initData asks the DAO for, so the tag layout never
     * receives more than this many entries.
     */
    private final int DEFAULT_RECORD_NUMBER = 10;
    /**
     * This reference is replaced by the list the DAO returns, not copied into. The adapter is
     * given that same list, so tag positions from clicks and long presses index straight into
     * recordList.
     */
    private List<String> recordList = new ArrayList<>();
    private TagAdapter<String> mRecordsAdapter;
    private SearchHistoryDao mRecordsDao;
    /**
     * Holds the current search results. The same list is cleared and refilled on each successful
     * search and then handed to searchResultListAdapter.
     */
    private List<VideoPlayData> hotDataList = new ArrayList<>();

    /**
     * Created during construction on the main thread, so its messages are handled on the main
     * looper where the views can be touched.
     */
    private Handler mHandler = new ActivityHandler(this);


    /**
     * Posts with no parameters. A response code of 1 makes the hot section visible and gives
     * data.hot_skit to the adapter, while any other code hides it. Network and parse errors are
     * only logged, so in those cases the section keeps whatever visibility it already had.
     */
    private void getHotData() {
        RetrofitHttpManager.post("http://api.example/video/hot_skit").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e){
                DebugLog.logDebug(TAG, "loadData onError= " + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if(code == 1){
                        hot_rl.setVisibility(View.VISIBLE);
                        Gson gson = GsonUtils.getGson();
                        HotData gsonData = gson.fromJson(response, HotData.class);
                        hotTextListAdapter.setDataList(gsonData.getData().getHot_skit());
                    }else {
                        hot_rl.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    DebugLog.logDebug(TAG, "rException = " + e);
                }
            }
        });
    }

    private void initData() {

        // Reads the history on an IO thread and delivers it on the main thread, so the database
        // query never blocks the UI while the tag views are still updated where they must be.
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                e.onNext(mRecordsDao.getRecentRecords(DEFAULT_RECORD_NUMBER));
            }
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        recordList.clear();
                        // The adapter is pointed at this same list two lines below, which keeps
                        // recordList and the displayed tags in step for position lookups.
                        recordList = strings;
                        
                        if (recordList == null || recordList.size() == 0) {
                            // 没有搜索历史
                            mHistoryContent.setVisibility(View.GONE);
                        } else {
                            mHistoryContent.setVisibility(View.VISIBLE);
                        }
                        // The adapter is checked for null because it is only created in initView.
                        if (mRecordsAdapter != null) {
                            mRecordsAdapter.setData(recordList);
                            mRecordsAdapter.notifyDataChanged();
                        }
                    }
                });
    }

    private void initView() {

        ivBack = findViewById(R.id.back_layout);
        cl_toolbar = findViewById(R.id.cl_toolbar);
        editText = findViewById(R.id.edit_query);
        clearSearch = findViewById(R.id.clear_search);
        no_search_rl = findViewById(R.id.no_search_rl);
        ivSearch = findViewById(R.id.iv_search);
        setTextViewStyles(ivSearch);
        tvHistoryHint = findViewById(R.id.tv_history_hint);
        clearAllRecords = findViewById(R.id.clear_all_records);
        tagFlowLayout = findViewById(R.id.id_flowlayout);
        moreArrow = findViewById(R.id.iv_arrow);
        hotRecycler = findViewById(R.id.hot_recycler);
        mHistoryContent = findViewById(R.id.rl_history_content);
        hot_rl = findViewById(R.id.hot_rl);
        serch_result_list = findViewById(R.id.serch_result_list);
        layout_serch_result_list = findViewById(R.id.v_recycler_container);

        // The watcher only reads the text, so typing by itself never starts a search. Searches
        // come only from the button or a tag click.
        editText.addTextChangedListener(new SearchTextWatcher());
        setReccyclerView();
        setSerchResultReccyclerView();

        // Starts out over the empty recordList. The tags appear once initData delivers the DAO's
        // records and calls setData.
        mRecordsAdapter = new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                TextView textView = (TextView) LayoutInflater.from(SearchActivity.this).inflate(
                        R.layout.item_flow_layout, tagFlowLayout, false);
                textView.setText(str);
                textView.setTextColor(Color.BLACK);
                return textView;
            }
        };
        tagFlowLayout.setAdapter(mRecordsAdapter);

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                editText.setText("");
                editText.setText(recordList.get(position));
                // Moves the cursor to the end of the inserted record so the user can keep typing
                // after it.
                editText.setSelection(editText.length());
                // A delay of 0 still goes through the handler queue. When it runs, the handler
                // compares message.obj with the edit text just set to the same record, so the
                // search goes ahead.
                Message message = Message.obtain();
                message.what = MSG_SEARCH;
                message.obj = recordList.get(position);
                mHandler.sendMessageDelayed(message, 0);
            }
        });

        // A long press opens the delete dialog for that single tag position.
        tagFlowLayout.setOnLongClickListener(
                new TagFlowLayout.OnTagLongClickListener() {
                    @Override
                    public void onTagLongClick(View view, int i) {
                        showDelDialog(i, false);
                    }
                }
        );

        tagFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The arrow shows only while the layout is limiting its rows and has tags that
                // don't fit. For example, limited with overflow shows it, and unlimited with
                // overflow hides it.
                boolean overflow = tagFlowLayout.isOverFlow();
                boolean limited = tagFlowLayout.isLimit();
                if (limited && overflow) {
                    moreArrow.setVisibility(View.VISIBLE);
                } else {
                    moreArrow.setVisibility(View.GONE);
                }
            }
        });

        // Turning the limit off makes the layout show every tag, and after the relayout the global
        // layout listener above hides the arrow again. Clearing all records turns the limit back
        // on.
        moreArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Show all records
                tagFlowLayout.setLimit(false);
                mRecordsAdapter.notifyDataChanged();
            }
        });

        clearAllRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDelDialog(0, true);
            }
        });

        // A non-empty query is stored in history, any pending search is dropped, and a new
        // MSG_SEARCH carrying the query is posted. An empty query only hides the results, the
        // results container and the empty state.
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String query = editText.getText().toString();
                if (!TextUtils.isEmpty(query)) {
                    mRecordsDao.addRecord(query);
                    if (mHandler.hasMessages(MSG_SEARCH)) {
                        mHandler.removeMessages(MSG_SEARCH);
                    }
                    if (!TextUtils.isEmpty(query)) {
                        Message message = Message.obtain();
                        message.what = MSG_SEARCH;
                        message.obj = query;
                        mHandler.sendMessageDelayed(message, 0);
                    } else {
                        hotDataList.clear();
                        serch_result_list.setVisibility(View.GONE);
                        layout_serch_result_list.setVisibility(View.GONE);
                        no_search_rl.setVisibility(View.GONE);
                    }

                } else {
                    serch_result_list.setVisibility(View.GONE);
                    layout_serch_result_list.setVisibility(View.GONE);
                    no_search_rl.setVisibility(View.GONE);
                }
            }
        });

        // Clears the input and hides all result views without touching history or the hot list.
        clearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setText("");
                serch_result_list.setVisibility(View.GONE);
                layout_serch_result_list.setVisibility(View.GONE);
                no_search_rl.setVisibility(View.GONE);
            }
        });
        // Any change the DAO reports reloads the history through initData, which is how additions
        // and deletions reach the tag layout.
        mRecordsDao.registerListener(new SearchHistoryDao.DataChangeListener() {
            @Override
            public void notifyDataChanged() {
                initData();
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                serch_result_list.setVisibility(View.GONE);
                layout_serch_result_list.setVisibility(View.GONE);
                no_search_rl.setVisibility(View.GONE);
                finish();
            }
        });

        // Giving the view a click listener makes it clickable, so taps on the empty state are
        // consumed there.
        no_search_rl.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call in initView.
        setContentView(R.layout.activity_search_2);
        // The DAO must exist before initData and initView below, since both call it right away.
        mRecordsDao = new SearchHistoryDao(this, "asss");
        initData();
        initView();
        getHotData();
        // Adds a top margin equal to the status bar height so the toolbar sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(cl_toolbar);
    }

    @Override
    public void onDestroy() {
        // The DAO is closed and released, and queued messages are dropped, so a pending MSG_SEARCH
        // cannot run a search after the screen is gone.
        mRecordsDao.close();
        mRecordsDao.release();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends any queued exposure events whenever the screen leaves the foreground.
        ExposureReporter.flushExposures();
    }

    @Override
    public String getPageId() {
        // The page identifier this screen reports to the base activity.
        return "p_search";
    }

    public class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String query = editable.toString();
        }
    }

    /**
     * Static, and holds the activity only through a WeakReference, so messages waiting in the
     * queue don't keep a finished activity strongly reachable.
     */
    public static class ActivityHandler extends Handler {
        public WeakReference<SearchActivity> activityRef;

        public ActivityHandler(SearchActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SEARCH) {
                SearchActivity activity = activityRef.get();
                String query = activity.editText.getText().toString();
                // Only search if the text has not changed since the message was posted
                if (msg.obj.toString().equals(query)) {
                    activity.queryObjectiveCampaignByName(query);
                }

            }
        }
    }


    /**
     * Runs on the main thread from ActivityHandler. An empty query hides every result view and
     * returns without a request. Otherwise it hides the empty state, records the query and posts
     * it.
     */
    private void queryObjectiveCampaignByName(String query) {
        boolean connected = NetworkChecker.isNetworkAvailable(this);
        if (!connected) {
            // This toast is only a warning; the method carries on past it.
            Toast.makeText(this, "网络不可用", Toast.LENGTH_LONG).show();
        }
        if (TextUtils.isEmpty(query)) {
            serch_result_list.setVisibility(View.GONE);
            layout_serch_result_list.setVisibility(View.GONE);
            no_search_rl.setVisibility(View.GONE);
            return;
        }else {
            no_search_rl.setVisibility(View.GONE);
        }

        // Each query that reaches this point is stored, and the DAO listener then refreshes the
        // history tags.
        mRecordsDao.addRecord(query);

        HashMap<String, String> params = new HashMap<>();
        params.put("msg", query);
        // The body is JSON like {"msg":"query"}, encrypted first when AppConfig.encryptEnabled is set.
        String postData = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(params)) : new Gson().toJson(params);


        // The query is sent as the form field business_data. It holds either the JSON or its
        // AES-encrypted form.
        RetrofitHttpManager.post("http://api.example/video/search")
                .params("business_data", postData)
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e){
                DebugLog.logDebug(TAG, "loadData onError= " + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    // Any code other than 1 returns quietly and leaves the previous results or
                    // empty state on screen.
                    if(code != 1){
                        return;
                    }

                    Gson gson = GsonUtils.getGson();
                    SearchData gsonData = gson.fromJson(response, SearchData.class);

                    // A null or empty result list shows the empty-state view and hides the result
                    // views.
                    if (gsonData.getData().getSkits_li() == null || gsonData.getData().getSkits_li().size() <= 0) {
                        serch_result_list.setVisibility(View.GONE);
                        layout_serch_result_list.setVisibility(View.GONE);
                        no_search_rl.setVisibility(View.VISIBLE);
                    }else {
                        serch_result_list.setVisibility(View.VISIBLE);
                        layout_serch_result_list.setVisibility(View.VISIBLE);

                        // The shared list is cleared and refilled rather than replaced, so the
                        // adapter keeps receiving the same list instance.
                        hotDataList.clear();
                        hotDataList.addAll(gsonData.getData().getSkits_li());
                        searchResultListAdapter.setDataList(hotDataList);
                    }

                }catch (Exception e){
                    DebugLog.logDebug(TAG, "rException = " + e);
                    // On a parse failure this return skips the tracking below, so the search event
                    // is reported only after a response with code 1 has been parsed.
                    return;
                }

                // A failure while tracking is swallowed so that it cannot affect the displayed
                // results.
                try{
                    EventTracker.reportEvent("b_click_start_search", new HashMap<String, String>());
                }catch (Exception e){
                }

            }
        });

    }


    /**
     * Sets up the hot list as a two-column vertical grid. Turning off the item animator means
     * replacing the data redraws the list without change animations.
     */
    private void setReccyclerView() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        hotRecycler.setLayoutManager(manager);
        hotRecycler.setItemAnimator(null);
        hotTextListAdapter = new HotTextListAdapter(this);
        hotRecycler.setAdapter(hotTextListAdapter);


        // Opens the player for the tapped item's tv id and then closes the search screen.
        hotTextListAdapter.setOnItemClickListener(new HotTextListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, VideoPlayData data) {

                PlayVideoActivity.startAction(SearchActivity.this, data.getTv_id());
                finish();
            }
        });
    }

    private void setSerchResultReccyclerView() {
        // Search results use a three-column vertical grid with no item animator, built the same
        // way as the hot list.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        serch_result_list.setLayoutManager(manager);
        serch_result_list.setItemAnimator(null);
        searchResultListAdapter = new SearchResultListAdapter(this);
        serch_result_list.setAdapter(searchResultListAdapter);


        // Same as a hot item: it opens the player for that tv id and finishes this screen.
        searchResultListAdapter.setOnItemClickListener((view, data) -> {
            PlayVideoActivity.startAction(SearchActivity.this, data.getTv_id());
            finish();
        });
    }

    private void setTextViewStyles(TextView textView) {
        // The gradient width is estimated as the character count times the text size. For example,
        // 2 characters at 40 px give an 80 px span, and CLAMP extends the edge colors past that
        // span.
        float width = textView.getPaint().getTextSize();
        float textWidth = textView.getText().length() * width;
        LinearGradient lg = new LinearGradient(
                0, 0,
                textWidth, 0, Color.parseColor("#0D1F25"),
                Color.parseColor("#0D1F25"),
                Shader.TileMode.CLAMP);
        textView.getPaint().setShader(lg);
        textView.invalidate();
    }

    ///删除搜索记录的确认对话框
    private void showDelDialog(int tagPosition, boolean isDeleteAll) {

        // Opens a full-screen dialog that neither a back press nor an outside touch can dismiss,
        // so only its cancel or confirm button closes it.
        BaseDialog dialog = new BaseDialog(this, R.style.FullScreenDialogStyle);
        dialog.setContentView(DialogDelBinding.inflate(dialog.getLayoutInflater()).getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.findViewById(R.id.cancel).setOnClickListener(view -> {
            dialog.dismiss();
        });

        // Confirming either clears all history and turns the tag row limit back on, or removes the
        // record at tagPosition in recordList. In both cases the DAO listener then reloads the
        // tags.
        dialog.findViewById(R.id.confirm).setOnClickListener(view -> {
            dialog.dismiss();
            if (isDeleteAll) {
                tagFlowLayout.setLimit(true);
                mRecordsDao.clearRecords();
            } else {
                mRecordsDao.removeRecord(recordList.get(tagPosition));
            }

        });
    }
}
