/*
 * Shows a paged, searchable list of physical-examination entries and handles row taps according to
 * each entry's status. The base list activity supplies the recycler view, getAdapter builds the
 * adapter and row clicks, and getData fetches one page for the current keyword and appends it to
 * the field list, which row clicks index by position. mPage and pageModel's refresh flag are
 * shared state: the loading listener, the search icon and onResume set them before calling
 * getData, and the response callbacks read them to choose between replacing rows, appending rows
 * or rolling back the page number.
 */
package com.android.bsch.lhprojectmanager.activity.facilitator;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.PhysicalExaminationDetailsActivity2;
import com.android.bsch.lhprojectmanager.activity.usermodular.CartBaoGaoImageActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.UploadExaminationDetailsActivity;
import com.android.bsch.lhprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.lhprojectmanager.base.BaseListActivity;
import com.android.bsch.lhprojectmanager.model.PhysicalListModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AddPhysicalListActivity extends BaseListActivity {

   @Bind(R.id.xrecycler_view)
    XRecyclerView xrecyclerView;

    PhysicalListAdapter mPhysicalListAdapter;

    @Bind(R.id.keyword)
    EditText keyword;
    @Bind(R.id.search) ImageView search;
    @OnClick({R.id.back_button,R.id.button, R.id.search})
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.button:
                launch(AddPhysicalActivity.class);
                break;
            case R.id.search:
                //请求数据
                list.clear();
                mPhysicalListAdapter.refresh(list);
                mPhysicalListAdapter.notifyDataSetChanged();
                mPage = 1;
                getData(mPage, xrecyclerView);

                break;
        }
    }
   /**
    * Accumulated rows across all loaded pages. getData clears it on page 1 and appends each page,
    * and row clicks read it by adapter position.
    */
   List<PhysicalListModel> list=new ArrayList<>();
     List<PhysicalListModel> list2=new ArrayList<>();
     List<PhysicalListModel> list3=new ArrayList<>();

    String have_machine;

    /**
     * Taken from the common parameters of the latest list response, including error responses, and
     * passed on to the upload screen as an extra.
     */
    String is_blh_machine;

    @Override
    protected void getAdapter(XRecyclerView recyclerView) {
        /*获取适配器*/
        mPhysicalListAdapter = new PhysicalListAdapter(this);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.dp_10)
                .build());
        recyclerView.setAdapter(mPhysicalListAdapter);

        mPhysicalListAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener(){
            public void onItemClick(View view, int position) {
              // Status picks the outcome. "0" or "3" open the upload screen with the ids, plate,
              // user name, is_blh_machine and the flag "mianfei"; "2" only shows a toast; any
              // other status opens a report view.
              if(list.get(position).getStatus().equals("0")||list.get(position).getStatus().equals("3")){
                  Intent intent = new Intent(AddPhysicalListActivity.this, UploadExaminationDetailsActivity.class);
                  intent.putExtra("user_id",list.get(position).getUser_id());
                  intent.putExtra("Exam_id",list.get(position).getExam_id());
                  intent.putExtra("id",list.get(position).getId());
                  intent.putExtra("car_num",list.get(position).getLicence());
                  intent.putExtra("car_id",list.get(position).getCar_id());
                  intent.putExtra("user_name",list.get(position).getName());
                  intent.putExtra("is_blh_machine",is_blh_machine);
                  intent.putExtra("flag","mianfei");
                  startActivity(intent);
              }else if(list.get(position).getStatus().equals("2")){
                  Toast.makeText(AddPhysicalListActivity.this,"该体检报告尚未审核，不可以查看",Toast.LENGTH_SHORT).show();
              }else {
                  // A blank ewm_image opens the detailed examination screen with isupdate set to
                  // "false"; a non-blank one opens the image report for the exam id.
                  if(list.get(position).getEwm_image().equals("")){
                      Intent intent = new Intent(AddPhysicalListActivity.this, PhysicalExaminationDetailsActivity2.class);
                      intent.putExtra("username", list.get(position).getName());
                      intent.putExtra("engine_mode", list.get(position).getEngine_mode());
                      intent.putExtra("licence", list.get(position).getLicence());
                      intent.putExtra("id", list.get(position).getExam_id());
                      intent.putExtra("flag", "CarList");
                      intent.putExtra("isupdate", "false");
                      intent.putExtra("is_weizhen", "");
                      intent.putExtra("time",  list.get(position).getAppointment_time());
                      intent.putExtra("model",  ""+list.get(position).getModel());
                      startActivity(intent);
                  }else {
                      Intent intent=new Intent(AddPhysicalListActivity.this,CartBaoGaoImageActivity.class);
                      intent.putExtra("id", list.get(position).getExam_id());
                      startActivity(intent);
                  }
              }
            }
        });

    }

    @Override
    protected void getData(final int page, final XRecyclerView recyclerView) {

        // The page number goes out as a string, and the keyword is the box's current text, which
        // is empty when nothing was typed.
        ApiService.newInstance().getApiInterface().applyList(SharedPreferenceUtil.getInstance()
                        .getToken()
                ,BaseApplication.getId(),""+page,keyword.getText().toString(),
                VersionCode.getsystemtype(),
                VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<List<PhysicalListModel>>>(this) {
                    @Override
                    public void onSuccess(ResultModel<List<PhysicalListModel>> bean) {
                        is_blh_machine=bean.getCommonParams().getAdminInfo().getIs_blh_machine();

                        List<PhysicalListModel> list=new ArrayList<>();
                        list= bean.getInfo();
                        // Only a page-1 response resets the accumulated rows, so a refresh
                        // replaces them and a load-more adds to them. For example, pages 1 and 2
                        // of 10 rows each leave 20 rows.
                        if (page == 1) {
                            AddPhysicalListActivity.this.list.clear();
                        }
                        if (list != null) {
                            for (PhysicalListModel listBean:list ) {
                               AddPhysicalListActivity.this.list.add(listBean);
                            }
                        }
                        System.out.println("======page:"+page);
                        System.out.println("=====bean:"+list);

                        System.out.println("=====list:"+AddPhysicalListActivity.this.list);

                        // A null or empty page stops the refresh indicator, and on page 1 also
                        // empties the adapter. The load-more state stays as it was.
                        if(list==null||list.size()==0){
                            if (page == 1) {
                                mPhysicalListAdapter.refresh(AddPhysicalListActivity.this.list);
                                mPhysicalListAdapter.notifyDataSetChanged();
                            }
                            recyclerView.refreshComplete();
                        }else {
                            // The adapter branch follows pageModel's refresh flag, which the
                            // loading listener sets, not the page number. Load-more is enabled and
                            // then switched off when the page is short: with a page size of 10, a
                            // page of 7 rows marks the end.
                            if (pageModel.isRefresh()) {
                                mPhysicalListAdapter.refresh(list);
                                recyclerView.refreshComplete();
                                recyclerView.setLoadingMoreEnabled(true);
                                if(list.size()<pageModel.getPageSize()){
                                    recyclerView.setLoadingMoreEnabled(false);
                                }
                            } else {
                                mPhysicalListAdapter.loadMore(list);
                                recyclerView.setLoadingMoreEnabled(true);
                                if(list.size()<pageModel.getPageSize()){
                                    recyclerView.setLoadingMoreEnabled(false);
                                }
                                recyclerView.loadMoreComplete();

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<ResultModel<List<PhysicalListModel>>> call, Throwable t) {
                        super.onFailure(call, t);
                        // A failed load-more gives its page back so the next attempt asks for it
                        // again: if mPage was raised to 3 and page 3 fails, mPage returns to 2.
                        // The page == mPage check skips the rollback when a newer call, such as a
                        // refresh setting mPage to 1, has already moved it.
                        if (page > 1 && page == mPage) {
                            mPage = page - 1;
                        }
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                    }

                    @Override
                    protected void dealError(ResultModel<List<PhysicalListModel>> model) {
                        super.dealError(model);
                        // This is the same rollback as in onFailure, done after the base class has
                        // handled the error response. Both indicators are stopped so neither
                        // spinner stays visible.
                        is_blh_machine=model.getCommonParams().getAdminInfo().getIs_blh_machine();
                        if (page > 1 && page == mPage) {
                            mPage = page - 1;
                        }

                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();


                    }
                });
    }

    @Override
    protected int getxRecyclerView() {
        return R.id.xrecycler_view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen, including after AddPhysicalActivity finishes, throws away
        // the loaded rows and fetches page 1 again, so new entries and status changes show up.
        list.clear();
        mPhysicalListAdapter.refresh(list);
        mPhysicalListAdapter.notifyDataSetChanged();
        mPage = 1;
        getData(mPage, xrecyclerView);
    }

    @Override
    protected void onInit() {

        // Pull-to-refresh resets to page 1, and load-more pre-increments mPage. Each sets
        // pageModel's refresh flag first, because getData's success handler reads it to decide
        // between refresh and loadMore.
        xrecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                /*下拉刷新*/
                pageModel.setRefresh(true);
                mPage = 1;
                getData(mPage, xrecyclerView);
                xrecyclerView.refreshComplete();

            }

            @Override
            public void onLoadMore() {
                /*上拉加载更多*/
                pageModel.setRefresh(false);
                getData(++mPage, xrecyclerView);
                xrecyclerView.refreshComplete();
            }
        });


    }

    /**
     * The page currently requested, starting at 1. Load-more raises it; refresh, search and
     * onResume reset it; and it is lowered again when a later page fails.
     */
    private int mPage=1;

    @Override
    protected int getRootViewId() {
        return R.layout.add_physical_list;
    }
}
