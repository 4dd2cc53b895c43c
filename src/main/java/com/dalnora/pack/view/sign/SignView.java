/*
 * Shows a sign-in reward entry whose icon, progress view and click behaviour follow server data
 * and a local countdown. requestSign posts once at a time, parses a SignBean and stores it in
 * mSignBean along with two flags saying whether a timed reward or a task reward is claimable, then
 * sets the icon and installs the click listener. startSignTime runs SignInManager's countdown:
 * ticks drive the progress view, and the finish picks the icon from the same bean and flags.
 * onLayoutClick reads that shared state to open TaskActivity or show a toast. Most branches also
 * send an analytics event through reportTaskGuidance.
 */
package com.dalnora.pack.view.sign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.SignTimeLayout2Binding;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.fragment.task.TaskActivity;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

import app.report.EventTracker;

import app.signin.SignInManager;

import app.util3.DebugLog;
import app.util3.ToastUtil;

/*
 * 描述：签到时间View
 */
public class SignView extends ConstraintLayout {

    private SignTimeLayout2Binding binding;
    private SignBean.DataDTO mSignBean;
    private boolean isSignRequesting;//是否在请求签到（有网络请求的地方没有控制重复点击，这样控制一次）
    private Context mContext;
    /**
     * These eight values are the type field sent with the b_task_guidance event, one pair (show,
     * click) per state of the entry.
     */
    private  final String noCanSignShow = "noCanSignShow";
    private  final String noCanSignClick = "noCanSignClick";
    private  final String canSignShow = "canSignShow";
    private  final String canSignClick = "canSignClick";
    private  final String signTimeFrameShow = "signTimeFrameShow";
    private  final String signTimeFrameClick = "signTimeFrameClick";
    private  final String signTaskShow = "signTaskShow";
    private  final String signTaskClick = "signTaskClick";

    public SignView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SignView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SignView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SignView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }



    /**
     * Builds a one-entry map with key type and passes it to EventTracker under the event name
     * b_task_guidance.
     */
    private void reportTaskGuidance(String type){
        HashMap<String,String> map = new HashMap<>();
        map.put("type",type);
        EventTracker.reportEventOrCache("b_task_guidance", map);
    }

    /**
     * Sets the finished icon and clears any animation on the root view; the null check skips
     * clearAnimation when none is running.
     */
    private void clearSignAnimator(){
        binding.imageSign.setImageResource(R.drawable.icon_qiandao_finish);
        if(binding.getRoot().getAnimation()!=null){
            binding.getRoot().clearAnimation();
        }
    }
    /**
     * 功能描述：跳转前处理
     *
     */
    private void onLayoutClick(View view) {
        // When the countdown is not complete, clicks only show the remaining time. When it is
        // complete but the user has not signed in, TaskActivity opens. When signed in, it opens
        // only if a reward flag is set.
        boolean isCan = SignInManager.canSignIn();
        if (isCan) {
            // mSignBean is null until the first successful response with data; a null bean is
            // treated as not signed in.
            if (mSignBean != null && mSignBean.isIs_sign_in()) {
                // Both flags can be true at once, since signStatusTask is not reset when a timed
                // reward is found; then both click events are reported.
                if (signStatusTime || signStatusTask) {
                    TaskActivity.startAction(mContext, 2);
                    if (signStatusTime) {
                        reportTaskGuidance(signTimeFrameClick);
                    }
                    if(signStatusTask){
                        reportTaskGuidance(signTaskClick);
                    }
                } else {
                    // No claimable reward: the signTaskClick event is still reported, but nothing
                    // opens.
                    ToastUtils.showShort("暂无可领取奖励");
                    reportTaskGuidance(signTaskClick);
                }
            }else {
                reportTaskGuidance(canSignClick);
                TaskActivity.startAction(mContext, 2);
            }
        } else {
            reportTaskGuidance(noCanSignClick);
            ToastUtils.showShort("再看" + SignInManager.getRemainingTime() + "可领取奖励");
        }
    }

    /**
     * Written only by requestSign's success path and read by clicks and the countdown finish:
     * signStatusTime means a limit reward has status 3, signStatusTask means a task has status 1.
     * Both start false.
     */
    private boolean signStatusTask = false;
    private boolean signStatusTime = false;

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = SignTimeLayout2Binding.inflate(inflater, this, true);
        // Max is set once at inflation; the same total is later passed as progress when the user
        // is signed in or the countdown finishes, so progress then equals max.
        binding.taskProgress.setMax(SignInManager.loadTotalTime());
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pauses only a running, visible animation; any exception from these calls is swallowed so
        // detaching never fails here.
        try {
            if (binding.signGet.isAnimating() && binding.signGet.getVisibility() == VISIBLE) {
                binding.signGet.pauseAnimation();
            }
        } catch (Exception e) {
        }
    }


    /**
     * 功能描述：请求签到信息
     */
    public void requestSign() {
        // The flag is set before the post and cleared in both onError and onSuccess, so a second
        // call while one is pending only logs and returns.
        if(isSignRequesting){
            DebugLog.logMessage("还在请求中，不可重复请求");
            return;
        }
        isSignRequesting = true;
        RetrofitHttpManager.post("http://sign.example/behaviors/check_task_info").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                DebugLog.logDebug("requestSign=onError=", e.getMessage());
                isSignRequesting = false;
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                DebugLog.logDebug("requestSign=onSuccess", response);
                isSignRequesting = false;
                // A null body stops here, before the click listener is installed.
                if (response == null) {
                    return;
                }
                SignBean information = GsonUtils.fromJson(response, new TypeToken<SignBean>() {
                }.getType());
                // Only code 1 reaches the data path; any other code shows the server's message as
                // a toast.
                if (information.getCode() == 1) {
                    if (information.getData() != null) {
                        mSignBean = information.getData();
                        // Already signed in: the current time is saved as the full total and
                        // sign-in is marked allowed, so the progress view shows complete.
                        if (mSignBean.isIs_sign_in()) {
                            SignInManager.saveCurrentTime(SignInManager.loadTotalTime());
                            SignInManager.saveCanSignIn(true);
                            binding.taskProgress.setVisibility(VISIBLE);
                            binding.taskProgress.setProgress(SignInManager.loadTotalTime());
                            List<SignBean.DataDTO.LimitRewardInfoDTO> limitRewardInfo = mSignBean.getLimit_reward_info();
                            List<SignBean.DataDTO.TaskListDTO> taskList = mSignBean.getTask_list();
                            signStatusTime = false;
                            // The first limit reward with status 3 wins: it sets the timed-reward
                            // icon and flag, reports signTimeFrameShow and ends the loop.
                            for (int i = 0; i < limitRewardInfo.size(); i++) {
                                if (limitRewardInfo.get(i).getStatus() == 3) {
                                    //可领取
                                    binding.imageSign.setImageResource(R.drawable.icon_qiandao_getimg);
                                    signStatusTime = true;
                                    reportTaskGuidance(signTimeFrameShow);
                                    break;
                                }
                            }
                            // Tasks are checked only when no timed reward is claimable; with
                            // neither, clearSignAnimator shows the finished icon. signTaskShow is
                            // reported whenever this branch runs.
                            if (!signStatusTime) {
                                signStatusTask = false;
                                for (int i = 0; i < taskList.size(); i++) {
                                    if (taskList.get(i).getStatus() == 1) {
                                        //可领取
                                        binding.imageSign.setImageResource(R.drawable.icon_qiandao_getimgs);
                                        signStatusTask = true;
                                        break;
                                    }
                                }
                                if(!signStatusTask){
                                    clearSignAnimator();
                                }

                                reportTaskGuidance(signTaskShow);
                            }
                        } else {
                            // Not signed in: only an event is reported, and only while the
                            // countdown is incomplete; the icon is left unchanged.
                            boolean isCan = SignInManager.canSignIn();
                            if (!isCan) {
                                //不可看展示的样式
                                reportTaskGuidance(noCanSignShow);
                            }

                        }
                    }
                    // Installed on every code-1 response, even with null data, replacing any
                    // earlier listener; before that, this class sets no listener on the entry.
                    binding.layoutSignTime.setOnClickListener(v -> onLayoutClick(v));

                } else {
                    ToastUtil.showToast(mContext, information.getMessage(), 0);
                }
            }
        });
    }


    /**
     * 功能描述：开启签到 多层次 自定义动画
     */
    public void startSignTime() {
        // The countdown callbacks write the views from SignInManager's timer, so icon and progress
        // follow each tick until onFinish.
        binding.imageSign.setVisibility(VISIBLE);
        SignInManager.startCountdown(new SignInManager.CountdownCallback() {
            @Override
            public void onFinish() {
                // On finish, progress shows the full total and signGet is shown. The icon then
                // follows the last response: timed reward, else task reward, else signGet hidden
                // and the finished icon. With no bean or no sign-in, the claim icon is shown and
                // canSignShow is reported.
                binding.taskProgress.setVisibility(VISIBLE);
                binding.taskProgress.setProgress(SignInManager.loadTotalTime());
                binding.signGet.setVisibility(VISIBLE);
                if (mSignBean != null && mSignBean.isIs_sign_in()) {
                    //可领取
                    if (signStatusTime) {
                        binding.imageSign.setImageResource(R.drawable.icon_qiandao_getimg);
                    } else {
                        if (signStatusTask) {
                            binding.imageSign.setImageResource(R.drawable.icon_qiandao_getimgs);
                        } else {
                            binding.signGet.setVisibility(View.GONE);
                            clearSignAnimator();
                        }
                    }
                } else {
                    binding.imageSign.setImageResource(R.drawable.icon_qiandao_get);
                    reportTaskGuidance(canSignShow);
                }
            }

            @Override
            public void onTick(int progress) {
                // Each tick moves the progress view to the given value and restores the
                // not-started icon, hiding signGet until the countdown finishes.
                binding.taskProgress.setProgress(progress);
                binding.imageSign.setImageResource(R.drawable.icon_qiandao_not_start);
                binding.taskProgress.setVisibility(VISIBLE);
                binding.signGet.setVisibility(GONE);
            }
        });
    }
}
