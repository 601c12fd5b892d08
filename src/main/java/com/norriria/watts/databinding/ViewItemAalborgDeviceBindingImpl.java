/*
 * Binds a card item's icon and three text views to four variables: a selection flag, a meter id, a
 * meter start date and a device type. Each setter stores its value, raises one bit in mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears the bits under the object
 * lock, then updates only the views whose bit, or the invalidate-all bit 0x10, is set. The
 * selection flag picks the text colors and icon tint, the device type picks the icon drawable and
 * type name, and the two strings go into their text views.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemAalborgDeviceBindingImpl extends ViewItemAalborgDeviceBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps two view ids to bindings slots 5 and 6; no expressions are bound to these views,
        // but they are handed to the base constructor as its last two arguments.
        sViewsWithIds.put(2131363450, 5);
        sViewsWithIds.put(2131363311, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewItemAalborgDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array by walking the root's view tree; no included layouts
        // are passed, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewItemAalborgDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // mapBindings has already read the layout's binding tags, so each bound view's tag is
        // cleared once the view is stored.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMeterId.setTag(null);
        this.tvMeterStartDate.setTag(null);
        this.tvMeterType.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 alone satisfies every mask in executeBindings,
                // since 0x11, 0x18, 0x12 and 0x14 all contain it, so every view is redrawn.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id; an unknown id changes nothing and returns false,
        // and a value of the wrong type fails at the cast with ClassCastException.
        if (36 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setMeterId((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setMeterStartDate((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setDeviceType((com.norriria.watts.core.type.device.UtilityType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // The field is written before its bit is raised, and executeBindings takes the bits before
        // reading the fields, so a pass that sees bit 0x1 reads this value.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports under id 36, the id setVariable routes here, then schedules a rebind instead of
        // updating views at once; the other setters follow the same order with bits 0x2, 0x4 and
        // 0x8.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setMeterId(@Nullable java.lang.String MeterId) {
        this.mMeterId = MeterId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setMeterStartDate(@Nullable java.lang.String MeterStartDate) {
        this.mMeterStartDate = MeterStartDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setDeviceType(@Nullable com.norriria.watts.core.type.device.UtilityType DeviceType) {
        this.mDeviceType = DeviceType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local fields, so no observable reports a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass raises a
        // fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String meterId = mMeterId;
        java.lang.String meterStartDate = mMeterStartDate;
        com.norriria.watts.core.type.device.UtilityType deviceType = mDeviceType;
        int tvMeterTypeColor = 0;
        int ivIconColor = 0;
        int tvMeterStartDateColor = 0;
        int tvMeterIdColor = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // A null flag unboxes to false, so an item never marked selected gets the unselected
            // colors.
            boolean selected = ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= selected ? 5440L : 2720L;
            }
            // every view takes the first color when selected, the second otherwise
            tvMeterTypeColor = selected
                ? ViewDataBinding.getColorFromResource(tvMeterType, 2131100528)
                : ViewDataBinding.getColorFromResource(tvMeterType, 2131099824);
            ivIconColor = selected
                ? ViewDataBinding.getColorFromResource(ivIcon, 2131100528)
                : ViewDataBinding.getColorFromResource(ivIcon, 2131099824);
            tvMeterStartDateColor = selected
                ? ViewDataBinding.getColorFromResource(tvMeterStartDate, 2131100528)
                : ViewDataBinding.getColorFromResource(tvMeterStartDate, 2131099824);
            tvMeterIdColor = selected
                ? ViewDataBinding.getColorFromResource(tvMeterId, 2131100528)
                : ViewDataBinding.getColorFromResource(tvMeterId, 2131099824);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // setImageTintList exists only from API 21; on older builds the icon tint is left as
            // it was while the text colors still change.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {

                this.ivIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivIconColor));
            }

            this.tvMeterId.setTextColor(tvMeterIdColor);

            this.tvMeterStartDate.setTextColor(tvMeterStartDateColor);

            this.tvMeterType.setTextColor(tvMeterTypeColor);
        }
        // 0x18 covers a device type change or invalidate-all; the same value, null included, goes
        // to both adapter functions.
        if ((dirtyFlags & 0x18L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setDeviceTypeDrawable(this.ivIcon, deviceType);
            com.norriria.watts.util.DatabindingAdaptersKt.setDeviceTypeName(this.tvMeterType, deviceType);
        }
        // For example, after only setMeterId the snapshot is 0x2, so this block runs and the
        // color, icon and start date blocks are skipped.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeterId, meterId);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeterStartDate, meterStartDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): meterId
        flag 2 (0x4L): meterStartDate
        flag 3 (0x8L): deviceType
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
