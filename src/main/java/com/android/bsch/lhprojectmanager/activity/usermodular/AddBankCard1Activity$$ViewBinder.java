/*
 * Binds the views of the first add-bank-card step onto an AddBankCard1Activity and routes the
 * clicks of three of them to the target's OnClick method. Each view is looked up by id in the
 * source and cast to the field's type. The back button, the question icon and the next button also
 * get a click listener. unbind clears all eight fields.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.BackButton;

public class AddBankCard1Activity$$ViewBinder<T extends AddBankCard1Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        // The description names both the field and the method, so a missing view's error shows
        // that the click handler depends on it too.
        view = finder.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'OnClick'");
        target.backbutton = finder.castView(view, R.id.backbutton, "field 'backbutton'");
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
        // been handled. The view id passed to OnClick is what its switch uses to choose the
        // action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.card_owner, "field 'cardOwner'");
        target.cardOwner = finder.castView(view, R.id.card_owner, "field 'cardOwner'");
        view = finder.findRequiredView(source, R.id.bank_owner_tv, "field 'bankOwnerTv'");
        target.bankOwnerTv = finder.castView(view, R.id.bank_owner_tv, "field 'bankOwnerTv'");
        view = finder.findRequiredView(source, R.id.ques_image_view, "field 'quesImageView' and method 'OnClick'");
        target.quesImageView = finder.castView(view, R.id.ques_image_view, "field 'quesImageView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.card_owner_layout, "field 'cardOwnerLayout'");
        target.cardOwnerLayout = finder.castView(view, R.id.card_owner_layout, "field 'cardOwnerLayout'");
        view = finder.findRequiredView(source, R.id.card_number, "field 'cardNumber'");
        target.cardNumber = finder.castView(view, R.id.card_number, "field 'cardNumber'");
        view = finder.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'OnClick'");
        target.nextButton = finder.castView(view, R.id.next_button, "field 'nextButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    /**
     * Only the fields are nulled. The click listeners stay on the views, which still hold a
     * reference to the target.
     */
    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.backbutton = null;
        target.cardOwner = null;
        target.bankOwnerTv = null;
        target.quesImageView = null;
        target.cardOwnerLayout = null;
        target.cardNumber = null;
        target.nextButton = null;
    }
}
