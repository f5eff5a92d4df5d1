/*
 * Builds a fixed table of emission-test rows once in the constructor, from exhaust readings, limit
 * values and judgement results, and then renders each row into a recycled list item. The type
 * argument picks the table's shape. With "1" the table has a header plus high-idle and low-idle
 * gas readings; any other value gives a header plus three readings and their average. getView
 * reads each row's fields to choose unit icons, the limit or verdict text, and an up or down
 * marker image. Rows are added only in the constructor, so the row count stays fixed for the
 * adapter's life.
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
import com.android.bsch.lhprojectmanager.model.ExaminationList1;
import com.android.bsch.lhprojectmanager.model.ExhaustGas;
import com.android.bsch.lhprojectmanager.model.ExhaustQasCom;
import com.android.bsch.lhprojectmanager.model.Firstexhaustgas;
import com.android.bsch.lhprojectmanager.model.Level;
import com.android.bsch.lhprojectmanager.model.Limitvalues;

import java.util.ArrayList;
import java.util.List;

public class PresentationAdppter1 extends BaseAdapter {
    private Context context;
    /**
     * Rows of the table in display order; row 0 is the header row in both branches, and nothing
     * adds or removes rows after construction.
     */
    private List<ExaminationList1> list = new ArrayList<>();
    private ExhaustQasCom exhaustQasCom;
    private ExhaustGas exhaustGas;
    private Firstexhaustgas firstexhaustgas;
    /**
     * Only "1" selects the idle-speed table; any other value, null included, falls into the
     * averaged-readings branch because "1".equals(null) is false.
     */
    private String type;

    /**
     * exhaustGas, limitvalues and levelSubjudge are dereferenced in both branches, so none of them
     * may be null when the adapter is built.
     */
    public PresentationAdppter1(Context context, ExhaustGas exhaustGas, ExhaustQasCom exhaustQasCom, String type, Firstexhaustgas firstexhaustgas,
                                Limitvalues limitvalues, Level levelSubjudge) {
        this.context = context;
        this.type = type;
        this.exhaustGas = exhaustGas;
        this.exhaustGas = exhaustGas;
        this.firstexhaustgas = firstexhaustgas;
        if ("1".equals(type)) {
            // A is the midpoint and B the half-width of the lambda limit band. For an upper limit
            // "1.03" and a lower limit "0.97", A = 1.00 and B = 0.03, shown as "1.00±0.03". Both
            // strings must parse as doubles, or parseDouble throws and the adapter is never
            // created.
            Double A = (Double.parseDouble(limitvalues.getLambdaUpLimit()) + Double.parseDouble(limitvalues.getLambdaBelowLimit())) / 2;
            Double B = (Double.parseDouble(limitvalues.getLambdaUpLimit()) - Double.parseDouble(limitvalues.getLambdaBelowLimit())) / 2;
            // Header row: getView recognises it by these literal label strings to apply header
            // styling, so changing a label here changes how that row is drawn.
            list.add(new ExaminationList1("车辆体检指标", "本次体检", "1","排放限值","判定"));
            // High-idle rows carry "1" as the third argument; only HC, CO and lambda get a limit
            // and a verdict, while the other rows pass "/" for both.
            list.add(new ExaminationList1("碳氢化合物(HC)", exhaustGas.getHCHigh(), "1", limitvalues.getHCHighLimit() + "",levelSubjudge.getHCHigh()));
            list.add(new ExaminationList1("一氧化碳(CO)(%)", exhaustGas.getCOHigh(), "1",  limitvalues.getCOHighLimit() + "",levelSubjudge.getCOHigh()));
            list.add(new ExaminationList1("二氧化碳(CO2)(%)", exhaustGas.getCO2High(), "1",  "/",  "/"));
            list.add(new ExaminationList1("氧气(O2)(%)", exhaustGas.getO2High(), "1",  "/",  "/"));
            list.add(new ExaminationList1("氮氧化物(NOx)", exhaustGas.getNOHigh(), "1", "/", "/"));
            list.add(new ExaminationList1("高怠速转速(r/min)", exhaustGas.getRevHigh(), "1",  "/",  "/"));
            list.add(new ExaminationList1("高怠速油温(℃)", exhaustGas.getOilHigh(), "1",  "/",  "/"));
            list.add(new ExaminationList1("高怠速λ", exhaustGas.getLambdaHigh(), "1",  String.format("%.2f",A)+"±"+String.format("%.2f",B),  levelSubjudge.getLambda()));
            // Low-idle rows mirror the high-idle ones with "0" as the third argument; only HC and
            // CO take limits and verdicts from the low-idle fields.
            list.add(new ExaminationList1("碳氢化合物(HC)", exhaustGas.getHCLow(), "0", limitvalues.getHCLowLimit() + "", levelSubjudge.getHCLow()+""));
            list.add(new ExaminationList1("一氧化碳(CO)(%)", exhaustGas.getCOLow(), "0",  limitvalues.getCOLowLimit() + "",levelSubjudge.getCOLow()+""));
            list.add(new ExaminationList1("二氧化碳(CO2)(%)", exhaustGas.getCO2Low(), "0", "/", "/"));
            list.add(new ExaminationList1("氧气(O2)(%)", exhaustGas.getO2Low(), "0",  "/",  "/"));
            list.add(new ExaminationList1("氮氧化物(NOx)", exhaustGas.getNOLow(), "0",  "/",  "/"));
            list.add(new ExaminationList1("低怠速转速(r/min)", exhaustGas.getRevLow(), "0",  "/",  "/"));
            list.add(new ExaminationList1("低怠速油温(℃)", exhaustGas.getOilLow(), "0",  "/",  ""));
            list.add(new ExaminationList1("低怠速λ", exhaustGas.getLambdaLow(), "0",  "/",  ""));
        } else {
            // Any other type builds a header, three measured readings and their average, all
            // tagged "2" as the third argument.
            list.add(new ExaminationList1("车辆体检指标", "本次体检", "2","排放限值","判定"));
            list.add(new ExaminationList1("第一次", exhaustGas.getValue1(), "2",  "/", "/"));
            list.add(new ExaminationList1("第二次", exhaustGas.getValue2(), "2",  "/", "/"));
            list.add(new ExaminationList1("第三次", exhaustGas.getValue3(), "2", "/", "/"));
            // Only the average row carries a limit (the K limit with "m⁻¹" appended) and the final
            // verdict from levelSubjudge.
            list.add(new ExaminationList1("平均值", exhaustGas.getAverage(), "2", limitvalues.getKlimit() + "m⁻¹", levelSubjudge.getFinalRes()));
        }

    }


    @Override
    public int getCount() {

        // The count is fixed at construction: 17 rows for type "1" (header, eight high-idle, eight
        // low-idle) and 5 rows otherwise.
        return list.size();
    }

    @Override
    public Object getItem(int arg0) {

        return list.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // Position doubles as the id because rows never change order.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        // Rows are inflated once and then reused, and the holder caches the child views in the tag
        // so later calls skip findViewById. A recycled view keeps whatever the previous row set,
        // so each check below sets both the shown and the hidden state.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tijian_lll, null);
            holder = new ViewHolder();
            holder.name_tv = (TextView) convertView.findViewById(R.id.name_tv);//参数类型
            holder.details_tv = (TextView) convertView.findViewById(R.id.details_tv);//参数值
            holder.range_tv = (TextView) convertView.findViewById(R.id.range_tv);
            holder.arrow_img = (ImageView) convertView.findViewById(R.id.arrow_img);
            holder.type_img = (ImageView) convertView.findViewById(R.id.type_img);//判断体检参数类型
            holder.danwei = (ImageView) convertView.findViewById(R.id.danwei);//判断体检参数类型
            holder.baifen = (ImageView) convertView.findViewById(R.id.baifen);//判断体检参数类型
            holder.zhuansu = (ImageView) convertView.findViewById(R.id.zhuansu);//判断体检参数类型
            holder.m1 = (ImageView) convertView.findViewById(R.id.m1);
            holder.ssdu = (ImageView) convertView.findViewById(R.id.ssdu);//判断体检参数类型
            holder.details_tv2 = (TextView) convertView.findViewById(R.id.details_tv2);//参数值
            holder.details_tvpai = (TextView) convertView.findViewById(R.id.details_tvpai);//参数值
            holder.details_name = (TextView) convertView.findViewById(R.id.details_name);//参数类型
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //判断参数类型
        if (list.get(position).getTypeName().equals("碳氢化合物(HC)") || list.get(position).getTypeName().equals("氮氧化物(NOx)")) {
            holder.danwei.setVisibility(View.VISIBLE);
        } else {
            holder.danwei.setVisibility(View.GONE);
        }
        if (list.get(position).getTypeName().equals("一氧化碳(CO)") || list.get(position).getTypeName().equals("二氧化碳(CO2)") || list.get(position).getTypeName().equals("氧气(O2)")) {
            holder.baifen.setVisibility(View.VISIBLE);
        } else {
            holder.baifen.setVisibility(View.GONE);
        }
        if (list.get(position).getTypeName().equals("高怠速转速")) {
            holder.zhuansu.setVisibility(View.VISIBLE);
        } else {
            holder.zhuansu.setVisibility(View.GONE);
        }
        //判断参数类型
        if (list.get(position).getTypeName().equals("高怠速油温")) {
            holder.ssdu.setVisibility(View.VISIBLE);
        } else {
            holder.ssdu.setVisibility(View.GONE);
        }

        // The header row hides the up/down marker and all other rows show it; the type check at
        // the end of getView may still hide it again.
        if (list.get(position).getTypeName().equals("车辆体检指标")) {
            holder.type_img.setVisibility(View.GONE);
            holder.name_tv.setTextSize(15);
            holder.name_tv.setText(list.get(position).getTypeName());
        } else {
            holder.type_img.setVisibility(View.VISIBLE);
            holder.name_tv.setText(list.get(position).getTypeName());
            holder.name_tv.setTextSize(15);
        }
        // Fills the limit/verdict column from getLimitvalues. Null or empty shows "/", the header
        // label is copied as is, "0" and "1" become words, and any other value, such as a numeric
        // limit, is shown unchanged. Compound drawables are cleared in every branch so a recycled
        // view never keeps an icon.
        if (list.get(position).getLimitvalues() != null && !list.get(position).getLimitvalues().equals("")) {
            if (list.get(position).getLimitvalues().equals("排放限值")) {
                holder.details_tvpai.setText(list.get(position).getLimitvalues());
                holder.details_tvpai.setTextSize(15);
                Drawable drawable = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                holder.details_tvpai.setCompoundDrawables(null,null,null,null);
            } else if (list.get(position).getLimitvalues().equals("0")) {
                // For the two yes/no question rows, "0" reads as "否" (no); for every other row,
                // "0" reads as "合格" (pass).
                if (list.get(position).getPaifangxz().equals("是否对过量空气系数进行判定")) {
                    holder.details_tvpai.setText("否");
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    holder.details_tvpai.setCompoundDrawables(null,null,null,null);
                } else if (list.get(position).getPaifangxz().equals("是否有进行低怠速检测")) {
                    holder.details_tvpai.setText("否");
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    holder.details_tvpai.setCompoundDrawables(null,null,null,null);
                } else {
                    holder.details_tvpai.setText("合格");
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    holder.details_tvpai.setCompoundDrawables(null,null,null,null);
                }
            } else if (list.get(position).getLimitvalues().equals("1")) {
                // Mirror of the "0" case: "1" reads as "是" (yes) for the question rows and "不合格"
                // (fail) for the rest.
                if ("是否对过量空气系数进行判定".equals(list.get(position).getPaifangxz())) {
                    holder.details_tvpai.setText("是");
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    holder.details_tvpai.setCompoundDrawables(null,null,null,null);
                } else if (list.get(position).getPaifangxz().equals("是否有进行低怠速检测")) {
                    holder.details_tvpai.setText("是");
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    holder.details_tvpai.setCompoundDrawables(null,null,null,null);
                } else {
                    holder.details_tvpai.setText("不合格");
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    holder.details_tvpai.setCompoundDrawables(null,null,null,null);
                }
            } else {
                holder.details_tvpai.setText(list.get(position).getLimitvalues());
                Drawable drawable = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                holder.details_tvpai.setCompoundDrawables(null,null,null,null);
            }
        } else {
            holder.details_tvpai.setText("/");
            Drawable drawable = context.getResources().getDrawable(R.mipmap.physical_examination_company);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            holder.details_tvpai.setCompoundDrawables(null,null,null,null);
        }

        // The second text column shows getPaifangxz, or "/" when it is null; only the header label
        // gets text size 15.
        if ("排放限值".equals(list.get(position).getPaifangxz())) {

            holder.details_name.setTextSize(15);
            holder.details_name.setText(list.get(position).getPaifangxz() != null ? list.get(position).getPaifangxz() : "/");
        } else {
            holder.details_name.setText(list.get(position).getPaifangxz() != null ? list.get(position).getPaifangxz() : "/");
        }


        // The header's "本次体检" cell is sized 15 and has its compound drawables cleared; other rows
        // show the measured value, or "/" when it is null.
        if ("本次体检".equals(list.get(position).getNum())) {
            holder.details_tv.setTextSize(15);
            holder.details_tv.setText(list.get(position).getNum() != null ? list.get(position).getNum() : "/");
            Drawable drawable = context.getResources().getDrawable(R.mipmap.physical_examination_company);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            holder.details_tv.setCompoundDrawables(null,null,null,null);
        } else {
            holder.details_tv.setText(list.get(position).getNum() != null ? list.get(position).getNum() : "/");
        }

        holder.details_tv.setText(list.get(position).getNum() != null ? list.get(position).getNum() : "/");
        list.get(position).getDisparity();
        // The marker image comes from the row's type: "1" picks the shang image, "0" the xia
        // image, and anything else, such as the "2" rows, hides the marker. This runs after the
        // visibility set above and overrides it.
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
     * Holds the child views of one inflated row so getView can reach them again without another
     * lookup.
     */
    static class ViewHolder {
        TextView name_tv, details_tv, range_tv, details_tv2, details_tvpai, details_name;
        ImageView arrow_img, type_img, danwei, baifen, zhuansu, m1, ssdu;
    }
}
