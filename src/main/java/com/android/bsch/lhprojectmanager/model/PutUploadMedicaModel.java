/*
 * Holds only the exam_id text, read through one getter.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 上传体检的返回：体检报告 id
 */
public class PutUploadMedicaModel {

    private String exam_id;

    public String getExam_id() {
        return exam_id;
    }
}
