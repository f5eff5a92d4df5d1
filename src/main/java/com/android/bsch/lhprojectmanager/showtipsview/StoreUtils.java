/*
 * Records which target view IDs have already been shown. Each ID is stored as a true flag under
 * the key "id" plus the ID, in the private "showtips" preferences file.
 */
package com.android.bsch.lhprojectmanager.showtipsview;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * shardperf存储显示ID
 *
 */
public class StoreUtils {
    private Context context;

    public StoreUtils(Context context) {
        this.context = context;
    }

    /**
     * Returns false for any ID never passed to storeShownId, because false is the default given to
     * getBoolean.
     */
    boolean hasShown(int targetViewId) {
        SharedPreferences sp = context.getSharedPreferences("showtips", Context.MODE_PRIVATE);
        return sp.getBoolean("id" + targetViewId, false);
    }

    void storeShownId(int targetViewId) {
        SharedPreferences sp = context.getSharedPreferences("showtips", Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following hasShown call already sees true.
        sp.edit().putBoolean("id" + targetViewId, true).apply();
    }
}
