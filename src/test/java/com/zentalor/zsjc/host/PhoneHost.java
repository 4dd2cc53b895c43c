package com.zentalor.zsjc.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnora.pack.view.WordImageView;
import com.tencent.mm.plugin.base.stub.WXEntryActivity;

import cn.jzvd.Jzvd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host: plays the phone's part for the app under Robolectric. It creates the
 * manifest's Application and launcher activity as Android does, keeps the main looper running,
 * starts the activities the app asks for, prints the texts on screen and writes a PNG of it
 * whenever the screen changes, and takes a person's actions from standard input, one a line:
 * {@code tap TEXT|ID}, {@code type ID|HINT TEXT}, {@code back}, {@code swipe up|down|left|right},
 * {@code wait SECONDS}. It stops when the input ends. Run by build/start.sh; not a test.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneHost {

    private static final String EOF = "\u0000eof";
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File png = new File(System.getProperty("phone.screen", "target/screen.png"));
    private String lastScreen = "";
    private boolean redraw;
    /** The activity whose permission request the system's dialog shows, until the person answers it. */
    private Activity asking;
    private static final Set<Object> surfaced = Collections.newSetFromMap(new IdentityHashMap<>());

    @Test
    public void run() throws Exception {
        launch();
        BlockingQueue<String> input = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    input.add(line.trim());
                }
            } catch (Exception ignored) {
            }
            input.add(EOF);
        }, "stdin");
        reader.setDaemon(true);
        reader.start();

        while (true) {
            settle(200);
            String line = input.poll(100, TimeUnit.MILLISECONDS);
            if (line == null || line.isEmpty()) {
                continue;
            }
            if (line.equals(EOF)) {
                break;
            }
            System.out.println("> " + line);
            // The picture is drawn again after each action, also where the texts stay the same.
            redraw = true;
            try {
                act(line);
            } catch (IllegalStateException | IllegalArgumentException e) {
                System.out.println("! " + e.getMessage());
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
        }
        settle(500);
    }

    /** Starts the manifest's launcher activity as the phone's launcher does (the Application is up already). */
    public void launch() {
        // The display's frames come when the phone's clock reaches them; by default each frame asked for moves the clock on.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        installWeChat(app);
        ShadowMediaPlayer.setMediaInfoProvider(PhoneHost::mediaInfo);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        String launcher = launchers.get(0).activityInfo.name;
        launch.setClassName(app, launcher).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(launch);
    }

    /** The activity on top, or null once the app has closed. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The texts on screen as last printed. */
    public String screen() {
        return lastScreen;
    }

    /** Lets the phone run until the condition holds, at most the given seconds; tells whether it held. */
    public boolean waitFor(BooleanSupplier done, int seconds) throws Exception {
        for (int i = 0; i < seconds * 2 && !done.getAsBoolean(); i++) {
            settle(500);
        }
        return done.getAsBoolean();
    }

    /** The phone has WeChat (its stand-in) installed: the WeChat SDK checks its package and signature, then opens it. */
    private static void installWeChat(Application app) {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WXEntryActivity.PACKAGE;
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = WXEntryActivity.PACKAGE;
        weChat.signatures = new Signature[]{new Signature(WXEntryActivity.SIGNATURE)};
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    /** Lets the given time pass on the main looper, then follows the app's starts and finishes. */
    private void settle(long millis) throws Exception {
        long realStart = System.currentTimeMillis();
        long phoneStart = SystemClock.uptimeMillis();
        for (long done = 0; done < millis; done = SystemClock.uptimeMillis() - phoneStart) {
            // The phone's clock keeps pace with the real one, so replies from the network come in the time they take;
            // a step that took long (drawing, say) is made up in the next one.
            long behind = System.currentTimeMillis() - realStart - done;
            runMain(Math.min(millis - done, Math.max(50, behind)));
            followActivities();
            showVideo();
            drawFrames();
            Thread.sleep(Math.max(0, SystemClock.uptimeMillis() - phoneStart - (System.currentTimeMillis() - realStart)));
        }
        showScreen();
    }

    /**
     * Lets the given time pass on the main looper a message at a time, as the phone's main thread takes them: before
     * each one, the app's background loopers (the player's media thread, say) have done what was due on them. On a
     * phone they run beside the main thread and get there first; here a step's main messages would run at once, before
     * them (a media thread's start() came after the player's release() and hit the released player).
     */
    public static void runMain(long millis) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + millis;
        while (true) {
            catchUp();
            long next = main.getNextScheduledTaskTime().toMillis();
            // A message may move the clock on itself (SystemClock.sleep): what is due by then runs too.
            if (next == 0 || next > Math.max(end, SystemClock.uptimeMillis())) {
                break;
            }
            main.runOneTask();
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, end - SystemClock.uptimeMillis())));
    }

    /** Background loopers busy with one long piece of work: the main thread doesn't wait for them, as a phone's doesn't. */
    private static final Set<Looper> working = Collections.newSetFromMap(new IdentityHashMap<>());

    /** Waits until each background looper has taken the messages due on it (at most 200 ms for one that is busy). */
    private static void catchUp() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper == Looper.getMainLooper() || !looper.getThread().isAlive()) {
                continue;
            }
            ShadowLooper background = shadowOf(looper);
            if (working.contains(looper)) {
                if (background.isIdle()) {
                    working.remove(looper);
                }
                continue;
            }
            for (long giveUp = System.nanoTime() + 200_000_000L; !background.isIdle(); LockSupport.parkNanos(50_000)) {
                if (System.nanoTime() > giveUp) {
                    working.add(looper);
                    break;
                }
            }
        }
    }

    /** The phone's display: a window that asks to be redrawn is drawn, as the next frame would draw it. */
    private void drawFrames() throws Exception {
        for (View root : roots()) {
            if (root.isDirty() && root.getWidth() > 0 && root.getHeight() > 0) {
                if (frame == null || frame.getWidth() < root.getWidth() || frame.getHeight() < root.getHeight()) {
                    frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                }
                draw(root, new Canvas(frame));
            }
        }
    }

    /** Draws a window as a frame of the phone does: at the clock's time, so animations drawn with it move on. */
    public static void draw(View root, Canvas canvas) {
        ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
        root.draw(canvas);
    }

    /** The frame that drawFrames draws into, kept from one frame to the next. */
    private Bitmap frame;

    /** The phone's media decoder: a video lasts what its MP4 header (mvhd) says; the app's own sounds last 0.1 s. */
    private static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        try {
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            String uri = (String) field.get(source);
            if (uri != null && uri.startsWith("http")) {
                try (InputStream in = new URL(uri).openStream()) {
                    byte[] b = in.readAllBytes();
                    for (int i = 4; i + 24 <= b.length; i++) {
                        if (b[i] == 'm' && b[i + 1] == 'v' && b[i + 2] == 'h' && b[i + 3] == 'd') {
                            ByteBuffer header = ByteBuffer.wrap(b);
                            return new ShadowMediaPlayer.MediaInfo((int) (header.getInt(i + 20) * 1000L / header.getInt(i + 16)), 0);
                        }
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("! media: " + e);
        }
        return new ShadowMediaPlayer.MediaInfo(100, 0);
    }

    /** The phone draws the video player's picture: its surface comes up and, once prepared, its first frame shows. */
    public static void showVideo() {
        Jzvd player = Jzvd.CURRENT_JZVD;
        if (player == null || player.mediaInterface == null) {
            return;
        }
        if (surfaced.add(player.mediaInterface)) {
            player.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        }
        if (player.state == Jzvd.STATE_PREPARED) {
            player.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
    }

    private void followActivities() {
        for (ActivityController<? extends Activity> done : ended) {
            done.stop().destroy();
        }
        ended.clear();
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()) && !stack.isEmpty()) {
                asking = stack.peek().get();
                continue;
            }
            if (next.getComponent() == null || !installed(app, next.getComponent().getPackageName())) {
                System.out.println("! outside the app: " + next);
                continue;
            }
            start(next);
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            ended.add(stack.pop().pause());
            if (stack.isEmpty()) {
                System.out.println("! the app closed");
                return;
            }
            stack.peek().restart().start().resume();
        }
    }

    /**
     * Activities that finished and paused: Android stops and destroys them after the one below has resumed, a frame
     * later (the next step here), not at once, so work they handed to other threads on pausing runs first.
     */
    private final List<ActivityController<? extends Activity>> ended = new ArrayList<>();

    private static boolean installed(Application app, String packageName) {
        try {
            return app.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                ActivityController<? extends Activity> top = stack.peek();
                if (top.get().getClass() == type && (intent.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0) {
                    top.newIntent(intent);
                    return;
                }
                top.pause().stop();
            }
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void act(String line) throws Exception {
        String[] words = line.split("\\s+", 2);
        String arg = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "tap":
                if (asking != null && (arg.equals("允许") || arg.equals("拒绝"))) {
                    answerPermissions(arg.equals("允许"));
                    break;
                }
                View found = find(arg);
                tap(found, words(found, arg));
                break;
            case "type": {
                String[] parts = arg.split("\\s+", 2);
                View field = find(parts[0]);
                field.requestFocus();
                ((EditText) field).setText(parts.length > 1 ? parts[1] : "");
                break;
            }
            case "back":
                View root = topRoot();
                long now = SystemClock.uptimeMillis();
                root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
                root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
                break;
            case "swipe":
                swipe(arg);
                break;
            case "wait":
                settle((long) (Double.parseDouble(arg) * 1000));
                break;
            default:
                System.out.println("! actions: tap TEXT|ID, type ID|HINT TEXT, back, swipe up|down|left|right, wait SECONDS");
        }
    }

    /** The system's answer to the permission request, as the person chose it. */
    private void answerPermissions(boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Application app = RuntimeEnvironment.getApplication();
        for (String permission : request.requestedPermissions) {
            if (allow) {
                shadowOf(app).grantPermissions(permission);
            } else {
                // Once denied, Android asks the app to explain before it asks again.
                shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
            }
        }
        Activity activity = asking;
        asking = null;
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /**
     * A touch at the centre of the view's visible part, as a finger gives it, once it is scrolled into sight.
     * A view with no size or outside the window is not touched; one under another view that takes the touch is
     * reported, and the touch that the other view took is cancelled.
     */
    public static void tap(View view) {
        tap(view, null);
    }

    /** A touch at the given point of the view (its own coordinates), or at the centre of its visible part. */
    private static void tap(View view, PointF point) {
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown) || shown.height() < view.getHeight()) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        }
        View root = view.getRootView();
        if (!view.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new IllegalStateException(name(view) + " is not on screen");
        }
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        if (point != null) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            x = at[0] + point.x;
            y = at[1] + point.y;
            if (!shown.contains((int) x, (int) y)) {
                throw new IllegalStateException(name(view) + " is not on screen where its words are");
            }
        }
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        View taker = taker(root);
        if (taker != null && !within(taker, view) && !within(view, taker)) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_CANCEL, x, y, 0));
            throw new IllegalStateException(name(view) + " is not on screen (under " + name(taker) + ")");
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The view that took the touch going on in the window (the end of its chain of touch targets), or null. */
    private static View taker(View root) {
        View at = null;
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            for (View group = root; group instanceof ViewGroup; ) {
                Object target = first.get(group);
                if (target == null) {
                    break;
                }
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                at = (View) child.get(target);
                group = at;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return at;
    }

    /** Whether the view is the given one or lies inside it. */
    private static boolean within(View view, View group) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == group) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        String id = idName(view);
        String text = words(view);
        return view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + (text.isEmpty() ? "" : " '" + text + "'");
    }

    /** A swipe across the largest view on screen that scrolls that way (laid out, in the window, on the page that shows). */
    private void swipe(String direction) throws Exception {
        boolean vertical = direction.equals("up") || direction.equals("down");
        View target = null;
        Rect best = new Rect();
        Rect shown = new Rect();
        for (View view : visible(topRoot())) {
            if (scrolls(view, vertical) && view.getGlobalVisibleRect(shown)
                    && shown.width() * shown.height() >= best.width() * best.height()) {
                target = view;
                best.set(shown);
            }
        }
        if (target == null) {
            target = topRoot();
            target.getGlobalVisibleRect(best);
        }
        float cx = best.exactCenterX();
        float cy = best.exactCenterY();
        float dx = 0;
        float dy = 0;
        switch (direction) {
            case "up":
                dy = -0.3f * best.height();
                break;
            case "down":
                dy = 0.3f * best.height();
                break;
            case "left":
                dx = -0.3f * best.width();
                break;
            default:
                dx = 0.3f * best.width();
        }
        View root = target.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, cx - dx, cy - dy, 0));
        for (int step = 1; step <= 10; step++) {
            runMain(16);
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, MotionEvent.ACTION_MOVE,
                    cx - dx + 2 * dx * step / 10, cy - dy + 2 * dy * step / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, cx + dx, cy + dy, 0));
    }

    /** Whether the view scrolls (or pages) in the given direction. */
    private static boolean scrolls(View view, boolean vertical) {
        if (view instanceof RecyclerView) {
            RecyclerView.LayoutManager layout = ((RecyclerView) view).getLayoutManager();
            return layout != null && (vertical ? layout.canScrollVertically() : layout.canScrollHorizontally());
        }
        if (view instanceof ViewPager2) {
            return vertical == (((ViewPager2) view).getOrientation() == ViewPager2.ORIENTATION_VERTICAL);
        }
        if (view instanceof ViewPager || view instanceof HorizontalScrollView) {
            return !vertical;
        }
        return vertical && (view instanceof ScrollView || view instanceof AbsListView || view instanceof androidx.core.widget.NestedScrollView);
    }

    /** The view on top whose text, hint or id name is the given word (text first, then contains). */
    private View find(String what) throws Exception {
        List<View> views = visible(topRoot());
        for (int pass = 0; pass < 3; pass++) {
            for (int i = views.size() - 1; i >= 0; i--) {
                View view = views.get(i);
                String text = words(view);
                String hint = view instanceof TextView && ((TextView) view).getHint() != null ? ((TextView) view).getHint().toString() : "";
                if (pass == 0 && (what.equals(text) || what.equals(hint) || what.equals(idName(view)))
                        || pass == 1 && (text.contains(what) || hint.contains(what))
                        || pass == 2 && what.equals(String.valueOf(view.getContentDescription()))) {
                    return clickable(view);
                }
            }
        }
        throw new IllegalArgumentException("nothing on screen called " + what);
    }

    /** The words a view shows: a text's, or a word image's (its content description, drawn over its image). */
    private static String words(View view) {
        return view instanceof TextView ? String.valueOf(((TextView) view).getText()).trim()
                : view instanceof WordImageView ? String.valueOf(view.getContentDescription()).trim() : "";
    }

    /** Where a text shows the given words inside a longer text (a link's words, say), in the view's coordinates; else null. */
    private static PointF words(View view, String what) {
        if (!(view instanceof TextView) || ((TextView) view).getLayout() == null) {
            return null;
        }
        TextView text = (TextView) view;
        int start = String.valueOf(text.getText()).indexOf(what);
        if (start < 0 || what.length() == text.getText().toString().trim().length()) {
            return null;
        }
        Layout layout = text.getLayout();
        int middle = start + what.length() / 2;
        int line = layout.getLineForOffset(middle);
        return new PointF(layout.getPrimaryHorizontal(middle) + text.getTotalPaddingLeft() - text.getScrollX(),
                (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + text.getTotalPaddingTop() - text.getScrollY());
    }

    private static View clickable(View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.isClickable() || at instanceof EditText) {
                return at;
            }
        }
        return view;
    }

    /** The windows on screen, bottom first: activities, dialogs, popups and toasts. */
    @SuppressWarnings("unchecked")
    private List<View> roots() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field field = global.getDeclaredField("mViews");
        field.setAccessible(true);
        List<View> roots = new ArrayList<>();
        // An activity under the top one, or finished and not yet destroyed, is covered with its dialogs and popups
        // (the windows on its tokens).
        List<Object> covered = new ArrayList<>();
        List<ActivityController<? extends Activity>> under = new ArrayList<>(stack);
        under.remove(stack.peek());
        under.addAll(ended);
        for (ActivityController<? extends Activity> below : under) {
            View decor = below.get().getWindow().getDecorView();
            Collections.addAll(covered, decor, decor.getWindowToken(), below.get().getWindow().getAttributes().token);
        }
        covered.removeAll(Collections.singleton(null));
        for (View view : (List<View>) field.get(instance)) {
            if (view.getVisibility() == View.VISIBLE && view.isAttachedToWindow() && !covered.contains(view)
                    && !covered.contains(((WindowManager.LayoutParams) view.getLayoutParams()).token)) {
                roots.add(view);
            }
        }
        // Windows stack by their type, as the window manager stacks them (a dialog shown before its activity's window is above it).
        roots.sort(Comparator.comparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
        return roots;
    }

    /** The window a person sees on top: a dialog or popup over the activity, else the activity. */
    private View topRoot() throws Exception {
        View activity = stack.peek().get().getWindow().getDecorView();
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (roots.get(i) != activity) {
                return roots.get(i);
            }
        }
        return activity;
    }

    private static List<View> visible(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        return views;
    }

    private static void collect(View view, List<View> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), into);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private Toast toastShown;
    private long toastSince;

    /** The text of the toast on screen: the latest one, for as long as the system shows it (2 s, or 3.5 s when long). */
    private String toast() {
        Toast latest = ShadowToast.getLatestToast();
        if (latest == null) {
            return null;
        }
        if (latest != toastShown) {
            toastShown = latest;
            toastSince = SystemClock.uptimeMillis();
        }
        boolean showing = SystemClock.uptimeMillis() - toastSince < (latest.getDuration() == Toast.LENGTH_LONG ? 3500 : 2000);
        return showing ? ShadowToast.getTextOfLatestToast() : null;
    }

    /** Prints the texts of every window, with the id names of the views that hold them, and draws them. */
    private void showScreen() throws Exception {
        List<View> roots = roots();
        StringBuilder screen = new StringBuilder();
        for (View root : roots) {
            screen.append("[").append(!stack.isEmpty() && root == stack.peek().get().getWindow().getDecorView()
                    ? stack.peek().get().getClass().getSimpleName() : "window " + root.getClass().getSimpleName()).append("]\n");
            for (View view : visible(root)) {
                String shown = words(view);
                if (view instanceof TextView) {
                    TextView text = (TextView) view;
                    shown = text.getText().length() > 0 ? text.getText().toString()
                            : text.getHint() != null ? "(" + text.getHint() + ")" : "";
                }
                if (!shown.trim().isEmpty()) {
                    String id = idName(view);
                    screen.append("  ").append(shown.replace('\n', ' ')).append(id.isEmpty() ? "" : "  #" + id).append('\n');
                }
            }
        }
        if (asking != null) {
            screen.append("[system permission dialog] ").append(Arrays.toString(shadowOf(asking).getLastRequestedPermission().requestedPermissions))
                    .append("\n  允许\n  拒绝\n");
        }
        String toast = toast();
        if (toast != null) {
            screen.append("[toast] ").append(toast).append('\n');
        }
        if (!screen.toString().equals(lastScreen)) {
            lastScreen = screen.toString();
            System.out.print("--- screen ---\n" + lastScreen);
            System.out.flush();
        } else if (!redraw) {
            return;
        }
        redraw = false;
        if (roots.isEmpty()) {
            return;
        }
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            WindowManager.LayoutParams window = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((window.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (window.dimAmount * 255), 0, 0, 0));
            }
            // The window manager places a window by its gravity: a floating dialog smaller than the screen sits in the middle.
            Rect at = new Rect();
            Gravity.apply(window.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    window.x, window.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            // A video's TextureView has no picture off the GPU, and drawing it wipes the window: it is left out.
            Map<View, Float> videos = new IdentityHashMap<>();
            for (View view : visible(root)) {
                if (view instanceof TextureView && view.getAlpha() > 0) {
                    videos.put(view, view.getAlpha());
                    view.setAlpha(0);
                }
            }
            draw(root, canvas);
            videos.forEach(View::setAlpha);
            canvas.restore();
        }
        if (toast != null) {
            // The system draws a text toast near the foot of the screen: white words on a dark box.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(14 * base.getResources().getDisplayMetrics().density);
            float width = paint.measureText(toast);
            float x = (bitmap.getWidth() - width) / 2;
            float y = bitmap.getHeight() * 0.85f;
            paint.setColor(Color.argb(220, 50, 50, 50));
            canvas.drawRect(x - 12, y - paint.getTextSize() - 8, x + width + 12, y + 12, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(toast, x, y, paint);
        }
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
