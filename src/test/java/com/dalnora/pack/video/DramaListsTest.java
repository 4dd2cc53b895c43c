package com.dalnora.pack.video;

import static com.dalnora.pack.video.PlayVideoActivityTest.layout;
import static com.dalnora.pack.video.PlayVideoActivityTest.post;
import static com.dalnora.pack.video.PlayVideoActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.fragment.TheaterFragment;
import com.dalnora.pack.video.search.SearchActivity;
import com.zentalor.zsjc.R;
import com.zentalor.zsjc.host.PhoneHost;
import com.zhpan.bannerview.BannerViewPager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.login.UserManager;
import app.util3.ImageLoader;

/** The theater tab, search and the history screens against the running stand-in backend (stubs/server). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DramaListsTest {
    FragmentActivity home;
    View theater;

    @Before
    public void newGuest() throws Exception {
        JSONObject login = post("http://api.example/login/tourists_submit", "{\"dev_token\":\"lists-" + System.nanoTime() + "\"}");
        UserManager.getInstance().setYid(login.getJSONObject("data").getString("yid"));
    }

    void openTheater() throws Exception {
        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TheaterFragment tab = new TheaterFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        theater = tab.getView();
        waitFor(() -> texts(theater.findViewById(R.id.recycler_main), R.id.text_title).size() == 3);
    }

    /** The texts of view id in each row the list's adapter holds. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> texts(RecyclerView list, int id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            out.add(((TextView) row.itemView.findViewById(id)).getText().toString());
        }
        return out;
    }

    /** The activity the screen asked for, started as Android starts it. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void theaterTabShowsTheServersListsAndLoadsTheNextPage() throws Exception {
        openTheater();
        assertEquals(Arrays.asList("推荐", "都市", "古装", "甜宠"), texts(theater.findViewById(R.id.recycler_channel), R.id.text_title));
        waitFor(() -> ((BannerViewPager<?>) theater.findViewById(R.id.banner_view)).getAdapter().getItemCount() == 2);
        RecyclerView grid = theater.findViewById(R.id.recycler_main);
        assertEquals(Arrays.asList("归来的继承人", "长安小厨娘", "总裁的契约恋人"), texts(grid, R.id.text_title));

        // the person pulls the grid up past its end: the next page is added below
        View smart = theater.findViewById(R.id.layout_smart);
        layout(smart);
        long t = SystemClock.uptimeMillis();
        smart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 1500, 0));
        for (int y = 1400; y >= 300; y -= 100) {
            smart.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, y, 0));
        }
        smart.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 300, 0));
        waitFor(() -> texts(grid, R.id.text_title).size() == 4);
        assertEquals("外卖小哥是首富", texts(grid, R.id.text_title).get(3));
    }

    @Test
    public void aChannelTappedWhileTheLastOnesGridLoadsIsTheOneShown() throws Exception {
        openTheater();
        RecyclerView channels = theater.findViewById(R.id.recycler_channel);
        waitFor(() -> channels.getAdapter().getItemCount() == 4);
        layout(channels);
        View city = channels.findViewHolderForAdapterPosition(1).itemView;
        View costume = channels.findViewHolderForAdapterPosition(2).itemView;
        city.performClick(); // 都市, still loading when
        costume.performClick(); // 古装 is tapped
        waitFor(() -> texts(theater.findViewById(R.id.recycler_main), R.id.text_title).equals(Arrays.asList("长安小厨娘")));
    }

    @Test
    public void tappingADramaOpensThePlayer() throws Exception {
        openTheater();
        RecyclerView grid = theater.findViewById(R.id.recycler_main);
        layout(grid);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1002", intent.getStringExtra("video_id"));
    }

    SearchActivity search(String words) throws Exception {
        openTheater();
        theater.findViewById(R.id.button_search).performClick();
        SearchActivity search = started(home, SearchActivity.class);
        ((EditText) search.findViewById(R.id.edit_query)).setText(words);
        search.findViewById(R.id.iv_search).performClick();
        return search;
    }

    @Test
    public void aSearchShowsTheMatchesAndIsKeptInTheHistoryUntilCleared() throws Exception {
        SearchActivity search = search("长安");
        RecyclerView results = search.findViewById(R.id.serch_result_list);
        waitFor(() -> texts(results, R.id.video_title).equals(Arrays.asList("长安小厨娘")));
        assertEquals(Arrays.asList("共3集"), texts(results, R.id.video_tips)); // its episodes, not the one the guest is on
        ViewGroup tags = search.findViewById(R.id.id_flowlayout);
        waitFor(() -> tags.getChildCount() == 1 && "长安".equals(((TextView) tags.getChildAt(0)).getText().toString()));

        PhoneHost.tap(search.findViewById(R.id.clear_search)); // the results cover the history until the query is cleared
        waitFor(() -> search.findViewById(R.id.v_recycler_container).getVisibility() == View.GONE);
        PhoneHost.tap(search.findViewById(R.id.clear_all_records));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.confirm);
        waitFor(() -> confirm.getHeight() > 0);
        PhoneHost.tap(confirm);
        waitFor(() -> tags.getChildCount() == 0 && search.findViewById(R.id.rl_history_content).getVisibility() == View.GONE);
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyView() throws Exception {
        SearchActivity search = search("没有这部剧");
        waitFor(() -> search.findViewById(R.id.no_search_rl).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theHistoryScreensListWhatWasWatched() throws Exception {
        post("http://api.example/video/play_video", "{\"skit_id\":\"1003\",\"count\":1,\"is_record\":0}");
        post("http://api.example/video/play_video", "{\"skit_id\":\"1001\",\"count\":2,\"is_record\":0}");
        List<String> watched = Arrays.asList("归来的继承人", "总裁的契约恋人");

        openTheater();
        theater.findViewById(R.id.button_more).performClick();
        Activity history = started(home, com.dalnora.pack.fragment.thrater.HistoryActivity.class);
        waitFor(() -> texts(history.findViewById(R.id.recycler_main), R.id.video_title).equals(watched));

        // The strip's more card opens the collection screen.
        RecyclerView strip = theater.findViewById(R.id.recycler_history);
        waitFor(() -> strip.getChildCount() == 2 && strip.getChildAt(0).getHeight() > 0);
        PhoneHost.tap(strip.getChildAt(0).findViewById(R.id.card_more));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        HistoryActivity collect = started(home, HistoryActivity.class);
        waitFor(() -> texts(collect.findViewById(R.id.hot_list), R.id.video_title).equals(watched));
        assertEquals("观看历史", ((TextView) collect.findViewById(R.id.hot_tv)).getText().toString());
        assertEquals(View.VISIBLE, collect.findViewById(R.id.empty_rl).getVisibility());
    }

    @Test
    public void aCoverBoundAfterItsScreenIsGoneIsSkipped() {
        ActivityController<Activity> gone = Robolectric.buildActivity(Activity.class).setup();
        ImageView cover = new ImageView(gone.get());
        gone.destroy();
        ImageLoader.loadCircleImage(cover, "http://api.example/cover/1001.png", 20, 0);
        ImageLoader.loadTransformedImage(cover, "http://api.example/cover/1001.png", 20, 0);
        assertEquals(null, cover.getDrawable());
    }
}
