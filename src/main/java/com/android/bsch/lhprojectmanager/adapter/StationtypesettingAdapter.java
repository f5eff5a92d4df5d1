/*
 * Binds station types in a RecyclerView through BaseRecyAdapter. Each card shows the name,
 * description and estimated hours. Type "0" shows the card collapsed, and any other type expands
 * it and fetches its stations from the server into a nested list. Tapping the header flips the
 * type between "0" and "1" and redraws all items, which runs bindView again and starts a new fetch
 * for every expanded card. Edit, delete and start taps go to the Stationbjonclic listener, which
 * must be set beforehand.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.WorksMole;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class StationtypesettingAdapter extends BaseRecyAdapter<Stationtypesettinghodle, WorksMole> {

    private Stationbjonclic stationbjonclic;

    public Stationbjonclic getStationbjonclic() {
        return stationbjonclic;
    }

    public void setStationbjonclic(Stationbjonclic stationbjonclic) {
        this.stationbjonclic = stationbjonclic;
    }

    /**
     * Shared by all cards: each successful fetch clears it and refills it from that response, so
     * it holds only the latest fetched stations.
     */
    List<WorksMole> list1 = new ArrayList<>();
    MyListAdapter myListAdapter;

    @Override
    protected Stationtypesettinghodle getHolder(View itemView) {
        return new Stationtypesettinghodle(itemView);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.stationtypesettinghodle_item;
    }

    @Override
    protected void bindView(final Stationtypesettinghodle holder, final WorksMole wrksMole, final int i) {

        // The tag records which model this holder shows. The async callback compares against it to
        // discard responses that arrive after the holder has been rebound to another item.
        holder.list_view.setTag(wrksMole);
        // A null name, description or time falls back to the bare label or empty text. Hours get
        // an "h" suffix, so a work_time of "2" shows as 预计时间段：2h.
        holder.gw_name.setText(wrksMole.getName() != null ? "工位类型名称：" + wrksMole.getName() : "工位类型名称：");
        holder.gw_ms1.setText(wrksMole.getDescription() != null ? wrksMole.getDescription() : "");
        holder.gw_time.setText(wrksMole.getWork_time() != null ? "预计时间段：" + wrksMole.getWork_time() + "h" : "预计时间段：");
        // getType must not be null here. Type "0" hides the nested list and shows the right arrow.
        // Any other value shows the down arrow and requests this type's stations using the stored
        // token, the application id and the model id.
        if (wrksMole.getType().equals("0")) {
            holder.list_view.setVisibility(View.GONE);
            holder.img.setImageResource(R.mipmap.towards_the_right);
        } else {
            holder.list_view.setVisibility(View.VISIBLE);
            holder.img.setImageResource(R.mipmap.white_down_arrow);


            ApiService.newInstance().getApiInterface().stationList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), wrksMole.getId()).enqueue(new OnResponseListener<ResultModel<List<WorksMole>>>(holder.img.getContext()) {
                @Override
                public void onSuccess(ResultModel<List<WorksMole>> model) {
                    // Skips the result if the holder now shows another model (compared by
                    // reference) or if the card was collapsed while the request was in flight.
                    if (holder.list_view.getTag() != wrksMole || wrksMole.getType().equals("0")) {
                        return;
                    }


                    if (list1!=null){
                        list1.clear();
                    }
                    list1.addAll(model.getInfo());

                    holder.list_view.setVisibility(View.VISIBLE);
                    holder.list_view.setDividerHeight(10);
                    // Builds a new MyListAdapter from this response on every success, handing it
                    // the adapter's list field and this card's position.
                    myListAdapter = new MyListAdapter(model.getInfo(), holder.img.getContext(), list, i);
                    holder.list_view.setAdapter(myListAdapter);

                }
            });
        }
        // Only changes the model's type; the full redraw is what hides the nested list or triggers
        // the fetch.
        holder.gw_relay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wrksMole.getType().equals("0")) {
                    wrksMole.setType("1");
                    StationtypesettingAdapter.this.notifyDataSetChanged();
                } else {
                    wrksMole.setType("0");
                    StationtypesettingAdapter.this.notifyDataSetChanged();
                }
            }
        });


        holder.bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stationbjonclic.edit(wrksMole);
            }
        });

        holder.sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes the position this card was bound at along with the id.
                stationbjonclic.delete(wrksMole.getId(), i);
            }
        });

        holder.button_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stationbjonclic.starict(wrksMole.getId());
            }
        });
    }


    /**
     * Callbacks for a card's edit, delete and start actions; the click handlers call them without
     * a null check.
     */
    public interface Stationbjonclic {
        void edit(WorksMole worksMole);

        void delete(String id, int posiion);

        void starict(String id);
    }


}
