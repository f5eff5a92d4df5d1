/*
 * Fills the two view fields of a GasDetails from the bound source by id and clears them in unbind;
 * a missing id makes findRequiredView fail with the field description.
 */
package com.android.bsch.lhprojectmanager.activity.gas;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

/**
 * @包名: com.android.bsch.lhprojectmanager.activity.gas
 */
public class GasDetails$$ViewBinder<T extends GasDetails> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.title_tv = finder.castView((View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
        target.text = finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
    }

    @Override
    public void unbind(T target) {
        target.title_tv = null;
        target.text = null;
    }
}
