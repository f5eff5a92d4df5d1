/*
 * Implements LocationPresenter for a given Context and LocationView. onlocation only calls
 * initLocation, whose body is empty, and unlocation has an empty body, so neither call touches the
 * stored context or view.
 */
package com.android.bsch.lhprojectmanager.presenter;

import android.content.Context;

import com.android.bsch.lhprojectmanager.interfaces.LocationView;

public class LocationPresenterImpl implements LocationPresenter {
    private Context context;
    LocationView locationView;
    private LocationPresenter locationPresenterImp;//定位

    public LocationPresenterImpl(Context context, LocationView locationView) {
        this.context = context;
        this.locationView = locationView;
    }

    @Override
    public void onlocation() {
        initLocation();
    }

    private void initLocation() {
    }

    @Override
    public void unlocation() {

    }

}
