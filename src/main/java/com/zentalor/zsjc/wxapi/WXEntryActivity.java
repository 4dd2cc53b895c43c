package com.zentalor.zsjc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalnora.pack.utils.WxApiHolder;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zentalor.zsjc.R;

import app.login.UserManager;

/**
 * The screen WeChat's SDK calls back with the answer to the login request (SendAuth) that the
 * login dialogs send: the code logs the user in, or binds WeChat to the guest account.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wx_entry_activity);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        try {
            if (!new WxApiHolder(this).getApi().handleIntent(intent, this)) {
                finish();
            }
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            UserManager userManager = UserManager.getInstance();
            if (userManager.isUserLogin() && userManager.isTourist()) {
                userManager.bindWechatAsTourist(code);
            } else {
                userManager.loginWithWechat(code);
            }
        }
        finish();
    }
}
