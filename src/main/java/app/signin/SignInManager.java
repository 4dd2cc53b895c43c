/*
 * Tracks a daily sign-in that unlocks only after a watch countdown, and persists its state as JSON
 * under the "KEY_SIGN" preference key. getOrCreateSignBean is the usual entry: it creates the
 * record on first use, resets it when the saved date is not today, and syncs its total with the
 * user's watch time. startCountdown then runs a timer over the remaining seconds, saving progress
 * every tick and allowing sign-in at the end. The save helpers each reload the record, change one
 * value and rewrite it, and do nothing when none is stored. All state is static, including the one
 * shared timer.
 */
package app.signin;

import android.os.CountDownTimer;
import android.text.TextUtils;

import app.login.UserManager;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dalnora.pack.utils.TimeUtils;
import com.dalnora.pack.utils.sign.SignCBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 签到管理类
 */
public class SignInManager {
    /**
     * Scratch value written by each tick and read straight back before saving.
     */
    public static int elapsedSeconds = 0;
    public static CountDownTimer countDownTimer;
    /**
     * Overwritten by loadTotalTime; the literal only holds until that first runs.
     */
    public static int totalTime = 600; // 10 * 60 秒 默认观看时长为十分钟


    /**
     * 加载总时长
     *
     * @return 总时长
     */
    public static int loadTotalTime() {
        try {
            // A watch time of zero, or any exception while reading it, falls back to 600 seconds.
            if (UserManager.getInstance().watchTime == 0) {
                totalTime = 10 * 60;
            } else {
                totalTime = UserManager.getInstance().watchTime;
            }
        } catch (Exception e) {
            totalTime = 10 * 60;
        }
        return totalTime;
    }

    /**
     * 保存经过时间
     */
    public static SignCBean saveCurrentTime(int elapsedSeconds) {
        // Read-modify-write: with no stored record nothing is saved and the reload returns null.
        SignCBean signCBean = loadSignBean();
        if (signCBean != null) {
            signCBean.setDownCurrentTime(elapsedSeconds);
            SPUtils.getInstance().put("KEY_SIGN", GsonUtils.toJson(signCBean));
        }
        return loadSignBean();
    }

    /**
     * 保存总时长
     */
    public static SignCBean saveTotalTime(int totalTime) {
        SignCBean signCBean = loadSignBean();
        if (signCBean != null) {
            signCBean.setDownTatolTime(totalTime);
            SPUtils.getInstance().put("KEY_SIGN", GsonUtils.toJson(signCBean));
        }
        return loadSignBean();
    }

    /**
     * 保存是否可以签到
     */
    public static SignCBean saveCanSignIn(boolean canSignIn) {
        SignCBean signCBean = loadSignBean();
        if (signCBean != null) {
            signCBean.setCanSignIn(canSignIn);
            SPUtils.getInstance().put("KEY_SIGN", GsonUtils.toJson(signCBean));
        }
        return loadSignBean();

    }

    /**
     * 是否可以签到
     */
    public static boolean canSignIn() {
        SignCBean signCBean = getOrCreateSignBean();
        if (signCBean != null) {
            return signCBean.isCanSignIn();
        } else {
            return false;
        }
    }

    /**
     * 加载数据
     *
     * @return Sp 存储的数据
     */
    public static SignCBean loadSignBean() {
        // The empty default marks that nothing was ever saved.
        String str = SPUtils.getInstance().getString("KEY_SIGN", "");
        if (TextUtils.isEmpty(str)) {
            return null; // 如果没有数据，返回 null
        }
        Type type = new TypeToken<SignCBean>() {
        }.getType();
        return (SignCBean) GsonUtils.fromJson(str, type);
    }

    public static void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // 开始倒计时的方法
    public static void startCountdown(CountdownCallback callback) {
        SignCBean signCBean = getOrCreateSignBean();
        // 获取当前倒计时
        int downCurrentTime = signCBean.getDownCurrentTime();
        // 获取总时长
        int downTatolTime = signCBean.getDownTatolTime();
        // Example: a total of 600 with 200 already elapsed starts a 400-second timer ticking each
        // second; once elapsed reaches the total, no timer is made and the finish steps run at
        // once.
        if (downCurrentTime < downTatolTime) {
            saveCanSignIn(false);
            // If a timer is already running, nothing new starts and this callback gets no ticks.
            if (countDownTimer == null) {
                countDownTimer = new CountDownTimer((downTatolTime - downCurrentTime) * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // 每秒执行一次
                        int elapsedSeconds = (int) (downTatolTime - millisUntilFinished / 1000);
                        // Elapsed is measured against the full total, so progress resumes from the
                        // saved value: 400,000 ms left of 600 gives 600 - 400 = 200, with the
                        // millisecond division truncating.
                        SignInManager.setElapsedSeconds(elapsedSeconds);
                        callback.onTick(SignInManager.getElapsedSeconds());
                        SignInManager.saveCurrentTime(SignInManager.getElapsedSeconds());
                    }

                    @Override
                    public void onFinish() {
                        // 倒计时结束
                        SignInManager.saveCanSignIn(true);
                        SignInManager.saveCurrentTime(downTatolTime);
                        // Clearing the shared timer lets a later startCountdown build a new one.
                        cancelCountdown();
                        callback.onFinish();
                    }
                }.start();
            }
        } else {
            // Already done: mark sign-in allowed and clamp progress to the total before notifying.
            saveCanSignIn(true);
            saveCurrentTime(downTatolTime);

            callback.onFinish();

        }
    }

    // 自定义回调接口
    public interface CountdownCallback {
        void onTick(int elapsedSeconds);

        void onFinish();
    }


    // 获取当前日期
    public static String getToday() {
        // 获取当前日期和时间
        Date currentDate = new Date();
        // 定义日期格式
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 格式化当前日期为字符串
        String currentDateString = dateFormat.format(currentDate);
        // The string uses the default time zone, changes once per local day and is compared as
        // text against the saved date.
        return currentDateString;
    }

    /**
     * 重置当天的签到数据
     *
     * @return SignCBean
     */
    public static SignCBean resetSignBean() {
        // 创建要保存的 CBean 对象
        SignCBean cBean = new SignCBean(getToday(), false, false, loadTotalTime(), 0);
        // Overwrites any stored record, so the previous day's progress and flags are lost.
        SPUtils.getInstance().put("KEY_SIGN", GsonUtils.toJson(cBean));
        return SignInManager.loadSignBean();
    }


    /**
     * 获取保存的日期
     *
     * @return 保存的日期
     */
    public static String getSavedDate() {
        SignCBean signCBean = loadSignBean();
        if (signCBean != null) {
            return signCBean.getCurrentDate();

        }
        return "";
    }

    /**
     * 获取剩余时间
     *
     * @return 剩余时间
     */
    public static String getRemainingTime() {
        SignCBean signCBean = loadSignBean();
        if (signCBean != null) {
            // Remaining seconds; zero or less returns "0", otherwise two parts from TimeUtils,
            // each padded to two digits so 5 becomes "05", joined by a colon.
            int downCurrentTime = signCBean.getDownTatolTime() - signCBean.getDownCurrentTime();
            if (downCurrentTime <= 0) {
                return "0";
            }
            String time = "";
            if (TimeUtils.getMinutes(downCurrentTime) < 10) {
                time += "0" + TimeUtils.getMinutes(downCurrentTime);
            } else {
                time += TimeUtils.getMinutes(downCurrentTime);
            }

            time += ":";
            if (TimeUtils.getSeconds(downCurrentTime) < 10) {
                time += "0" + TimeUtils.getSeconds(downCurrentTime);
            } else {
                time += TimeUtils.getSeconds(downCurrentTime);
            }
            return time;
        }
        // No record gives an empty string, distinct from the "0" of a finished countdown.
        return "";
    }


    /**
     * Returns today's record, creating it on first use or replacing it after a date change; on the
     * same day it keeps elapsed progress but updates the total if the user's watch time changed.
     */
    public static SignCBean getOrCreateSignBean() {
        String str = SPUtils.getInstance().getString("KEY_SIGN", "");
        if (TextUtils.isEmpty(str)) {
            // 创建要保存的 CBean 对象
            SignCBean cBean = new SignCBean(getToday(), false, false, loadTotalTime(), 0);
            SPUtils.getInstance().put("KEY_SIGN", GsonUtils.toJson(cBean));
        } else {
            if (getToday().equals(getSavedDate())) {
                totalTime = loadTotalTime();

                int downTatolTime = loadSignBean().getDownTatolTime();
                int loadTotalTime = loadTotalTime();
                if (loadTotalTime != downTatolTime) {
                    //两次总时长不一样 更新总时长
                    saveTotalTime(loadTotalTime);
                }
            } else {
                resetSignBean();
            }
        }
        return loadSignBean();
    }

    // 设置经过时间
    public static int setElapsedSeconds(int elapsedSeconds) {
        SignInManager.elapsedSeconds = elapsedSeconds;
        return SignInManager.elapsedSeconds;
    }

    public static int getElapsedSeconds() {
        return elapsedSeconds;
    }

}
