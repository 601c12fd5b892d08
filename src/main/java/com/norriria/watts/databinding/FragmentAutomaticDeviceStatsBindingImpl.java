/*
 * Binds the automatic-device stats fragment's two ToggleButton switches to an
 * AutomaticDeviceStatsViewModel and to a hideCurrencySwitch flag. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits and updates just the views whose inputs changed. Two LiveData values are observed through
 * local field slots 0 and 1. Clicks on either switch come back through _internalCallbackOnClick,
 * which tells the view model which measure mode to use, and the selected switch is always the
 * disabled one.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;
import com.norriria.watts.R;

public class FragmentAutomaticDeviceStatsBindingImpl extends FragmentAutomaticDeviceStatsBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Maps the layout ids of the barrier, tabs and pager to slots 3, 4 and 5 of the array that
     * mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iBarrier, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.vpGraphs, 5);
    }
    /**
     * Click callback with source id 2, attached to sPriceView; _internalCallbackOnClick turns it
     * into the CURRENCY mode.
     */
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback1;
    /**
     * Click callback with source id 1, attached to sUnitView; _internalCallbackOnClick turns it
     * into the UNIT mode.
     */
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback2;

    public FragmentAutomaticDeviceStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots hold the root view at index 0, the two switches at 1 and 2, and the three
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentAutomaticDeviceStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for measureModeInCurrency and slot
        // 1 for selectedGranularityUnitResId, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (com.norriria.watts.customviews.ToggleButton) bindings[2]
            , (com.norriria.watts.customviews.ToggleButton) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.sPriceView.setTag(null);
        this.sUnitView.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so the first full bind can attach them
        // as click listeners.
        mCallback2 = new com.norriria.watts.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Schedules a first full bind so that every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask that executeBindings tests, so this one bit
                // reruns every update, including the click listeners that are set only on a full
                // bind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-bind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones the two setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, reporting that this binding has no such variable.
        if (29 == variableId) {
            setHideCurrencySwitch((java.lang.Boolean) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideCurrencySwitch(@Nullable java.lang.Boolean HideCurrencySwitch) {
        // Null is allowed here; executeBindings unboxes it as false, which leaves both switches
        // visible.
        this.mHideCurrencySwitch = HideCurrencySwitch;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19 and 0x1a, so a new view model makes executeBindings
            // read both of its LiveData values again and re-register them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers are the ones passed to updateLiveDataRegistration in executeBindings.
            // Only a whole-object change (BR._all) marks the matching bit, and only then is true
            // returned.
            case 0 :
                return onChangeViewModelMeasureModeInCurrency(fieldId);
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Bit 0x1 makes the next bind refresh the checked and enabled states of both switches.
     */
    public final boolean onChangeViewModelMeasureModeInCurrency(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated then sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMeasureModeInCurrency = null;
        java.lang.Boolean hideCurrencySwitch = mHideCurrencySwitch;
        boolean viewModelMeasureModeInCurrencyGetValueSafeUnbox = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrencyGetValue = false;
        com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxHideCurrencySwitch = false;
        boolean showCurrencySwitch = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedGranularityUnitResId = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGranularityUnitResIdGetValueViewModelSelectedGranularityUnitResIdGreaterThanZero = false;
        int viewModelSelectedGranularityUnitResIdGetValueSafeUnbox = 0;
        java.lang.Integer viewModelSelectedGranularityUnitResIdGetValue = null;

        // Mask 0x14 means hideCurrencySwitch changed or a full bind is due. For example, a null or
        // false flag unboxes to false, so showCurrencySwitch is true and both switches are shown;
        // true hides them.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(hideCurrencySwitch)
                    androidxDatabindingViewDataBindingSafeUnboxHideCurrencySwitch = androidx.databinding.ViewDataBinding.safeUnbox(hideCurrencySwitch);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(hideCurrencySwitch)
                    showCurrencySwitch = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxHideCurrencySwitch));
        }
        if ((dirtyFlags & 0x1bL) != 0) {


            // Mask 0x19 means the measure mode, the view model or a full bind. With no view model
            // the LiveData stays null, its value unboxes to false, and the negated copy becomes
            // true.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.measureModeInCurrency
                        viewModelMeasureModeInCurrency = viewModel.getMeasureModeInCurrency();
                    }
                    // Points observer slot 0 at the current LiveData, so later value changes
                    // arrive in onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelMeasureModeInCurrency);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.measureModeInCurrency.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrencyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMeasureModeInCurrency != null ? viewModelMeasureModeInCurrency.getValue() : null);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.measureModeInCurrency.getValue())
                    viewModelMeasureModeInCurrencyGetValueSafeUnbox = !androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrencyGetValue;
            }
            // Mask 0x1a mirrors the branch above for the granularity unit resource id, which is
            // observed through slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedGranularityUnitResId
                        viewModelSelectedGranularityUnitResId = viewModel.getSelectedGranularityUnitResId();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedGranularityUnitResId);

                    // A missing LiveData or value leaves the id at 0, which fails the > 0 test
                    // below and yields empty text.
                    if (viewModelSelectedGranularityUnitResId != null) {
                        // read viewModel.selectedGranularityUnitResId.getValue()
                        viewModelSelectedGranularityUnitResIdGetValue = viewModelSelectedGranularityUnitResId.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedGranularityUnitResId.getValue())
                    viewModelSelectedGranularityUnitResIdGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGranularityUnitResIdGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedGranularityUnitResId.getValue()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGranularityUnitResIdGetValueViewModelSelectedGranularityUnitResIdGreaterThanZero = viewModelSelectedGranularityUnitResIdGetValueSafeUnbox > 0;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both switches share one visibility value, so they always appear or disappear
            // together.
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.sPriceView, showCurrencySwitch);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.sUnitView, showCurrencySwitch);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: measureModeInCurrency true gives sPriceView checked but disabled, and
            // sUnitView unchecked but enabled. False or null gives the reverse, so only the
            // unselected switch can be pressed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sPriceView, androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrencyGetValue);
            this.sPriceView.setEnabled(viewModelMeasureModeInCurrencyGetValueSafeUnbox);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sUnitView, viewModelMeasureModeInCurrencyGetValueSafeUnbox);
            this.sUnitView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrencyGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full bind. The callbacks are final and read
            // mViewModel at click time, so a later view model change needs no reattachment.
            this.sPriceView.setOnClickListener(mCallback2);
            this.sUnitView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only a positive id is looked up as a string resource; 0 or a null value gives an
            // empty label. The same text goes to both the on and off states, so the label does not
            // change when the switch toggles.
            java.lang.String sUnitViewText = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGranularityUnitResIdGetValueViewModelSelectedGranularityUnitResIdGreaterThanZero ? getRoot().getContext().getString(viewModelSelectedGranularityUnitResIdGetValueSafeUnbox) : "";
            this.sUnitView.setTextOff(sUnitViewText);
            this.sUnitView.setTextOn(sUnitViewText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives before any view model is set does nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.changeMeasureMode(com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceMeasureMode.CURRENCY);
                }
                break;
            }
            // sUnitView's callback (id 1) switches to UNIT, the counterpart of case 2, and
            // likewise ignores a null view model.
            case 1: {
                // localize variables for thread safety
                com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changeMeasureMode(com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceMeasureMode.UNIT);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.measureModeInCurrency
        flag 1 (0x2L): viewModel.selectedGranularityUnitResId
        flag 2 (0x4L): hideCurrencySwitch
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
