/*
 * Wraps parts of the ad config JSON in small read-only views. Each view keeps its JSONObject and
 * reads a field on every getter call instead of copying it. The classes nest as Data.As, with Wf
 * holding the waterfall layer and bidding source types. Getters use optXxx, so a missing key gives
 * 0, an empty string or the stated fallback. The wrapped object must be non-null, because every
 * getter reads from it.
 */
package com.lannevel.adx.sdk.entity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad config's parts ("data" → "as"), each read from its JSON object.
 */
public class AdSetting {

    /**
     * Turns a JSON array into a new list of strings, converting non-string entries with optString;
     * for example, [7,"rw"] gives ["7","rw"]. A null array gives an empty list, never null. AdItem
     * uses this method too.
     */
    static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    /**
     * Data and As hold no state; they only group the view classes.
     */
    public static class Data {
        public static class As {

            /** Bidding data report switch of one slot. */
            public static class Bdr {
                /**
                 * No getters: callers read the wrapped object directly.
                 */
                public final JSONObject json;

                public Bdr(JSONObject json) {
                    this.json = json;
                }
            }

            /** Bidding request control: slot, round time and the delays between requests. */
            public static class Brc {
                /**
                 * The reference is final, but the JSONObject itself can still change, and getters
                 * see any change.
                 */
                public final JSONObject json;

                public Brc(JSONObject json) {
                    this.json = json;
                }

                public long getSid() {
                    // 0 when "sid" is missing or isn't numeric.
                    return json.optLong("sid");
                }

                public int getBrt() {
                    // Each int getter of Brc returns 0 when its key is missing or can't be read as
                    // a number; numeric text such as "12" reads as 12.
                    return json.optInt("brt");
                }

                public int getBbt() {
                    return json.optInt("bbt");
                }

                public int getBst() {
                    return json.optInt("bst");
                }

                public int getBmc() {
                    return json.optInt("bmc");
                }

                /** One weighted source of a slot. */
                public static class Sw {
                    public final JSONObject json;

                    public Sw(JSONObject json) {
                        this.json = json;
                    }

                    public String getId() {
                        return json.optString("id");
                    }

                    public int getW() {
                        // Weight defaults to 1, not 0, so a source without "w" gets weight 1 while
                        // an explicit 0 stays 0.
                        return json.optInt("w", 1);
                    }
                }
            }

            /** Unit ids that replace a unit after dpCnt drops. */
            public static class DropReplaceID {
                public final JSONObject json;

                public DropReplaceID(JSONObject json) {
                    this.json = json;
                }

                public int getDpCnt() {
                    // 0 when "dpCnt" is missing.
                    return json.optInt("dpCnt");
                }

                public String getSi() {
                    // Empty string when "si" is missing.
                    return json.optString("si");
                }

                public List<String> getSil() {
                    // Builds a new list on each call, so changes to it never reach the JSON.
                    return strings(json.optJSONArray("sil"));
                }
            }

            /** Error codes and messages that are reported. */
            public static class Ermr {
                public final JSONObject json;

                public Ermr(JSONObject json) {
                    this.json = json;
                }

                public List<String> getEr_cd() {
                    return strings(json.optJSONArray("er_cd"));
                }

                public List<String> getEr_ms() {
                    // Also rebuilt on every call; "er_cd" and "er_ms" are separate arrays, and
                    // nothing here pairs their entries.
                    return strings(json.optJSONArray("er_ms"));
                }
            }

            /**
             * Groups the layer and bidding source views; it holds no state.
             */
            public static class Wf {
                /** One waterfall layer. */
                public static class So {
                    public final JSONObject json;

                    public So(JSONObject json) {
                        this.json = json;
                    }

                    public String getId() {
                        // Each text getter without a fallback returns an empty string when its key
                        // is missing.
                        return json.optString("id");
                    }

                    public String getSi() {
                        return json.optString("si");
                    }

                    public String getPi() {
                        return json.optString("pi");
                    }

                    public String getVat() {
                        // "rw" when "vat" is missing; Bso uses the same fallback.
                        return json.optString("vat", "rw");
                    }

                    public String getCpm() {
                        // cpm and pos are text and become "0" when missing, while rpm and vt
                        // become empty strings.
                        return json.optString("cpm", "0");
                    }

                    public String getRpm() {
                        return json.optString("rpm");
                    }

                    public String getPos() {
                        return json.optString("pos", "0");
                    }

                    public String getVt() {
                        return json.optString("vt");
                    }

                    public int getSt() {
                        // st is the only numeric field of a layer, 0 when missing.
                        return json.optInt("st");
                    }
                }

                /** One bidding source. */
                public static class Bso {
                    public final JSONObject json;

                    public Bso(JSONObject json) {
                        this.json = json;
                    }

                    public String getId() {
                        return json.optString("id");
                    }

                    public String getSi() {
                        return json.optString("si");
                    }

                    public String getVt() {
                        return json.optString("vt");
                    }

                    public String getVat() {
                        // Same "rw" fallback as a waterfall layer's vat.
                        return json.optString("vat", "rw");
                    }
                }
            }
        }
    }
}
