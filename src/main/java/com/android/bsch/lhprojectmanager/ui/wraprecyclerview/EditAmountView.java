/*
 * A quantity stepper made of a decrease button, an edit box and an increase button, sized from the
 * AmountView styleable attributes, which keeps an int amount in step with the text. Button presses
 * move the amount by one within 1..goods_storage and report through OnAmountChangeListener. Typing
 * a valid non-zero number sets the amount and reports through OnEditAmountListener.
 * setChildPosition tags both callbacks with a group and child position, so one listener can serve
 * many list rows, and setIsmodify(false) locks both buttons.
 */
package com.android.bsch.lhprojectmanager.ui.wraprecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;

public class EditAmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private static final String TAG = "AmountView";
    private EditText etAmount;
    private Button btnDecrease;
    private Button btnIncrease;
    private int amount = 1;
    private int groupPosition;
    private int childPosition;

    /**
     * Upper bound for the increase button only; typed values are not checked against it.
     */
    private int goods_storage = 10000;
    /**
     * When false, both buttons are locked; increase also shows a toast.
     */
    private boolean ismodify = true;

    private OnAmountChangeListener mListener;
    private OnEditAmountListener mEditListener;

    public EditAmountView(Context context) {
        this(context, null);
    }

    public EditAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_edit_amount, this);
        etAmount = (EditText) findViewById(R.id.etAmount);
        btnDecrease = (Button) findViewById(R.id.btnDecrease);
        btnIncrease = (Button) findViewById(R.id.btnIncrease);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        // Attributes are read by index: 0 is button text size, 1 button width, 2 edit text size
        // and 3 edit width. The widths fall back to 100 and 80 px, and a text size of 0 keeps the
        // size from the layout.
        int btnWidth = typedArray.getDimensionPixelSize(1, 100);
        int tvWidth = typedArray.getDimensionPixelSize(3, 80);
        int tvTextSize = typedArray.getDimensionPixelSize(2, 0);
        int btnTextSize = typedArray.getDimensionPixelSize(0, 0);

        typedArray.recycle();

        // One LayoutParams instance is shared by both buttons.
        LinearLayout.LayoutParams btnParams = new LayoutParams(btnWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(btnParams);
        btnIncrease.setLayoutParams(btnParams);
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }

        etAmount.setLayoutParams(new LayoutParams(tvWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        if (tvTextSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }
    }

    public void setChildPosition(int groupPosition, int childPosition) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    public void setIsmodify(boolean ismodify) {
        this.ismodify = ismodify;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.mListener = listener;
    }

    public void setOnEditAmountListener(OnEditAmountListener listener) {
        this.mEditListener = listener;
    }

    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    @Override
    public void onClick(View v) {
        int mid = v.getId();
        // While locked, increase shows the package_tips toast and returns, and decrease returns
        // silently.
        if (!ismodify && mid == R.id.btnIncrease) {
            ToastUtils.showToastShort(getContext(), getContext().getString(R.string.package_tips));
            return;
        } else if (!ismodify && mid == R.id.btnDecrease) {
            return;
        }
        if (mid == R.id.btnDecrease) {
            // Buttons never take the amount below 1; at amount 1, decrease does nothing and fires
            // no callback.
            if (amount <= 1) {
                return;
            }
            amount--;
            // setText fires onTextChanged, but the text now equals amount, so the edit listener is
            // skipped and only mListener hears about a button press.
            etAmount.setText(amount + "");
            if (mListener != null) {
                mListener.onAmountChange(this, amount, false, groupPosition, childPosition);
            }
        } else if (mid == R.id.btnIncrease) {
            // At the limit, increase is ignored; for example, with goods_storage 5 and amount 5
            // nothing changes.
            if (amount >= goods_storage) {
                return;
            }
            amount++;
            etAmount.setText(amount + "");
            if (mListener != null) {
                mListener.onAmountChange(this, amount, true, groupPosition, childPosition);
            }
        }
        // Reached only after a button changed the amount, because every early return above skips
        // it.
        if (etAmount.isFocused()) {
            etAmount.clearFocus();
        }
    }

    public int getAmount() {
        return amount;
    }

    /**
     * No bounds check here; the setText call goes through onTextChanged, which sees an equal
     * amount and does not call the edit listener.
     */
    public void setAmount(int amount) {
        this.amount = amount;
        etAmount.setText(amount + "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Without an edit listener, typed text never updates amount, so getAmount keeps the last
        // value set by a button or by setAmount.
        if (mEditListener != null && !TextUtils.isEmpty(s)) {
            // Text that is not an int, such as "-" alone or "99999999999", leaves amount
            // unchanged.
            try {
                Integer.parseInt(s.toString());
            } catch (NumberFormatException e) {
                return;
            }
            if (amount != Integer.valueOf(s.toString())) {
                // Typing "0" empties the box; the empty text that follows is skipped above, so
                // amount keeps its previous value.
                if (Integer.valueOf(s.toString()) == 0) {
                    etAmount.setText("");
                    return;
                }
                try {
                    // amount is updated before the callback, so a listener that calls getAmount
                    // sees the new value; an exception from the listener is only printed.
                    amount = Integer.valueOf(s.toString());
                    mEditListener.onEditAmountChange(etAmount, s, groupPosition, childPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * isIncrease is true for the increase button and false for decrease.
     */
    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount, boolean isIncrease, int groupPosition, int childPosition);
    }

    /**
     * The amount is passed as the raw edit text, already known to parse to a non-zero int.
     */
    public interface OnEditAmountListener {
        void onEditAmountChange(View view, CharSequence amount, int groupPosition, int childPosition);
    }
}
