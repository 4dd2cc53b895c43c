/*
 * Flat, Serializable holder for one item's display fields, unlock list, status flags, position and
 * three long durations, with getters and setters only. Its counts are primitive ints, so values
 * copied from a DPTheaterDetailsBean's Integer fields must be non-null, or unboxing throws
 * NullPointerException.
 */
package com.dalnora.pack.fragment.dphome.entry;

import java.io.Serializable;
import java.util.List;

public class VideoPlayDataDP implements Serializable {

    private String tv_id;
    private int red_count;
    private String cover_image;
    private String title;
    private int play_count;
    private String tv_type;
    private int total;
    /**
     * Null until set; the getter and setter share the list reference rather than copying it.
     */
    private List<Integer> unlock_list;
    /**
     * collect_skits_status and is_collect are stored separately; setting one does not change the
     * other.
     */
    private int collect_skits_status;
    /**
     * lastUnLuckPo, status, is_collect and position are plain ints defaulting to 0; no setter
     * checks their range.
     */
    private int lastUnLuckPo;
    private int status;
    private int is_collect;
    private int position;
    /**
     * The three long durations default to 0; their unit is not fixed here, so producers and
     * readers must agree on it.
     */
    private long videoDuration;
    private long videoPlayDuration;
    private long videoPageDuration;

    public int getLastUnLuckPo() {
        return lastUnLuckPo;
    }

    public void setLastUnLuckPo(int lastUnLuckPo) {
        this.lastUnLuckPo = lastUnLuckPo;
    }

    public int getCollect_skits_status() {
        return collect_skits_status;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getPosition() {
        return position;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public long getVideoPlayDuration() {
        return videoPlayDuration;
    }

    public long getVideoPageDuration() {
        return videoPageDuration;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoPlayDuration(long videoPlayDuration) {
        this.videoPlayDuration = videoPlayDuration;
    }

    public void setVideoPageDuration(long videoPageDuration) {
        this.videoPageDuration = videoPageDuration;
    }

    public int getStatus() {
        return status;
    }

    public void setCollect_skits_status(int collect_skits_status) {
        this.collect_skits_status = collect_skits_status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTv_id() {
        return tv_id;
    }

    public void setTv_id(String tv_id) {
        this.tv_id = tv_id;
    }

    public int getRed_count() {
        return red_count;
    }

    public void setRed_count(int red_count) {
        this.red_count = red_count;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPlay_count() {
        return play_count;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public String getTv_type() {
        return tv_type;
    }

    public void setTv_type(String tv_type) {
        this.tv_type = tv_type;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Integer> getUnlock_list() {
        return unlock_list;
    }

    public void setUnlock_list(List<Integer> unlock_list) {
        this.unlock_list = unlock_list;
    }
}
