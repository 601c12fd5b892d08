package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.norriria.watts.BR;
import com.norriria.watts.R;
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit;
import com.norriria.watts.util.DatabindingAdaptersKt;

/**
 * Binds the consumption to the total usage text, shown only when showTotalConsumption is true and
 * hideConsumption is not.
 */
public class ItemManualMetersListDecorationBindingImpl extends ItemManualMetersListDecorationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices are slots in the array read by the private constructor. Slot 0 is the root, 1
        // the header, 2 the total usage and 3 the consumption label. An index changed here without
        // changing the casts there hands the wrong view to a field.
        sViewsWithIds.put(R.id.tv_meters_header, 1);
        sViewsWithIds.put(R.id.tv_total_usage, 2);
        sViewsWithIds.put(R.id.tv_consumption_label, 3);
    }

    public ItemManualMetersListDecorationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 is the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemManualMetersListDecorationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.consumption == variableId) {
            setConsumption((MeasuredUnit) variable);
        }
        else if (BR.showTotalConsumption == variableId) {
            setShowTotalConsumption((Boolean) variable);
        }
        else if (BR.hideConsumption == variableId) {
            setHideConsumption((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsumption(@Nullable MeasuredUnit Consumption) {
        this.mConsumption = Consumption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.consumption);
        super.requestRebind();
    }

    @Override
    public void setShowTotalConsumption(@Nullable Boolean ShowTotalConsumption) {
        this.mShowTotalConsumption = ShowTotalConsumption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showTotalConsumption);
        super.requestRebind();
    }

    @Override
    public void setHideConsumption(@Nullable Boolean HideConsumption) {
        this.mHideConsumption = HideConsumption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideConsumption);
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
        MeasuredUnit consumption = mConsumption;
        Boolean showTotalConsumption = mShowTotalConsumption;
        Boolean hideConsumption = mHideConsumption;

        if ((dirtyFlags & 0x9L) != 0) {

            DatabindingAdaptersKt.setValueWithUnits(this.tvTotalUsage, consumption);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null Boolean into false: the total shows only when asked for and
            // not hidden.
            boolean visible = androidx.databinding.ViewDataBinding.safeUnbox(showTotalConsumption)
                    && !androidx.databinding.ViewDataBinding.safeUnbox(hideConsumption);
            this.tvTotalUsage.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consumption
        flag 1 (0x2L): showTotalConsumption
        flag 2 (0x4L): hideConsumption
        flag 3 (0x8L): all
    flag mapping end*/
}
