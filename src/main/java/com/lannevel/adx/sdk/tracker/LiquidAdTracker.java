/*
 * Turns ADX ad events into named events with string maps and passes each one to
 * ReportHandler.onEvent. Two helpers build the base map. bid puts the slot id, uuid, cpm and dsp
 * of a bid, and status puts a status code and a message. The public methods add their own keys and
 * pick the event name. Every value goes through String.valueOf, so a null value becomes the text
 * "null" instead of being dropped.
 */
package com.lannevel.adx.sdk.tracker;

import com.lannevel.adx.sdk.LiquidAdSlot;
import com.lannevel.adx.sdk.entity.AdItem;

import java.util.HashMap;

/**
 * Events of the own ADX ads, reported through ReportHandler.
 */
public class LiquidAdTracker {

    /**
     * A null bid gives an empty map, and the event is still sent, just without any bid keys.
     */
    private static HashMap<String, String> bid(AdItem.Bid bid) {
        HashMap<String, String> map = new HashMap<>();
        if (bid != null) {
            map.put("slot_id", String.valueOf(bid.getSlotId()));
            // A bid from the no-arg constructor gives slot_id "0" and uuid "null".
            map.put("uuid", String.valueOf(bid.getUuid()));
            map.put("cpm", String.valueOf(bid.getCpm()));
            map.put("dsp", String.valueOf(bid.getDsp()));
        }
        return map;
    }

    /**
     * Returns a new map each time, so callers may add keys to it.
     */
    private static HashMap<String, String> status(int status, String msg) {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", String.valueOf(status));
        map.put("msg", String.valueOf(msg));
        return map;
    }

    public static void config(int status, String msg) {
        // The map keys are "status" and "msg".
        ReportHandler.onEvent("adx_config", status(status, msg));
    }

    public static void appControl(int status, String msg) {
        ReportHandler.onEvent("adx_app_control", status(status, msg));
    }

    public static void error(long slotId, int code, String msg) {
        // The error code goes under the key "status", not "code".
        HashMap<String, String> map = status(code, msg);
        map.put("slot_id", String.valueOf(slotId));
        ReportHandler.onEvent("adx_error", map);
    }

    public static void realSlot(LiquidAdSlot slot, String dsp) {
        HashMap<String, String> map = new HashMap<>();
        // Reads slot.getSlotId, so slot must not be null.
        map.put("slot_id", String.valueOf(slot.getSlotId()));
        map.put("dsp", String.valueOf(dsp));
        ReportHandler.onEvent("adx_real_slot", map);
    }

    public static void fill(AdItem.Bid bid) {
        ReportHandler.onEvent("adx_fill", bid(bid));
    }

    public static void show(AdItem.Bid bid) {
        ReportHandler.onEvent("adx_show", bid(bid));
    }

    public static void impress(AdItem.Bid bid) {
        ReportHandler.onEvent("adx_impress", bid(bid));
    }

    public static void complete(AdItem.Bid bid) {
        ReportHandler.onEvent("adx_complete", bid(bid));
    }

    public static void exposure(AdItem.Bid bid, long duration) {
        HashMap<String, String> map = bid(bid);
        // The duration is sent as given, with no unit conversion.
        map.put("duration", String.valueOf(duration));
        ReportHandler.onEvent("adx_exposure", map);
    }

    public static void installed(AdItem.Bid bid, boolean byClick, String packageName) {
        HashMap<String, String> map = bid(bid);
        // Sent as the text "true" or "false".
        map.put("by_click", String.valueOf(byClick));
        map.put("package", String.valueOf(packageName));
        ReportHandler.onEvent("adx_installed", map);
    }

    /** A jump from an ad to its app or deep link; result 1 when the app is installed, -1 when not. */
    public static void jump(AdItem.Bid bid, String url, String deepLink, long duration, int result) {
        // Example: result 1 and duration 300 add result "1" and duration "300" to the bid keys.
        HashMap<String, String> map = bid(bid);
        map.put("url", String.valueOf(url));
        map.put("deep_link", String.valueOf(deepLink));
        map.put("duration", String.valueOf(duration));
        map.put("result", String.valueOf(result));
        ReportHandler.onEvent("adx_jump", map);
    }

    public static void getOaid(int launchCount) {
        HashMap<String, String> map = new HashMap<>();
        // Only the launch count is sent, under "lc"; no OAID value is included.
        map.put("lc", String.valueOf(launchCount));
        ReportHandler.onEvent("adx_oaid", map);
    }

    public static void adImpressReport(String msg) {
        // Status is always 0 here; only the message changes.
        ReportHandler.onEvent("adx_impress_report", status(0, msg));
    }
}
