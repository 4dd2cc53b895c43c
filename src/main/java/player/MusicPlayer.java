/*
 * Plays audio through two Android MediaPlayer fields, playerA and playerB, from a URL or from a
 * raw-resource or asset file descriptor. Each load prepares asynchronously, and onPrepared starts
 * whichever player finished. A shared instance from getInstance uses the two-player constructor
 * and runs work on the caller's thread; the other constructor sends work to a background
 * HandlerThread, whose handler maps message codes to restartUrl, release, clearPlayers and
 * replayFile. The int state field is shared by all paths: 1 after construction, 3 once a player
 * starts, 0 after release. onCompletion reads state, the looping flag and the stored url, context
 * and resId to decide what to replay.
 */
package player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.dalnora.pack.BaseApplication;

import java.io.IOException;
import java.util.Timer;

import jalrovel.NetworkChecker;

import app.util3.DebugLog;

import config.AppConfig;

public class MusicPlayer implements
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener {

    /**
     * Built by getInstance with both players already created; release() sets this and tempInstance
     * back to null, so the next getInstance call builds a new one.
     */
    public static MusicPlayer instance;
    public static MusicPlayer tempInstance;

    public MediaPlayer playerA;
    public MediaPlayer playerB;
    /**
     * Zero-length array whose only use is as the monitor for creating the shared instance.
     */
    public static final byte[] lock = new byte[0];

    /**
     * Only 0, 1 and 3 are assigned here; onCompletion treats 5 and 6 as values that stop any
     * replay.
     */
    public int state = 0;
    public Timer timer = new Timer();

    /**
     * One flag for both players, so the last load decides for either: playUrl and playRawLooping
     * set it true, and playRaw sets it false.
     */
    public boolean looping = true;

    public HandlerThread playThread;
    public Handler playHandler;
    public Handler mainHandler;
    /**
     * url, resId and context keep the last source so onCompletion can load it again.
     */
    public String url;
    public int resId;
    public Context context;
    /**
     * playFileDescriptor returns early while this is null; release closes it and sets it to null.
     */
    public AssetFileDescriptor assetDescriptor;

    /**
     * Checks instance before and after taking lock, so a thread that waited on the lock does not
     * build a second player once the first thread has set it.
     */
    public static MusicPlayer getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if(instance == null) {
                    instance = new MusicPlayer(true);
                }
            }
        }
        return instance;
    }

    /**
     * doubleInit 是否初始化两个MediaPlayer
     * @param doubleInit
     */
    public MusicPlayer(boolean doubleInit){
        // With doubleInit both players are built, but playThread and playHandler stay null.
        // playUrl then runs restartUrl directly on the calling thread. The else
        // branch builds the thread and handler but no players; initPlayers() creates those later
        // on the play thread.
        if (doubleInit) {
            try {
                playerA = new MediaPlayer();
                playerA.setAudioStreamType(AudioManager.STREAM_MUSIC);
                playerA.setOnBufferingUpdateListener(this);
                playerA.setOnPreparedListener(this);
                playerA.setOnCompletionListener(this);

                playerB = new MediaPlayer();
                playerB.setAudioStreamType(AudioManager.STREAM_MUSIC);
                playerB.setOnBufferingUpdateListener(this);
                playerB.setOnPreparedListener(this);
                playerB.setOnCompletionListener(this);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else {
            try {
                mainHandler = new Handler(Looper.getMainLooper());
                initPlayThread();
                initHandler();
            } catch (Exception e){
                e.printStackTrace();
                return;
            }
        }
        state = 1;
    }

    /**
     * Creates only the players that are null, so each play path can call it and keep existing
     * players. No stream type is set here; playPath sets one before each prepare.
     */
    public final void initPlayers() {
        if(playerA == null){
            playerA = new MediaPlayer();
            playerA.setOnBufferingUpdateListener(this);
            playerA.setOnPreparedListener(this);
            playerA.setOnCompletionListener(this);
        }
        if(playerB ==null) {
            playerB = new MediaPlayer();
            playerB.setOnBufferingUpdateListener(this);
            playerB.setOnPreparedListener(this);
            playerB.setOnCompletionListener(this);
        }
    }

    /**
     * Listeners are removed before stop so a pending prepare or completion on the dropped player
     * cannot start it or trigger a replay. An IllegalStateException from stop, as on an idle
     * player, is ignored, and both fields end null so the next initPlayers builds new players.
     */
    public final void clearPlayers() {
        if (playerA != null) {
            playerA.setOnPreparedListener(null);
            playerA.setOnCompletionListener(null);
            try {
                playerA.stop();
            } catch (IllegalStateException e) {

            }
        }
        playerA = null;

        if (playerB != null) {
            playerB.setOnPreparedListener(null);
            playerB.setOnCompletionListener(null);
            try {
                playerB.stop();
            } catch (IllegalStateException e) {

            }
        }
        playerB = null;
    }

    /**
     * The thread must be started before initHandler asks for its looper, which is why the
     * constructor calls these two in this order.
     */
    public final void initPlayThread() {
        if (playThread == null) {
            playThread = new HandlerThread("playHandlerThread");
            playThread.start();
        }
    }

    public final void initHandler() {
        if (playHandler == null) {
            playHandler = new Handler(playThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Messages run one at a time on playThread, so loading, clearing, releasing
                    // and replaying never overlap with each other on that thread.
                    switch (msg.what) {
                        case 101:
                            restartUrl();
                            break;
                        case 103:
                            release();
                            break;
                        case 102:
                            clearPlayers();
                            break;
                        case 105:
                            replayFile();
                            break;
                        default:
                            break;
                    }
                }
            };
        }
    }

    /**
     * 播放音乐完毕
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // With state 5 or 6, completion does nothing. Otherwise, when looping is true, playUrl
        // reloads the stored URL if playerA exists, and the stored raw resource is also started on
        // playerB if it exists. Exceptions are swallowed.
        if (state == 5 || state == 6) {
            return;
        }
        try {
            if (playerA != null && looping) {
                playUrl(url);
            }
            if (playerB != null && looping) {
                playRawLooping(context, resId);
            }
        } catch (Exception e) {
        }
    }

    public void playRaw(Context context, int rawId) {
        // Plays only when AppConfig.greenerRow is not 1. It plays once: looping is false, so
        // onCompletion will not replay it.
        if(1 != AppConfig.greenerRow) {
            try {
                AssetFileDescriptor assetFileDescriptor = context.getResources().openRawResourceFd(rawId);
                try {
                    // The descriptor is closed only after setDataSource has returned inside this
                    // call.
                    playDescriptorPrimary(assetFileDescriptor, false);
                    assetFileDescriptor.close();
                } catch (IOException e){
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores context and resId before loading, so a later completion can reopen the same resource.
     */
    public void playRawLooping(Context context, int rawId) {
        this.context = context;
        resId = rawId;
        try {
            AssetFileDescriptor assetFileDescriptor = context.getResources().openRawResourceFd(rawId);
            try {
                playDescriptorSecondary(assetFileDescriptor, true);
                assetFileDescriptor.close();
            } catch (IOException e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null descriptor returns before looping is changed. reset puts the player back in its idle
     * state, whatever its current state, so setDataSource can be called; start happens later in
     * onPrepared.
     */
    public void playDescriptorPrimary(AssetFileDescriptor descriptor, boolean isLooper){
        try {
            DebugLog.logDebug("mediaPlayer", "playUrl file isLooper " +isLooper);
            if (descriptor == null) {
                return;
            }
            looping = isLooper;
            playerA.reset();
            playerA.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            playerA.prepareAsync();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same steps as playDescriptorPrimary, but on playerB.
     */
    public void playDescriptorSecondary(AssetFileDescriptor descriptor, boolean isLooper) {
        try {
            DebugLog.logDebug("mediaPlayer", "playUrl file isLooper " + isLooper);
            if (descriptor == null) {
                return;
            }
            looping = isLooper;
            playerB.reset();
            playerB.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            playerB.prepareAsync();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    /**
     * Shared by both players, so state 3 means at least one of them has started; a failed start
     * leaves state unchanged.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            mp.start();
            state = 3;
        } catch (Exception e) {
        }

    }

    /**
     * looping is set true before the checks, so even an early return for an empty URL or a failed
     * network check leaves it true.
     */
    public void playUrl(String videoUrl) {
        try {
            DebugLog.logDebug("mediaPlayer", "playUrl");
            looping = true;
            if (TextUtils.isEmpty(videoUrl) || !NetworkChecker.isNetworkAvailable(BaseApplication.getAppContext())) {
                return;
            }
            url = videoUrl;
            // Without a play thread, the load runs on the calling thread. With one, message 101
            // with zero delay moves restartUrl onto playThread.
            if (playHandler == null) {
                restartUrl();
            } else {
                playHandler.sendEmptyMessageDelayed(101, 0L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * initPlayers runs first because clearPlayers or release may have set the player fields to
     * null.
     */
    public final void restartUrl() {
        initPlayers();
        playPath(url);
    }

    public final void replayFile() {
        initPlayers();
        playFileDescriptor();
    }

    /**
     * Loads the same URL into both players, each in its own try, so a failure on playerA does not
     * skip playerB. Each starts on its own once onPrepared fires.
     */
    public final void playPath(String videoUrl) {
        try {
            // stop() throws on a freshly built (idle) player; that is ignored so reset and
            // prepare still run.
            try {
                playerA.stop();
            } catch (IllegalStateException e) {
            }
            playerA.reset();
            playerA.setDataSource(videoUrl);
            playerA.setAudioStreamType(AudioManager.STREAM_MUSIC);
            playerA.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            try {
                playerB.stop();
            } catch (IllegalStateException e) {
            }
            playerB.reset();
            playerB.setDataSource(videoUrl);
            playerB.setAudioStreamType(AudioManager.STREAM_MUSIC); //播放音乐
            playerB.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike playPath, stop is not guarded on its own, so an exception from it skips reset and
     * prepare for that player. The second block still runs for playerB.
     */
    public final void playFileDescriptor() {
        try {
            DebugLog.logDebug("mediaPlayer", "playFileMusic:" + (assetDescriptor == null));
            if (assetDescriptor == null) {
                return;
            }
            playerA.stop();
            playerA.reset();
            playerA.setDataSource(assetDescriptor.getFileDescriptor(), assetDescriptor.getStartOffset(), assetDescriptor.getLength());
            playerA.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DebugLog.logDebug("mediaPlayer", "playFileMusic:" + (assetDescriptor == null));
            if (assetDescriptor == null) {
                return;
            }
            playerB.stop();
            playerB.reset();
            playerB.setDataSource(assetDescriptor.getFileDescriptor(), assetDescriptor.getStartOffset(), assetDescriptor.getLength());
            playerB.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放播放器
     */
    public void release() {
        // Each player is handled in its own try. state is set to 0 and the descriptor is closed in
        // whichever block gets there first, and nulling the descriptor keeps the second block from
        // closing it again.
        if(playerA != null) {
            try {
                playerA.stop();
                playerA.release();
                state = 0;
                if (assetDescriptor != null) {
                    assetDescriptor.close();
                    assetDescriptor = null;
                }
            } catch (Exception e){
            }
        }
        playerA = null;

        if(playerB != null) {
            try {
                playerB.stop();
                playerB.release();
                state = 0;
                if (assetDescriptor != null) {
                    assetDescriptor.close();
                    assetDescriptor = null;
                }
            } catch (Exception e){
            }
        }
        playerB = null;
        // Drops any callbacks still queued for the main thread.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        // Clearing both static references makes the next getInstance call build a new instance
        // with new players.
        instance = null;
        tempInstance = null;
    }


}
