/*
 * Keeps the signed-in account as one shared instance whose yid, user name and user id sit in
 * static fields, seeded from KvStore and copied into a "yid" cookie for RetrofitHttpManager
 * requests. The tourist, auto, wechat-code and tourist-bind logins each post a business_data
 * payload: Gson JSON of a map, AES-encrypted when AppConfig.encryptEnabled is set. When the server
 * accepts a login, setYid and saveAccount store the returned yid, and initUser then calls
 * updateUserInfo, which fills balances, flags and bag settings, reports the profile and notifies
 * listeners. Listener registration and every listener notification are posted to a main-looper
 * Handler, so the list changes and callbacks run on the main thread. logout resets the same fields
 * and can also erase the stored keys.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import c.l.o.AesUtils;
import com.melneza.retrofithttp.CookieUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.zentalor.zsjc.R;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.google.gson.Gson;
import com.lannevel.adx.sdk.AdTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import config.AppConfig;
import device.DeviceInfoSdk;
import event.LoginEvent;
import app.report.EventTracker;
import app.report.LoginHelper;
import com.blankj.utilcode.util.ToastUtils;
import app.util3.AppContext;
import app.util3.DebugLog;
import app.util3.KvStore;
import app.util3.ToastUtil;

public class UserManager {
    /**
     * Log tag for most DebugLog calls in this class; getTag returns the same value to the callback
     * code.
     */
    public static final String TAG = "\u438d";
    /**
     * Taken from AppContext in the constructor; getContext(UserManager) reads it to load a string
     * resource in the bind error handler.
     */
    public Context appContext = null;
    /**
     * Session token shared by every caller. isUserLogin treats "yid_not_init", "yid_read_failed",
     * "yid_logout" and the empty string as signed out, so it stays signed out until the
     * constructor or a login stores a real value.
     */
    public static volatile String yid = "yid_not_init";
    /**
     * Set once a tourist or auto login has been tried. tryAutoLogin then skips autoLogin unless
     * LoginMode is 1, and autoLogin's rejection branch logs out only while this is still false.
     */
    public boolean autoLoginAttempted = false;
    /**
     * Stops autoLogin requests from overlapping: getAndSet claims it before the request, and both
     * callbacks clear it.
     */
    public AtomicBoolean autoLoginRunning = new AtomicBoolean(false);
    public boolean tourist = false; //是否游客
    public String extractRatio = ""; //提现比例
    public String bubbleInfo = ""; //浮窗配置
    public String tabMsg = ""; //角标配置
    public String bubbleGold = "";
    /**
     * Instance level reached only through getLevel and setLevel, separate from the static
     * userLevel filled from the profile.
     */
    public int level = 0;
    public int tempLevel = 0;
    public int reviewerFlag = 0; //是否显示审核相关
    public String isReviewer = "0"; // 是否为审核员
    public String displayName = "";
    public double pendingReward = 0;
    public String extraCashReward;//提现金额
    public String noviceFlag;
    /**
     * Filled from watch_time in updateUserInfo, where a missing or zero value becomes 600.
     */
    public int watchTime = 0;
    public String guideFlag;
    public String gender;
    public String nickname = "";
    public static String createTime = "";
    public String bagShowReward = "";
    public String onlyBagReward = "";
    /**
     * Static level taken from user_level in updateUserInfo; getUserLevel and getCurrentLevel both
     * return it.
     */
    public static int userLevel;
    public String headImgUrl = "";
    /**
     * Shown until updateUserInfo replaces it with cash_balance; logout sets it to 0.
     */
    public double cashBalance = 12.8;
    public static String userName = "";
    public static String userId = "";
    /**
     * Same pattern as cashBalance: this starting value lasts until gold_balance arrives, and
     * logout sets it to 0.
     */
    public double goldBalance = 188;
    /**
     * Fallback of 120 also used by updateUserInfo when bag_interval_time is absent or 0.
     */
    public int bagIntervalTime = 120;
    /**
     * Fallback of 15 also used by updateUserInfo when bag_show_time is absent or 0.
     */
    public int bagShowTime = 15;
    public int recoSwitch = 1; //是否系统推荐
    /**
     * Empty array used only as the monitor for creating the shared instance in getInstance.
     */
    public static final byte[] lock = new byte[0];
    /**
     * Bound to the main looper, so every runnable posted through it runs on the UI thread in the
     * order it was posted.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static UserManager instance = null;

    /**
     * Each callback runs on the main thread. accountStateChange and updateAccountInfo come from
     * notifyAccountChanged according to its flags, updatePublicMsg comes from postPublicMsgUpdate,
     * and addMoneyListener comes from postMoneyUpdate.
     */
    public interface AccountListener {
        void accountStateChange();

        void updateAccountInfo();

        void updatePublicMsg();

        void addMoneyListener();
    }
    /**
     * Has no methods; autoLogin takes one as a parameter and clearLoginState declares it as its
     * return type.
     */
    public interface LoginCallback {
    }

    /**
     * Not locked, unlike accountListeners, and getActivities returns this same list object rather
     * than a copy.
     */
    public final List<Activity> activities = new ArrayList<>();
    /**
     * Every add, remove and iteration in this class locks on this list itself. Additions and
     * removals are also posted to the main thread.
     */
    public final List<AccountListener> accountListeners = new ArrayList<>();

    /**
     * updateUserInfo calls it only with true, after all profile fields are stored; an error or a
     * code other than 1 never reaches it.
     */
    public interface UserInfoCallback {
        void onUpdated(boolean success);
    }
    /**
     * Lazily creates the instance, checking twice with the lock held between the checks. The first
     * call runs the constructor, which reads KvStore and sets the cookie.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * Loads the stored account into the static fields. A missing yid becomes "yid_read_failed",
     * which isUserLogin reads as signed out. The cookie is written so that the first HTTP calls
     * already carry the yid.
     */
    public UserManager() {
        this.appContext = AppContext.getContext();
        yid = KvStore.getString("key_user_account_yid", "yid_read_failed");
        userName = KvStore.getString("key_user_account_uname", "");
        userId = KvStore.getString("key_user_account_uid", "");
        CookieUtils.addCookie("yid", getYid());
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public List<Activity> getActivities() {
        return activities;
    }

    /**
     * The add is queued on the main handler, so a notification posted before this call still
     * iterates without the new listener. A null listener is ignored.
     */
    public void addAccountListener(final AccountListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    synchronized (accountListeners) {
                        accountListeners.add(listener);
                    }
                }
            }
        });
    }

    /**
     * Removal is queued as well, so any notification already posted ahead of it still calls this
     * listener once.
     */
    public void removeAccountListener(final AccountListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    synchronized (accountListeners) {
                        accountListeners.remove(listener);
                    }
                }
            }
        });
    }

    /**
     * For each listener, accountStateChange runs when stateChange is set and then
     * updateAccountInfo when updateInfo is set. The login flows pass (true, false, true), which
     * fires only accountStateChange. Because add and remove are themselves posted, a listener that
     * calls them from inside a callback cannot change the list during this loop.
     */
    public void notifyAccountChanged(final boolean stateChange, final boolean updateInfo, boolean refreshLive) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (accountListeners) {
                    for (UserManager.AccountListener listener : accountListeners) {
                        if (listener != null) {
                            if (stateChange) {
                                listener.accountStateChange();
                            }
                            if (updateInfo) {
                                listener.updateAccountInfo();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts two separate messages, so every listener receives addMoneyListener before any listener
     * receives updatePublicMsg.
     */
    public void notifyAllListeners() {
        postMoneyUpdate();
        postPublicMsgUpdate();
    }

    /**
     * Runs on the main thread through postMoneyUpdate, with the listener lock held during the
     * loop.
     */
    private void dispatchMoneyUpdate() {
        synchronized (accountListeners) {
            for (AccountListener listener : accountListeners) {
                if (listener != null) {
                    listener.addMoneyListener();
                }
            }
        }
    }

    public void postMoneyUpdate() {
        if (mainHandler != null) {
            mainHandler.post(this::dispatchMoneyUpdate);
        }
    }

    /**
     * Same pattern as dispatchMoneyUpdate, calling updatePublicMsg on each non-null listener.
     */
    private void dispatchPublicMsgUpdate() {
        synchronized (accountListeners) {
            for (AccountListener listener : accountListeners) {
                if (listener != null) {
                    listener.updatePublicMsg();
                }
            }
        }
    }

    public void postPublicMsgUpdate() {
        if (mainHandler != null) {
            mainHandler.post(this::dispatchPublicMsgUpdate);
        }
    }

    /**
     * Starts the asynchronous profile fetch with no callback, then loads AppConfig. The profile
     * fields change later, when the response arrives, not by the time this returns.
     */
    public final void initUser() {
        this.initialized = true;
        updateUserInfo(null);
        AppConfig.loadConfig();
    }

    /**
     * Maps gender to a code, so "male" gives "1", "female" gives "2", and null or any other text
     * gives "0". It then sends user_id, gender and create_time as JSON to the ad SDK when
     * HomeActivity.isAdInit is set, and always to EventTracker. Any exception along the way is
     * swallowed, so nothing is reported after it.
     */
    public void reportUserProfile() {
        try {
            DebugLog.logDebug("tomdev", "gender=" + gender + ":::user_id:" + userId + ":::" + createTime);
            String sex = "0";
            if ("male".equals(this.gender)) {
                sex = "1"; // 1表示男性
            } else if ("female".equals(this.gender)) {
                sex = "2"; // 2表示女性
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);
            jsonObject.put("gender", sex);
            jsonObject.put("create_time", createTime);
            if (HomeActivity.isAdInit){
                AdTool.getAdTool().getAdxManager().setUserInfo(AppContext.getContext(), jsonObject.toString(), "");
            }
            EventTracker.setUserInfoJson(jsonObject.toString());
        } catch (Exception e) {

        }
    }

    /**
     * Overwrites the four bag display settings: interval, show duration and the two reward
     * strings.
     */
    public void setBagConfig(int intervalTime, int bagShowTime, String bagShowReward, String onlyBagReward) {
        bagIntervalTime       = intervalTime;
        this.bagShowTime      = bagShowTime;
        this.bagShowReward    = bagShowReward;
        this.onlyBagReward    = onlyBagReward;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUserIdValue() {
        return userId;
    }

    /**
     * Updates the static yid and rewrites the cookie so that later requests send the new token. It
     * does not persist anything; saveAccount writes KvStore. logout passes the empty string, which
     * makes isUserLogin false.
     */
    public synchronized void setYid(String v) {
        yid = v;
        CookieUtils.addCookie("yid", getYid());
        DebugLog.logDebug(TAG, "setYID  yid=" + yid);
    }

    public boolean initialized = false;

    /**
     * Logs on every call; currentYid returns the same value without logging.
     */
    public String getYid() {
        DebugLog.logDebug(TAG, "getYID  yid=" + yid);
        return yid;
    }

    public static String getUserId() {
        return userId;
    }

    public double getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(double cashBalance) {
        this.cashBalance = cashBalance;
    }

    public void setGoldBalance(double goldBalance) {
        this.goldBalance = goldBalance;
    }

    public double getGoldBalance() {
        return goldBalance;
    }

    public boolean isTourist() {
        return tourist;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Does nothing when a real yid is already held. It sends only dev_token, taken from
     * BaseApplication.hsLabel. Code 1 stores the returned account as a tourist, runs initUser,
     * fires accountStateChange and posts LoginEvent(1). Any other code posts LoginEvent(2). A
     * network error or a parse error is only logged and posts no event.
     */
    public void touristLogin() {
        DebugLog.logDebug("touristsLogin", "isUserLogin>>>" + isUserLogin());
        if (isUserLogin())
            return;
        // Marked before the request, so tryAutoLogin skips autoLogin from here on even if this
        // request fails.
        autoLoginAttempted = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("dev_token", BaseApplication.hsLabel);
        String dataParams;
        if (AppConfig.encryptEnabled) {
            dataParams = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            dataParams = new Gson().toJson(map);
        }
        RetrofitHttpManager.post("https://api.example/login/tourists_submit")
                .params("business_data", dataParams)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            DebugLog.logDebug(TAG, "touristsLogin onSuccess result=" + result);
                            JSONObject json = new JSONObject(result);
                            int code = json.getInt("code");
                            String msg = json.getString("message");
                            // Name and id are written straight into the static fields, while the
                            // yid is held in a local variable that shadows the static field.
                            if (code == 1) {
                                LoginHelper.reportRegister();
                                autoLoginAttempted = true;
                                String yid = json.getJSONObject("data").getString("yid");
                                userName = json.getJSONObject("data").getString("user_name");
                                userId = json.getJSONObject("data").getString("user_id");
                                tourist = true;
                                // Stores and persists only when the yid changed. With the same
                                // yid, the new name and id stay in memory and are not written to
                                // KvStore here; updateUserInfo's saveAccount writes them later if
                                // its request succeeds.
                                if (!TextUtils.equals(currentYid(), yid)) {
                                    setYid(yid);
                                    saveAccount(yid, getUserName(), getUserId());
                                }
                                initUser();
                                notifyAccountChanged(true, false, true);
                                clearLoginState(UserManager.this);
                                EventBus.getDefault().post(new LoginEvent(1));
                            } else {
                                clearLoginState(UserManager.this);
                                DebugLog.logDebug("touristsLogin failed", msg);
                                EventBus.getDefault().post(new LoginEvent(2));
                            }
                        } catch (Exception ex) {
                            DebugLog.logDebug("touristsLogin failed", ex.getMessage());
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        DebugLog.logDebug(TAG, "touristsLogin onError e=" + e.getMessage());
                    }
                });
    }

    /**
     * Links a wechat_code to the current tourist account. black_box is added only when
     * DeviceInfoSdk returns without throwing. Codes 1 and 2 replace the stored account and run
     * initUser. 8888 reads a differently shaped response and skips initUser and all events. -6666
     * is ignored, and any other code shows the server message.
     */
    public void bindWechatAsTourist(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("wechat_code", code);

        try {
            String BlackBox = DeviceInfoSdk.getDeviceToken();
            map.put("black_box", BlackBox);
        } catch (Exception ex) {
            // 取不到设备指纹时不上报
        }
        map.put("dev_token", BaseApplication.hsLabel);
        String dataParams = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);
        RetrofitHttpManager.post("https://api.example/login/tourists_bind_wechat")
                .params("business_data", dataParams)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A transport failure is tracked under the same event name with code "-1",
                        // then a network-tip toast is shown.
                        HashMap<String,String> map = new HashMap<>();
                        map.put("code","-1");
                        map.put("msg",e.getMessage());
                        EventTracker.reportEventOrCache("tourists_bind_wechat",map);
                        DebugLog.logDebug(TAG, "loginWithWechatByTourists onError e=" + e.getMessage());
                        ToastUtil.showCentered(AppContext.getContext(), getContext(UserManager.this).getString(R.string.tips_network), Toast.LENGTH_SHORT);
                    }
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        DebugLog.logDebug(UserManager.getTag(), "loginWithWechatByTourists onSuccess result=" + result);
                        try {
                            JSONObject json = new JSONObject(result);
                            // optInt yields 0 when code is missing, which falls to the default
                            // branch.
                            int code = json.optInt("code");
                            HashMap<String,String> map = new HashMap<>();
                            map.put("code",""+code);
                            EventTracker.reportEventOrCache("tourists_bind_wechat",map);
                            String msg = json.optString("message");
                            // Runs before the switch, so it receives the user id held before this
                            // response replaces it.
                            LoginHelper.reportRegistrationComplete(UserManager.getUserId(), code);
                            switch (code) {
                                case 1:
                                case 2:
                                    JSONObject data = json.optJSONObject("data");
                                    String yid = data.getString("yid");
                                    UserManager.this.setYid(yid);
                                    UserManager.setUserId(data.getString("user_id"));
                                    setNicknameOf(UserManager.this, data.optString("nickname"));
                                    setHeadImgUrlOf(UserManager.this, data.optString("headimgurl"));
                                    // The nickname is saved under the user-name key, so
                                    // getUserName returns the nickname afterwards.
                                    UserManager.this.saveAccount(yid, getNickname(), getUserId());
                                    EventTracker.reportEventOrCache("wechat_login_success", null);
                                    ToastUtils.showShort("登录成功");
                                    UserManager.this.initUser();
                                    UserManager.this.notifyAccountChanged(true, false, true);
                                    EventBus.getDefault().post(new LoginEvent(1));
                                    break;
                                // Here the account sits under data.user, with "_id" and
                                // "nick_name", while headimgurl is read from data itself. The
                                // account is saved, but no initUser, notification or LoginEvent
                                // follows.
                                case 8888:
                                    DebugLog.logDebug("loginWithWechatByTourists", "code ");
                                    JSONObject debugJson = json.optJSONObject("data");
                                    JSONObject userJson = debugJson.optJSONObject("user");
                                    String touristYid = userJson.optString("yid");
                                    UserManager.this.setYid(touristYid);
                                    UserManager.setUserId(userJson.optString("_id"));
                                    setNicknameOf(UserManager.this, userJson.optString("nick_name"));
                                    setHeadImgUrlOf(UserManager.this, debugJson.optString("headimgurl"));
                                    UserManager.this.saveAccount(touristYid, getNickname(), getUserId());
                                    break;
                                case -6666:
                                    break;
                                default:
                                    if(!TextUtils.isEmpty(msg)){
                                        ToastUtils.showShort(msg);
                                    }
                                    break;
                            }

                        } catch (JSONException e) {
                            DebugLog.logDebug("WxLogin OnFailed2", e.getMessage());
                        }
                    }
                });
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Sends no body; the server identifies the account from the yid cookie. On code 1, each
     * profile field is copied from data, the profile is reported, the account is re-persisted,
     * updateAccountInfo is fired, the bag settings are stored and a POP_MOENY event is posted,
     * then cb gets true. Code -777 ends the process. Other codes and errors change nothing.
     */
    public void updateUserInfo(final UserInfoCallback cb) {

        RetrofitHttpManager.post("https://api.example/behaviors/info")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        DebugLog.logDebug(TAG, "updateUserInfo onSuccess result=" + result);
                        try {
                            JSONObject job = new JSONObject(result);
                            int code = job.getInt("code");

                            if (code == 1) {
                                JSONObject data = job.optJSONObject("data");
                                JSONObject ab_info = data.optJSONObject("ab_info");

                                // Both A/B flags come from data.ab_info, read with optString, so
                                // an absent key stores the empty string.
                                setNoviceFlagOf(UserManager.this, ab_info.optString("ab_novice_flag"));
                                setGuideFlagOf(UserManager.this, ab_info.optString("ab_guide_flag"));
                                UserManager.this.setNoviceFlag(getNoviceFlagOf(UserManager.this));
                                UserManager.this.setGuideFlag(getGuideFlagOf(UserManager.this));
                                UserManager.this.recoSwitch = data.optInt("reco_switch", 1);
                                // optDouble yields NaN when the key is absent, so a missing
                                // balance becomes NaN rather than 0.
                                UserManager.this.setCashBalance(data.optDouble("cash_balance"));
                                UserManager.this.setGoldBalance(data.optDouble("gold_balance"));
                                setTouristOf(UserManager.this, data.optBoolean("is_tourists", false));
                                setHeadImgUrlOf(UserManager.this, data.optString("headimgurl"));
                                setNicknameOf(UserManager.this, data.optString("nickname"));
                                setExtraCashRewardOf(UserManager.this, data.optString("extra_cash_reward", ""));
                                setGenderOf(UserManager.this, data.optString("gender", ""));
                                UserManager.this.reviewerFlag = data.optInt("reviewer_flag", 0);
                                UserManager.this.isReviewer = data.optString("is_reviewer", "0");
                                UserManager.setCreateTime(data.optString("create_time", ""));
                                UserManager.this.extractRatio = data.optString("extract_ratio", "");
                                UserManager.this.bubbleInfo = data.optString("bubble_info", "");
                                UserManager.this.bubbleGold = data.optString("bubble_gold", "");

                                String string = UserManager.this.bubbleInfo;

                                UserManager.setUserLevelValue(data.optInt("user_level", 0));
                                UserManager.this.tabMsg = data.optString("tab_msg", "");


                                UserManager.this.watchTime = data.optInt("watch_time", 0);

                                // A zero watch_time, including a missing one, is replaced with
                                // 600.
                                if (UserManager.this.watchTime == 0) {
                                    UserManager.this.watchTime = 600;
                                }

                                setUserLevel(getCurrentLevel());

                                // The agreement, privacy, cancel and help URLs change only when
                                // url_conf is present; otherwise the earlier AppConfig values
                                // stay.
                                JSONObject urlConf = data.optJSONObject("url_conf");
                                if (urlConf != null) {
                                    AppConfig.userAgreementUrl = urlConf.optString("user_agreement_url");
                                    AppConfig.privacyAgreementUrl = urlConf.optString("privacy_agreement_url");
                                    AppConfig.cancelUrl = urlConf.optString("cancel_url");
                                    AppConfig.helpUrl = urlConf.optString("help_url");
                                }

                                // Comes after gender and create_time are stored, so the report
                                // uses the values from this response.
                                reportUserProfile();
                                saveAccount(currentYid(), getUserName(), getUserId());
                                // Fires only updateAccountInfo, not accountStateChange, because a
                                // profile refresh does not change the signed-in account.
                                notifyAccountChanged(false, true, true);
                                try {
                                    // A missing or zero value falls back to 120; for example, a
                                    // response without bag_interval_time gives optInt 0, which
                                    // becomes 120.
                                    UserManager.this.bagIntervalTime = data.optInt("bag_interval_time", 0);
                                    if (UserManager.this.bagIntervalTime == 0) {
                                        UserManager.this.bagIntervalTime = 120;
                                    }
                                } catch (Exception ee) {
                                    UserManager.this.bagIntervalTime = 120;
                                }
                                try {
                                    UserManager.this.bagShowTime = data.optInt("bag_show_time", 0);
                                    if (UserManager.this.bagShowTime == 0) {
                                        UserManager.this.bagShowTime = 15;
                                    }
                                } catch (Exception ee2) {
                                    UserManager.this.bagShowTime = 15;
                                }
                                UserManager.this.bagShowReward = data.optString("bag_show_reward", "");
                                UserManager.this.onlyBagReward = data.optString("only_bag_reward", "");
                                setBagConfig(bagIntervalTime, bagShowTime, bagShowReward, onlyBagReward);

                                // The tab_msg string goes with the POP_MOENY event; an exception
                                // from posting is ignored so that cb is still reached.
                                try {
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.POP_MOENY, data.optString("tab_msg", "")));
                                } catch (Exception er) {
                                }

                                if (cb != null) {
                                    cb.onUpdated(true);
                                }
                            } else if (job.getInt("code") == -777) {
                                System.exit(0);
                            }
                        } catch (Exception e) {
                            DebugLog.logDebug(UserManager.getTag(), "updateUserInfo Exception" + e);
                            DebugLog.logException(e);
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        DebugLog.logDebug(TAG, "smsLogin onError e=" + e.getMessage());
                    }
                });
    }

    /**
     * Static read of the token without the logging that getYid does.
     */
    public static String currentYid() {
        return yid;
    }

    public static void setUserLevel(int level) {
        userLevel = level;
    }

    public static int getUserLevel() {
        return userLevel;
    }

    public static int getCurrentLevel() {
        return userLevel;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public static int setUserLevelValue(int level) {
        userLevel = level;
        return level;
    }

    public static String getUserName() {
        return userName;
    }

    public static String setUserName(String string) {
        userName = string;
        return string;
    }

    public static String setUserId(String string) {
        userId = string;
        return string;
    }

    public static String setCreateTime(String s) {
        createTime = s;
        return s;
    }

    /**
     * The static "Of" helpers write or read a field on the given manager and return the value
     * passed in.
     */
    public static boolean setTouristOf(UserManager userManager, boolean b) {
        userManager.tourist = b;
        return b;
    }

    public static String setHeadImgUrlOf(UserManager userManager, String string) {
        userManager.headImgUrl = string;
        return string;
    }

    public static double setCashBalanceOf(UserManager userManager, double d) {
        userManager.cashBalance = d;
        return d;
    }

    public static double setGoldBalanceOf(UserManager userManager, double d) {
        userManager.goldBalance = d;
        return d;
    }

    public static String setNoviceFlagOf(UserManager userManager, String string) {
        userManager.noviceFlag = string;
        return string;
    }

    public String getNoviceFlag() {
        return noviceFlag;
    }

    public void setNoviceFlag(String string) {
        this.noviceFlag = string;
    }

    public static String setGuideFlagOf(UserManager userManager, String string) {
        userManager.guideFlag = string;
        return string;
    }

    public void setGuideFlag(String string) {
        this.guideFlag = string;
    }

    public static String setNicknameOf(UserManager userManager, String string) {
        userManager.nickname = string;
        return string;
    }

    public static String setExtraCashRewardOf(UserManager userManager, String string) {
        userManager.extraCashReward = string;
        return string;
    }

    public static String setGenderOf(UserManager userManager, String string) {
        userManager.gender = string;
        return string;
    }

    public static void triggerInitUser(UserManager userManager) {
        userManager.initUser();
    }

    public static Context getContext(UserManager userManager) {
        return userManager.appContext;
    }

    public static String getTag() {
        return TAG;
    }

    public static String getNicknameOf(UserManager userManager) {
        return userManager.nickname;
    }

    public static String getGuideFlagOf(UserManager userManager) {
        return userManager.guideFlag;
    }

    public static List getAccountListeners(UserManager userManager) {
        return userManager.accountListeners;
    }

    public String getSavedUserName() {
        return getUserName();
    }

    public static String getNoviceFlagOf(UserManager userManager) {
        return userManager.noviceFlag;
    }

    public static AtomicBoolean getAutoLoginRunning(UserManager userManager) {
        return userManager.autoLoginRunning;
    }

    public static LoginCallback clearLoginState(UserManager userManager) {
        return null;
    }

    /**
     * For example, "yid_logout" or "" gives false, while any other non-empty token gives true.
     */
    public boolean isUserLogin() {
        DebugLog.logDebug("isUserLogin", "yid>>>" + yid);
        if (TextUtils.equals("yid_not_init", yid) || TextUtils.equals("yid_read_failed", yid) ||
                TextUtils.equals("yid_logout", yid)) {
            return false;
        }
        return !TextUtils.isEmpty(yid);
    }

    /**
     * LoginMode 1 always calls autoLogin; any other mode calls it only before the first attempt.
     * autoLoginRunning still blocks a call while one is in flight.
     */
    public void tryAutoLogin(int LoginMode) {
        try {
            DebugLog.logMessage("hasExcuAutoLoginMethod" + autoLoginAttempted);
            if (!autoLoginAttempted || LoginMode == 1) {
                autoLogin(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getAndSet returns the earlier flag, so a second call returns while a request is pending. The
     * payload carries black_box when available and dev_token. Each callback clears the flag before
     * doing anything else.
     */
    public void autoLogin(final LoginCallback cb) {
        // 已有请求在进行中则直接返回
        if (autoLoginRunning.getAndSet(true))
            return;
        autoLoginRunning.set(true);
        HashMap<String, String> map = new HashMap<>();
        try {
            String BlackBox = DeviceInfoSdk.getDeviceToken();
            map.put("black_box", BlackBox);
        } catch (Exception ex) {
            // 取不到设备指纹时不上报
        }
        map.put("dev_token", BaseApplication.hsLabel);
        String dataParams = !AppConfig.encryptEnabled ? new Gson().toJson(map) : AesUtils.encrypt(new Gson().toJson(map));
        RetrofitHttpManager.post("https://api.example/login/auto_submit")
                .params("business_data", dataParams)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getAutoLoginRunning(UserManager.this).set(false);
                        DebugLog.logDebug(TAG, "autoLogin onError e=" + e.getMessage());
                        clearLoginState(UserManager.this);
                    }
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        // Cleared before parsing, so a malformed response cannot leave the flag
                        // set and block later attempts.
                        getAutoLoginRunning(UserManager.this).set(false);
                        try {
                            DebugLog.logDebug(TAG, "autoLogin onSuccess result=" + result);
                            JSONObject json = new JSONObject(result);
                            int code = json.getInt("code");
                            String msg = json.getString("message");

                            // Name and id use optString, so a missing key stores the empty string.
                            // Tourist status is read from data.is_tourist. Unlike touristLogin,
                            // this path fires no notification or LoginEvent of its own.
                            if (code == 1) {
                                autoLoginAttempted = true;

                                String yid = json.getJSONObject("data").getString("yid");
                                setUserName(json.getJSONObject("data").optString("user_name"));
                                setUserId(json.getJSONObject("data").optString("user_id"));

                                setTouristOf(UserManager.this, json.optJSONObject("data").optBoolean("is_tourist"));
                                // The stored account is replaced only when the server returns a
                                // different yid; in either case initUser refreshes the profile.
                                if (!TextUtils.equals(currentYid(), yid)) {
                                    setYid(yid);
                                    saveAccount(yid, getUserName(), getUserId());
                                }
                                initUser();
                                clearLoginState(UserManager.this);
                            } else {
                                clearLoginState(UserManager.this);
                                // Only the first rejected attempt logs out and erases the stored
                                // account; later rejections leave the state as it is.
                                if (!autoLoginAttempted) {
                                    autoLoginAttempted = true;
                                    DebugLog.logDebug("autoLogin failed", msg);
                                    logout(true);
                                }
                            }
                        } catch (Exception ex) {

                        }
                    }
                });
    }

    /**
     * Clears the token, tourist flag, name, id, balances and avatar URL, while nickname, gender
     * and the flags keep their values. flush also erases the stored keys; without it, the stored
     * yid stays in KvStore.
     */
    public void logout(boolean flush) {
        setYid("");
        this.tourist = false;
        userName = "";
        userId = "";
        cashBalance = 0;
        goldBalance = 0;
        this.headImgUrl = "";
        // setYid("") has just written an empty cookie, and this call then drops the cookie
        // completely.
        CookieUtils.removeCookie("yid");
        if (flush) {
            clearSavedAccount();
        }
        // Listeners receive accountStateChange first, then the LOG_OUT event is posted.
        notifyAccountChanged(true, false, true);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.LOG_OUT));
    }

    /**
     * After this, a freshly built manager reads "yid_read_failed" and counts as signed out.
     */
    public void clearSavedAccount() {
        KvStore.removeKey("key_user_account_yid");
        KvStore.removeKey("key_user_account_uname");
        KvStore.removeKey("key_user_account_uid");
    }



    /**
     * Persists the three values and copies them into the static fields; the cookie is left alone,
     * so every caller runs setYid to change the token.
     */
    public void saveAccount(String AYID, String userNameValue, String userIdValue) {
        KvStore.putString("key_user_account_yid", AYID);
        KvStore.putString("key_user_account_uname", userNameValue);
        KvStore.putString("key_user_account_uid", userIdValue);
        yid = AYID;
        userId = userIdValue;
        userName = userNameValue;
    }

    /**
     * Signs in with a wechat_code, sending black_box when available and dev_token. Code 1 stores
     * the account, reports a registration when wechat_register is true, fires accountStateChange
     * before initUser, and posts both LoginEvent(1) and a person-refresh event. A transport error
     * is only tracked and logged.
     */
    public void loginWithWechat(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("wechat_code", code);

        try {
            String BlackBox = DeviceInfoSdk.getDeviceToken();
            map.put("black_box", BlackBox);
        } catch (Exception ex) {
            // 取不到设备指纹时不上报
        }
        map.put("dev_token", BaseApplication.hsLabel);
        String dataParams = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);
        RetrofitHttpManager.post("https://api.example/login/wechat_submit")
                .params("business_data", dataParams)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HashMap<String,String> map = new HashMap<>();
                        map.put("code","-1");
                        map.put("msg",e.getMessage());
                        EventTracker.reportEventOrCache("wechat_login",map);
                        DebugLog.logDebug(TAG, "loginWithWeChat onError e=" + e.getMessage());
                    }
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        DebugLog.logDebug(UserManager.getTag(), "loginWithWeChat onSuccess result=" + result);
                        try {
                            JSONObject json = new JSONObject(result);
                            int code = json.optInt("code");
                            HashMap<String,String> map = new HashMap<>();
                            map.put("code",""+code);
                            EventTracker.reportEventOrCache("wechat_login",map);
                            String msg = json.optString("message");
                            switch (code) {
                                case 1:
                                    JSONObject data = json.optJSONObject("data");
                                    String yid = data.getString("yid");
                                    setYid(yid);
                                    setUserId(data.getString("user_id"));
                                    setNicknameOf(UserManager.this, data.getString("nickname"));
                                    if(data.optBoolean("wechat_register")){
                                        LoginHelper.reportRegister();
                                    }
                                    // As in the bind flow, the nickname is stored under the
                                    // user-name key.
                                    saveAccount(yid, getNicknameOf(UserManager.this), getUserId());
                                    EventTracker.reportEventOrCache("wechat_login_success", null);
                                    ToastUtil.showCentered(BaseApplication.getAppContext(), "登录成功", Toast.LENGTH_SHORT);
                                    notifyAccountChanged(true, false, true);
                                    UserManager.this.initUser();
                                    EventBus.getDefault().post(new LoginEvent(1));
                                    EventBus.getDefault().post(new PersonRefreshMessageEvent());
                                    break;
                                // -6666 posts LoginEvent(2) without a toast; any other code shows
                                // the server message, when there is one, before posting the same
                                // event.
                                case -6666:
                                    EventBus.getDefault().post(new LoginEvent(2));
                                    break;
                                default:
                                    if(!TextUtils.isEmpty(msg)){
                                        ToastUtil.showCentered(AppContext.getContext(), msg, Toast.LENGTH_SHORT);
                                    }
                                    EventBus.getDefault().post(new LoginEvent(2));
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
