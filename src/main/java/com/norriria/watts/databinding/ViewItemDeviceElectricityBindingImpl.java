/*
 * Binds one electricity device row by passing three variables (a list mediator, a location
 * provider and an onboarding device) into an included device template binding. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings later takes a snapshot of
 * the bits, clears them and pushes only the values those bits affect into the template. Bit 0x8
 * means a full refresh: every mask in executeBindings includes it, so invalidateAll rebinds
 * everything, including the fixed click handler, icon and type name. Clicks on the template come
 * back through _internalCallbackOnClick to the mediator.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemDeviceElectricityBindingImpl extends ViewItemDeviceElectricityBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Describes two binding slots. Slot 0 is the root layout, which includes
     * view_item_device_template, and that template's binding goes into slot 1, which is why the
     * constructor casts bindings[1].
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_item_device_template"},
            new int[] {1},
            new int[] {com.norriria.watts.R.layout.view_item_device_template});
    }
    /**
     * Bitset of pending changes, with one bit per variable plus 0x8 for a full refresh, as listed
     * in the flag mapping at the end. Access is guarded by synchronized(this). It starts at -1,
     * but the constructor's invalidateAll overwrites it with 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * The included template that receives every bound value. It is registered with
     * setContainedBinding, and lifecycle and pending-binding checks are forwarded to it.
     */
    @NonNull
    public final com.norriria.watts.databinding.ViewItemDeviceTemplateBinding mboundView0;
    /**
     * Given to the template only on a full refresh. The listener reads the current fields when
     * clicked, so it never needs rebinding when variables change.
     */
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback4;

    public ViewItemDeviceElectricityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a two-slot array according to sIncludes, filling
        // slot 1 with the template's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private ViewItemDeviceElectricityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable local fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.norriria.watts.databinding.ViewItemDeviceTemplateBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback4 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Marks the row fully dirty, so the first executeBindings sets the click handler, icon and
        // type name even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR. Any bits already pending are covered anyway,
                // because every mask tested in executeBindings contains 0x8.
                mDirtyFlags = 0x8L;
        }
        // The template is invalidated too, so its own views are refreshed on the next pass.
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
        // Pending work in the template also counts, since executeBindings ends by running the
        // template's bindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id. A value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (com.norriria.watts.BR.listItemMediator == variableId) {
            setListItemMediator((com.norriria.watts.feature.meter.presentation.addmeter.DevicesListAdapter.ListItemMediator) variable);
        }
        else if (com.norriria.watts.BR.locationProvider == variableId) {
            setLocationProvider((com.norriria.watts.feature.meter.presentation.addmeter.DevicesListAdapter.LocationProvider) variable);
        }
        else if (com.norriria.watts.BR.device == variableId) {
            setDevice((com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItemMediator(@Nullable com.norriria.watts.feature.meter.presentation.addmeter.DevicesListAdapter.ListItemMediator ListItemMediator) {
        this.mListItemMediator = ListItemMediator;
        synchronized(this) {
            // Bit 0x1 feeds the availability and selection reads (mask 0xd).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.norriria.watts.BR.listItemMediator);
        super.requestRebind();
    }
    @Override
    public void setLocationProvider(@Nullable com.norriria.watts.feature.meter.presentation.addmeter.DevicesListAdapter.LocationProvider LocationProvider) {
        this.mLocationProvider = LocationProvider;
        synchronized(this) {
            // Bit 0x2 feeds only the location string (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.norriria.watts.BR.locationProvider);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x4 feeds the device pushed to the template and, together with the mediator,
            // availability and selection (masks 0xc and 0xd).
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
            // Snapshot and clear under the lock. A setter that runs during this pass sets fresh
            // bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norriria.watts.feature.meter.presentation.addmeter.DevicesListAdapter.ListItemMediator listItemMediator = mListItemMediator;
        com.norriria.watts.feature.meter.presentation.addmeter.DevicesListAdapter.LocationProvider locationProvider = mLocationProvider;
        com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice device = mDevice;
        boolean deviceIsSelected = false;
        boolean deviceTemplateIsAvailable = false;
        java.lang.String locationProviderGetLocationString = null;

        // 0xd is mediator 0x1 | device 0x4 | full 0x8. Example: after only setDevice, dirtyFlags
        // is 0x4 and 0x4 & 0xd is nonzero, so both reads run again against the new device. With a
        // null mediator, the template receives false for both.
        if ((dirtyFlags & 0xdL) != 0) {
                if (listItemMediator != null) {
                    // read listItemMediator.isAvailable(device)
                    deviceTemplateIsAvailable = listItemMediator.isAvailable(device);
                    // read listItemMediator.isSelected(device)
                    deviceIsSelected = listItemMediator.isSelected(device);
                }
        }
        // 0xa is provider 0x2 | full 0x8. A null provider pushes a null location.
        if ((dirtyFlags & 0xaL) != 0) {
                if (locationProvider != null) {
                    // read locationProvider.getLocationString()
                    locationProviderGetLocationString = locationProvider.getLocationString();
                }
        }
        // 0xc is device 0x4 | full 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setDevice(device);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setIsAvailable(deviceTemplateIsAvailable);
            this.mboundView0.setIsSelected(deviceIsSelected);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setLocation(locationProviderGetLocationString);
        }
        // These values never depend on the variables, so they are pushed only on a full refresh.
        // The icon is loaded from a literal drawable resource id through AppCompatResources.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClick(mCallback4);
            this.mboundView0.setTypeIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231377));
            this.mboundView0.setTypeName(getRoot().getResources().getString(com.norriria.watts.R.string.device_type_electricity));
        }
        // Runs the template's pending bindings now, so the whole row is updated in this same pass.
        executeBindingsOn(mboundView0);
    }

    /**
     * Reads the fields at click time rather than the last bound values, so it reports a device
     * that has been set but not yet bound. It does nothing when no mediator is set. The sourceId
     * and view arguments are not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.norriria.watts.feature.meter.presentation.addmeter.DevicesListAdapter.ListItemMediator listItemMediator = mListItemMediator;
        com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice device = mDevice;
        if (listItemMediator != null) {
            listItemMediator.onDeviceSelected(device);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listItemMediator
        flag 1 (0x2L): locationProvider
        flag 2 (0x4L): device
        flag 3 (0x8L): null
    flag mapping end*/
}
