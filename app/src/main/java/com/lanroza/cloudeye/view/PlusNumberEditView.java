/*
 * Wraps a NumberEditView with a unit label and an error label inflated from a layout, and
 * configures them from styled XML attributes. The constructor applies a length filter, the integer
 * or decimal input type, height, text style, hint, unit, error text, digit limits and whether a
 * value is required. Text changes flow from the inner view's callback to this view's own callback,
 * and then show or hide the error label. isValid combines the inner view's flag with the required
 * check and shows a toast when the value fails.
 */
package com.lanroza.cloudeye.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ToastUtils;

public class PlusNumberEditView extends LinearLayout {
    private NumberEditView numberEditView;
    private TextView errorView;
    private TextView unitView;

    private String unit = "";
    // EditText最大可输入的长度，默认为8个长度
    private int maxLength;
    // 数据的输入类型
    private int inputType;
    // 是否是必须的
    private boolean required;
    // 错误提示的内容
    private String textError;
    //输入的整数位数
    private int maxIntegerBit;

    public PlusNumberEditView(Context context) {
        this(context, null);
    }

    public PlusNumberEditView(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the parent attaches the layout's children directly to this
        // LinearLayout, so findViewById on the result finds them.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_plus_number_editview, this);
        numberEditView = inflate.findViewById(R.id.et_number);
        errorView = inflate.findViewById(R.id.tv_error);
        unitView = inflate.findViewById(R.id.tv_unit);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PlusNumberEditView);

        // The default is 8 characters; the filter caps the total character count, including the
        // point, separately from the digit limits.
        maxLength = array.getInteger(R.styleable.PlusNumberEditView_numberMaxLength, 8);
        numberEditView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        // An attribute value of 2 selects decimal input; any other value, including the default 1,
        // selects whole numbers.
        inputType = array.getInt(R.styleable.PlusNumberEditView_numberInputType, 1);
        if (inputType == 2) {
            numberEditView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            numberEditView.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // The fallback of 32 is used as raw pixels, not dp, because getDimensionPixelOffset
        // returns the default value without converting it.
        int height = array.getDimensionPixelOffset(R.styleable.PlusNumberEditView_numberHeight, 32);
        numberEditView.getLayoutParams().height = height;

        numberEditView.setTextColor(array.getColor(R.styleable.PlusNumberEditView_numberTextColor,
                getResources().getColor(R.color.black)));
        // The default size is 14sp converted to pixels, which is why it is applied with
        // COMPLEX_UNIT_PX and not scaled again.
        Float textInputSize = array.getDimension(R.styleable.PlusNumberEditView_numberTextSize,
                CommonUtils.spToPx(context, 14.0F));
        numberEditView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textInputSize);
        String textHint = array.getString(R.styleable.PlusNumberEditView_numberHint);
        numberEditView.setHint(TextUtils.isEmpty(textHint) ? "" : textHint);

        textError = array.getString(R.styleable.PlusNumberEditView_numberError);
        errorView.setText(textError);

        unit = array.getString(R.styleable.PlusNumberEditView_numberUnit);
        unitView.setText(unit);

        maxIntegerBit = array.getInteger(R.styleable.PlusNumberEditView_maxIntegerBit, 2);
        int maxDecimalBit = array.getInteger(R.styleable.PlusNumberEditView_maxDecimalBit, 2);
        numberEditView.setMaxIntegerBit(maxIntegerBit);
        numberEditView.setMaxDecimalBit(maxDecimalBit);

        required = array.getBoolean(R.styleable.PlusNumberEditView_numberRequired, false);
        // The array is recycled only after every attribute has been read, and it must not be used
        // afterwards.
        array.recycle();

        // The callback field is read each time a change fires, so a listener set after
        // construction still receives events.
        numberEditView.setCallBackTextChanged(new NumberEditView.NumberEditCallback() {
            @Override
            public void onInputChanged(String s, boolean valid) {
                if (callback != null)
                    callback.onInputChanged(s, valid);
                // The error label appears only when the input is invalid and the error text is
                // non-empty.
                if (valid) {
                    errorView.setVisibility(GONE);
                } else {
                    if (TextUtils.isEmpty(textError)) {
                        errorView.setVisibility(GONE);
                    } else {
                        errorView.setVisibility(VISIBLE);
                    }
                }
            }
        });
    }


    public NumberEditView getNumberEditView() {
        return numberEditView;
    }

    public String getText() {
        return numberEditView.getText().toString().trim();
    }

    /**
     * Values go through the inner view's setText, so onTextChanged normalizes them and the
     * callbacks fire; Double and Float are formatted with formatDecimalFloor2, while null and any
     * other type leave the text unchanged.
     */
    public void setText(Object object) {
        if (object instanceof Double) {
            numberEditView.setText(CommonUtils.formatDecimalFloor2((Double) object));
        } else if (object instanceof Float) {
            numberEditView.setText(CommonUtils.formatDecimalFloor2((Float) object));
        } else if (object instanceof Integer) {
            numberEditView.setText(object + "");
        } else if (object instanceof String) {
            numberEditView.setText((String) object);
        }
    }

    public void setUnit(String unit) {
        this.unit = unit;
        unitView.setText(unit);
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Uses the same value mapping as the numberInputType attribute: 2 for decimal input, anything
     * else for whole numbers.
     */
    public void setInputType(int inputType1) {
        inputType = inputType1;
        if (inputType == 2) {
            numberEditView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            numberEditView.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    public void setTextError(String error) {
        textError = error;
        errorView.setText(textError);
    }

    /**
     * Replaces the whole filter array with a single length filter.
     */
    public void setMaxLength(int maxLength1) {
        maxLength = maxLength1;
        numberEditView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * The new limit takes effect at the next text change, because validation only runs in
     * onTextChanged.
     */
    public void setMaxIntegerBit(int maxLength1) {
        maxIntegerBit = maxLength1;
        numberEditView.setMaxIntegerBit(maxIntegerBit);
    }

    /**
     * When a value is required, empty text shows an empty-input toast and returns false; otherwise
     * the result is the inner view's flag, and textError is shown as a toast when that flag is
     * false.
     */
    public boolean isValid() {
        if (required) {
            String text = numberEditView.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShortToast(getContext(), "输入项不能为空");
            } else {
                if (!numberEditView.isValid()) {
                    if (!TextUtils.isEmpty(textError))
                        ToastUtils.showShortToast(getContext(), textError);
                }
            }
            return (numberEditView.isValid() && !TextUtils.isEmpty(text));
        } else {
            // When no value is required, the result is just the inner view's flag, with the same
            // error toast when it is false.
            if (!numberEditView.isValid()) {
                if (!TextUtils.isEmpty(textError)) {
                    ToastUtils.showShortToast(getContext(), textError);
                }
            }
            return numberEditView.isValid();
        }
    }

    private PlusNumberEditCallback callback;

    public interface PlusNumberEditCallback {
        void onInputChanged(String value, boolean valid);
    }

    public void setCallBackTextChanged(PlusNumberEditCallback callback) {
        this.callback = callback;
    }
}
