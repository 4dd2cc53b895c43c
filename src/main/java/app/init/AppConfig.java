/*
 * Holds a read-only set of install settings copied from an InstallConfigBuilder; every field not
 * taken from the builder is fixed to null, false or a new default object. Getters mostly return
 * fields as stored, but the language, region, user agent and track getters fall back to values
 * kept in PrefsHelper's shared preferences when the field is empty. Session ids and timings are
 * delegated to a SessionState built from the same builder. Only account and prefs can change after
 * construction, and getPrefs fills prefs on first use.
 */
package app.init;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Map;

import device.id.AbTest;
import device.id.Dispatcher;
import device.id.Metrics;
import device.id.PrefsHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig {
	public final ConfigListener configListener;
    public final Context context;
    public final String packageName;
    public final String appKey;
    public final String appName;
    public final String appVersion;
    public final String channel;
    public final Map<String, Object> extra;
    public final SessionState session;
    public final boolean mainProcess;
    public final boolean paused;
    public final boolean enabled;
    public final boolean encrypt;
    public final boolean multiProcess;
    public final boolean trackActivities;
    public final String region;
    public final String language;
    public final JSONObject track;
    public final AbTest abTest;
    public final OaidProvider oaidProvider;
    public final boolean autoCollect;    
	public final AppInfoProvider reporter;
    public final Metrics metrics;
    public final Dispatcher dispatcher;
    public final EventDependency security;
    public final StateHolder sharedState;
	public final boolean ready;
	public final int appId;
	public final HeaderSource header;
	public final boolean autoStart;
	public final boolean debug;
	public final boolean custom;
    public final String userAgent;

    public final String statsName;
    public final boolean initialized;
    public final boolean traceEnabled;
    public final boolean showDialog;
	public Account account;
	public SharedPreferences prefs = null;
	/**
	 * With custom false this returns true; with custom true it returns debug, which the
	 * constructor sets to false, so the result is then false.
	 */
	public boolean isDebugAllowed() {
		return custom ? debug : true;
	}
	/**
	 * Several builder values land in fields of other names: packageName gets builder.appName,
	 * multiProcess gets enableLog, custom gets enableCrashCollect, showDialog gets
	 * enableDeviceIdCache, and traceEnabled gets enableNetwork.
	 */
	public AppConfig(InstallConfigBuilder builder) {
		this.context = builder.context;
        this.appId = builder.appId;

        AppInfoProvider appInfoProvider = builder.appInfoProvider;
        // A null provider from the builder is replaced by a DefaultAppInfoProvider, so getReporter
        // never returns null.
        this.reporter = (appInfoProvider != null) ? appInfoProvider : new DefaultAppInfoProvider();
        
        // TextUtils.isEmpty(null) is true, so statsName is always "applog_stats", the preferences
        // file that getPrefs opens.
        this.statsName = TextUtils.isEmpty(null) ? "applog_stats" : null;
        this.appName = null;
        this.appVersion = null;
        this.packageName = builder.appName;
        this.appKey = builder.appKey;
        this.channel = builder.channel;
        this.header = null;
        this.extra = null;
        this.debug = false;
        this.encrypt = builder.enableEncrypt;
        this.enabled = false;
        this.autoStart = false;
        this.account = null;
        this.paused = false;
        this.region = null;
        this.language = null;
        this.track = null;
        this.mainProcess = false;
        this.userAgent = null;
        this.trackActivities = builder.enableAutoTrack;
        this.autoCollect = builder.enableProxy;
        this.ready = false;
        this.dispatcher = builder.encryptConfig;
        this.multiProcess = builder.enableLog;
        this.metrics = null;
        this.security = builder.eventDependency;
        this.sharedState = new StateHolder.DefaultState();
        this.custom = builder.enableCrashCollect;
        // SessionState backs getDeviceId, getInstallId, getSessionDuration, getSessionStart and
        // getStartTime.
        this.session = new SessionState(builder);
        this.showDialog = builder.enableDeviceIdCache;
        this.initialized = false;
        this.configListener = builder.configListener;
        this.traceEnabled = builder.enableNetwork;
        this.abTest = null;
        this.oaidProvider = builder.oaidProvider;
	}
	/**
	 * The language field is null after construction, so each call reads "app_language" from
	 * preferences again and returns null when that key is absent.
	 */
	public String getLanguage() {
		if (!TextUtils.isEmpty(this.language)) {
			return this.language;
		}
		return PrefsHelper.getSharedPrefs(this.context).getString("app_language", null);
	}

	public String getPackageName() {
		return packageName;
	}

	/**
	 * Returns the session id, which differs from getInstallId, which returns the session key.
	 */
	public String getDeviceId() {
		return session.getSessionId();
	}

	public boolean isCustom() {
		return custom;
	}

	public long getSessionDuration() {
		return this.session.getSessionDuration();
	}

	public Account getAccount() {
		return account;
	}

	public boolean isAutoStart() {
		return autoStart;
	}

	public SignalMarker getFilter() {
		return null;
	}

	public boolean isShowDialog() {
		return showDialog;
	}

	/**
	 * The constructor sets header to null, so this returns null unless header is reassigned.
	 */
	public String getHeaderPayload() {
		return null != this.header ? this.header.toPayload() : null;
	}

	public EventDependency getSecurity() {
		return security;
	}

	public Metrics getMetrics() {
		return metrics;
	}

	public AbTest getAbTest() {
		return abTest;
	}

	public int getAppId() {
		return appId;
	}

	public boolean isMultiProcess() {
		return multiProcess;
	}

	public OaidProvider getOaidProvider() {
		return oaidProvider;
	}

	/**
	 * The region field is null after construction, so the value comes from the "app_region"
	 * preference, or null if it is absent.
	 */
	public String getRegion() {
		if (!TextUtils.isEmpty(this.region)) {
			return this.region;
		}
		return PrefsHelper.getSharedPrefs(this.context).getString("app_region", null);
	}

	public Dispatcher getDispatcher() {
		return dispatcher;
	}

	public boolean isTraceEnabled() {
		return traceEnabled;
	}

	public StateHolder getSharedState() {
		return sharedState;
	}

	public ProviderInfo getProvider() {
		return null;
	}

	public String getChannel() {
		return channel;
	}

	public Map<String, Object> getExtra() {
		return extra;
	}

	public HeaderSource getHeader() {
		return header;
	}

	public String getAppName() {
		return appName;
	}

	public long getSessionStart() {
		return this.session.getSessionStart();
	}

	public Context getContext() {
		return context;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public ConfigListener getConfigListener() {
		return configListener;
	}

	public AppInfoProvider getReporter() {
		return reporter;
	}

	public boolean isReady() {
		return ready;
	}

	public boolean isPaused() {
		return paused;
	}

	public long getStartTime() {
		return session.getStartTime();
	}

	public boolean isMainProcess() {
		return mainProcess;
	}

	/**
	 * The first call opens the statsName preferences file in mode 0 (Context.MODE_PRIVATE) and
	 * caches it; later calls reuse that instance.
	 */
	public SharedPreferences getPrefs() {
        if (this.prefs == null) {
            this.prefs = this.context.getSharedPreferences(this.statsName, 0);
        }
        return this.prefs;
    }

	/**
	 * The track field is null after construction, so each call parses the "app_track" preference
	 * into a new JSONObject; a missing key or malformed JSON yields null.
	 */
	public JSONObject getTrack() {
        if (this.track != null) {
            return this.track;
        }
        String json = PrefsHelper.getSharedPrefs(this.context).getString("app_track", null);
        if (json == null)
            return null;
        try {
            return new JSONObject(json);
        }
        catch (JSONException jSONException) {
            return null;
        }
    }

	public String getInstallId() {
        return this.session.getSessionKey();
    }

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Falls back to the "user_agent" preference when the field is empty, which it is after
	 * construction.
	 */
	public String getUserAgent() {
		if (!TextUtils.isEmpty(this.userAgent)) {
			return this.userAgent;
		}
		return PrefsHelper.getSharedPrefs(this.context).getString("user_agent", null);
	}

	public boolean isEncrypt() {
		return encrypt;
	}

	public boolean isAutoCollect() {
		return autoCollect;
	}

	public boolean isTrackActivities() {
		return trackActivities;
	}

	public Map<String, Object> getCustomParams() {
		return null;
	}

	public boolean isInitialized() {
		return initialized;
	}

	public String getAppKey() {
		return appKey;
	}
}
