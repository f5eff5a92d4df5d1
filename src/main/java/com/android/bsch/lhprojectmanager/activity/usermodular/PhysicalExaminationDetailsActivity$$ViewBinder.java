/*
 * Binds the views of a vehicle physical-examination details screen to fields of
 * PhysicalExaminationDetailsActivity, or of any subclass, and routes clicks on one title view to
 * the activity's onClick. bind looks up each id in the given source, casts the result to the
 * field's declared type and stores it on the target. It also attaches a single debounced click
 * listener. unbind sets the same fields back to null. The two methods share no state of their own.
 * The target's view fields are usable only between a bind call and the next unbind call.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

/**
 * The bound type T lets one binder serve the activity class and any subclass of it, because every
 * assignment goes through fields declared on PhysicalExaminationDetailsActivity.
 */
public class PhysicalExaminationDetailsActivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.usermodular.PhysicalExaminationDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder hides whether source is an Activity or a View. Each field takes two steps in order:
   * a required lookup by id, then a cast to the field's type. Lookups run top to bottom and stop
   * at the first failure, so if an id is missing, the fields bound before it stay assigned and the
   * fields after it stay untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; after each assignment it has no meaning until the
    // next findRequiredView call.
    View view;
    // findRequiredView throws if the source holds no view with this id. The quoted description
    // appears only in that error message, and it names the field rather than the id.
    view = finder.findRequiredView(source, R.id.scrollView_screan, "field 'scrollView_screan'");
    // castView casts to the type the assignment expects, here whatever scrollView_screan is
    // declared as. If the layout's view has another class, it throws with the same description
    // instead of a bare ClassCastException.
    target.scrollView_screan = finder.castView(view, R.id.scrollView_screan, "field 'scrollView_screan'");
    view = finder.findRequiredView(source, R.id.main_linera, "field 'main_linera'");
    target.main_linera = finder.castView(view, R.id.main_linera, "field 'main_linera'");
    view = finder.findRequiredView(source, R.id.gridview_presentation, "field 'gridviewPresentation'");
    target.gridviewPresentation = finder.castView(view, R.id.gridview_presentation, "field 'gridviewPresentation'");
    view = finder.findRequiredView(source, R.id.list_view_index, "field 'listViewIndex'");
    target.listViewIndex = finder.castView(view, R.id.list_view_index, "field 'listViewIndex'");
    view = finder.findRequiredView(source, R.id.linear_li1, "field 'linearLi1'");
    target.linearLi1 = finder.castView(view, R.id.linear_li1, "field 'linearLi1'");
    view = finder.findRequiredView(source, R.id.linear_li2, "field 'linearLi2'");
    target.linearLi2 = finder.castView(view, R.id.linear_li2, "field 'linearLi2'");
    view = finder.findRequiredView(source, R.id.linear_li3, "field 'linearLi3'");
    target.linearLi3 = finder.castView(view, R.id.linear_li3, "field 'linearLi3'");
    // viewLi takes the found view directly with no cast step, because its field accepts a plain
    // View; a layout may place any view type at this id.
    view = finder.findRequiredView(source, R.id.view_li, "field 'viewLi'");
    target.viewLi = view;
    // view_ly is likewise stored uncast, so changing its field to a narrower type would need a
    // castView call like the others.
    view = finder.findRequiredView(source, R.id.view_ly, "field 'view_ly'");
    target.view_ly = view;
    view = finder.findRequiredView(source, R.id.user_name_tv, "field 'userNameTv'");
    target.userNameTv = finder.castView(view, R.id.user_name_tv, "field 'userNameTv'");
    // The description names both the field and the onClick method, because a missing title_tv1
    // breaks both bindings and the error should point at each.
    view = finder.findRequiredView(source, R.id.title_tv1, "field 'title_tv1' and method 'onClick'");
    // The listener below goes on the same view object that was just stored in title_tv1, so the
    // field and the click source are always the same instance after bind.
    target.title_tv1 = finder.castView(view, R.id.title_tv1, "field 'title_tv1'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops clicks that arrive before a re-enable it posts to the
        // main thread has run, so a fast double tap reaches onClick only once.
        @Override
        public void doClick(
          View clickedView
        ) {
          // target is captured as a final parameter, and clickedView is the title_tv1 view. This
          // is the only click handler set up anywhere in bind.
          target.onClick(clickedView);
        }
      });
    // From here to the end of bind, every binding is a plain lookup and cast with no listeners.
    view = finder.findRequiredView(source, R.id.frame_number_tv, "field 'frameNumberTv'");
    target.frameNumberTv = finder.castView(view, R.id.frame_number_tv, "field 'frameNumberTv'");
    view = finder.findRequiredView(source, R.id.frame_xh_tv, "field 'frame_xh_tv'");
    target.frame_xh_tv = finder.castView(view, R.id.frame_xh_tv, "field 'frame_xh_tv'");
    view = finder.findRequiredView(source, R.id.car_num_tv, "field 'carNumTv'");
    target.carNumTv = finder.castView(view, R.id.car_num_tv, "field 'carNumTv'");
    view = finder.findRequiredView(source, R.id.car_time_tv, "field 'carTimeTv'");
    target.carTimeTv = finder.castView(view, R.id.car_time_tv, "field 'carTimeTv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.linear_first, "field 'linearFirst'");
    target.linearFirst = finder.castView(view, R.id.linear_first, "field 'linearFirst'");
    // physicalExaminationStatusImg is cast to its field's declared type like the others; a layout
    // that puts a different view class at this id fails here, not later at use.
    view = finder.findRequiredView(source, R.id.physical_examination_status_img, "field 'physicalExaminationStatusImg'");
    target.physicalExaminationStatusImg = finder.castView(view, R.id.physical_examination_status_img, "field 'physicalExaminationStatusImg'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.relat_bottom, "field 'relatBottom'");
    target.relatBottom = finder.castView(view, R.id.relat_bottom, "field 'relatBottom'");
    // context2 is an ordinary view field despite its name; it holds whatever view the layout has
    // under the id context2.
    view = finder.findRequiredView(source, R.id.context2, "field 'context2'");
    target.context2 = finder.castView(view, R.id.context2, "field 'context2'");
    view = finder.findRequiredView(source, R.id.wd_id, "field 'wd_id'");
    target.wd_id = finder.castView(view, R.id.wd_id, "field 'wd_id'");
    view = finder.findRequiredView(source, R.id.dqy_id, "field 'dqy_id'");
    target.dqy_id = finder.castView(view, R.id.dqy_id, "field 'dqy_id'");
    view = finder.findRequiredView(source, R.id.temperature, "field 'temperature'");
    target.temperature = finder.castView(view, R.id.temperature, "field 'temperature'");
    view = finder.findRequiredView(source, R.id.jcyj_id, "field 'jcyj_id'");
    target.jcyj_id = finder.castView(view, R.id.jcyj_id, "field 'jcyj_id'");
    view = finder.findRequiredView(source, R.id.number_jc, "field 'number_jc'");
    target.number_jc = finder.castView(view, R.id.number_jc, "field 'number_jc'");
    view = finder.findRequiredView(source, R.id.number_xh, "field 'number_xh'");
    target.number_xh = finder.castView(view, R.id.number_xh, "field 'number_xh'");
    // NHTD_id and NHTD_name are separate ids, each checked and cast on its own.
    view = finder.findRequiredView(source, R.id.NHTD_id, "field 'NHTD_id'");
    target.NHTD_id = finder.castView(view, R.id.NHTD_id, "field 'NHTD_id'");
    view = finder.findRequiredView(source, R.id.NHTD_name, "field 'NHTD_name'");
    target.NHTD_name = finder.castView(view, R.id.NHTD_name, "field 'NHTD_name'");
    view = finder.findRequiredView(source, R.id.zs_id, "field 'zs_id'");
    target.zs_id = finder.castView(view, R.id.zs_id, "field 'zs_id'");
    view = finder.findRequiredView(source, R.id.NHTD_id1, "field 'NHTD_id1'");
    target.NHTD_id1 = finder.castView(view, R.id.NHTD_id1, "field 'NHTD_id1'");
    view = finder.findRequiredView(source, R.id.Detection_environment, "field 'Detection_environment'");
    target.Detection_environment = finder.castView(view, R.id.Detection_environment, "field 'Detection_environment'");
    view = finder.findRequiredView(source, R.id.Test_basis, "field 'Test_basis'");
    target.Test_basis = finder.castView(view, R.id.Test_basis, "field 'Test_basis'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    // Many of the following fields repeat earlier names with a 1 suffix. Each one is looked up by
    // its own distinct id, so the suffixed fields refer to separate view instances, and the layout
    // must contain both sets.
    view = finder.findRequiredView(source, R.id.gridview_presentation1, "field 'gridviewPresentation1'");
    target.gridviewPresentation1 = finder.castView(view, R.id.gridview_presentation1, "field 'gridviewPresentation1'");
    view = finder.findRequiredView(source, R.id.list_view_index1, "field 'listViewIndex1'");
    target.listViewIndex1 = finder.castView(view, R.id.list_view_index1, "field 'listViewIndex1'");
    // The id here is linear_li11, while the field and its description are linearLi111. An error
    // for this lookup therefore names linearLi111, and a search should use the field name, not the
    // id.
    view = finder.findRequiredView(source, R.id.linear_li11, "field 'linearLi111'");
    target.linearLi111 = finder.castView(view, R.id.linear_li11, "field 'linearLi111'");
    view = finder.findRequiredView(source, R.id.linear_li21, "field 'linearLi21'");
    target.linearLi21 = finder.castView(view, R.id.linear_li21, "field 'linearLi21'");
    view = finder.findRequiredView(source, R.id.linear_li31, "field 'linearLi31'");
    target.linearLi31 = finder.castView(view, R.id.linear_li31, "field 'linearLi31'");
    // sdsdas is bound and cast like any other required view; if its id is missing from the layout,
    // bind fails at this line.
    view = finder.findRequiredView(source, R.id.sdsdas, "field 'sdsdas'");
    target.sdsdas = finder.castView(view, R.id.sdsdas, "field 'sdsdas'");
    // viewLi1 is stored as a plain View with no cast, matching viewLi above.
    view = finder.findRequiredView(source, R.id.view_li1, "field 'viewLi1'");
    target.viewLi1 = view;
    // The userNameTv1 through carTimeTv1 group below mirrors the userNameTv through carTimeTv
    // group above, one field per distinct id.
    view = finder.findRequiredView(source, R.id.user_name_tv1, "field 'userNameTv1'");
    target.userNameTv1 = finder.castView(view, R.id.user_name_tv1, "field 'userNameTv1'");
    view = finder.findRequiredView(source, R.id.frame_number_tv1, "field 'frameNumberTv1'");
    target.frameNumberTv1 = finder.castView(view, R.id.frame_number_tv1, "field 'frameNumberTv1'");
    view = finder.findRequiredView(source, R.id.frame_xh_tv1, "field 'frame_xh_tv1'");
    target.frame_xh_tv1 = finder.castView(view, R.id.frame_xh_tv1, "field 'frame_xh_tv1'");
    view = finder.findRequiredView(source, R.id.car_num_tv1, "field 'carNumTv1'");
    target.carNumTv1 = finder.castView(view, R.id.car_num_tv1, "field 'carNumTv1'");
    view = finder.findRequiredView(source, R.id.car_time_tv1, "field 'carTimeTv1'");
    target.carTimeTv1 = finder.castView(view, R.id.car_time_tv1, "field 'carTimeTv1'");
    view = finder.findRequiredView(source, R.id.linear_first1, "field 'linearFirst1'");
    target.linearFirst1 = finder.castView(view, R.id.linear_first1, "field 'linearFirst1'");
    view = finder.findRequiredView(source, R.id.relat_bottom1, "field 'relatBottom1'");
    target.relatBottom1 = finder.castView(view, R.id.relat_bottom1, "field 'relatBottom1'");
    view = finder.findRequiredView(source, R.id.wd_id1, "field 'wd_id1'");
    target.wd_id1 = finder.castView(view, R.id.wd_id1, "field 'wd_id1'");
    view = finder.findRequiredView(source, R.id.dqy_id1, "field 'dqy_id1'");
    target.dqy_id1 = finder.castView(view, R.id.dqy_id1, "field 'dqy_id1'");
    view = finder.findRequiredView(source, R.id.temperature1, "field 'temperature1'");
    target.temperature1 = finder.castView(view, R.id.temperature1, "field 'temperature1'");
    view = finder.findRequiredView(source, R.id.jcyj_id1, "field 'jcyj_id1'");
    target.jcyj_id1 = finder.castView(view, R.id.jcyj_id1, "field 'jcyj_id1'");
    view = finder.findRequiredView(source, R.id.number_jc1, "field 'number_jc1'");
    target.number_jc1 = finder.castView(view, R.id.number_jc1, "field 'number_jc1'");
    view = finder.findRequiredView(source, R.id.number_xh1, "field 'number_xh1'");
    target.number_xh1 = finder.castView(view, R.id.number_xh1, "field 'number_xh1'");
    // NHTD_id11 and NHTD_id111 are two distinct ids bound to two distinct fields, alongside
    // NHTD_id and NHTD_id1 above.
    view = finder.findRequiredView(source, R.id.NHTD_id11, "field 'NHTD_id11'");
    target.NHTD_id11 = finder.castView(view, R.id.NHTD_id11, "field 'NHTD_id11'");
    view = finder.findRequiredView(source, R.id.NHTD_name1, "field 'NHTD_name1'");
    target.NHTD_name1 = finder.castView(view, R.id.NHTD_name1, "field 'NHTD_name1'");
    view = finder.findRequiredView(source, R.id.zs_id1, "field 'zs_id1'");
    target.zs_id1 = finder.castView(view, R.id.zs_id1, "field 'zs_id1'");
    view = finder.findRequiredView(source, R.id.NHTD_id111, "field 'NHTD_id111'");
    target.NHTD_id111 = finder.castView(view, R.id.NHTD_id111, "field 'NHTD_id111'");
    view = finder.findRequiredView(source, R.id.Detection_environment1, "field 'Detection_environment1'");
    target.Detection_environment1 = finder.castView(view, R.id.Detection_environment1, "field 'Detection_environment1'");
    view = finder.findRequiredView(source, R.id.Test_basis1, "field 'Test_basis1'");
    target.Test_basis1 = finder.castView(view, R.id.Test_basis1, "field 'Test_basis1'");
    view = finder.findRequiredView(source, R.id.name1, "field 'name1'");
    target.name1 = finder.castView(view, R.id.name1, "field 'name1'");
    // zongpanding has no counterpart in the unsuffixed group; it is a single required view.
    view = finder.findRequiredView(source, R.id.zongpanding, "field 'zongpanding'");
    target.zongpanding = finder.castView(view, R.id.zongpanding, "field 'zongpanding'");
    // scrollView_screan1 is a second view, separate from scrollView_screan, that the same layout
    // must also contain.
    view = finder.findRequiredView(source, R.id.scrollView_screan1, "field 'scrollView_screan1'");
    target.scrollView_screan1 = finder.castView(view, R.id.scrollView_screan1, "field 'scrollView_screan1'");
    view = finder.findRequiredView(source, R.id.linear11, "field 'linear11'");
    target.linear11 = finder.castView(view, R.id.linear11, "field 'linear11'");
    // Fields with a 2 suffix form a third copy of the frame, car number and time views, each with
    // its own id.
    view = finder.findRequiredView(source, R.id.frame_number_tv2, "field 'frameNumberTv2'");
    target.frameNumberTv2 = finder.castView(view, R.id.frame_number_tv2, "field 'frameNumberTv2'");
    view = finder.findRequiredView(source, R.id.car_num_tv2, "field 'carNumTv2'");
    target.carNumTv2 = finder.castView(view, R.id.car_num_tv2, "field 'carNumTv2'");
    view = finder.findRequiredView(source, R.id.frame_xh_tv2, "field 'frame_xh_tv2'");
    target.frame_xh_tv2 = finder.castView(view, R.id.frame_xh_tv2, "field 'frame_xh_tv2'");
    view = finder.findRequiredView(source, R.id.car_time_tv2, "field 'carTimeTv2'");
    target.carTimeTv2 = finder.castView(view, R.id.car_time_tv2, "field 'carTimeTv2'");
    view = finder.findRequiredView(source, R.id.list_view_index2, "field 'listViewIndex2'");
    target.listViewIndex2 = finder.castView(view, R.id.list_view_index2, "field 'listViewIndex2'");
    view = finder.findRequiredView(source, R.id.name2, "field 'name2'");
    target.name2 = finder.castView(view, R.id.name2, "field 'name2'");
    // car3, car_ly and car_ss are bound in a row; none of them has a listener, so any interaction
    // with them has to be set up elsewhere on the target.
    view = finder.findRequiredView(source, R.id.car3, "field 'car3'");
    target.car3 = finder.castView(view, R.id.car3, "field 'car3'");
    view = finder.findRequiredView(source, R.id.car_ly, "field 'car_ly'");
    target.car_ly = finder.castView(view, R.id.car_ly, "field 'car_ly'");
    view = finder.findRequiredView(source, R.id.car_ss, "field 'car_ss'");
    target.car_ss = finder.castView(view, R.id.car_ss, "field 'car_ss'");
    view = finder.findRequiredView(source, R.id.ss1, "field 'ss1'");
    target.ss1 = finder.castView(view, R.id.ss1, "field 'ss1'");
    view = finder.findRequiredView(source, R.id.jianyi_text, "field 'jianyi_text'");
    target.jianyi_text = finder.castView(view, R.id.jianyi_text, "field 'jianyi_text'");
    view = finder.findRequiredView(source, R.id.contect, "field 'contect'");
    target.contect = finder.castView(view, R.id.contect, "field 'contect'");
    // check is cast to the type its field declares, so the layout view under this id must be
    // compatible with that type.
    view = finder.findRequiredView(source, R.id.check, "field 'check'");
    target.check = finder.castView(view, R.id.check, "field 'check'");
    // cs1_ly, then cs1 through cs10, are bound alternately with named views such as light and
    // tires. The order matters only for which missing id is reported first.
    view = finder.findRequiredView(source, R.id.cs1_ly, "field 'cs1_ly'");
    target.cs1_ly = finder.castView(view, R.id.cs1_ly, "field 'cs1_ly'");
    view = finder.findRequiredView(source, R.id.cs1, "field 'cs1'");
    target.cs1 = finder.castView(view, R.id.cs1, "field 'cs1'");
    view = finder.findRequiredView(source, R.id.light, "field 'light'");
    target.light = finder.castView(view, R.id.light, "field 'light'");
    view = finder.findRequiredView(source, R.id.tires, "field 'tires'");
    target.tires = finder.castView(view, R.id.tires, "field 'tires'");
    view = finder.findRequiredView(source, R.id.cs2, "field 'cs2'");
    target.cs2 = finder.castView(view, R.id.cs2, "field 'cs2'");
    view = finder.findRequiredView(source, R.id.oil, "field 'oil'");
    target.oil = finder.castView(view, R.id.oil, "field 'oil'");
    view = finder.findRequiredView(source, R.id.cs3, "field 'cs3'");
    target.cs3 = finder.castView(view, R.id.cs3, "field 'cs3'");
    view = finder.findRequiredView(source, R.id.brake, "field 'brake'");
    target.brake = finder.castView(view, R.id.brake, "field 'brake'");
    view = finder.findRequiredView(source, R.id.cs4, "field 'cs4'");
    target.cs4 = finder.castView(view, R.id.cs4, "field 'cs4'");
    view = finder.findRequiredView(source, R.id.spark, "field 'spark'");
    target.spark = finder.castView(view, R.id.spark, "field 'spark'");
    view = finder.findRequiredView(source, R.id.cs5, "field 'cs5'");
    target.cs5 = finder.castView(view, R.id.cs5, "field 'cs5'");
    view = finder.findRequiredView(source, R.id.wiper, "field 'wiper'");
    target.wiper = finder.castView(view, R.id.wiper, "field 'wiper'");
    view = finder.findRequiredView(source, R.id.cs6, "field 'cs6'");
    target.cs6 = finder.castView(view, R.id.cs6, "field 'cs6'");
    // battery, antifreeze, tank and power follow the same lookup-then-cast steps as every other
    // field here.
    view = finder.findRequiredView(source, R.id.battery, "field 'battery'");
    target.battery = finder.castView(view, R.id.battery, "field 'battery'");
    view = finder.findRequiredView(source, R.id.cs7, "field 'cs7'");
    target.cs7 = finder.castView(view, R.id.cs7, "field 'cs7'");
    view = finder.findRequiredView(source, R.id.antifreeze, "field 'antifreeze'");
    target.antifreeze = finder.castView(view, R.id.antifreeze, "field 'antifreeze'");
    view = finder.findRequiredView(source, R.id.cs8, "field 'cs8'");
    target.cs8 = finder.castView(view, R.id.cs8, "field 'cs8'");
    view = finder.findRequiredView(source, R.id.tank, "field 'tank'");
    target.tank = finder.castView(view, R.id.tank, "field 'tank'");
    view = finder.findRequiredView(source, R.id.cs9, "field 'cs9'");
    target.cs9 = finder.castView(view, R.id.cs9, "field 'cs9'");
    view = finder.findRequiredView(source, R.id.power, "field 'power'");
    target.power = finder.castView(view, R.id.power, "field 'power'");
    view = finder.findRequiredView(source, R.id.cs10, "field 'cs10'");
    target.cs10 = finder.castView(view, R.id.cs10, "field 'cs10'");
    // background is the last required lookup, so it is assigned only if every lookup and cast
    // before it has succeeded.
    view = finder.findRequiredView(source, R.id.background, "field 'background'");
    target.background = finder.castView(view, R.id.background, "field 'background'");
  }

  /**
   * Clears exactly the fields that bind assigns, in the same order, so a field added to bind needs
   * a matching null line here. The click listener on the title_tv1 view is not removed here, only
   * the field reference.
   */
  @Override public void unbind(T target) {
    // After unbind, any read of these fields on the target returns null until bind runs again.
    target.scrollView_screan = null;
    target.main_linera = null;
    target.gridviewPresentation = null;
    target.listViewIndex = null;
    target.linearLi1 = null;
    target.linearLi2 = null;
    target.linearLi3 = null;
    // viewLi and view_ly are cleared like the cast fields; their plain View type makes no
    // difference to unbinding.
    target.viewLi = null;
    target.view_ly = null;
    target.userNameTv = null;
    // Nulling title_tv1 drops the target's reference to the view, but the view still holds the
    // debounced listener that captured the target.
    target.title_tv1 = null;
    target.frameNumberTv = null;
    target.frame_xh_tv = null;
    target.carNumTv = null;
    target.carTimeTv = null;
    target.titleTv = null;
    target.linearFirst = null;
    target.physicalExaminationStatusImg = null;
    target.scrollView = null;
    target.relatBottom = null;
    target.context2 = null;
    target.wd_id = null;
    target.dqy_id = null;
    target.temperature = null;
    target.jcyj_id = null;
    target.number_jc = null;
    target.number_xh = null;
    target.NHTD_id = null;
    target.NHTD_name = null;
    target.zs_id = null;
    target.NHTD_id1 = null;
    target.Detection_environment = null;
    target.Test_basis = null;
    target.name = null;
    target.gridviewPresentation1 = null;
    target.listViewIndex1 = null;
    target.linearLi111 = null;
    target.linearLi21 = null;
    target.linearLi31 = null;
    target.sdsdas = null;
    // viewLi1, the second uncast field, is cleared here along with the suffixed group around it.
    target.viewLi1 = null;
    target.userNameTv1 = null;
    target.frameNumberTv1 = null;
    target.frame_xh_tv1 = null;
    target.carNumTv1 = null;
    target.carTimeTv1 = null;
    target.linearFirst1 = null;
    target.relatBottom1 = null;
    target.wd_id1 = null;
    target.dqy_id1 = null;
    target.temperature1 = null;
    target.jcyj_id1 = null;
    target.number_jc1 = null;
    target.number_xh1 = null;
    target.NHTD_id11 = null;
    target.NHTD_name1 = null;
    target.zs_id1 = null;
    target.NHTD_id111 = null;
    target.Detection_environment1 = null;
    target.Test_basis1 = null;
    target.name1 = null;
    // zongpanding and the suffixed scroll view are reset the same way as the earlier fields.
    target.zongpanding = null;
    target.scrollView_screan1 = null;
    target.linear11 = null;
    target.frameNumberTv2 = null;
    target.carNumTv2 = null;
    target.frame_xh_tv2 = null;
    target.carTimeTv2 = null;
    target.listViewIndex2 = null;
    target.name2 = null;
    target.car3 = null;
    target.car_ly = null;
    target.car_ss = null;
    target.ss1 = null;
    target.jianyi_text = null;
    target.contect = null;
    target.check = null;
    target.cs1_ly = null;
    // The cs1 through cs10 fields and their paired named views are cleared in the order bind
    // assigned them.
    target.cs1 = null;
    target.light = null;
    target.tires = null;
    target.cs2 = null;
    target.oil = null;
    target.cs3 = null;
    target.brake = null;
    target.cs4 = null;
    target.spark = null;
    target.cs5 = null;
    target.wiper = null;
    target.cs6 = null;
    target.battery = null;
    target.cs7 = null;
    target.antifreeze = null;
    target.cs8 = null;
    target.tank = null;
    target.cs9 = null;
    target.power = null;
    target.cs10 = null;
    // background is the final field cleared, matching the last assignment in bind.
    target.background = null;
  }
}
