/*
 * Gets the device OAID through the MSA identifier SDK and hands it to an OaidCallback.
 * getDeviceIds first initialises the SDK certificate from a stored or bundled PEM, then sets a
 * timeout and starts the SDK with this object as its listener, reporting the returned code as an
 * event. For most failure codes it calls onSupport itself with a default supplier, so the callback
 * still fires. onSupport is the single point that reads the OAID and forwards it.
 */
package com.melneza.baseutils;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import app.report.EventTracker;

import app.util3.DebugLog;
import app.util3.KvStore;

public class OAIDHelper implements IIdentifierListener {
  public static final String TAG = "OAIDHelper";

  public static final int HELPER_VERSION_CODE = 20211214;

  public static final String ASSET_FILE_NAME_CERT = "com.zentalor.zsjc.cert.pem";

  private final OaidCallback appIdsUpdater;

  /**
   * Becomes true only after a successful InitCert, so each getDeviceIds call retries the
   * certificate until it succeeds once.
   */
  private boolean isCertInit = false;

  public boolean isSDKLogOn = false;

  public OAIDHelper(OaidCallback callback) {
    DebugLog.logDebug("OAIDHelper", "OAIDHelper init");
    // A mismatch is only logged; initialisation carries on.
    if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
      DebugLog.logDebug(TAG, "SDK version not match.");
    }
    appIdsUpdater = callback;
  }

  /**
   * A PEM stored under "key_oaid_pem" takes priority over the asset, and a value read from the
   * asset is not written back to that store.
   */
  public static String loadPemFromAssetFile(Context ctx, String assetFileName) {
    String result = KvStore.getString("key_oaid_pem", "");
    DebugLog.logDebug("OAIDHelper", "loadPemFromAssetFile by sp " + result);
    if (!TextUtils.isEmpty(result)) {
      return result;
    }
    try {
      InputStream in = ctx.getAssets().open(assetFileName);
      BufferedReader reader = new BufferedReader(new InputStreamReader(in));
      StringBuilder builder = new StringBuilder();
      String line;
      while ((line = reader.readLine()) != null) {
        // Each line gets a '\n', so the result ends with a newline even when the asset does not.
        builder.append(line).append('\n');
      }
      DebugLog.logDebug("OAIDHelper", "loadPemFromAssetFile by location " + builder.toString());
      return builder.toString();
    } catch (IOException e) {
      return "";
    }
  }

  public void getDeviceIds(Context cxt) {
    // 1.获取设备oaid
    DebugLog.logDebug("OAIDHelper", "OAIDHelper getDeviceIds   " + isCertInit + "  ");
    if (!isCertInit) {
      try {
        isCertInit = MdidSdkHelper.InitCert(cxt, loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT));
      } catch (Error e) {
        e.printStackTrace();
      }
      if (!isCertInit) {
        DebugLog.logDebug(TAG, "getDeviceIds: cert init failed");
      }
    }

    try {
      MdidSdkHelper.setGlobalTimeout(5000L);
    } catch (Error e) {
      e.printStackTrace();
    }
    // This stays 0 if InitSdk throws, which then falls through to the default branch below.
    int code = 0;
    try {
      code = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, this);
      DebugLog.logDebug("OAIDHelper", "OAIDHelper code   " + code + "  ");
    } catch (Error e) {
      e.printStackTrace();
      DebugLog.logDebug("OAIDHelper", "OAIDHelper error " + e.getMessage() + "  ");
    }

    HashMap<String, String> map = new HashMap<>();
    map.put("status", "get_oaid_call");
    map.put("code", "" + code);
    EventTracker.reportEvent("u_get_oaid_new", map);

    // Failure branches pass this freshly built supplier, so the callback receives whatever OAID it
    // holds instead of no call at all.
    IdSupplier idSupplier = new IdSupplierImpl();
    switch (code) {
      case 1008615:
        DebugLog.logDebug(TAG, "sdk call error");
        onSupport(idSupplier);
        break;
      case 1008613:
        DebugLog.logDebug(TAG, "failed to load config file");
        onSupport(idSupplier);
        break;
      case 1008612:
        DebugLog.logDebug(TAG, "device not supported");
        onSupport(idSupplier);
        break;
      case 1008614:
      // These codes make no call to onSupport here; the only other route shown is this object
      // being passed to InitSdk as its listener.
      case 1008610:
        // nothing to report for these codes
        break;
      case 1008611:
        DebugLog.logDebug(TAG, "manufacturer not supported");
        onSupport(idSupplier);
        break;
      case 1008616:
        DebugLog.logDebug(TAG, "cert not init or check not pass");
        onSupport(idSupplier);
        break;
      // Unknown codes, including 0, are logged without invoking the callback.
      default:
        DebugLog.logDebug(TAG, "getDeviceIds: unknown code: " + code);
    }
  }

  @Override
  public void onSupport(IdSupplier idSupplier) {
    if (idSupplier == null) {
      DebugLog.logDebug(TAG, "onSupport: supplier is null");
      return;
    }
    if (appIdsUpdater == null) {
      DebugLog.logDebug(TAG, "onSupport: callbackListener is null");
      return;
    }
    String id = idSupplier.getOAID();
    DebugLog.logDebug("OAIDHelper", "oaid " + id);
    // The OAID is forwarded unchecked, so the callback must accept a null or empty value.
    appIdsUpdater.onOaidReceived(id);
  }

  public interface OaidCallback {
    void onOaidReceived(String oaid);
  }
}
