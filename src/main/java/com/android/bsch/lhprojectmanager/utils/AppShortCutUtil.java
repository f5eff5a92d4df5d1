/*
 * Sets or clears the launcher icon badge through ShortcutBadger; any count of zero or below,
 * negatives included, clears it.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.content.Context;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 桌面图标角标（未读消息数）
 */
public class AppShortCutUtil {

    /**
     * count 为 0 时去掉角标
     */
    public static void setBadgeCount(Context context, int count) {
        if (count > 0) {
            ShortcutBadger.applyCount(context, count);
        } else {
            ShortcutBadger.removeCount(context);
        }
    }
}
