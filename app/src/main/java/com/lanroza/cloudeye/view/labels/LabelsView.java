/*
 * Builds one TextView child per data item and keeps three lists keyed by child index. labels holds
 * the data, selected holds the selected positions in the order they were selected, and compulsory
 * holds the positions a click may not deselect. Every selection change goes through setSelected,
 * which updates the list, the child's selected state and the select-change listener together, so
 * state and views stay in step. The styling fields reach every child through styleLabel when
 * labels are built and through restyle when a setter changes them. onMeasure and onLayout wrap the
 * children into lines using the same test.
 */
package com.lanroza.cloudeye.view.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Labels laid out in wrapping lines: each item of the list becomes a TextView whose text a
 * LabelTextProvider gives. Clicks are reported, and, by the layout's app:selectType, select labels:
 * NONE (default) selects nothing on click, SINGLE selects one and a second click clears it,
 * SINGLE_IRREVOCABLY always keeps one selected, MULTI toggles each label up to app:maxSelect
 * (0 = no limit), except compulsory ones, which stay selected. A selected label is in the
 * selected state, which its background and text colour show.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {
    /**
     * Values of app:selectType; SELECT_NONE is the default the constructor reads.
     */
    public static final int SELECT_NONE = 1;
    public static final int SELECT_SINGLE = 2;
    public static final int SELECT_SINGLE_IRREVOCABLY = 3;
    public static final int SELECT_MULTI = 4;

    /**
     * Turns any data item into label text. It receives the TextView already tagged with the data,
     * but styleLabel runs afterwards, so any text size, colour, padding or background set here is
     * overwritten.
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    /**
     * Data by position: index i matches child i because setLabels adds to both together and is the
     * only place that does.
     */
    private final List<Object> labels = new ArrayList<>();
    private final List<Integer> selected = new ArrayList<>();
    /**
     * Used only by SELECT_MULTI; cleared whenever the labels are replaced.
     */
    private final List<Integer> compulsory = new ArrayList<>();
    /**
     * Both are final, so only the layout attributes decide the selection mode and limit.
     */
    private final int selectType;
    private final int maxSelect;
    /**
     * Styling in pixels, converted from dp and sp in the constructor; backgroundResId 0 means the
     * generated default background.
     */
    private int wordMargin;
    private int lineMargin;
    private float textSize;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private ColorStateList textColor;
    private int backgroundResId;
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        selectType = a.getInt(R.styleable.LabelsView_selectType, SELECT_NONE);
        maxSelect = a.getInt(R.styleable.LabelsView_maxSelect, 0);
        a.recycle();
        float density = getResources().getDisplayMetrics().density;
        wordMargin = Math.round(8 * density);
        lineMargin = Math.round(8 * density);
        // scaledDensity includes the user's font scale, so this is 14sp stored as pixels and later
        // applied with COMPLEX_UNIT_PX.
        textSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        paddingLeft = paddingRight = Math.round(10 * density);
        paddingTop = paddingBottom = Math.round(4 * density);
        int themeColor = CommonUtils.getThemeColor(context);
        // The first matching state set wins, so the selected entry must come before the empty
        // catch-all: selected labels use the theme colour and the others grey.
        textColor = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{themeColor, Color.parseColor("#666666")});
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    /**
     * Replaces all labels (a null list clears them) and clears the selection.
     */
    public <T> void setLabels(List<T> list, LabelTextProvider<T> provider) {
        // Children and all three lists are dropped first, so positions restart at 0 and no old
        // selection points at a new label.
        removeAllViews();
        labels.clear();
        selected.clear();
        compulsory.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                T data = list.get(i);
                TextView label = new TextView(getContext());
                label.setGravity(Gravity.CENTER);
                label.setTag(data);
                // The view itself handles every label's click and finds the position from the
                // child index.
                label.setOnClickListener(this);
                label.setText(provider.getLabelText(label, i, data));
                styleLabel(label);
                labels.add(data);
                addView(label);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        // Returns a copy, so callers cannot change the stored list; the cast is unchecked and the
        // caller chooses T.
        return (List<T>) new ArrayList<>(labels);
    }

    /**
     * Selects exactly these positions (out-of-range ones are ignored); SINGLE types keep the first.
     */
    public void setSelects(int... positions) {
        List<Integer> list = new ArrayList<>();
        for (int position : positions) {
            list.add(position);
        }
        setSelects(list);
    }

    public void setSelects(List<Integer> positions) {
        // In NONE mode selection is never changed from outside.
        if (selectType == SELECT_NONE) {
            return;
        }
        // Iterates over a copy because setSelected removes from selected. Compulsory positions
        // stay selected and count toward the limits below.
        for (Integer position : new ArrayList<>(selected)) {
            if (!compulsory.contains(position)) {
                setSelected(position, false);
            }
        }
        for (Integer position : positions) {
            // Nulls, out-of-range positions and positions already selected are skipped without
            // ending the loop.
            if (position == null || position < 0 || position >= labels.size() || selected.contains(position)) {
                continue;
            }
            // SINGLE types stop after the first valid position. With three labels, [5, 1] skips 5
            // and selects 1.
            if (selectType != SELECT_MULTI && !selected.isEmpty()) {
                break;
            }
            // The MULTI limit counts compulsory selections: with maxSelect 2 and one compulsory
            // label, only one more position is added.
            if (selectType == SELECT_MULTI && maxSelect > 0 && selected.size() >= maxSelect) {
                break;
            }
            setSelected(position, true);
        }
    }

    /**
     * MULTI only: clears the selection, then selects these positions for good (a click does not
     * deselect them); an empty list just clears the selection.
     */
    public void setCompulsorys(List<Integer> positions) {
        // The other modes ignore this call.
        if (selectType != SELECT_MULTI) {
            return;
        }
        // Old compulsory flags are dropped before the deselect loop, so every selected label is
        // cleared, including previously compulsory ones.
        compulsory.clear();
        for (Integer position : new ArrayList<>(selected)) {
            setSelected(position, false);
        }
        for (Integer position : positions) {
            // maxSelect is not checked here, so compulsory positions can exceed it; clicks then
            // cannot add more, because selected.size() is already at the limit.
            if (position != null && position >= 0 && position < labels.size() && !compulsory.contains(position)) {
                compulsory.add(position);
                setSelected(position, true);
            }
        }
    }

    /**
     * The data of the selected labels, in position order.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        // Sorts a copy, so the selection order kept in selected is unchanged.
        List<Integer> positions = new ArrayList<>(selected);
        Collections.sort(positions);
        List<T> result = new ArrayList<>();
        for (Integer position : positions) {
            result.add((T) labels.get(position));
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        // The position is the child index; a negative result means v is no longer a child, and the
        // click is dropped unreported.
        int position = indexOfChild(v);
        if (position < 0) {
            return;
        }
        boolean isSelected = selected.contains(position);
        // Clicking an unselected label clears the others first, so at most one is selected.
        // Clicking the selected label clears it only in SINGLE, so SINGLE_IRREVOCABLY keeps it.
        if (selectType == SELECT_SINGLE || selectType == SELECT_SINGLE_IRREVOCABLY) {
            if (!isSelected) {
                for (Integer other : new ArrayList<>(selected)) {
                    setSelected(other, false);
                }
                setSelected(position, true);
            } else if (selectType == SELECT_SINGLE) {
                setSelected(position, false);
            }
        } else if (selectType == SELECT_MULTI) {
            // A click on a selected compulsory label, or on an unselected one once maxSelect is
            // reached, changes nothing but is still reported below.
            if (isSelected && !compulsory.contains(position)) {
                setSelected(position, false);
            } else if (!isSelected && (maxSelect <= 0 || selected.size() < maxSelect)) {
                setSelected(position, true);
            }
        }
        // Reported in every mode, after any selection change and the calls to its listener.
        if (clickListener != null) {
            clickListener.onLabelClick((TextView) v, labels.get(position), position);
        }
    }

    /**
     * The only path that changes selection. Adding does not check for duplicates, so every caller
     * first makes sure the position is not yet selected and is a valid child index.
     */
    private void setSelected(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        if (select) {
            selected.add(position);
        } else {
            // Integer.valueOf makes this remove(Object), removing the value rather than the
            // element at that index.
            selected.remove(Integer.valueOf(position));
        }
        label.setSelected(select);
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(label, labels.get(position), select, position);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }

    /**
     * @param size in pixels
     */
    public void setLabelTextSize(float size) {
        textSize = size;
        // restyle reapplies the size to existing labels; labels built later pick it up in
        // setLabels.
        restyle();
    }

    public void setLabelTextPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        restyle();
    }

    public void setLabelTextColor(int color) {
        // A single colour for all states, so selected labels no longer change text colour; the
        // default background still shows the selection.
        textColor = ColorStateList.valueOf(color);
        restyle();
    }

    public void setLabelBackgroundResource(int resId) {
        backgroundResId = resId;
        restyle();
    }

    public void setWordMargin(int margin) {
        wordMargin = margin;
        requestLayout();
    }

    public void setLineMargin(int margin) {
        lineMargin = margin;
        requestLayout();
    }

    /**
     * Shows the drawable at the end of the label at index.
     */
    public void setLabelIcon(int index, int drawableResId) {
        // Indexes outside the children are ignored. The drawable replaces any other compound
        // drawables, with a 2dp gap after the text.
        if (index >= 0 && index < getChildCount()) {
            TextView label = (TextView) getChildAt(index);
            label.setCompoundDrawablePadding(Math.round(2 * getResources().getDisplayMetrics().density));
            label.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableResId, 0);
        }
    }

    /**
     * Entry i is the background of label i.
     */
    public void setLabelBackgroundDrawableMulti(int[] resIds) {
        // Extra entries on either side are ignored; any later restyle replaces these backgrounds
        // with the shared one.
        for (int i = 0; i < Math.min(resIds.length, getChildCount()); i++) {
            getChildAt(i).setBackgroundResource(resIds[i]);
        }
    }

    /**
     * Entry i is the text colour of label i.
     */
    public void setLabelTextColorMulti(int[] colors) {
        // As with backgrounds, a later restyle replaces these colours with textColor.
        for (int i = 0; i < Math.min(colors.length, getChildCount()); i++) {
            ((TextView) getChildAt(i)).setTextColor(colors[i]);
        }
    }

    /**
     * Reapplies the shared style to every label, which discards the per-label colours and
     * backgrounds from the Multi setters; requestLayout follows because size and padding change
     * measurements.
     */
    private void restyle() {
        for (int i = 0; i < getChildCount(); i++) {
            styleLabel((TextView) getChildAt(i));
        }
        requestLayout();
    }

    private void styleLabel(TextView label) {
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        label.setTextColor(textColor);
        label.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        if (backgroundResId != 0) {
            label.setBackgroundResource(backgroundResId);
        } else {
            label.setBackground(defaultBackground());
        }
    }

    /**
     * Builds a new drawable on each call, so labels never share drawable state. The selected shape
     * is the theme colour at alpha 0x1A (about 10%) with a theme-coloured stroke a quarter of the
     * radius wide and at least 1px; the normal shape is a light grey fill.
     */
    private Drawable defaultBackground() {
        float radius = 4 * getResources().getDisplayMetrics().density;
        int themeColor = CommonUtils.getThemeColor(getContext());
        GradientDrawable selectedShape = new GradientDrawable();
        selectedShape.setCornerRadius(radius);
        selectedShape.setColor(Color.argb(0x1A, Color.red(themeColor), Color.green(themeColor), Color.blue(themeColor)));
        selectedShape.setStroke(Math.max(1, Math.round(radius / 4)), themeColor);
        GradientDrawable normalShape = new GradientDrawable();
        normalShape.setCornerRadius(radius);
        normalShape.setColor(Color.parseColor("#F2F2F2"));
        StateListDrawable background = new StateListDrawable();
        // Selected must be added before the empty state set, which matches everything.
        background.addState(new int[]{android.R.attr.state_selected}, selectedShape);
        background.addState(new int[]{}, normalShape);
        return background;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so all labels stay on one line.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int widest = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild subtracts this view's padding from the parent's specs.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Starts a new line when the margin plus this label would overflow, though a label on
            // an empty line is always placed, even if it is wider than the space. For example,
            // with available 300, lineWidth 250, wordMargin 16 and w 40, 306 > 300 wraps.
            if (lineWidth > 0 && bounded && lineWidth + wordMargin + w > available) {
                height += lineHeight + lineMargin;
                widest = Math.max(widest, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
            }
            // The margin goes only between labels, never before the first one on a line.
            lineWidth += (lineWidth > 0 ? wordMargin : 0) + w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The last line is added without a trailing lineMargin.
        height += lineHeight;
        widest = Math.max(widest, lineWidth);
        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit for a child's right edge, in this view's own coordinates.
        int available = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the previous wordMargin, so this test matches onMeasure's
            // lineWidth + wordMargin + w > available, and the lines break in the same places as
            // measured.
            if (x > getPaddingLeft() && x + w > available) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
