/*
 * Copies the view model's current values onto the screen: the yearly consumption goes into an
 * AmountView, the selected year string into a TextView, and the user-entered-only flag into a
 * switch. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads just the
 * sources whose masks match, and pushes the values into the views. A full invalidation also
 * attaches the switch and click listeners, and the constructor triggers one through invalidateAll
 * so they are in place from the first pass.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.feature.meter.presentation.readings.WelmeRenReadingsViewModel;
import com.norriria.watts.generated.callback.OnClickListener;

/**
 * Binds the manual readings screen to WelmeRenReadingsViewModel. It observes three LiveData
 * values, each with its own dirty bit, and routes clicks on tvNewMeter back to the view model.
 */
public class FragmentManualMetersReadingsBindingImpl extends FragmentManualMetersReadingsBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Maps three view ids to slots 5, 6 and 7 of the eight-slot array filled by mapBindings. The
     * constructor clears tags only on slots 0 to 4 and leaves these views alone.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362749, 5);
        sViewsWithIds.put(2131362261, 6);
        sViewsWithIds.put(2131362991, 7);
    }
    /**
     * Slot 1 view, kept here rather than in the base class. It receives the yearly consumption
     * value, which may be null, on each matching pass.
     */
    @NonNull
    public final com.norriria.watts.customviews.amountview.AmountView mboundView1;
    /**
     * Slot 2 view that shows the selected year string. It gets null text when the view model, its
     * LiveData or the value is absent.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Built with this binding as its listener and source id 1. It is installed on tvNewMeter only
     * when bit 0x10 is set.
     */
    public final OnClickListener mCallback17;
    /**
     * Created during field initialisation, before the constructor body runs. It is attached to the
     * switch only on a full rebind.
     */
    public final CheckedChangeListener checkedChangeListener = new CheckedChangeListener(this, 13);

    public FragmentManualMetersReadingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the number of binding slots. The array that mapBindings fills is handed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentManualMetersReadingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange and
        // updateLiveDataRegistration. Slots 3 to 7 become the base class's public view fields.
        super(bindingComponent, root, 3
            , (com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (com.norriria.watts.customviews.amountview.AmountView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.switchFilterUserEnteredReadings.setTag(null);
        this.tvNewMeter.setTag(null);
        setRootTag(root);
        mCallback17 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Field initialisers have already set mDirtyFlags to all ones. This narrows it to bit
        // 0x10, which every mask in executeBindings includes, so the first pass reads all sources
        // and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already matches every mask.
                mDirtyFlags = 0x10L;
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
        // Only variable id 95 is handled. Any other id leaves the binding unchanged and returns
        // false so the caller knows it was not applied.
        if (95 == variableId) {
            setViewModel((WelmeRenReadingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WelmeRenReadingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the masks of all three sources, so a new view model re-reads and
            // re-registers all three LiveData. Listeners are not reattached because bit 0x10 stays
            // clear.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is
        // displayOnlyUserEnteredReadings, 1 the yearly consumption and 2 the selected year.
        // Returning true marks a change that needs a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDisplayOnlyUserEnteredReadings(fieldId);
            case 1 :
                return onChangeYearlyConsumptionWithUnits(fieldId);
            case 2 :
                // Only fieldId 0 counts as a change. The selected year has no helper method and
                // sets bit 0x4 inline.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeDisplayOnlyUserEnteredReadings(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeYearlyConsumptionWithUnits(int fieldId) {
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
        // The flags are taken and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelYearlyConsumptionWithUnits = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayOnlyUserEnteredReadings = null;
        java.lang.String viewModelUserSelectedYearGetValue = null;
        WelmeRenReadingsViewModel viewModel = mViewModel;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelYearlyConsumptionWithUnitsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserSelectedYear = null;
        java.lang.Boolean viewModelDisplayOnlyUserEnteredReadingsGetValue = null;

        // 0x1f covers every bit. When nothing is set, all reads are skipped and the locals stay
        // null.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. For example, after setViewModel alone the flags are 0x8,
            // which also matches 0x1a and 0x1c, so all three sources are re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayOnlyUserEnteredReadings
                        viewModelDisplayOnlyUserEnteredReadings = viewModel.getDisplayOnlyUserEnteredReadings();
                    }
                    // Re-registers slot 0 on the current LiveData, passing null when the view
                    // model is missing. Later changes then reach onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelDisplayOnlyUserEnteredReadings);


                    if (viewModelDisplayOnlyUserEnteredReadings != null) {
                        // read viewModel.displayOnlyUserEnteredReadings.getValue()
                        viewModelDisplayOnlyUserEnteredReadingsGetValue = viewModelDisplayOnlyUserEnteredReadings.getValue();
                    }
            }
            // 0x1a is 0x10, 0x8 and 0x2. The yearly consumption is re-read only on a full rebind,
            // a new view model, or its own change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yearlyConsumptionWithUnits
                        viewModelYearlyConsumptionWithUnits = viewModel.getYearlyConsumptionWithUnits();
                    }
                    updateLiveDataRegistration(1, viewModelYearlyConsumptionWithUnits);


                    if (viewModelYearlyConsumptionWithUnits != null) {
                        // read viewModel.yearlyConsumptionWithUnits.getValue()
                        viewModelYearlyConsumptionWithUnitsGetValue = viewModelYearlyConsumptionWithUnits.getValue();
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4, which covers the selected year.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userSelectedYearString
                        viewModelUserSelectedYear = viewModel.getUserSelectedYearString();
                    }
                    updateLiveDataRegistration(2, viewModelUserSelectedYear);


                    if (viewModelUserSelectedYear != null) {
                        // read viewModel.userSelectedYearString.getValue()
                        viewModelUserSelectedYearGetValue = viewModelUserSelectedYear.getValue();
                    }
            }
        }
        // Each view update uses the same mask as its read, so only values just read are pushed.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setAmount(viewModelYearlyConsumptionWithUnitsGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserSelectedYearGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a null Boolean into false, so the switch is unchecked when no value
            // is available.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFilterUserEnteredReadings, androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayOnlyUserEnteredReadingsGetValue));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFilterUserEnteredReadings, null, checkedChangeListener);
            this.tvNewMeter.setOnClickListener(mCallback17);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local so the null check and the call use the same object.
        // sourceId is not consulted because mCallback17 is the only click callback, and clicks
        // before a view model is set do nothing.
        WelmeRenReadingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCreateNewReading();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayOnlyUserEnteredReadings
        flag 1 (0x2L): viewModel.yearlyConsumptionWithUnits
        flag 2 (0x4L): viewModel.userSelectedYearString
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
