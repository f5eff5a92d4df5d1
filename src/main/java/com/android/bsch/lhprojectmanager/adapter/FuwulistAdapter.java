/*
 * Shows a list of FuliseModle items in a RecyclerView through BaseRecyAdapter. Each row gets a
 * title, a price, a Glide-loaded image and a time. A tap on the row's ealay layout hands the
 * item's id to the Callback. The callback must be set through setCallback1 before any row is
 * tapped, because the click handler calls it without a null check.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.FuliseModle;
import com.bumptech.glide.Glide;

public class FuwulistAdapter extends BaseRecyAdapter<FuwulistAdapterHolde, FuliseModle> {



    public Callback getCallback1() {
        return callback1;
    }

    public void setCallback1(Callback callback1) {
        this.callback1 = callback1;
    }

    public Callback callback1;


    @Override
    protected void bindView(final FuwulistAdapterHolde holde, final FuliseModle fuliseModle, int position) {
        holde.name.setText(fuliseModle.getTitle());
        holde.money.setText(fuliseModle.getPrice());
        // Uses the image view's own context, so this adapter needs no stored Context. The
        // placeholder drawable shows until the URL loads.
        Glide.with(holde.img.getContext()).load(fuliseModle.getUrl()).asBitmap().placeholder(R.drawable.forum_default_img).into(holde.img);
        holde.time.setText(fuliseModle.getAdd_time());

        holde.ealay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is captured as a final variable, so each row reports the id of the
                // model it was bound with.
                callback1.callback(fuliseModle.getId());
            }
        });
    }

    @Override
    protected FuwulistAdapterHolde getHolder(View view) {
        return new FuwulistAdapterHolde(view);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.fuwulist_adapter;
    }

    /**
     * Receives the id of the tapped item.
     */
    public interface  Callback{
        public void callback(String id);
    }
}
