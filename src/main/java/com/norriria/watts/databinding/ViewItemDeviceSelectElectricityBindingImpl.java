/*
 * Drives one electricity entry in a device picker through an included select template. The device
 * and the selection callback decide the row's name and selected state. The click listener is read
 * only at click time, so its dirty bit (0x1) is part of no mask and changes no view.
 * executeBindings snapshots the dirty bits, recomputes only what they touch, and pushes the
 * results into the template. A full refresh (0x8) also sets the click handler and the fixed icon.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.norriria.watts.feature.notification.presentation.components.DeviceSelect;
import com.norriria.watts.feature.user.domain.model.Device;

public class ViewItemDeviceSelectElectricityBindingImpl extends ViewItemDeviceSelectElectricityBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Root layout in slot 0, which includes view_item_select_template; that template's binding is
     * placed in slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_item_select_template"},
            new int[] {1},
            new int[] {com.norriria.watts.R.layout.view_item_select_template});
    }
    /**
     * Pending-change bits guarded by synchronized(this): 0x1 listener, 0x2 callback, 0x4 device,
     * 0x8 full refresh.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final com.norriria.watts.databinding.ViewItemSelectTemplateBinding mboundView0;
    /**
     * Set on the template once per full refresh. It never needs rebinding because the listener is
     * looked up when clicked.
     */
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback6;

    public ViewItemDeviceSelectElectricityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private ViewItemDeviceSelectElectricityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.norriria.watts.databinding.ViewItemSelectTemplateBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback6 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // The first pass then binds the click handler and icon with no variables set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every update, since each mask tested includes it.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Template work counts as pending, because executeBindings ends by flushing the template.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids yield false. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (com.norriria.watts.BR.onSelectListener == variableId) {
            setOnSelectListener((DeviceSelect.DevicesAdapter.OnSelectListener) variable);
        }
        else if (com.norriria.watts.BR.isSelectedCallback == variableId) {
            setIsSelectedCallback((DeviceSelect.DevicesAdapter.IsSelectCallback) variable);
        }
        else if (com.norriria.watts.BR.device == variableId) {
            setDevice((Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnSelectListener(@Nullable DeviceSelect.DevicesAdapter.OnSelectListener OnSelectListener) {
        this.mOnSelectListener = OnSelectListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so this rebind updates no views; the new
            // listener takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.norriria.watts.BR.onSelectListener);
        super.requestRebind();
    }
    @Override
    public void setIsSelectedCallback(@Nullable DeviceSelect.DevicesAdapter.IsSelectCallback IsSelectedCallback) {
        this.mIsSelectedCallback = IsSelectedCallback;
        synchronized(this) {
            // Callback bit, covered by 0xe, so the selection state is read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.norriria.watts.BR.isSelectedCallback);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Device bit, covered by both 0xe (selection) and 0xc (name).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.norriria.watts.BR.device);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a concurrent setter's bit survives for the
            // next pass.
            mDirtyFlags = 0;
        }
        DeviceSelect.DevicesAdapter.IsSelectCallback isSelectedCallback = mIsSelectedCallback;
        Device device = mDevice;
        java.lang.String deviceName = null;
        boolean deviceIsSelected = false;

        // 0xe = callback 0x2 | device 0x4 | full 0x8. Example: setIsSelectedCallback alone gives
        // 0x2, so the selection is read again but the name is neither read nor pushed.
        if ((dirtyFlags & 0xeL) != 0) {


            // The name depends only on the device. A null device leaves it null, and null is what
            // the template receives.
            if ((dirtyFlags & 0xcL) != 0) {
                if(device != null) {
                    // read device.name
                    deviceName = device.getName();
                }
            }
                // With no callback, the template is told the row is not selected.
                if (isSelectedCallback != null) {
                    // read isSelectedCallback.isSelected(device)
                    deviceIsSelected = isSelectedCallback.isSelected(device);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView0.setIsSelected(deviceIsSelected);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setName(deviceName);
        }
        // The icon comes from a literal drawable resource id. Unlike the device rows, this row
        // sets no type name.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClick(mCallback6);
            this.mboundView0.setTypeIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231319));
        }
        // Flushes the template now, so the row is complete after this call.
        executeBindingsOn(mboundView0);
    }

    /**
     * Reports the device stored at click time to the current listener. Without a listener, the
     * click is ignored; sourceId and the view are unused.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        DeviceSelect.DevicesAdapter.OnSelectListener onSelectListener = mOnSelectListener;
        Device device = mDevice;
        if (onSelectListener != null) {
            onSelectListener.onSelect(device);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onSelectListener
        flag 1 (0x2L): isSelectedCallback
        flag 2 (0x4L): device
        flag 3 (0x8L): null
    flag mapping end*/
}
