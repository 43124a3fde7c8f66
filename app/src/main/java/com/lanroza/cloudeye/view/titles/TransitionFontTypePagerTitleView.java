/*
 * Swaps a title's whole text between two prepared spannable strings when its tab is selected or
 * deselected, while the parent class keeps scaling it. Both strings start null and must be
 * supplied through the setters before the pager selects a tab, because the switch hands these
 * fields to setText as they are.
 */
package com.lanroza.cloudeye.view.titles;

import android.content.Context;
import android.text.SpannableString;

public class TransitionFontTypePagerTitleView extends ScaleTransitionPagerTitleView {

    protected SpannableString normalFontType;
    protected SpannableString selectedFontType;

    public TransitionFontTypePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Replaces the text instead of restyling it, so the look of the selected tab comes only
        // from the spans inside selectedFontType.
        setText(selectedFontType);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setText(normalFontType);
    }

    public SpannableString getSelectedFontType() {
        return selectedFontType;
    }

    public void setSelectedFontType(SpannableString selectedFontType) {
        this.selectedFontType = selectedFontType;
    }

    public SpannableString getNormalFontType() {
        return normalFontType;
    }

    public void setNormalFontType(SpannableString normalFontType) {
        this.normalFontType = normalFontType;
    }
}
