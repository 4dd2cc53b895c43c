/*
 * AdUnionTool.initialize calls it after the ad networks have already been started.
 */
package com.lannevel.union.sdk;

/**
 * Result of the ad config fetch: the normal and full-screen reward slot ids, or a failure.
 */
public interface UnionConfigBackListener {
    void onSuccess(long sidN, long sidF);

    void onFailed();
}
