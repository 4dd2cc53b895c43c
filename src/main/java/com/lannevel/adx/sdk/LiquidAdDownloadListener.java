/*
 * A marker interface with no methods; the ad types accept it through setDownloadListener.
 */
package com.lannevel.adx.sdk;


public interface LiquidAdDownloadListener {
}
