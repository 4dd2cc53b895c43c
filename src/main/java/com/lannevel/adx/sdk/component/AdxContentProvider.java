/*
 * Lets other processes hand a reward video ad to this provider's process through
 * ContentResolver.call. The static call wraps the resolver and turns any failure into null. The
 * call override accepts only the method "method_cache_reward_video_ad" with a RewardVideoAdImpl
 * under the "ad" key, and passes that ad to AdxHelper.cacheRewardVideo. The data operations return
 * null or 0.
 */
package com.lannevel.adx.sdk.component;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.lannevel.adx.sdk.adapter.RewardVideoAdImpl;

import adx.AdxHelper;

/**
 * Keeps ADX reward ads in the provider's process when the SDK runs in several processes.
 */
public class AdxContentProvider extends ContentProvider {

    /**
     * Returns null when the provider can't be reached or throws, so callers must handle a null
     * Bundle.
     */
    public static Bundle call(ContentResolver resolver, Uri uri, String method, String arg, Bundle extras) {
        try {
            return resolver.call(uri, method, arg, extras);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // The ad arrives as a Serializable inside the Bundle, so a cross-process call gives this
        // side a deserialized object. The instanceof check drops a missing value or any other
        // type.
        if ("method_cache_reward_video_ad".equals(method) && extras != null
                && extras.getSerializable("ad") instanceof RewardVideoAdImpl) {
            AdxHelper.cacheRewardVideo((RewardVideoAdImpl) extras.getSerializable("ad"));
        }
        // Always null: callers learn nothing about whether caching happened.
        return null;
    }

    @Override
    public boolean onCreate() {
        // True tells the system the provider loaded; nothing is set up here.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
