/*
 * Serializable wrapper for one list of ArticleModel items; info stays null until setInfo stores
 * the caller's list.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;
import java.util.List;

public class AritleModle implements Serializable {
    private List<ArticleModel> info;

    public List<ArticleModel> getInfo() {
        return info;
    }

    public void setInfo(List<ArticleModel> info) {
        this.info = info;
    }
}
