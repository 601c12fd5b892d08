/*
 * Concrete binding for the diagram item. setXValue and setConsumptionStatus store the value, set a
 * dirty bit under the lock, notify observers and request a rebind. executeBindings derives three
 * nested booleans from the status: Bad, Bad-or-Average and Bad-Average-or-Good. Each grade view
 * gets the same status for its drawable plus one of those booleans. Good thus gives true to
 * vGrade1 only, Average to vGrade1 and vGrade2, and Bad to all three.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;
import com.norriria.watts.R;

public class ViewThreeGradeConsumptionStatusDiagramItemBindingImpl extends ViewThreeGradeConsumptionStatusDiagramItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // divider has no binding expression, so it is found by id into slot 5; the other slots
        // come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
    }

    public ViewThreeGradeConsumptionStatusDiagramItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 to 3 the grade views, 4 tvXValue and 5 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewThreeGradeConsumptionStatusDiagramItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvXValue.setTag(null);
        this.vGrade1.setTag(null);
        this.vGrade2.setTag(null);
        this.vGrade3.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit 0x4 so the first pass writes the text and all three
        // grade views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException from the cast.
        if (BR.xValue == variableId) {
            setXValue((java.lang.String) variable);
        }
        else if (BR.consumptionStatus == variableId) {
            setConsumptionStatus((com.norriria.watts.core.consumption.ConsumptionStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXValue(@Nullable java.lang.String XValue) {
        this.mXValue = XValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.xValue);
        super.requestRebind();
    }
    @Override
    public void setConsumptionStatus(@Nullable com.norriria.watts.core.consumption.ConsumptionStatus ConsumptionStatus) {
        this.mConsumptionStatus = ConsumptionStatus;
        // Bit 0x2 drives all three grade views, since every status check tests the mask 0x6.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.consumptionStatus);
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
            // Snapshot and clear under the lock; a setter running during the pass marks a new bit
            // and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xValue = mXValue;
        com.norriria.watts.core.consumption.ConsumptionStatus consumptionStatus = mConsumptionStatus;
        boolean consumptionStatusBad = false;
        boolean consumptionStatusBadOrAverage = false;
        boolean consumptionStatusBadAverageOrGood = false;
        boolean consumptionStatusGood = false;
        boolean consumptionStatusAverage = false;

        // Bits 0x20 and 0x40 exist only in this local copy and record the outcome of the Bad test,
        // so later tests can skip work already decided.
        if ((dirtyFlags & 0x6L) != 0) {
            consumptionStatusBad = (consumptionStatus) == (com.norriria.watts.core.consumption.ConsumptionStatus.Bad);
            if((dirtyFlags & 0x6L) != 0) {
                if(consumptionStatusBad) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Average is tested only when the status is not Bad; for null the comparison is skipped
        // and the flag stays false.
        if ((dirtyFlags & 0x20L) != 0) {
            if (consumptionStatus != null) {
                // read consumptionStatus == ConsumptionStatus.Average
                consumptionStatusAverage = (consumptionStatus) == (com.norriria.watts.core.consumption.ConsumptionStatus.Average);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: status Average gives Bad false and Average true, so BadOrAverage is true,
            // bit 0x10 is set and the Good test below is skipped.
            consumptionStatusBadOrAverage = consumptionStatusBad ? true : consumptionStatusAverage;
            if((dirtyFlags & 0x6L) != 0) {
                if(consumptionStatusBadOrAverage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Good is tested only when the status is neither Bad nor Average; for Good this leaves Bad
        // and BadOrAverage false and makes BadAverageOrGood true.
        if ((dirtyFlags & 0x8L) != 0) {
            if (consumptionStatus != null) {
                // read consumptionStatus == ConsumptionStatus.Good
                consumptionStatusGood = (consumptionStatus) == (com.norriria.watts.core.consumption.ConsumptionStatus.Good);
            }
        }
        // True for any of the three statuses; null or any other value leaves all three booleans
        // false.
        if ((dirtyFlags & 0x6L) != 0) {
            { consumptionStatusBadAverageOrGood = consumptionStatusBadOrAverage ? true : consumptionStatusGood; }
        }
        // 0x5 is xValue or invalidate-all, so a status change alone leaves the text untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvXValue.setText(xValue);
        }
        // vGrade1 gets the widest test and vGrade3 only the Bad test, so a more severe status
        // passes true to more grade views.
        if ((dirtyFlags & 0x6L) != 0) {
            com.norriria.watts.util.DatabindingAdaptersKt.setConsumptionStatusDrawable(this.vGrade1, consumptionStatus);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleInvisible(this.vGrade1, consumptionStatusBadAverageOrGood);
            com.norriria.watts.util.DatabindingAdaptersKt.setConsumptionStatusDrawable(this.vGrade2, consumptionStatus);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleInvisible(this.vGrade2, consumptionStatusBadOrAverage);
            com.norriria.watts.util.DatabindingAdaptersKt.setConsumptionStatusDrawable(this.vGrade3, consumptionStatus);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleInvisible(this.vGrade3, consumptionStatusBad);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xValue
        flag 1 (0x2L): consumptionStatus
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): consumptionStatus is neither Bad nor Average
        flag 4 (0x10L): consumptionStatus is Bad or Average
        flag 5 (0x20L): consumptionStatus is not Bad
        flag 6 (0x40L): consumptionStatus is Bad
    flag mapping end*/
}
