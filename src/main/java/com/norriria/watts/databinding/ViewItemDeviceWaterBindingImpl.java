/*
 * Binds a water-device list row by wrapping the device template binding held in slot 1 and feeding
 * it values derived from three variables: a list item mediator, a location provider and the
 * device. Setters mark dirty bits and request a rebind. executeBindings then works out selection
 * and availability for the device through the mediator, reads the location string from the
 * provider, pushes all of it into the template and runs the template's bindings in the same pass.
 * A card click comes back through mOnClickCallback to _internalCallbackOnClick, which hands the
 * current device to the mediator.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice;
import com.norriria.watts.feature.meter.presentation.addmeter.DevicesListAdapter;
import com.norriria.watts.generated.callback.OnClickListener;

public class ViewItemDeviceWaterBindingImpl extends ViewItemDeviceWaterBinding implements OnClickListener.Listener {

    /**
     * Declares that the root layout, index 0, includes one layout whose binding lands in slot 1;
     * the 2 is the bindings array size.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_item_device_template"},
            new int[] {1},
            new int[] {2131558680});
    }
    /**
     * The child binding for the card; invalidation, pending-binding checks, lifecycle owner and
     * execution are all forwarded to it.
     */
    @NonNull
    public final ViewItemDeviceTemplateBinding mTemplateBinding;
    /**
     * One listener with source id 1, given to the template only on the initial pass and reused
     * afterwards.
     */
    @NonNull
    public final OnClickListener mOnClickCallback;

    public ViewItemDeviceWaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private ViewItemDeviceWaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mTemplateBinding = (ViewItemDeviceTemplateBinding) bindings[1];
        setContainedBinding(this.mTemplateBinding);
        setRootTag(root);
        // Must exist before the first executeBindings, because the initial branch hands this
        // instance to the template.
        mOnClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask below (0xd, 0xa, 0x8, 0xc), so this forces all
                // branches on the next pass.
                mDirtyFlags = 0x8L;
        }
        // Also resets the child, so its own views are fully refreshed when executeBindingsOn runs
        // it.
        mTemplateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the included card still has work.
        if (mTemplateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is also the template's device id, but here it sets this row's device, which is
        // then forwarded explicitly.
        if (44 == variableId) {
            setListItemMediator((DevicesListAdapter.ListItemMediator) variable);
        }
        else if (46 == variableId) {
            setLocationProvider((DevicesListAdapter.LocationProvider) variable);
        }
        else if (19 == variableId) {
            setDevice((OnboardingDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItemMediator(@Nullable DevicesListAdapter.ListItemMediator ListItemMediator) {
        this.mListItemMediator = ListItemMediator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setLocationProvider(@Nullable DevicesListAdapter.LocationProvider LocationProvider) {
        this.mLocationProvider = LocationProvider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this row.
        mTemplateBinding.setLifecycleOwner(lifecycleOwner);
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
        DevicesListAdapter.ListItemMediator listItemMediator = mListItemMediator;
        DevicesListAdapter.LocationProvider locationProvider = mLocationProvider;
        java.lang.String locationProviderLocationString = null;
        OnboardingDevice device = mDevice;
        boolean listItemMediatorIsSelectedDevice = false;
        boolean listItemMediatorIsAvailableDevice = false;

        // 0xd is the mediator, device or initial bit, since both answers depend on those two. A
        // null mediator leaves both false, so the card shows as unselected and unavailable.
        if ((dirtyFlags & 0xdL) != 0) {
                if (listItemMediator != null) {
                    listItemMediatorIsAvailableDevice = listItemMediator.isAvailable(device);
                    listItemMediatorIsSelectedDevice = listItemMediator.isSelected(device);
                }
        }
        // 0xa is the provider or initial bit; changing only the device does not re-read the
        // location.
        if ((dirtyFlags & 0xaL) != 0) {
                if (locationProvider != null) {
                    locationProviderLocationString = locationProvider.getLocationString();
                }
        }
        // Runs only on the initial pass; the click callback, the water icon drawable and the
        // device_type_water string stay fixed for this row type.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mTemplateBinding.setOnClick(mOnClickCallback);
            this.mTemplateBinding.setTypeIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231379));
            this.mTemplateBinding.setTypeName(getRoot().getResources().getString(com.norriria.watts.R.string.device_type_water));
        }
        // 0xc is the device or initial bit; a null device is forwarded as is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mTemplateBinding.setDevice(device);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mTemplateBinding.setIsAvailable(listItemMediatorIsAvailableDevice);
            this.mTemplateBinding.setIsSelected(listItemMediatorIsSelectedDevice);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mTemplateBinding.setLocation(locationProviderLocationString);
        }
        // Applies the template's pending changes now, so its views match the values just set
        // instead of waiting for its own scheduled pass.
        executeBindingsOn(mTemplateBinding);
    }

    /**
     * sourceId is not checked; the only callback in this class is created with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // listItemMediator != null
        boolean listItemMediatorNotNull = false;
        // listItemMediator
        DevicesListAdapter.ListItemMediator listItemMediator = mListItemMediator;
        // device
        OnboardingDevice device = mDevice;

        // Works on local copies taken above, so a setter running at the same time cannot swap the
        // mediator between the null check and the call; a null mediator makes the click do
        // nothing.
        listItemMediatorNotNull = (listItemMediator) != (null);
        if (listItemMediatorNotNull) {
            // The device, which may be null, is passed unchanged.
            listItemMediator.onDeviceSelected(device);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: listItemMediator
        0x2L: locationProvider
        0x4L: device
        0x8L: initial binding
    */
}
