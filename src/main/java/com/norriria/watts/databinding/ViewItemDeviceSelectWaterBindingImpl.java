/*
 * Implements the water device-select row on top of an included select-template binding. Setters
 * store a value, set a dirty bit and request a rebind. executeBindings then takes and clears the
 * bits under a lock and pushes only what changed into the template: the selected state, the name
 * and, on full invalidation, the click handler and icon. A click is routed to
 * _internalCallbackOnClick, which hands the current device to the current listener. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass through to the template.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;

public class ViewItemDeviceSelectWaterBindingImpl extends ViewItemDeviceSelectWaterBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 is the root, which includes the select template layout. The template's binding is
     * stored in slot 1, and the array holds two slots in total.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_item_select_template"},
            new int[] {1},
            new int[] {com.norriria.watts.R.layout.view_item_select_template});
    }
    // variables
    public final com.norriria.watts.generated.callback.OnClickListener mOnClickCallback;

    public ViewItemDeviceSelectWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the two-entry bindings array from the root using the include table. Index 0 is
        // the root view and index 1 is the included template binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private ViewItemDeviceSelectWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no local fields, which is why onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            );
        this.viewItemSelectTemplate = (com.norriria.watts.databinding.ViewItemSelectTemplateBinding) bindings[1];
        // Makes this binding the container of the included template binding.
        setContainedBinding(this.viewItemSelectTemplate);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Associates the root with this binding, so a later bind on that view yields this object.
        // The root's tag is cleared first.
        setRootTag(root);
        // listeners
        mOnClickCallback = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Must follow the template assignment because invalidateAll uses viewItemSelectTemplate.
        // It schedules the initial full bind instead of running it here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8 alone. Because 0x8 lies in masks 0xe and 0xc and also
                // gates the icon and click block, the next pass rewrites every value.
                mDirtyFlags = 0x8L;
        }
        // Marks the included template fully dirty too, so both redraw together.
        viewItemSelectTemplate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending template work also counts, so the row is not reported settled while its child
        // still has bindings to run.
        if (viewItemSelectTemplate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so generic code can tell the variable does not belong to this
        // layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.onSelectListener == variableId) {
            setOnSelectListener((com.norriria.watts.feature.notification.presentation.components.DeviceSelect.DevicesAdapter.OnSelectListener) variable);
        }
        else if (BR.isSelectedCallback == variableId) {
            setIsSelectedCallback((com.norriria.watts.feature.notification.presentation.components.DeviceSelect.DevicesAdapter.IsSelectCallback) variable);
        }
        else if (BR.device == variableId) {
            setDevice((com.norriria.watts.feature.user.domain.model.Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnSelectListener(@Nullable com.norriria.watts.feature.notification.presentation.components.DeviceSelect.DevicesAdapter.OnSelectListener OnSelectListener) {
        this.mOnSelectListener = OnSelectListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so this only triggers an empty rebind. The
            // listener is used anyway because clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onSelectListener);
        super.requestRebind();
    }
    @Override
    public void setIsSelectedCallback(@Nullable com.norriria.watts.feature.notification.presentation.components.DeviceSelect.DevicesAdapter.IsSelectCallback IsSelectedCallback) {
        this.mIsSelectedCallback = IsSelectedCallback;
        synchronized(this) {
            // Inside mask 0xe, so the next pass re-evaluates the callback for the current device.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelectedCallback);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable com.norriria.watts.feature.user.domain.model.Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            // For example, with dirty 0x4, both 0x4 & 0xe and 0x4 & 0xc are non-zero, so selection
            // and name refresh. 0x4 & 0x8 is 0, so the icon and click handler are left as they
            // were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so lifecycle-aware data in the template is observed as well.
        viewItemSelectTemplate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable field, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setter that runs during this pass
            // sets bits for the next pass instead of being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.norriria.watts.feature.notification.presentation.components.DeviceSelect.DevicesAdapter.IsSelectCallback isSelectedCallback = mIsSelectedCallback;
        com.norriria.watts.feature.user.domain.model.Device device = mDevice;
        java.lang.String deviceName = null;
        boolean isSelectedCallbackIsSelectedDevice = false;

        if ((dirtyFlags & 0xeL) != 0) {



                // A null callback leaves the selected state false. A null device is still handed
                // to isSelected, which must therefore accept null.
                if (isSelectedCallback != null) {
                    // read isSelectedCallback.isSelected(device)
                    isSelectedCallbackIsSelectedDevice = isSelectedCallback.isSelected(device);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With no device, deviceName stays null and the template receives null as the
                // name.
                if (device != null) {
                    // read device.name
                    deviceName = device.getName();
                }
        }
        // Only a full invalidation reaches this block, since neither the click handler nor the
        // icon depends on a variable. The drawable is resolved through the root view's context.
        if ((dirtyFlags & 0x8L) != 0) {

            this.viewItemSelectTemplate.setOnClick(mOnClickCallback);
            this.viewItemSelectTemplate.setTypeIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231327));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.viewItemSelectTemplate.setIsSelected(isSelectedCallbackIsSelectedDevice);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.viewItemSelectTemplate.setName(deviceName);
        }
        // Runs the template's bindings in this same pass, so its views match the values just
        // forwarded.
        executeBindingsOn(viewItemSelectTemplate);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.norriria.watts.feature.notification.presentation.components.DeviceSelect.DevicesAdapter.OnSelectListener onSelectListener = mOnSelectListener;
        // onSelectListener != null
        boolean callbackJavaLangObjectNull = false;
        // Read when the click happens, not at bind time, so the listener sees the current device,
        // possibly null. sourceId is unused because this row has one callback.
        com.norriria.watts.feature.user.domain.model.Device device = mDevice;




        // When no listener is set, the click does nothing.
        callbackJavaLangObjectNull = (onSelectListener) != (null);
        if (callbackJavaLangObjectNull) {



            onSelectListener.onSelect(device);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onSelectListener
        flag 1 (0x2L): isSelectedCallback
        flag 2 (0x4L): device
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public final com.norriria.watts.databinding.ViewItemSelectTemplateBinding viewItemSelectTemplate;
}
