/*
 * Shows a fixed help page. The layout from getRootViewId supplies a title view and a body text
 * view, which the generated binder assigns to title_tv and text. onInit reads a string extra named
 * FLAG from the launching intent and sets a fixed title. It then fills the body with the
 * navigation steps and notes chosen by that key.
 */
package com.android.bsch.lhprojectmanager.activity.region;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;

public class RegionContactusDetails extends BaseActivity{

    /**
     * Holds the key read from the intent; onInit replaces the empty default.
     */
    String mFlag = "";
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.text)
    TextView text;



    /**
     * The layout must provide the title_tv and text ids, since the binder looks both up as
     * required views.
     */
    @Override
    protected int getRootViewId() {
        return R.layout.contactus_details_activity;
    }

    /**
     * Left empty; all setup happens in onInit.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {

        // Callers must put a String under FLAG, because equals is called on this value directly
        // and getStringExtra yields null when the extra is absent.
        mFlag = getIntent().getStringExtra("FLAG");
        // The title is the same for every key; only the body text varies.
        title_tv.setText("问题详情");

            // Keys are compared exactly and case-sensitively, and the first match wins. A key that
            // matches no branch leaves the text view as it was.
            if (mFlag.equals("ContactusActivity")) {
                text.setText("首页→"+"点击“会员邀请函”"+
                        "→" + "进入“会员邀请函”页面");
            } else if (mFlag.equals("qvhuo")) {
                // A single newline breaks a line inside the TextView, and a doubled one leaves a
                // blank line between sections.
                text.setText("首页→" + "点击“公益使者管理”" +
                        "→" + "进入“公益使者管理”页面" + "→" + "输入手机号进行查询某一位公益使者或点击“直属”/“间接”/“终端”进行查看人数及信息" + "\n" + "\n" +
                        "注：" + "“公益使者管理”页面分为：统计功能、直属公益使者、间接公益使者和终端公益使者。该页面可以通过手机号进行查询" + "\n" + "\n" +
                        "每一位公益使者信息均显示为：车牌号、用户名、手机号、产品使用数量、公益使者数量、注册会员数量及激活会员数量。" + "\n");
                        } else if (mFlag.equals("shouhou")) {
                text.setText("首页→" + "点击“公益使者管理”" +
                        "→" + "进入“公益使者管理”页面" +
                        "→" + "点击“统计”" +
                        "→" + "进入“数" + "\n" + "据统计”页面" + "\n" + "\n" +
                        "注：" + "页面可以查询到直属公益使者、间接公益使者和终端公益使者的具体情况（什么时间段加入的、分别有多少人、排行榜）" + "\n" +
                        "排行榜显示：公益团队、团队消费额、个人会员量、团队会员量" + "\n");
            } else if (mFlag.equals("taocan")) {
                text.setText("首页→" + "点击“账户管理”按钮" +
                        "→" + "进入“收益账户”页面" +
                        "→" + "申请提现" +
                        "→" + "确认提现（注：提现预计隔日到账，节假日顺延）" + "\n" + "\n" +
                        "注：" + "首次提现需要绑定银行卡。提现记录页面陈列出每次提现的具体信息。");
            } else if (mFlag.equals("zhifu")) {
                text.setText("首页→" + "点击“账户管理”按钮" +
                        "→" + "进入“收益账户”页面" +
                        "→" + "收益总计部分可以分开查看" + "\n" + "\n" +
                        "注：" + "收益总计可以分别查询区域运营分润、消费奖励、车辆检测费、产品配送费、终端配送费。" + "\n");
            } else if (mFlag.equals("kucun")) {
                text.setText("首页→" + "点击“会员管理”按钮" + "→" +
                        "进入“会员管理”页面" + "→" + "通过手机号进行管理" + "\n" + "\n" +
                        "注：" + "会员管理页面上方的订单数量、已使用产品数量、消费金额、套餐购买数量查询。" + "\n" +
                        "    点击统计，进行会员数据统计，数据统计页面，该页面包含：注册会员、激活会员、套餐购买数量、预约取货数量及订单数量" + "\n");
            } else if (mFlag.equals("txguize")) {
                text.setText("首页" + "→" + "点击“库存管理”按钮" +
                        "→" + "进入“库存管理”页面" + "→" + "点击“调出”" +
                        "→ " + "点击“新增”" + "→" + "按照步骤进行操作" + "\n" + "\n" +
                        "注：" + "点击调出明细则可以按全部、在途、入库方式查询调出时间、调入地、类别、状态/详情、调出仓库、物料名称、实发数量、差异数额、来源数量、物料编码、批号。");
            } else if (mFlag.equals("peisong")) {
                text.setText("首页→" + "点击“库存管理”按钮" + "→" + "进入“库存管理”页面" + "→" +
                        "点击“调入”" + "\n");
            } else if (mFlag.equals("guanli")) {
                text.setText("首页→" + "点击“库存管理”按钮" + "→" + "进入“库存管理”页面" + "→" +
                        "点击“查询库存”" + "\n");
            } else if (mFlag.equals("caozuo")) {
                // This branch shows two navigation paths, labelled for querying and for operating,
                // followed by numbered rules for processing an order.
                text.setText("查询：首页→点击“订单管理”按钮→进入“预约取货订单”页面→点击“已预约”→输入车牌号或订单号或手机号进行查看某一订单信息" + "\n" + "\n" +
                        "操作：首页→点击“订单管理”→进入“预约取货订单”页面→点击“已预约”→输入车牌号或订单号或手机号进行查看某一订单信息" + "\n" +
                        "—-未绑车：点击“去绑车”→输入车牌号，点击“确认”按钮，成功添加车辆。" + "\n" +
                        "—-有车检：如未绑定车，需绑定车辆，绑定车后去完成车检，上传体检信息，最后扫码出库" + "\n" + "\n" +
                        "注：车检订单、大礼包订单和预约取货订单统一到预约取货订单中" + "\n" + "\n" +
                        "1.订单是否有关联车辆，若无，订单显示“去绑车”，点击“去绑车”按钮，添加车辆；" + "\n" +
                        "2.该订单是否包含车检：不包含，订单显示“扫码出库”按钮。点击进行扫码出库；包含车检，需先完成车检，完成后订单显示“扫码出库”按钮，点击扫码出库，进行出库流程；" + "\n" +
                        "3.扫码出库完成后，需要扫用户二维码确认订单完成。" + "\n");
            } else if (mFlag.equals("qvyutj")) {
                // This is the last branch and nothing follows the chain, so no default text is
                // set.
                text.setText("首页→点击“区域统计”→进入“数据统计”页面" + "\n" + "\n" +
                        "注： “数据统计”页面分为：直属会员、排行榜、注册会员、激活会员、购买280套餐、购买480套餐、购买产品量、扫码使用量、下单未取货量、注册未激活会员、激活未购买会员、使用完为购买、完成首次保养会员。" + "\n" +
                        "点击直属会员，进入直属会员统计页面，注册会员、激活会员、套餐购买数量、预约取货数量、订单数量。");
            }
        }
}
