/*
 * Hosts a vertical video feed from an external content SDK inside this fragment. On the first
 * onResume after the view exists, a main-looper Handler waits 2000 ms and then initDrawWidget
 * builds the widget with its listeners, takes the widget's fragment and puts it into
 * R.id.frame_content through the activity's fragment manager. onPause, onResume and
 * setUserVisibleHint pass visibility and pause/resume on to that inner fragment once it exists.
 * onDestroyView cancels a pending creation, destroys the widget and resets the first flag, so a
 * recreated view builds a new widget. Each page change in the feed calls shield to adjust the
 * pages the SDK has laid out.
 */
package com.dalnora.pack.fragment.market;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.FragmentVideoBinding;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.core.business.view.VerticalViewPager;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.utils.SdkManager;

import app.util3.DebugLog;

import java.util.List;
import java.util.Map;

public class CsjVideoFragment extends BaseFragment {
    private static final String TAG = "CsjVideoFragment";
    private FragmentVideoBinding binding;

    /**
     * Set by initDrawWidget and cleared in onDestroyView after destroy(), so it is non-null only
     * between the delayed creation and the end of the view.
     */
    private IDPWidget mIDPWidget;
    /**
     * The widget's own fragment. Every forwarding method checks it for null, so visibility changes
     * that arrive before the delayed creation are not passed on.
     */
    private Fragment mDrawFragment;
    /**
     * Holds at most the one pending creation callback; onDestroyView clears it with
     * removeCallbacksAndMessages(null).
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True until the first onResume after the view is created. That resume schedules the one-time
     * widget creation, so later resumes do not build a second widget.
     */
    private boolean first = true;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not resolved against container.
        binding = FragmentVideoBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }


    private void initDrawWidget() {
        // The builder sets an ad offset of 0, hides the close button with no listener and turns
        // the guide off. If createDrawWidget returns null, the getFragment call below throws, and
        // the try block in the onResume callback catches it.
        mIDPWidget = SdkManager.getInstance().createDrawWidget(DPWidgetDrawParams.obtain()


                .adOffset(0)
                .hideClose(true, null)
                .showGuide(false)
                .listener(new IDPDrawListener() {
                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> data) {

                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                        // Concatenating extraInfo directly prints "null" for a missing map. The
                        // callbacks that call extraInfo.toString() instead need the SDK to pass a
                        // non-null map.
                        log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + extraInfo);

                    }

                    @Override
                    public void onDPClose() {
                        log("onDPClose");
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> extraInfo) {
                        log("onDPVideoOver map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> extraInfo) {
                        log("onDPVideoPlay map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> extraInfo) {
                        log("onDPVideoPause map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> extraInfo) {
                        log("onDPVideoContinue map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPPageChange(int position, Map<String, Object> extraInfo) {
                        // shield runs before the log line on every page change, so pages the pager
                        // has just laid out are adjusted as the user swipes.
                        shield();
                        log("onDPPageChange: " + position + ", map = "+extraInfo.toString());
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> extraInfo) {
                        log("onDPVideoCompletion map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                        log("onDPRequestStart");
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        log("onDPRefreshFinish");
                    }

                    @Override
                    public void onDPReportResult(boolean isSucceed, Map<String, Object> extraInfo) {
                        log("onDPReportResult isSucceed = " + isSucceed + ", map = "+extraInfo.toString());

                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> extraInfo) {
                        log("onDPClickAvatar map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> extraInfo) {
                        log("onDPClickComment map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> extraInfo) {
                        log("onDPClickLike isLike = " + isLike + ", map = "+extraInfo.toString());

                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> extraInfo) {
                        log("onDPClickAuthorName map = "+extraInfo.toString());
                    }
                })
                .adListener(new IDPAdListener() {
                    @Override
                    public void onDPAdRequest(Map<String, Object> extraInfo) {

                    }

                    @Override
                    public void onDPAdRequestSuccess(Map<String, Object> extraInfo) {

                    }

                    @Override
                    public void onDPAdRequestFail(int code, String msg, Map<String, Object> extraInfo) {
                        log("onDPAdRequestFail map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPAdShow(Map<String, Object> extraInfo) {
                        log("onDPAdShow map = " + extraInfo.toString());

                    }

                    @Override
                    public void onDPAdClicked(Map<String, Object> extraInfo) {
                        log("onDPAdClicked map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPAdPlayStart(Map<String, Object> extraInfo) {

                    }

                    @Override
                    public void onDPAdPlayPause(Map<String, Object> extraInfo) {
                        log("onDPAdPlayPause map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPAdPlayContinue(Map<String, Object> extraInfo) {
                        log("onDPAdPlayContinue map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPAdPlayComplete(Map<String, Object> extraInfo) {

                    }

                    @Override
                    public void onDPAdFillFail(Map<String, Object> extraInfo) {
                        log("onDPAdFillFail ma、p = " + extraInfo.toString());
                    }
                })
        );
        mDrawFragment = mIDPWidget.getFragment();

        // commitAllowingStateLoss does not throw if the activity has already saved its state,
        // which the 2 s delay makes possible. The cost is that this replace can be lost if the
        // activity is later restored.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, mDrawFragment).commitAllowingStateLoss();

    }


    /**
     * Every listener message goes through here at debug level under TAG.
     */
    private static void log(String msg) {
        DebugLog.logDebug(TAG, msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is null if the view is destroyed before the delayed creation runs. In that case
        // the pending creation is cancelled.
        mHandler.removeCallbacksAndMessages(null);
        // Nulling both fields after destroy() makes onPause, onResume and setUserVisibleHint skip
        // forwarding until a new widget is built.
        if (mIDPWidget != null) {
            mIDPWidget.destroy();
            mIDPWidget = null;
            mDrawFragment = null;
        }
        // Lets the next onResume on a recreated view schedule creation again.
        first = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards only while this fragment is marked visible. A hidden page has already been
        // paused through setUserVisibleHint(false).
        if (mDrawFragment != null && getUserVisibleHint()) {
            mDrawFragment.setUserVisibleHint(false);
            mDrawFragment.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Within one view lifetime, only the first resume schedules creation.
        if (first) {
            first = false;
            // The Handler is bound to the main looper, so creation and the fragment transaction
            // run on the main thread.
            mHandler.postDelayed(()-> {
                // Any exception from creation is printed and swallowed on the main thread. Because
                // first is already false, nothing retries until the view is recreated.
                try {
                    initDrawWidget();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 2000);
        }
        // On the first resume this is still null, because creation is 2 s away. So this block only
        // acts on later resumes.
        if (mDrawFragment != null && getUserVisibleHint()) {
            mDrawFragment.setUserVisibleHint(true);
            mDrawFragment.onResume();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: switching to this tab calls setUserVisibleHint(true), which sets the inner
        // fragment's hint to true and calls its onResume directly instead of through a fragment
        // manager. Before creation, nothing is forwarded.
        if (mDrawFragment != null) {
            mDrawFragment.setUserVisibleHint(isVisibleToUser);
        }
        if (isVisibleToUser) {
            if (mDrawFragment != null) {
                mDrawFragment.onResume();
            }


        } else {
            if (mDrawFragment != null) {
                mDrawFragment.onPause();
            }
        }
    }


    // Adjusts the SDK's draw pages: background of the first page, click listeners of two item views removed
    private void shield() {
        try {
            DebugLog.logError("SPKSPKSPK", "第一:"+mDrawFragment);
            // The inner fragment's view is null before its view is created and after it is
            // destroyed.
            if (mDrawFragment != null && mDrawFragment.getView()!=null) {

                DebugLog.logError("SPKSPKSPK", "第二:"+mDrawFragment);
                // A null result fails instanceof, so a layout without this id skips the whole
                // traversal.
                if (mDrawFragment.getView().findViewById(R.id.view_pager) instanceof VerticalViewPager) {
                    DebugLog.logError("SPKSPKSPK", "第三:"+mDrawFragment);

                    ViewGroup mViewPager = mDrawFragment.getView().findViewById(R.id.view_pager);
                    DebugLog.logError("SPKSPKSPK", "第四:"+mViewPager);

                    if (mViewPager != null) {
                        DebugLog.logError("SPKSPKSPK", "第五:"+mViewPager.getChildCount());
                        // Only pages currently attached to the pager are visited. Pages added
                        // later are handled on a later page change.
                        for(int i = 0; i<mViewPager.getChildCount(); i++) {
                            View itemView = mViewPager.getChildAt(i);
                            // Index 0 is the first attached child, which is not necessarily the
                            // page on screen.
                            if (i==0){
                                itemView.setBackgroundResource(R.color.C_1e1e1e);
                            }
                            DebugLog.logError("SPKSPKSPK", "第六:"+mViewPager.getChildAt(i));
                            // Each lookup returns null for pages that lack that view, so both are
                            // checked before their click listener is cleared.
                            View tvDjs = itemView.findViewById(R.id.tt_reward_dj_tv);
                            if (tvDjs != null) {
                                tvDjs.setOnClickListener(null);

                            }
                            View tvSkips = itemView.findViewById(R.id.tt_draw_full_to_pages);
                            if (tvSkips != null) {
                                tvSkips.setOnClickListener(null);

                            }

                        }
                    }
                }
            }
        }catch (Exception e) {
            // Any exception during the traversal is logged here and swallowed, so a change in the
            // SDK's layout cannot break the page-change callback.
            DebugLog.logError("SPKSPKSPK", "最后：报错了："+e);
        }

    }

    @Override
    public String getPageId() {
        return "p_dp_video";
    }
}
