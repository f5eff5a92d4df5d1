/*
 * Builds the rows for a list or grid that compares a vehicle's current emission test with its
 * first test, then draws each row in getView. The constructor picks one of two fixed row sets by
 * the type string. "1" gives a header plus high-idle and low-idle gas rows. Any other value gives
 * a header plus three readings and their average. Each row pairs a measured metric (current value,
 * first value, change) with a separate limit or verdict entry shown in the right-hand columns. The
 * row set is built once, so showing different data needs a new adapter.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.ExaminationList;
import com.android.bsch.lhprojectmanager.model.ExhaustGas;
import com.android.bsch.lhprojectmanager.model.ExhaustQasCom;
import com.android.bsch.lhprojectmanager.model.Firstexhaustgas;
import com.android.bsch.lhprojectmanager.model.Level;
import com.android.bsch.lhprojectmanager.model.Limitvalues;

import java.util.ArrayList;
import java.util.List;

public class PresentationAdppter extends BaseAdapter {
    private Context context;
    /**
     * Filled only in the constructor and never changed afterwards; getCount, getItem and getView
     * all index into it by position.
     */
    private List<ExaminationList> list = new ArrayList<>();
    private ExhaustGas exhaustGas;
    /**
     * Kept as given, but getView styles each row from that row's own flag, not from this field.
     */
    private String type;
    private ExhaustQasCom exhaustQasCom;
    private Firstexhaustgas firstexhaustgas;

    /**
     * Each of od, fodr, odCom, limitvalueres and levelres is dereferenced without checks in the
     * chosen branch, so they must be non-null. The ExaminationList arguments run: label, current
     * value, first value, change, row flag, limit label, limit value; getView compares against
     * these header strings through getTypeName, getNum, getNumm, getDisparity, getType,
     * getPaifangxz and getLimitvalues.
     */
    public PresentationAdppter(Context context, ExhaustGas od, ExhaustQasCom odCom,
                               String type, Firstexhaustgas fodr, Limitvalues limitvalueres, Level levelres) {
        this.context = context;
        this.type = type;
        this.exhaustGas = od;
        this.exhaustGas = od;
        this.firstexhaustgas = fodr;
        // "1".equals(type) is null-safe, so a null type falls into the else branch. "1" builds 17
        // rows (header, 8 high-idle, 8 low-idle); anything else builds 5.
        if ("1".equals(type)) {
            // Header row: getView recognises it by these exact strings and gives it header
            // styling, so editing any of them changes how the header draws.
            list.add(new ExaminationList("车辆体检指标", "本次体检", "第一次体检", "较首次体检", "1", "排放限值标准", "排放限值"));
            // Row flag "1" marks the high-idle rows, which getView draws with the shang marker
            // image.
            list.add(new ExaminationList("碳氢化合物(HC)", od.getHCHigh(), fodr.getHCHigh(), odCom.getHCHigh_com(), "1", "高怠速HC限值", limitvalueres.getHCHighLimit()));
            list.add(new ExaminationList("一氧化碳(CO)", od.getCOHigh(), fodr.getCOHigh(), odCom.getCOHigh_com(), "1", "高怠速CO限值", limitvalueres.getCOHighLimit()));
            list.add(new ExaminationList("二氧化碳(CO2)", od.getCO2High(), fodr.getCO2High(), odCom.getCO2High_com(), "1", "高怠速CO排放判定", levelres.getCOHigh()));
            list.add(new ExaminationList("氧气(O2)", od.getO2High(), fodr.getO2High(), odCom.getO2High_com(), "1", "高怠速HC排放判定", levelres.getHCHigh()));
            // Concatenating with "" turns the value into a string, so getView can map "0"/"1" to
            // 否/是. For example, an isJudgeLambda of 1 becomes "1" and is shown as 是.
            list.add(new ExaminationList("氮氧化物(NOx)", od.getNOHigh(), fodr.getNOHigh(), odCom.getNOHigh_com(), "1", "是否对过量空气系数进行判定", "" + limitvalueres.getIsJudgeLambda()));
            list.add(new ExaminationList("高怠速转速", od.getRevHigh(), fodr.getRevHigh(), odCom.getRevHigh_com(), "1", "过量空气系数限值上限", limitvalueres.getLambdaUpLimit()));
            list.add(new ExaminationList("高怠速油温", od.getOilHigh(), fodr.getOilHigh(), odCom.getOilHigh_com(), "1", "过量空气系数限值下限", limitvalueres.getLambdaBelowLimit()));
            list.add(new ExaminationList("高怠速λ", od.getLambdaHigh(), fodr.getLambdaHigh(), odCom.getLambdaHigh_com(), "1", "过量空气系数Lambda排放判定", levelres.getLambda()));
            // The low-idle block reuses the high-idle gas labels, so the unit-icon rules in
            // getView apply to both blocks; flag "0" selects the xia marker.
            list.add(new ExaminationList("碳氢化合物(HC)", od.getHCLow(), fodr.getHCLow(), odCom.getHCLow_com(), "0", "是否有进行低怠速检测", "" + limitvalueres.getIsTestLI()));
            list.add(new ExaminationList("一氧化碳(CO)", od.getCOLow(), fodr.getCOLow(), odCom.getCOLow_com(), "0", "低怠速CO限值", limitvalueres.getCOLowLimit()));
            list.add(new ExaminationList("二氧化碳(CO2)", od.getCO2Low(), fodr.getCO2Low(), odCom.getCO2Low_com(), "0", "低怠速HC限值", limitvalueres.getHCLowLimit()));
            list.add(new ExaminationList("氧气(O2)", od.getO2Low(), fodr.getO2Low(), odCom.getO2Low_com(), "0", "低怠速CO排放判定", "" + levelres.getCOLow()));
            list.add(new ExaminationList("氮氧化物(NOx)", od.getNOLow(), fodr.getNOLow(), odCom.getNOLow_com(), "0", "低怠速HC排放判定", "" + levelres.getHCLow()));
            list.add(new ExaminationList("低怠速转速", od.getRevLow(), fodr.getRevLow(), odCom.getRevLow_com(), "0", "检测结果总判定", levelres.getFinalRes()));
            // An empty limit value makes getView print "/" in the limit column, matching the "/"
            // label.
            list.add(new ExaminationList("低怠速油温", od.getOilLow(), fodr.getOilLow(), odCom.getOilLow_com(), "0", "/", ""));
            list.add(new ExaminationList("低怠速λ", od.getLambdaLow(), fodr.getLambdaLow(), odCom.getLambdaLow_com(), "0", "/", ""));
        } else {
            // Every row in this branch carries flag "2", which makes getView hide the type_img
            // marker for all of them.
            list.add(new ExaminationList("车辆体检指标", "本次体检", "第一次体检", "较首次体检", "2", "排放限值标准", "排放限值"));
            list.add(new ExaminationList("第一次", od.getValue1(), fodr.getValue1(), odCom.getValue1_com(), "2", "检测结果总判定", levelres.getFinalRes()));
            list.add(new ExaminationList("第二次", od.getValue2(), fodr.getValue2(), odCom.getValue2_com(), "2", "怠速转", limitvalueres.getIdleRev()));
            list.add(new ExaminationList("第三次", od.getValue3(), fodr.getValue3(), odCom.getValue3_com(), "2", "光吸收系数限值", limitvalueres.getKlimit()));
            list.add(new ExaminationList("平均值", od.getAverage(), fodr.getAverage(), odCom.getAverage_com(), "2", "/", ""));
        }
    }

    @Override
    public int getCount() {
        // Always 17 or 5, depending on the constructor branch.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids; they stay stable because the list never changes after
        // construction.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when there is nothing to recycle. The ViewHolder stored as the
        // tag saves repeating the findViewById lookups on reused views. Inflating with a null
        // parent means the layout's root layout parameters are not applied.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview_presentation, null);
            holder = new ViewHolder();
            holder.name_tv = (TextView) convertView.findViewById(R.id.name_tv);
            holder.details_tv = (TextView) convertView.findViewById(R.id.details_tv);
            holder.range_tv = (TextView) convertView.findViewById(R.id.range_tv);
            holder.arrow_img = (ImageView) convertView.findViewById(R.id.arrow_img);
            holder.type_img = (ImageView) convertView.findViewById(R.id.type_img);
            holder.danwei = (ImageView) convertView.findViewById(R.id.danwei);
            holder.baifen = (ImageView) convertView.findViewById(R.id.baifen);
            holder.zhuansu = (ImageView) convertView.findViewById(R.id.zhuansu);
            holder.ssdu = (ImageView) convertView.findViewById(R.id.ssdu);
            holder.details_tv2 = (TextView) convertView.findViewById(R.id.details_tv2);
            holder.details_tvpai = (TextView) convertView.findViewById(R.id.details_tvpai);
            holder.details_name = (TextView) convertView.findViewById(R.id.details_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each unit icon's visibility is set in both branches because a recycled view keeps
        // whatever visibility its previous row left. HC and NOx rows get danwei in both the
        // high-idle and low-idle blocks.
        if (!list.get(position).getTypeName().equals("碳氢化合物(HC)") && !list.get(position).getTypeName().equals("氮氧化物(NOx)")) {
            holder.danwei.setVisibility(View.GONE);
        } else {
            holder.danwei.setVisibility(View.VISIBLE);
        }

        // CO, CO2 and O2 rows show the baifen icon; every other label hides it.
        if (!list.get(position).getTypeName().equals("一氧化碳(CO)") && !list.get(position).getTypeName().equals("二氧化碳(CO2)") && !list.get(position).getTypeName().equals("氧气(O2)")) {
            holder.baifen.setVisibility(View.GONE);
        } else {
            holder.baifen.setVisibility(View.VISIBLE);
        }

        // Only the high-idle speed row gets zhuansu; the low-idle speed and oil-temperature rows
        // get no unit icon at all.
        if (list.get(position).getTypeName().equals("高怠速转速")) {
            holder.zhuansu.setVisibility(View.VISIBLE);
        } else {
            holder.zhuansu.setVisibility(View.GONE);
        }

        if (list.get(position).getTypeName().equals("高怠速油温")) {
            holder.ssdu.setVisibility(View.VISIBLE);
        } else {
            holder.ssdu.setVisibility(View.GONE);
        }

        // The header hides the marker image; every row uses text size 15 for its name.
        if (list.get(position).getTypeName().equals("车辆体检指标")) {
            holder.type_img.setVisibility(View.GONE);
            holder.name_tv.setTextSize(15);
            holder.name_tv.setText(list.get(position).getTypeName());
        } else {
            holder.type_img.setVisibility(View.VISIBLE);
            holder.name_tv.setText(list.get(position).getTypeName());
            holder.name_tv.setTextSize(15);
        }


        // Limit column chain: null or empty gives "/", the header text is shown as is, "0" and "1"
        // become words, and any other value is shown raw with an icon. Example: a low-idle CO
        // verdict of "0" shows 合格.
        if (list.get(position).getLimitvalues() != null && !list.get(position).getLimitvalues().equals("")) {
            if (list.get(position).getLimitvalues().equals("排放限值")) {
                holder.details_tvpai.setText("" + list.get(position).getLimitvalues());
                holder.details_tvpai.setTextSize(15);

                Drawable drawable1 = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                holder.details_tvpai.setCompoundDrawables(null, null, null, null);
            } else {
                // The two yes/no questions turn "0" into 否. Every other row turns it into 合格,
                // including any limit whose value is exactly "0".
                if (list.get(position).getLimitvalues().equals("0")) {
                    if (list.get(position).getPaifangxz().equals("是否对过量空气系数进行判定")) {
                        holder.details_tvpai.setText("否");
                        Drawable drawable1 = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        holder.details_tvpai.setCompoundDrawables(null, null, null, null);

                    } else if (list.get(position).getPaifangxz().equals("是否有进行低怠速检测")) {
                        holder.details_tvpai.setText("否");
                        Drawable drawable1 = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        holder.details_tvpai.setCompoundDrawables(null, null, null, null);

                    } else {
                        holder.details_tvpai.setText("合格");
                        Drawable drawable1 = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        holder.details_tvpai.setCompoundDrawables(null, null, null, null);

                    }

                } else if (list.get(position).getLimitvalues().equals("1")) {
                    // With "1", the yes/no questions show 是 and every other row shows 不合格.
                    if (list.get(position).getPaifangxz().equals("是否对过量空气系数进行判定")) {
                        holder.details_tvpai.setText("是");
                        Drawable drawable1 = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        holder.details_tvpai.setCompoundDrawables(null, null, null, null);

                    } else if (list.get(position).getPaifangxz().equals("是否有进行低怠速检测")) {
                        holder.details_tvpai.setText("是");
                        Drawable drawable1 = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        holder.details_tvpai.setCompoundDrawables(null, null, null, null);

                    } else {
                        holder.details_tvpai.setText("不合格");
                        Drawable drawable1 = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        holder.details_tvpai.setCompoundDrawables(null, null, null, null);

                    }

                } else {
                    // Raw values such as numeric limits get the physical_examination_company
                    // drawable on the right. setBounds must run first because setCompoundDrawables
                    // draws using the bounds already set on the drawable.
                    holder.details_tvpai.setText("" + list.get(position).getLimitvalues());
                    Drawable drawable1 = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    holder.details_tvpai.setCompoundDrawables(null, null, drawable1, null);
                }

            }
        } else {
            // Null or empty limit values, such as the trailing "/" rows, show "/" and clear any
            // drawable a recycled view carried.
            holder.details_tvpai.setText("/");
            Drawable drawable1 = context.getResources().getDrawable(R.mipmap.physical_examination_company);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            holder.details_tvpai.setCompoundDrawables(null, null, null, null);
        }


        // getPaifangxz is dereferenced here before the null fallback below, so the limit label
        // must be non-null. The header label gets size 15.
        if (list.get(position).getPaifangxz().equals("排放限值标准")) {
            holder.details_name.setTextSize(15);
            holder.details_name.setText("" + (list.get(position).getPaifangxz() != null ? list.get(position).getPaifangxz() : "/"));

        } else {
            holder.details_name.setText("" + (list.get(position).getPaifangxz() != null ? list.get(position).getPaifangxz() : "/"));

        }


        // Current-value column: the header is recognised by its text, and a null value is shown as
        // "/".
        if ("本次体检".equals(list.get(position).getNum())) {
            holder.details_tv.setTextSize(15);
            holder.details_tv.setText("" + (list.get(position).getNum() != null ? list.get(position).getNum() : "/"));


            Drawable drawable1 = context.getResources().getDrawable(R.mipmap.physical_examination_company);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            holder.details_tv.setCompoundDrawables(null, null, null, null);
        } else {
            holder.details_tv.setText("" + (list.get(position).getNum() != null ? list.get(position).getNum() : "/"));

        }
        holder.details_tv.setText("" + (list.get(position).getNum() != null ? list.get(position).getNum() : "/"));

        String w = list.get(position).getNumm();
        // First-test column, handled the same way as the current-value column.
        if ("第一次体检".equals(list.get(position).getNumm())) {
            System.out.println("======wwwww:" + list.get(position).getNumm());
            holder.details_tv2.setTextSize(15);
            holder.details_tv2.setText("" + (list.get(position).getNumm() != null ? list.get(position).getNumm() : "/"));

            System.out.println("======wwwww2222:" + list.get(position).getNumm());

            Drawable drawable1 = context.getResources().getDrawable(R.mipmap.physical_examination_company);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            holder.details_tv2.setCompoundDrawables(null, null, null, null);
        } else {
            holder.details_tv2.setText("" + (list.get(position).getNumm() != null ? list.get(position).getNumm() : "/"));

        }
        // Change column: the header shows its text with no arrow. Other values choose between no
        // arrow, a down arrow or an up arrow.
        String disparity = list.get(position).getDisparity();
        if ("较首次体检".equals(disparity)) {
            holder.arrow_img.setVisibility(View.GONE);
            holder.range_tv.setTextSize(15);
            holder.range_tv.setText(disparity);
        } else {
            // Example: "0" or "7" is shown as plain text with no arrow.
            if (disparity == null || disparity.length() <= 1) {//空值或过短的差值不显示箭头
                holder.arrow_img.setVisibility(View.GONE);
                holder.range_tv.setText(disparity);
            } else {
                // "暂无比较" is checked first, so it never reaches parseDouble. Values that parse to
                // zero, such as "0.00", show no arrow. Any other text longer than one character
                // must be numeric here, or Double.parseDouble throws NumberFormatException.
                if ("暂无比较".equals(disparity) || 0 == Double.parseDouble(disparity)) {
                    holder.arrow_img.setVisibility(View.GONE);
                    holder.range_tv.setText(disparity);
                } else {
                    // The sign is read from the first character only.
                    String s = disparity.substring(0, 1);
                    if ("-".equals(s)) {
                        // Every "-" is replaced with a space, so "-1.5" is shown as " 1.5" beside
                        // the down arrow; "2.3" keeps its text and gets the up arrow.
                        String s1 = disparity.replace("-", " ");
                        holder.arrow_img.setVisibility(View.VISIBLE);
                        holder.arrow_img.setImageResource(R.mipmap.car_down_arrow);
                        holder.range_tv.setText("" + s1);
                    } else {
                        holder.arrow_img.setVisibility(View.VISIBLE);
                        holder.arrow_img.setImageResource(R.mipmap.upward_arrow);
                        holder.range_tv.setText("" + disparity);
                    }
                }
            }
        }
        // Flag "1" sets the shang background and "0" the xia background. Any other flag, as in
        // every row of the non-"1" mode, hides the marker. The header in "1" mode still gets a
        // background but stays hidden from the earlier step.
        if ("1".equals(list.get(position).getType())) {
            holder.type_img.setBackgroundResource(R.mipmap.shang);
        } else if ("0".equals(list.get(position).getType())) {
            holder.type_img.setBackgroundResource(R.mipmap.xia);
        } else {
            holder.type_img.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the row's looked-up child views so that recycled rows skip findViewById; getView
     * creates one per inflated view and stores it as that view's tag.
     */
    static class ViewHolder {
        TextView name_tv;
        TextView details_tv;
        TextView details_tv2;
        TextView range_tv;
        ImageView arrow_img;
        ImageView type_img;
        ImageView danwei;
        ImageView baifen;
        ImageView zhuansu;
        ImageView ssdu;
        TextView details_name;
        TextView details_tvpai;
    }
}
