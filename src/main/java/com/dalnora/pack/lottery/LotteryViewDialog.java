/*
 * Full-screen dialog that runs one lottery draw for a task. It shows the remaining cash shares and
 * win rate, fills a nine-cell board from the shared LotteryConfig.lotteryList, and, if enabled,
 * shows a scrolling list of recent wins. Tapping the draw button calls luckDraw; the server's
 * result picks the winning config index and starts the LotteryDialogView spin. The view calls
 * setCenterImg while scrolling and finish when it stops. finish opens a result dialog from the
 * saved reward type and amount, whose buttons dismiss this dialog and post EventBus events.
 */
package com.dalnora.pack.lottery;

import com.dalnora.pack.fragment.withdraw.entry.ScrollData;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.zentalor.zsjc.R;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.LuckyDrawUtil;
import com.dalnora.pack.view.AutoPollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import config.LotteryConfig;

import app.login.UserManager;

import app.dialog.DialogHelper;

import app.util3.KvStore;
import app.util3.ToastUtil;
import player.MusicPlayer;
import org.greenrobot.eventbus.EventBus;

public class LotteryViewDialog extends Dialog implements LotteryDialogView.OnLotteryFinishListener {
    private static final String TAG = "LotteryViewDialog";

    /**
     * Only luckDraw sets this to true, and luckDraw runs only from a tap after onCreate, so
     * onCreate always passes false to the board.
     */
    private boolean isLuckyDraw = false;
    /**
     * Total cash string from the draw result; after a type-0 reward, finish parses it as a double
     * for the posted event.
     */
    private String moneyStr = "";

    private Context mContext;
    private String luckyProbability;
    private String remainingShares;
    private LotteryDialogView lotteryview;
    private ImageView centerImg;
    private View closeIv;//关闭按钮
    private String taskId;
    private String taskType;
    /**
     * Reward type from the draw result; finish chooses the result dialog by it, handling 0, 1 and
     * 2 and showing nothing for any other value.
     */
    private int rewardType;
    private AutoPollRecyclerView autoPollRecyclerView;

    /**
     * The probability and share strings are only displayed as text in onCreate; the task id and
     * type are sent with the draw request.
     */
    public LotteryViewDialog(@NonNull Context context, String taskId, String taskType, String luckyProbability, String remainingShares) {
        super(context, R.style.FullDialogTheme);
        this.mContext = context;
        this.luckyProbability = luckyProbability;
        this.remainingShares = remainingShares;
        this.taskId = taskId;
        this.taskType = taskType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lottery);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        setCanceledOnTouchOutside(false);
        lotteryview = findViewById(R.id.lotteryview);
        lotteryview.setDraw(isLuckyDraw);
        lotteryview.setOnLotteryFinishCallBack(this);
        lotteryview.setOnLotteryScrollCallBack(this::setCenterImg);

        ImageView iv_lucky = findViewById(R.id.iv_lottery);
        iv_lucky.setOnClickListener(v -> {
            // Both buttons are disabled before the request, so a second tap cannot start another
            // draw and the close button cannot dismiss the dialog while a draw is pending or
            // spinning.
            iv_lucky.setClickable(false);
            // closeIv is assigned further down in onCreate, but this lambda only runs on a tap
            // after onCreate returns, so it is set by then.
            closeIv.setClickable(false);
            MusicPlayer.getInstance().playRaw(getContext(),R.raw.voice_click);
            luckDraw();
        });

        centerImg = findViewById(R.id.center_img);

        TextView tv_money_num = findViewById(R.id.lottery_tv1);
        TextView tv_random = findViewById(R.id.lottery_tv2);
        tv_money_num.setText("今日现金剩余" + remainingShares + "份");
        tv_random.setText("（现金中奖概率" + luckyProbability + "%）");
        // Must come after centerImg is found, since initData calls setCenterImg.
        initData(lotteryview);
        initBarrage();

        closeIv = findViewById(R.id.close_iv);
        closeIv.setOnClickListener(v -> dismiss());
        MusicPlayer.getInstance().playRaw(mContext,R.raw.voice_show_lottery);
    }

    /**
     * The win list appears only when the stored switch is on, which is the default; otherwise
     * autoPollRecyclerView stays null.
     */
    private void initBarrage() {
        boolean barrageIsOpen = KvStore.getBoolean("BARRAGE_SWITCH", true);
        if (barrageIsOpen) {
            autoPollRecyclerView = findViewById(R.id.auto_recycler_view);
            autoPollRecyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            autoPollRecyclerView.setLayoutManager(linearLayoutManager);
            RetrofitHttpManager.post("http://lottery-api.example/behaviors/scroll_msg")
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onSuccess(String response) {
                            super.onSuccess(response);
                            try {
                                JSONObject jo = new JSONObject(response);
                                int code = jo.optInt("code");
                                // Only code 1 fills the list; any other code, a parse exception or
                                // a request error leaves the list visible but empty.
                                if (code == 1) {
                                    ScrollData scrollEntry = GsonUtils.getGson().fromJson(response, ScrollData.class);
                                    ScrollData.DataBeans entryData = scrollEntry.getData();
                                    AutoPollAdapter pollAdapter = new AutoPollAdapter(mContext, entryData.getMoney_list());
                                    autoPollRecyclerView.setAdapter(pollAdapter);
                                    autoPollRecyclerView.start();
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(ApiException e) {

                        }
                    });
        }
    }

    private void initData(LotteryDialogView lotteryDialogView) {
        // With no config list the board is left unfilled and the centre image unset.
        if (LotteryConfig.lotteryList == null) return;
        /**
         * 中奖配置list转换
         */
        List<LotteryInfoEntity> mDatas = new ArrayList<>(); //用来装奖品
        // The board is built only when the config has fewer than nine entries; with nine or more,
        // an empty list is passed to the view.
        if (LotteryConfig.lotteryList.size() < 9) {
            // Builds nine cells in row order with a blank entity at index 4; for config entries 0
            // to 7 the order is 0,1,2,7,blank,3,6,5,4, which as three rows of three puts entries 0
            // to 7 clockwise around the centre cell.
            for (int i = 0; i < 9; i++) {
                if (i < 3) {
                    mDatas.add(i, LotteryConfig.lotteryList.get(i));
                }

                if (i == 3) {
                    mDatas.add(3, LotteryConfig.lotteryList.get(7));
                }

                if (i == 4) {
                    mDatas.add(4, new LotteryInfoEntity());
                }

                if (i == 5) {
                    mDatas.add(5, LotteryConfig.lotteryList.get(3));
                }

                if (i == 6) {
                    mDatas.add(6, LotteryConfig.lotteryList.get(6));
                }

                if (i == 7) {
                    mDatas.add(7, LotteryConfig.lotteryList.get(5));
                }

                if (i == 8) {
                    mDatas.add(8, LotteryConfig.lotteryList.get(4));
                }
            }
        }

        // The centre image starts with the first config entry's type.
        setCenterImg(LotteryConfig.lotteryList.get(0).getLottery_type());
        lotteryDialogView.setLuckConfs(mDatas);
    }

    /**
     * 抽奖
     */
    private void luckDraw() {
        isLuckyDraw = true;
        lotteryview.setDraw(true);
        // On failure the server message, or a fallback text when it is empty, is toasted and the
        // dialog closes; on success the result is stored for finish and the spin starts.
        LuckyDrawUtil.requestLuckyDraw(taskId, taskType, new LuckyDrawUtil.LuckyDrawCallback() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(mContext, TextUtils.isEmpty(message) ? "抽奖失败" : message, 1);
                dismiss();
            }

            @Override
            public void onDrawResult(String id, double cash, int showRadioType, String totalCashStr) {
                UserManager.getInstance().updateUserInfo(null);
                moneyStr = totalCashStr;

                rewardType = showRadioType;

                // Maps the returned prize id to its index in the config list, not the board list.
                // If several entries match, the last one wins; with no match the spin targets
                // index 0. Example: an id equal to entry 5's id gives setLuckNum(5).
                int tempId = 0;
                for (int i = 0; i < LotteryConfig.lotteryList.size(); i++) {
                    String compareId = LotteryConfig.lotteryList.get(i).getId();
                    if (id.equals(compareId)) {
                        tempId = i;
                    }
                }

                lotteryview.setLuckNum(tempId);
                lotteryview.startLottery();
            }
        });
    }

    @Override
    public void dismiss() {
        // Null when the win list switch is off, so stop is called only on a list that was set up.
        if (autoPollRecyclerView != null) {
            autoPollRecyclerView.stop();
        }
        // Empties the shared static list, so any later reader, including another dialog's
        // initData, sees no entries until it is refilled.
        if (LotteryConfig.lotteryList != null) {
            LotteryConfig.lotteryList.clear();
        }
        super.dismiss();
    }

    /**
     * 抽奖结束回调
     */
    @Override
    public void finish() {
        // Type 0 shows the plain reward dialog. Both its buttons close this dialog first and then
        // post a LOTTIE_RED_TASK event with the amount; Double.parseDouble throws if moneyStr is
        // not numeric.
        if (rewardType == 0) {
            DialogHelper.showSimpleHbDialog(mContext, "阅读抽奖获得", moneyStr, new DialogHelper.ChoiceCallback() {
                @Override
                public void onLeftButton() {
                    dismiss();
                    EventBus.getDefault().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_RED_TASK, Double.parseDouble(moneyStr)));
                }

                @Override
                public void onRightButton() {
                    dismiss();
                    EventBus.getDefault().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_RED_TASK, Double.parseDouble(moneyStr)));
                }
            });

        } else if (rewardType == 1) {
            // Types 1 and 2 show the same centre dialog with the type passed through; the right
            // button also posts a tab change with the book city page key, and the left one only
            // closes.
            DialogHelper.showCenterHbDialog(mContext, "阅读抽奖获得", rewardType, moneyStr, new DialogHelper.ChoiceCallback() {
                @Override
                public void onRightButton() {
                    dismiss();
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_book_city_page"));
                }

                @Override
                public void onLeftButton() {
                    dismiss();
                }
            });
        } else if (rewardType == 2) {
            DialogHelper.showCenterHbDialog(mContext, "阅读抽奖获得", rewardType, moneyStr, new DialogHelper.ChoiceCallback() {
                @Override
                public void onRightButton() {
                    dismiss();
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_book_city_page"));
                }

                @Override
                public void onLeftButton() {
                    dismiss();
                }
            });
        }
    }

    /**
     * Maps a prize type to the centre drawable, with every type other than 0, 1 and 2 falling back
     * to the last image; centerImg must already be found, so this works only after onCreate.
     */
    public void setCenterImg(int type) {
        if (type == 0) {
            centerImg.setImageResource(R.drawable.bg_lottery_ppq);
        } else if (type == 1) {
            centerImg.setImageResource(R.drawable.bg_lottery_dt);
        } else if (type == 2) {
            centerImg.setImageResource(R.drawable.bg_lottery_gmz);
        } else {
            centerImg.setImageResource(R.drawable.bg_lottery_stddb);
        }
    }
}
