/*
 * Binds an automatic-device dashboard layout to its view model. The constructor maps 18 views, and
 * each of five view-model LiveData objects is observed under a local field id from 0 to 4. A
 * change in one of them sets its bit in mDirtyFlags and asks for a rebind. executeBindings takes
 * and clears those bits, re-reads only the LiveData whose bit is set (or the view-model bit 0x20,
 * or the full-pass bit 0x40), and pushes the values into text, visibility and amount setters.
 * Clicks on two device images and the loader go through numbered OnClickListener wrappers into
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;
import com.norriria.watts.R;

/**
 * Implements the generated Listener so that each numbered OnClickListener wrapper calls back into
 * _internalCallbackOnClick with its own id.
 */
public class FragmentAutomaticDeviceDashboardBindingImpl extends FragmentAutomaticDeviceDashboardBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Shared by every instance, so it is filled once in the static block.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view resource ids to slots 9 to 17 of the array that mapBindings fills. The private
        // constructor reads those slots by the same numbers, so changing a number here changes
        // which view lands in which field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_automatic_device_dashboard_device_connecting_gradient_left, 9);
        sViewsWithIds.put(R.id.fragment_automatic_device_dashboard_device_connecting_gradient_right, 10);
        sViewsWithIds.put(R.id.fragment_automatic_device_dashboard_energy_source_width_reference, 11);
        sViewsWithIds.put(R.id.fragment_automatic_device_dashboard_right_energy_source_gradient, 12);
        sViewsWithIds.put(R.id.textViewConsumption, 13);
        sViewsWithIds.put(R.id.fragment_automatic_device_dashboard_consumption_charts_loading, 14);
        sViewsWithIds.put(R.id.imageLoadingSpaceConsumption, 15);
        sViewsWithIds.put(R.id.fragment_automatic_device_dashboard_budget_charts_loading, 16);
        sViewsWithIds.put(R.id.imageLoadingSpaceBudget, 17);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // listeners
    public final com.norriria.watts.generated.callback.OnClickListener mCallback3;
    /**
     * The three wrappers carry ids 3, 1 and 2, matching the cases in _internalCallbackOnClick.
     * They are final and built once, so each full pass attaches the same instances.
     */
    public final com.norriria.watts.generated.callback.OnClickListener mCallback1;
    public final com.norriria.watts.generated.callback.OnClickListener mCallback2;

    /**
     * mapBindings walks the root and fills an 18-slot array of views, with no included layouts,
     * then hands the array to the private constructor.
     */
    public FragmentAutomaticDeviceDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    /**
     * The 5 given to super is the local field count, one for each LiveData id from 0 to 4 handled
     * in onFieldChange. Each cast assumes the layout puts that view type at that slot, and a
     * mismatch throws ClassCastException.
     */
    private FragmentAutomaticDeviceDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.view.View) bindings[14]
            , (android.widget.Space) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.norriria.watts.customviews.amountview.ExplicitAmountView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Clears the tags mapBindings used to find these views. The same is done below for the
        // root scroll view at slot 0 and the layout at slot 1.
        this.ivDeviceTypeForeground.setTag(null);
        this.ivDeviceTypeShadow.setTag(null);
        this.ivExplanationForBudgetOnlyInKwhIcon.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.tvConsumptionAmount.setTag(null);
        this.tvConsumptionTarget.setTag(null);
        this.tvConsumptionTargetExplanation.setTag(null);
        this.tvExplanationForBudgetOnlyInKwh.setTag(null);
        // Lets ViewDataBinding find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.norriria.watts.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.norriria.watts.generated.callback.OnClickListener(this, 2);
        // Runs last, after the callbacks are assigned, so the first full pass has listeners to
        // attach.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, because 0x40 is part of every mask in executeBindings and so
     * already covers each other bit. It also replaces the field's starting value of -1.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags inside the methods is done under this lock, so a bit
        // set while executeBindings swaps the flags is not lost.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 95 goes to setViewModel and BR.consumptionLimit to setConsumptionLimit. Any other id
     * returns false so the caller knows the variable was not taken. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardViewModel) variable);
        }
        else if (BR.consumptionLimit == variableId) {
            setConsumptionLimit((com.norriria.watts.feature.dashboard.automaticdevices.ConsumptionInPeriodWithEstimations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardViewModel ViewModel) {
        // Bit 0x20 appears in all five LiveData masks, so the next pass reads and re-registers
        // every LiveData from the new model. The 0x40-only work, listeners and amount styling, is
        // not redone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 95 that setVariable accepts for the view model.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setConsumptionLimit(@Nullable com.norriria.watts.feature.dashboard.automaticdevices.ConsumptionInPeriodWithEstimations ConsumptionLimit) {
        // The layout binds no expression to the limit, so it is only stored and announced.
        this.mConsumptionLimit = ConsumptionLimit;
        notifyPropertyChanged(BR.consumptionLimit);
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings. Ids outside 0
     * to 4 mark nothing and return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBudgetPercentageString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSyncing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBudgetPercentage((androidx.lifecycle.LiveData<com.norriria.watts.feature.dashboard.automaticdevices.BudgetPercentage>) object, fieldId);
            case 3 :
                return onChangeShouldShowBudgetOnlyInKwhInfoMsg((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeEstimatedConsumptionUnits((androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets the bit and returns true. Any other fieldId returns false
     * and schedules nothing. The same rule holds for the four handlers below.
     */
    public final boolean onChangeBudgetPercentageString(androidx.lifecycle.LiveData<java.lang.String> ViewModelBudgetPercentageString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the loader visibility block.
     */
    public final boolean onChangeSyncing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSyncing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads isAboveExpected and swaps the explanation text.
     */
    public final boolean onChangeBudgetPercentage(androidx.lifecycle.LiveData<com.norriria.watts.feature.dashboard.automaticdevices.BudgetPercentage> ViewModelBudgetPercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 updates the info icon and text together.
     */
    public final boolean onChangeShouldShowBudgetOnlyInKwhInfoMsg(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShowBudgetOnlyInKwhInfoMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-sends the value to the amount view.
     */
    public final boolean onChangeEstimatedConsumptionUnits(androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> ViewModelEstimatedConsumptionUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Bits set by a change that arrives during
        // this pass stay in mDirtyFlags and trigger the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every section of this pass works against the same model even if
        // setViewModel runs meanwhile.
        com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardViewModel viewModel = mViewModel;
        java.lang.String viewModelBudgetPercentageDivBudgetPercentageString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSyncing = null;
        com.norriria.watts.feature.dashboard.automaticdevices.BudgetPercentage viewModelBudgetPercentageGetValue = null;
        boolean viewModelBudgetPercentageGetValueIsAboveExpected = false;
        java.lang.Boolean viewModelSyncingGetValue = null;
        boolean viewModelSyncingSafeUnbox = false;
        boolean viewModelShouldShowBudgetOnlyInKwhInfoMsgSafeUnbox = false;
        java.lang.String tvConsumptionTargetExplanationAndroidStringConsumptionTargetRowAboveTarget = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelEstimatedConsumptionUnits = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBudgetPercentageString = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelEstimatedConsumptionUnitsGetValue = null;
        java.lang.Boolean viewModelShouldShowBudgetOnlyInKwhInfoMsgGetValue = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.dashboard.automaticdevices.BudgetPercentage> viewModelBudgetPercentage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowBudgetOnlyInKwhInfoMsg = null;
        java.lang.String viewModelBudgetPercentageStringGetValue = null;

        // 0x7f covers bits 0 to 6. For example, a syncing change alone sets 0x2: it passes here,
        // matches only the 0x62 masks, and so touches only the loader.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1: a full pass, a new view model, or a string change.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.budgetPercentageString
                        viewModelBudgetPercentageString = viewModel.getBudgetPercentageString();
                    }
                    // Called even when the LiveData is null. A null view model leaves it null,
                    // which drops the observer kept for id 0.
                    updateLiveDataRegistration(0, viewModelBudgetPercentageString);


                    if (viewModelBudgetPercentageString != null) {
                        // read ViewModel.budgetPercentageString.getValue()
                        viewModelBudgetPercentageStringGetValue = viewModelBudgetPercentageString.getValue();
                    }

                    // A value of "42" becomes "42%" for tvConsumptionTarget.
                    viewModelBudgetPercentageDivBudgetPercentageString = (viewModelBudgetPercentageStringGetValue) + ("%");
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.syncing
                        viewModelSyncing = viewModel.isSyncing();
                    }
                    updateLiveDataRegistration(1, viewModelSyncing);


                    // If the LiveData or its value is null, the Boolean stays null and safeUnbox
                    // turns it into false.
                    if (viewModelSyncing != null) {
                        // read ViewModel.syncing.getValue()
                        viewModelSyncingGetValue = viewModelSyncing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.syncing.getValue())
                    viewModelSyncingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSyncingGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.budgetPercentage
                        viewModelBudgetPercentage = viewModel.getBudgetPercentage();
                    }
                    // Re-registers id 2 on the current budgetPercentage LiveData.
                    updateLiveDataRegistration(2, viewModelBudgetPercentage);


                    if (viewModelBudgetPercentage != null) {
                        // read ViewModel.budgetPercentage.getValue()
                        viewModelBudgetPercentageGetValue = viewModelBudgetPercentage.getValue();
                    }


                    // With no value, isAboveExpected stays false, so the under-budget string is
                    // chosen.
                    if (viewModelBudgetPercentageGetValue != null) {
                        // read ViewModel.budgetPercentage.getValue().isAboveExpected()
                        viewModelBudgetPercentageGetValueIsAboveExpected = viewModelBudgetPercentageGetValue.isAboveExpected();
                    }
                // Records the chosen branch in the local copy as flag 7 or 8, as listed in the
                // flag mapping.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelBudgetPercentageGetValueIsAboveExpected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // pick the explanation text for above or below the expected budget
                    tvConsumptionTargetExplanationAndroidStringConsumptionTargetRowAboveTarget = ((viewModelBudgetPercentageGetValueIsAboveExpected) ? (tvConsumptionTargetExplanation.getResources().getString(com.norriria.watts.R.string.automatic_device_budget_target_above_budget)) : (tvConsumptionTargetExplanation.getResources().getString(com.norriria.watts.R.string.automatic_device_budget_target_under_budget)));
            }
            // 0x68 is 0x40, 0x20 and 0x8. A null message flag ends up false through safeUnbox.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.shouldShowBudgetOnlyInKwhInfoMsg
                        viewModelShouldShowBudgetOnlyInKwhInfoMsg = viewModel.getShouldShowBudgetOnlyInKwhInfoMsg();
                    }
                    updateLiveDataRegistration(3, viewModelShouldShowBudgetOnlyInKwhInfoMsg);


                    if (viewModelShouldShowBudgetOnlyInKwhInfoMsg != null) {
                        // read ViewModel.shouldShowBudgetOnlyInKwhInfoMsg.getValue()
                        viewModelShouldShowBudgetOnlyInKwhInfoMsgGetValue = viewModelShouldShowBudgetOnlyInKwhInfoMsg.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.shouldShowBudgetOnlyInKwhInfoMsg.getValue())
                    viewModelShouldShowBudgetOnlyInKwhInfoMsgSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowBudgetOnlyInKwhInfoMsgGetValue);
            }
            // The unit value is passed on as read, including null, to setAmount below.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.estimatedConsumptionUnits
                        viewModelEstimatedConsumptionUnits = viewModel.getEstimatedConsumptionUnits();
                    }
                    updateLiveDataRegistration(4, viewModelEstimatedConsumptionUnits);


                    if (viewModelEstimatedConsumptionUnits != null) {
                        // read ViewModel.estimatedConsumptionUnits.getValue()
                        viewModelEstimatedConsumptionUnitsGetValue = viewModelEstimatedConsumptionUnits.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full pass, because listeners and amount styling do not depend on
            // view-model data. They are set on the first pass and again after any invalidateAll.
            this.ivDeviceTypeForeground.setOnClickListener(mCallback2);
            this.ivDeviceTypeShadow.setOnClickListener(mCallback1);
            // The color is resolved from the resource id against the amount view's own context.
            this.tvConsumptionAmount.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.tvConsumptionAmount, 2131100528));
            this.tvConsumptionAmount.setUnitRounding(0);
            this.wDeviceLoader.setOnClickListener(mCallback3);
        }
        // Each writing block reuses the mask of its matching read section. Otherwise it would push
        // the local defaults (null or false) for values that were not read in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            // Both views get the same boolean, so the icon and its text show and hide together.
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.ivExplanationForBudgetOnlyInKwhIcon, viewModelShouldShowBudgetOnlyInKwhInfoMsgSafeUnbox);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.tvExplanationForBudgetOnlyInKwh, viewModelShouldShowBudgetOnlyInKwhInfoMsgSafeUnbox);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.tvConsumptionAmount.setAmount(viewModelEstimatedConsumptionUnitsGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumptionTarget, viewModelBudgetPercentageDivBudgetPercentageString);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Holds either the above-budget or the under-budget string picked in the 0x64 section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumptionTargetExplanation, tvConsumptionTargetExplanationAndroidStringConsumptionTargetRowAboveTarget);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The loader visibility follows syncing, which is false when the value is missing.
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.wDeviceLoader, viewModelSyncingSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. The shadow and
        // foreground images (1 and 2) and the device loader (3) all open the energy status.
        switch(sourceId) {
            // Shadow image. With no view model set, the click does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDisplayEnergyStatus();
                }
                break;
            }
            // Foreground image, same action as the shadow.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDisplayEnergyStatus();
                }
                break;
            }
            // Device loader, same action as both images.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDisplayEnergyStatus();
                }
                break;
            }
        }
    }
}
// flag mapping
//          flag 0 (0x1L): viewModel.budgetPercentageString
//          flag 1 (0x2L): viewModel.syncing
//          flag 2 (0x4L): viewModel.budgetPercentage
//          flag 3 (0x8L): viewModel.shouldShowBudgetOnlyInKwhInfoMsg
//          flag 4 (0x10L): viewModel.estimatedConsumptionUnits
//          flag 5 (0x20L): viewModel
//          flag 6 (0x40L): all bindings
//          flag 7 (0x80L): viewModel.budgetPercentage.getValue().isAboveExpected() is false
//          flag 8 (0x100L): viewModel.budgetPercentage.getValue().isAboveExpected() is true
// flag mapping end
