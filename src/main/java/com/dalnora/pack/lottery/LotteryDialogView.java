/*
 * Draws a 3x3 lottery grid whose eight outer cells light up in turn around the ring before
 * stopping on a prize, and reports the end through a listener. The constructor sizes the view from
 * the screen. onDraw redraws every card and, while a run is active, advances innerCardIndex and
 * schedules the next frame 50 ms later, so each redraw is one step of the animation. startLottery
 * takes the step count from luckNum, set earlier with setLuckNum, and the entries passed to
 * setLuckConfs label each cell. Card hit rectangles are recorded on the first draw, and
 * onTouchEvent uses them to detect taps on the center cell.
 */
package com.dalnora.pack.lottery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.dalnora.pack.utils.ScreenUtils;
import com.zentalor.zsjc.R;

import java.util.ArrayList;
import java.util.List;

import app.util3.DebugLog;

public class LotteryDialogView extends View {

    /**
     * Fraction of the shorter screen side that viewSize takes. It is static, so a density change
     * made in one constructor carries over to every later instance.
     */
    public static float sizeRatio = 0.8f;
    public OnLotteryFinishListener finishCallback;
    public Context context;

    public int[] cardImageIds;
    public int cardMargin;
    public int cardWidth;

    public int cardSpacing;
    public int strokeColor;
    public Paint strokePaint;
    public Paint drawPaint;
    public float textSize;
    public int textColor;
    public int screenWidth;
    public int screenHeight;
    public boolean lotteryFinished;
    /**
     * Steps in one run: three full passes of nine plus luckNum. The run stops when innerCardIndex
     * reaches this value.
     */
    public int lotteryTotalSteps; // 总步数
    public int luckNum;

    public int viewSize;
    /**
     * Step counter for the running highlight. Each animated onDraw adds one, and the value modulo
     * 9 selects the lit cell through isHighlightCell.
     */
    public int innerCardIndex;

    public int roundCount = 3; // 全部轮循环几次
    /**
     * One entry per drawn card, in cell order. The first pair holds left and right x, the second
     * holds top and bottom y, and entries are filled during the first drawCards only.
     */
    public ArrayList<Pair<Pair<Integer, Integer>, Pair<Integer, Integer>>> cardBounds;
    public boolean luckyClicked;
    public boolean boundsLocked = false; // 防止卡牌边界生成多次

    public Rect textBounds = new Rect();
    public boolean drawEnabled;
    public boolean resultReady = false;
    public boolean animating = false;
    public boolean innerAnimationDone = false;
    public List<LotteryInfoEntity> lotteryInfos = new ArrayList<>();//抽奖卡牌信息

    public OnLotteryScrollListener scrollCallback;

    public LotteryDialogView(Context context) {
        this(context,null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing animating keeps loopInnerCardAnimation from scheduling more frames, and the
        // step counter restarts from zero.
        animating = false;
        innerCardIndex = 0;
        resultReady = false;
    }

    /**
     * 绘制总入口
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Rebuilds the card image table on every frame before drawing. Only the center cell, index
        // 4, gets a different image.
        initCardImages();
        drawCards(canvas);
        // Once lotteryFinished is set, frames no longer advance the step counter.
        if (!lotteryFinished) {
            loopInnerCardAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        int action = motionEvent.getAction();
        StringBuilder sb = new StringBuilder();
        sb.append("onTouchEvent: action");
        sb.append(action);
        // findCardIndex falls back to 0 on a miss, so only a hit inside the center card's
        // rectangle passes the index 4 test. The method returns true for every event, so the view
        // consumes every touch sequence.
        if (action == MotionEvent.ACTION_DOWN && findCardIndex(x, y) == 4) {
            // The only state a tap changes is luckyClicked, and only while drawing is not enabled.
            // The finish timer clears it when it marks the run finished.
            if (!luckyClicked && !this.isDrawEnabled()) {
                luckyClicked = true;
                if (!resultReady) {
                    int steps = lotteryTotalSteps;
                }
            }
            StringBuilder builder = new StringBuilder();
            builder.append("onTouchEvent: ");
            builder.append(lotteryTotalSteps);
            StringBuilder luckBuilder = new StringBuilder();
            luckBuilder.append("onTouchEvent:getLuckNum ");
            luckBuilder.append(getLuckNum());
        }
        return true;
    }

    public void setLuckConfs(List<LotteryInfoEntity> lotteryInfos) {
        // A null or empty list leaves the previous cards in place. Otherwise the entries are
        // copied into the view's own list.
        if (lotteryInfos != null && lotteryInfos.size() > 0) {
            this.lotteryInfos.clear();
            this.lotteryInfos.addAll(lotteryInfos);
        }
    }

    public int measureTextWidth(String str, Paint paint) {
        // Measures the tight glyph bounds, reusing the shared textBounds rect.
        paint.getTextBounds(str, 0, str.length(), textBounds);
        return textBounds.width();
    }

    public void loopInnerCardAnimation() {
        // Does nothing unless startLottery has set animating. Each call either advances one step
        // and asks for a redraw 50 ms later, or, once the counter equals lotteryTotalSteps, stops
        // stepping and schedules the finish sequence. For example, with luckNum 3 the run takes 30
        // steps of about 50 ms each, then waits 300 ms before the timer starts.
        if (animating) {
            if (!innerAnimationDone) {
                if (innerCardIndex == lotteryTotalSteps) {
                    // Setting this first keeps later redraws from scheduling the finish runnable
                    // again. The extra postInvalidate draws the final lit cell.
                    innerAnimationDone = true;
                    postInvalidate();
                    postDelayed(new DelayedFinishRunnable(lotteryTotalSteps), 300L);
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("loopInnerRoundCardAnimation: mInvalidateInnerCardCount");
                    sb2.append(innerCardIndex);
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("loopInnerRoundCardAnimation: mLotteryInvalidateTimes");
                    sb3.append(lotteryTotalSteps);
                    innerCardIndex = innerCardIndex + 1;
                    postInvalidateDelayed(50);
                }
            }
        }
    }


    /**
     * Returns the index of the first recorded rectangle that strictly contains the point. Points
     * on an edge, points outside every card, and any touch before the first draw all yield 0,
     * which is also the top-left cell.
     */
    public int findCardIndex(int x, int y) {
        if (cardBounds != null) {
            int index = 0;
            for (Pair<Pair<Integer, Integer>, Pair<Integer, Integer>> bounds : cardBounds) {
                Pair<Integer, Integer> leftRightBounds = bounds.first;
                Pair<Integer, Integer> topBottomBounds = bounds.second;
                if (x > leftRightBounds.first && x < leftRightBounds.second && y > topBottomBounds.first && y < topBottomBounds.second) {
                    return index;
                }
                index++;
            }

        }
        return 0;
    }

    public boolean isHighlightCell(int i) {
        // Maps the step onto the outer ring clockwise: steps 0, 1 and 2 light cells 0, 1 and 2,
        // step 3 lights cell 5, step 4 cell 8, step 5 cell 7, step 6 cell 6 and step 7 cell 3.
        // Step 8 lights no cell, and the center cell 4 is never lit. For example, step 30 gives 30
        // % 9 = 3, which lights cell 5.
        int currentIndex = innerCardIndex % 9; // 得到当前闪动格子的位置
        if ((currentIndex == 0 && i == 0)
                || (currentIndex == 1 && i == 1)
                || (currentIndex == 2 && i == 2)
                || (currentIndex == 6 && i == 6)) {
            return true;
        }
        if ((currentIndex == 3 && i == 5)
                || (currentIndex == 4 && i == 8)
                || (currentIndex == 5 && i == 7)
                || (currentIndex == 7 && i == 3)) {
            return true;
        }
        return false;
    }

    /**
     * Positions come from the decoded bitmap's size, not from the left, top, width and height
     * arguments. Those arguments stand as the position only when the cell has no card image.
     */
    public void drawCard(Canvas canvas, int left, int top, int width, int height, int i) {
        Bitmap drawIco;
        int iconHeight;
        boolean highlightCell = isHighlightCell(i);
        int leftTopRightCornersX = left;
        int leftTopRightCornersY = top;
        if (cardImageIds != null && cardImageIds[i] != 0) {
            // While a run is active, the lit cell is drawn with the selection image, and its prize
            // type goes to the scroll listener on every frame it stays lit.
            if (animating && highlightCell) {
                drawIco = BitmapFactory.decodeResource(context.getResources(), R.drawable.lucky_select);
                int luckPosition=lotteryInfos.get(i).getLottery_type();
                if (scrollCallback != null) {
                    scrollCallback.onLotteryScroll(luckPosition);
                }
            } else {
                drawIco = BitmapFactory.decodeResource(context.getResources(), cardImageIds[i]);
            }
            iconHeight = drawIco.getHeight();
            // Column i % 3 and row i / 3 place the card after the outer margin, the widths of the
            // earlier cards, and one spacing per column up to and including its own. For example,
            // with margin 10, bitmap width 100 and spacing 5, cell 5 is in column 2, so x = 10 +
            // 200 + 15 = 225 plus the left padding.
            leftTopRightCornersX = cardMargin + drawIco.getWidth() * (i % 3) + cardSpacing * ((i % 3) + 1) + getPaddingLeft();
            leftTopRightCornersY = cardMargin + drawIco.getHeight() * (i / 3) + cardSpacing * ((i / 3) + 1) + getPaddingTop();
            int leftBottomRightCornersX = drawIco.getWidth() + leftTopRightCornersX;
            int leftBottomRightCornersY = drawIco.getHeight() + leftTopRightCornersY;
            // Only the first full drawCards pass records rectangles. This keeps one entry per
            // cell, so a position in cardBounds matches the cell index.
            if (!boundsLocked) {
                Pair<Integer, Integer> leftRightBounds = new Pair<>(leftTopRightCornersX, leftBottomRightCornersX);
                Pair<Integer, Integer> topBottomBounds = new Pair<>(leftTopRightCornersY, leftBottomRightCornersY);
                cardBounds.add(new Pair<>(leftRightBounds, topBottomBounds));
            }
            canvas.drawBitmap(drawIco, leftTopRightCornersX, leftTopRightCornersY, drawPaint);
        } else {
            drawIco = null;
            iconHeight = 0;
        }
        // When prize data is present, lotteryInfos needs an entry at every index up to 8, since
        // each cell reads its own entry. The center cell gets no label or icon.
        if (lotteryInfos.size() > 0) {
            if (i == 4) {
                return;
            }
            LotteryInfoEntity lotteryInfo = lotteryInfos.get(i);
            int type = lotteryInfo.getLottery_type();
            String text = "";
            switch (type) {
                // Type 0 shows show_reward followed by the yuan character. Types outside 0 to 4
                // leave the label empty but still draw the last icon.
                case 0:
                    text = lotteryInfo.getShow_reward() + "元";
                    break;
                case 1://广告
                    text = "免底部广告";
                    break;
                case 2:
                    text = "免插屏广告";
                    break;
                case 3:
                case 4:
                    text = "微信现金";
                    break;
            }
            drawPaint.setColor(textColor);
            drawPaint.setTextSize(textSize);
            // The label is centered horizontally on the card and drawn 30 dp below the card's
            // vertical middle.
            int textX = leftTopRightCornersX + (drawIco.getWidth() - measureTextWidth(text, drawPaint)) / 2;
            int centerY = leftTopRightCornersY + iconHeight / 2;
            canvas.drawText(text, textX, ScreenUtils.dpToPx(context, 30.0F) + centerY, drawPaint);
            //绘制图标
            Bitmap tvBitmap = null;
            if (type == 0) {
                tvBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.lo_hb);
            } else if (type == 1) {
                tvBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.lo_banner);
            } else if (type == 2) {
                tvBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.lo_insert);
            } else {
                tvBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.lo_wx);
            }
            int drawablewidth = tvBitmap.getWidth();
            int leftTopRightCornersX2 = (drawIco.getWidth() - drawablewidth) / 2;
            // The icon sits 25 dp above the middle, raised to 30 dp for types 1 and 2, and is
            // centered horizontally like the label.
            float leftTopRightCornersY2 = centerY - ScreenUtils.dpToPx(context, 25.0F);
            if (type==1||type==2){
                leftTopRightCornersY2 = centerY - ScreenUtils.dpToPx(context, 30.0F);
            }
            canvas.drawBitmap(tvBitmap, leftTopRightCornersX + leftTopRightCornersX2,
                    leftTopRightCornersY2, drawPaint);
        }
    }

    public void drawCards(Canvas canvas) {
        //画牌
        for (int i = 0; i < 9; i++) {
            drawCard(canvas, 0, 0, 0, 0, i);
        }
        // After the first call, later frames only draw and no longer add rectangles.
        boundsLocked = true;
    }


    public class DelayedFinishRunnable implements Runnable {
        public int totalSteps;

        public DelayedFinishRunnable(int lotteryTotalSteps) {
            this.totalSteps = lotteryTotalSteps;
        }

        @Override
        public void run() {
            // Keeps the final step highlighted. The finished flag and callback wait one more
            // second through the timer.
            new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    // The guard means only the first finish clears luckyClicked, but the listener
                    // is called on every finish.
                    if (!lotteryFinished) {
                        lotteryFinished = true;
                        luckyClicked = false;
                    }
                    if (finishCallback != null) {
                        finishCallback.finish();
                    }
                }
            }.start();
        }
    }



    public void initCardImages() {
        // Cell 4 is the center draw button, and the other cells share one card background.
        cardImageIds = new int[]{R.drawable.luck_bg, R.drawable.luck_bg,
                R.drawable.luck_bg, R.drawable.luck_bg, R.drawable.lucky_draw, R.drawable.luck_bg,
                R.drawable.luck_bg, R.drawable.luck_bg, R.drawable.luck_bg};
    }

    /**
     * 初始化屏幕尺寸、控件大小、颜色和画笔
     */
    public void initialize(Context context) {
        this.context = context;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // The square's side is the shorter screen side times sizeRatio. For example, 1080 x 2340
        // at 0.9 gives 972 px.
        viewSize = (int) ((screenWidth < screenHeight ? screenWidth : screenHeight) * sizeRatio);
        textSize = context.getResources().getDimension(R.dimen.lotteryview_inner_card_text_size_2);
        cardMargin = (int) context.getResources().getDimension(R.dimen.lotteryview_outer_circle_width_2);
        cardSpacing = (int) context.getResources().getDimension(R.dimen.x3);
        // Width left for each of the three columns after padding, both margins and four gaps. For
        // example, 972 with no padding, margin 20 and spacing 6 gives (972 - 40 - 24) / 3 = 302.
        cardWidth=(viewSize - this.getPaddingLeft() - this.getPaddingRight() - (cardMargin * 2) - cardSpacing * 4) / 3;

        textColor = context.getResources().getColor(R.color.inner_card_text_color);
        strokeColor = context.getResources().getColor(R.color.outer_circle_bg_color);
        strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(cardMargin);
        strokePaint.setStyle(Paint.Style.FILL);
        drawPaint = new Paint();
        drawPaint.setAntiAlias(true);
        drawPaint.setStyle(Paint.Style.FILL);
        // Must exist before the first onDraw, because drawCard adds to it without a null check.
        cardBounds = new ArrayList<>();
    }

    public void startLottery() {
        // Three passes of nine steps plus luckNum, so the run ends luckNum % 9 steps into the
        // ring. For example, luckNum 3 gives 30 steps and ends on cell 5 through isHighlightCell.
        lotteryTotalSteps = 9 * roundCount + getLuckNum();
        innerCardIndex = 0;
        innerAnimationDone = false;
        lotteryFinished = false;
        // Resetting the counters and flags lets the same view run again after an earlier draw.
        // invalidate starts the frame loop in onDraw.
        resultReady = true;
        animating = true;
        invalidate();
    }

    public int getLuckNum() {
        return luckNum;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs, so the view is always a viewSize square.
        setMeasuredDimension(viewSize, viewSize);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    public LotteryDialogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LotteryDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        DebugLog.logDebug("xyz", ">>>densityDpi " + densityDpi);
        // On xhigh and xxhigh screens the grid takes 90 percent of the shorter side instead of 80.
        // This runs before initialize, so viewSize already uses the new ratio.
        if (densityDpi == DisplayMetrics.DENSITY_XXHIGH || densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            sizeRatio = 0.9f;
        }
        initialize(context);

    }

    public void setDraw(boolean isDraw) {
        drawEnabled = isDraw;
    }

    public boolean isDrawEnabled() {
        return drawEnabled;
    }

    public void setOnLuckyClickLinster(OnLuckyClickListener luckyClickLinster) {
    }

    public void setOnLotteryFinishCallBack(OnLotteryFinishListener onLotteryFinishCallBack) {
        finishCallback = onLotteryFinishCallBack;
    }

    public void setOnLotteryScrollCallBack(OnLotteryScrollListener onLotteryScrollCallBack) {
        scrollCallback = onLotteryScrollCallBack;
    }

    public void setLuckNum(int luckNum) {
        this.luckNum = luckNum;
    }


    public interface OnLuckyClickListener {

    }

    public interface OnLotteryFinishListener {
        /**
         * Called when the end-of-run timer finishes.
         */
        void finish();
    }

    public interface OnLotteryScrollListener {
        /**
         * Receives the lottery_type of the cell lit in the current frame.
         */
        void onLotteryScroll(int type);
    }
}
