/*
 * Shows a payout result page. The amount from the "money" extra is shown with a leading "+", and a
 * thank-you line includes the app name. The back view and the finish button both close the page.
 */
package com.dalnora.pack.fragment.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentalor.zsjc.R;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.utils.CustomerServiceHelper;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 功能：到账结果页
 */
public class AutoCashDetailActivity extends AppBaseActivity implements View.OnClickListener {


    private TextView tvMoney;
    
    private void initViews() {
        findViewById(R.id.back).setOnClickListener(this);
        tvMoney = findViewById(R.id.tv_money);
        String money = getIntent().getStringExtra("money");
        // When the extra is missing or empty, tv_money keeps whatever its layout defines; for
        // example, "5.00" is shown as "+5.00".
        if (!TextUtils.isEmpty(money)){
            tvMoney.setText("+" + money);
        }
        TextView tvThankDesc = findViewById(R.id.tv_thank);
        tvThankDesc.setText("感谢对" + CustomerServiceHelper.getAppName() +"的支持");
        findViewById(R.id.btn_finish).setOnClickListener(this);


    }

    public static void startActivity(Context context, String money) {
        // Any exception from building or starting the intent is caught and ignored, so this call
        // returns normally whether or not the page opened.
        try {
            Intent intent = new Intent(context, AutoCashDetailActivity.class);
            intent.putExtra("money", money);
            context.startActivity(intent);
        } catch (Exception ignore) {

        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.page_bg)
                .navigationBarDarkIcon(true)

                .statusBarDarkFont(true).init();
    }

    @Override
    public String getPageId() {
        return "p_auto_cash_detail";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the back view and the finish button take the same exit, and other clicks are
        // ignored.
        if (id == R.id.back || id == R.id.btn_finish) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_cash_detail);
        // initViews runs after setContentView because its findViewById lookups need the inflated
        // layout.
        initViews();
    }
}
