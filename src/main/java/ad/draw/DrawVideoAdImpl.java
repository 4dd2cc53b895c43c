/*
 * Wraps one ad bid as a draw-style video ad: the getters read fields of the bid's first native
 * asset, and each falls back to an empty string, null or zero once the bid is invalid or cleared.
 * render() builds the view once, wires the player's state callbacks to tracker reports and UI
 * overlays, and fills in the detail panel and the card. A play reports show and impress, and a
 * pause reports the time watched since the last play. The detail sequence fades the detail panel
 * in, reveals its action button on timers, then slides the card in. destroy() drops the bid, view
 * and listeners, so pending callbacks either do nothing or report nothing to the caller.
 */
package ad.draw;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.LiquidAdDownloadListener;
import com.lannevel.adx.sdk.LiquidDrawVideoAd;
import com.zentalor.zsjc.R;
import com.lannevel.adx.sdk.ad.video.DrawVideoPlayer;
import com.lannevel.adx.sdk.entity.AdItem;
import com.lannevel.adx.sdk.tracker.LiquidAdTracker;

import adx.AdClickHandler;
import ui.dialog.AdViewHolder;

public final class DrawVideoAdImpl implements LiquidDrawVideoAd {
    /**
     * Source of every getter's value; null after destroy(), which sends the getters to their
     * fallbacks.
     */
    private AdItem.Bid bid;
    /**
     * Inflated only once, in render(); while it is non-null, later render() calls do nothing.
     */
    private View view;
    private AdViewHolder holder;
    private boolean canInterruptVideoPlay;
    /**
     * Kept so that a new detail sequence or destroy() can cancel the one still running.
     */
    private Animator detailAnimator;

    /**
     * Wall-clock start of the current play stretch; for example, onPlay at 1000 and onPause at
     * 4500 report an exposure of 3500 ms.
     */
    private long showTime = 0;

    private InteractionListener interactionListener;
    private LiquidAdDownloadListener downloadListener;
    private VideoCallbackListener videoCallbackListener;

    public DrawVideoAdImpl(AdItem.Bid bid) {
        this.bid = bid;
    }

    /**
     * Pending delayed runnables and animator callbacks check holder for null, so after this they
     * change no views.
     */
    @Override
    public void destroy() {
        bid = null;
        view = null;
        holder = null;

        if (detailAnimator != null) {
            detailAnimator.cancel();
            detailAnimator = null;
        }
        interactionListener = null;
        downloadListener = null;
        videoCallbackListener = null;
    }

    /**
     * Maps the bid's action code to a button label: codes 3 to 5 share one label, 10 and 12 share
     * another, and unknown codes or a null or invalid bid get the default.
     */
    @Override
    public String getActiveText() {
        if (bid == null || !AdClickHandler.isValidBid(bid)) {
            return "立即查看 >";
        }
        switch (bid.getAction()) {
            case 9:
                return "立即添加 >";
            case 11:
                return "直接开聊 >";
            case 3:
            case 4:
            case 5:
                return "立即下载 >";
            case 10:
            case 12:
                return "立即关注 >";
            default:
                return "立即查看 >";
        }
    }

    @Override
    public String getDescription() {
        return bid != null && AdClickHandler.isValidBid(bid)
                ? bid.getAdmnative().getAssets().get(0).getData() : "";
    }

    @Override
    public double getDuration() {
        return bid != null && AdClickHandler.isValidBid(bid)
                ? bid.getAdmnative().getAssets().get(0).getDuration() : 0.0;
    }

    /**
     * Unlike most getters here, it checks isBidAvailable and returns null rather than an empty
     * string.
     */
    @Override
    public String getExtraInfo() {
        return AdClickHandler.isBidAvailable(bid) ? bid.getExtraInfo() : null;
    }

    @Override
    public String getIconUrl() {
        return bid != null && AdClickHandler.isValidBid(bid)
                ? bid.getAdmnative().getAssets().get(0).getLogoUrl() : "";
    }

    @Override
    public String getId() {
        return bid != null && AdClickHandler.isValidBid(bid)
                ? String.valueOf(bid.getAdmnative().getAdId()) : "";
    }

    @Override
    public String getPayload() {
        return AdClickHandler.isBidAvailable(bid) ? bid.getAdSystem() : null;
    }

    /**
     * In debug mode the ad system is appended to the title, so a title "Game" from system "S"
     * becomes "Game(S)".
     */
    @Override
    public String getTitle() {
        if (bid != null && AdClickHandler.isValidBid(bid)) {
            String title = bid.getAdmnative().getAssets().get(0).getTitle();
            return AdTool.getAdTool().isDebug() ? title + "(" + bid.getAdSystem() + ")" : title;
        }
        return "";
    }

    /**
     * Returns 0 for a missing or invalid bid; click handlers pass this value to onAdClicked.
     */
    @Override
    public int getType() {
        return bid != null && AdClickHandler.isValidBid(bid)
                ? bid.getAction() : 0;
    }

    @Override
    public String getUuid() {
        return AdClickHandler.isBidAvailable(bid) ? bid.getUuid() : null;
    }

    @Override
    public String getVideoUrl() {
        return bid != null && AdClickHandler.isValidBid(bid)
                ? bid.getAdmnative().getAssets().get(0).getVideoUrl() : "";
    }

    /**
     * Detaches the view from its current parent so the caller can add it to another container
     * without the "child already has a parent" error. Returns null before render().
     */
    @Override
    public View getView() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void render() {
        if (view == null) {
            // Inflated with no parent, so the layout root's own layout params are not applied
            // until a container adds it.
            view = LayoutInflater.from(AdTool.getAdTool().getContext())
                    .inflate(R.layout.ad_draw_video, null);
            holder = new AdViewHolder(view);
            new StringBuilder("生成Draw视频流广告控件 video_url = ").append(getVideoUrl());
            holder.videoPlayer.setVisibility(View.VISIBLE);
            // A static field, so it sets the orientation for all Jzvd players in the process, not
            // just this one.
            Jzvd.NORMAL_ORIENTATION = Configuration.ORIENTATION_PORTRAIT;
            holder.videoPlayer.setVideoUrl(getVideoUrl());
            holder.videoPlayer.setVideoStateListenerListener(new DrawVideoPlayer.VideoStateListener() {
                @Override
                public void onComplete() {
                    if (bid != null) {
                        LiquidAdTracker.complete(bid);
                    }
                    if (holder != null) {
                        // The completion overlay offers a replay through completionAction.
                        holder.completionLayout.setVisibility(View.VISIBLE);
                    }
                    if (videoCallbackListener != null) {
                        videoCallbackListener.onVideoAdComplete();
                    }
                }

                @Override
                public void onError() {
                    if (videoCallbackListener != null) {
                        videoCallbackListener.onVideoError(60009, -1);
                    }
                }

                @Override
                public void onPause() {
                    // Exposure time is measured from the showTime set by the latest onPlay.
                    LiquidAdTracker.exposure(bid, System.currentTimeMillis() - showTime);
                    showTime = 0;
                }

                @Override
                public void onPlay() {
                    showTime = System.currentTimeMillis();

                    if (holder != null) {
                        // Every play, including a replay after completion, hides both overlays and
                        // reports show and impress again.
                        holder.completionLayout.setVisibility(View.GONE);
                        holder.cardLayout.setVisibility(View.GONE);
                    }
                    if (bid != null) {
                        LiquidAdTracker.show(bid);
                        LiquidAdTracker.impress(bid);
                    }
                }

                @Override
                public void onShowDetail() {
                    startDetailAnimation();
                }

                @Override
                public void onStart() {
                    if (videoCallbackListener != null) {
                        videoCallbackListener.onVideoAdStartPlay();
                    }
                }
            });
            // Without an icon URL, both icon views are hidden rather than left blank.
            if(!TextUtils.isEmpty(getIconUrl())){
                Glide.with(AdTool.getAdTool().getContext()).load(getIconUrl()).into(holder.detailIcon);
                Glide.with(AdTool.getAdTool().getContext()).load(getIconUrl()).into(holder.cardAppIcon);
            }else{
                holder.detailIcon.setVisibility(View.GONE);
                holder.cardAppIcon.setVisibility(View.GONE);
            }
            holder.detailTitle.setText(getTitle());
            holder.detailDesc.setText(getDescription());
            holder.detailAction.setText(getActiveText());
            holder.cardAppName.setText(getTitle());
            holder.cardAppDesc.setText(getDescription());
            holder.cardAction.setText(getActiveText());

            // An ImageSpan draws its drawable at these bounds, 28 by 16 dp; at density 2 that is
            // 56 by 32 px.
            Drawable drawable = AdTool.getAdTool().getContext().getResources().getDrawable(R.mipmap.draw_video_ad_logo_icon);
            drawable.setBounds(0, 0, dp2px(AdTool.getAdTool().getContext(),28), dp2px(AdTool.getAdTool().getContext(),16));

            ImageSpan span = new ImageSpan(drawable);
            SpannableString spannableString = new SpannableString(" ad");
            // The span covers indices 1 to 3, so "ad" is drawn as the logo and the leading space
            // separates it from the description.
            spannableString.setSpan(span, 1, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.detailDesc.append(spannableString);

            holder.detailAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail button and the card button pass different ints, 0 and 1, to
                    // handleClick; both then notify the interaction listener.
                    AdClickHandler.handleClick(holder.detailAction, bid, 0, downloadListener);
                    if (interactionListener != null) {
                        interactionListener.onAdClicked(v, getType());
                    }
                }
            });
            holder.completionAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startVideo();
                }
            });
            holder.cardAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdClickHandler.handleClick(holder.cardAction, bid, 1, downloadListener);
                    if (interactionListener != null) {
                        interactionListener.onAdClicked(v, getType());
                    }

                }
            });
            // The card button starts selected, while the detail button is set selected only 5
            // seconds after the detail animation starts.
            holder.cardAction.setSelected(true);
            holder.cardClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Slides the card 1000 px to the left, then slides the detail panel back to
                    // its resting position.
                    holder.cardLayout.animate().translationX(-1000).setDuration(300)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    // The listener stays attached to the card's
                                    // ViewPropertyAnimator, so it also fires after the slide-in in
                                    // startDetailAnimation. This check lets only a finished
                                    // slide-out restore the detail panel.
                                    if (holder.cardLayout.getTranslationX() == -1000) {
                                        holder.detailLayout.animate().translationX(0).setDuration(300).start();
                                    }
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {

                                }
                            }).start();
                }
            });

            if (interactionListener != null) {
                // The view has not been measured or laid out yet, so width and height are 0 here.
                interactionListener.onRenderSuccess(view, view.getWidth(), view.getHeight());
            }
        }
    }

    @Override
    public void setCanInterruptVideoPlay(boolean canInterruptVideoPlay) {
        this.canInterruptVideoPlay = canInterruptVideoPlay;
    }

    @Override
    public void setDownloadListener(LiquidAdDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void setVideoCallbackListener(VideoCallbackListener videoCallbackListener) {
        this.videoCallbackListener = videoCallbackListener;
    }


    @Override
    public void startVideo() {
        // Posted to the main looper, so it can be called from any thread. Releasing all Jzvd
        // players first stops any other video before this one starts.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (holder != null) {
                    Jzvd.releaseAllVideos();
                    holder.videoPlayer.startVideo();
                }
            }
        });
    }

    // Shows the detail panel, then slides the card in once the detail animation ends
    private void startDetailAnimation() {
        // Cancels a running sequence so that two animators never drive the detail panel at once.
        if (detailAnimator != null) {
            detailAnimator.cancel();
            detailAnimator = null;
        }
        // Resets state for the sequence: overlays hidden, card parked 1000 px off the left edge,
        // and the detail panel at rest with its button hidden and unselected.
        holder.completionLayout.setVisibility(View.GONE);
        holder.cardLayout.setVisibility(View.GONE);
        holder.cardLayout.setTranslationX(-1000);
        holder.detailLayout.setTranslationX(0);
        holder.detailAction.setVisibility(View.GONE);
        holder.detailAction.setSelected(false);
        holder.detailLayout.setVisibility(View.VISIBLE);
        detailAnimator = AnimatorInflater.loadAnimator(AdTool.getAdTool().getContext(), R.animator.draw_video_detail_anim);
        detailAnimator.setTarget(holder.detailLayout);
        detailAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Both timers count from the animation's start, not its end: the button appears
                // after 3 s and is selected after 5 s.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (holder != null) {
                            holder.detailAction.setVisibility(View.VISIBLE);
                        }
                    }
                }, 3000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (holder != null) {
                            holder.detailAction.setSelected(true);
                        }
                    }
                }, 5000);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // holder is null once destroy() has run, so a late end callback does nothing.
                if (holder == null) {
                    return;
                }
                holder.cardLayout.setVisibility(View.VISIBLE);
                holder.cardLayout.animate().translationX(0).setDuration(300).start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        detailAnimator.start();
    }

    /**
     * Rounds to the nearest pixel; for example, 28 dp at density 2.75 is 77.0, plus 0.5 gives
     * 77.5, which truncates to 77.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
