/*
 * Binds a layout to a ChooseUtilityViewModel: three toggle buttons report a device type to
 * onDeviceTypeChanged, a skip TextView calls onUserSkipsAddingDevice, and that TextView's
 * visibility follows the showSkipHint LiveData. The nested lChooseUtilityExplanation binding is
 * kept in step, since invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to it. Changes set bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears the bits, registers for the current showSkipHint LiveData and refreshes the affected
 * views.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * All four click listeners route back to _internalCallbackOnClick through the Listener interface
 * implemented here.
 */
public class FragmentChooseUtilityBindingImpl extends FragmentChooseUtilityBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots, 0 to 10. The include entry says the layout is nested inside the view
        // at slot 1 and its binding is stored at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_choose_utility_explanation"},
            new int[] {6},
            new int[] {2131558659});
        // Id-only views at slots 7, 8 and 9, passed to the super constructor as llMeterTypeMenu,
        // tvTitle and msNavigation, and the providers include at slot 10, bound as a plain view
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362747, 7);
        sViewsWithIds.put(2131363365, 8);
        sViewsWithIds.put(2131362847, 9);
        sViewsWithIds.put(com.norriria.watts.R.id.lChooseUtilityProviders, 10);
    }
    // listeners
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener electricityClickListener;
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener skipClickListener;
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener waterClickListener;
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener heatClickListener;

    public FragmentChooseUtilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eleven slots match the IncludedLayouts size; slot 6 receives the explanation
        // include's binding object.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChooseUtilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: index 0 for showSkipHint and index 1 for the
        // explanation binding, as dispatched in onFieldChange. When bindings[10] is null, no
        // providers binding is created and null is passed.
        super(bindingComponent, root, 2
            , (com.norriria.watts.customviews.ToggleButton) bindings[3]
            , (com.norriria.watts.customviews.ToggleButton) bindings[5]
            , (com.norriria.watts.customviews.ToggleButton) bindings[4]
            , (com.norriria.watts.databinding.ViewChooseUtilityExplanationBinding) bindings[6]
            , (bindings[10] != null) ? com.norriria.watts.databinding.ViewChooseUtilityProvidersBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.btnElectricityType.setTag(null);
        this.btnHeatType.setTag(null);
        this.btnWaterType.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.tvSkipChooseUtility.setTag(null);
        // Makes this binding the container of the explanation binding, so the explanation
        // binding's rebind requests go through this binding.
        setContainedBinding(this.lChooseUtilityExplanation);
        setRootTag(root);
        // listeners
        electricityClickListener = new com.norriria.watts.generated.callback.OnClickListener(this, 2);
        // Each listener's number is the sourceId switched on in _internalCallbackOnClick: 1 is
        // skip, 2 electricity, 3 water and 4 heat.
        skipClickListener = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        waterClickListener = new com.norriria.watts.generated.callback.OnClickListener(this, 3);
        heatClickListener = new com.norriria.watts.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes both masks in executeBindings, 0xd for the hint and 0x8 for
                // listener setup; the nested binding is invalidated as well, so its views are
                // refilled too.
                mDirtyFlags = 0x8L;
        }
        lChooseUtilityExplanation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so a caller waiting on this
        // binding also waits for the included layout.
        if (lChooseUtilityExplanation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is taken; any other id returns false.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.meter.presentation.addmeter.ChooseUtilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.meter.presentation.addmeter.ChooseUtilityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model makes executeBindings read
            // showSkipHint from it and move the LiveData registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding runs under the same lifecycle owner as this one.
        lChooseUtilityExplanation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the showSkipHint LiveData registered in executeBindings and index 1 is the
        // explanation binding; each sets its bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onShowSkipHintChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLChooseUtilityExplanation((com.norriria.watts.databinding.ViewChooseUtilityExplanationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onShowSkipHintChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSkipHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in neither mask of executeBindings, so it only schedules a pass; the include
     * still gets refreshed, because executeBindingsOn runs at the end of every pass.
     */
    private boolean onChangeLChooseUtilityExplanation(com.norriria.watts.databinding.ViewChooseUtilityExplanationBinding LChooseUtilityExplanation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes recorded during the pass
        // trigger another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowSkipHintGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSkipHintGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSkipHint = null;
        com.norriria.watts.feature.meter.presentation.addmeter.ChooseUtilityViewModel viewModel = mViewModel;

        // Mask 0xd is bit 0x1 (showSkipHint), 0x4 (viewModel) and 0x8 (full rebind). Example: only
        // the view model changes, so dirtyFlags is 0x4; 0x4 & 0xd is 0x4 and the hint is reread,
        // while 0x4 & 0x8 is 0 and the listeners are not set again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.showSkipHint
                    viewModelShowSkipHint = viewModel.getShowSkipHint();
                }
                // Called even with null, which clears any earlier registration at index 0.
                updateLiveDataRegistration(0, viewModelShowSkipHint);


                // The safeUnbox below maps a null value to false, so with no view model or no
                // value yet the skip hint receives false.
                if (viewModelShowSkipHint != null) {
                    // read viewModel.showSkipHint.getValue()
                    viewModelShowSkipHintGetValue = viewModelShowSkipHint.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSkipHint.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowSkipHintGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSkipHintGetValue);
        }
        // Listeners are attached only on full invalidation; the listener objects are final and do
        // not change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnElectricityType.setOnClickListener(this.electricityClickListener);
            this.btnHeatType.setOnClickListener(this.heatClickListener);
            this.btnWaterType.setOnClickListener(this.waterClickListener);
            this.tvSkipChooseUtility.setOnClickListener(this.skipClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the unboxed hint computed under the same mask 0xd above.
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.tvSkipChooseUtility, androidxDatabindingViewDataBindingSafeUnboxViewModelShowSkipHintGetValue);
        }
        // Runs on every pass whatever the flags, after this binding's own views, so the nested
        // binding applies its own pending changes.
        executeBindingsOn(lChooseUtilityExplanation);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once, so the null check and the call see the
        // same object; a click with no view model set is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norriria.watts.feature.meter.presentation.addmeter.ChooseUtilityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Electricity, water and heat all go to onDeviceTypeChanged and differ only in
                    // the enum constant passed.
                    viewModel.onDeviceTypeChanged(com.norriria.watts.feature.meter.presentation.addmeter.devicetypemenu.DeviceTypeInAddDeviceMenu.Electricity);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norriria.watts.feature.meter.presentation.addmeter.ChooseUtilityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The skip text calls a separate method and passes no device type.
                    viewModel.onUserSkipsAddingDevice();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norriria.watts.feature.meter.presentation.addmeter.ChooseUtilityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDeviceTypeChanged(com.norriria.watts.feature.meter.presentation.addmeter.devicetypemenu.DeviceTypeInAddDeviceMenu.Water);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norriria.watts.feature.meter.presentation.addmeter.ChooseUtilityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDeviceTypeChanged(com.norriria.watts.feature.meter.presentation.addmeter.devicetypemenu.DeviceTypeInAddDeviceMenu.Heat);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSkipHint
        flag 1 (0x2L): lChooseUtilityExplanation
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
