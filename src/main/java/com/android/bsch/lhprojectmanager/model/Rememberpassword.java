/*
 * Serializable pair of an account name and a password held as plain Strings, each null until set;
 * the getters return exactly what was stored.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

/**
 * 记住的账号和密码
 */
public class Rememberpassword implements Serializable {
    private String name;
    private String passwad;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPasswad() {
        return passwad;
    }

    public void setPasswad(String passwad) {
        this.passwad = passwad;
    }
}
