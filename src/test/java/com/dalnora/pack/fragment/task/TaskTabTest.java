/*
 * Drives the task tab against the backend. Each test logs in a new guest, sets server-side state
 * through the same POSTs the app sends, opens TaskActivity and taps popups, then reads the cash
 * balance from the server to check what was paid. Everything asynchronous is awaited through
 * waitFor, which advances the main looper and sleeps so that network callbacks and dialog work can
 * run. latestPopup, touch and shownReward build on it to find dialogs, tap laid-out views and read
 * the reward toast. Rewards are checked as balance differences, so the starting balance does not
 * matter.
 */
package com.dalnora.pack.fragment.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.lottery.LotteryDialogView;
import com.dalnora.pack.lottery.LotteryInfoEntity;
import com.dalnora.pack.lottery.LotteryViewDialog;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopGoGetView;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.zentalor.zsjc.R;
import com.zentalor.zsjc.host.PhoneHost;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.ads.AdHelper;
import app.login.UserManager;
import app.signin.SignInManager;
import config.LotteryConfig;

/**
 * The task tab against the running backend replacement (stubs/server): a fresh guest each test,
 * the tab opened as SignView opens it (TaskActivity, from the video page).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TaskTabTest {

    private TaskActivity activity;
    private TaskFragment fragment;

    /**
     * Logs out any earlier account and sets BaseApplication.hsLabel to a fresh random value before
     * the guest login, then waits until the login has gone through.
     */
    @Before
    public void login() {
        UserManager.getInstance().logout(false);
        BaseApplication.hsLabel = "task-test-" + UUID.randomUUID();
        UserManager.getInstance().touristLogin();
        waitFor(() -> UserManager.getInstance().isUserLogin());
    }

    /**
     * Repeats until the condition holds; each round checks the 20-second limit, advances 50 ms of
     * main-looper time and sleeps 20 ms of real time, and the limit check fails the test with
     * "timed out".
     */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Posts to the server as the app does and returns the answer's data. */
    private static JSONObject post(String path, String businessData) {
        // A one-element array receives the body from onSuccess; if onSuccess never runs, waitFor
        // times out. The answer's "data" object is returned, or null when it has none.
        final String[] body = new String[1];
        RetrofitHttpManager.post("http://api.example" + path).params("business_data", businessData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        body[0] = s;
                    }
                });
        waitFor(() -> body[0] != null);
        try {
            return new JSONObject(body[0]).optJSONObject("data");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static double cash() {
        // optDouble gives NaN when cash_balance is absent, which fails any later comparison.
        return post("/behaviors/info", "{}").optDouble("cash_balance");
    }

    private void openTaskTab() {
        // The "from" extra of 2 opens the tab as the video page does; the fragment is then looked
        // up in the activity's content container.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class).putExtra("from", 2);
        activity = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        fragment = (TaskFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static <T extends View> T latestPopup(Class<T> type) {
        // Waits until the newest dialog is showing and its content's first view has the requested
        // type, then returns that view.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && type.isInstance(contentOf(d));
        });
        return type.cast(contentOf(ShadowDialog.getLatestDialog()));
    }

    /** A finger's tap on the laid-out view, as the start command's phone gives it. */
    private static void touch(View view) {
        // Waits for a non-zero height, because a tap needs laid-out bounds to land on.
        waitFor(() -> view.getHeight() > 0);
        PhoneHost.tap(view);
    }

    private static View contentOf(Dialog dialog) {
        ViewGroup content = dialog.getWindow().getDecorView().findViewById(android.R.id.content);
        // The first view under the dialog's content frame, or null while the frame is empty.
        return content.getChildCount() == 0 ? null : content.getChildAt(0);
    }

    /** The amount the reward toast shows once the server has answered. */
    private String shownReward() {
        TextView cash = fragment.getView().findViewById(R.id.tv_toast_cash);
        // Waits for the amount text, then requires the reward container to be visible.
        waitFor(() -> cash.getText().length() > 0);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.reward_cash_rl).getVisibility());
        return cash.getText().toString();
    }

    private static void watchEpisodes(int n) {
        // Posts plays for episode counts 1 to n of skit 1001; watchEpisodes(3) posts counts 1, 2
        // and 3, which the tests treat as finishing the "watch3" task.
        for (int i = 1; i <= n; i++) {
            post("/video/play_video", "{\"skit_id\":\"1001\",\"count\":" + i + ",\"is_record\":0}");
        }
    }

    @Test
    public void checkInGrantsTheDayOnceAndTheGridShowsTheSignedDay() {
        // Creates the sign-in record and saves the total watch time as the current time, so the
        // check-in is not held back waiting for watch time.
        SignInManager.getOrCreateSignBean();
        SignInManager.saveCurrentTime(SignInManager.loadTotalTime()); // the day's watch time is done
        double before = cash();
        openTaskTab();

        // not signed today: the 7-day pop opens by itself; its button checks in
        Pop7dayView pop = latestPopup(Pop7dayView.class);
        touch(pop.findViewById(R.id.text_down)); // the claim button's words
        String reward = shownReward();
        // The balance must rise by exactly the amount the toast shows; for example, a balance of
        // 1.0 before and a toast of 0.3 require a balance of 1.3.
        assertEquals(before + Double.parseDouble(reward), cash(), 0.001);

        // a second check-in the same day is refused by the server and pays nothing
        fragment.popGoGet("sign", "", "1", "1");
        latestPopup(PopGoGetView.class).findViewById(R.id.text_only_reward).performClick();
        waitFor(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + Double.parseDouble(reward), cash(), 0.001);

        fragment.checkSignPop();
        RecyclerView grid = latestPopup(Pop7dayView.class).findViewById(R.id.recycler_main);
        // The dialog's grid has no children until it is measured and laid out, so it is laid out
        // by hand at 1000×2000.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        assertEquals("已领取", ((TextView) grid.getChildAt(0).findViewById(R.id.text_moeny)).getText().toString());
        assertEquals("明日领取", ((TextView) grid.getChildAt(1).findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void aTaskRewardIsGrantedOnce() {
        watchEpisodes(3);
        openTaskTab();
        // Waits for the task rows to be bound before reading the first one.
        waitFor(() -> ((RecyclerView) fragment.getView().findViewById(R.id.recycler_fuli)).getChildCount() > 0);
        RecyclerView tasks = fragment.getView().findViewById(R.id.recycler_fuli);
        View first = tasks.getChildAt(0); // "watch3", done
        assertEquals("立即领取", ((TextView) first.findViewById(R.id.btn_linqu)).getText().toString());
        double before = cash();

        touch(first.findViewById(R.id.btn_linqu));
        touch(latestPopup(PopGoGetView.class).findViewById(R.id.text_only_reward));
        // Claiming through the popup's single-reward option pays what the toast shows.
        assertEquals(before + Double.parseDouble(shownReward()), cash(), 0.001);
        double after = cash();

        // Asking for the same task again after claiming it must show the already-claimed toast and
        // leave the balance at its post-claim value.
        fragment.popGoGet(fragment.DAY_TASK, "watch3", "1", "0.1");
        latestPopup(PopGoGetView.class).findViewById(R.id.text_only_reward).performClick();
        waitFor(() -> "奖励已领取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(after, cash(), 0.001);
    }

    @Test
    public void theAdDoubledRewardGoesThroughARewardedAd() {
        // The ad helper is initialised so that the doubled-reward button can play a rewarded ad.
        AdHelper.getInstance().init();
        watchEpisodes(3);
        openTaskTab();
        double before = cash();

        fragment.popGoGet(fragment.DAY_TASK, "watch3", "1", "0.1");
        // the stand-in ad plays over the screen; the person closes it
        ViewGroup screen = (ViewGroup) activity.getWindow().getDecorView();
        // Counting the decor view's children first lets the wait spot the ad view added on top,
        // which is then clicked to close it.
        int shown = screen.getChildCount();
        latestPopup(PopGoGetView.class).findViewById(R.id.button_lq).performClick();
        waitFor(() -> screen.getChildCount() > shown);
        screen.getChildAt(screen.getChildCount() - 1).performClick();
        String reward = shownReward();
        assertEquals(1, Double.parseDouble(reward), 0.001); // the task's "show" amount, not "only"
        assertEquals(before + 1, cash(), 0.001);
    }

    @Test
    public void theLotteryTaskDrawsOnceAndShowsThePrizeTheServerGave() {
        watchEpisodes(3);
        openTaskTab();
        RecyclerView tasks = fragment.getView().findViewById(R.id.recycler_fuli);
        waitFor(() -> tasks.getChildCount() == 4);
        View lotteryTask = tasks.getChildAt(3); // "今日看剧3集抽奖", done
        TextView button = lotteryTask.findViewById(R.id.btn_linqu);
        assertEquals("立即领取", button.getText().toString());
        double before = cash();

        // the task's button opens the lottery wheel; its draw button draws
        button.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LotteryViewDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_lottery).performClick();

        // the wheel turns as the screen draws it, then the reward dialog opens
        LotteryDialogView wheel = dialog.findViewById(R.id.lotteryview);
        Canvas screen = new Canvas(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            // The wheel advances as it is drawn, so each poll draws it onto an off-screen
            // 1000×1000 canvas until another dialog becomes the latest.
            wheel.draw(screen);
            return ShadowDialog.getLatestDialog() != dialog;
        });
        // getLuckNum indexes the configured lottery list, and the prize's lottery type picks the
        // expected text: 0 for cash, 1 for minutes without bottom ads, 2 for minutes without
        // interstitial ads. For example, type 1 with show_reward "5" expects 免底部广告5分钟特权.
        LotteryInfoEntity prize = LotteryConfig.lotteryList.get(wheel.getLuckNum());
        String[] shown = {prize.getShow_reward() + "元", "免底部广告" + prize.getShow_reward() + "分钟特权",
                "免插屏广告" + prize.getShow_reward() + "分钟特权"};
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals(shown[prize.getLottery_type()], ((TextView) reward.findViewById(R.id.hb_balance)).getText().toString());
        // a cash prize (type 0) is paid into the balance and shown on the task tab
        double cash = prize.getLottery_type() == 0 ? Double.parseDouble(prize.getShow_reward()) : 0;
        assertEquals(cash, cash() - before, 0.001);
        reward.findViewById(R.id.close_iv).performClick();
        if (cash > 0) {
            assertEquals(cash, Double.parseDouble(shownReward()), 0.001);
        }
        // the task is drawn for today
        waitFor(() -> !dialog.isShowing() && "已领取".equals(((TextView) tasks.getChildAt(3).findViewById(R.id.btn_linqu)).getText().toString()));
    }
}
