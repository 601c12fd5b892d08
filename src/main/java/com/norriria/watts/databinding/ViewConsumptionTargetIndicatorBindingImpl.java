/*
 * Binds one ConsumptionStatus to the indicator image: the setter stores it, sets dirty bit 0x1,
 * notifies listeners and requests a rebind, and executeBindings later hands the status to a
 * binding adapter. Bit 0x2 is the full-refresh bit from invalidateAll, so the 0x3 mask in
 * executeBindings fires on either a status change or an invalidation. The constructor maps the
 * three-slot view array, clears tags on the root and image and invalidates once so the image is
 * set on the first pass.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.norriria.watts.core.consumption.ConsumptionStatus;
import com.norriria.watts.util.DatabindingAdaptersKt;

public class ViewConsumptionTargetIndicatorBindingImpl extends ViewConsumptionTargetIndicatorBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the text view without an expression is listed; slot 0 becomes the root layout and
        // slot 1 the indicator image.
        sViewsWithIds.put(R.id.tv_day_indicator, 2);
    }

    public ViewConsumptionTargetIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewConsumptionTargetIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivConsumptionTargetIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // ID 13 is the same one setConsumptionStatus notifies.
        if (13 == variableId) {
            setConsumptionStatus((ConsumptionStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsumptionStatus(@Nullable ConsumptionStatus consumptionStatus) {
        this.mConsumptionStatus = consumptionStatus;
        synchronized(this) {
            // OR keeps the full-refresh bit if it is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Copying and then clearing under the lock means a setter call made during this pass
            // sets a fresh bit that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsumptionStatus consumptionStatus = mConsumptionStatus;

        if ((dirtyFlags & 0x3L) != 0) {

                // The adapter gets the status even when it is null, so the adapter decides what a
                // missing status shows.
                DatabindingAdaptersKt.setConsumptionStatusDrawable(this.ivConsumptionTargetIndicator, consumptionStatus);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consumptionStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
