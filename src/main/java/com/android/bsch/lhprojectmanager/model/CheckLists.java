/*
 * Vehicle check record with an id, an add time, an image and a status, all as strings.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 车辆体检记录；add_time 为秒级时间戳文本，status "2" 为已完成
 */
public class CheckLists {

    private String id;
    /**
     * Seconds, not milliseconds: multiply by 1000 before making a Date, so "60" becomes 60000 ms.
     */
    private String add_time;
    private String exam_img;
    private String status;

    public String getId() {
        return id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getExam_img() {
        return exam_img;
    }

    public String getStatus() {
        return status;
    }
}
