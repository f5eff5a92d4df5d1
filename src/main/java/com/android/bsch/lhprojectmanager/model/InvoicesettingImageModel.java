/*
 * Serializable bean of four package-visible image strings, each with a plain getter and setter and
 * no validation. Any value, null included, is stored as given. Code in the same package can also
 * read or write the fields directly, bypassing the accessors.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

public class InvoicesettingImageModel implements Serializable {
    String business_image;//营业执照图片
    String certificate_image;//企业认证图片
    String permit_image;//一般纳税人资格证图片
    String attorney_image;//委托函图片

    public String getBusiness_image() {
        return business_image;
    }

    public void setBusiness_image(String business_image) {
        this.business_image = business_image;
    }

    public String getCertificate_image() {
        return certificate_image;
    }

    public void setCertificate_image(String certificate_image) {
        this.certificate_image = certificate_image;
    }//企业认证

    public String getPermit_image() {
        return permit_image;
    }//一般纳税人资格

    public void setPermit_image(String permit_image) {
        this.permit_image = permit_image;
    }//一般纳税人资格

    public String getAttorney_image() {
        return attorney_image;
    }

    public void setAttorney_image(String attorney_image) {
        this.attorney_image = attorney_image;
    }
}
