/*
 * Builds and shows the app's modal dialogs and custom toasts. Each show method creates a
 * BaseDialog in the SimpleDialog style, inflates a view-binding layout into it, usually stretches
 * the window to full screen through its layout params, and wires clicks to the public static
 * handler methods below. Those handlers dismiss the dialog and then call a caller-supplied
 * callback (ChoiceCallback, RewardCallback, CancelCallback, NewerAdCallback), report an
 * EventTracker event, post an EventBus message or send a WeChat authorization request. Shared
 * static state is limited to the single live custom toast and the dialog from showNewerDialog2.
 * Every method builds views, so calls belong on the main thread.
 */
package app.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.zentalor.zsjc.databinding.CenterToastBinding;
import com.zentalor.zsjc.databinding.DialogBanBinding;
import com.zentalor.zsjc.databinding.DialogBaseCenterHbBinding;
import com.zentalor.zsjc.databinding.DialogCircleRedBinding;
import com.zentalor.zsjc.databinding.DialogCircleRedRewardBinding;
import com.zentalor.zsjc.databinding.DialogNewer1Binding;
import com.zentalor.zsjc.databinding.DialogNewer2Binding;
import com.zentalor.zsjc.databinding.DialogNoNetBinding;
import com.zentalor.zsjc.databinding.DialogNoticeContentDialogBinding;
import com.zentalor.zsjc.databinding.DialogOpenInfoProtectedLayoutBinding;
import com.zentalor.zsjc.databinding.DialogShowLeftAndRightBtnBinding;
import com.zentalor.zsjc.databinding.DialogWatchVideoRewardBinding;
import com.zentalor.zsjc.databinding.DialogWdSuccessBinding;
import com.zentalor.zsjc.databinding.GuideNewUserDialogBinding;
import com.zentalor.zsjc.databinding.WatchAdToastBinding;
import com.zentalor.zsjc.databinding.WxLoginCheckDialogBinding;
import com.zentalor.zsjc.databinding.WxLoginDialogBinding;
import com.zentalor.zsjc.databinding.WxLoginDialogFullBinding;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.WelcomeActivity;
import com.dalnora.pack.dialog.BaseDialog;
import com.dalnora.pack.fragment.task.decoration.SpacesItemDecoration;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.AdFlagConstants;
import com.dalnora.pack.utils.ViewAnimUtil;
import com.dalnora.pack.utils.WxApiHolder;
import com.dalnora.pack.video.adapter.TvBottomAdapter;
import com.dalnora.pack.video.entity.RedData;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.web.WebViewActivity;
import com.dalnora.pack.web.X5WebViewActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zentalor.zsjc.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ads.AdHelper;
import config.AppConfig;
import app.config.LoginTypeHolder;
import org.greenrobot.eventbus.EventBus;
import app.login.UserManager;
import app.report.EventTracker;
import com.gyf.immersionbar.ImmersionBar;
import app.util3.ActivityHolder;
import app.util3.AppContext;
import app.util3.ClickFilter;
import app.util3.DebugLog;
import app.util3.KvStore;
import app.util3.ToastUtil;
import player.MusicPlayer;

/**
 * 弹框工具类
 */

public class DialogHelper {
    /**
     * Shared by showCenterToast and showWatchAdToast. Each cancels and clears the previous toast
     * before building a new one, so at most one of these custom toasts is queued or visible at a
     * time.
     */
    public static Toast toast = null;
    /**
     * Written only by showNewerDialog2 and read when its close button or background is tapped. A
     * later call overwrites the field, and those handlers then act on whichever dialog was created
     * last.
     */
    public static BaseDialog currentDialog;


    /**
     * Background tap handler wired by showNewerDialog1; it only dismisses that dialog and reports
     * nothing.
     */
    public static void dismissNewerDialog1(BaseDialog baseDialog, View view) {
        baseDialog.dismiss();
    }


    /**
     * Shows a full-screen notice that neither back nor an outside tap can close. exist is a number
     * of seconds. When it is positive the exit button is hidden and the notice closes itself after
     * that delay. When it is zero or negative the exit button is the only way out, and it ends the
     * app.
     */
    public static void showNoticeDialog(Context context, String desc, long exist) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.SimpleDialog);
        DialogNoticeContentDialogBinding mBinding = DialogNoticeContentDialogBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(mBinding.getRoot());
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口大小
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Not cancelable, and a key listener that returns true consumes every key event, so the
        // back key cannot close the notice either.
        baseDialog.setCancelable(false);
        baseDialog.setOnKeyListener((dialog, keyCode, event) -> true);
        mBinding.tvNotice.setText(desc);
        // Example: exist = 3 hides the exit button and posts a dismiss after 3 * 1000 = 3000 ms.
        // exist = 0 takes the else branch.
        if (exist > 0) {
            mBinding.dialogExist.setVisibility(View.GONE);
            // exist is a long, so exist * 1000 is computed in long arithmetic. The delayed close
            // goes through dismissIfActivityAlive, so it does nothing once the host activity is
            // destroyed.
            mBinding.dialogExist.postDelayed(() -> dismissIfActivityAlive(context, baseDialog), exist * 1000);
        } else {
            mBinding.dialogExist.setVisibility(View.VISIBLE);
            // With no timer set, this button is the only control that leaves the notice, and it
            // ends the process through exitApp.
            mBinding.dialogExist.setOnClickListener(view -> exitApp(context, view));
        }
        baseDialog.show();
    }


    /**
     * Background tap handler for showNewerDialog2. The click is reported and the callback notified
     * only when a callback was given. A rewarded video tagged with source is always requested.
     * Then the shared currentDialog is dismissed, so the field must still hold a dialog at that
     * point.
     */
    public static void onNewerBgClick(NewerAdCallback callback, String source, Context context, View view) {
        if (callback != null) {
            EventTracker.reportEventOrCache("b_newer_click_ad", null);
            callback.onAdClick();
        }
        showRewardAd(source, context);
        currentDialog.dismiss();
    }

    /**
     * Returns null for a null context and shows nothing. Otherwise it replaces currentDialog with
     * a new full-screen dialog that back and outside taps can close, dims the backdrop to 0.8,
     * reports b_newer_dialog2 and shows it. The returned Dialog is the same object as the static
     * field.
     */
    public static Dialog showNewerDialog2(Context context, String source, NewerAdCallback callback) {
        if (context == null) {
            return null;
        }
        currentDialog = new BaseDialog(context, R.style.SimpleDialog);
        DialogNewer2Binding mBinding = DialogNewer2Binding.inflate(currentDialog.getLayoutInflater());
        currentDialog.setContentView(mBinding.getRoot());
        Window window = currentDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 弹窗类型
        window.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        // 设置窗口大小
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        mBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the static field at click time rather than a captured local, so it
                // dismisses whatever dialog currentDialog holds when the tap arrives.
                DialogHelper.getCurrentDialog().dismiss();
            }
        });
        mBinding.newerBg.setOnClickListener(view -> onNewerBgClick(callback, source, context, view));
        currentDialog.setCanceledOnTouchOutside(true);
        // 设置背景层透明度
        currentDialog.setCancelable(true);
        currentDialog.getWindow().setDimAmount(.8f);
        // Reporting and showing sit behind the isShowing check, so the b_newer_dialog2 event is
        // recorded only for a dialog that is actually being shown by this call.
        if (!currentDialog.isShowing()) {
            EventTracker.reportEventOrCache("b_newer_dialog2", null);
            currentDialog.show();// 显示对话框
        }
        return currentDialog;
    }

    public static BaseDialog getCurrentDialog() {
        return currentDialog;
    }


    /**
     * Loads a rewarded video on the normal slot and reacts to its lifecycle. onAdShow reports
     * b_ad_show with source as ad_type, plays a sound and shows the watch-ad toast. onRewardVerify
     * reports b_ad_reward and posts the reward to the server. A reply with code 1 opens the
     * withdraw screen; any other code shows the reply's message if it has one. Errors are only
     * logged.
     */
    public static void showRewardAd(String source, Context context) {
        AdHelper.getInstance().loadRewardVideo(new AdHelper.RewardCallback() {

            @Override
            public void onAdShow(String s) {
                HashMap<String, String> map = new HashMap<>();
                map.put("ad_type", source);
                EventTracker.reportEventOrCache("b_ad_show", map);
                // The show sound is played with the context passed in, which is captured by this
                // callback for as long as the ad holds it.
                MusicPlayer.getInstance().playRaw(context, R.raw.show_ad);
                DialogHelper.showWatchAdToast();
            }

            @Override
            public void onRewardVerify(String transId, boolean rewardVerify, String rewardName, String rewardAmount, String extra, boolean showIndex, boolean isFullVideo) {
                HashMap<String, Object> params = AdFlagConstants.buildAdParams(rewardName, isFullVideo, rewardAmount, extra, showIndex, true);
                boolean videoFinish = rewardVerify;
                // no_end is the inverse of rewardVerify: a verified reward gives 0, an unverified
                // one gives 1.
                int isNoEnd = videoFinish ? 0 : 1;
                // The same ad type and no_end values go into two maps. params carries Object
                // values to the server. map carries String values to tracking, which is why no_end
                // is passed through String.valueOf there.
                params.put("video_type", source);
                params.put("no_end", isNoEnd);
                HashMap<String, String> map = new HashMap<>();
                map.put("ad_type", source);
                map.put("no_end", String.valueOf(isNoEnd));
                map.put("page_id", "p_video");
                EventTracker.reportEventOrCache("b_ad_reward", map);
                AdFlagConstants.postVideoReward(params, new AdFlagConstants.RewardCallback() {
                    @Override
                    public void onSuccess(String response) {
                        DebugLog.logDebug("广告", response);
                        // A malformed JSON reply throws inside this block and is only logged, so a
                        // bad response cannot crash the ad callback.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt returns 0 when code is missing or not numeric, so such a
                            // reply takes the message branch.
                            int code = jsonObject.optInt("code");
                            // Only code 1 leads to WithDrawActivity.startAction with the argument
                            // 3; any other value, including a missing code, falls through to the
                            // message toast.
                            if (code == 1) {
                                WithDrawActivity.startAction(context, 3);
                            } else {
                                String message = jsonObject.optString("message");
                                if (!TextUtils.isEmpty(message)) {
                                    // The toast uses the application context, so it still shows if
                                    // the activity that requested the ad has gone. An empty or
                                    // missing message shows nothing.
                                    ToastUtil.showCentered(AppContext.getContext(), message, 0);
                                }
                            }
                        } catch (Exception e) {
                            DebugLog.logDebug("DialogHelper", "Exception " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                });

            }

            @Override
            public void onVideoComplete(String s) {
            }

            @Override
            public void onError(String s) {
                DebugLog.logDebug("DialogHelper", "onError " + s);
            }
        }, AdHelper.getNormalSlotId(), false, null);

    }

    /**
     * Tap handler for the onlyTv text in showCircleRedDialog. It dismisses first, then calls
     * onWatchAd, the same path the nowAdBtn handler takes.
     */
    public static void onOnlyTvClick(BaseDialog baseDialog, RewardCallback callback, View view) {
        baseDialog.dismiss();
        if (callback != null) {
            callback.onWatchAd();
        }
    }

    /**
     * Enter button of the info-protection dialog. It reports b_click_enter with an empty parameter
     * map and dismisses the dialog; no callback is involved.
     */
    public static void onEnterClick(BaseDialog baseDialog, View view) {
        Map<String, String> map = new HashMap<>();
        EventTracker.reportEventOrCache("b_click_enter", map);
        baseDialog.dismiss();
    }

    /**
     * Callback for the cancel button of showOpenInfoProtectedDialog.
     */
    public interface CancelCallback {
        void onCancel();
    }


    /**
     * Reports b_click_cancel and calls the callback, but does not dismiss the dialog. Whether the
     * dialog closes after cancel is left to the callback.
     */
    public static void onCancelClick(CancelCallback callback, View view) {
        Map<String, String> map = new HashMap<>();
        EventTracker.reportEventOrCache("b_click_cancel", map);
        if (callback != null) {
            callback.onCancel();
        }
    }

    /**
     * Finishes the context when it is a live Activity, then ends the whole process with
     * System.exit(0) whatever the context type. Any exception thrown on the way is swallowed.
     */
    public static void exitApp(Context context, View view) {
        try {
            if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                ((Activity) context).finish();
            }
            System.exit(0);
        } catch (Exception e) {
        }
    }


    /**
     * Used for delayed dismissals. The dialog is dismissed only when the context is an Activity
     * that is not yet destroyed; with any other kind of context it stays up. Exceptions are
     * swallowed so a late timer cannot crash the app.
     */
    public static void dismissIfActivityAlive(Context context, BaseDialog baseDialog) {
        try {
            if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                baseDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Two-way result from a dialog. In the red-packet style dialogs onLeftButton is called for the
     * close control and onRightButton for the confirm button.
     */
    public interface ChoiceCallback {
        void onLeftButton();

        void onRightButton();
    }

    /**
     * onWatchAd is called for the controls that lead to watching an ad, and onSkip for the control
     * that takes the reward without one.
     */
    public interface RewardCallback {
        void onWatchAd();

        void onSkip();
    }

    /**
     * Shows a two-button dialog and returns it already showing. An empty title hides the heading
     * and an empty content hides the description. resId selects an optional icon. Each button
     * dismisses the dialog before calling its side of the callback. The window keeps the size its
     * style gives it, since no layout params are changed here.
     */
    public static BaseDialog showLeftRightDialog(Context context, String title, String content,
                                                 String leftButton, String rightButton,
                                                 int resId, DialogInterface.OnDismissListener dismissListener, final ChoiceCallback callback) {

        BaseDialog baseDialog = new BaseDialog(context, R.style.SimpleDialog);
        // 引用自定义布局
        DialogShowLeftAndRightBtnBinding mBinding = DialogShowLeftAndRightBtnBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(mBinding.getRoot());
        if (TextUtils.isEmpty(title)) {
            // The title text goes into contentText and the content text into desc, so the binding
            // field names do not match the parameter names.
            mBinding.contentText.setVisibility(View.GONE);
        } else {
            mBinding.contentText.setVisibility(View.VISIBLE);
            mBinding.contentText.setText(title);
        }
        mBinding.btnLeft.setText(leftButton);
        mBinding.btnRight.setText(rightButton);
        if (TextUtils.isEmpty(content)) {
            mBinding.desc.setVisibility(View.GONE);
        } else {
            mBinding.desc.setVisibility(View.VISIBLE);
            mBinding.desc.setText(content);
        }
        // Both -1 and 0 mean no icon; 0 can never be a valid resource id. Example: resId 0 hides
        // the icon, while any real drawable id shows it.
        if (resId == -1 || resId == 0) {
            mBinding.icon.setVisibility(View.GONE);
        } else {
            mBinding.icon.setVisibility(View.VISIBLE);
            mBinding.icon.setImageResource(resId);
        }
        // A null listener leaves the dismiss listener unset, so callers that pass null get no
        // notice when the dialog closes.
        if (dismissListener != null) {
            baseDialog.setOnDismissListener(dismissListener);
        }
        mBinding.btnLeft.setOnClickListener(view -> onLeftChoiceClick(baseDialog, callback, view));
        mBinding.btnRight.setOnClickListener(view -> onRightChoiceClick(baseDialog, callback, view));
        // 显示对话框
        baseDialog.show();
        return baseDialog;
    }

    /**
     * The dialog is dismissed before the callback runs, so a callback that opens another dialog
     * does not have this one still on top.
     */
    public static void onRightChoiceClick(BaseDialog baseDialog, ChoiceCallback callback, View view) {
        baseDialog.dismiss();
        if (callback != null) {
            callback.onRightButton();
        }
    }

    /**
     * Same order as the right button: dismiss first, then onLeftButton when a callback was given.
     */
    public static void onLeftChoiceClick(BaseDialog baseDialog, ChoiceCallback callback, View view) {
        baseDialog.dismiss();
        if (callback != null) {
            callback.onLeftButton();
        }
    }


    /**
     * Shows a full-screen red-packet dialog with a title and an amount. The video hint, the
     * maximum line and the receive hint are hidden, and the bottom button gets a fixed label. The
     * confirm button leads to onRightButton and the close icon to onLeftButton. Back and outside
     * taps are disabled, so only those two controls close it.
     */
    public static Dialog showSimpleHbDialog(Context context, String title, String content,
                                            final ChoiceCallback callback) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.SimpleDialog);
        // 引用自定义布局
        DialogBaseCenterHbBinding dialogBaseCenterHbBinding = DialogBaseCenterHbBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(dialogBaseCenterHbBinding.getRoot());
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口大小
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialogBaseCenterHbBinding.centerTitle.setText(title);
        // content is shown with a currency unit appended. Example: content "0.3" shows as "0.3"
        // followed by that unit. A null content would show the text "null".
        dialogBaseCenterHbBinding.hbBalance.setText(content + "元");
        dialogBaseCenterHbBinding.hbBalanceBottomVideo.setVisibility(View.GONE);
        dialogBaseCenterHbBinding.hbBalanceBottomTv.setText("立即领取");
        dialogBaseCenterHbBinding.hbBalanceMax.setVisibility(View.GONE);
        dialogBaseCenterHbBinding.hbReceiveTv.setVisibility(View.GONE);
        dialogBaseCenterHbBinding.hbBalanceBottom.setOnClickListener(view -> onSimpleHbConfirmClick(baseDialog, callback, view));
        dialogBaseCenterHbBinding.closeIv.setOnClickListener(view -> onChoiceCloseClick(baseDialog, callback, view));
        baseDialog.show();
        // These flags are read when the touch or key event happens, so setting them right after
        // show() still takes effect.
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        // 设置背景层透明度
        baseDialog.getWindow().setDimAmount(.8f);
        return baseDialog;
    }

    /**
     * Returns early when ClickFilter.isRepeatedId reports this view id as a repeat, so such a tap
     * neither dismisses nor calls back. Otherwise the dialog is dismissed and onRightButton runs.
     */
    public static void onSimpleHbConfirmClick(BaseDialog baseDialog, ChoiceCallback callback, View view) {
        if (ClickFilter.isRepeatedId(view.getId())) {
            return;
        }
        baseDialog.dismiss();
        if (callback != null) {
            callback.onRightButton();
        }
    }

    /**
     * Same repeat filter as the confirm handler, but the close icon leads to onLeftButton.
     */
    public static void onChoiceCloseClick(BaseDialog baseDialog, ChoiceCallback callback, View view) {
        if (ClickFilter.isRepeatedId(view.getId())) {
            return;
        }
        baseDialog.dismiss();
        if (callback != null) {
            callback.onLeftButton();
        }
    }

    /**
     * Shows the first newcomer dialog full screen with a 0.8 dim, reports b_newer_dialog1 and
     * returns it. Back, outside taps or a tap on the background image close it, and no caller
     * callback is involved.
     */
    public static BaseDialog showNewerDialog1(Context context) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.SimpleDialog);
        DialogNewer1Binding mBinding = DialogNewer1Binding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(mBinding.getRoot());
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 弹窗类型
        window.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        // 设置窗口大小
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        mBinding.newerBg.setOnClickListener(view -> dismissNewerDialog1(baseDialog, view));
        baseDialog.setCanceledOnTouchOutside(true);
        // 设置背景层透明度
        baseDialog.setCancelable(true);
        baseDialog.getWindow().setDimAmount(.8f);
        EventTracker.reportEventOrCache("b_newer_dialog1", null);
        baseDialog.show();// 显示对话框
        return baseDialog;
    }

    /**
     * Shows a full-screen no-network dialog. The listener is never registered with
     * setOnDismissListener; it is called by hand only from the button handler. Closing with back
     * or an outside tap therefore dismisses without calling the listener.
     */
    public static void showNoNetDialog(Context context, DialogInterface.OnDismissListener dismissListener) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.SimpleDialog);
        DialogNoNetBinding mBinding = DialogNoNetBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(mBinding.getRoot());
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口大小
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        mBinding.hbBalanceBottom.setOnClickListener(view -> onNoNetClick(baseDialog, dismissListener, view));
        baseDialog.setCanceledOnTouchOutside(true);
        // 设置背景层透明度
        baseDialog.setCancelable(true);
        baseDialog.getWindow().setDimAmount(.8f);
        baseDialog.show();// 显示对话框
    }

    /**
     * Dismisses and then passes this dialog to the listener, so the listener sees an already
     * dismissed dialog. A null listener makes this a plain dismiss.
     */
    public static void onNoNetClick(BaseDialog baseDialog, DialogInterface.OnDismissListener dismissListener, View view) {
        baseDialog.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss(baseDialog);
        }
    }


    /**
     * Shows the withdrawal-success dialog with UserManager.pendingReward and a currency unit, and
     * reports u_show_withdraw_success_dialog with the same amount as money. A non-empty
     * displayName is placed inside a red font tag in an HTML hint; an empty one hides the hint.
     * Back and outside taps are disabled, so only the two buttons close it.
     */
    public static Dialog showWithdrawSuccessDialog(Context context) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.SimpleDialog);
        DialogWdSuccessBinding mBinding = DialogWdSuccessBinding.inflate(baseDialog.getLayoutInflater());
        //设置content
        baseDialog.setContentView(mBinding.getRoot());
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        mBinding.hbBalance.setText(UserManager.getInstance().pendingReward + "元");

        Map<String, String> map = new HashMap<>();
        // Concatenating with an empty string turns pendingReward into its text form whatever its
        // type, which is the String value the tracking map needs.
        map.put("money", UserManager.getInstance().pendingReward + "");
        EventTracker.reportEventOrCache("u_show_withdraw_success_dialog", map);
        mBinding.hbBalanceBottom.setOnClickListener(view -> onWithdrawContinueClick(baseDialog, view));
        mBinding.closeIv.setOnClickListener(view -> onWithdrawCloseClick(baseDialog, view));
        if (!TextUtils.isEmpty(UserManager.getInstance().displayName)) {
            mBinding.hbReceiveTv.setVisibility(View.VISIBLE);
            mBinding.hbReceiveTv.setText(Html.fromHtml("预计再看" + "<font color = '#FF6A6A'>" + UserManager.getInstance().displayName + "集" + "</font>" + "可提现"));
        } else {
            mBinding.hbReceiveTv.setVisibility(View.GONE);
        }
        baseDialog.show();
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        // 设置背景层透明度
        baseDialog.getWindow().setDimAmount(.8f);
        return baseDialog;
    }

    /**
     * The close icon only reports its event and dismisses; no caller is notified.
     */
    public static void onWithdrawCloseClick(BaseDialog baseDialog, View view) {
        if (ClickFilter.isRepeatedId(view.getId())) {
            return;
        }
        EventTracker.reportEventOrCache("u_show_withdraw_success_dialog_close", null);
        baseDialog.dismiss();
    }

    /**
     * The continue button behaves like close apart from the event name: report, then dismiss, with
     * no callback.
     */
    public static void onWithdrawContinueClick(BaseDialog baseDialog, View view) {
        if (ClickFilter.isRepeatedId(view.getId())) {
            return;
        }
        EventTracker.reportEventOrCache("u_show_withdraw_success_dialog_continue", null);
        baseDialog.dismiss();
    }


    /**
     * Shows a bottom sheet listing episodes, with currentOrder as a 1-based index of the current
     * one. context must be an Activity, because it is cast to read the display. Setup inside the
     * try is only logged on failure, so the dialog is still shown even if a view lookup or list
     * access throws. Picking an episode posts JUMP_TV_NUM on EventBus and closes the sheet.
     */
    public static Dialog showTvListBottomDialog(Context context, List<VideoPlayData> videoPlayDataList,
                                                int currentOrder, int numResidue, String des) {
        // videoPlayDataList.size() runs before the try, so a null list throws out of this method
        // before any dialog is built.
        DebugLog.logInfo("DialogHelper", "showTvListBotttom" + videoPlayDataList.size() + " current_order " + currentOrder);
        // 0 is treated as the first episode, so the later currentOrder - 1 never becomes -1 for
        // that input.
        if (currentOrder == 0) {
            currentOrder = 1;
        }
        final Dialog bottomDialog = new BaseDialog(context, R.style.SimpleDialog);
        bottomDialog.setContentView(R.layout.layout_bottom_video_list);
        Window window = bottomDialog.getWindow();
        window.setWindowAnimations(R.style.SimpleDialog);
        window.setContentView(R.layout.layout_bottom_video_list);
        // An empty BitmapDrawable replaces the style's window background, so only the layout
        // itself is drawn.
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams layoutParams;
        // This cast throws ClassCastException for a non-Activity context, and it sits outside the
        // try. The display width and height set here are replaced by MATCH_PARENT inside the try
        // below.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        layoutParams = bottomDialog.getWindow().getAttributes();
        // A translucent status bar lets the full-screen sheet draw behind the status bar area.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//状态栏修改
        layoutParams.height = d.getHeight();
        layoutParams.width = d.getWidth();
        bottomDialog.getWindow().setAttributes(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setDimAmount(0.5f);
        bottomDialog.setCancelable(true);

        try {
            Window window1 = bottomDialog.getWindow();
            WindowManager.LayoutParams lp = window1.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Bottom gravity anchors the sheet to the bottom edge, and the window animation of the
            // second style takes over from the one set above.
            window1.setGravity(Gravity.BOTTOM);
            window1.setWindowAnimations(R.style.dialog_anim_rtl_ltr);
            window1.setAttributes(lp);
            TvBottomAdapter tvBottomAdapter = new TvBottomAdapter(context, currentOrder);
            RecyclerView recyclerView = bottomDialog.findViewById(R.id.rcv_tv_detail);
            recyclerView.setAdapter(tvBottomAdapter);
            // A GridLayoutManager with a span count of 1 and vertical orientation lays the
            // episodes out as a single column.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.addItemDecoration(new SpacesItemDecoration(10));

            // adMode 1 hides the tip row that shows the remaining red-packet count; any other
            // adMode shows it.
            if (AppConfig.adMode == 1) {
                bottomDialog.findViewById(R.id.ll_bt_tip).setVisibility(View.GONE);
            } else {
                bottomDialog.findViewById(R.id.ll_bt_tip).setVisibility(View.VISIBLE);
            }


            tvBottomAdapter.setOnItemClickListener(new TvBottomAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(VideoPlayData videoPlayData, int index) {
                    // The tapped index is sent as its decimal string, e.g. index 4 becomes "4",
                    // and the sheet closes right after posting.
                    MessageEvent event = new MessageEvent(MessageEvent.JUMP_TV_NUM, "" + index);
                    EventBus.getDefault().post(event);
                    bottomDialog.dismiss();
                }
            });
            TextView textView = bottomDialog.findViewById(R.id.tv_bt_tip);
            // numResidue is inserted inside a red font tag and rendered as HTML.
            textView.setText(Html.fromHtml("还有" + "<font color = '#FF0000'>" + numResidue + "个" + "</font>" + "红包待领取"));
            // The full-screen root view acts as the outside area: a tap on it closes the sheet.
            bottomDialog.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();
                }
            });
            LinearLayout linearLayout = bottomDialog.findViewById(R.id.ll_tv_detail);
            // Data must be set before the scroll calls below so that the target position exists in
            // the adapter.
            tvBottomAdapter.setData(videoPlayDataList);
            // Converts the 1-based order to a 0-based adapter position. Example: currentOrder 5
            // scrolls to position 4, and the offset 0 in the next call puts that item flush with
            // the top edge.
            recyclerView.scrollToPosition(currentOrder - 1);
            gridLayoutManager.scrollToPositionWithOffset(currentOrder - 1, 0);
            TextView tvTitle = bottomDialog.findViewById(R.id.title);
            TextView tvInfo = bottomDialog.findViewById(R.id.info);
            TextView tvDes = bottomDialog.findViewById(R.id.content);
            // The heading comes from the first item. An empty list makes get(0) throw; the catch
            // logs it and the title, info and description stay unset.
            tvTitle.setText(videoPlayDataList.get(0).getTitle());
            // The count line is built from the list size, e.g. 30 items gives a total of 30
            // episodes.
            tvInfo.setText("共" + videoPlayDataList.size() + "集·已完结");
            tvDes.setText(des);
            bottomDialog.findViewById(R.id.close).setOnClickListener(view -> bottomDialog.dismiss());
        } catch (Exception e) {
            DebugLog.logInfo("DialogHelper", "showTvListBotttom Exception " + e);
        }
        DebugLog.logMessage("showTvListBotttom bottomDialog " + bottomDialog);
        // The sheet is shown, and b_play_video_list reported, only when it is not already showing.
        if (!bottomDialog.isShowing()) {
            EventTracker.reportEventOrCache("b_play_video_list", null);
            bottomDialog.show();
        }
        return bottomDialog;
    }

    /**
     * Shows a centered custom toast. Without a live activity it returns silently. The title is
     * always parsed as HTML. The description is parsed as HTML only when it contains "font", and
     * size > 0 overrides its text size. Whether it shows depends on adMode. Any exception is
     * swallowed.
     */
    public static void showCenterToast(String title, String des, int size) {
        try {
            // Bails out when the tracked activity is null, destroyed or finishing, since its
            // inflater is needed below.
            if (ActivityHolder.getInstance().getActivity() == null || ActivityHolder.getInstance().getActivity().isDestroyed() || ActivityHolder.getInstance().getActivity().isFinishing()) {
                return;
            }
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            // The toast itself uses the application context, while the layout is inflated with the
            // activity's inflater so the activity theme applies to it.
            toast = new Toast(BaseApplication.getAppContext());
            CenterToastBinding binding = CenterToastBinding.inflate(LayoutInflater.from(ActivityHolder.getInstance().getActivity()));
            if (!TextUtils.isEmpty(title)) {
                binding.tvTitle.setText(Html.fromHtml(title));
            } else {
                binding.tvTitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(des)) {
                // Only text containing "font" goes through Html.fromHtml. Other text is shown as
                // is, so plain text with angle brackets stays literal.
                if (des.contains("font")) {
                    binding.tvDesc.setText(Html.fromHtml(des));
                } else {
                    binding.tvDesc.setText(des);
                }
            } else {
                binding.tvDesc.setVisibility(View.GONE);
            }
            // setTextSize with a plain number uses sp units. Example: size 14 gives 14sp, and 0 or
            // a negative value keeps the layout's size.
            if (size > 0) {
                binding.tvDesc.setTextSize(size);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(binding.getRoot());
            toast.setDuration(Toast.LENGTH_SHORT);
            // adMode 0 always shows the toast. adMode 1 shows it only when des is empty or lacks
            // the keyword in this literal. Any other adMode value builds the toast but never shows
            // it.
            if (AppConfig.adMode == 1 && (TextUtils.isEmpty(des) || !des.contains("红包"))) {
                toast.show();
            } else if (AppConfig.adMode == 0) {
                toast.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows the fixed watch-ad toast in the screen center. It returns at once in adMode 1 or when
     * no live activity is tracked. It shares the toast field with showCenterToast, so it replaces
     * any centered toast still pending. Exceptions are swallowed.
     */
    public static void showWatchAdToast() {
        try {
            if (AppConfig.adMode == 1) {
                return;
            }
            if (ActivityHolder.getInstance().getActivity() == null || ActivityHolder.getInstance().getActivity().isDestroyed() || ActivityHolder.getInstance().getActivity().isFinishing()) {
                return;
            }
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            toast = new Toast(BaseApplication.getAppContext());
            WatchAdToastBinding binding = WatchAdToastBinding.inflate(LayoutInflater.from(ActivityHolder.getInstance().getActivity()));
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(binding.getRoot());
            // The full-screen layout flag lets the toast view lay out as if the status bar were
            // absent.
            toast.getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
        }
    }


    /**
     * Called from onNewerBgClick only when a callback was passed to showNewerDialog2.
     */
    public interface NewerAdCallback {
        void onAdClick();
    }

    /**
     * Shows a full-screen red-packet dialog whose layout depends on type. Type 1 shows tip as the
     * amount and only the watch-now button. Any other type shows desc, the free-ad button, the
     * highlight line and the take-only text. The free-ad button leads to onSkip, while both the
     * take-only text and the watch-now button lead to onWatchAd. Each handler dismisses first.
     */
    public static void showCircleRedDialog(Context context, int type, String desc, String tip, RewardCallback callback) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.SimpleDialog);
        DialogCircleRedBinding mBinding = DialogCircleRedBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(mBinding.getRoot());
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        if (type == 1) {
            mBinding.cashTv.setText(tip);
            mBinding.hightTv.setVisibility(View.GONE);
            mBinding.freeAdBtn.setVisibility(View.GONE);
            mBinding.nowAdBtn.setVisibility(View.VISIBLE);
            mBinding.onlyTv.setVisibility(View.GONE);
        } else {
            mBinding.cashTv.setText(desc);
            mBinding.freeAdBtn.setVisibility(View.VISIBLE);
            mBinding.hightTv.setVisibility(View.VISIBLE);
            mBinding.nowAdBtn.setVisibility(View.GONE);
            mBinding.onlyTv.setVisibility(View.VISIBLE);
        }
        // The take-only label is built from tip in every case, even for type 1 where the label is
        // hidden.
        mBinding.onlyTv.setText("只领取" + tip + "元");
        mBinding.freeAdBtn.setOnClickListener(view -> handleRewardSkipClick(baseDialog, callback, view));
        mBinding.onlyTv.setOnClickListener(view -> onOnlyTvClick(baseDialog, callback, view));
        mBinding.nowAdBtn.setOnClickListener(view -> onRewardNowClick(baseDialog, callback, view));
        baseDialog.setCanceledOnTouchOutside(true);
        // 设置背景层透明度
        baseDialog.setCancelable(true);
        baseDialog.getWindow().setDimAmount(.8f);
        baseDialog.show();
    }

    /**
     * Shows the cash amount and a single button. balance is turned into text by concatenation, so
     * 1.5 shows as "1.5" and a null Double shows as "null". The listener is called only from the
     * button; back or an outside tap closes the dialog without calling it.
     */
    public static void showCashRewardDialog(Context context, Double balance, DialogInterface.OnDismissListener listener) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.SimpleDialog);
        DialogCircleRedRewardBinding mBinding = DialogCircleRedRewardBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(mBinding.getRoot());
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        mBinding.cashTv.setText(balance + "");
        mBinding.freeAdBtn.setOnClickListener(view -> onListenerDismissClick(listener, baseDialog, view));
        baseDialog.setCanceledOnTouchOutside(true);
        // 设置背景层透明度
        baseDialog.setCancelable(true);
        baseDialog.getWindow().setDimAmount(.8f);
        baseDialog.show();
    }

    /**
     * Unlike the other handlers, the listener runs before dismiss, while the dialog is still
     * showing.
     */
    public static void onListenerDismissClick(DialogInterface.OnDismissListener listener, BaseDialog baseDialog, View view) {
        if (listener != null) {
            listener.onDismiss(baseDialog);
        }
        baseDialog.dismiss();
    }

    /**
     * Dismisses, then calls onWatchAd when a callback was given.
     */
    public static void onRewardNowClick(BaseDialog baseDialog, RewardCallback callback, View view) {
        baseDialog.dismiss();
        if (callback != null) {
            callback.onWatchAd();
        }
    }

    /**
     * Dismisses, then calls onSkip when a callback was given.
     */
    public static void handleRewardSkipClick(BaseDialog baseDialog, RewardCallback callback, View view) {
        baseDialog.dismiss();
        if (callback != null) {
            callback.onSkip();
        }
    }

    /**
     * Shows the full-screen watch-video reward dialog. context must be an Activity for
     * ImmersionBar. redData must hold a non-null data and big-red-info chain. The take-only link
     * appears after 2 s, and 0.8 s after opening the current video player is paused, each only if
     * the dialog still shows. Receiving leads to onSkip and the link to onWatchAd, in both cases
     * before dismiss. Back and outside taps are disabled.
     */
    public static void showWatchVideoRewardDialog(Context context, RedData redData, int type, RewardCallback callback) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.SimpleDialog);
        DialogWatchVideoRewardBinding mBinding =
                DialogWatchVideoRewardBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(mBinding.getRoot());
        Window window = baseDialog.getWindow();
        // The window covers the status bar area, so the top bar is pushed down by the status-bar
        // height to stay visible.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.titleViewTop);
        // Binds ImmersionBar to this dialog's window with dark status-bar icons; the cast to
        // Activity throws for any other context.
        ImmersionBar.with((Activity) context,baseDialog).statusBarDarkFont(true).init();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        mBinding.titleViewTop.binding.tvCash.setText(String.valueOf(UserManager.getInstance().getCashBalance()));
        mBinding.hbBalance1.setText(redData.getData().getShow_big_red_info().getGold_reward() + "");
        mBinding.hbBalance2.setText(redData.getData().getShow_big_red_info().getOnly_level_cash() + "");
        // INVISIBLE rather than GONE keeps the link's space in the layout, so nothing shifts when
        // it appears two seconds later.
        mBinding.rewaredOnlyTv.setVisibility(View.INVISIBLE);
        SpannableString spannableString =
                new SpannableString("只领取" + redData.getData().getShow_big_red_info().getOnly_level_cash() + "元红包");
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The underline spans the whole label, from index 0 to its length.
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.rewaredOnlyTv.setText(spannableString);
        // After 2000 ms the link is revealed only if the dialog is still showing, so a quick
        // dismissal never un-hides it.
        mBinding.rewaredOnlyTv.postDelayed(() -> showRewardTextIfShowing(baseDialog, mBinding), 2000);
        // Tapping the top bar opens the withdraw page while this dialog stays open.
        mBinding.titleViewTop.setOnClickListener(view -> openWithdrawPage(context, view));
        // After 800 ms the current video is paused, but only while the dialog is up.
        mBinding.receiveIv.postDelayed(() -> pauseVideoIfShowing(baseDialog), 800);
        mBinding.receiveIv.setOnClickListener(view -> onReceiveClick(callback, baseDialog, view));
        mBinding.rewaredOnlyTv.setOnClickListener(view -> handleWatchAdClick(callback, baseDialog, view));
        // The barrage switch defaults to true when the key has never been stored. When it is false
        // the barrage view keeps the visibility its layout declares and loads no messages.
        boolean isOpened = KvStore.getBoolean("BARRAGE_SWITCH", true);
        if (isOpened) {
            mBinding.barrageView.setVisibility(View.VISIBLE);
            mBinding.barrageView.loadScrollMessages();
        }
        baseDialog.show();
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        baseDialog.getWindow().setDimAmount(.8f);
        // Registered after show(); it fires on every dismissal, whichever control caused it.
        baseDialog.setOnDismissListener(dialogInterface -> clearRewardCallbacks(mBinding, dialogInterface));
    }


    /**
     * Starts HomeActivity with a page extra of key_withdraw_page, unless ClickFilter reports the
     * tap as a repeat. The dialog is not dismissed.
     */
    public static void openWithdrawPage(Context context, View view) {
        if (ClickFilter.isRepeatedId(view.getId())) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("page", "key_withdraw_page");
        context.startActivity(intent);
    }

    /**
     * Pauses the current Jzvd player through goOnPlayOnPause, but only while the dialog is still
     * showing when the delayed post runs.
     */
    public static void pauseVideoIfShowing(BaseDialog baseDialog) {
        if (baseDialog.isShowing()) {
            Jzvd.goOnPlayOnPause();
        }
    }

    /**
     * Reveals the take-only link from the delayed post, guarded by isShowing.
     */
    public static void showRewardTextIfShowing(BaseDialog baseDialog, DialogWatchVideoRewardBinding mBinding) {
        if (baseDialog.isShowing()) {
            mBinding.rewaredOnlyTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The callback runs before dismiss here, the reverse of the non-filtered handlers, so
     * onWatchAd sees the dialog still showing.
     */
    public static void handleWatchAdClick(RewardCallback callback, BaseDialog baseDialog, View view) {
        if (ClickFilter.isRepeatedId(view.getId())) {
            return;
        }
        if (callback != null) {
            callback.onWatchAd();
        }
        baseDialog.dismiss();
    }

    /**
     * Same order as the link handler, but it calls onSkip for taking the reward without an ad.
     */
    public static void onReceiveClick(RewardCallback callback, BaseDialog baseDialog, View view) {
        if (ClickFilter.isRepeatedId(view.getId())) {
            return;
        }
        if (callback != null) {
            callback.onSkip();
        }
        baseDialog.dismiss();
    }

    /**
     * Dismiss hook for the reward dialog, given the two views that received the delayed posts. The
     * isShowing checks inside those posts are what keep them from acting after dismissal.
     */
    public static void clearRewardCallbacks(DialogWatchVideoRewardBinding mBinding, DialogInterface dialogInterface) {
        mBinding.rewaredOnlyTv.removeCallbacks(null);
        mBinding.receiveIv.removeCallbacks(null);
    }

    /**
     * Builds the info-protection consent dialog and returns it without showing it, so the caller
     * must call show(). The description gets two clickable links, privacy policy and user
     * agreement. Each link stores its URL, reports tracking events and opens WebViewActivity with
     * a title and extras. Enter reports and dismisses, and cancel only reaches the callback. An
     * outside tap cannot close it.
     */
    public static BaseDialog showOpenInfoProtectedDialog(Context context, CancelCallback callback) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.SimpleDialog);
        DialogOpenInfoProtectedLayoutBinding mBinding = DialogOpenInfoProtectedLayoutBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(mBinding.getRoot());
        // Removing the decor view's padding lets the layout reach the window edges.
        baseDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = baseDialog.getWindow().getAttributes();
        // FLAG_DIM_BEHIND is what makes the dimAmount of 0.8 set below take effect; width is full
        // while the height comes from the style.
        baseDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        baseDialog.getWindow().setAttributes(lp);
        mBinding.dialogOk.setOnClickListener(view -> onEnterClick(baseDialog, view));
        mBinding.dialogCancel.setOnClickListener(v -> onCancelClick(callback,v));
        SpannableString spString1 = new SpannableString(context.getResources().getString(R.string.prefix_and_end_punctuation_new));
        SpannableString spString2 = new SpannableString(context.getResources().getString(R.string.and_1));
        SpannableString spString3 = new SpannableString(context.getResources().getString(R.string.privacy_policy));
        ClickableSpan privacyClick3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The imported AppConfig stores the URL, while the fully qualified utils AppConfig
                // builds it. The same URL is built a second time for the activity start below.
                AppConfig.privacyAgreementUrl = com.dalnora.pack.utils.AppConfig.buildUrl(true);
                Map<String, String> map = new HashMap<>();
                map.put("rule_type", "privacy");
                EventTracker.reportEventOrCache("u_watch_rule", map);
                DebugLog.logDebug("tomdev", "close openPop");
                WebViewActivity.startWebViewActivity(context,
                        com.dalnora.pack.utils.AppConfig.buildUrl(true), new WebViewActivity.StartPreCall() {
                            @Override
                            public void callIntent(Intent intent) {
                                EventTracker.reportEventOrCache("u_click_show_privacy", null);
                                intent.putExtra("from", "p_user");
                                intent.putExtra("title", "隐私政策");
                                intent.putExtra("key_title_color_black", true);
                            }
                        });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the default link color with an orange-red and draws it fake-bold; the
                // default underline from the superclass call stays.
                ds.setColor(Color.parseColor("#FF602F"));//设置文字颜色
                ds.setFakeBoldText(true);

            }
        };
        spString3.setSpan(privacyClick3, 0, spString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spString4 = new SpannableString(context.getResources().getString(R.string.user_agreement));
        ClickableSpan userAgreementClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The agreement link uses buildBackupUrl instead of buildUrl and stores the result
                // in userAgreementUrl.
                AppConfig.userAgreementUrl = com.dalnora.pack.utils.AppConfig.buildBackupUrl(true);
                Map<String, String> map = new HashMap<>();
                map.put("rule_type", "agreement");
                EventTracker.reportEventOrCache("u_watch_rule", map);
                DebugLog.logDebug("tomdev", "close openPop");
                WebViewActivity.startWebViewActivity(context,
                        com.dalnora.pack.utils.AppConfig.buildBackupUrl(true), new WebViewActivity.StartPreCall() {
                            @Override
                            public void callIntent(Intent intent) {
                                EventTracker.reportEventOrCache("u_click_show_agreement", null);
                                intent.putExtra("from", "p_user");
                                intent.putExtra("title", "用户协议");
                                intent.putExtra("key_title_color_black", true);
                            }
                        });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF602F"));//设置文字颜色
                ds.setFakeBoldText(true);
            }
        };
        spString4.setSpan(userAgreementClick, 0, spString4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appended in the order prefix, privacy link, conjunction, agreement link. append adds to
        // any text the layout already holds rather than replacing it.
        mBinding.dialogDescription9.append(spString1);
        mBinding.dialogDescription9.append(spString3);
        mBinding.dialogDescription9.append(spString2);
        mBinding.dialogDescription9.append(spString4);
        // LinkMovementMethod is needed for ClickableSpan taps to reach onClick.
        mBinding.dialogDescription9.setMovementMethod(LinkMovementMethod.getInstance());
        // Consuming long presses keeps a long press on the links from doing anything else.
        mBinding.dialogDescription9.setOnLongClickListener(v -> true);

        baseDialog.setCanceledOnTouchOutside(false);
        return baseDialog;
    }

    /**
     * Appends the login consent sentence with privacy and agreement links to textView. Links open
     * X5WebViewActivity with the non-backup flag false for both URLs, are drawn in red without
     * bold, and report no events. Calling it twice on the same view appends the text twice.
     */
    public static void setUserAgreementLinks(Context context, TextView textView) {
        SpannableString spString1 = new SpannableString(context.getResources().getString(R.string.login_protected_desc));
        SpannableString spString2 = new SpannableString(context.getResources().getString(R.string.and));
        SpannableString spString3 = new SpannableString(context.getResources().getString(R.string.privacy_policy));
        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                DebugLog.logDebug("tomdev", "close openPop");
                X5WebViewActivity.startWebViewActivity(context,
                        com.dalnora.pack.utils.AppConfig.buildUrl(false), new X5WebViewActivity.StartPreCall() {
                            @Override
                            public void callIntent(Intent intent) {
                                intent.putExtra("from", "p_user");
                                intent.putExtra("title", "隐私政策");
                                intent.putExtra("key_title_color_black", true);
                            }
                        });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF3F3F"));//设置文字颜色
            }
        };
        spString3.setSpan(privacyClick, 0, spString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spString4 = new SpannableString(context.getResources().getString(R.string.user_agreement));
        ClickableSpan userAgreementClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                DebugLog.logDebug("tomdev", "close openPop");
                X5WebViewActivity.startWebViewActivity(context,
                        com.dalnora.pack.utils.AppConfig.buildBackupUrl(false), new X5WebViewActivity.StartPreCall() {
                            @Override
                            public void callIntent(Intent intent) {
                                intent.putExtra("from", "p_user");
                                intent.putExtra("title", "用户协议");
                                intent.putExtra("key_title_color_black", true);
                            }
                        });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF3F3F"));//设置文字颜色
            }
        };
        spString4.setSpan(userAgreementClick, 0, spString4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.append(spString1);
        textView.append(spString3);
        textView.append(spString2);
        textView.append(spString4);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    /**
     * Shows the WeChat login dialog. cancel controls back, outside taps and the close icon. The
     * agreement checkbox starts unchecked on every call. Tapping login always dismisses first;
     * unchecked, it opens the consent check dialog, and checked, it sends the WeChat authorization
     * request.
     */
    public static BaseDialog showWxLoginDialog(Context context, boolean cancel) {
        EventTracker.reportEventOrCache("login_dialog_show", null);
        BaseDialog baseDialog = new BaseDialog(context, R.style.SimpleDialog);
        WxLoginDialogBinding mBinding = WxLoginDialogBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(mBinding.getRoot());
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        baseDialog.setCanceledOnTouchOutside(cancel);
        baseDialog.setCancelable(cancel);
        baseDialog.setOnDismissListener(dialogInterface -> onWxLoginDialogDismiss(dialogInterface));
        if (cancel) {
            mBinding.closeIv.setVisibility(View.VISIBLE);
            mBinding.closeIv.setOnClickListener(view -> onWxLoginCloseClick(baseDialog, view));
        } else {
            mBinding.closeIv.setVisibility(View.GONE);
        }
        // A one-element array gives the lambdas a mutable flag, since captured locals must be
        // effectively final.
        final boolean[] checked = {false};
        mBinding.checkBox.setVisibility(View.VISIBLE);
        checked[0] = false;
        mBinding.checkBox.setOnClickListener(view -> toggleCheckBox(checked, mBinding, view));
        mBinding.ibWxLoginBtn.setOnClickListener(view -> launchWxLogin(baseDialog, checked, context, view));
        setUserAgreementLinks(context, mBinding.tvUserRules);
        // The condition holds whenever the new dialog is not yet showing, so login state only
        // matters if it already is.
        if (!baseDialog.isShowing() || !UserManager.getInstance().isUserLogin()) {
            baseDialog.show();
        }
        return baseDialog;
    }


    public static void onWxLoginDialogDismiss(DialogInterface dialogInterface) {

    }

    public static void onWxLoginCloseClick(BaseDialog baseDialog, View view) {
        baseDialog.dismiss();
    }

    /**
     * Flips the shared flag and swaps the icon: start_icon means checked and start_icon_gray
     * unchecked.
     */
    public static void toggleCheckBox(boolean[] checked, WxLoginDialogBinding mBinding, View view) {
        checked[0] = !checked[0];
        if (checked[0]) {
            mBinding.checkBox.setImageResource(R.mipmap.start_icon);
        } else {
            mBinding.checkBox.setImageResource(R.mipmap.start_icon_gray);
        }
    }

    /**
     * Full-screen variant of the WeChat login dialog with no close icon. context must be an
     * Activity. Dark status-bar icons are applied only when it is a WelcomeActivity. An unchecked
     * login tap opens the check dialog with hasFull true, so cancelling there brings this full
     * dialog back.
     */
    public static BaseDialog showWxLoginFullDialog(Context context, boolean cancel) {
        EventTracker.reportEventOrCache("login_dialog_show", null);
        BaseDialog baseDialog = new BaseDialog(context, R.style.SimpleDialog);
        WxLoginDialogFullBinding mBinding = WxLoginDialogFullBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(mBinding.getRoot());
        WelcomeActivity welcomeActivity= null;
        // A context of any other Activity type throws ClassCastException on this cast; it is
        // caught, so the status-bar styling is just skipped.
        try {
            welcomeActivity = (WelcomeActivity) context;
            ImmersionBar.with(welcomeActivity,baseDialog).statusBarDarkFont(true).init();
        } catch (Exception e) {
        }
        Window window = baseDialog.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // Outside the try, so a non-Activity context throws here.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams;
        layoutParams = baseDialog.getWindow().getAttributes();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        baseDialog.getWindow().setAttributes(layoutParams);
        // 设置背景层透明度
        baseDialog.getWindow().setDimAmount(.8f);
        baseDialog.setCanceledOnTouchOutside(cancel);
        baseDialog.setCancelable(cancel);
        baseDialog.setOnDismissListener(dialogInterface -> onWxLoginFullDismiss(dialogInterface));
        final boolean[] checked = {false};
        mBinding.checkBox.setVisibility(View.VISIBLE);
        checked[0] = false;
        mBinding.checkBox.setOnClickListener(view -> toggleFullCheckBox(checked, mBinding, view));
        mBinding.ibWxLoginBtn.setOnClickListener(view -> launchWxLoginFull(baseDialog, checked, context, view));
        setUserAgreementLinks(context, mBinding.tvUserRules);
        // Same show condition as the non-full dialog: a new dialog that is not yet showing is
        // always shown.
        if (!baseDialog.isShowing() || !UserManager.getInstance().isUserLogin()) {
            baseDialog.show();
        }
        return baseDialog;
    }

    public static void onWxLoginFullDismiss(DialogInterface dialogInterface) {
    }

    /**
     * Dismisses first whatever the checkbox state. Unchecked opens the consent check without the
     * full-dialog return path. Checked records the login type in the shared holder and sends an
     * snsapi_userinfo authorization whose state is "state" followed by the current time in
     * milliseconds. A false result from sendReq shows a centered error toast.
     */
    public static void launchWxLogin(BaseDialog baseDialog, boolean[] checked, Context context, View view) {
        baseDialog.dismiss();
        if (!checked[0]) {
            showWxLoginCheckDialog(context, true, false);
            return;
        }
        EventTracker.reportEventOrCache("login_dialog_wx_click", null);
        DebugLog.logDebug("WXTest", "dialog show");
        LoginTypeHolder.loginType = "login_weChat";
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "state" + System.currentTimeMillis();
        // A new WxApiHolder is built on each tap, and sendReq's boolean alone decides whether the
        // error toast appears.
        boolean success = new WxApiHolder(context).getApi().sendReq(req);
        if (!success) {
            ToastUtil.showCentered(AppContext.getContext(), "打开微信失败，请检查微信是否安装！", 0);
        }
    }

    /**
     * Same as launchWxLogin, except that an unchecked box opens the check dialog with hasFull
     * true.
     */
    public static void launchWxLoginFull(BaseDialog baseDialog, boolean[] checked, Context context, View view) {
        baseDialog.dismiss();
        if (!checked[0]) {
            showWxLoginCheckDialog(context, true, true);
            return;
        }
        EventTracker.reportEventOrCache("login_dialog_wx_click", null);
        DebugLog.logDebug("WXTest", "dialog show");
        LoginTypeHolder.loginType = "login_weChat";
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "state" + System.currentTimeMillis();
        boolean success = new WxApiHolder(context).getApi().sendReq(req);
        if (!success) {
            ToastUtil.showCentered(AppContext.getContext(), "打开微信失败，请检查微信是否安装！", 0);
        }
    }

    /**
     * Same toggle as toggleCheckBox, for the full-screen binding.
     */
    public static void toggleFullCheckBox(boolean[] checked, WxLoginDialogFullBinding mBinding, View view) {
        checked[0] = !checked[0];
        if (checked[0]) {
            mBinding.checkBox.setImageResource(R.mipmap.start_icon);
        } else {
            mBinding.checkBox.setImageResource(R.mipmap.start_icon_gray);
        }
    }

    /**
     * Shows the consent check dialog with privacy and agreement links in blue. cancel controls
     * back and outside taps. Cancel reopens the full login dialog when hasFull is set, then
     * closes. OK closes and sends the WeChat authorization directly, treating the tap as consent.
     */
    public static void showWxLoginCheckDialog(Context context, boolean cancel, boolean hasFull) {
        EventTracker.reportEventOrCache("login_dialog_check_show", null);
        BaseDialog baseDialog = new BaseDialog(context, R.style.SimpleDialog);
        WxLoginCheckDialogBinding mBinding = WxLoginCheckDialogBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(mBinding.getRoot());
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口大小
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        baseDialog.setCanceledOnTouchOutside(cancel);
        baseDialog.setCancelable(cancel);
        SpannableString spString1 = new SpannableString(context.getResources().getString(R.string.and));
        SpannableString spString3 = new SpannableString(context.getResources().getString(R.string.privacy_policy));
        ClickableSpan privacyClick3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                {
                    DebugLog.logDebug("tomdev", "close openPop");
                    X5WebViewActivity.startWebViewActivity(context,
                            com.dalnora.pack.utils.AppConfig.buildUrl(false), new X5WebViewActivity.StartPreCall() {
                                @Override
                                public void callIntent(Intent intent) {
                                    intent.putExtra("from", "p_user");
                                    intent.putExtra("title", "隐私政策");
                                    intent.putExtra("key_title_color_black", true);
                                }
                            });
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2294EF"));//设置文字颜色
            }
        };
        spString3.setSpan(privacyClick3, 0, spString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spString4 = new SpannableString(context.getResources().getString(R.string.user_agreement));
        ClickableSpan userAgreementClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                {
                    DebugLog.logDebug("tomdev", "close openPop");
                    X5WebViewActivity.startWebViewActivity(context,
                            com.dalnora.pack.utils.AppConfig.buildBackupUrl(false), new X5WebViewActivity.StartPreCall() {
                                @Override
                                public void callIntent(Intent intent) {
                                    intent.putExtra("from", "p_user");
                                    intent.putExtra("title", "用户协议");
                                    intent.putExtra("key_title_color_black", true);
                                }
                            });
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2294EF"));//设置文字颜色
            }
        };
        spString4.setSpan(userAgreementClick, 0, spString4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appended in the order privacy link, conjunction, agreement link, after any text the
        // title view already has.
        mBinding.tvTitle.append(spString3);
        mBinding.tvTitle.append(spString1);
        mBinding.tvTitle.append(spString4);
        mBinding.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        mBinding.layCancel.setOnClickListener(view -> onCheckCancelClick(hasFull, context, baseDialog, view));
        mBinding.layOk.setOnClickListener(view -> onWxLoginConfirm(baseDialog, context, view));
        baseDialog.show();
    }

    /**
     * The full login dialog is created and shown before this one is dismissed. Without hasFull,
     * cancel simply closes.
     */
    public static void onCheckCancelClick(boolean hasFull, Context context, BaseDialog baseDialog, View view) {
        if (hasFull) {
            showWxLoginFullDialog(context, true);
        }
        baseDialog.dismiss();
    }

    /**
     * Repeats the authorization steps of launchWxLogin without checking any checkbox.
     */
    public static void onWxLoginConfirm(BaseDialog baseDialog, Context context, View view) {
        baseDialog.dismiss();
        EventTracker.reportEventOrCache("login_dialog_wx_click", null);
        DebugLog.logDebug("WXTest", "dialog show");
        LoginTypeHolder.loginType = "login_weChat";
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "state" + System.currentTimeMillis();
        boolean success = new WxApiHolder(context).getApi().sendReq(req);
        if (!success) {
            ToastUtil.showCentered(AppContext.getContext(), "打开微信失败，请检查微信是否安装！", 0);
        }
    }

    /**
     * Reports b_ban_dialog_show and shows a full-screen dialog with back and outside taps
     * disabled. No listeners are attached, so closing it is left to whoever holds the returned
     * Dialog.
     */
    public static Dialog showBanDialog(Context context) {
        EventTracker.reportEventOrCache("b_ban_dialog_show", null);
        BaseDialog baseDialog = new BaseDialog(context, R.style.SimpleDialog);
        DialogBanBinding mBinding = DialogBanBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(mBinding.getRoot());
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        baseDialog.show();
        return baseDialog;
    }

    /**
     * Runs the new-user guide. On entry it sets the level to 1, plays a sound and reports guide
     * index 1. A positive gold balance is shown as is; otherwise 188.0 is stored and "188" shown.
     * The reward is revealed either by tapping the first animation view or when the second
     * animation ends. Each finishing handler sets level 2, reports index 2, dismisses and posts
     * the gold balance. Back and outside taps are disabled.
     */
    public static Dialog showNewUserGuideDialog(Context context) {
        UserManager.getInstance().setLevel(1);
        MusicPlayer.getInstance().playRaw(context, R.raw.guide_welfare);
        HashMap<String, String> params = new HashMap<>();
        params.put("index", "1");
        EventTracker.reportEventOrCache("u_show_new_guid", params);
        BaseDialog baseDialog = new BaseDialog(context, R.style.SimpleDialog);
        GuideNewUserDialogBinding mBinding = GuideNewUserDialogBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(mBinding.getRoot());
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        if (UserManager.getInstance().getGoldBalance() > 0) {
            // A balance shown here goes through double concatenation, e.g. 250 shows as "250.0",
            // while the default branch shows "188" with no decimal part.
            mBinding.moneyTv.setText(UserManager.getInstance().getGoldBalance() + "");
        } else {
            UserManager.getInstance().setGoldBalance(188.0);
            mBinding.moneyTv.setText("188");
        }
        mBinding.lotteryView1.setOnClickListener(view -> revealGuideReward(mBinding, context, baseDialog, view));
        mBinding.clickReceive.setOnClickListener(view -> onNewUserGuideReceive(baseDialog, view));
        mBinding.ivGuide.setOnClickListener(view -> onNewUserGuideClick(baseDialog, view));
        // When the second animation ends it reveals the same state as revealGuideReward, except
        // that centerView is left as it is.
        mBinding.lotteryView2.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                mBinding.lotteryView2.setVisibility(View.GONE);
                mBinding.lotteryView3.setVisibility(View.VISIBLE);
                mBinding.moneyRl.setVisibility(View.VISIBLE);
                mBinding.clickReceive.setVisibility(View.VISIBLE);
                mBinding.ivGuide.setVisibility(View.VISIBLE);
                // dp2px(0) is 0 pixels, so the guide image is moved to the top of its parent
                // before the pulse animation starts.
                mBinding.ivGuide.setY(SizeUtils.dp2px(0.0F));
                ViewAnimUtil.pulseView(mBinding.ivGuide, false);
                MusicPlayer.getInstance().playRaw(context, R.raw.guide_finish);
                mBinding.lotteryView3.setOnClickListener(view -> onLotteryReceiveClick(baseDialog, view));
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
        // The empty dismiss listener replaces any listener set on the dialog earlier.
        baseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        baseDialog.show();
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        // 设置背景层透明度
        baseDialog.getWindow().setDimAmount(.8f);
        return baseDialog;
    }

    /**
     * Finishing handler for the third animation view after the second animation ends. It reports
     * index 2, sets level 2, dismisses, and posts a LottieRedMessageEvent carrying the current
     * gold balance, which is 188.0 when the default was stored.
     */
    public static void onLotteryReceiveClick(BaseDialog baseDialog, View view) {
        HashMap<String, String> params = new HashMap<>();
        params.put("index", "2");
        EventTracker.reportEventOrCache("u_show_new_guid", params);
        UserManager.getInstance().setLevel(2);
        baseDialog.dismiss();
        EventBus.getDefault().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_NEW_USER_GUIDE_MONEY, UserManager.getInstance().getGoldBalance()));
    }

    /**
     * Receive-button handler with the same steps as onLotteryReceiveClick.
     */
    public static void onNewUserGuideReceive(BaseDialog baseDialog, View view) {
        HashMap<String, String> params = new HashMap<>();
        params.put("index", "2");
        EventTracker.reportEventOrCache("u_show_new_guid", params);
        UserManager.getInstance().setLevel(2);
        baseDialog.dismiss();
        EventBus.getDefault().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_NEW_USER_GUIDE_MONEY, UserManager.getInstance().getGoldBalance()));
    }

    /**
     * Tap on the first animation view. It swaps to the third animation view and reveals the
     * amount, the receive button and the pulsing guide image, then plays the finish sound. After
     * that, a tap on the third view finishes the guide.
     */
    public static void revealGuideReward(GuideNewUserDialogBinding mBinding, Context context, BaseDialog baseDialog, View view) {
        mBinding.lotteryView1.setVisibility(View.GONE);
        mBinding.lotteryView3.setVisibility(View.VISIBLE);
        mBinding.centerView.setVisibility(View.GONE);
        mBinding.moneyRl.setVisibility(View.VISIBLE);
        mBinding.clickReceive.setVisibility(View.VISIBLE);
        mBinding.ivGuide.setVisibility(View.VISIBLE);
        mBinding.ivGuide.setY(SizeUtils.dp2px(0.0F));
        ViewAnimUtil.pulseView(mBinding.ivGuide, false);
        MusicPlayer.getInstance().playRaw(context, R.raw.guide_finish);
        mBinding.lotteryView3.setOnClickListener(view1 -> onNewUserGuideTap(baseDialog, view1));
    }

    /**
     * Finishing handler wired by revealGuideReward; it runs the same steps as the other guide
     * finishing handlers.
     */
    public static void onNewUserGuideTap(BaseDialog baseDialog, View view) {
        HashMap<String, String> params = new HashMap<>();
        params.put("index", "2");
        EventTracker.reportEventOrCache("u_show_new_guid", params);
        UserManager.getInstance().setLevel(2);
        baseDialog.dismiss();
        EventBus.getDefault().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_NEW_USER_GUIDE_MONEY, UserManager.getInstance().getGoldBalance()));
    }

    /**
     * Guide-image tap handler. The image is clickable only once it has been revealed, and it runs
     * the same finishing steps.
     */
    public static void onNewUserGuideClick(BaseDialog baseDialog, View view) {
        HashMap<String, String> params = new HashMap<>();
        params.put("index", "2");
        EventTracker.reportEventOrCache("u_show_new_guid", params);
        UserManager.getInstance().setLevel(2);
        baseDialog.dismiss();
        EventBus.getDefault().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_NEW_USER_GUIDE_MONEY, UserManager.getInstance().getGoldBalance()));
    }

    /**
     * Shows an ad-free privilege dialog on the red-packet layout. btnIcon 1 chooses the bottom-ad
     * text and icon; any other value chooses the interstitial text and icon. maxMoney is inserted
     * into the text as a number of minutes. The button leads to onRightButton and the close icon
     * to onLeftButton. Back and outside taps are disabled.
     */
    public static Dialog showCenterHbDialog(Context context, String title, int btnIcon, String maxMoney,
                                            ChoiceCallback callback) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.SimpleDialog);
        DialogBaseCenterHbBinding mBinding =
                DialogBaseCenterHbBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(mBinding.getRoot());
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        // 设置窗口大小
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);
        mBinding.centerTitle.setText(title);
        // Example: btnIcon 1 with maxMoney "30" gives the bottom-ad text with 30 minutes and the
        // free_bk icon, while btnIcon 2 gives the interstitial text and free_splash.
        if (btnIcon == 1) {
            mBinding.hbBalance.setText("免底部广告" + maxMoney + "分钟特权");
            mBinding.hbIv.setImageResource(R.mipmap.free_bk);
        } else {
            mBinding.hbBalance.setText("免插屏广告" + maxMoney + "分钟特权");
            mBinding.hbIv.setImageResource(R.mipmap.free_splash);
        }

        // A plain number is read as sp, so the amount line is set to 20sp.
        mBinding.hbBalance.setTextSize(20);
        mBinding.hbBalanceBottomTv.setText("去无广告阅读");
        mBinding.hbBalanceBottomVideo.setVisibility(View.GONE);
        mBinding.hbBalanceMax.setVisibility(View.GONE);
        mBinding.hbReceiveTv.setVisibility(View.GONE);

        // The cast assumes the button's parent is a RelativeLayout. Changing the params object
        // before show() is enough, because the first layout pass reads these margins.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.hbBalanceBottom.getLayoutParams();
        layoutParams.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.dp_41), 0,
                context.getResources().getDimensionPixelSize(R.dimen.dp_16));

        mBinding.hbBalanceBottom.setOnClickListener(view -> onCenterHbClick(baseDialog, callback, view));
        mBinding.closeIv.setOnClickListener(view -> onCenterCloseClick(baseDialog, callback, view));
        baseDialog.show();
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        // 设置背景层透明度
        baseDialog.getWindow().setDimAmount(.8f);
        return baseDialog;
    }

    /**
     * Close icon: filtered for repeats, then dismiss, then onLeftButton.
     */
    public static void onCenterCloseClick(BaseDialog baseDialog, ChoiceCallback callback, View view) {
        if (ClickFilter.isRepeatedId(view.getId())) {
            return;
        }
        baseDialog.dismiss();
        if (callback != null) {
            callback.onLeftButton();
        }
    }

    /**
     * Main button: filtered for repeats, then dismiss, then onRightButton.
     */
    public static void onCenterHbClick(BaseDialog baseDialog, ChoiceCallback callback, View view) {
        if (ClickFilter.isRepeatedId(view.getId())) {
            return;
        }
        baseDialog.dismiss();
        if (callback != null) {
            callback.onRightButton();
        }
    }


}
