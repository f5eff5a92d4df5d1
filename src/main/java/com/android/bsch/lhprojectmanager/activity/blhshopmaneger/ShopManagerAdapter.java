/*
 * Shows delivery orders as list rows and opens the outbound screen for orders still waiting to
 * ship. bindView reads the item at position, fills the holder's text views, switches the time
 * label and logistics row by status, and either wires or disables the row tap.
 */
package com.android.bsch.lhprojectmanager.activity.blhshopmaneger;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.lhprojectmanager.model.GetDeliverOrderListModel;

public class ShopManagerAdapter extends BaseRecyAdapter<ShopHolderHolder, GetDeliverOrderListModel> {
  /**
   * Must be set through setContext before a row is tapped, because the click handler starts the
   * activity from it.
   */
  private Context context;
  private  int number;

  public void setContext(Context context) {
    this.context = context;
  }

  @Override
  protected void bindView(ShopHolderHolder holder, GetDeliverOrderListModel model,final int position) {

     // A waiting-to-ship order has no logistics id yet, so that row is hidden and the label reads
     // order time. Other statuses show the logistics id under a ship-time label. Both branches set
     // every value because holders are reused for other rows.
     if (list.get(position).getStatus().equals("WAIT_SELLER_SEND_GOODS")){
       holder.wuliu_id.setVisibility(View.GONE);
       holder.wuliu_num.setText("");
       holder.time.setText("下单时间");
     }else {
       holder.wuliu_id.setVisibility(View.VISIBLE);
       holder.wuliu_num.setText(list.get(position).getLogistics_id());
       holder.time.setText("发货时间");
     }
    holder.lq_xm.setText(list.get(position).getOrdersn());
    holder.cp_lince.setText( list.get(position).getTitle());
    holder.lq_number.setText(  list.get(position).getTrl());
    holder.cp_number.setText(list.get(position).getCreateTime());
    holder.lq_time.setText(list.get(position).getAddInfo());
    // Joins the num entries with newlines and no trailing break: entries A and B give A, a
    // newline, then B, and an empty list gives an empty string.
    String nums="";
      if (list.get(position).getNum().size()>0){
        for (int i=0;i<list.get(position).getNum().size();i++){
          if ((i+1)==list.get(position).getNum().size()){
            nums+=list.get(position).getNum().get(i);
          }else {
            nums+=list.get(position).getNum().get(i)+"\n";
          }

        }
      }
    holder.shopp_lince.setText(nums);

         if (list.get(position).getStatus().equals("WAIT_SELLER_SEND_GOODS")){
           // Only waiting-to-ship rows open ShopSellingTreasuryActivity, passing the order id with
           // TYPE 2 and empty LBID and TRASN; position is final so the listener can read it.
           holder.itemly.setClickable(true);
           holder.itemly.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
               Intent intent=new Intent(context,ShopSellingTreasuryActivity.class);
               intent.putExtra("ID",list.get(position).getId());
               intent.putExtra("LBID","");
               intent.putExtra("TYPE","2");
               intent.putExtra("TRASN","");
               context.startActivity(intent);
             }
           });
         }else {
           // Other rows are made unclickable because a reused holder may still carry the listener
           // from a waiting row.
           holder.itemly.setClickable(false);
         }
  }

  @Override
  protected ShopHolderHolder getHolder(View view) {
    return new ShopHolderHolder(view);
  }

  @Override
  protected int getItemLayout() {
    return R.layout.shopmanager_item;
  }
}
