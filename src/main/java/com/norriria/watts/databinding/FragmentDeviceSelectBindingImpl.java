/*
 * Drives the device selection screen from SelectDeviceBindingBuilder.SelectDeviceViewModel. It
 * observes two LiveData values. The device list goes to the RecyclerView through
 * DeviceListBindingsKt.setItems. The loading flag is passed to two ConstraintLayout containers
 * through setVisibleGone, unchanged to one and negated to the other. Changes set bits in
 * mDirtyFlags under a lock, and executeBindings consumes them in one pass and re-reads only what
 * changed. The confirm button forwards clicks to onConfirmDeviceSelection on the current view
 * model.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.BR;
import com.norriria.watts.R;
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice;
import com.norriria.watts.feature.meter.presentation.addmeter.SelectDeviceBindingBuilder;
import com.norriria.watts.feature.meter.presentation.addmeter.helsingor.DeviceListBindingsKt;
import com.norriria.watts.generated.callback.OnClickListener;
import com.norriria.watts.util.DatabindingAdaptersKt;

import java.util.List;

public class FragmentDeviceSelectBindingImpl extends FragmentDeviceSelectBinding implements OnClickListener.Listener {

    /**
     * These ids resolve slots 5 and 6. Slots 0 to 4 hold the root, the two containers, the list
     * and the button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_helsingor_device_info, 5);
        sViewsWithIds.put(R.id.pb_address_autofill_progress, 6);
    }
    // Dirty flag bits: 0x1 devices, 0x2 loading, 0x4 view model, 0x8 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final ConstraintLayout mboundView4;
    // listeners
    public final OnClickListener mCallback3;

    /**
     * mapBindings fills a seven-slot array, and the private constructor casts its entries into the
     * typed fields.
     */
    public FragmentDeviceSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * The count 2 matches slot 0 (devices) and slot 1 (loading). The root LinearLayoutCompat at
     * index 0 has its tag cleared but is not kept in a field.
     */
    private FragmentDeviceSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[3]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[5]
            );
        this.bConfirm.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvDevices.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, because the 0x8 full-rebind bit that call sets is what
        // attaches this listener to bConfirm.
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies both masks, 0xd and 0xe. The first pass therefore reads both
                // values and installs the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SelectDeviceBindingBuilder.SelectDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectDeviceBindingBuilder.SelectDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the devices LiveData and slot 1 is the loading LiveData, matching the
        // updateLiveDataRegistration calls. Only BR._all changes set a bit.
        switch (localFieldId) {
            case 0 :
                return onDevices(fieldId);
            case 1 :
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onDevices(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
                }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together keeps any change that arrives during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectDeviceBindingBuilder.SelectDeviceViewModel viewModel = mViewModel;
        boolean viewModelIsNotLoading = false;
        boolean viewModelIsLoadingValue = false;
        List<OnboardingDevice> viewModelDevicesGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers devices (0x1), view model (0x4) and full rebind (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<List<OnboardingDevice>> viewModelDevices = null;
                    if (viewModel != null) {
                        // read viewModel.getDevices()
                        viewModelDevices = viewModel.getDevices();
                    }
                updateLiveDataRegistration(0, viewModelDevices);


                if (viewModelDevices != null) {
                    // read viewModel.getDevices().getValue()
                    viewModelDevicesGetValue = viewModelDevices.getValue();
                }
            }
            // 0xe covers loading, view model and full rebind. For example, with no view model or a
            // null value, safeUnbox yields false, so mboundView1 gets true and mboundView4 gets
            // false.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                updateLiveDataRegistration(1, viewModelIsLoading);


                // read safeUnbox(viewModel.isLoading().getValue())
                viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                viewModelIsNotLoading = !viewModelIsLoadingValue;
            }
        }
        // Only a full rebind sets the listener. The callback looks up mViewModel when clicked, so
        // a new view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bConfirm.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            DatabindingAdaptersKt.setVisibleGone(this.mboundView1, viewModelIsNotLoading);
            DatabindingAdaptersKt.setVisibleGone(this.mboundView4, viewModelIsLoadingValue);
        }
        // A null list is passed through when there is no view model or no value yet.
        if ((dirtyFlags & 0xdL) != 0) {
                DeviceListBindingsKt.setItems(this.rvDevices, viewModelDevicesGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // With no view model the confirm click does nothing. sourceId is ignored.
        SelectDeviceBindingBuilder.SelectDeviceViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onConfirmDeviceSelection();
        }
    }
}
