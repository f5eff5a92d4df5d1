/*
 * Connects ten views of the member list layout to a MyVip's fields and attaches click handlers
 * that all call the same onClick, which tells the source apart by view id. Seven views get a
 * listener: the four sort headers, the search button, and back and tjimgh. The four arrow images
 * and the keyword field are bound only as fields. unbind nulls the ten fields again.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class MyVip$$ViewBinder<T extends MyVip> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the exception message when the id is missing or the
    // view has the wrong type.
    view = finder.findRequiredView(source, R.id.order, "field 'order' and method 'onClick'");
    target.order = finder.castView(view, R.id.order, "field 'order'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.usedproduct, "field 'usedproduct' and method 'onClick'");
    target.usedproduct = finder.castView(view, R.id.usedproduct, "field 'usedproduct'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.money, "field 'money' and method 'onClick'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tcbuy, "field 'tcbuy' and method 'onClick'");
    target.tcbuy = finder.castView(view, R.id.tcbuy, "field 'tcbuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The arrow images have no listener; MyVip swaps their images to show which column is sorted
    // and in which direction.
    view = finder.findRequiredView(source, R.id.orderimg, "field 'orderimg'");
    target.orderimg = finder.castView(view, R.id.orderimg, "field 'orderimg'");
    view = finder.findRequiredView(source, R.id.usedproductimg, "field 'usedproductimg'");
    target.usedproductimg = finder.castView(view, R.id.usedproductimg, "field 'usedproductimg'");
    view = finder.findRequiredView(source, R.id.moneyimg, "field 'moneyimg'");
    target.moneyimg = finder.castView(view, R.id.moneyimg, "field 'moneyimg'");
    view = finder.findRequiredView(source, R.id.tcbuyimg, "field 'tcbuyimg'");
    target.tcbuyimg = finder.castView(view, R.id.tcbuyimg, "field 'tcbuyimg'");
    view = finder.findRequiredView(source, R.id.keywordedit, "field 'keywordedit'");
    target.keywordedit = finder.castView(view, R.id.keywordedit, "field 'keywordedit'");
    // castView casts the view to the declared field type, so this button must be an ImageView in
    // the layout.
    view = finder.findRequiredView(source, R.id.search_right_btn, "field 'search_right_btn' and method 'onClick'");
    target.search_right_btn = finder.castView(view, R.id.search_right_btn, "field 'search_right_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // back and tjimgh have no field in MyVip. They are looked up only to attach a listener, and
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tjimgh, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears exactly the ten fields assigned in bind. The listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.order = null;
    target.usedproduct = null;
    target.money = null;
    target.tcbuy = null;
    target.orderimg = null;
    target.usedproductimg = null;
    target.moneyimg = null;
    target.tcbuyimg = null;
    target.keywordedit = null;
    target.search_right_btn = null;
  }
}
