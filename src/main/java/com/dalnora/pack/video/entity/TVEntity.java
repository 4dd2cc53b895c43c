/*
 * Holds one flat record of Strings and ints, with a getter and a setter for each field and no
 * nested types, validation or derived values.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;

public class TVEntity implements Serializable {


    private String cover_img;
    /**
     * order, status and type are primitive ints, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0; nothing here limits their range.
     */
    private int order;
    private int status;
    private String subject_id;
    private String title;
    /**
     * subject_id and tvid are Strings, so comparing two instances by them needs equals rather than
     * ==.
     */
    private String tvid;
    private int type;
    private String video_url;

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTvid() {
        return tvid;
    }

    public void setTvid(String tvid) {
        this.tvid = tvid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
