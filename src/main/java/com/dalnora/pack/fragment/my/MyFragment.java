/*
 * Shows the user's profile tab: avatar, nickname, ID, level, two balances, and two switches that
 * are saved locally or sent to the server. It also has public handlers that open web pages,
 * withdrawal screens, help or logout. init runs from onActivityCreated to fill the account fields
 * and attach the switch listeners. onResume and setUserVisibleHint(true) refresh the balances and
 * level from UserManager, and refreshData can load them from the server. The fragment registers
 * with EventBus while its view exists.
 */
package com.dalnora.pack.fragment.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.FragmentMyLayoutBinding;
import c.l.o.AesUtils;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.melneza.retrofithttp.request.PostRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.WelcomeActivity;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.fragment.withdraw.entry.ExtraCashEntity;
import com.dalnora.pack.fragment.withdraw.setting.AboutUsActivity;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.dalnora.pack.utils.AppConfig;
import com.dalnora.pack.utils.CustomerServiceHelper;
import com.dalnora.pack.web.X5WebViewActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.report.EventTracker;

import feature.SwitchConfig;

import app.login.UserManager;

import app.dialog.DialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


import app.util3.DebugLog;
import app.util3.ImageLoader;
import app.util3.KvStore;

public class MyFragment extends BaseFragment {

    private FragmentMyLayoutBinding mBinding;
    private ExtraCashEntity cashEntity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentMyLayoutBinding.inflate(inflater);
        // Hands this fragment to the data binding, so the layout's bindings can reach it.
        mBinding.setFragment(this);
        // Registration is paired with the unregister in onDestroyView, so it follows the view's
        // lifetime, not the fragment's.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    /**
     * The response is parsed twice. JSONObject reads code, and only code 1 is mapped by Gson into
     * ExtraCashEntity. Example: {"code":1,"data":{"user_level":3}} shows "LV.3". Parse errors, a
     * missing data object or a null binding are logged and leave the fields unchanged.
     */
    private void refreshData() {
        RetrofitHttpManager.post("http://api.example/behaviors/extract_cash_info")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        DebugLog.logDebug("myfragment", "refreshData onSuccess result="+result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                cashEntity = GsonUtils.getGson().fromJson(result, ExtraCashEntity.class);
                                ExtraCashEntity.DataDTO dataDTO = cashEntity.getData();
                                if (dataDTO != null) {
                                    mBinding.txtUserLevel.setText("LV." + dataDTO.getUser_level());
                                    mBinding.textDrawMoeny.setText(String.valueOf(dataDTO.getGold_balance()));
                                    mBinding.textDrawMoeny2.setText(String.valueOf(dataDTO.getCash_balance()));

                                }
                            }

                        } catch (Exception e) {
                            DebugLog.logDebug("myfragment", "Exception "+e.getMessage());
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        DebugLog.logDebug("myfragment", "refreshData onError e="+e.getMessage());
                    }
                });
    }

    private void updateAccount() {
        // Falls back to the built-in head image while the avatar URL loads or if it fails.
        ImageLoader.loadImageWithPlaceholder(mBinding.imgUserAvatar,UserManager.getInstance().getHeadImgUrl(),R.drawable.ic_mine_headimg);
        mBinding.txtUserNickName.setText(UserManager.getInstance().getSavedUserName());
        mBinding.txtUserId.setText("ID:"+ UserManager.getInstance().getUserIdValue());
    }

    private int lastY;

    private boolean isDrag = false;

    public void checkZhuXiao() {
        // Each web page opener passes a URL from AppConfig. The lambda receives the Intent and
        // adds the same three extras, with only the title differing.
        X5WebViewActivity.startWebViewActivity(getActivity(), AppConfig.getPlatformId(), (intent)->{
            intent.putExtra("from", "p_user");
            intent.putExtra("title", "账号注销");
            intent.putExtra("key_title_color_black", true);
        });
    }

    public void checkXieYi() {
        X5WebViewActivity.startWebViewActivity(getActivity(), AppConfig.buildBackupUrl(false), (intent)->{
            intent.putExtra("from", "p_user");
            intent.putExtra("title", "用户协议");
            intent.putExtra("key_title_color_black", true);
        });
    }

    public void checkYinSi() {
        X5WebViewActivity.startWebViewActivity(getActivity(), AppConfig.buildUrl(false), (intent)->{
            intent.putExtra("from", "p_user");
            intent.putExtra("title", "隐私政策");
            intent.putExtra("key_title_color_black", true);
        });
    }

    public void checkGuanYu() {
        Intent intent = new Intent(getActivity(), AboutUsActivity.class);
        getActivity().startActivity(intent);
    }

    public void checkTihongbao() {
        // When the switch is off, the tap does nothing. The two withdrawal entries differ only in
        // the second number passed.
        if (SwitchConfig.isEnabled()) {
            WithDrawActivity.startAction(getActivity(), 5, 1);
        }
    }

    public void checkTixianj() {
        if (SwitchConfig.isEnabled()) {
            WithDrawActivity.startAction(getActivity(), 5, 2);
        }
    }

    public void checkTuiChu() {
        // Tourists get the login dialog instead of a logout.
        if (UserManager.getInstance().isTourist()){
            DialogHelper.showWxLoginDialog(getActivity(),true);
        } else {
            // Every activity UserManager tracks is finished before the welcome screen starts.
            // getActivity() still returns this activity, because finish() only schedules its
            // close.
            UserManager.getInstance().logout(true);
            List<Activity> list = UserManager.getInstance().getActivities();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).finish();
            }

            Intent intent = new Intent(getActivity(), WelcomeActivity.class);
            getActivity().startActivity(intent);

        }
    }

    public void checkBangZhu() {

        // A customerServiceType of 1 opens customer service. Any other value opens
        // config.AppConfig.helpUrl in the web view. Each branch sends its own tracking event.
        if (config.AppConfig.serviceMode == 1) {
            CustomerServiceHelper.startCustomerService(CustomerServiceHelper.appKey);
            EventTracker.reportEvent("b_click_customer_service", null);
        }else {
            EventTracker.reportEvent("b_click_help_center", null);
            X5WebViewActivity.startWebViewActivity(getActivity(), config.AppConfig.helpUrl, (intent)->{
                intent.putExtra("from", "p_user");
                intent.putExtra("title", "常见问题");
                intent.putExtra("key_title_color_black", true);
            });
        }

    }

    public void init() {
        updateAccount();
        // This tap only shows a toast.
        mBinding.layoutXjye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("进入下面了");

            }
        });
        mBinding.switchTanmu.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 保存弹幕开关状态
            KvStore.putBoolean("BARRAGE_SWITCH", isChecked);
        });
        // Example: when checked, recoSwitch becomes 1 and the server receives business_data
        // {"reco_switch":"1"}, encrypted or plain. Both callbacks only call their super methods,
        // so a failed request leaves the local value unchanged.
        mBinding.switchTuijian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    UserManager.getInstance().recoSwitch = 1;
                } else {
                    UserManager.getInstance().recoSwitch = 0;
                }

                Map<String,String> data = new HashMap<>();
                data.put("reco_switch",String.valueOf(UserManager.getInstance().recoSwitch));
                String jsonStr;
                // The payload is AES-encrypted only when config.AppConfig.encryptEnabled is set;
                // otherwise plain JSON is sent under the same business_data key.
                if (config.AppConfig.encryptEnabled) {
                    jsonStr = AesUtils.encrypt(new Gson().toJson(data));
                } else {
                    jsonStr = new Gson().toJson(data);
                }
                PostRequest recoRequest = RetrofitHttpManager.post("http://api.example/behaviors/reco_switch")
                        .params("business_data",jsonStr);
                recoRequest.execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }
                });
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mBinding is set before the listeners are attached.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // setChecked fires the listeners above when the state changes. For example, if
            // recoSwitch is 1 and the switch is unchecked, this sends reco_switch 1 to the server
            // again. An empty barrage key defaults to on.
            mBinding.switchTuijian.setChecked(UserManager.getInstance().recoSwitch==1);
            boolean isOpen = KvStore.getBoolean("BARRAGE_SWITCH", true);
            mBinding.switchTanmu.setChecked(isOpen);
            mBinding.textDrawMoeny2.setText(String.valueOf(UserManager.getInstance().getCashBalance()));
            mBinding.textDrawMoeny.setText(String.valueOf(UserManager.getInstance().getGoldBalance()));
            mBinding.txtUserLevel.setText("LV." + UserManager.getUserLevel());


        } catch (Exception e) {

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before onCreateView, when mBinding is null. The resulting exception
        // is caught and ignored.
        if (isVisibleToUser) {
            try {
                mBinding.textDrawMoeny2.setText(String.valueOf(UserManager.getInstance().getCashBalance()));
                mBinding.textDrawMoeny.setText(String.valueOf(UserManager.getInstance().getGoldBalance()));
                mBinding.txtUserLevel.setText("LV." + UserManager.getUserLevel());

            } catch (Exception e) {

            }
        }
    }

    @Override
    public String getPageId() {
        return "p_my_fragment";
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final PersonRefreshMessageEvent event) {
    }
}
