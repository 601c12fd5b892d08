/*
 * Binds one device card's views to seven variables: a selection flag, a type name, a device, a
 * location string, an availability flag, an icon and a click listener. Each setter stores its
 * value, ORs one bit into mDirtyFlags under the instance lock, notifies listeners and asks for a
 * rebind. A later executeBindings pass takes and clears those bits and updates only the views
 * whose inputs changed. Selection picks the colors of the card, the icon tint and three texts.
 * Availability goes to the card and to the not-available message.
 */
package com.norriria.watts.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice;
import com.norriria.watts.util.DatabindingAdaptersKt;

public class ViewItemDeviceTemplateBindingImpl extends ViewItemDeviceTemplateBinding {

    /**
     * Maps two view ids to slots 6 and 7 of the bindings array that mapBindings fills, so the
     * constructor can read the content layout and the guideline from those slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363450, 6);
        sViewsWithIds.put(2131362583, 7);
    }
    /**
     * Slot 0, the root card; it receives the background color, the click listener and the
     * availability flag.
     */
    @NonNull
    public final CardView mCardView;

    public ViewItemDeviceTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, all of which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ViewItemDeviceTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Guideline) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[6]
            );
        this.ivIcon.setTag(null);
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        this.tvMeterAddress.setTag(null);
        this.tvMeterId.setTag(null);
        this.tvMeterType.setTag(null);
        this.tvNotAvailableMessage.setTag(null);
        // invalidateAll comes last so the first scheduled pass sees every view already cast and
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x80, and every mask
                // in executeBindings includes 0x80, so one pass refreshes all views.
                mDirtyFlags = 0x80L;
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
        // Unknown ids return false and change nothing; a value of the wrong type for a known id
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (36 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (74 == variableId) {
            setTypeName((String) variable);
        }
        else if (19 == variableId) {
            setDevice((OnboardingDevice) variable);
        }
        else if (45 == variableId) {
            setLocation((String) variable);
        }
        else if (32 == variableId) {
            setIsAvailable((Boolean) variable);
        }
        else if (73 == variableId) {
            setTypeIcon((Drawable) variable);
        }
        else if (55 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        // Each setter follows this pattern: store the value, set its own bit (0x1 here), notify,
        // then request a rebind; the views change only when executeBindings runs.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setTypeName(@Nullable String TypeName) {
        this.mTypeName = TypeName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable OnboardingDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable String Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIsAvailable(@Nullable Boolean IsAvailable) {
        this.mIsAvailable = IsAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setTypeIcon(@Nullable Drawable TypeIcon) {
        this.mTypeIcon = TypeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called during this pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String typeName = mTypeName;
        OnboardingDevice device = mDevice;
        java.lang.String location = mLocation;
        java.lang.Boolean isAvailable = mIsAvailable;
        Drawable typeIcon = mTypeIcon;
        View.OnClickListener onClick = mOnClick;
        int colorCardView = 0;
        int colorMeterTypeTextView = 0;
        java.lang.String deviceProviderDeviceNumber = null;
        int colorIvIcon = 0;
        int colorMeterAddressTextView = 0;
        int colorMeterIdTextView = 0;
        boolean isAvailableUnboxed = false;
        boolean isNotAvailable = false;

        // 0x81 is the selection bit or the initial bit.
        if ((dirtyFlags & 0x81L) != 0) {
                // safeUnbox turns null into false, so an unset selection renders as unselected.
                boolean isSelectedUnboxed = ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x81L) != 0) {
                if (isSelectedUnboxed) {
                        dirtyFlags |= 0x2aa00L;
                }
                else {
                        dirtyFlags |= 0x15500L;
                }
            }
                // When selected, the texts and icon use the same color resource that the card uses
                // as its background when unselected. The card then switches to a third color, and
                // the texts and icon switch to a fourth.
                colorMeterAddressTextView = isSelectedUnboxed ? getColorFromResource(tvMeterAddress, 2131100528) : getColorFromResource(tvMeterAddress, 2131099824);
                colorMeterTypeTextView = isSelectedUnboxed ? getColorFromResource(tvMeterType, 2131100528) : getColorFromResource(tvMeterType, 2131099824);
                colorCardView = isSelectedUnboxed ? getColorFromResource(mCardView, 2131099714) : getColorFromResource(mCardView, 2131100528);
                colorIvIcon = isSelectedUnboxed ? getColorFromResource(ivIcon, 2131100528) : getColorFromResource(ivIcon, 2131099824);
                colorMeterIdTextView = isSelectedUnboxed ? getColorFromResource(tvMeterId, 2131100528) : getColorFromResource(tvMeterId, 2131099824);
        }
        // With a null device the meter id text is set to null.
        if ((dirtyFlags & 0x84L) != 0) {
                if (device != null) {
                    deviceProviderDeviceNumber = device.getProviderDeviceNumber();
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {
                isAvailableUnboxed = ViewDataBinding.safeUnbox(isAvailable);
                // This is just the negation of availability. For example, isAvailable null unboxes
                // to false, so setEnabled gets false and setVisibleGone gets true.
                isNotAvailable = ViewDataBinding.safeUnbox(Boolean.valueOf(!isAvailableUnboxed));
        }
        // 0xa0 is the icon bit or the initial bit; a null drawable is passed through as is.
        if ((dirtyFlags & 0xa0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, typeIcon);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // setImageTintList exists only from API 21, so on older devices the icon is shown with
            // no tint.
            if (getBuildSdkInt() >= 21) { this.ivIcon.setImageTintList(Converters.convertColorToColorStateList(colorIvIcon)); }
            this.mCardView.setCardBackgroundColor(colorCardView);
            this.tvMeterAddress.setTextColor(colorMeterAddressTextView);
            this.tvMeterId.setTextColor(colorMeterIdTextView);
            this.tvMeterType.setTextColor(colorMeterTypeTextView);
        }
        // 0xc0 is the click bit or the initial bit; a null listener replaces any earlier one.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mCardView.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            DatabindingAdaptersKt.setEnabled(this.mCardView, isAvailableUnboxed);
            DatabindingAdaptersKt.setVisibleGone(this.tvNotAvailableMessage, isNotAvailable);
        }
        // Each text view is updated only when its own variable bit or the initial bit is set: 0x88
        // location, 0x84 device, 0x82 type name.
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.tvMeterAddress, location);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.tvMeterId, deviceProviderDeviceNumber);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.tvMeterType, typeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isSelected
        0x2L: typeName
        0x4L: device
        0x8L: location
        0x10L: isAvailable
        0x20L: typeIcon
        0x40L: onClick
        0x80L: initial binding
    */
}
