/*
 * Two-way binds the edit-meter form to an EditMeterViewModel. Five LiveData values (bi-meter flag,
 * meter name, active flag, loading flag, unit price) are observed as local fields 0 to 4 and
 * pushed into the text fields, switches, progress bar and save button. Text watchers and switch
 * listeners report user edits through four InverseBindingListener2 instances. A LiveData change, a
 * new view model or invalidateAll sets a bit in mDirtyFlags; executeBindings copies and clears the
 * flags under the lock and runs only the branches whose masks overlap them. Watchers, listeners
 * and the save click are attached only on bit 0x40, and a save click calls onSave when a view
 * model is present.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;
import com.norriria.watts.R;

public class FragmentEditMeterBindingImpl extends FragmentEditMeterBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * The two labels and two descriptions are placed by id into slots 7 to 10; the constructor
     * only passes them to the superclass and binds nothing to them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_meter_name_label, 7);
        sViewsWithIds.put(R.id.tv_unit_price_label, 8);
        sViewsWithIds.put(R.id.tv_active_description, 9);
        sViewsWithIds.put(R.id.tv_bi_meter_description, 10);
    }
    // variables
    public final com.norriria.watts.generated.callback.OnClickListener callback1;

    // dirty flags: 0x1 viewModel.isBiMeter(), 0x2 viewModel.getMeterName(), 0x4 viewModel.isActive(),
    // 0x8 viewModel.isLoading(), 0x10 viewModel.getUnitPrice(), 0x20 viewModel, 0x40 initial bindings
    public long mDirtyFlags = -1L;

    public FragmentEditMeterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root ScrollView at 0, the progress bar at 1, the name and price fields
        // at 2 and 3, the active and bi-meter switches at 4 and 5, the save button at 6 and the
        // labels at 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentEditMeterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed LiveData, matching ids 0 to 4 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.etMeterName.setTag(null);
        this.etUnitPrice.setTag(null);
        this.itUsedToBeASpinnerButton.setTag(null);
        this.mbSave.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.swActive.setTag(null);
        this.swBiMeter.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Sets 0x40, which is in every mask executeBindings tests, so the first pass reads all
        // five values and attaches the watchers and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 replaces any pending bits rather than adding to them; because it is in
                // every mask, no pending update is skipped.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norriria.watts.feature.meter.presentation.editmeter.EditMeterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.meter.presentation.editmeter.EditMeterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every read and apply mask from 0x61 to 0x70 but not in the 0x40
            // test. A new view model therefore re-reads and re-registers all five LiveData without
            // attaching the listeners again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration: 0 bi-meter, 1 meter
        // name, 2 active, 3 loading, 4 unit price. Each case sets bit 0x1, 0x2, 0x4, 0x8 or 0x10
        // only for BR._all, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBiMeter(fieldId);
            case 1 :
                return onChangeViewModelMeterName(fieldId);
            case 2 :
                return onChangeViewModelIsActive(fieldId);
            case 3 :
                return onChangeViewModelIsLoading(fieldId);
            case 4 :
                // viewModel.getUnitPrice() changed
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Returns true only for BR._all, after setting its bit for the next executeBindings; any other
     * fieldId is ignored.
     */
    public final boolean onChangeViewModelIsBiMeter(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMeterName(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsActive(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps bits set during this pass for
            // the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsBiMeter = null;
        java.lang.String viewModelMeterName = null;
        java.lang.String viewModelUnitPrice = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBiMeter1 = null;
        java.lang.Boolean viewModelIsActive = null;
        boolean viewModelIsLoadingInverse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsActive1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMeterName1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUnitPrice1 = null;
        java.lang.Boolean viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBiMeter = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsActive = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        com.norriria.watts.feature.meter.presentation.editmeter.EditMeterViewModel viewModel = mViewModel;

        // 0x7f is the union of all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: dirtyFlags 0x1 (bi-meter changed) enters only this branch, since 0x1 &
            // 0x62, 0x64, 0x68 and 0x70 are all 0. The other LiveData keep their registrations and
            // are not read again.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBiMeter()
                        viewModelIsBiMeter1 = viewModel.isBiMeter();
                    }
                    // Registers the current LiveData as field 0, or null when there is no view
                    // model, so later bi-meter changes reach onChangeViewModelIsBiMeter.
                    updateLiveDataRegistration(0, viewModelIsBiMeter1);


                    if (viewModelIsBiMeter1 != null) {
                        // read viewModel.isBiMeter().getValue()
                        viewModelIsBiMeter = viewModelIsBiMeter1.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBiMeter = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBiMeter);
                }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMeterName()
                        viewModelMeterName1 = viewModel.getMeterName();
                    }
                    updateLiveDataRegistration(1, viewModelMeterName1);


                    if (viewModelMeterName1 != null) {
                        // read viewModel.getMeterName().getValue()
                        viewModelMeterName = viewModelMeterName1.getValue();
                    }
                }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActive()
                        viewModelIsActive1 = viewModel.isActive();
                    }
                    updateLiveDataRegistration(2, viewModelIsActive1);


                    if (viewModelIsActive1 != null) {
                        // read viewModel.isActive().getValue()
                        viewModelIsActive = viewModelIsActive1.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsActive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActive);
                }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading1 = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading1);


                    if (viewModelIsLoading1 != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoading = viewModelIsLoading1.getValue();
                    }
                    // safeUnbox maps a missing value to false, so with no view model or no value
                    // the spinner hides and save stays enabled.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading);
                    // read ViewModel.isLoading().getValue() ? false : true
                    viewModelIsLoadingInverse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading) ? false : true;
                }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUnitPrice()
                        viewModelUnitPrice1 = viewModel.getUnitPrice();
                    }
                    updateLiveDataRegistration(4, viewModelUnitPrice1);


                    if (viewModelUnitPrice1 != null) {
                        // read viewModel.getUnitPrice().getValue()
                        viewModelUnitPrice = viewModelUnitPrice1.getValue();
                    }
                }
        }
        // TextViewBindingAdapter.setText leaves the field alone when the new text matches the
        // current text, so a value echoed back after typing does not reset the field.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMeterName, viewModelMeterName);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Watchers, switch listeners, the save click and the button label are applied only under
            // 0x40, that is once per invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMeterName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMeterNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUnitPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUnitPriceandroidTextAttrChanged);
            this.mbSave.setOnClickListener(callback1);
            this.mbSave.setText(com.norriria.watts.R.string.add_manual_meter_button_save);
            // Passing a null OnCheckedChangeListener still hooks up the inverse listener, so
            // toggling the switch is reported through swActiveandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swActive, null, swActiveandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swBiMeter, null, swBiMeterandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUnitPrice, viewModelUnitPrice);
        }
        // Example: loading true shows the progress bar and disables save; this branch runs for
        // 0x68, that is for loading, a new view model or invalidateAll.
        if ((dirtyFlags & 0x68L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
            this.mbSave.setEnabled(viewModelIsLoadingInverse);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // CompoundButtonBindingAdapter.setChecked does nothing when the switch already has
            // that state, so rebinding does not fire the check listener needlessly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swActive, androidxDatabindingViewDataBindingSafeUnboxViewModelIsActive);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swBiMeter, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBiMeter);
        }
    }
    // callback impl "save" button click
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.norriria.watts.feature.meter.presentation.editmeter.EditMeterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied into a local first, so the check and the onSave call use the same
        // instance; with no view model a save tap does nothing. sourceId is not consulted because
        // only callback 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSave();
        }
    }
    // inverse binding listeners for the two-way bound inputs
    public final InverseBindingListener2 etMeterNameandroidTextAttrChanged = new InverseBindingListener2(this, 0);
    /**
     * Indices 0 to 3 tell the four inputs apart. As instance field initializers, these are
     * assigned right after the superclass constructor returns, before the constructor body calls
     * invalidateAll, so executeBindings always finds them set.
     */
    public final InverseBindingListener2 etUnitPriceandroidTextAttrChanged = new InverseBindingListener2(this, 1);
    public final InverseBindingListener2 swActiveandroidCheckedAttrChanged = new InverseBindingListener2(this, 2);
    public final InverseBindingListener2 swBiMeterandroidCheckedAttrChanged = new InverseBindingListener2(this, 3);
}
