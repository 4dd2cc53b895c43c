/*
 * Mutable, serializable record of one episode as the item holders bind it: they read title, desc,
 * cover_image, position, status, total, play_count, red_count, url_prefix and tv_id through the
 * getters and pass them to views, the player and an Intent. Every field is private behind a plain
 * getter and setter with no checks, so ints read 0, longs 0 and references null until set.
 * Serializing an instance also serializes unlock_list, so the list it holds must itself be
 * serializable.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;
import java.util.List;

public class VideoPlayData implements Serializable {

    private int is_collect;
    /**
     * Reward amounts are kept as text and nothing here parses them, so any caller needing a number
     * must convert and cope with text that is not numeric.
     */
    private String gold_reward1;
    private String gold_reward2;
    /**
     * Set into tv_title by both item holders.
     */
    private String title; //视频的title
    private String desc;
    /**
     * Passed unchanged to the player's setRedStatus on every bind in both item holders.
     */
    private int status;
    private int is_in;
    private String cover_image;
    private int video_level_cash;
    /**
     * TVItemHolderFind renders this as the count in its red 本剧还有N个红包待领取 line.
     */
    private int red_count;
    /**
     * TVItemHolderFind shows this as the current episode: total 30 and play_count 12 render as
     * 30集已完结｜当前12集.
     */
    private int play_count;
    private String tv_type_desc;
    private String tv_type;
    /**
     * TVItemHolder renders it into choicePosition, so 3 becomes 第3集.
     */
    private int position; //第几集
    /**
     * TVItemHolderFind sends this as the video_id extra when it opens PlayVideoActivity.
     */
    private String tv_id; //视频id
    private String channel_type;
    private int total;           //总集数
    private int lastUnLuckPo;
    /**
     * The getter hands out this same list, not a copy, so changes made through it show in this
     * object; it is null until set.
     */
    private List<Integer> unlock_list;
    /**
     * Used whole as the single playback URL; the holders rebuild the player source only when it
     * differs from the value bound last.
     */
    private String url_prefix;//视频地址

    private String innerDataStr;

    /**
     * The three durations are plain longs that start at 0; this class fixes no unit or relation
     * between them.
     */
    private long videoPlayDuration;
    private long videoDuration;
    private long videoPageDuration;

    public String getChannel_type() {
        return channel_type;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getDesc() {
        return desc;
    }

    public String getGold_reward1() {
        return gold_reward1;
    }

    public String getGold_reward2() {
        return gold_reward2;
    }

    public String getInnerDataStr() {
        return innerDataStr;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getIs_in() {
        return is_in;
    }

    public int getLastUnLuckPo() {
        return lastUnLuckPo;
    }

    public int getPlay_count() {
        return play_count;
    }

    public int getPosition() {
        return position;
    }

    public int getRed_count() {
        return red_count;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public String getTv_id() {
        return tv_id;
    }

    public String getTv_type() {
        return tv_type;
    }

    public String getTv_type_desc() {
        return tv_type_desc;
    }

    public List<Integer> getUnlock_list() {
        return unlock_list;
    }

    public String getUrl_prefix() {
        return url_prefix;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public long getVideoPageDuration() {
        return videoPageDuration;
    }

    public long getVideoPlayDuration() {
        return videoPlayDuration;
    }

    public int getVideo_level_cash() {
        return video_level_cash;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGold_reward1(String gold_reward1) {
        this.gold_reward1 = gold_reward1;
    }

    public void setGold_reward2(String gold_reward2) {
        this.gold_reward2 = gold_reward2;
    }

    public void setInnerDataStr(String innerDataStr) {
        this.innerDataStr = innerDataStr;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_in(int is_in) {
        this.is_in = is_in;
    }

    public void setLastUnLuckPo(int lastUnLuckPo) {
        this.lastUnLuckPo = lastUnLuckPo;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRed_count(int red_count) {
        this.red_count = red_count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTv_id(String tv_id) {
        this.tv_id = tv_id;
    }

    public void setTv_type(String tv_type) {
        this.tv_type = tv_type;
    }

    public void setTv_type_desc(String tv_type_desc) {
        this.tv_type_desc = tv_type_desc;
    }

    public void setUnlock_list(List<Integer> unlock_list) {
        this.unlock_list = unlock_list;
    }

    public void setUrl_prefix(String url_prefix) {
        this.url_prefix = url_prefix;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoPageDuration(long videoPageDuration) {
        this.videoPageDuration = videoPageDuration;
    }

    public void setVideoPlayDuration(long videoPlayDuration) {
        this.videoPlayDuration = videoPlayDuration;
    }

    public void setVideo_level_cash(int video_level_cash) {
        this.video_level_cash = video_level_cash;
    }
}
