// Stands in for NewbieGuide's Controller (com.app.hubert.guide): puts a guide's pages over the activity and takes them away.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.List;

import listener.GuideStateListener;

/**
 * Shows the pages one after another on a dimmed layer over the whole window, with the highlighted
 * views left bright. A tap on a highlighted view runs its click listener; any other tap on a page
 * that allows it goes to the next page, and after the last one the guide is removed.
 */
public class Controller {
    private final Activity activity;
    private final List<GuidePage> pages;
    private final GuideStateListener listener;
    private GuideLayer layer;
    private int current = -1;

    public Controller(Activity activity, List<GuidePage> pages, GuideStateListener listener) {
        this.activity = activity;
        this.pages = pages;
        this.listener = listener;
    }

    public void show() {
        if (pages.isEmpty()) {
            return;
        }
        showPage(0);
        if (listener != null) {
            listener.onShowed(this);
        }
    }

    private void showPage(int index) {
        removeLayer();
        current = index;
        GuidePage page = pages.get(index);
        layer = new GuideLayer(activity, page);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.layoutRes != 0) {
            View view = LayoutInflater.from(activity).inflate(page.layoutRes, layer, false);
            layer.addView(view);
            if (page.onLayoutInflatedListener != null) {
                page.onLayoutInflatedListener.onLayoutInflated(view, this);
            }
        }
    }

    private void removeLayer() {
        if (layer != null && layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        layer = null;
    }

    public void remove() {
        if (current < 0) {
            return;
        }
        removeLayer();
        current = -1;
        if (listener != null) {
            listener.onRemoved(this);
        }
    }

    private void next() {
        if (current + 1 < pages.size()) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    private class GuideLayer extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayer(Context context, GuidePage page) {
            super(context);
            this.page = page;
            // The layer takes every touch (see onTouchEvent), as the views under it can't be reached.
            setClickable(true);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(0xB3000000);
            for (HighLight highLight : page.highLights) {
                canvas.drawRoundRect(highLight.getRect(this), highLight.round, highLight.round, clear);
            }
            canvas.restoreToCount(save);
            super.dispatchDraw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            for (HighLight highLight : page.highLights) {
                RectF rect = highLight.getRect(this);
                if (highLight.options != null && highLight.options.onClickListener != null
                        && rect.contains(event.getX(), event.getY())) {
                    highLight.options.onClickListener.onClick(this);
                    return true;
                }
            }
            if (page.everywhereCancelable) {
                next();
            }
            return true;
        }
    }
}
