/*
 * Counts drops per ad unit id and swaps a unit for the next id in a server-given replacement list
 * once its count reaches that list's threshold. State lives in static maps: unit id to count,
 * configured unit id to the unit now served, and a scratch position map. saveDropCounts writes the
 * count and unit maps as JSON into shared preferences under two fixed keys, then clears them.
 * loadDropCounts and loadDropUnits merge those strings back, report them as events and empty the
 * stored keys. When the adx manager's drop switch is off, the maps are neither read, changed nor
 * stored, and replaceDroppedUnitId returns its input unchanged.
 */
package ad.cache;

import android.text.TextUtils;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.tracker.ReportHandler;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.adx.sdk.tracker.report.util.SharedPreferencesHelper;
import com.lannevel.union.sdk.AdUnionTool;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class DropCounter {

    /**
     * Maps unit id to drop count. It is cleared after each save, so callers reload it first
     * through loadDropCounts.
     */
    public static Map<String, Integer> dropCountMap = new HashMap<>();
    public static String dropCountKey = "drop_msg_key";
    public static String dropUnitKey = "drop_unity_key";
    /**
     * Set once saveDropCounts has moved the maps into storage. replaceDroppedUnitId reloads while
     * it is true, and loadDropCounts resets it.
     */
    public static boolean dropCountsSaved = false;
    /**
     * Scratch store for the 1-based position of a real unit id in the replacement list, rewritten
     * on every replacement.
     */
    public static Map<String, Integer> sequenceIndexMap = new HashMap<>();
    public static Map<String, String> realUnitMap = new HashMap<>();

    /**
     * Merges any stored counts before adding one. A new id counts 1, and an id stored at 2 becomes
     * 3. Empty ids are ignored.
     */
    public static void recordDrop(String unitId) {
        if (!AdTool.getAdTool().getAdxManager().isDropSwitch()) {
            return;
        }
        if (TextUtils.isEmpty(unitId)) {
            return;
        }
        loadDropCounts();
        int count = 0;
        if (dropCountMap.containsKey(unitId)) {
            count = dropCountMap.get(unitId).intValue();
        }
        int newCount = count + 1;
        dropCountMap.put(unitId, Integer.valueOf(newCount));
        BLogger.d("UAD_DROP_LOG", "handleDropCount unitId -->" + unitId + " drop次数：" + newCount);
    }

    /**
     * Zeroes only ids that are present after the merge; an unknown id gets no entry.
     */
    public static void resetDropCount(String unitId) {
        if (!AdTool.getAdTool().getAdxManager().isDropSwitch()) {
            return;
        }
        if (TextUtils.isEmpty(unitId)) {
            return;
        }
        loadDropCounts();
        if (dropCountMap.containsKey(unitId)) {
            dropCountMap.put(unitId, 0);
            BLogger.d("UAD_DROP_LOG", "resetDropCount unitId -->" + unitId + " drop次数：0");
        }
    }

    public static void loadDropCounts() {
        try {
            if (AdTool.getAdTool().getAdxManager().isDropSwitch()) {
                String string = SharedPreferencesHelper.getInstance(AdUnionTool.getAdTool().getContext()).getString(dropCountKey, "");
                if (!TextUtils.isEmpty(string)) {
                    BLogger.d("UAD_DROP_LOG", "initAdDropCount dropString -->" + string);
                    try {
                        BLogger.d("UAD_LOG", "reportAdDropCountInfo：dropString=" + string);
                        HashMap eventParams = new HashMap();
                        eventParams.put("dropCountInfo", string);
                        // The raw stored JSON is reported as an ad_drop_count_info event before
                        // parsing. A failure here is swallowed and does not stop the merge.
                        ReportHandler.onEvent("ad_drop_count_info", eventParams);
                    } catch (Exception ignored) {
                    }
                    JSONObject json = new JSONObject(string);
                    Iterator<String> keys = json.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Stored counts overwrite in-memory counts for the same key. A non-integer
                        // value throws and skips the rest of this block, which leaves the stored
                        // string in place.
                        Integer count = Integer.valueOf(json.getInt(key));
                        dropCountMap.put(key, count);
                    }
                    // Clearing the stored key after the merge keeps the same counts from being
                    // merged again on the next load.
                    SharedPreferencesHelper.getInstance(AdUnionTool.getAdTool().getContext()).putString(dropCountKey, "");
                }
            }
        } catch (Exception ignored) {
        }
        // Runs even when the count block failed. The saved flag is reset afterwards, so
        // replaceDroppedUnitId stops reloading.
        loadDropUnits();
        dropCountsSaved = false;
    }

    public static void loadDropUnits() {
        try {
            if (!AdTool.getAdTool().getAdxManager().isDropSwitch()) {
                return;
            }
            String string = SharedPreferencesHelper.getInstance(AdUnionTool.getAdTool().getContext()).getString(dropUnitKey, "");
            if (TextUtils.isEmpty(string)) {
                return;
            }
            try {
                BLogger.d("UAD_LOG", "reportAdDropInfo：dropString=" + string);
                HashMap eventParams = new HashMap();
                eventParams.put("dropInfo", string);
                ReportHandler.onEvent("ad_drop_info", eventParams);
            } catch (Exception ignored) {
            }
            BLogger.d("UAD_DROP_LOG", "initAdDropUnit dropUnit -->" + string);
            JSONObject json = new JSONObject(string);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = json.optString(key);
                realUnitMap.put(key, value);
            }
            SharedPreferencesHelper.getInstance(AdUnionTool.getAdTool().getContext()).putString(dropUnitKey, "");
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the unit id to request for a configured id. The configured id is first mapped
     * through realUnitMap. While the mapped id's count plus one stays below the rule's dpCnt, the
     * mapped id is returned. This method reads the count but never increments it. Example with
     * dpCnt 3: a count of 1 gives 2 and keeps the unit, while a count of 2 gives 3 and moves on.
     */
    public static String replaceDroppedUnitId(String unitId) {
        String realUnitId;
        if (!AdTool.getAdTool().getAdxManager().isDropSwitch()) {
            return unitId;
        }
        AdSetting.Data.As.DropReplaceID dropReplaceID = AdTool.getAdTool().getAdxManager().getDropReplaceID(unitId);
        if (dropReplaceID == null) {
            return unitId;
        }
        // saveDropCounts cleared the maps, so they are reloaded from storage before the lookup.
        if (dropCountsSaved) {
            loadDropCounts();
        }
        if (realUnitMap.containsKey(unitId)) {
            realUnitId = realUnitMap.get(unitId);
        } else {
            realUnitId = unitId;
        }
        int count = dropCountMap.containsKey(realUnitId) ? dropCountMap.get(realUnitId).intValue() : 0;
        int newCount = count + 1;
        if (newCount >= 5) {
            BLogger.d("UAD_DROP_LOG", "getUnitId=" + unitId + " drop次数=" + newCount + " realUnitId=" + realUnitId);
        }
        AdSetting.Data.As.DropReplaceID currentReplaceID = AdTool.getAdTool().getAdxManager().getDropReplaceID(unitId);
        if (currentReplaceID == null || newCount < currentReplaceID.getDpCnt()) {
            return realUnitId;
        }
        String replacementId = unitId;
        // Preset to 0, so an empty list or an empty realUnitId still leaves a position to read
        // below.
        sequenceIndexMap.put(realUnitId, 0);
        // Find the position of the current unit in the replacement list (1-based, 0 when absent)
        for (int index = 0; index < dropReplaceID.getSil().size(); index++) {
            if (!TextUtils.isEmpty(realUnitId)) {
                if (!realUnitId.equals(dropReplaceID.getSil().get(index))) {
                    sequenceIndexMap.put(realUnitId, 0);
                } else if (realUnitId.equals(dropReplaceID.getSil().get(index))) {
                    sequenceIndexMap.put(realUnitId, Integer.valueOf(index + 1));
                    break;
                }
            }
        }
        // Moves one step along sil, then to si after its last entry. With sil [A, B] and si S: the
        // original id maps to A, A (position 1) maps to B, B (position 2, equal to the size) maps
        // to S, and S, which is absent from sil, maps back to A. An empty sil goes straight to si.
        // A position of 3 or more that is below the list size matches no branch, so the configured
        // id is returned and the map is left as it is.
        if (sequenceIndexMap.get(realUnitId).intValue() == 0 && dropReplaceID.getSil().size() > 0) {
            realUnitMap.put(unitId, dropReplaceID.getSil().get(0));
            replacementId = dropReplaceID.getSil().get(0);
        } else if (sequenceIndexMap.get(realUnitId).intValue() == 1 && dropReplaceID.getSil().size() > 1) {
            realUnitMap.put(unitId, dropReplaceID.getSil().get(1));
            replacementId = dropReplaceID.getSil().get(1);
        } else if (sequenceIndexMap.get(realUnitId).intValue() == 2 && dropReplaceID.getSil().size() > 2) {
            realUnitMap.put(unitId, dropReplaceID.getSil().get(2));
            replacementId = dropReplaceID.getSil().get(2);
        } else if (sequenceIndexMap.get(realUnitId).intValue() == dropReplaceID.getSil().size()) {
            realUnitMap.put(unitId, dropReplaceID.getSi());
            replacementId = dropReplaceID.getSi();
        }
        // Whichever id is returned has its count set to 0, so its count toward dpCnt starts over.
        dropCountMap.put(replacementId, 0);
        BLogger.d("UAD_DROP_LOG", "原始unitId=" + unitId + " 实际unitId=" + replacementId);
        return replacementId;
    }

    /**
     * Writes both maps into storage and clears them. An empty count map or a switched-off flag
     * returns before the unit mappings are written.
     */
    public static void saveDropCounts() {
        try {
            if (!AdTool.getAdTool().getAdxManager().isDropSwitch()) {
                return;
            }
            if (dropCountMap.size() == 0) {
                return;
            }
            // Stored values replace in-memory counts for the same id before the whole map is
            // written back.
            String string = SharedPreferencesHelper.getInstance(AdUnionTool.getAdTool().getContext()).getString(dropCountKey, "");
            if (!TextUtils.isEmpty(string)) {
                JSONObject json = new JSONObject(string);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Integer count = Integer.valueOf(json.getInt(key));
                    dropCountMap.put(key, count);
                }
            }
            String countsJson = new JSONObject(dropCountMap).toString();
            BLogger.d("UAD_DROP_LOG", "saveContinueDropCount dropString2 -->" + countsJson);
            SharedPreferencesHelper.getInstance(AdUnionTool.getAdTool().getContext()).putString(dropCountKey, countsJson);
            dropCountMap.clear();
            // Set only after the counts reach storage. The final assignment below is skipped when
            // the unit map is empty.
            dropCountsSaved = true;
        } catch (Exception ignored) {
        }
        try {
            if (realUnitMap.size() == 0) {
                return;
            }
            String storedUnits = SharedPreferencesHelper.getInstance(AdUnionTool.getAdTool().getContext()).getString(dropUnitKey, "");
            if (!TextUtils.isEmpty(storedUnits)) {
                JSONObject unitsJson = new JSONObject(storedUnits);
                Iterator<String> unitKeys = unitsJson.keys();
                while (unitKeys.hasNext()) {
                    String key = unitKeys.next();
                    String value = unitsJson.optString(key);
                    realUnitMap.put(key, value);
                }
            }
            String realUnitsJson = new JSONObject(realUnitMap).toString();
            BLogger.d("UAD_DROP_LOG", "saveContinueDropCount dropRealUnit -->" + realUnitsJson);
            SharedPreferencesHelper.getInstance(AdUnionTool.getAdTool().getContext()).putString(dropUnitKey, realUnitsJson);
            realUnitMap.clear();
        } catch (Exception ignored) {
        }
        dropCountsSaved = true;
    }
}
