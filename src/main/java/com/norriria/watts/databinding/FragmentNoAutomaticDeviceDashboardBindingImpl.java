/*
 * Binds the no-automatic-device dashboard layout to a NoAutomaticDeviceDashboardViewModel. It
 * watches the model's providersAvailability StateFlow to switch three views between a loading
 * state and a content state, and it sends taps on three device-type toggle buttons back to the
 * model. Each change sets bits in mDirtyFlags under the object lock and then calls requestRebind.
 * That leads to executeBindings, which takes a copy of the flags, clears them, and redoes only the
 * work those bits select. Flow emissions come back into this cycle through onFieldChange, using
 * the slot-0 registration that executeBindings makes.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norriria.watts.customviews.ToggleButton;
import com.norriria.watts.feature.dashboard.automaticdevice.NoAutomaticDeviceDashboardViewModel;
import com.norriria.watts.feature.dashboard.automaticdevice.ProvidersAvailabilityState;
import com.norriria.watts.feature.meter.presentation.addmeter.devicetypemenu.DeviceTypeInAddDeviceMenu;
import com.norriria.watts.generated.callback.OnClickListener;
import com.norriria.watts.util.DatabindingAdaptersKt;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentNoAutomaticDeviceDashboardBindingImpl extends FragmentNoAutomaticDeviceDashboardBinding implements OnClickListener.Listener {

    /**
     * mapBindings uses this table to put each listed view into a slot of the bindings array. The
     * slots listed run from 7 to 13, so of the 14 slots, 0 to 6 are found another way. Those are
     * exactly the views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363402, 7);
        sViewsWithIds.put(2131362683, 8);
        sViewsWithIds.put(2131363247, 9);
        sViewsWithIds.put(2131362747, 10);
        sViewsWithIds.put(2131363443, 11);
        sViewsWithIds.put(2131362594, 12);
        sViewsWithIds.put(2131362997, 13);
    }
    /**
     * The constructor casts this layout and contentLayout from slots 1 and 3. executeBindings then
     * always hands the two of them opposite loading flags.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback4
     * has 2 (water), mCallback5 has 3 (heat) and mCallback6 has 1 (electricity). executeBindings
     * attaches each one to the button for the same device type.
     */
    @Nullable
    public final OnClickListener mCallback4;
    @Nullable
    public final OnClickListener mCallback5;
    @Nullable
    public final OnClickListener mCallback6;

    public FragmentNoAutomaticDeviceDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 14 slots so the private constructor can cast every view by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentNoAutomaticDeviceDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which the providersAvailability flow
        // registration in executeBindings uses.
        super(bindingComponent, root, 1
            , (ToggleButton) bindings[4]
            , (ToggleButton) bindings[6]
            , (ToggleButton) bindings[5]
            , (Space) bindings[12]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[10]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[9]
            , (View) bindings[7]
            , (ViewPager2) bindings[11]
            );
        this.btnElectricityType.setTag(null);
        this.btnHeatType.setTag(null);
        this.btnWaterType.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.pbAddressAutofillProgress.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll so that the first binding pass can attach
        // them to the buttons.
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, which also replaces the all-ones
                // starting value. The 0x4 bit alone passes both the 0x7 mask and the 0x4 listener
                // check, so the next pass redoes everything.
                mDirtyFlags = 0x4L;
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
        // Only variable id 95 is recognised. Any other id returns false, which tells the caller
        // the value was not taken.
        if (95 == variableId) {
            setViewModel((NoAutomaticDeviceDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoAutomaticDeviceDashboardViewModel ViewModel) {
        // The field is written before the flag is set, so the pass requested below reads the new
        // model. Bit 0x2 makes executeBindings read the flow again from that model and register
        // slot 0 against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // the view model's providers availability flow emitted
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // views are updating therefore sets new bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoAutomaticDeviceDashboardViewModel viewModel = mViewModel;
        boolean ViewModelProvidersAvailabilityIsLoadingNot = false;
        boolean ViewModelProvidersAvailabilityIsLoading = false;
        StateFlow<ProvidersAvailabilityState> viewModelProvidersAvailability = null;
        ProvidersAvailabilityState ViewModelProvidersAvailabilityGetValue = null;

        // Any of the three bits causes the state to be read again. If the model, the flow or its
        // value is null, isLoading stays false, so contentLayout gets true and the other two views
        // get false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.providersAvailability
                    viewModelProvidersAvailability = viewModel.getProvidersAvailability();
                }
                // This runs even when the flow is null, which drops any earlier slot-0
                // registration. A non-null flow becomes the source that onFieldChange hears from.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelProvidersAvailability);

                if (viewModelProvidersAvailability != null) {
                    // read viewModel.providersAvailability.value
                    ViewModelProvidersAvailabilityGetValue = viewModelProvidersAvailability.getValue();
                }

                if (ViewModelProvidersAvailabilityGetValue != null) {
                    // read viewModel.providersAvailability.value.isLoading
                    ViewModelProvidersAvailabilityIsLoading = ViewModelProvidersAvailabilityGetValue.isLoading();
                }

                // read !viewModel.providersAvailability.value.isLoading
                ViewModelProvidersAvailabilityIsLoadingNot = !ViewModelProvidersAvailabilityIsLoading;
        }
        // Listeners are attached only on a full pass; setViewModel alone never reattaches them.
        // Each callback reads mViewModel at click time, so a new model is still the one that
        // receives the tap.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnElectricityType.setOnClickListener(mCallback6);
            this.btnHeatType.setOnClickListener(mCallback5);
            this.btnWaterType.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // containerLayout and the progress bar get isLoading, while contentLayout gets its
            // negation.
            DatabindingAdaptersKt.setVisibleGone(this.containerLayout, ViewModelProvidersAvailabilityIsLoading);
            DatabindingAdaptersKt.setVisibleGone(this.contentLayout, ViewModelProvidersAvailabilityIsLoadingNot);
            DatabindingAdaptersKt.setVisibleGone(this.pbAddressAutofillProgress, ViewModelProvidersAvailabilityIsLoading);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                NoAutomaticDeviceDashboardViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // If no model is bound, the tap is ignored. The same guard appears in each case
                // below.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeviceTypeChanged(DeviceTypeInAddDeviceMenu.Water);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                NoAutomaticDeviceDashboardViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeviceTypeChanged(DeviceTypeInAddDeviceMenu.Heat);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                NoAutomaticDeviceDashboardViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeviceTypeChanged(DeviceTypeInAddDeviceMenu.Electricity);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 providersAvailability, 0x2 viewModel, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
