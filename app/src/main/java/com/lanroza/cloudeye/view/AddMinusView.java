/*
 * A shopping-cart quantity stepper that holds an int amount, shows it in a text view and changes
 * it through plus and minus buttons or a typed-entry dialog opened by tapping the number. The plus
 * and minus buttons move the amount by one inside minAmount and maxAmount. The dialog accepts any
 * typed value within those limits. After each accepted change the optional AmountListener gets the
 * new amount; a refused change reports the limit it hit instead. The same rule picks the button
 * backgrounds in onClick, in the dialog callback and in setAmount: the at-max background when
 * amount reaches maxAmount and the at-min background when amount is at or below minAmount. The
 * setters return this so calls can be chained.
 */
package com.lanroza.cloudeye.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ToastUtils;

/**
 * 购物车数量控件
 */
public class AddMinusView extends LinearLayout implements View.OnClickListener {
    /**
     * The buttons and the dialog keep it between minAmount and maxAmount; setAmount stores it as
     * given.
     */
    private int amount = 1;

    //最小的购买量，默认是1
    private int minAmount = 1;
    //最大的购买量， 默认是10000
    private int maxAmount = 10000;

    /**
     * Kept from the constructor for building the edit dialog and showing its toast.
     */
    private Context context;

    private TextView addButton;
    private TextView minusButton;
    private TextView amountText;

    /**
     * Optional; every call site checks it for null before calling.
     */
    private AmountListener listener;

    /**
     * The limit callbacks leave amount unchanged and receive the limit value, not the rejected
     * amount.
     */
    public interface AmountListener {
        //当前的购买数量
        void onNowAmount(int amount);

        //低于最低购买量时的提示回调 传入最低购买量
        void onAmountLowerLimit(int limit);

        //超过最大购买量时的提示回调  传入最大购买量
        void onAmountUpperLimit(int limit);
    }

    /**
     * Button backgrounds swapped at the limits. The two-argument constructor replaces them with
     * values from XML attributes.
     */
    int addBgAtMax = R.color.grey;
    int addBgNormal = R.color.red;
    int minusBgAtMin = R.color.grey;
    int minusBgNormal = R.color.blue;


    /**
     * Passing null attrs makes obtainStyledAttributes return no values, so every default in the
     * two-argument constructor applies.
     */
    public AddMinusView(Context context) {
        this(context, null);
    }

    public AddMinusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout, so findViewById on either view or this finds them.
        View view = LayoutInflater.from(context).inflate(R.layout.view_add_minus, this);
        addButton = view.findViewById(R.id.btn_add); //加号
        addButton.setOnClickListener(this);
        minusButton = view.findViewById(R.id.btn_minus); //减号
        minusButton.setOnClickListener(this);
        amountText = findViewById(R.id.tv_amount);
        // Tapping the number opens the typed-entry dialog in onClick.
        amountText.setOnClickListener(this);

        // 处理属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.shopButton);
        //加号按钮中的加号颜色
        int addPlusColor = typedArray.getColor(R.styleable.shopButton_btnAddColor, getResources().getColor(R.color.black));
        //减号按钮中的减号颜色
        int minusPlusColor = typedArray.getColor(R.styleable.shopButton_btnMinusColor, getResources().getColor(R.color.black));
        //加号按钮在达到最大购买量时的背景
        addBgAtMax = typedArray.getResourceId(R.styleable.shopButton_btnAddBgAtMax, R.color.red);
        //加号的背景
        addBgNormal = typedArray.getResourceId(R.styleable.shopButton_btnAddBg, R.color.red);
        //减号按钮在达到最小购买量时的背景
        minusBgAtMin = typedArray.getResourceId(R.styleable.shopButton_btnMinusBgAtMin, R.color.blue);
        //减号的背景
        minusBgNormal = typedArray.getResourceId(R.styleable.shopButton_btnMinusBg, R.color.blue);

        // 加号和减号的宽度
        float minusPlusWidth = typedArray.getDimension(R.styleable.shopButton_btnWidth, 20);
        //加号和减号高度
        float minusPlusHeight = typedArray.getDimension(R.styleable.shopButton_btnHeight, 20);
        //数量显示框的宽度
        float amountTextWidth = typedArray.getDimension(R.styleable.shopButton_amountWidth, 40);
        //数量显示框高度
        float amountTextHeight = typedArray.getDimension(R.styleable.shopButton_amountHeight, 20);

        //数量显示框的文字颜色 默认是黑色
        int amountTextColor = typedArray.getColor(R.styleable.shopButton_amountTextColor, getResources().getColor(R.color.black));
        //数量显示框的背景 默认透明
        int amountTextBg = typedArray.getResourceId(R.styleable.shopButton_amountBg, R.color.transparent);
        //数量显示框的数字大小
        float amountTextSize = typedArray.getDimension(R.styleable.shopButton_amountTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        //加号、减号的数字大小
        float minusAddTextSize = typedArray.getDimension(R.styleable.shopButton_btnTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));

        // Recycled only after every value has been read.
        typedArray.recycle();

        // 设置属性
        addButton.setTextColor(addPlusColor);
        // The normal background fits the starting amount of 1, which is below the default maximum
        // of 10000.
        addButton.setBackgroundResource(addBgNormal);
        addButton.setWidth((int) minusPlusWidth);
        addButton.setHeight((int) minusPlusHeight);

        minusButton.setTextColor(minusPlusColor);
        // Starts with the at-minimum background, since amount starts at minAmount (1).
        minusButton.setBackgroundResource(minusBgAtMin);
        minusButton.setWidth((int) minusPlusWidth);
        minusButton.setHeight((int) minusPlusHeight);

        amountText.setWidth((int) amountTextWidth);
        amountText.setHeight((int) amountTextHeight);
        amountText.setTextColor(amountTextColor);
        amountText.setBackgroundResource(amountTextBg);
        // getDimension already returns pixels, and its plain defaults such as 20 and 40 are also
        // used as pixels, so the sizes are applied in COMPLEX_UNIT_PX to avoid scaling them twice.
        addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, minusAddTextSize);
        minusButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, minusAddTextSize);
        amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountTextSize);
    }

    @Override
    public void onClick(View view) {
        // When CommonUtils.canClick() returns false the whole press is dropped, including the
        // dialog.
        if (!CommonUtils.canClick())
            return;
        int viewId = view.getId();
        if (viewId == R.id.btn_add) { //加一
            // Example with minAmount 1 and maxAmount 3: from 2 a press gives 3, the plus button
            // takes addBgAtMax and the minus button minusBgNormal; a further press leaves 3 and
            // calls onAmountUpperLimit(3).
            if (amount < maxAmount) { //如果小于最大购买量，则增加一个购买量
                amount += 1;
                amountText.setText(amount + "");
                if (listener != null) {
                    listener.onNowAmount(amount);
                }

            } else {
                if (listener != null) //如果大于等于最大购买量，提示不能再增加购买量
                    listener.onAmountUpperLimit(maxAmount);
            }
            // Backgrounds are recomputed after every press, even one refused at a limit.
            if (amount >= maxAmount) {
                addButton.setBackgroundResource(addBgAtMax);
            } else {
                addButton.setBackgroundResource(addBgNormal);
            }

            if (amount > minAmount) {
                minusButton.setBackgroundResource(minusBgNormal);
            } else {
                minusButton.setBackgroundResource(minusBgAtMin);
            }
        } else if (viewId == R.id.btn_minus) {//减一
            // Example with minAmount 1: from 2 a press gives 1, and the minus button then takes
            // minusBgAtMin; another press leaves 1 and calls onAmountLowerLimit(1).
            if (amount > minAmount) { //如果大于最小购买量，减少一个购买量
                amount -= 1;
                if (listener != null) {
                    listener.onNowAmount(amount);
                }
                amountText.setText(amount + "");
            } else {
                if (listener != null) {
                    listener.onAmountLowerLimit(minAmount); //如果小于等于最小购买量，提示不能再减少购买量
                }
            }
            if (amount >= maxAmount) {
                addButton.setBackgroundResource(addBgAtMax);
            } else {
                addButton.setBackgroundResource(addBgNormal);
            }

            if (amount > minAmount) {
                minusButton.setBackgroundResource(minusBgNormal);
            } else {
                minusButton.setBackgroundResource(minusBgAtMin);
            }
        } else if (viewId == R.id.tv_amount) {//显示的购买量
            // autoDismiss(false) keeps the dialog open on invalid input; it closes only on a valid
            // amount or on Cancel. inputRange(1, 5) limits the text to 1 to 5 characters. With
            // number input this means at most 99999, so parseInt cannot overflow.
            new MaterialDialog.Builder(context)
                    .autoDismiss(false)
                    .title("修改商品购买数量")
                    .inputRange(1, 5)
                    .input("请填写商品购买数量", String.valueOf(amount), new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                            // Empty input shows a toast and, with autoDismiss off, leaves the
                            // dialog open for another try.
                            if (TextUtils.isEmpty(input)) {
                                ToastUtils.showShortToast(context, "请填写商品购买数量");
                            } else {
                                // E.g. "00000" parses to 0 and goes to the lower-limit branch
                                // below.
                                int amount = Integer.parseInt(String.valueOf(input));
                                // The local amount shadows the field, which is why the field is
                                // reached below as AddMinusView.this.amount. Example with
                                // minAmount 2 and maxAmount 5: input 1 reports the lower limit 2,
                                // input 7 reports the upper limit 5, and in both cases the dialog
                                // stays open.
                                if (amount > 0) {
                                    if (amount < minAmount) //如果当前输入的购买量小于最小的购买量，则提示
                                    {
                                        if (listener != null) {
                                            listener.onAmountLowerLimit(minAmount);
                                        }

                                    } else if (amount > maxAmount) //如果大于最大的购买量，则提示
                                    {
                                        if (listener != null) {
                                            listener.onAmountUpperLimit(maxAmount);
                                        }
                                    } else //确定增减按钮背景
                                    {
                                        // Here the amount is within the limits, so the same
                                        // background rules as the buttons apply.
                                        if (amount >= maxAmount) {
                                            addButton.setBackgroundResource(addBgAtMax);
                                        } else {
                                            addButton.setBackgroundResource(addBgNormal);
                                        }

                                        if (amount > minAmount) {
                                            minusButton.setBackgroundResource(minusBgNormal);
                                        } else {
                                            minusButton.setBackgroundResource(minusBgAtMin);
                                        }
                                        // Stored only after validation, and only this path closes
                                        // the dialog.
                                        AddMinusView.this.amount = amount;
                                        // The text and the listener read the field just stored, so
                                        // they show the accepted value.
                                        amountText.setText(AddMinusView.this.amount + "");
                                        if (listener != null) {
                                            listener.onNowAmount(AddMinusView.this.amount);
                                        }

                                        dialog.dismiss();
                                    }
                                } else {
                                    // Zero is reported as a lower-limit case with minAmount, even
                                    // when minAmount is higher than 1.
                                    if (listener != null) {
                                        listener.onAmountLowerLimit(minAmount);
                                    }
                                }
                            }
                        }
                    }).inputType(InputType.TYPE_CLASS_NUMBER).negativeText("取消").negativeColor(Color.parseColor("#FF202425")).onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Cancel closes the dialog without touching amount, the text or the
                            // backgrounds.
                            dialog.dismiss();
                        }
                    }).positiveText("确定").positiveColor(Color.parseColor("#FFFF7744")).onPositive(new MaterialDialog.SingleButtonCallback() {
                        // Left empty because the input callback above already runs when the
                        // positive button is pressed.
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        }
                    }).show();
        }
    }

    /**
     * Returns the stored field, which the text view mirrors after each change.
     */
    public int getBuyAmount() {
        return amount;
    }

    /**
     * 设置当前的购买量
     */
    public AddMinusView setAmount(int amount) {
        // Not checked against minAmount or maxAmount; callers pass a value in range.
        this.amount = amount;
        // Applies the same background rule as the buttons. Example with the default limits:
        // setAmount(10000) gives the plus button addBgAtMax and the minus button minusBgNormal.
        amountText.setText(amount + "");
        if (amount >= maxAmount) {
            addButton.setBackgroundResource(addBgAtMax);
        } else {
            addButton.setBackgroundResource(addBgNormal);
        }

        if (amount > minAmount) {
            minusButton.setBackgroundResource(minusBgNormal);
        } else {
            minusButton.setBackgroundResource(minusBgAtMin);
        }
        // Returning this lets calls chain, for example setMinAmount(2).setAmount(3).
        return this;
    }

    /**
     * Overwrites amount, so call it before setAmount, or the value set there is lost. Example:
     * setMinAmount(0) stores 1 as the minimum, sets amount to 1 and shows 1. Button backgrounds
     * are left as they are until the next press or setAmount.
     */
    public AddMinusView setMinAmount(int minAmount) {
        // Values of 0 or below fall back to 1. The current amount is also reset to the new
        // minimum.
        if (minAmount > 0) {
            this.minAmount = minAmount;
            amount = minAmount;
        } else {
            this.minAmount = 1;
            amount = 1;
        }
        amountText.setText(this.minAmount + "");
        return this;
    }

    /**
     * Neither amount nor the backgrounds change here. If amount is above the new maximum it stays
     * there; the plus button then refuses presses and shows addBgAtMax after the next press.
     */
    public AddMinusView setMaxAmount(int maxAmount) {
        // -1 keeps the current maximum (10000 by default); any other value is stored as given.
        if (maxAmount != -1) {
            this.maxAmount = maxAmount;
        }
        return this;
    }

    /**
     * Replaces any earlier listener; null is allowed, and the null checks then skip every
     * callback.
     */
    public AddMinusView setAmountListener(AmountListener listener) {
        this.listener = listener;
        return this;
    }
}
