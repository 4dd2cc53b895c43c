/*
 * Public fields named after the config's JSON keys; a key absent from the config leaves false, 0
 * or null.
 */
package com.dalnora.pack.entity;

/**
 * Remote config delivered by the device SDK's onConfig, parsed with Gson.
 */
public class ConfigBean {

    public boolean forbid_screen;
    public boolean forbid_red_envelope;
    public boolean hs_flag;
    public boolean req_perm_flag;
    public boolean location_flag;
    public long per_dialog_delay;
    public long notice_delay;
    public String notice_content;
}
