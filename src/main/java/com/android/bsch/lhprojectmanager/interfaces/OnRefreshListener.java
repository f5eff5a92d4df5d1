/*
 * One no-argument callback that an implementer runs when a refresh is requested.
 */
package com.android.bsch.lhprojectmanager.interfaces;

public interface OnRefreshListener {
    public void onRefresh();
}
