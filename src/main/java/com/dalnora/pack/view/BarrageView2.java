/*
 * Fetches a list of withdrawal records from a server, inflates one row per record at a random
 * vertical slot, and scrolls each row across the screen one after another. loadScrollMessages
 * calls addItem once for each record and then calls startScrolling. startScrolling posts delayed
 * handler messages whose "what" is the row's index in barrageViews. The handler starts a linear
 * translation of that row past the far edge, and when it ends the row is removed. Once the last
 * child is removed while the view is attached, a new batch is fetched. onLayout puts rows that
 * have not yet been placed just outside the starting edge, so the translation carries them fully
 * across.
 */
package com.dalnora.pack.view;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.zentalor.zsjc.R;
import com.dalnora.pack.fragment.withdraw.entry.ScrollData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

import jalrovel.NetworkChecker;

import app.util3.DebugLog;
import app.util3.ImageLoader;

public class BarrageView2 extends RelativeLayout {
    public boolean started = false;
    public int marginCount = 4;
    /**
     * Scroll durations in ms. handleMessage picks one entry at random, so with this single entry
     * every row takes 9 s.
     */
    public int[] durations = {9000};
    public int[] defaultDurations = {6000};
    /**
     * Spacing between row starts. Row i is posted at i times this value, except row 0, which is
     * posted at 500 ms.
     */
    public int delayBetweenItems = 6000;
    /**
     * Vertical slots in px. addItem indexes this array with a value below marginCount, so
     * marginCount must not exceed its length.
     */
    public int[] topMargins = {100, 300, 150, 200};
    /**
     * Rows from the latest fetch, indexed by the message number the handler receives for each one.
     * It is cleared and refilled on each successful fetch.
     */
    public List<View> barrageViews;
    /**
     * Read only when the handler receives message -1, which animates and later removes this list's
     * first element.
     */
    public List<View> activeViews;
    public Random random;
    /**
     * Width of the default display, captured once in init. Travel distance is this width plus the
     * row width, so a row starting just past one edge ends just past the other.
     */
    public int screenWidth;
    public XCDirection direction = XCDirection.FROM_RIGHT_TO_LEFT;
    public ViewPropertyAnimator currentAnimator;
    public Context context;


    @SuppressLint("HandlerLeak")
    public Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int position = msg.what;
            if (position == -1) {
                if (direction == XCDirection.FROM_RIGHT_TO_LEFT) {
                    currentAnimator = activeViews.get(0).animate().translationXBy(-(screenWidth + activeViews.get(0).getWidth()));
                } else {
                    currentAnimator = activeViews.get(0).animate().translationXBy(screenWidth + activeViews.get(0).getWidth());
                }
            } else {
                // A row that has not been measured yet reports a width of 0, so 800 px is used
                // instead to keep the travel long enough to clear the screen.
                int barW = barrageViews.get(position).getWidth() == 0 ? 800 : barrageViews.get(position).getWidth();
                if (direction == XCDirection.FROM_RIGHT_TO_LEFT) {
                    currentAnimator = barrageViews.get(position).animate().translationXBy(-(screenWidth + barW));
                } else {
                    currentAnimator = barrageViews.get(position).animate().translationXBy(screenWidth + barW);
                }
            }
            Random random = new Random(System.currentTimeMillis());
            // nextInt(100) modulo the array length always falls within 0 to length-1. With the
            // single entry in durations, this is always index 0.
            int s = random.nextInt(100) % (durations.length);
            currentAnimator.setDuration(durations[s]);
            currentAnimator.setInterpolator(new LinearInterpolator());
            currentAnimator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (position == -1) {
                        removeView(activeViews.get(0));
                        activeViews.get(0).clearAnimation();
                    } else {
                        removeView(barrageViews.get(position));
                        barrageViews.get(position).clearAnimation();
                        // all items have scrolled past: fetch a new batch while the view is shown
                        if (getChildCount() == 0 && isAttachedToWindow()) {
                            loadScrollMessages();
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            currentAnimator.start();
        }
    };
    /**
     * Slot chosen for the previous row. The next row is made to pick a different slot, so
     * consecutive rows never share a height.
     */
    public int lastMarginIndex = 0;
    /**
     * True while barrageViews holds rows not yet posted to the handler. startScrolling posts them
     * and then clears this flag, so calling it again schedules no duplicates.
     */
    public boolean pendingStart = true;
    public List<ScrollData.DataBeans.MoneyListBeans> moneyList;

    public BarrageView2(Context context) {
        this(context, null);
    }

    public BarrageView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Runs before anything else uses the lists, random or screenWidth.
        init();
    }

    /**
     * Measures the display, not this view. It is called once from init, so a later rotation does
     * not update screenWidth.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int len = getChildCount();
        for (int i = 0; i < len; i++) {
            View child = getChildAt(i);
            LayoutParams param = (LayoutParams) child.getLayoutParams();
            if (param.leftMargin <= 0) {
                if (direction == XCDirection.FORM_LEFT_TO_RIGHT) {
                    child.layout(-(child.getMeasuredWidth()), param.topMargin, 0, param.topMargin + child.getMeasuredHeight());
                } else {
                    child.layout(screenWidth, param.topMargin, screenWidth + child.getMeasuredWidth(), param.topMargin + child.getMeasuredHeight());
                }
            }
        }
    }

    /**
     * The hosting window is gone: items still waiting to scroll are dropped.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing null removes every pending message of this handler, including rows posted with
        // delays of many seconds. Animations that are already running are not touched here.
        scrollHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds one row, with the amount shown in red through HTML, and appends it both as a child
     * and to barrageViews. Its index in that list is therefore the message number startScrolling
     * will send for it.
     */
    public void addItem(int position, ScrollData.DataBeans.MoneyListBeans itemData) {
        View view = inflate(getContext(), R.layout.item_scroll_message, null);
        ImageView head = view.findViewById(R.id.iv_head);
        TextView title = view.findViewById(R.id.tv_title);
        title.setText(Html.fromHtml("恭喜 " + itemData.getName() + " 成功提现<font color = '#FF0000'>" + itemData.getMoney() + "元</font>"));
        ImageLoader.loadImageWithPlaceholder(head, itemData.getHead(), R.drawable.icon_head_default);

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With marginCount at 4 and 100 divisible by 4, each draw repeats the previous slot with a
        // chance of exactly 1 in 4. marginCount must be at least 2, or this loop never ends.
        int mCurrentIndex = random.nextInt(100) % marginCount;//随机一下当前位置
        while (mCurrentIndex == lastMarginIndex) {//如果和上次相同，重新随机
            mCurrentIndex = random.nextInt(100) % marginCount;
        }
        params.topMargin = topMargins[mCurrentIndex];
        lastMarginIndex = mCurrentIndex;
        view.setLayoutParams(params);
        view.setPadding(0, 2, 40, 2);
        addView(view);
        barrageViews.add(view);
    }


    /**
     * Fades the whole view out over 400 ms or in over 1000 ms. Visibility is set only when the
     * fade ends, so a hidden view stays VISIBLE until then.
     */
    public final void animateVisibility(XCAction action) {
        AlphaAnimation animation;
        if (action == XCAction.HIDE) {
            animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(400);
        } else {
            animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(1000);
        }
        startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (action == XCAction.HIDE) {
                    BarrageView2.this.setVisibility(GONE);
                } else {
                    BarrageView2.this.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    public final void init() {
        // Reads the display width before any row is laid out or animated.
        screenWidth = getScreenWidth();
        barrageViews = new ArrayList<>();
        activeViews = new ArrayList<>();
        random = new Random();
    }

    /**
     * Returns silently when there is no network. Only a reply whose code field is 1 replaces and
     * schedules rows. Errors and other codes are only logged, so scrolling stops until the next
     * call.
     */
    public void loadScrollMessages() {
        if(!NetworkChecker.isNetworkAvailable(context)) return;
        RetrofitHttpManager.post("http://scroll.example/behaviors/scroll_msg")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DebugLog.logException(e);
                        DebugLog.logDebug("BarrageView2", "onError question=e " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        DebugLog.logDebug("BarrageView2", "scroll info" + s);
                        try {
                            JSONObject object = new JSONObject(s);
                            // optInt returns 0 when code is missing or not a number, so such
                            // replies are ignored.
                            if (object.optInt("code") == 1) {
                                ScrollData scrollEntry = GsonUtils.getGson().fromJson(s, ScrollData.class);
                                ScrollData.DataBeans data = scrollEntry.getData();
                                moneyList = data.getMoney_list();
                                // Clearing the list makes indices restart at 0 to match the
                                // messages startScrolling will post for this batch. It does not
                                // remove child views.
                                barrageViews.clear();
                                for (int i = 0; i < moneyList.size(); i++) {
                                    addItem(i, moneyList.get(i));
                                }
                                // Set again so that startScrolling posts this new batch even after
                                // an earlier batch cleared the flag.
                                pendingStart = true;
                                startScrolling();
                            }
                        } catch (Exception e) {
                            // A parse failure, or a missing data object or list, is logged and the
                            // reply is dropped.
                            DebugLog.logError("BarrageView2", e);
                        }
                    }
                });
    }

    /**
     * Fades in, then posts one message per pending row. With 6000 ms spacing, rows 0, 1, 2 and 3
     * start at 0.5 s, 6 s, 12 s and 18 s.
     */
    public void startScrolling() {
        animateVisibility(XCAction.SHOW);
        if (pendingStart) {
            for (int i = 0; i < barrageViews.size(); i++) {
                if (i == 0) {
                    scrollHandler.sendEmptyMessageDelayed(i, 500);
                } else {
                    scrollHandler.sendEmptyMessageDelayed(i, delayBetweenItems * i);
                }
            }
            pendingStart = false;
        }
        // Set even when no batch was pending and nothing was posted.
        started = true;
    }

    /**
     * Decides which edge onLayout places rows beyond and the sign of the handler's translation.
     */
    public enum XCDirection {
        FROM_RIGHT_TO_LEFT, FORM_LEFT_TO_RIGHT
    }


    public enum XCAction {
        SHOW, HIDE
    }


    public void setDirection(XCDirection direction) {
        // Animations already started keep the direction they began with. Only messages handled
        // after this call use the new value.
        this.direction = direction;
    }
}
