/*
 * Builds NumberEditView on the Robolectric application with a chosen input type, then sets text
 * directly as typing would. It checks how leading zeros are rewritten, how validity is judged from
 * digit counts, and that the text-changed callback reports the rewritten value with its validity.
 */
package com.lanroza.cloudeye.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The number field of the fruit trade forms: leading zeros go, digit counts decide validity. */
@RunWith(RobolectricTestRunner.class)
public class NumberEditViewTest {

    /**
     * The input type set here decides whether the decimal rules or the integer rules apply.
     */
    private NumberEditView field(int inputType) {
        NumberEditView view = new NumberEditView(RuntimeEnvironment.getApplication());
        view.setInputType(inputType);
        return view;
    }

    @Test
    public void decimalInputDropsLeadingZeroAndChecksDecimalDigits() {
        NumberEditView view = field(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // A one-element array lets the lambda store a value; it keeps only the last report.
        String[] reported = new String[1];
        view.setCallBackTextChanged((value, valid) -> reported[0] = value + "/" + valid);

        view.setText("012.5");
        assertEquals("12.5", view.getText().toString());
        assertTrue(view.isValid());
        assertEquals("12.5/true", reported[0]);

        // Three decimal places make the value invalid, while one decimal place ("12.5") is valid.
        view.setText("1.234");
        assertFalse(view.isValid());
        // A bare leading point gains a zero, and "00.5" keeps exactly one zero before the point.
        view.setText(".5");
        assertEquals("0.5", view.getText().toString());
        view.setText("00.5");
        assertEquals("0.5", view.getText().toString());
    }

    @Test
    public void integerInputLimitsIntegerDigits() {
        NumberEditView view = field(InputType.TYPE_CLASS_NUMBER);
        view.setText("007");
        assertEquals("7", view.getText().toString());
        assertTrue(view.isValid());
        // "7" is valid and "123" is not, so three integer digits exceed the limit.
        view.setText("123");
        assertFalse(view.isValid());
    }
}
