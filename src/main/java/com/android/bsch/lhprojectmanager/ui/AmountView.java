/*
 * Quantity stepper: minus and plus buttons change an integer count shown in a text view, held
 * between 1 and a storage limit. Each accepted change is reported to an optional listener,
 * together with the group and child positions the caller stored. Button and text sizes come from
 * styled attributes read once in the constructor. A lock flag turns both buttons off, and a locked
 * increase shows a toast instead.
 */
package com.android.bsch.lhprojectmanager.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;

/**
 * 数量加减控件
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {
    private static final String TAG = "AmountView";
    private Button btnDecrease;
    private TextView etAmount;
    private Button btnIncrease;

    /**
     * Starts at 1, which is also the floor the decrease button keeps.
     */
    private int amount = 1;//当前数量，默认为1
    /**
     * Upper bound for the increase button, 10000 until setGoods_storage replaces it.
     */
    private int goods_storage = 10000;
    private int groupPosition;
    private int childPosition;
    /**
     * When false, both buttons are ignored; only the increase button also shows a toast.
     */
    private boolean ismodify = true;

    public void setIsmodify(boolean ismodify) {
        this.ismodify = ismodify;
    }

    /**
     * These values are not used here except to be passed back unchanged in every listener call, so
     * the listener can tell which row changed.
     */
    public void setChildPosition(int groupPosition, int childPosition) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    private OnAmountChangeListener mListener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_amount, this);

        etAmount = (TextView) findViewById(R.id.etAmount);

        btnDecrease = (Button) findViewById(R.id.btnDecrease);
        btnIncrease = (Button) findViewById(R.id.btnIncrease);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);

        // Attributes are read by index into the R.styleable.AmountView array: 0 button text size,
        // 1 button width, 2 amount text size, 3 amount width. Widths default to 100 and 80 pixels,
        // and a text size of 0 means the layout's own size is kept.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int buttonWidth = typedArray.getDimensionPixelSize(1, 100);
        int amountWidth = typedArray.getDimensionPixelSize(3, 80);
        int amountTextSize = typedArray.getDimensionPixelSize(2, 0);
        int btnTextSize = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();

        // One LayoutParams instance is shared by both buttons, giving them the same width and the
        // full height.
        LayoutParams layoutParams = new LayoutParams(buttonWidth, LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(layoutParams);
        btnIncrease.setLayoutParams(layoutParams);

        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }

        etAmount.setLayoutParams(new LayoutParams(amountWidth, LayoutParams.MATCH_PARENT));

        if (amountTextSize != 0) etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountTextSize);
    }

    //加减商品
    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }

    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // The lock checks come before the id dispatch, so a locked view never changes the amount
        // or calls the listener.
        if (!ismodify && id == R.id.btnIncrease) {
            ToastUtils.showToastShort(getContext(), getContext().getString(R.string.package_tips));
            return;
        }
        if (!ismodify && id == R.id.btnDecrease) {
            return;
        }

        if (id == R.id.btnDecrease) {
            // At the floor the click is dropped without a callback; for example, an amount of 1
            // stays 1.
            if (amount <= 1)
                return;
            amount = amount - 1;

            etAmount.setText(amount + "");
            if (mListener != null) {
                mListener.onAmountChange(this, amount, false, groupPosition, childPosition);
            }
        } else if (id == R.id.btnIncrease) {
            // With a storage of 5 and an amount of 5, the click is dropped. If setAmount or a
            // lower storage leaves the amount above the limit, increase stays blocked while
            // decrease still works.
            if (amount >= (goods_storage)) {
                return;
            }
            amount = amount + 1;

            etAmount.setText(amount + "");

            if (mListener != null) {
                mListener.onAmountChange(this, amount, true, groupPosition, childPosition);
            }
        }
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Unlike the buttons, this skips both bounds and does not notify the listener.
     */
    public void setAmount(int amount) {
        this.amount = amount;
        etAmount.setText(amount + "");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    //加减商品
    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount, boolean isadd,int groupPosition,int childPosition);
    }

}
