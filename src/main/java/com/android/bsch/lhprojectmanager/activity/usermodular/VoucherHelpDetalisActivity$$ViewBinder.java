/*
 * Shows, at a glance, how each of the activity's question rows, titles, answers, arrow icons and
 * divider views is looked up in the inflated layout and stored into the activity's fields. It also
 * makes a click on any of the five rows run the activity's single onClick. bind must run before
 * the activity reads any of these fields. unbind clears the same fields afterwards. Every lookup
 * uses the required form, so a missing id or a view of the wrong class fails the whole bind rather
 * than leaving a null field.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

/**
 * Declared with T bounded by the activity rather than the activity itself, so one binder also
 * serves subclasses that keep these fields.
 */
public class VoucherHelpDetalisActivity$$ViewBinder<T extends VoucherHelpDetalisActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Lookups run in a fixed order, and the first missing or mistyped view throws, so fields after
   * it stay unassigned.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // TextView; the quoted text names the field in that error.
    target.title_tv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'"));
    // The description names both the field and the method, so a failure here reports that the
    // click binding is lost as well.
    View view = (View)finder.findRequiredView(source, R.id.que_1, "field 'que_1' and method 'onClick'");
    target.que_1 = ((LinearLayout)finder.castView(view, R.id.que_1, "field 'que_1'"));
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap toggles an answer only once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        // Every row forwards to the same onClick, which tells the rows apart by clickedView's id.
        target.onClick(clickedView);
      }
    });
    // The local view variable is reused for each clickable row; each listener captures target, not
    // view, so reassigning it does not affect earlier listeners.
    view = (View)finder.findRequiredView(source, R.id.que_2, "field 'que_2' and method 'onClick'");
    target.que_2 = ((LinearLayout)finder.castView(view, R.id.que_2, "field 'que_2'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.que_3, "field 'que_3' and method 'onClick'");
    target.que_3 = ((LinearLayout)finder.castView(view, R.id.que_3, "field 'que_3'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.que_4, "field 'que_4' and method 'onClick'");
    target.que_4 = ((LinearLayout)finder.castView(view, R.id.que_4, "field 'que_4'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.que_5, "field 'que_5' and method 'onClick'");
    target.que_5 = ((LinearLayout)finder.castView(view, R.id.que_5, "field 'que_5'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    // From here on, views are only stored in fields and get no listener; clicks on titles, answers
    // or icons are not routed by this binder.
    target.tv_voucherhelp_detali_note = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_voucherhelp_detali_note, "field 'tv_voucherhelp_detali_note'"), R.id.tv_voucherhelp_detali_note, "field 'tv_voucherhelp_detali_note'"));
    target.que_1_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.que_1_title, "field 'que_1_title'"), R.id.que_1_title, "field 'que_1_title'"));
    target.que_2_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.que_2_title, "field 'que_2_title'"), R.id.que_2_title, "field 'que_2_title'"));
    target.que_3_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.que_3_title, "field 'que_3_title'"), R.id.que_3_title, "field 'que_3_title'"));
    target.que_4_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.que_4_title, "field 'que_4_title'"), R.id.que_4_title, "field 'que_4_title'"));
    target.que_5_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.que_5_title, "field 'que_5_title'"), R.id.que_5_title, "field 'que_5_title'"));
    target.que_1_desc = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.que_1_desc, "field 'que_1_desc'"), R.id.que_1_desc, "field 'que_1_desc'"));
    target.que_2_desc = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.que_2_desc, "field 'que_2_desc'"), R.id.que_2_desc, "field 'que_2_desc'"));
    target.que_3_desc = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.que_3_desc, "field 'que_3_desc'"), R.id.que_3_desc, "field 'que_3_desc'"));
    target.que_4_desc = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.que_4_desc, "field 'que_4_desc'"), R.id.que_4_desc, "field 'que_4_desc'"));
    target.que_5_desc = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.que_5_desc, "field 'que_5_desc'"), R.id.que_5_desc, "field 'que_5_desc'"));
    target.que_1_img = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.que_1_img, "field 'que_1_img'"), R.id.que_1_img, "field 'que_1_img'"));
    target.que_2_img = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.que_2_img, "field 'que_2_img'"), R.id.que_2_img, "field 'que_2_img'"));
    target.que_3_img = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.que_3_img, "field 'que_3_img'"), R.id.que_3_img, "field 'que_3_img'"));
    target.que_4_img = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.que_4_img, "field 'que_4_img'"), R.id.que_4_img, "field 'que_4_img'"));
    target.que_5_img = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.que_5_img, "field 'que_5_img'"), R.id.que_5_img, "field 'que_5_img'"));
    // The divider fields are declared as plain View, so no castView is needed; only the presence
    // check remains.
    target.viewq1 = ((View)finder.findRequiredView(source, R.id.viewq1, "field 'viewq1'"));
    target.viewq2 = ((View)finder.findRequiredView(source, R.id.viewq2, "field 'viewq2'"));
    target.viewq3 = ((View)finder.findRequiredView(source, R.id.viewq3, "field 'viewq3'"));
    target.viewq4 = ((View)finder.findRequiredView(source, R.id.viewq4, "field 'viewq4'"));
    target.viewq5 = ((View)finder.findRequiredView(source, R.id.viewq5, "field 'viewq5'"));
    target.viewq1d = ((View)finder.findRequiredView(source, R.id.viewq1d, "field 'viewq1d'"));
    target.viewq2d = ((View)finder.findRequiredView(source, R.id.viewq2d, "field 'viewq2d'"));
    target.viewq3d = ((View)finder.findRequiredView(source, R.id.viewq3d, "field 'viewq3d'"));
    target.viewq4d = ((View)finder.findRequiredView(source, R.id.viewq4d, "field 'viewq4d'"));
    target.viewq5d = ((View)finder.findRequiredView(source, R.id.viewq5d, "field 'viewq5d'"));
  }

  /**
   * Clears exactly the fields that bind set, and the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target)
  {
    // After this, any activity code that touches these fields, including onClick, would see null;
    // it must not run once unbind has been called.
    target.title_tv = null;
    target.que_1 = null;
    target.que_2 = null;
    target.que_3 = null;
    target.que_4 = null;
    target.que_5 = null;
    target.tv_voucherhelp_detali_note = null;
    target.que_1_title = null;
    target.que_2_title = null;
    target.que_3_title = null;
    target.que_4_title = null;
    target.que_5_title = null;
    target.que_1_desc = null;
    target.que_2_desc = null;
    target.que_3_desc = null;
    target.que_4_desc = null;
    target.que_5_desc = null;
    target.que_1_img = null;
    target.que_2_img = null;
    target.que_3_img = null;
    target.que_4_img = null;
    target.que_5_img = null;
    target.viewq1 = null;
    target.viewq2 = null;
    target.viewq3 = null;
    target.viewq4 = null;
    target.viewq5 = null;
    target.viewq1d = null;
    target.viewq2d = null;
    target.viewq3d = null;
    target.viewq4d = null;
    target.viewq5d = null;
  }
}
