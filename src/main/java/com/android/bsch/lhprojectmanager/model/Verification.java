/*
 * Carries verification-code data: phones is only written, code is read and written, and content
 * has only a getter, so it gets its value from parsing.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 验证码：手机验证码 code、邮箱验证码 content
 */
public class Verification {

    private String phones;
    private String code;
    private String content;

    public void setPhones(String phones) {
        this.phones = phones;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }
}
