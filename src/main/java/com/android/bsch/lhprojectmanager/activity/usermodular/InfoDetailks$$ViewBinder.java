/*
 * Binds InfoDetailks's title, back button, content and time views by id, and forwards the back
 * button's clicks to the activity's OnClick. unbind clears all four references.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

@SuppressWarnings("uncheck")
public class InfoDetailks$$ViewBinder<T extends InfoDetailks> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.title = finder.castView((View) finder.findRequiredView ( source, R.id.title,"field 'title'" ),R.id.title,"field 'title'");
        View view;
        // The back view is both stored in a field and given a debouncing listener, so rapid repeat
        // taps on it are dropped.
        view = (View) finder.findRequiredView (source, R.id.back, "field 'back' and method 'OnClick'");
        target.back = finder.castView(view, R.id.back,"field 'back'");
        view.setOnClickListener(new DebouncingOnClickListener () {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Like the title, the content and time views must exist with these ids, or binding fails
        // with the quoted description.
        target.context = finder.castView((View) finder.findRequiredView ( source, R.id.context,"field 'context'" ),R.id.context,"field 'context'");
        target.time = finder.castView((View) finder.findRequiredView ( source, R.id.time,"field 'time'" ),R.id.time,"field 'time'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.back = null;
        target.context = null;
        target.time = null;
    }
}
