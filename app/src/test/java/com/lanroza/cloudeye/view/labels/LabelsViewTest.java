/*
 * Builds LabelsView from a Robolectric attribute set carrying selectType and maxSelect, fills it
 * with string labels and taps its child views. It checks the selection, the click listener and the
 * select-change listener. Each label's data is its own string, so getSelectLabelDatas returns the
 * selected texts in label order.
 */
package com.lanroza.cloudeye.view.labels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.lanroza.cloudeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class LabelsViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The attributes are passed as strings, as layout XML would give them. Child index i is the
     * i-th text.
     */
    private LabelsView labels(String selectType, String maxSelect, String... texts) {
        LabelsView view = new LabelsView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.selectType, selectType)
                .addAttribute(R.attr.maxSelect, maxSelect)
                .build());
        view.setLabels(Arrays.asList(texts));
        return view;
    }

    private void click(LabelsView view, int position) {
        view.getChildAt(position).performClick();
    }

    @Test
    public void aSpecChoiceAlwaysKeepsOneSpecSelected() {
        // SINGLE_IRREVOCABLY: a selected label stays selected when tapped again.
        LabelsView specs = labels("SINGLE_IRREVOCABLY", "0", "1kg", "5kg", "10kg");
        final List<String> clicked = new ArrayList<>();
        specs.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                clicked.add((String) data);
            }
        });
        // The first label is selected by code. Tapping label 2 moves the selection there, and the
        // second tap on it clears nothing.
        specs.setSelects(0);
        click(specs, 2);
        click(specs, 2);

        assertEquals(Arrays.asList("10kg"), specs.getSelectLabelDatas());
        // The click listener fires on every tap, including the second tap that changes nothing.
        assertEquals(Arrays.asList("10kg", "10kg"), clicked);
        assertTrue(specs.getChildAt(2).isSelected());
        assertTrue(!specs.getChildAt(0).isSelected());
    }

    @Test
    public void multiSelectionStopsAtItsLimitAndKeepsCompulsoryLabels() {
        LabelsView goals = labels("MULTI", "2", "虫害", "病害", "草害", "其他");
        final List<String> changes = new ArrayList<>();
        goals.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                changes.add(data + (isSelect ? "+" : "-"));
            }
        });
        goals.setCompulsorys(Arrays.asList(0));
        // Trace with a limit of 2: label 0 is added ("虫害+"), then 3 is added, making two. Label 1
        // is refused at the limit with no event, 3 is removed, then 1 is added. The compulsory
        // label 0 is never removed.
        click(goals, 0);
        click(goals, 3);
        click(goals, 1);
        click(goals, 3);
        click(goals, 1);

        assertEquals(Arrays.asList("虫害", "病害"), goals.getSelectLabelDatas());
        assertEquals(Arrays.asList("虫害+", "其他+", "其他-", "病害+"), changes);

        // Clearing the compulsory list is expected to clear the whole selection, not only to
        // release label 0.
        goals.setCompulsorys(new ArrayList<Integer>());
        assertTrue(goals.getSelectLabelDatas().isEmpty());
    }
}
