/*
 * Implements the additional meter binding. Each of the four setters stores its value, sets its own
 * bit in mDirtyFlags (icon 0x1, tint 0x2, name 0x4, consumption period 0x8) and requests a rebind,
 * and invalidateAll sets bit 0x10. executeBindings snapshots and clears the bits under the lock,
 * then updates only the views whose variable bit or the 0x10 bit is set, so changing one variable
 * touches one view. The icon goes to ivMeterIcon, the tint to the root layout's background, the
 * name to tvMeterName and the consumption period to tvLatestReadingDate.
 */
package com.norriria.watts.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norriria.watts.R;

public  class WidgetAddReadingAdditionalMeterBindingImpl extends WidgetAddReadingAdditionalMeterBinding {

    /**
     * Slots 4 to 6 hold the views reached only by id; slots 0 to 3 are the root, the icon, the
     * name view and the date view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSeparator, 4);
        sViewsWithIds.put(R.id.tvConsumptionLabel, 5);
        sViewsWithIds.put(R.id.tvConsumption, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public WidgetAddReadingAdditionalMeterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root, the three views written by executeBindings, and the
        // three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private WidgetAddReadingAdditionalMeterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        this.ivMeterIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLatestReadingDate.setTag(null);
        this.tvMeterName.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // writes all four targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a value of the wrong type for a known id
        // fails at the cast.
        boolean variableSet = true;
        // 30: icon, 5: backgroundTint, 53: name, 12: consumptionPeriod
        if (30 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (5 == variableId) {
            setBackgroundTint((Integer) variable);
        }
        else if (53 == variableId) {
            setName((String) variable);
        }
        else if (12 == variableId) {
            setConsumptionPeriod((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Setting a value also marks its bit when the value is unchanged; there is no equality
            // check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setBackgroundTint(@Nullable Integer BackgroundTint) {
        this.mBackgroundTint = BackgroundTint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setConsumptionPeriod(@Nullable String ConsumptionPeriod) {
        this.mConsumptionPeriod = ConsumptionPeriod;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a setter running after this point
        // gets its own rebind pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every view in this pass sees the same values even if a
        // setter runs meanwhile.
        Drawable icon = mIcon;
        Integer backgroundTint = mBackgroundTint;
        String name = mName;
        String consumptionPeriod = mConsumptionPeriod;

        if ((dirtyFlags & 0x11L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivMeterIcon, icon);
        }
        // Example: setBackgroundTint sets 0x2; 0x2 & 0x12 is nonzero while 0x2 & 0x11, 0x2 & 0x18
        // and 0x2 & 0x14 are zero, so only the tint is reapplied.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                // Runs only when the build SDK is 21 or higher, because View.setBackgroundTintList
                // exists only from API 21; on older builds the tint is left as it was.
                this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // tvLatestReadingDate receives consumptionPeriod; mask 0x18 is that variable's bit 0x8
            // plus the invalidate-all bit.
            TextViewBindingAdapter.setText(this.tvLatestReadingDate, consumptionPeriod);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Mask 0x14 combines the name bit 0x4 with the invalidate-all bit 0x10.
            TextViewBindingAdapter.setText(this.tvMeterName, name);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): backgroundTint
        flag 2 (0x4L): name
        flag 3 (0x8L): consumptionPeriod
        flag 4 (0x10L): null
    flag mapping end*/
}
