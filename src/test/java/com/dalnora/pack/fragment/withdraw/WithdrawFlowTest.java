/*
 * Exercises the withdraw screen against the test server with accounts signed in through the WeChat
 * response activity. wechatLogin feeds that activity a random auth code and waits until
 * UserManager reports a non-guest login. waitFor is the polling helper that SettingsFlowTest also
 * imports. The main flow checks that a cash-out is refused, earns balance by posting reward-video
 * events straight to the server, then cashes out and checks the success card, its banner link and
 * the record list. Further tests cover a guest binding WeChat on the gold page and the home
 * screen's withdraw tab loading its options.
 */
package com.dalnora.pack.fragment.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zentalor.zsjc.R;
import com.zentalor.zsjc.host.PhoneHost;
import com.zentalor.zsjc.wxapi.WXEntryActivity;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.login.UserManager;

/** Withdraw against the running stub server, signed in through the WeChat response screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WithdrawFlowTest {

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 s in all, idling the main looper each
     * round so callbacks posted there run. The final assert makes a timeout fail the test, and
     * evaluates the condition once more after the loop.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** WeChat answers the login request on its response screen with a fresh code. */
    static void wechatLogin() throws InterruptedException {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // A random suffix means no two calls send the same code.
        resp.code = "wx-" + UUID.randomUUID();
        // Calls the callback WeChat would invoke after the user approves, without a real WeChat
        // round trip.
        entry.onResp(resp);
        // Both conditions are needed because a guest session also counts as logged in.
        waitFor(() -> UserManager.getInstance().isUserLogin() && !UserManager.getInstance().isTourist());
    }

    @Test
    public void wechatLoginThenWithdrawRefusedThenPaidAndRecorded() throws Exception {
        wechatLogin();

        ActivityController<WithDrawActivity> c = Robolectric.buildActivity(WithDrawActivity.class,
                new Intent().putExtra("from", 5)).setup();
        View cash = c.get().findViewById(R.id.tv_cashing);
        RecyclerView grid = c.get().findViewById(R.id.grid_cashing);
        // Waits for the option grid to load so the tap comes after the options exist.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        PhoneHost.tap(cash);
        // The new account has no balance yet, so the first cash-out must end in the refusal toast.
        waitFor(() -> "余额不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // A one-element array, so the anonymous callbacks can change it; every successful post
        // lowers it by one.
        int[] left = {8};
        for (int i = 0; i < 8; i++) {
            // Eight reward-video events go straight to the server and bypass the UI. Failures are
            // ignored, so a failed post leaves the counter above 0 and the wait below times out.
            RetrofitHttpManager.post("http://api.example/game/video").params("business_data", "{\"video_type\":\"reward\"}")
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onSuccess(String s) {
                            left[0]--;
                        }

                        @Override
                        public void onError(ApiException e) {
                        }
                    });
        }
        waitFor(() -> left[0] == 0);
        Thread.sleep(1100);
        // The second tap on the same button, now with earned balance.
        PhoneHost.tap(cash);
        TextView money = c.get().findViewById(R.id.grade_success_money);
        // The success card's amount text must start with ￥0.1 for the payout to count as shown.
        waitFor(() -> money.getText().toString().startsWith("￥0.1"));
        // the success card's top banner opens the auto-cash detail
        PhoneHost.tap(c.get().findViewById(R.id.wx_auto_cash_top_rl));
        // Only the intent's target class is checked; the detail screen itself is not built.
        assertEquals(AutoCashDetailActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());

        // Builds the record screen directly; the extract_type extra chooses which records it
        // lists.
        CashingRecordActivity records = Robolectric.buildActivity(CashingRecordActivity.class,
                new Intent().putExtra("extract_type", "extract_cash")).setup().get();
        RecyclerView list = records.findViewById(R.id.reviewing_cashing_list);
        // Exactly one record, so only the single successful cash-out is listed and the refused one
        // is not.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theGoldPageKeepsItsGoldOptionsWhenAGuestSignsInWithWechat() throws Exception {
        // A unique hsLabel per run before the guest login. logout(true) ends any earlier session,
        // so touristLogin starts a new guest.
        BaseApplication.hsLabel = "guest-" + UUID.randomUUID();
        UserManager.getInstance().logout(true);
        UserManager.getInstance().touristLogin();
        waitFor(() -> UserManager.getInstance().isUserLogin() && UserManager.getInstance().isTourist());
        ActivityController<WithDrawActivity> c = Robolectric.buildActivity(WithDrawActivity.class, new Intent()
                .putExtra("from", 5).putExtra("showType", WithDrawFragment.CURRENT_TYPE_GOLD)).setup();
        RecyclerView grid = c.get().findViewById(R.id.grid_cashing);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // The gold option count, taken before sign-in so it can be compared after the reload.
        int goldOptions = grid.getAdapter().getItemCount();
        boolean[] refreshed = {false};
        // Flags any full data-set change notification from the grid's adapter.
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshed[0] = true;
            }
        });

        // the guest binds WeChat on this page; the page reloads the gold options, not the red ones
        wechatLogin();
        // A notification followed by the same item count is taken as the gold list having been
        // reloaded in place.
        waitFor(() -> refreshed[0]);
        assertEquals(goldOptions, grid.getAdapter().getItemCount());
    }

    @Test
    public void homeWithdrawTabLoadsItsOptionsWhenSelected() throws Exception {
        wechatLogin();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup tabs = home.findViewById(R.id.bottom_navigation);
        // Taps the fourth child of the bottom bar; the loop then requires a WithDrawFragment among
        // the fragments the activity holds.
        PhoneHost.tap(tabs.getChildAt(3));
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof WithDrawFragment) {
                RecyclerView grid = f.getView().findViewById(R.id.grid_cashing);
                waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
                // Stops at the first withdraw fragment found once its grid has options.
                return;
            }
        }
        // Reached only when no fragment in the manager is a WithDrawFragment.
        throw new AssertionError("no withdraw tab");
    }
}
