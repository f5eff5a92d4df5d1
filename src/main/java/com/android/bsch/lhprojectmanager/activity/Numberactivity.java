/*
 * Shows a fixed help page for the flag passed in the launching intent. onInit sets a constant
 * heading, then picks a block of instruction text from the intent's FLAG extra and puts it in the
 * body TextView. The layout comes from getRootViewId, and both views are injected through the Bind
 * annotations before onInit reads them.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;

public class Numberactivity extends BaseActivity{
    @Override
    protected int getRootViewId() {
        return R.layout.contactus_details_activity;
    }
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.text)
    TextView text;
    String mFlag="";
    @Override
    protected void onInit() {
        // The launching intent has to carry a FLAG string extra, because each branch below calls
        // equals on mFlag directly.
        mFlag=getIntent().getStringExtra("FLAG");
        title_tv.setText("问题详情");
        // Each flag maps to one fixed text. A flag that matches no branch leaves the body with
        // whatever the layout already shows.
        if(mFlag.equals("ContactusActivity")){
            text.setText("查询：首页→点击“订单管理”→点击“预约取货订单” →点击“已预约”→输入车牌号/订单号/手机号进行查看某一订单信息\n" +
                    "\n" +
                    "操作：首页→点击“订单管理”→点击“预约取货订单”→点击“已预约”→输入车牌号/订单号/手机号进行查看某一订单信息\n" +
                    "     —-未绑车：点击“去绑车”→输入车牌号，点击“确认”按钮，成功添加车辆。\n" +
                    "—-有车检：如未绑定车，需绑定车辆，绑定车后去完成车检，上传体检信息，最后扫码出库\n" +
                    "\n" +
                    "注：车检订单、大礼包订单和预约取货订单统一到预约取货订单中\n" +
                    "1.订单是否有关联车辆，若无，订单显示“去绑车”，点击“去绑车”按钮，添加车辆；\n" +
                    "2.该订单是否包含车检：不包含，订单显示“扫码出库”按钮。点击进行扫码出库；包含车检，需先完成车检，完成后订单显示“扫码出库”按钮，点击扫码出库，进行出库流程。\n" +
                    "3.扫码出库完成后，需要扫用户二维码确认订单完成\n");
        }else if(mFlag.equals("qvhuo")){
            text.setText("查询：首页→点击“订单管理”→点击“预约取货订单” →点击“已取货”→输入车牌号/订单号/手机号进行查看某一订单信息\n");
        }else if(mFlag.equals("shouhou")){
            text.setText("首页→点击“账户管理”按钮→ “收益账户”页面→收益明细（可按当天、七天、一个人和更多进行筛选；）\n");
        }else if(mFlag.equals("taocan")){
            text.setText("首页→点击“账户管理”按钮→进入“收益账户”页面→申请提现→确认提现（注：提现预计隔日到账，节假日顺延）\n" +
                    "\n" +
                    "注：申请提现页面显示：中国建设银行的账户、提现金额（可用余额、可提现余额、正在提现余额、累计收入、累计提现）、确认提现及常见问题。\n");
        }else if(mFlag.equals("zhifu")){
            text.setText("首页→点击“库存管理”按钮→进入“库存管理”页面→点击“查询库存”→选择需要查看的商品名称→完成→查询（将会显示商品名称和商品数量。）\n");
        }else if(mFlag.equals("kucun")){
            // The "kucun" flag empties the body rather than keeping the layout's text.
            text.setText("");
        }else if(mFlag.equals("txguize")){
            text.setText("首页→点击“库存管理”按钮→进入“库存管理”页面→点击“调入”→点击“调入明细”\n" +
                    "\n" +
                    "注：调入明细可按：全部、在途、入库、进行查询。\n" +
                    "具体显示为：时间、调入地、类别、状态/详情、调出仓库、物料名称、实发数量、差异数额、来源数量、物料编码、批号。\n");
        }
    }

    /**
     * Left empty, so all of this screen's setup happens in onInit.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }
}
