/*
 * Shows a TaskFragment in this screen, passing it the integer "from" value that startAction puts
 * in the launch intent.
 */
package com.dalnora.pack.fragment.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zentalor.zsjc.databinding.ActivityTaskLayoutBinding;
import com.dalnora.pack.base.AppBaseActivity;
import com.zentalor.zsjc.R;

public class TaskActivity extends AppBaseActivity {

    private ActivityTaskLayoutBinding mBinding;
    private int from;

    public static void startAction(Context context, int from) {
        Intent action = new Intent(context, TaskActivity.class);
        action.putExtra("from", from);
        context.startActivity(action);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_layout);
        // Read before init(), since the fragment is built from this value; an intent started
        // without startAction yields 0.
        from = getIntent().getIntExtra("from", 0);
        init();
    }

    @Override
    public String getPageId() {
        return "p_task_activity";
    }

    public void init() {
        // Replace removes any fragment already in R.id.content first; commit schedules the change
        // rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.content,
                new TaskFragment(from)).commit();
    }
}
