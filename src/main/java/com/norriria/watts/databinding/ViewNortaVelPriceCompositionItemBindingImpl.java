/*
 * Pushes a row's icon, title, percentage, visibility flag, cost and unit rounding into its views.
 * Each of the six setters stores its field, sets one bit of mDirtyFlags under the object lock,
 * notifies listeners and requests a rebind. executeBindings snapshots and clears the mask, then
 * updates only the views tied to the set bits. During a pass, bits 0x80 and 0x100 are added to the
 * local copy to choose between building "value%" and an empty string, and the cost view's fixed
 * styling is applied only on a full invalidation.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norriria.watts.R;

public class ViewNortaVelPriceCompositionItemBindingImpl extends ViewNortaVelPriceCompositionItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the wrapper layout is found by id, at slot 5; the other slots come from
        // mapBindings' walk over the tagged views.
        sViewsWithIds.put(R.id.avCostWrapper, 5);
    }

    public ViewNortaVelPriceCompositionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewNortaVelPriceCompositionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is a ConstraintLayout with no field of its own, slot 1 the icon, 2 the title, 3
        // the percentage text and 4 the cost view.
        super(bindingComponent, root, 0
            , (com.norriria.watts.customviews.amountview.ExplicitAmountView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avCost.setTag(null);
        this.ivIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvPercentage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 satisfies every mask in executeBindings except 0x80, which is derived from
                // the percentage itself, so one assignment refreshes the whole row.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 35 isPercentageHidden, 58 percentage, 92 valueUnitRounding,
    // 30 icon, 76 value, 72 title
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            // The cast unboxes a Boolean, so passing null for id 35 throws a NullPointerException
            // instead of returning false.
            setIsPercentageHidden((boolean) variable);
        }
        else if (58 == variableId) {
            setPercentage((java.lang.String) variable);
        }
        else if (92 == variableId) {
            setValueUnitRounding((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (76 == variableId) {
            setValue((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
        }
        else if (72 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPercentageHidden(boolean IsPercentageHidden) {
        this.mIsPercentageHidden = IsPercentageHidden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPercentage(@Nullable String Percentage) {
        this.mPercentage = Percentage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setValueUnitRounding(@Nullable Integer ValueUnitRounding) {
        this.mValueUnitRounding = ValueUnitRounding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPercentageHidden = mIsPercentageHidden;
        java.lang.String percentage = mPercentage;
        boolean percentageAndroidStringEmptyTvPercentageAndroidStringEmpty = false;
        java.lang.Integer valueUnitRounding = mValueUnitRounding;
        java.lang.String percentagePercentage = null;
        java.lang.String percentagePercentageAndroidStringEmptyTvPercentageAndroidStringEmpty = null;
        boolean booleanPercentageFalseIsPercentageHiddenFalse = false;
        java.lang.Integer icon = mIcon;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit value = mValue;
        java.lang.String title = mTitle;
        int iconInt0 = 0;

        // Stored negated: a hidden flag of false becomes true for setVisibleInvisible.
        if ((dirtyFlags & 0x41L) != 0) {
            // read !isPercentageHidden
            booleanPercentageFalseIsPercentageHiddenFalse = !isPercentageHidden;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // read percentage == null
            percentageAndroidStringEmptyTvPercentageAndroidStringEmpty = (percentage) == (null);
            // The choice is recorded as a bit on the local copy only: 0x100 when percentage is
            // null, 0x80 otherwise.
            if ((dirtyFlags & 0x42L) != 0) {
                if (percentageAndroidStringEmptyTvPercentageAndroidStringEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // ViewDataBinding.safeUnbox turns a null icon into 0, which is then passed as the image
        // resource.
        if ((dirtyFlags & 0x48L) != 0) {
            // read icon != null ? icon : 0
            iconInt0 = androidx.databinding.ViewDataBinding.safeUnbox(icon);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only when 0x80 was chosen above, so a null percentage does not become the text
            // "null%". For example, "12.5" becomes "12.5%".
            percentagePercentage = percentage + "%";
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // read percentage == null ? "" : percentagePercentage
            percentagePercentageAndroidStringEmptyTvPercentageAndroidStringEmpty = ((percentageAndroidStringEmptyTvPercentageAndroidStringEmpty) ? ("") : (percentagePercentage));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The whole MeasuredUnit, null included, goes to the cost view whenever bit 0x10 or a
            // full invalidation is present.
            this.avCost.setAmount(value);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Colour, fixed rounding and the text sizes 15 and 20 are static styling, set on a
            // full invalidation and not on each value change.
            this.avCost.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.avCost, 2131099824));
            this.avCost.setUnitRoundingFixed(true);
            this.avCost.setTextSizeSymbol(15.0f);
            this.avCost.setTextSizeValue(20.0f);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // On a full pass this block runs after the block above, so setUnitRoundingFixed(true)
            // is already in place when the rounding value, possibly null, arrives.
            this.avCost.setUnitRounding(valueUnitRounding);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.ivIcon.setImageResource(iconInt0);
        }
        // The text and visibility of tvPercentage use separate bits, so changing only
        // isPercentageHidden leaves the shown text as it was.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercentage, percentagePercentageAndroidStringEmptyTvPercentageAndroidStringEmpty);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleInvisible(this.tvPercentage, booleanPercentageFalseIsPercentageHiddenFalse);
        }
        // Updates on title bit 0x20 or a full invalidation; a null title goes straight to
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPercentageHidden
        flag 1 (0x2L): percentage
        flag 2 (0x4L): valueUnitRounding
        flag 3 (0x8L): icon
        flag 4 (0x10L): value
        flag 5 (0x20L): title
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): percentage != null
        flag 8 (0x100L): percentage == null
    flag mapping end*/
}
