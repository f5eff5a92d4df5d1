/*
 * Binds five views of the real-name info screen onto an AccountCheckInfoActivity instance and
 * releases them again. bind looks up each view in the given source by resource id and casts it to
 * the field's declared type. unbind clears the same five fields so the activity no longer holds
 * the views.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.BackButton;

public class AccountCheckInfoActivity$$ViewBinder<T extends AccountCheckInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the source, and the quoted text
        // names the field in that error, so a layout without any of these ids fails at bind time.
        view = finder.findRequiredView(source, R.id.name, "field 'nameView'");
        target.nameView = finder.castView(view, R.id.name, "field 'nameView'");
        view = finder.findRequiredView(source, R.id.id_card, "field 'idCardView'");
        target.idCardView = finder.castView(view, R.id.id_card, "field 'idCardView'");
        view = finder.findRequiredView(source, R.id.cancel_view, "field 'cancelView'");
        target.cancelView = finder.castView(view, R.id.cancel_view, "field 'cancelView'");
        view = finder.findRequiredView(source, R.id.back_button, "field 'backButton'");
        target.backButton = finder.castView(view, R.id.back_button, "field 'backButton'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    }

    /**
     * Nulls exactly the fields set in bind; any field added to bind must also be cleared here.
     */
    @Override
    public void unbind(T target) {
        target.nameView = null;
        target.idCardView = null;
        target.cancelView = null;
        target.backButton = null;
        target.titleTv = null;
    }
}
