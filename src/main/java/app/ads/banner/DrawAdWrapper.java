/*
 * Wraps one draw-video ad behind the UnionDrawVideoAd interface: each of the five constructors
 * takes one SDK ad object (LiquidDrawVideoAd, TTDrawFeedAd, TTNativeExpressAd, KsDrawAd or
 * NativeUnifiedADData) and records which kind it holds in adSource. setInteractionListener is the
 * central step: it inflates or fetches the ad view, binds the SDK's show, click, video and
 * download callbacks, and forwards them to the caller's listeners while reporting through
 * AdEventReporter. getDrawView returns the view built there, so for the TT feed and GDT kinds it
 * is null until that call has run. render starts adx playback or replays the TT detail animation.
 * release drops references and cancels the animator and the class-wide countdown timer. The scene
 * value picks the layout and decides which views start hidden.
 */
package app.ads.banner;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsDrawAd;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.LiquidDrawVideoAd;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.AdUnionTool;
import com.zentalor.zsjc.R;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionDrawVideoAd;
import com.lannevel.union.sdk.ui.DrawVideoAdViewHolder;
import com.lannevel.union.sdk.ui.GDTDrawVideoAdViewHolder;
import com.lannevel.union.sdk.ui.KSDrawVideoAdViewHolder;
import com.lannevel.union.sdk.ui.TTDrawVideoAdViewHolder;
import com.lannevel.union.sdk.ui.UnionSDKDialog;
import com.lannevel.union.sdk.utils.UIUtils;
import com.lannevel.union.sdk.utils.UnionActivityUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import ad.bidding.loss.TtAdLoader;
import ad.cache.AdCacheHolder;
import ad.report.AdEventReporter;

/**
 * The methods that dispatch on the source check both the adSource tag and the matching SDK field,
 * because two kinds share the "tt" tag and are told apart only by whether feedAd or expressAd is
 * non-null.
 */
public final class DrawAdWrapper implements UnionDrawVideoAd {
    /**
     * Only one of these five SDK fields is set, by whichever constructor was used. The rest stay
     * null, and release nulls some of them again.
     */
    public LiquidDrawVideoAd adxAd;
    /**
     * feedAd and expressAd both run under the default "tt" tag. Neither TT constructor changes
     * adSource.
     */
    public TTDrawFeedAd feedAd;
    public TTNativeExpressAd expressAd;
    public KsDrawAd ksAd;
    public NativeUnifiedADData gdtAd;
    public UnionAdSlot slot;

    /**
     * Holds the views of the full TT layout, used for scenes other than 1, 2 and 3. The delayed
     * posts in render read it, which is why they check for null after release has cleared it.
     */
    public DrawVideoAdViewHolder viewHolder;
    /**
     * Holds the views of the compact TT layout used in scenes 1, 2 and 3. The countdown ticks and
     * showDetailCard read it.
     */
    public TTDrawVideoAdViewHolder ttViewHolder;
    /**
     * Read only by the KS countdown tick callbacks, and each of those catches any exception raised
     * while setting its text.
     */
    public KSDrawVideoAdViewHolder ksViewHolder;
    /**
     * Assigned by createGdtView and read later by the GDT media and event callbacks, including
     * onADStatusChanged.
     */
    public GDTDrawVideoAdViewHolder gdtViewHolder;
    /**
     * Set in setInteractionListener for TT feed and GDT ads. getDrawView returns it for those two
     * kinds, while the other kinds ask their SDK object for a view instead.
     */
    public View drawView;
    /**
     * The detail animation started by render. It is kept here so that a later render or release
     * can cancel it first.
     */
    public Animator detailAnimator;
    public AdInfo adInfo;
    /**
     * Defaults to "tt", which both TT constructors rely on. The KS, adx and GDT constructors
     * overwrite it.
     */
    public String adSource = "tt";
    /**
     * Wall-clock milliseconds at construction. isValid and getCacheTime both measure from this
     * value.
     */
    public long loadTime = 0;
    public UnionDrawVideoAd.InteractionListener interactionListener;
    public UnionDrawVideoAd.CustomItemClickListener customItemClickListener;
    public UnionDrawVideoAd.VideoListener videoListener;

    /**
     * Time in milliseconds when playback last started or resumed. Each pause handler reports now
     * minus this value as exposure and then resets it to 0.
     */
    public long playStartTime = 0;
    /**
     * Milliseconds left on the scene-1 countdown. Each tick subtracts 1000 so that a resume can
     * start a new timer from what is left; for example, 15000 after three ticks becomes 12000.
     */
    public long remainingTime;
    /**
     * Static, so it is shared by every wrapper. Starting a countdown in one instance cancels the
     * timer another instance started, and release on any instance cancels whichever timer is
     * current.
     */
    public static CountDownTimer countDownTimer;

    /**
     * Chooses the layout and visibility rules. The TT feed constructor reads it from the slot, the
     * KS and GDT constructors take it as an argument, and the express and adx constructors leave
     * it at 0.
     */
    public int scene;

    /**
     * Only scene 3 does anything here. After 3000 ms it builds a 400 ms slide-up, and 500 ms after
     * that it makes the view visible and starts the slide, so the card appears 3.5 s after the
     * call and settles at about 3.9 s. It is called from the TT compact onAdShow and the GDT
     * onADExposed, where scene 3 had hidden this container. A null view returns at once, and
     * exceptions thrown while scheduling are swallowed.
     */
    public void showDetailCard(RelativeLayout view) {
        if (view == null) {
            return;
        }
        try {
            if (scene == 3) {
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (view == null) {
                            return;
                        }
                        // The Y values are relative to the view itself: the slide starts one full
                        // own height below the resting spot and ends at it. A container 120 px
                        // tall therefore starts 120 px lower.
                        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                                Animation.RELATIVE_TO_SELF, 0,
                                Animation.RELATIVE_TO_SELF, 1,
                                Animation.RELATIVE_TO_SELF, 0);
                        anim.setDuration(400);
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                view.setVisibility(View.VISIBLE);
                                view.startAnimation(anim);
                            }
                        }, 500);
                    }
                }, 3000);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Takes the scene from slot.getScene(), so the slot must not be null here. It is the only
     * constructor that reads the scene from the slot.
     */
    public DrawAdWrapper(TTDrawFeedAd feedAd, AdInfo adInfo, UnionAdSlot slot) {
        this.feedAd = feedAd;
        this.adInfo = adInfo;
        this.loadTime = System.currentTimeMillis();
        this.slot = slot;
        this.scene = slot.getScene();
    }

    /**
     * The scene stays 0 and adSource stays "tt". The express path in setInteractionListener never
     * reads the scene.
     */
    public DrawAdWrapper(TTNativeExpressAd expressAd, AdInfo adInfo, UnionAdSlot slot) {
        this.expressAd = expressAd;
        this.adInfo = adInfo;
        this.loadTime = System.currentTimeMillis();
        this.slot = slot;
    }

    /**
     * Sets adSource to "ks" and takes the scene explicitly. The scene-1 countdown logic in the KS
     * callbacks depends on it.
     */
    public DrawAdWrapper(KsDrawAd ksAd, AdInfo adInfo, int scene, UnionAdSlot slot) {
        this.ksAd = ksAd;
        this.adInfo = adInfo;
        this.adSource = "ks";
        this.scene = scene;
        this.loadTime = System.currentTimeMillis();
        this.slot = slot;
    }

    /**
     * Sets adSource to "adx". The scene stays 0, and no adx path reads it.
     */
    public DrawAdWrapper(LiquidDrawVideoAd adxAd, AdInfo adInfo, UnionAdSlot slot) {
        this.adxAd = adxAd;
        this.adInfo = adInfo;
        this.adSource = "adx";
        this.loadTime = System.currentTimeMillis();
        this.slot = slot;
    }

    /**
     * Sets adSource to "gdt". createGdtView uses the scene to choose between the detail-card
     * layout (0), the revealed info container (3) and the countdown behaviour (1).
     */
    public DrawAdWrapper(NativeUnifiedADData gdtAD, AdInfo adInfo, int scene, UnionAdSlot slot) {
        this.gdtAd = gdtAD;
        this.adInfo = adInfo;
        this.adSource = "gdt";
        this.scene = scene;
        this.slot = slot;
        this.loadTime = System.currentTimeMillis();
    }

    @Override
    public String getSource() {
        return adSource;
    }

    @Override
    public void render() {
        if ("adx".equalsIgnoreCase(adSource) && adxAd != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    adxAd.startVideo();
                }
            });
        } else if ("tt".equalsIgnoreCase(adSource) && feedAd != null) {
            // Only the full layout (scenes other than 1, 2 and 3) animates the detail card
            if (scene != 1 && scene != 2 && scene != 3) {
                // Cancelling the previous animator and resetting every view makes each render
                // replay from the same start: action button hidden and unselected, card hidden and
                // parked 1000 px to the left, detail strip at its resting offset.
                if (detailAnimator != null) {
                    detailAnimator.cancel();
                    detailAnimator = null;
                }
                viewHolder.btn_video_ad_action.setVisibility(View.GONE);
                viewHolder.rl_ad_detail_card.setVisibility(View.GONE);
                viewHolder.rl_ad_detail_card.setTranslationX(-1000f);
                viewHolder.rl_ad_detail_card.clearAnimation();
                viewHolder.ll_ad_detail.setTranslationX(0f);
                viewHolder.ll_ad_detail.clearAnimation();
                viewHolder.btn_video_ad_action.setSelected(false);
                Context c = AdTool.getAdTool().getContext();
                // The animator is loaded with the AdTool context and aimed at ll_ad_detail. Its
                // listener, added below, drives the button and the card.
                detailAnimator = AnimatorInflater.loadAnimator(c, R.animator.draw_video_detail_anim);
                detailAnimator.setTarget(viewHolder.ll_ad_detail);

                detailAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        // new Handler() binds to the looper of the thread running
                        // onAnimationStart. The two posts show the button 3 s after the start and
                        // select it 5 s after. Cancelling the animator does not remove these
                        // posts, which is why each one checks viewHolder for null.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (viewHolder != null) {
                                    viewHolder.btn_video_ad_action.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 3000);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (viewHolder != null) {
                                    viewHolder.btn_video_ad_action.setSelected(true);
                                }
                            }
                        }, 5000);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The card is revealed only after the detail animation ends, sliding in
                        // from -1000 over 300 ms. release() cancels the animation after clearing
                        // viewHolder, so there is then nothing to reveal.
                        if (viewHolder == null) {
                            return;
                        }
                        viewHolder.rl_ad_detail_card.setVisibility(View.VISIBLE);
                        viewHolder.rl_ad_detail_card.animate().translationX(0).setDuration(300L).start();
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
        }
    }

    @Override
    public void setAdInfo(AdInfo adInfo) {
        // Replaces the metadata that the reporting calls, getters and validity check read.
        // Callbacks bound earlier capture the field, not the old object, so they pick up the new
        // one.
        this.adInfo = adInfo;
    }

    @Override
    public String source() {
        // Returns null when no adInfo is set, unlike getCpm and getWfSort, which return fallback
        // strings.
        return adInfo != null ? adInfo.source : null;
    }

    @Override
    public String getCacheTime() {
        // Whole seconds since construction, truncated by integer division. An ad loaded 95,800 ms
        // ago gives "95".
        return String.valueOf((System.currentTimeMillis() - loadTime) / 1000);
    }

    @Override
    public String getId() {
        // adx ads supply their own id, and the other kinds return adInfo.id. An empty string comes
        // back when the matching field is null or the tag is unknown.
        if ("adx".equalsIgnoreCase(adSource) && adxAd != null) {
            return adxAd.getId();
        }
        if ("tt".equalsIgnoreCase(adSource) && adInfo != null) {
            return adInfo.id;
        }

        if ("ks".equalsIgnoreCase(adSource) && adInfo != null) {
            return adInfo.id;
        }
        if ("gdt".equalsIgnoreCase(adSource) && adInfo != null) {
            return adInfo.id;
        }
        return "";
    }

    @Override
    public String getWfSort() {
        // Returns an empty string when no adInfo is set.
        if (adInfo == null) {
            return "";
        }
        return adInfo.wfSort;
    }

    @Override
    public String getCpm() {
        // Returns "0" as a string when no adInfo is set, so callers parsing it get zero rather
        // than null.
        if (adInfo != null) {
            return adInfo.cpm;
        }
        return "0";
    }

    @Override
    public boolean isValid() {
        // The default lifetime is 20 minutes (1,200,000 ms); a positive adInfo.validTime overrides
        // it. With validTime 600000, an ad built 601 s ago is no longer valid, while one built 599
        // s ago still is.
        long vt = 60 * 20 * 1000;
        if (adInfo != null && adInfo.validTime > 0) {
            vt = adInfo.validTime;
        }
        return System.currentTimeMillis() - loadTime < vt;
    }

    @Override
    public double getVideoDuration() {
        // adx reports the duration straight from its SDK. The other kinds convert
        // adInfo.videoDuration from milliseconds to seconds, so 15500 gives 15.5. With no data the
        // result is 0.
        if ("adx".equalsIgnoreCase(adSource) && adxAd != null) {
            return adxAd.getDuration();
        }
        if ("tt".equalsIgnoreCase(adSource) && adInfo != null) {
            return (double) adInfo.videoDuration / 1000;
        }
        if ("ks".equalsIgnoreCase(adSource) && adInfo != null) {
            return (double) adInfo.videoDuration / 1000;
        }
        if ("gdt".equalsIgnoreCase(adSource) && adInfo != null) {
            return (double) adInfo.videoDuration / 1000;
        }
        return 0;
    }

    @Override
    public int getProType() {
        // Returns -1 when no adInfo is set, so callers can tell that apart from any real proType.
        if (adInfo == null) {
            return -1;
        }
        return adInfo.proType;
    }

    @Override
    public String getTitle() {
        // Follows the same dispatch as getId: the adx title comes from its SDK, the others from
        // adInfo, and an empty string is the fallback.
        if ("adx".equalsIgnoreCase(adSource) && adxAd != null) {
            return adxAd.getTitle();
        }
        if ("tt".equalsIgnoreCase(adSource) && adInfo != null) {
            return adInfo.title;
        }
        if ("ks".equalsIgnoreCase(adSource) && adInfo != null) {
            return adInfo.title;
        }
        if ("gdt".equalsIgnoreCase(adSource) && adInfo != null) {
            return adInfo.title;
        }
        return "";
    }

    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    @Override
    public View getDrawView() {
        // TT feed and GDT return the view built in setInteractionListener. Express returns the
        // SDK's express view. KS asks its SDK for a view for the current activity on every call.
        if ("adx".equalsIgnoreCase(adSource) && adxAd != null) {
            return adxAd.getView();
        }

        if ("tt".equalsIgnoreCase(adSource) && feedAd != null) {
            return drawView;
        }
        if ("tt".equalsIgnoreCase(adSource) && expressAd != null) {
            return expressAd.getExpressAdView();
        }
        if ("ks".equalsIgnoreCase(adSource) && ksAd != null) {
            return ksAd.getDrawView(UnionActivityUtils.getInstance().getCurrentActivity());
        }
        if ("gdt".equalsIgnoreCase(adSource) && gdtAd != null) {
            return drawView;
        }
        return null;
    }

    @Override
    public void resume() {
        // Only GDT ads get a resume call. The other kinds have nothing to resume here.
        if (gdtAd != null) {
            gdtAd.resume();
        }
    }

    @Override
    public void destroy() {
        // Destroys only the GDT and TT feed objects and keeps every reference. release handles the
        // adx and express objects and clears the fields.
        if (gdtAd != null) {
            gdtAd.destroy();
        }
        if (feedAd != null) {
            feedAd.destroy();
        }
    }

    @Override
    public void release() {
        // adx is destroyed and nulled. feedAd and ksAd are only nulled. expressAd is destroyed but
        // keeps its reference.
        if (adxAd != null) {
            adxAd.destroy();
            adxAd = null;
        }
        if (feedAd != null) {
            feedAd = null;
        }
        if (expressAd != null) {
            expressAd.destroy();
        }
        if (ksAd != null) {
            ksAd = null;
        }
        // Clearing these first makes the pending render posts and the onAnimationEnd listener find
        // null and return, so the animator cancel below cannot touch released views.
        viewHolder = null;
        gdtViewHolder = null;
        drawView = null;
        if (detailAnimator != null) {
            detailAnimator.cancel();
            detailAnimator = null;
        }
        // The timer is static, so this cancels whichever wrapper's countdown is current, not
        // necessarily one this instance started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Clearing the listener also lets a later setInteractionListener pass its first-call guard
        // again.
        interactionListener = null;
        videoListener = null;
        customItemClickListener = null;
    }

    /**
     * Converts dp to pixels and rounds half up. At density 2.75, 28 dp gives 77.0 + 0.5, which
     * truncates to 77, and 16 dp gives 44.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setInteractionListener(UnionDrawVideoAd.InteractionListener interactionListener) {
        // Only the first listener is taken. Later calls return without rebinding or rebuilding
        // anything until release clears the field.
        if (this.interactionListener != null) {
            return;
        }

        this.interactionListener = interactionListener;

        // Render results, shows and clicks are forwarded for adx. render() is called after the listener is set.
        if ("adx".equalsIgnoreCase(adSource) && adxAd != null) {
            adxAd.setInteractionListener(new LiquidDrawVideoAd.InteractionListener() {
                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    interactionListener.onRenderSuccess(view, width, height);
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    if (interactionListener != null) {
                        interactionListener.onRenderFail(view, msg, code);
                    }
                }

                @Override
                public void onAdClicked(View view, int state) {
                    if (interactionListener != null) {
                        interactionListener.onAdClick(view, state);
                    }
                    AdEventReporter.reportClick(adInfo);
                }

                @Override
                public void onAdShow(View view, int type) {
                    if (interactionListener != null) {
                        interactionListener.onAdShow(view, type);
                    }
                    AdEventReporter.reportShow(adInfo);
                    AdEventReporter.reportImpress(adInfo);
                }

            });

            // The render result arrives through the onRenderSuccess or onRenderFail callback
            // above, not as a return value.
            adxAd.render();
        } else if ("tt".equalsIgnoreCase(adSource) && feedAd != null) {
            // Stays null only if the source is tt with a feed ad but neither branch below runs.
            // Both branches assign it, and it is then published as drawView.
            View feedView = null;
            // Scenes 1, 2 and 3 use the compact TT layout, the others the full layout with a detail card
            if (scene != 1 && scene != 2 && scene != 3) {
                // The full layout uses the AdUnionTool context for inflation and image loading,
                // while render loads its animator with the AdTool context.
                Context context = AdUnionTool.getAdTool().getContext();
                feedAd.setCanInterruptVideoPlay(true);
                feedView = LayoutInflater.from(context).inflate(R.layout.listitem_ad_draw_video, null);
                viewHolder = new DrawVideoAdViewHolder(feedView);
                viewHolder.video_layout.setVisibility(View.VISIBLE);
                View videoView = feedAd.getAdView();
                feedAd.setCanInterruptVideoPlay(true);
                // When the ad has an icon URL, Glide loads it into both the head and the app icon.
                // Otherwise both show the SDK's logo bitmap.
                if (feedAd.getIcon()!= null && feedAd.getIcon().getImageUrl() != null) {
                    Glide.with(context).load(feedAd.getIcon().getImageUrl()).into(viewHolder.iv_head_icon);
                    Glide.with(context).load(feedAd.getIcon().getImageUrl()).into(viewHolder.iv_app_icon);
                } else {
                    viewHolder.iv_head_icon.setImageBitmap(feedAd.getAdLogo());
                    viewHolder.iv_app_icon.setImageBitmap(feedAd.getAdLogo());
                }
                if (feedAd.getVideoCoverImage() != null
                        && feedAd.getVideoCoverImage().getImageUrl() != null) {
                    Glide.with(context).load(feedAd.getVideoCoverImage().getImageUrl()).into(viewHolder.img_thumb);
                }
                viewHolder.user_nick_name.setText(feedAd.getTitle());
                viewHolder.tv_app_name.setText(feedAd.getTitle());
                viewHolder.tv_desc.setText(feedAd.getDescription());
                viewHolder.tv_app_desc.setText(feedAd.getDescription());
                // The text " ad" has its characters at indices 1 to 3 replaced by the logo
                // drawable, sized 28 by 16 dp. The leading space separates the badge from the
                // description it is appended to.
                Drawable icon = context.getResources().getDrawable(R.mipmap.draw_video_ad_logo_icon);
                icon.setBounds(0, 0, dpToPx(context, 28), dpToPx(context, 16));
                ImageSpan imgSpan = new ImageSpan(icon);
                SpannableString spanString = new SpannableString(" ad");
                spanString.setSpan(imgSpan, 1, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.tv_desc.append(spanString);
                // Clears the container before adding the SDK video view, because a view can have
                // only one parent.
                viewHolder.video_layout.removeAllViews();
                viewHolder.video_layout.addView(videoView);
                // Converts the duration in seconds to milliseconds for the progress bar maximum;
                // 15.5 becomes 15500, and any fraction beyond that is truncated.
                int videoDuration = (int) (feedAd.getVideoDuration() * 1000);
                viewHolder.pb_ad.setMax(videoDuration);
                // Closing slides the card 1000 px left over 300 ms. The detail strip slides back
                // to its resting offset only if the card really reached -1000, so an interrupted
                // slide leaves the strip where it is.
                viewHolder.iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.rl_ad_detail_card.animate().translationX(-1000).setDuration(300L).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (viewHolder.rl_ad_detail_card.getTranslationX() == -1000) {
                                    viewHolder.ll_ad_detail.animate().translationX(0).setDuration(300L).start();
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        }).start();
                    }
                });
                viewHolder.tv_video_ad_action.setSelected(true);
                // The button text gets " >" appended only when it equals the view_detail string
                // resource. Other texts are shown unchanged. The same rule applies to both action
                // views.
                viewHolder.btn_video_ad_action.setText(context.getResources().getString(R.string.view_detail).equals(feedAd.getButtonText()) ? feedAd.getButtonText() + " >" : feedAd.getButtonText());
                viewHolder.tv_video_ad_action.setText(context.getResources().getString(R.string.view_detail).equals(feedAd.getButtonText()) ? feedAd.getButtonText() + " >" : feedAd.getButtonText());

                // The container and both action views are registered as click views, and the
                // creative list stays empty. Clicks are reported and forwarded from onAdClicked as
                // well as onAdCreativeClick.
                List<View> clickViews = new ArrayList<>();
                clickViews.add(viewHolder.layout_container_ad);
                List<View> creativeViews = new ArrayList<>();

                clickViews.add(viewHolder.btn_video_ad_action);
                clickViews.add(viewHolder.tv_video_ad_action);
                // Every click callback reports a click and forwards it with state 0. A show
                // reports both show and impression and asks AdCacheHolder to preload for the same
                // slot.
                feedAd.registerViewForInteraction(viewHolder.layout_container_ad, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        AdEventReporter.reportClick(adInfo);
                        if (interactionListener != null) {
                            interactionListener.onAdClick(view, 0);
                        }
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        AdEventReporter.reportClick(adInfo);
                        if (interactionListener != null) {
                            interactionListener.onAdClick(view, 0);
                        }
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        if (interactionListener != null) {
                            interactionListener.onAdShow(null, 0);
                        }
                        AdEventReporter.reportShow(adInfo);
                        AdEventReporter.reportImpress(adInfo);
                        AdCacheHolder.getInstance().preloadDrawAdWf(slot);
                    }
                });
                // The video callbacks track playStartTime so that each pause can report exposure,
                // and they pass every event on to videoListener when one is set.
                feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                    @Override
                    public void onVideoLoad(TTFeedAd ad) {
                        if (videoListener != null) {
                            videoListener.onVideoLoad();
                        }
                    }

                    @Override
                    public void onVideoError(int errorCode, int extra) {
                        if (videoListener != null) {
                            videoListener.onVideoError(errorCode, extra);
                        }
                        // Reports under the fixed code 60009 with the detail "errorCode:extra".
                        // Codes 3 and 7, for example, give "3:7".
                        AdEventReporter.reportError(adInfo.reportKey, "tt", 60009,
                                errorCode + ":" + extra);
                    }

                    @Override
                    public void onVideoAdStartPlay(TTFeedAd ad) {
                        playStartTime = System.currentTimeMillis();
                        if (videoListener != null) {
                            videoListener.onVideoAdStartPlay();
                        }
                    }

                    @Override
                    public void onVideoAdPaused(TTFeedAd ad) {
                        // Exposure is the time since start or last resume. A start at 1,000,000 ms
                        // and a pause at 1,008,000 ms report 8000 ms, and the reset to 0 then
                        // waits for the next start.
                        AdEventReporter.reportExposure(adInfo, System.currentTimeMillis() - playStartTime);
                        playStartTime = 0;
                        if (videoListener != null) {
                            videoListener.onVideoAdPaused();
                        }

                    }

                    @Override
                    public void onVideoAdContinuePlay(TTFeedAd ad) {
                        playStartTime = System.currentTimeMillis();
                        if (videoListener != null) {
                            videoListener.onVideoAdContinuePlay();
                        }
                    }

                    @Override
                    public void onProgressUpdate(long current, long duration) {
                        if (videoListener != null) {
                            videoListener.onProgressUpdate(current, duration);
                        }
                    }

                    @Override
                    public void onVideoAdComplete(TTFeedAd ad) {
                        AdEventReporter.reportComplete(adInfo);
                        if (videoListener != null) {
                            videoListener.onVideoAdComplete();
                        }

                    }
                });
                // A download listener is bound only for interaction type 4, the same value that
                // selects the download action text in the compact layout.
                if (feedAd.getInteractionType() == 4) {
                    feedAd.setDownloadListener(new TTAppDownloadListener() {
                        // These flags belong to this listener instance. Download start is
                        // therefore reported on the first active callback only, and install start
                        // on the first finished callback only.
                        boolean activeReported = false;
                        boolean installFinished = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!activeReported) {
                                AdEventReporter.reportDownloadStart(adInfo);
                                activeReported = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            if (!installFinished) {
                                AdEventReporter.reportInstallStart(adInfo);
                                if (adInfo != null) {
                                    String key = adInfo.adKey;
                                    // Registers the ad under adInfo.adKey with TtAdLoader once the
                                    // download finishes. The call is skipped when adInfo is null,
                                    // although the report above still runs.
                                    TtAdLoader.addInstallListener(key, adInfo);
                                }
                                installFinished = true;
                            }

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }

                    });
                }
            } else {
                // The compact layout used for scenes 1, 2 and 3 follows the same binding steps as
                // the full layout, with scene-specific visibility and the countdown added.
                Context context = AdUnionTool.getAdTool().getContext();
                feedAd.setCanInterruptVideoPlay(true);
                feedView = LayoutInflater.from(context).inflate(
                        R.layout.listitem_tt_ad_draw_video, null);
                ttViewHolder = new TTDrawVideoAdViewHolder(feedView);
                // In scene 3 the info container starts hidden; showDetailCard slides it in after
                // the ad is shown.
                if (scene == 3) {
                    ttViewHolder.adInfoContainer.setVisibility(View.GONE);
                } else {
                    ttViewHolder.adInfoContainer.setVisibility(View.VISIBLE);
                }
                ttViewHolder.video_layout.setVisibility(View.VISIBLE);
                View videoView = feedAd.getAdView();
                feedAd.setCanInterruptVideoPlay(true);
                if (feedAd.getVideoCoverImage() != null
                        && feedAd.getVideoCoverImage().getImageUrl() != null) {
                    Glide.with(context).load(feedAd.getVideoCoverImage().getImageUrl()).into(ttViewHolder.img_thumb);
                }

                ttViewHolder.ad_title.setText(feedAd.getTitle());
                // Interaction type 4 gets the download action text. Any other type gets the
                // landing text.
                ttViewHolder.ad_action.setText(feedAd.getInteractionType()
                        == 4 ? R.string.feed_ad_action_download :
                        R.string.feed_ad_action_landing);
                // Only scene 1 shows the remaining-time label, and only when adInfo has a positive
                // duration. It also uses the fixed reward description instead of the ad title.
                if (scene == 1) {
                    if (adInfo != null && adInfo.videoDuration > 0) {
                        ttViewHolder.ad_video_time.setVisibility(View.VISIBLE);
                    } else {
                        ttViewHolder.ad_video_time.setVisibility(View.GONE);
                    }
                    ttViewHolder.tv_ad_desc.setText(context.getResources().getString(R.string.ad_draw_reward_desc));
                } else {
                    ttViewHolder.ad_video_time.setVisibility(View.GONE);
                    ttViewHolder.tv_ad_desc.setText(feedAd.getTitle());
                }
                List<View> clickViews = new ArrayList<>();
                clickViews.add(ttViewHolder.layout_container_ad);
                List<View> creativeViews = new ArrayList<>();

                // For non-download ads the title area is a normal SDK click view. For type 4 it
                // gets its own listener, which asks for confirmation first.
                if (feedAd.getInteractionType() != 4) {
                    clickViews.add(ttViewHolder.layoutTitle);
                } else {
                    ttViewHolder.layoutTitle.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BLogger.d("UAD_LOG", "gdtAdViewHolder.layoutTitle click");

                                    // A new dialog is built on every title tap. It is shown only
                                    // when a current activity exists and is neither destroyed nor
                                    // finishing, but onTitleClick is reported either way.
                                    Dialog dialog = UnionSDKDialog.showDownloadSureDialog(context, new UnionSDKDialog.OnDownloadDialogBtnClickListener() {
                                        @Override
                                        public void onCancel() {
                                            if (customItemClickListener != null) {
                                                customItemClickListener.onCancel();
                                            }
                                        }

                                        @Override
                                        public void onDownload() {
                                            // layoutAction is added to clickViews below, so this
                                            // programmatic click goes through the SDK's registered
                                            // click handling.
                                            ttViewHolder.layoutAction.performClick();
                                            if (customItemClickListener != null) {
                                                customItemClickListener.onDownload();
                                            }
                                        }

                                    }, adInfo);
                                    if (customItemClickListener != null) {
                                        // Passes the TT interaction type, whereas the GDT version
                                        // of this dialog passes the ad pattern type.
                                        customItemClickListener.onTitleClick(feedAd.getInteractionType());
                                    }

                                    if (UnionActivityUtils.getInstance().getCurrentActivity() != null
                                            && !UnionActivityUtils.getInstance().getCurrentActivity().isDestroyed()
                                            && !UnionActivityUtils.getInstance().getCurrentActivity().isFinishing()) {
                                        dialog.show();
                                    }
                                }
                            }
                    );
                }
                clickViews.add(ttViewHolder.layoutAction);
                feedAd.registerViewForInteraction(ttViewHolder.layout_container_ad, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        AdEventReporter.reportClick(adInfo);
                        if (interactionListener != null) {
                            interactionListener.onAdClick(view, 0);
                        }
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        AdEventReporter.reportClick(adInfo);
                        if (interactionListener != null) {
                            interactionListener.onAdClick(view, 0);
                        }
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        if (interactionListener != null) {
                            interactionListener.onAdShow(null, 0);
                        }
                        AdEventReporter.reportShow(adInfo);
                        AdEventReporter.reportImpress(adInfo);

                        AdCacheHolder.getInstance().preloadDrawAdWf(slot);
                        // Starts the delayed reveal of the info container once the ad is shown.
                        // showDetailCard acts only in scene 3 and ignores a null container.
                        showDetailCard(ttViewHolder != null ? ttViewHolder.adInfoContainer : null);
                    }
                });
                feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                    @Override
                    public void onVideoLoad(TTFeedAd ad) {
                        if (videoListener != null) {
                            videoListener.onVideoLoad();
                        }
                    }

                    @Override
                    public void onVideoError(int errorCode, int extra) {
                        if (videoListener != null) {
                            videoListener.onVideoError(errorCode, extra);
                        }
                        AdEventReporter.reportError(adInfo.reportKey, "tt", 60009,
                                errorCode + ":" + extra);
                    }

                    @Override
                    public void onVideoAdStartPlay(TTFeedAd ad) {
                        playStartTime = System.currentTimeMillis();
                        if (videoListener != null) {
                            videoListener.onVideoAdStartPlay();
                        }
                        // The countdown runs only in scene 1 with a positive duration. Any running
                        // timer, possibly one started by another wrapper since the field is
                        // static, is cancelled before remainingTime is reset to the full duration.
                        if (scene == 1) {
                            if (adInfo != null
                                    && adInfo.videoDuration > 0) {
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                    countDownTimer = null;
                                }
                                remainingTime = (long) adInfo.videoDuration;
                                // Ticks every second from the full duration. A tick with 14,990 ms
                                // left shows "14s", because the division truncates.
                                countDownTimer = new CountDownTimer(remainingTime, 1 * 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        try {
                                            // Counts down in whole seconds, independent of
                                            // millisUntilFinished, so that a resume can rebuild
                                            // the timer from this value.
                                            remainingTime -= 1 * 1000;
                                            if (millisUntilFinished < 0) {
                                                ttViewHolder.ad_video_time.setText("0s");
                                            } else {
                                                ttViewHolder.ad_video_time.setText(millisUntilFinished
                                                        / 1000 + "s");
                                            }
                                        } catch (Exception e) {
                                        }
                                        BLogger.d("UAD_LOG", "downTime=" + millisUntilFinished);
                                    }

                                    @Override
                                    public void onFinish() {
                                    }
                                };
                                countDownTimer.start();
                            }
                        }
                    }

                    @Override
                    public void onVideoAdPaused(TTFeedAd ad) {
                        AdEventReporter.reportExposure(adInfo, System.currentTimeMillis() - playStartTime);
                        playStartTime = 0;
                        if (videoListener != null) {
                            videoListener.onVideoAdPaused();
                        }

                        // Pausing cancels the timer but keeps the field and remainingTime. Only a
                        // handler that builds a new timer continues the count.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }

                    }

                    @Override
                    public void onVideoAdContinuePlay(TTFeedAd ad) {
                        playStartTime = System.currentTimeMillis();
                        if (videoListener != null) {
                            videoListener.onVideoAdContinuePlay();
                        }
                    }

                    @Override
                    public void onProgressUpdate(long current, long duration) {
                        if (videoListener != null) {
                            videoListener.onProgressUpdate(current, duration);
                        }
                    }

                    @Override
                    public void onVideoAdComplete(TTFeedAd ad) {
                        AdEventReporter.reportComplete(adInfo);
                        if (videoListener != null) {
                            videoListener.onVideoAdComplete();
                        }

                    }
                });
                if (feedAd.getInteractionType() == 4) {
                    feedAd.setDownloadListener(new TTAppDownloadListener() {
                        boolean activeReported = false;
                        boolean installFinished = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!activeReported) {
                                AdEventReporter.reportDownloadStart(adInfo);
                                activeReported = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            if (!installFinished) {
                                AdEventReporter.reportInstallStart(adInfo);
                                if (adInfo != null) {
                                    String key = adInfo.adKey;
                                    TtAdLoader.addInstallListener(key, adInfo);
                                }
                                installFinished = true;
                            }
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }

                    });
                }

                // The SDK video view is attached last, after the click and video listeners have
                // been registered.
                ttViewHolder.video_layout.removeAllViews();
                ttViewHolder.video_layout.addView(videoView);
            }
            // Publishes the view for getDrawView and reports render success at once with zero
            // width and height. interactionListener was set just above, so it is not null here.
            drawView = feedView;
            interactionListener.onRenderSuccess(drawView, 0, 0);
        } else if ("gdt".equalsIgnoreCase(adSource) && gdtAd != null) {
            // createGdtView builds and binds the whole GDT view. Success is then reported at once
            // with zero sizes, as for the TT feed path.
            drawView = createGdtView(gdtAd);
            interactionListener.onRenderSuccess(drawView, 0, 0);
        } else if ("tt".equalsIgnoreCase(adSource) && expressAd != null) {
            // Unlike the feed path, the express SDK supplies its own view. The render result
            // arrives through the listener below once expressAd.render() is called at the end.
            expressAd.setCanInterruptVideoPlay(true);
            expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    if (interactionListener != null) {
                        interactionListener.onAdClick(view, type);
                    }
                    AdEventReporter.reportClick(adInfo);
                }

                @Override
                public void onAdShow(View view, int type) {
                    if (interactionListener != null) {
                        interactionListener.onAdShow(view, type);
                    }
                    AdEventReporter.reportShow(adInfo);
                    AdEventReporter.reportImpress(adInfo);
                    // Like the feed paths, a show also asks AdCacheHolder to preload for the same
                    // slot.
                    AdCacheHolder.getInstance().preloadDrawAdWf(slot);
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    if (interactionListener != null) {
                        interactionListener.onRenderFail(view, msg, code);
                    }
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    if (interactionListener != null) {
                        interactionListener.onRenderSuccess(view, width, height);
                    }
                }
            });
            expressAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                @Override
                public void onVideoLoad() {
                    if (videoListener != null) {
                        videoListener.onVideoLoad();
                    }
                }

                @Override
                public void onVideoError(int errorCode, int extra) {
                    if (videoListener != null) {
                        videoListener.onVideoError(errorCode, extra);
                    }
                    AdEventReporter.reportError(adInfo.reportKey, "tt", 60009,
                            errorCode + ":" + extra);
                }

                @Override
                public void onVideoAdStartPlay() {
                    playStartTime = System.currentTimeMillis();
                    if (videoListener != null) {
                        videoListener.onVideoAdStartPlay();
                    }
                }

                @Override
                public void onVideoAdPaused() {
                    AdEventReporter.reportExposure(adInfo, System.currentTimeMillis() - playStartTime);
                    playStartTime = 0;
                    if (videoListener != null) {
                        videoListener.onVideoAdPaused();
                    }
                }

                @Override
                public void onVideoAdContinuePlay() {
                    playStartTime = System.currentTimeMillis();
                    if (videoListener != null) {
                        videoListener.onVideoAdContinuePlay();
                    }
                }

                @Override
                public void onProgressUpdate(long current, long duration) {
                    if (videoListener != null) {
                        videoListener.onProgressUpdate(current, duration);
                    }
                }

                @Override
                public void onVideoAdComplete() {
                    AdEventReporter.reportComplete(adInfo);
                    if (videoListener != null) {
                        videoListener.onVideoAdComplete();
                    }
                }

                @Override
                public void onClickRetry() {

                }
            });
            if (expressAd.getInteractionType() == 4) {
                expressAd.setDownloadListener(new TTAppDownloadListener() {
                    boolean activeReported = false;
                    boolean installFinished = false;

                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!activeReported) {
                            AdEventReporter.reportDownloadStart(adInfo);
                            activeReported = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        if (!installFinished) {
                            AdEventReporter.reportInstallStart(adInfo);
                            if (adInfo != null) {
                                String key = adInfo.adKey;
                                TtAdLoader.addInstallListener(key, adInfo);
                            }
                            installFinished = true;

                        }

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }

                });
            }
            // Rendering is started only after every listener is attached, so no render, show or
            // video event can go unobserved.
            expressAd.render();
        } else if ("ks".equalsIgnoreCase(adSource) && ksAd != null) {
            // KS reports render success before any interaction listener is bound. It passes a draw
            // view fetched for the current activity, the screen width in dp and the height UIUtils
            // returns.
            if (interactionListener != null) {
                float width = UIUtils.getScreenWidthDp(UnionActivityUtils.getInstance().getCurrentActivity());
                float height = UIUtils.getHeight(UnionActivityUtils.getInstance().getCurrentActivity());
                interactionListener.onRenderSuccess(ksAd.getDrawView(UnionActivityUtils.getInstance().getCurrentActivity()), width, height);
            }
            // KS callbacks carry no view or state, so shows and clicks are forwarded with a null
            // view and 0.
            ksAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (interactionListener != null) {
                        interactionListener.onAdClick(null, 0);
                    }
                    AdEventReporter.reportClick(adInfo);
                }

                @Override
                public void onAdShow() {
                    if (interactionListener != null) {
                        interactionListener.onAdShow(null, 0);
                    }
                    AdEventReporter.reportShow(adInfo);
                    AdEventReporter.reportImpress(adInfo);
                    AdCacheHolder.getInstance().preloadDrawAdWf(slot);
                }

                @Override
                public void onVideoPlayStart() {
                    playStartTime = System.currentTimeMillis();
                    if (videoListener != null) {
                        videoListener.onVideoAdStartPlay();
                    }
                    BLogger.d("UAD_LOG", "onVideoPlayStart");
                    // The same scene-1 countdown as in the TT compact path, except that the ticks
                    // write to ksViewHolder.
                    if (scene == 1) {
                        if (adInfo != null
                                && adInfo.videoDuration > 0) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                            remainingTime = (long) adInfo.videoDuration;
                            countDownTimer = new CountDownTimer(remainingTime, 1 * 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    try {
                                        remainingTime -= 1 * 1000;
                                        if (millisUntilFinished < 0) {
                                            ksViewHolder.ad_video_time.setText("0s");
                                        } else {
                                            ksViewHolder.ad_video_time.setText(millisUntilFinished
                                                    / 1000 + "s");
                                        }
                                    } catch (Exception e) {
                                    }
                                    BLogger.d("UAD_LOG", "downTime=" + millisUntilFinished);
                                }

                                @Override
                                public void onFinish() {
                                }
                            };
                            countDownTimer.start();
                        }
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    AdEventReporter.reportComplete(adInfo);
                    if (videoListener != null) {
                        videoListener.onVideoAdComplete();
                    }
                }

                @Override
                public void onVideoPlayError() {
                    // The KS error callback has no codes, so 403 is passed as both values and
                    // reported as "403:403" under 60009.
                    if (videoListener != null) {
                        videoListener.onVideoError(403, 403);
                    }
                    AdEventReporter.reportError(adInfo.reportKey, "ks", 60009,
                            "403:403");
                }

                @Override
                public void onVideoPlayPause() {
                    BLogger.d("UAD_LOG", "onVideoPlayPause");
                    AdEventReporter.reportExposure(adInfo, System.currentTimeMillis() - playStartTime);
                    playStartTime = 0;
                    if (videoListener != null) {
                        videoListener.onVideoAdPaused();
                    }

                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }

                @Override
                public void onVideoPlayResume() {
                    playStartTime = System.currentTimeMillis();
                    BLogger.d("UAD_LOG", "onVideoPlayResume");
                    if (videoListener != null) {
                        videoListener.onVideoAdContinuePlay();
                    }
                    // Resume rebuilds the timer from remainingTime, the whole seconds not yet
                    // counted, rather than from the full duration. It requires scene 1 and time
                    // left.
                    if (scene == 1) {
                        if (adInfo != null && remainingTime > 0) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                            countDownTimer = new CountDownTimer(remainingTime, 1 * 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    try {
                                        remainingTime -= 1 * 1000;
                                        if (millisUntilFinished < 0) {
                                            ksViewHolder.ad_video_time.setText("0s");
                                        } else {
                                            ksViewHolder.ad_video_time.setText(millisUntilFinished
                                                    / 1000 + "s");
                                        }
                                    } catch (Exception e) {
                                    }
                                    BLogger.d("UAD_LOG", "downTime=" + millisUntilFinished);
                                }

                                @Override
                                public void onFinish() {
                                }
                            };
                            countDownTimer.start();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setCustomItemClickListener(UnionDrawVideoAd.CustomItemClickListener customItemClickListener) {
        this.customItemClickListener = customItemClickListener;
    }

    @Override
    public void setVideoListener(UnionDrawVideoAd.VideoListener listener) {
        videoListener = listener;
    }

    /**
     * Inflates the GDT layout, fills it according to the scene, binds click and creative views,
     * attaches a media view for pattern type 2 and sets the event listener. It returns null only
     * for a null ad. Exceptions during filling and binding are swallowed, and the view is returned
     * anyway.
     */
    public View createGdtView(NativeUnifiedADData nativeUnifiedADData) {

        if (nativeUnifiedADData == null) {
            return null;
        }
        Context context = AdUnionTool.getAdTool().getContext();
        View feedView = LayoutInflater.from(context).inflate(R.layout.listitem_gdt_ad_draw_video, null);
        gdtViewHolder = new GDTDrawVideoAdViewHolder(feedView);
        try {
            // The two scene checks are independent. Scene 3 hides the info container for
            // showDetailCard to reveal later, and scene 1 shows it together with the
            // remaining-time rules, as in the TT compact layout.
            if (scene == 3) {
                gdtViewHolder.adInfoContainer.setVisibility(View.GONE);
            }
            if (scene == 1) {
                gdtViewHolder.adInfoContainer.setVisibility(View.VISIBLE);

                if (adInfo != null && adInfo.videoDuration > 0) {
                    gdtViewHolder.ad_video_time.setVisibility(View.VISIBLE);
                } else {
                    gdtViewHolder.ad_video_time.setVisibility(View.GONE);
                }
                gdtViewHolder.tv_ad_desc.setText(context.getResources().getString(R.string.ad_draw_reward_desc));
            } else {
                gdtViewHolder.ad_video_time.setVisibility(View.GONE);
                gdtViewHolder.tv_ad_desc.setText(nativeUnifiedADData.getTitle());
            }

            List<View> clickViews = new ArrayList<>();
            List<View> creativeViews = new ArrayList<>();

            // Scene 0 swaps the info container for the detail card. The app name comes from the
            // MIIT info when it is present and non-empty, otherwise from adInfo.appName.
            if (scene == 0) {
                gdtViewHolder.adInfoContainer.setVisibility(View.GONE);
                gdtViewHolder.rl_ad_detail_card.setVisibility(View.VISIBLE);
                String appName = "";
                if (nativeUnifiedADData.getAppMiitInfo() != null) {
                    appName = nativeUnifiedADData.getAppMiitInfo().getAppName();
                }

                if (TextUtils.isEmpty(appName) && adInfo != null) {
                    appName = adInfo.appName;
                }
                gdtViewHolder.tv_app_name.setText(appName);
                gdtViewHolder.tv_app_desc.setText(nativeUnifiedADData.getTitle());
                gdtViewHolder.tv_video_ad_action.setText(nativeUnifiedADData.isAppAd() ? R.string.feed_ad_action_download :
                        R.string.feed_ad_action_landing);
                // In scene 0 the app icon is a click view and the action text is a creative view.
                // The other scenes register the action layout as the creative view instead.
                clickViews.add(gdtViewHolder.iv_app_icon);
                creativeViews.add(gdtViewHolder.tv_video_ad_action);
                Glide.with(context).load(nativeUnifiedADData.getIconUrl()).into(gdtViewHolder.iv_app_icon);
                // Closing the card only hides it; it does not slide it away as the TT full layout
                // does.
                gdtViewHolder.iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gdtViewHolder.rl_ad_detail_card.setVisibility(View.GONE);
                    }
                });
            } else {
                gdtViewHolder.ad_title.setText(nativeUnifiedADData.getTitle());
                gdtViewHolder.ad_action.setText(nativeUnifiedADData.isAppAd() ? R.string.feed_ad_action_download :
                        R.string.feed_ad_action_landing);
                // Stores the icon URL in adInfo. This assumes adInfo is set; otherwise the
                // exception is swallowed by the surrounding catch and binding below is skipped.
                adInfo.iconUrl = nativeUnifiedADData.getIconUrl();
                // Non-app ads make the title a click view. App ads open the confirmation dialog
                // first, like the TT download path.
                if (!nativeUnifiedADData.isAppAd()) {
                    clickViews.add(gdtViewHolder.layoutTitle);
                } else {
                    gdtViewHolder.layoutTitle.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Dialog dialog = UnionSDKDialog.showDownloadSureDialog(context, new UnionSDKDialog.OnDownloadDialogBtnClickListener() {
                                        @Override
                                        public void onCancel() {
                                            if (customItemClickListener != null) {
                                                customItemClickListener.onCancel();
                                            }
                                        }

                                        @Override
                                        public void onDownload() {
                                            // layoutAction is registered as a creative view below,
                                            // so this click goes through the SDK's binding.
                                            gdtViewHolder.layoutAction.performClick();
                                            if (customItemClickListener != null) {
                                                customItemClickListener.onDownload();
                                            }
                                        }

                                    }, adInfo);
                                    if (customItemClickListener != null) {
                                        customItemClickListener.onTitleClick(nativeUnifiedADData.getAdPatternType());
                                    }

                                    if (UnionActivityUtils.getInstance().getCurrentActivity() != null
                                            && !UnionActivityUtils.getInstance().getCurrentActivity().isDestroyed()
                                            && !UnionActivityUtils.getInstance().getCurrentActivity().isFinishing()) {
                                        dialog.show();
                                    }
                                }
                            }
                    );
                }
                creativeViews.add(gdtViewHolder.layoutAction);
            }
            // Binds the container with null layout parameters, passing the creative list before
            // the click list as this SDK call expects.
            nativeUnifiedADData.bindAdToView(context, gdtViewHolder.layout_container_ad, null, creativeViews, clickViews);

        } catch (Exception e) {
        }
        // Only pattern type 2 gets a media view. The other types are bound without the video
        // callbacks below, so for them no countdown or video event is produced here.
        if (nativeUnifiedADData.getAdPatternType() == 2) {
            // Auto-play policy 1, sound on in the feed, muted on the detail page and no SDK
            // progress bar. The countdown label takes the progress bar's role in scene 1.
            VideoOption.Builder builder = new VideoOption.Builder();
            builder.setAutoPlayPolicy(1);
            builder.setAutoPlayMuted(false);
            builder.setDetailPageMuted(true);
            builder.setNeedProgressBar(false);
            VideoOption videoOption = builder.build();
            nativeUnifiedADData.bindMediaView(gdtViewHolder.video_layout, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady() {
                }


                @Override
                public void onVideoStart() {
                    playStartTime = System.currentTimeMillis();
                    if (videoListener != null) {
                        videoListener.onVideoAdStartPlay();
                    }
                    // The same scene-1 countdown as in the TT and KS paths, writing to
                    // gdtViewHolder.
                    if (scene == 1) {
                        if (adInfo != null
                                && adInfo.videoDuration > 0) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }

                            remainingTime = (long) adInfo.videoDuration;
                            BLogger.d("UAD_LOG", "onVideoStart");
                            countDownTimer = new CountDownTimer(remainingTime, 1 * 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    try {
                                        remainingTime -= 1 * 1000;
                                        if (millisUntilFinished < 0) {
                                            gdtViewHolder.ad_video_time.setText("0s");
                                        } else {
                                            gdtViewHolder.ad_video_time.setText(millisUntilFinished
                                                    / 1000 + "s");
                                        }
                                    } catch (Exception e) {
                                    }
                                    BLogger.d("UAD_LOG", "downTime=" + millisUntilFinished);
                                }

                                @Override
                                public void onFinish() {

                                }
                            };
                            countDownTimer.start();
                        }
                    }
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                    if (videoListener != null) {
                        videoListener.onVideoLoad();
                    }
                }

                @Override
                public void onVideoClicked() {
                }

                @Override
                public void onVideoError(AdError adError) {
                    if (videoListener != null) {
                        // The error code is passed as both values of onVideoError, and the report
                        // detail is "code:message".
                        videoListener.onVideoError(adError.getErrorCode(), adError.getErrorCode());
                    }
                    AdEventReporter.reportError(adInfo.reportKey, "gdt", 60009,
                            adError.getErrorCode() + ":" + adError.getErrorMsg());
                }

                @Override
                public void onVideoPause() {
                    AdEventReporter.reportExposure(adInfo, System.currentTimeMillis() - playStartTime);
                    playStartTime = 0;
                    if (videoListener != null) {
                        videoListener.onVideoAdPaused();
                    }

                    BLogger.d("UAD_LOG", "onVideoPause");
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }

                @Override
                public void onVideoResume() {
                    playStartTime = System.currentTimeMillis();

                    if (videoListener != null) {
                        videoListener.onVideoAdContinuePlay();
                    }
                    BLogger.d("UAD_LOG", "onVideoResume");
                    // Any current timer is dropped first. A new one starts only if remainingTime
                    // is positive, and within this class that value is set only by the scene-1
                    // start path.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    if (remainingTime > 0) {
                        countDownTimer = new CountDownTimer(remainingTime, 1 * 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                try {
                                    remainingTime -= 1 * 1000;
                                    if (millisUntilFinished < 0) {
                                        gdtViewHolder.ad_video_time.setText("0s");
                                    } else {
                                        gdtViewHolder.ad_video_time.setText(millisUntilFinished
                                                / 1000 + "s");
                                    }
                                } catch (Exception e) {
                                }
                                BLogger.d("UAD_LOG", "downTime=" + millisUntilFinished);
                            }

                            @Override
                            public void onFinish() {

                            }
                        };
                        countDownTimer.start();
                    }
                }

                @Override
                public void onVideoStop() {
                }

                @Override
                public void onVideoCompleted() {
                    AdEventReporter.reportComplete(adInfo);
                    if (videoListener != null) {
                        videoListener.onVideoAdComplete();
                    }
                    // Forces the label to "0s" on completion, since the last tick may have shown
                    // one second or more.
                    if (gdtViewHolder.ad_video_time != null) {
                        gdtViewHolder.ad_video_time.setText("0s");
                    }
                }
            });
        }
        // An exposure reports show and impression, preloads for the slot and starts the scene-3
        // detail reveal. Clicks and errors are forwarded with a null view.
        nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                if (interactionListener != null) {
                    interactionListener.onAdShow(null, 0);
                }
                AdEventReporter.reportShow(adInfo);
                AdEventReporter.reportImpress(adInfo);
                AdCacheHolder.getInstance().preloadDrawAdWf(slot);
                showDetailCard(gdtViewHolder != null ? gdtViewHolder.adInfoContainer : null);

            }

            @Override
            public void onADClicked() {
                if (interactionListener != null) {
                    interactionListener.onAdClick(null, 0);
                }
                AdEventReporter.reportClick(adInfo);
            }

            @Override
            public void onADError(AdError adError) {
                // A GDT ad error is forwarded as a render failure, with the SDK's message and
                // code.
                if (interactionListener != null) {
                    interactionListener.onRenderFail(null, adError.getErrorMsg(), adError.getErrorCode());
                }
            }

            @Override
            public void onADStatusChanged() {
                try {
                    // Non-app ads update only ad_action. App ads update both action labels from
                    // the download status.
                    if (!nativeUnifiedADData.isAppAd()) {
                        gdtViewHolder.ad_action.setText(R.string.feed_ad_action_landing);
                    } else {
                        // Maps the app download status to the action button text
                        switch (nativeUnifiedADData.getAppStatus()) {
                            case 0:
                            case 32:
                                gdtViewHolder.ad_action.setText(R.string.feed_ad_action_download);
                                gdtViewHolder.tv_video_ad_action.setText(R.string.feed_ad_action_download);
                                break;
                            case 1:
                                gdtViewHolder.ad_action.setText(R.string.draw_ad_action_open);
                                gdtViewHolder.tv_video_ad_action.setText(R.string.draw_ad_action_open);
                                break;
                            // Status 4 shows the fixed prefix followed by the progress percentage,
                            // so a progress of 37 ends in "37%".
                            case 4:
                                gdtViewHolder.ad_action.setText("下载" +
                                        nativeUnifiedADData.getProgress() + "%");
                                gdtViewHolder.tv_video_ad_action.setText("下载" +
                                        nativeUnifiedADData.getProgress() + "%");
                                break;
                            case 8:
                                gdtViewHolder.ad_action.setText("安装");
                                gdtViewHolder.tv_video_ad_action.setText("安装");
                                break;
                            case 16:
                                gdtViewHolder.ad_action.setText("下载失败，重新下载");
                                gdtViewHolder.tv_video_ad_action.setText("下载失败，重新下载");
                                break;
                            default:
                                gdtViewHolder.ad_action.setText(R.string.feed_ad_action_landing);
                                gdtViewHolder.tv_video_ad_action.setText(R.string.feed_ad_action_landing);
                                break;
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
        // Returned even when the binding block threw, so callers may get a partly filled view.
        return feedView;
    }
}
