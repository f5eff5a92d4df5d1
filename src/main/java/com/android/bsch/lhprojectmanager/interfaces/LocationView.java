/*
 * Callback interface for a location request, reporting a BaiduPositioning on success or a
 * no-argument failure.
 */
package com.android.bsch.lhprojectmanager.interfaces;

import com.android.bsch.lhprojectmanager.model.BaiduPositioning;

public interface LocationView {
    void LocationSuccess(BaiduPositioning baiduPositioning);
    void LocationFail();
}
