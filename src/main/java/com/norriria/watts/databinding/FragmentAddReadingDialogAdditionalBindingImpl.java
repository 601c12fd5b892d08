/*
 * Binds the additional-reading dialog to an AddReadingAdditionalViewModel plus icon and tint
 * variables, and passes name, period, icon and tint down to the included meter widget binding
 * wMeter. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits, reads only the affected view model values, and updates
 * etReading, the progress bar, the save button and tvDate. It then sets wMeter's variables and
 * runs wMeter's pass straight away. Invalidation, pending checks and the lifecycle owner are
 * forwarded to wMeter, and a save click calls onSave on the current view model.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class FragmentAddReadingDialogAdditionalBindingImpl extends FragmentAddReadingDialogAdditionalBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include inside the root (index 0): the meter widget layout goes into
     * bindings slot 5, which the constructor casts to WidgetAddReadingAdditionalMeterBinding. The
     * array has 7 slots.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"widget_add_reading_additional_meter"},
            new int[] {5},
            new int[] {2131558714});
        // Slot 6 is the Space passed in as spaceChin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363078, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    public final com.norriria.watts.generated.callback.OnClickListener mCallback3;
    // listeners
    public final SeekBarListener etReadingandroidTextAttrChanged = new SeekBarListener(this, 2);

    // item status array
    public long mDirtyFlags = -1L;
    
    /**
     * Fills a 7-slot array, creating the included meter binding through sIncludes.
     */
    public FragmentAddReadingDialogAdditionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 observed local slots: 0 entered reading, 1 date string, 2 wMeter, 3 loading.
     */
    private FragmentAddReadingDialogAdditionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.norriria.watts.databinding.WidgetAddReadingAdditionalMeterBinding) bindings[5]
            );
        this.etReading.setTag(null);
        this.itUsedToBeASpinnerButton.setTag(null);
        this.mbSaveReading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        // Links wMeter to this binding as its container.
        setContainedBinding(this.wMeter);
        setRootTag(root);
        // listeners
        mCallback3 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass for both this binding and wMeter.
        invalidateAll();
    }

    /**
     * Bits: 0x1 entered reading, 0x2 date, 0x4 wMeter, 0x8 loading, 0x10 icon, 0x20 tint, 0x40
     * view model, 0x80 full refresh. Bit 0x80 is part of every mask in executeBindings, so one
     * pass reaches every branch. wMeter is invalidated too, so its views are refreshed in the same
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        wMeter.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or wMeter still has work left, so waiting on pending bindings
     * also covers the widget.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wMeter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts ids 30 for the icon, 5 for the tint and 95 for the view model, the same ids the
     * setters announce. A value of the wrong type fails its cast with ClassCastException. Any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (5 == variableId) {
            setBackgroundTint((java.lang.Integer) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingAdditionalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The icon is only passed on to wMeter under bit 0x10. None of this layout's own views use it.
     */
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * The tint is only passed on to wMeter under bit 0x20.
     */
    @Override
    public void setBackgroundTint(@Nullable java.lang.Integer BackgroundTint) {
        this.mBackgroundTint = BackgroundTint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x40 refreshes every group derived from the view model and re-registers the three
     * LiveData slots against the new view model.
     */
    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingAdditionalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Forwards the owner so that LiveData inside wMeter is observed with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wMeter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes slots 0 to 3 to their handlers; an unknown slot returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnteredReadingValue(fieldId);
            case 1 :
                return onChangeSelectedDateString(fieldId);
            case 2 :
                return onChangeWMeter(fieldId);
            case 3 :
                return onChangeLoading(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets this slot's bit and returns true; the three
     * handlers below follow the same rule.
     */
    public final boolean onChangeEnteredReadingValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedDateString(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWMeter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads icon, tint and the view model into locals at the start, so all values written in one
     * pass come from the same reading of the fields.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.Integer backgroundTint = mBackgroundTint;
        java.lang.String viewModelEnteredReadingValueGetValue = null;
        java.lang.String viewModelConsumptionYear = null;
        java.lang.String viewModelSelectedDateStringGetValue = null;
        java.lang.String viewModelMeterName = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean mbSaveReadingEnabled = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEnteredReadingValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedDateString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingAdditionalViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;

        // meterName and consumptionYear are plain getters, not LiveData. They refresh only when
        // the view model is replaced or everything is invalidated, not when their values change
        // inside the view model.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.meterName
                    viewModelMeterName = viewModel.getMeterName();
                    // read viewModel.consumptionYear
                    viewModelConsumptionYear = viewModel.getConsumptionYear();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enteredReadingValue
                    viewModelEnteredReadingValue = viewModel.getEnteredReadingValue();
                }
                updateLiveDataRegistration(0, viewModelEnteredReadingValue);


                if (viewModelEnteredReadingValue != null) {
                    // read viewModel.enteredReadingValue.getValue()
                    viewModelEnteredReadingValueGetValue = viewModelEnteredReadingValue.getValue();
                }
        }
        // A null loading value unboxes to false, so the spinner is hidden and save is enabled.
        // When loading is true, the spinner shows and save is disabled.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(3, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                mbSaveReadingEnabled = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedDateString
                    viewModelSelectedDateString = viewModel.getSelectedDateString();
                }
                updateLiveDataRegistration(1, viewModelSelectedDateString);


                if (viewModelSelectedDateString != null) {
                    // read viewModel.selectedDateString.getValue()
                    viewModelSelectedDateStringGetValue = viewModelSelectedDateString.getValue();
                }
        }

        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReading, viewModelEnteredReadingValueGetValue);
        }
        // One-time wiring for the first pass and each invalidateAll. It attaches the text-change
        // listener, the save click callback and the fixed save label.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReading, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReadingandroidTextAttrChanged);
            this.mbSaveReading.setOnClickListener(mCallback3);
            this.mbSaveReading.setText(com.norriria.watts.R.string.add_reading_save);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            this.mbSaveReading.setEnabled(mbSaveReadingEnabled);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelSelectedDateStringGetValue);
        }
        // wMeter's setters record the values, and the executeBindingsOn call at the end applies
        // them to its views in this same pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.wMeter.setName(viewModelMeterName);
            this.wMeter.setConsumptionPeriod(viewModelConsumptionYear);
        }
        // Icon and tint are sent down only when their own bit or the full-refresh bit is set, so
        // replacing the view model does not resend them.
        if ((dirtyFlags & 0x90L) != 0) {

            this.wMeter.setIcon(icon);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.wMeter.setBackgroundTint(backgroundTint);
        }
        // Runs wMeter's pending pass now, after all of its variables have been set above.
        executeBindingsOn(wMeter);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingAdditionalViewModel viewModel = mViewModel;



        // With no view model attached, the click is dropped. sourceId and the clicked view are not
        // consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSave();
        }
    }
}
