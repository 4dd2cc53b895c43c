/*
 * Frame layout that can lay an error page over its other children. A ViewStub is added at
 * construction, inflated the first time the page is shown, and after that only switched between
 * visible and gone. A tap on the page's refresh view is passed to the registered
 * OnRefreshListener, and showing404 records whether the page was last shown.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.zentalor.zsjc.R;

import app.util3.DebugLog;

/**
 * 定义一个404自定义View
 */

public class NoNetFrameLayout extends FrameLayout {
    public ViewStub stubView;
    /**
     * Set true by set404Visiable(true); cleared only when a hide actually turns a non-gone page to
     * gone.
     */
    public boolean showing404;
    public Context context;
    public OnRefreshListener refreshListener;

    public NoNetFrameLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public NoNetFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public NoNetFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Static accessor for the listener field, which is null until setRefreshListener is called.
     */
    public static OnRefreshListener getRefreshListener(NoNetFrameLayout layout) {
        return layout.refreshListener;
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public View view404;
    public void set404Visiable(boolean visible) {
        if (visible) {
            showing404 = true;
            //加载404页面
            if (view404 == null) {
                  // ViewStub.inflate replaces the stub in this layout with the page and can run
                  // only once, so view404 caches the result and later shows reuse it.
                  view404 = stubView.inflate();
                  view404.findViewById(R.id.tv_refresh).setOnClickListener(new OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          // The listener is read at click time, so one set after the page was
                          // inflated still receives taps.
                          if (refreshListener != null) {
                              refreshListener.onRefresh();
                          }
                      }
                  });
            }
            view404.setVisibility(VISIBLE);
            // Moves the page to the end of the child order so it draws over content added to this
            // layout after the stub.
            bringChildToFront(view404);
        } else {
            //判断404页面
            if (view404 != null && view404.getVisibility() != GONE) {
                view404.setVisibility(GONE);
                if (showing404) {
                    showing404 = false;
                }
            }
        }
    }

    public final void initView() {
        DebugLog.logDebug("bobge", "NoNetFrameLayout init");
        // The null check keeps a second call from adding another stub.
        if (stubView == null) {
            // Inflated without a parent; addView with no params then gives the stub the frame's
            // default layout params, which the inflated page inherits.
            stubView = (ViewStub)LayoutInflater.from(context).inflate(R.layout.vs_view, null, false);
            addView(stubView);
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
