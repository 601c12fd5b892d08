/*
 * Connects a heating device row to the shared device template. Three variables (mediator, location
 * provider, device) each own one dirty bit. A pass of executeBindings recomputes availability,
 * selection and location only where their bits are set, then pushes the results into the template.
 * The click handler, heating icon and heating type name are pushed once per full refresh (bit
 * 0x8). A template click is reported to the mediator with whatever device is stored at that
 * moment.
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

import com.norriria.watts.BR;
import com.norriria.watts.R;
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice;
import com.norriria.watts.feature.meter.presentation.addmeter.DevicesListAdapter;
import com.norriria.watts.generated.callback.OnClickListener;

public class ViewItemDeviceHeatingBindingImpl extends ViewItemDeviceHeatingBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Two binding slots: the root layout at 0, and the included view_item_device_template binding
     * at 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"view_item_device_template"},
                new int[]{1},
                new int[]{R.layout.view_item_device_template});
    }

    /**
     * One bit per variable plus 0x8 for a full refresh, guarded by synchronized(this). The
     * constructor replaces the initial -1 with 0x8 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ViewItemDeviceTemplateBinding mboundView0;
    /**
     * Handed to the template on full refresh only. The listener reads the fields when clicked, so
     * it stays valid across variable changes.
     */
    @Nullable
    public final OnClickListener mCallback5;

    public ViewItemDeviceHeatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a two-slot array from the root view according to sIncludes; slot 1 holds the
        // template binding cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ViewItemDeviceHeatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ViewItemDeviceTemplateBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback5 = new OnClickListener(this, 1);
        // Ensures the fixed icon, type name and click handler are bound even if no variable is set
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 is enough to rebind everything, because each mask in executeBindings
            // includes it.
            mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while its template has unbound work, since
        // executeBindings finishes by running the template's bindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller the id is not one of this layout's variables. A mismatched type
        // fails with ClassCastException.
        boolean variableSet = true;
        if (BR.listItemMediator == variableId) {
            setListItemMediator((DevicesListAdapter.ListItemMediator) variable);
        } else if (BR.locationProvider == variableId) {
            setLocationProvider((DevicesListAdapter.LocationProvider) variable);
        } else if (BR.device == variableId) {
            setDevice((OnboardingDevice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItemMediator(@Nullable DevicesListAdapter.ListItemMediator ListItemMediator) {
        this.mListItemMediator = ListItemMediator;
        synchronized (this) {
            // Mediator bit, used by the availability and selection reads (0xd).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.norriria.watts.BR.listItemMediator);
        super.requestRebind();
    }

    @Override
    public void setLocationProvider(@Nullable DevicesListAdapter.LocationProvider LocationProvider) {
        this.mLocationProvider = LocationProvider;
        synchronized (this) {
            // Provider bit, used only for the location string (0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locationProvider);
        super.requestRebind();
    }

    @Override
    public void setDevice(@Nullable OnboardingDevice Device) {
        this.mDevice = Device;
        synchronized (this) {
            // Device bit, used for the device itself (0xc) and the mediator reads (0xd).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter racing this pass sets new bits for the next
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        DevicesListAdapter.ListItemMediator listItemMediator = mListItemMediator;
        DevicesListAdapter.LocationProvider locationProvider = mLocationProvider;
        OnboardingDevice device = mDevice;
        boolean deviceIsSelected = false;
        boolean deviceTemplateIsAvailable = false;
        String locationProviderGetLocationString = null;

        // 0xd = 0x1 | 0x4 | 0x8. Example: setListItemMediator alone gives dirtyFlags 0x1, and 0x1
        // & 0xd = 0x1, so availability and selection are read again. A null mediator leaves both
        // false.
        if ((dirtyFlags & 0xdL) != 0) {
            if (listItemMediator != null) {
                // read listItemMediator.isAvailable(device)
                deviceTemplateIsAvailable = listItemMediator.isAvailable(device);
                // read listItemMediator.isSelected(device)
                deviceIsSelected = listItemMediator.isSelected(device);
            }
        }
        // 0xa = 0x2 | 0x8. Without a provider, the location pushed is null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (locationProvider != null) {
                // read locationProvider.getLocationString()
                locationProviderGetLocationString = locationProvider.getLocationString();
            }
        }
        // Only the device bit or a full refresh pushes a new device, via 0xc = 0x4 | 0x8.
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
        // Fixed values: the heating icon from a literal drawable resource id, and the heating
        // type-name string.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClick(mCallback5);
            this.mboundView0.setTypeIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231378));
            this.mboundView0.setTypeName(getRoot().getResources().getString(com.norriria.watts.R.string.device_type_heating));
        }
        // Flushes the template in the same pass, so its views match the values just set.
        executeBindingsOn(mboundView0);
    }

    /**
     * Uses the current mediator and device rather than the last bound ones. With no mediator, the
     * click is dropped; sourceId and the view are not read.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DevicesListAdapter.ListItemMediator listItemMediator = mListItemMediator;
        OnboardingDevice device = mDevice;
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
