/*
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * copies only the changed values into two TextViews. tvDayOfMonthIndicator receives both the
 * day-of-month text and a drawable chosen from the consumption status. tvDayOfWeekIndicator
 * receives the day-of-week text.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.R;

public class ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBindingImpl extends ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding  {

    /**
     * Only the divider is looked up by view id, into slot 3. Slot 0 is the root, and slots 1 and 2
     * hold the day-of-week and day-of-month TextViews, as cast in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }

    public ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.tvDayOfMonthIndicator.setTag(null);
        this.tvDayOfWeekIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 is part of every mask in executeBindings, so setting it alone rebinds all three
     * values.
     */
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
    /**
     * Ids 17, 13 and 16 select day of week, consumption status and day of month; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setDayOfWeek((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setConsumptionStatus((com.norriria.watts.core.consumption.ConsumptionStatus) variable);
        }
        else if (16 == variableId) {
            setDayOfMonth((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter ORs in its own bit, so several setters called before one rebind are all applied
     * in a single executeBindings.
     */
    @Override
    public void setConsumptionStatus(@Nullable com.norriria.watts.core.consumption.ConsumptionStatus ConsumptionStatus) {
        this.mConsumptionStatus = ConsumptionStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setDayOfMonth(@Nullable java.lang.String DayOfMonth) {
        this.mDayOfMonth = DayOfMonth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setDayOfWeek(@Nullable java.lang.String DayOfWeek) {
        this.mDayOfWeek = DayOfWeek;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no field is observed and every call returns false.
     */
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
        java.lang.String dayOfWeek = mDayOfWeek;
        com.norriria.watts.core.consumption.ConsumptionStatus consumptionStatus = mConsumptionStatus;
        java.lang.String dayOfMonth = mDayOfMonth;

        // 0xc is dayOfMonth (0x4) plus the full-refresh bit (0x8). For example, after only
        // setDayOfMonth dirtyFlags is 0x4, so only this text is set, while the status drawable
        // (mask 0xa) and the day-of-week text (mask 0x9) are left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayOfMonthIndicator, dayOfMonth);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setConsumptionStatusDrawable(this.tvDayOfMonthIndicator, consumptionStatus);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayOfWeekIndicator, dayOfWeek);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayOfWeek
        flag 1 (0x2L): consumptionStatus
        flag 2 (0x4L): dayOfMonth
        flag 3 (0x8L): null
    flag mapping end*/
}
