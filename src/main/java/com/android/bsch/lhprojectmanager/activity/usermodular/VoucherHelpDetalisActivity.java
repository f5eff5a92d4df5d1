/*
 * Fills one help page of questions and answers according to the voucher-type title passed in the
 * starting intent. onInit reads the title, picks one of three branches, and writes the heading,
 * the visibility of the question rows, the question and answer texts and, for two types, a note
 * read from string resources. After that, tapping a question row toggles its answer and arrow
 * icon. A per-row flag keeps track of whether each answer is open. The view fields must already be
 * bound before onInit runs.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;

public class VoucherHelpDetalisActivity extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView title_tv;

    /**
     * Holds the title extra that selects which help content is shown; it is compared by exact
     * string equality.
     */
    String mFlag = "";

    @Bind(R.id.que_1)
    LinearLayout que_1;
    @Bind(R.id.que_2)
    LinearLayout que_2;
    @Bind(R.id.que_3)
    LinearLayout que_3;
    @Bind(R.id.que_4)
    LinearLayout que_4;
    @Bind(R.id.que_5)
    LinearLayout que_5;
    @Bind(R.id.tv_voucherhelp_detali_note)
    TextView tv_voucherhelp_detali_note;
    //问题
    @Bind(R.id.que_1_title)
    TextView que_1_title;
    @Bind(R.id.que_2_title)
    TextView que_2_title;
    @Bind(R.id.que_3_title)
    TextView que_3_title;
    @Bind(R.id.que_4_title)
    TextView que_4_title;
    @Bind(R.id.que_5_title)
    TextView que_5_title;
    //答案
    @Bind(R.id.que_1_desc)
    TextView que_1_desc;
    @Bind(R.id.que_2_desc)
    TextView que_2_desc;
    @Bind(R.id.que_3_desc)
    TextView que_3_desc;
    @Bind(R.id.que_4_desc)
    TextView que_4_desc;
    @Bind(R.id.que_5_desc)
    TextView que_5_desc;
    //右侧展开图标
    @Bind(R.id.que_1_img)
    ImageView que_1_img;
    @Bind(R.id.que_2_img)
    ImageView que_2_img;
    @Bind(R.id.que_3_img)
    ImageView que_3_img;
    @Bind(R.id.que_4_img)
    ImageView que_4_img;
    @Bind(R.id.que_5_img)
    ImageView que_5_img;
    @Bind(R.id.viewq1)
    View viewq1;
    @Bind(R.id.viewq2)
    View viewq2;
    @Bind(R.id.viewq3)
    View viewq3;
    @Bind(R.id.viewq4)
    View viewq4;
    @Bind(R.id.viewq5)
    View viewq5;
    @Bind(R.id.viewq1d)
    View viewq1d;
    @Bind(R.id.viewq2d)
    View viewq2d;
    @Bind(R.id.viewq3d)
    View viewq3d;
    @Bind(R.id.viewq4d)
    View viewq4d;
    @Bind(R.id.viewq5d)
    View viewq5d;
    /**
     * Per-row toggle state: "0" means the answer is treated as collapsed and "1" as expanded. Only
     * onClick reads or changes these, and every row starts at "0".
     */
    String mark1 = "0";
    String mark2 = "0";
    String mark3 = "0";
    String mark4 = "0";
    String mark5 = "0";

    /**
     * Layout that must contain every id bound to this activity's fields, since each binding is
     * required.
     */
    @Override
    protected int getRootViewId() {
        return R.layout.activity_voucher_help_detalis;
    }

    /**
     * Left empty; all setup happens in onInit instead.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        // The extra key must match the one used by the starting activity. Titles other than the
        // three below match no branch, so the page keeps its layout defaults.
        mFlag = getIntent().getStringExtra("voucher_help_title_CONTENT");
        // Starter-gift-pack branch: it shows only three questions and hides rows 4 and 5 along
        // with their viewq4, viewq5, viewq4d and viewq5d dividers. It never sets the note text.
        if (mFlag.equals("入门大礼包券使用说明")) {
            title_tv.setText("入门大礼包券使用说明");
            que_1.setVisibility(View.VISIBLE);
            que_2.setVisibility(View.VISIBLE);
            que_3.setVisibility(View.VISIBLE);
            que_4.setVisibility(View.GONE);
            que_5.setVisibility(View.GONE);
            viewq4.setVisibility(View.GONE);
            viewq5.setVisibility(View.GONE);
            viewq4d.setVisibility(View.GONE);
            viewq5d.setVisibility(View.GONE);

            // Only the first three title and answer views get text here; rows 4 and 5 are hidden,
            // so their layout text is never seen.
            que_1_title.setText("1.Q:如何获取入门大礼包券？");
            que_2_title.setText("2.Q:何时使用入门大礼包券？");
            que_3_title.setText("3.Q:入门大礼包券是否可以转让？");

            que_1_desc.setText("A:当您注册成为示例网会员后，系统将会自动发送入门大礼包券到您的“抵用券”中。");
            que_2_desc.setText("A:当您需要预约车检时，点开入门大礼包券，即可预约爱车健康驿站及车检时间。");
            que_3_desc.setText("A:该券只限于所预约的车辆使用，不可以转让。");

        } else if (mFlag.equals("加油券使用说明")) {
            // Fuel-voucher branch: it shows all five rows and leaves the divider views in their
            // layout state.
            title_tv.setText("加油券使用说明");
            que_1.setVisibility(View.VISIBLE);
            que_2.setVisibility(View.VISIBLE);
            que_3.setVisibility(View.VISIBLE);
            que_4.setVisibility(View.VISIBLE);
            que_5.setVisibility(View.VISIBLE);

            que_1_title.setText("1.Q:如何获得加油券？ ");
            que_2_title.setText("2.Q:加油券能补多少？");
            que_3_title.setText("3.Q:如何使用加油券？ ");
            que_4_title.setText("4.Q:加油券是否可以转让和售卖？");
            que_5_title.setText("5.Q:加油券是否有有效期？");

            que_1_desc.setText("A:每扫码使用1支晨光车用营养液，即可获得1张加油券，享受加油补贴。");
            // A single answer built from three lines joined with \n, one for each package tier.
            que_2_desc.setText("A:免费入门大礼包：可享受5次加油环保补贴；每升补贴1元，每次加油最高补贴50元。\n" +
                    "新人优享套餐：可享受5次加油环保补贴；每升补贴1元，每次加油最高补贴100元。\n" +
                    "汇喜套餐/汇悦套餐：可享受10次加油环保补贴；每升补贴1元，每次加油最高补贴100元。");
            que_3_desc.setText("A:点击进入“加油券”，填写加油需求信息（加油品种、加油数量或加油金额），获取“星辰支付码”，完成加油后，出示“星辰支付码”由加油站员工扫码完成支付。");
            que_4_desc.setText("A:加油券不得转让或售卖。");
            que_5_desc.setText("A:当您的加油券生成支付码后，有效期为两个小时；同时，加油券上也会标注有效期。");

            // The note comes from a string resource rather than a literal, unlike the other texts
            // on this page.
            tv_voucherhelp_detali_note.setText(getResources().getString(R.string.voucher_help_problem_2_note));
        } else if (mFlag.equals("保养券使用说明")) {
            title_tv.setText("保养券使用说明");
            que_1.setVisibility(View.VISIBLE);
            que_2.setVisibility(View.VISIBLE);
            que_3.setVisibility(View.VISIBLE);
            que_4.setVisibility(View.VISIBLE);
            que_5.setVisibility(View.VISIBLE);

            que_1_title.setText("1.Q:如何获取保养券？ ");
            que_2_title.setText("2.Q:什么是保养券拼图？如何点亮保养券？");
            que_3_title.setText("3.Q:如何了解保养券生成情况？");
            que_4_title.setText("4.Q:如何使用保养券？");
            que_5_title.setText("5.Q:保养券是否可以转让？");

            que_1_desc.setText("A:此保养券只有扫码使用（入门大礼包/新人优享/汇喜/汇悦）套餐中的营养液才可获得。");
            que_2_desc.setText("A:星辰保养券是以拼图形式呈现的，每使用一只营养液并通过首页“扫一扫”来扫描二维码，即可点亮一块拼图。扫描10支营养液，拼图可全部点亮，拼齐成为一张完整的保养券。");
            que_3_desc.setText("A:保养券是以点亮拼图的形式呈现的，您可以点开“抵用券”查看“保养券”是否完全点亮。同时，保养券右边有文字提示生成状态及使用状态。");
            que_4_desc.setText("A:当您得到一张完整的保养券，点开保养券，点击右上角“兑换”，选择汽修厂，预约服务工位和服务时间，按照预约时间前往汽修厂领取润滑油并享受保养和车检服务。");
            que_5_desc.setText("A:保养券不得转让或售卖");

            tv_voucherhelp_detali_note.setText(getResources().getString(R.string.voucher_help_problem_3_note));
        }
    }


    @OnClick({R.id.que_1, R.id.que_2, R.id.que_3, R.id.que_4, R.id.que_5})
    public void onClick(View view) {
        // Ids outside the five rows fall through the switch and do nothing.
        switch (view.getId()) {
            //问题点击：展开或收起答案
            case R.id.que_1:
                // Toggles the first answer: with mark1 at "0", a tap sets it to "1", shows
                // que_1_desc and switches the icon to yijian_more. A second tap sets it back to
                // "0", hides the answer and restores yijian_next.
                if (mark1.equals("0")) {
                    mark1 = "1";
                    que_1_desc.setVisibility(View.VISIBLE);
                    que_1_img.setImageResource(R.mipmap.yijian_more);
                } else {
                    mark1 = "0";
                    que_1_desc.setVisibility(View.GONE);
                    que_1_img.setImageResource(R.mipmap.yijian_next);
                }
                break;
            // Same toggle for row 2, driven only by mark2, so each row opens and closes on its
            // own.
            case R.id.que_2:
                if (mark2.equals("0")) {
                    mark2 = "1";
                    que_2_desc.setVisibility(View.VISIBLE);
                    que_2_img.setImageResource(R.mipmap.yijian_more);
                } else {
                    mark2 = "0";
                    que_2_desc.setVisibility(View.GONE);
                    que_2_img.setImageResource(R.mipmap.yijian_next);
                }
                break;
            // Same toggle for row 3, using mark3.
            case R.id.que_3:
                if (mark3.equals("0")) {
                    mark3 = "1";
                    que_3_desc.setVisibility(View.VISIBLE);
                    que_3_img.setImageResource(R.mipmap.yijian_more);
                } else {
                    mark3 = "0";
                    que_3_desc.setVisibility(View.GONE);
                    que_3_img.setImageResource(R.mipmap.yijian_next);
                }
                break;
            // Same toggle for row 4, using mark4; in the starter branch this row is hidden, so it
            // cannot be tapped.
            case R.id.que_4:
                if (mark4.equals("0")) {
                    mark4 = "1";
                    que_4_desc.setVisibility(View.VISIBLE);
                    que_4_img.setImageResource(R.mipmap.yijian_more);
                } else {
                    mark4 = "0";
                    que_4_desc.setVisibility(View.GONE);
                    que_4_img.setImageResource(R.mipmap.yijian_next);
                }
                break;
            // Same toggle for row 5, using mark5; it is also hidden in the starter branch.
            case R.id.que_5:
                if (mark5.equals("0")) {
                    mark5 = "1";
                    que_5_desc.setVisibility(View.VISIBLE);
                    que_5_img.setImageResource(R.mipmap.yijian_more);
                } else {
                    mark5 = "0";
                    que_5_desc.setVisibility(View.GONE);
                    que_5_img.setImageResource(R.mipmap.yijian_next);
                }
                break;
        }
    }
}
