/*
 * Holds six java.io.File references (positive_photo, opposite_photo, head_photo, mYingyPhoto,
 * mKaihuPhoto and bank_id) behind plain getters and setters.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.File;

public class MyPhoneModel {

    /**
     * Only the File objects are kept; nothing here creates, reads or checks the files. A setter
     * accepts a path that does not exist, and a getter returns null until set.
     */
    private File positive_photo;
    private File opposite_photo;
    private File head_photo;
    private File mYingyPhoto;
    private File mKaihuPhoto;
    /**
     * bank_id is a File like the photo fields, not a String, so its accessors take and return a
     * File.
     */
    private File bank_id;

    public File getBank_id() {
        return bank_id;
    }

    public void setBank_id(File bank_id) {
        this.bank_id = bank_id;
    }

    public File getmYingyPhoto() {
        return mYingyPhoto;
    }

    public void setmYingyPhoto(File mYingyPhoto) {
        this.mYingyPhoto = mYingyPhoto;
    }

    public File getmKaihuPhoto() {
        return mKaihuPhoto;
    }

    public void setmKaihuPhoto(File mKaihuPhoto) {
        this.mKaihuPhoto = mKaihuPhoto;
    }

    public File getPositive_photo() {
        return positive_photo;
    }

    public void setPositive_photo(File positive_photo) {
        this.positive_photo = positive_photo;
    }

    public File getOpposite_photo() {
        return opposite_photo;
    }

    public void setOpposite_photo(File opposite_photo) {
        this.opposite_photo = opposite_photo;
    }

    public File getHead_photo() {
        return head_photo;
    }

    public void setHead_photo(File head_photo) {
        this.head_photo = head_photo;
    }
}
