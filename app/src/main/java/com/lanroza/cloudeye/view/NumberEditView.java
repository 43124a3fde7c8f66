/*
 * Normalizes what the user types into a numeric EditText and records whether the integer and
 * fraction digit counts fit the configured limits. Each text change goes through onTextChanged,
 * which handles leading zeros or a bare decimal point according to the stored input type, writes
 * the cleaned text back and moves the cursor to the end, then updates the valid flag. These
 * rewrites run with suppressChange cleared, so the nested onTextChanged call returns at once.
 * After each handled change, the optional callback receives the cleaned text and the current flag.
 */
package com.lanroza.cloudeye.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 处理数字输入中的前导零和小数点，并校验整数位与小数位的位数
 */

public class NumberEditView extends EditText {
    private static final String TAG = NumberEditView.class.getSimpleName();
    private Context context;
    private int inputType;
    /**
     * When false, onTextChanged ignores the change; it is cleared only around the view's own
     * setText calls so those rewrites do not recurse.
     */
    private boolean suppressChange = true;//是否处理文本变化

    //边框颜色
    private String highlightColor = "#1AFF0000";

    //数字的能输入的整数和小数位数，默认为2个整数和两个小数
    private int maxIntegerBit = 2;
    private int maxDecimalBit = 2;

    public NumberEditView(Context context) {
        super(context);
        init(context);
    }

    public NumberEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Reads the input type resolved from the XML attributes and passes it back through the
     * overridden setInputType, so the inputType field matches what the widget uses.
     */
    private void init(Context context) {
        this.context = context;
        inputType = getInputType();
        setInputType(inputType);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        String trim;
        Log.d(TAG, String.valueOf(text));
        if (suppressChange) {
            trim = text.toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                switch (inputType) {
                    // In whole-number mode, "00" is set to "0" right away, but trim still holds
                    // "00", so the leading-zero step below rewrites it to "0" a second time.
                    case InputType.TYPE_CLASS_NUMBER:
                        //处理00或者000等的无意义的情况
                        if (trim.equals("00")) {
                            suppressChange = false;
                            setText("0");
                            setSelection(1);
                            suppressChange = true;
                        }
                        // Leading zeros are removed by integer parsing, so "007" becomes "7"; a
                        // single "0" has length 1 and stays as is.
                        if (trim.length() > 1 && trim.startsWith("0")) {
                            trim = String.valueOf(Integer.parseInt(trim));
                        }
                        suppressChange = false;
                        setText(trim);
                        setSelection(trim.length());
                        suppressChange = true;
                        // Only the digit count is checked in this mode, so with maxIntegerBit 2,
                        // "99" is valid and "100" is not.
                        if (trim.length() > maxIntegerBit) {
                            setOk(false);
                        } else {
                            setOk(true);
                        }
                        break;
                    // Flag combinations other than exactly these two fall to default and are
                    // neither rewritten nor revalidated.
                    case InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL:
                        //处理小数点的情况
                        if (trim.equals(".")) {
                            // A lone or leading point gets a zero in front, so "." becomes "0."
                            // and ".5" becomes "0.5".
                            trim = "0.";
                        } else if (trim.startsWith(".") && trim.length() > 1) {
                            trim = "0" + trim;
                        } else if (trim.startsWith("0") && trim.length() > 1) {
                            String substring = trim.substring(1, 2);
                            if (substring.equals("0")) {
                                // Removes zeros that are followed by another digit, so "005"
                                // becomes "5" and "00.5" becomes "0.5".
                                trim = trim.replaceFirst("^0+(?=\\d)", "");
                            } else if (substring.equals(".")) {
                                Log.d(TAG, trim);
                            } else {
                                // A single leading zero before a nonzero digit is dropped, so "05"
                                // becomes "5".
                                trim = trim.substring(1);
                            }
                        }
                        Pattern pattern = Pattern.compile("(\\d+\\.\\d+)");
                        Matcher matcher = pattern.matcher(trim);
                        // Only text with digits on both sides of the point matches; i counts the
                        // integer digits and i1 the fraction digits, so "12.34" gives 2 and 2 and
                        // is valid with the defaults, while "123.4" gives 3 and fails.
                        if (matcher.matches()) {
                            int i = trim.indexOf(".");
                            int i1 = trim.length() - i - 1;
                            if (i <= maxIntegerBit && i1 <= maxDecimalBit) {
                                setOk(true);
                            } else {
                                setOk(false);
                            }
                        } else {
                            // Without fraction digits only the integer part is counted, so "12."
                            // and "12" both count 2; fraction length cannot fail on this path.
                            int indexEnd;
                            if (trim.contains(".")) {
                                indexEnd = trim.indexOf(".");
                            } else {
                                indexEnd = trim.length();
                            }
                            if (indexEnd > maxIntegerBit) {
                                setOk(false);
                            } else {
                                setOk(true);
                            }
                        }
                        suppressChange = false;
                        setText(trim);
                        // The cursor moves to the end after each rewrite, even when the edit was
                        // made in the middle.
                        setSelection(trim.length());
                        suppressChange = true;
                        break;
                    default:
                        break;
                }
            } else {
                // Empty text leaves the valid flag as the last non-empty text set it.
                Log.d(TAG, "");
            }
            // trim holds the cleaned text, or an empty string when the field holds only
            // whitespace.
            if (callback != null)
                callback.onInputChanged(trim, isValid());
        }
    }

    @Override
    public void setInputType(int type) {
        // The type is stored before it is applied, so onTextChanged picks the matching branch.
        inputType = type;
        super.setInputType(inputType);
    }

    public int getMaxIntegerBit() {
        return maxIntegerBit;
    }

    public void setMaxIntegerBit(int maxIntegerBit) {
        this.maxIntegerBit = maxIntegerBit;
    }

    public int getMaxDecimalBit() {
        return maxDecimalBit;
    }

    public void setMaxDecimalBit(int maxDecimalBit) {
        this.maxDecimalBit = maxDecimalBit;
    }


    private boolean valid = true;

    public boolean isValid() {
        return valid;
    }

    /**
     * Sets the result that isValid returns and that is passed to the callback.
     */
    public void setOk(boolean valid) {
        this.valid = valid;
    }

    private NumberEditCallback callback;

    public interface NumberEditCallback {
        void onInputChanged(String value, boolean valid);
    }

    public void setCallBackTextChanged(NumberEditCallback callback) {
        this.callback = callback;
    }
}
