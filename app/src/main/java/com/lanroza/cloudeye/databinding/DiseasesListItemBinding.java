/*
 * Binds one DiseasesList as a selectable list item made of a root LinearLayout, a divider view and
 * a type TextView. The model setter, the listener setter and model change callbacks each set their
 * own dirty bit and request a rebind. executeBindings takes and clears the bits under the lock,
 * then reads the type text and selection state. It writes three view groups by mask: the selection
 * look (background colour, divider visibility, text colour), the click listener, and the tag and
 * text. Selected items get a white background, a visible divider and primary text colour.
 * Unselected items get a transparent background, an invisible divider and secondary text colour.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.pesticide.models.DiseasesList;

public class DiseasesListItemBinding extends DiseasesListBaseBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull

    private final View divider;
    @NonNull

    private final TextView typeText;
    @NonNull
    private final LinearLayout root;
    /**
     * Bits: 1 model replaced or field 0 changed, 2 listener replaced, 4 model field 17 changed, 8
     * invalidateAll. The constructor's invalidateAll replaces the initial -1 with 8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns 3 views in order root, divider, type text, which the private constructor
     * casts and stores.
     */
    public DiseasesListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 1 model slot to the base class. Each looked-up view's tag is reset to null and a full
     * rebind is requested last.
     */
    private DiseasesListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.typeText = (TextView) bindings[2];
        this.typeText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 8 is inside each mask tested in executeBindings (9, 10, 13), so this forces every view
     * group to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * BR.item sets the list and id 33 sets the listener. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setDiseasesList((DiseasesList) variable);
        } else {
            if (33 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setOnClickListener((View.OnClickListener) variable);
        }

        return variableSet;
    }

    /**
     * updateRegistration(0, model) switches change observation to the new list before it is
     * stored, so later property events go through handleDiseasesList.
     */
    public void setDiseasesList(@Nullable DiseasesList model) {
        this.updateRegistration(0, model);
        this.diseasesList = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The listener is plain state with no observation. Only this setter can set bit 2.
     */
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        this.onClickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.handleDiseasesList((DiseasesList) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 sets bit 1, which rebinds the text and tag as well as the look. Field 17 sets bit 4,
     * which rebinds only the selection-dependent look. Other ids return false.
     */
    private boolean handleDiseasesList(DiseasesList object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int rootColor = 0;
        String typeTextDiseasesListType = null;
        int rootColorLineViewVisibility = 0;
        int rootColorTypeTextViewColor = 0;
        // Mask 13 combines bits 1, 4 and 8. A listener-only change (flags 2) skips all reads from
        // the model and only reaches the mask-10 block.
        boolean dirtyFlagsDiseasesListAndOnClickListener = (13L & dirtyFlags) != 0L;
        DiseasesList diseasesList = this.diseasesList;
        View.OnClickListener onClickListener = this.onClickListener;
        boolean diseasesListSelected = false;
        
        if (dirtyFlagsDiseasesListAndOnClickListener) {
            // The type is read only when mask 9 (model or invalidate) is set. With flags 4 alone
            // it stays null, and the text block at 648 is skipped.
            if ((9L & dirtyFlags) != 0L) {
                if (diseasesList != null) {
                    typeTextDiseasesListType = diseasesList.getType();
                }
            }

            // A null list counts as unselected, so it gets the transparent background, an
            // invisible divider and the secondary text colour.
            if (diseasesList != null) {
                diseasesListSelected = diseasesList.isSelected();
            }

            if (dirtyFlagsDiseasesListAndOnClickListener) {
                if (diseasesListSelected) {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                }
            }

            if (diseasesListSelected) {
                
                rootColor = this.getColorFromResource(this.root, R.color.white);
            } else {
                
                rootColor = this.getColorFromResource(this.root, android.R.color.transparent);
            }

            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so an unselected item keeps its divider's
            // space in the layout while hiding it.
            rootColorLineViewVisibility = diseasesListSelected ? 0 : 4;
            if (diseasesListSelected) {
                rootColorTypeTextViewColor = this.getColorFromResource(this.typeText, R.color.text_primary);
            } else {
                rootColorTypeTextViewColor = this.getColorFromResource(this.typeText, R.color.text_secondary);
            }
        }

        if ((13L & dirtyFlags) != 0L) {
            // The resolved colour int is wrapped into a drawable for the background. For example,
            // flags 4 with a selected list applies white, a visible divider and text_primary
            // without touching the text.
            ViewBindingAdapter.setBackground(this.root, Converters.convertColorToDrawable(rootColor));
            this.divider.setVisibility(rootColorLineViewVisibility);
            this.typeText.setTextColor(rootColorTypeTextViewColor);
        }

        // Mask 10 means bit 2 or bit 8, so the root listener is rewritten only on a listener
        // change or a full invalidation.
        if ((10L & dirtyFlags) != 0L) {
            this.root.setOnClickListener(onClickListener);
        }

        // The list is stored as the root's tag so a click handler can read it back from the view.
        if ((9L & dirtyFlags) != 0L) {
            this.root.setTag(diseasesList);
            TextViewBindingAdapter.setText(this.typeText, typeTextDiseasesListType);
        }

    }
}
