/*
 * Variant of the error overlay with its own page layout. The stub added in initView is inflated on
 * the first show, and then the content block, retry text, message text and back icon are looked up
 * and kept in fields. Later calls to set404Visiable only switch the page's visibility and bring it
 * to the front. setMarginTopDimen and setbackVisiable act on those looked-up views, so they do
 * nothing until the page has been shown once.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentalor.zsjc.R;

import app.util3.DebugLog;

/**
 * 404自定义View
 */

public class NoNetWitheFrameLayout extends FrameLayout {
    /**
     * Holds the stub until the first show; ViewStub.inflate then swaps it out of the layout for
     * the inflated page.
     */
    public ViewStub stubView;

    public Context context;
    /**
     * These four views stay null until the first set404Visiable(true) inflates the page.
     */
    public LinearLayout contentLayout;
    public TextView retryText;
    public TextView messageText;
    public ImageView backView;
    public interface OnRefreshListener {

    }
    public interface OnBackListener {

    }

    public NoNetWitheFrameLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public NoNetWitheFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public NoNetWitheFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    // 监听器未保存，始终返回null
    public static OnRefreshListener getRefreshListener(NoNetWitheFrameLayout layout) {
        return null;
    }

    // 监听器未保存，始终返回null
    public static OnBackListener getBackListener(NoNetWitheFrameLayout layout) {
        return null;
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {

    }
    public void setbackListener(OnBackListener backListener) {

    }

    public View view404;
    public void set404Visiable(boolean visible) {
        if (visible) {
            //加载404页面
            if (view404 == null) {
                // The stub can be inflated only once, so the null check on view404 keeps later
                // shows from inflating again.
                view404 = stubView.inflate();
                contentLayout = view404.findViewById(R.id.contentLayout);
                retryText = view404.findViewById(R.id.tv_refresh);
                messageText = view404.findViewById(R.id.tv_message);
                backView = view404.findViewById(R.id.imgBack);
                backView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBackListener(NoNetWitheFrameLayout.this);
                    }
                });
                retryText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getRefreshListener(NoNetWitheFrameLayout.this);
                    }
                });
            }
            view404.setVisibility(VISIBLE);
            // Keeps the page above any child added to this layout after the stub.
            bringChildToFront(view404);
        } else {
            //判断404页面
            if (view404 != null && view404.getVisibility() != GONE) {
                view404.setVisibility(GONE);
            }
        }
    }

    /**
     * Replaces the content block's layout params outright with wrap-content size, the given top
     * margin in pixels and horizontal centering, params meant for a RelativeLayout parent; for
     * example, 120 centers the block horizontally 120 px below the parent's top.
     */
    public void setMarginTopDimen(int dimen_top) {
        // Returns quietly before the page is inflated, so a call made before the first show has no
        // effect and is not remembered.
        if (contentLayout == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams =new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, dimen_top, 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        contentLayout.setLayoutParams(layoutParams);
    }
    /**
     * Also ignored before the first show, because backView is looked up only on inflation.
     */
    public void setbackVisiable(boolean show) {
        if (backView == null) {
            return;
        }
        // GONE rather than INVISIBLE, so the hidden icon gives up its space as well.
        if (show) {
            backView.setVisibility(VISIBLE);
        } else {
            backView.setVisibility(GONE);
        }
    }

    public final void initView() {
        DebugLog.logDebug("bobge", "NoNetFrameLayout init");
        // Called from every constructor; the stub is inflated without a parent and attached with
        // the frame's default layout params.
        stubView = (ViewStub)LayoutInflater.from(context).inflate(R.layout.vs_net_whitview, null, false);
        addView(stubView);
    }
}
