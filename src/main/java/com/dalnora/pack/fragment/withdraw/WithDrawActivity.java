/*
 * Hosts a WithDrawFragment in the R.id.content container. The startAction overloads put "from",
 * "showType" and "forceGuide" into the intent. onCreate reads them back with the defaults 0, 1 and
 * false, and then init builds the fragment from those three values.
 */
package com.dalnora.pack.fragment.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zentalor.zsjc.databinding.ActivityTaskLayoutBinding;
import com.dalnora.pack.base.AppBaseActivity;
import com.zentalor.zsjc.R;

public class WithDrawActivity extends AppBaseActivity {
    private int from;
    private ActivityTaskLayoutBinding mBinding;
    private int showType;
    private boolean forceGuide;

    @Override
    public String getPageId() {
        return "p_withdraw_activity";
    }

    public void init() {
        // replace rather than add, so each call to init leaves a single fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new WithDrawFragment(from, showType, forceGuide)).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Extras left out by the shorter overloads fall back to the onCreate defaults: showType 1 and
     * forceGuide false.
     */
    public static void startAction(Context context, int from) {
        Intent intent = new Intent(context, WithDrawActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    public static void startAction(Context context, int from, int showType) {
        Intent intent = new Intent(context, WithDrawActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("showType", showType);
        context.startActivity(intent);
    }

    public static void startAction(Context context, int from, int showType, boolean forceGuide) {
        Intent intent = new Intent(context, WithDrawActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("showType", showType);
        intent.putExtra("forceGuide", forceGuide);
        context.startActivity(intent);
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_layout);
        // All three extras are read before init because the fragment takes them as constructor
        // arguments.
        from = getIntent().getIntExtra("from", 0);
        showType = getIntent().getIntExtra("showType", 1);
        forceGuide = getIntent().getBooleanExtra("forceGuide", false);
        init();
    }

}
