/*
 * Binds SelingZxing's scan layout: a tappable linear1, two count labels, a scan text view, two
 * containers and the record list. unbind() nulls every field again.
 */
package com.android.bsch.lhprojectmanager.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class SelingZxing$$ViewBinder<T extends SelingZxing> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // linear1 is both a field and a click target. Its debounced listener calls onClick(),
        // which toggles the torch.
        view = finder.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'onClick'");
        target.linear1 = finder.castView(view, R.id.linear1, "field 'linear1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        // findRequiredView throws when an id is missing from the layout, so the layout must define
        // all seven ids.
        view = finder.findRequiredView(source, R.id.scan_tv, "field 'scanTv'");
        target.scanTv = finder.castView(view, R.id.scan_tv, "field 'scanTv'");
        view = finder.findRequiredView(source, R.id.num_diaochu, "field 'num_diaochu'");
        target.num_diaochu = finder.castView(view, R.id.num_diaochu, "field 'num_diaochu'");
        view = finder.findRequiredView(source, R.id.num_laiyuan, "field 'num_laiyuan'");
        target.num_laiyuan = finder.castView(view, R.id.num_laiyuan, "field 'num_laiyuan'");
        view = finder.findRequiredView(source, R.id.botton, "field 'botton'");
        target.botton = finder.castView(view, R.id.botton, "field 'botton'");
        view = finder.findRequiredView(source, R.id.recordly, "field 'recordly'");
        target.recordly = finder.castView(view, R.id.recordly, "field 'recordly'");
        view = finder.findRequiredView(source, R.id.scanlist, "field 'scanlist'");
        target.scanlist = finder.castView(view, R.id.scanlist, "field 'scanlist'");
    }

    /**
     * Only the fields are cleared. The listener on linear1 stays attached to the view.
     */
    @Override
    public void unbind(T target) {
        target.linear1 = null;
        target.scanTv = null;
        target.num_diaochu = null;
        target.num_laiyuan = null;
        target.botton = null;
        target.recordly = null;
        target.scanlist = null;
    }
}
