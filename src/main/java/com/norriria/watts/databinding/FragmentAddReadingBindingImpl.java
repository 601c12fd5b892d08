/*
 * Keeps the add-reading screen's views in step with an AddReadingViewModel and sends a click on
 * the add button back to it. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the instance lock,
 * reads only the view model values whose bits are set, and pushes them into the views. Five
 * LiveData values are observed through local slots 0 to 4, and each slot's change callback sets
 * its own bit, so several changes that arrive before a pass are handled in one pass.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class FragmentAddReadingBindingImpl extends FragmentAddReadingBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Pairs each key with a bindings-array index from 8 to 13, which the private constructor casts
     * to the tab layout, frame layout, pager, space, image view and text view. mapBindings uses
     * this table to place those views.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131363115, 8);
        sViewsWithIds.put(2131362569, 9);
        sViewsWithIds.put(2131363424, 10);
        sViewsWithIds.put(2131363078, 11);
        sViewsWithIds.put(2131362707, 12);
        sViewsWithIds.put(2131363182, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    public final com.norriria.watts.generated.callback.OnClickListener mCallback2;
    // listeners
    public final FragmentAddReadingTextListener etReadingandroidTextAttrChanged = new FragmentAddReadingTextListener(this);

    // item status array
    public long mDirtyFlags = -1L;
    
    /**
     * Builds the 14-slot bindings array from the root view, placing the views listed in
     * sViewsWithIds, and hands it to the private constructor.
     */
    public FragmentAddReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Passes 5 as the number of observed local slots, one for each LiveData slot 0 to 4. Slot 0 of
     * the bindings array holds the root ScrollView.
     */
    private FragmentAddReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.Space) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Each bound view's tag is reset to null, and the root is then tagged through setRootTag.
        this.etReading.setTag(null);
        this.groupAddMeterSuggestion.setTag(null);
        this.groupDisplayMeters.setTag(null);
        this.itUsedToBeASpinnerButton.setTag(null);
        this.mbAdd.setTag(null);
        this.mbSaveReading.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass. Without it, the views would show nothing from the view model
        // until some observed value changed.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which is part of every mask that reads the view model. One pass
     * therefore refreshes all views and also re-attaches the text listener and click listener that
     * only the 0x40 branch sets. Bits: 0x1 entered reading, 0x2 date string, 0x4 hasMeters, 0x8
     * loading, 0x10 button enabled, 0x20 view model, 0x40 full refresh. Bits 0x80, 0x100, 0x200
     * and 0x400 are only set in the local copy inside executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is still set. executeBindings clears all bits at once, so
     * this is false right after a pass until another change arrives.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 95, the same id setViewModel announces through
     * notifyPropertyChanged. A value of the wrong type fails the cast with ClassCastException. Any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.meter.presentation.addreading.frommeterslist.AddReadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so a pass that is already scheduled reads the
     * new view model. Bit 0x20 makes every LiveData group re-read its source and re-register its
     * slot against the new view model's LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.meter.presentation.addreading.frommeterslist.AddReadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Routes a change from observed slot 0 to 4 to the handler that sets that slot's bit. An
     * unknown slot returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnteredReadingValue(fieldId);
            case 1 :
                return onChangeSelectedDateString(fieldId);
            case 2 :
                return onChangeHasMeters(fieldId);
            case 3 :
                return onChangeLoading(fieldId);
            case 4 :
                return onChangeButtonClickable(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets bit 0x1 and returns true so a rebind follows; any
     * other fieldId is ignored.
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
    /**
     * Same rule for slot 1, setting bit 0x2.
     */
    public final boolean onChangeSelectedDateString(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, setting bit 0x4.
     */
    public final boolean onChangeHasMeters(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 3, setting bit 0x8.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 4, setting bit 0x10.
     */
    private boolean onChangeButtonClickable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps the pending bits out under the lock, so changes that arrive during the pass set fresh
     * bits and cause another pass instead of being lost. Each group then runs only if its mask
     * overlaps the taken bits. For example, a loading change alone (0x8) runs the 0x68 and 0x78
     * groups and leaves the reading text and date untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEnteredReadingValueGetValue = null;
        java.lang.String viewModelSelectedDateStringGetValue = null;
        boolean viewModelHasMetersGetValue = false;
        boolean viewModelHasMetersGetValueBoolean = false;
        boolean viewModelHasMetersGetValueNonNull = false;
        boolean showAddMeterSuggestion = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBoolean = false;
        boolean mbAddEnabled = false;
        java.lang.Boolean viewModelButtonClickableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonClickableGetValue = false;
        com.norriria.watts.feature.meter.presentation.addreading.frommeterslist.AddReadingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasMetersValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasMeters = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean mbSaveReadingEnabled = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEnteredReadingValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedDateString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonClickable = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs when the entered value, the view model or everything changed.
            // updateLiveDataRegistration runs even with a null LiveData, so an observer left from
            // an earlier view model is dropped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enteredReadingValue
                        viewModelEnteredReadingValue = viewModel.getEnteredReadingValue();
                    }
                    // Observing through slot 0 means later value changes reach onFieldChange as
                    // local field 0.
                    updateLiveDataRegistration(0, viewModelEnteredReadingValue);


                    if (viewModelEnteredReadingValue != null) {
                        // read viewModel.enteredReadingValue.getValue()
                        viewModelEnteredReadingValueGetValue = viewModelEnteredReadingValue.getValue();
                    }
            }
            // Date group, following the same pattern through slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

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
            // A null view model, a null LiveData or a null value all unbox to false. In each of
            // these cases groupDisplayMeters is hidden.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasMeters
                        viewModelHasMeters = viewModel.getHasMeters();
                    }
                    updateLiveDataRegistration(2, viewModelHasMeters);


                    if (viewModelHasMeters != null) {
                        // read viewModel.hasMeters.getValue()
                        viewModelHasMetersValue = viewModelHasMeters.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMeters.getValue())
                    viewModelHasMetersGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMetersValue);
                // Records the unboxed hasMeters result as a local-only bit: 0x80 when true, 0x100
                // when false. The null check further down runs only in the false case.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelHasMetersGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMeters.getValue())
                    viewModelHasMetersGetValue = !viewModelHasMetersGetValueBoolean;
            }
            // A null loading value unboxes to false, which hides the spinner and enables mbAdd.
            // After the double unbox, mbAddEnabled is simply "not loading".
            if ((dirtyFlags & 0x68L) != 0) {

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


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                    mbAddEnabled = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBoolean);
            }
            // Also runs for a loading change, because 0x8 is in 0x78 and save enablement depends
            // on both values.
            if ((dirtyFlags & 0x78L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonClickable = viewModel.isButtonEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelButtonClickable);


                    if (viewModelButtonClickable != null) {
                        // read viewModel.buttonEnabled.getValue()
                        viewModelButtonClickableGetValue = viewModelButtonClickable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelButtonClickableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonClickableGetValue);
                // 0x400 marks buttonEnabled as true and 0x200 as false. Only the true case needs
                // the loading value, which is fetched below if this pass skipped the loading
                // group.
                if((dirtyFlags & 0x78L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonClickableGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // Tells a false hasMeters value apart from a missing one. A null value gives NonNull false
        // and hides the suggestion, while false gives true and shows it. For a true value this
        // stays false, and the suggestion is false in that case anyway.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.hasMeters.getValue() != null
                viewModelHasMetersGetValueNonNull = viewModelHasMetersValue != null;
        }
        // Needed when only bit 0x10 is set, because the 0x68 group then did not run. Without this
        // read, the negated loading local would keep its default of false, and save would stay
        // disabled even when nothing is loading.
        if ((dirtyFlags & 0x400L) != 0) {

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


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
        }

        if ((dirtyFlags & 0x64L) != 0) {

                // suggestion shows only without meters and with a known hasMeters value
                showAddMeterSuggestion = viewModelHasMetersGetValue ? viewModelHasMetersGetValueNonNull : false;
        }
        // Example: buttonEnabled true with loading null unboxes to "not loading", so save is
        // enabled. A null buttonEnabled unboxes to false and disables save whatever loading is.
        if ((dirtyFlags & 0x78L) != 0) {

                // saving requires an enabled button and no loading in progress
                mbSaveReadingEnabled = androidxDatabindingViewDataBindingSafeUnboxViewModelButtonClickableGetValue ? androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBoolean : false;
        }

        // TextViewBindingAdapter.setText skips the write when the text already matches, so the
        // cursor is not moved while the user types.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReading, viewModelEnteredReadingValueGetValue);
        }
        // One-time wiring that runs on the first pass and after each invalidateAll. It attaches
        // etReadingandroidTextAttrChanged as the text-change listener, gives mbAdd the click
        // callback, and sets the save button's fixed label.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReading, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReadingandroidTextAttrChanged);
            this.mbAdd.setOnClickListener(mCallback2);
            this.mbSaveReading.setText(com.norriria.watts.R.string.add_reading_save);
        }
        // The two groups swap visibility with hasMeters, except that a null value hides both.
        if ((dirtyFlags & 0x64L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.groupAddMeterSuggestion, showAddMeterSuggestion);
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.groupDisplayMeters, viewModelHasMetersGetValueBoolean);
        }
        // The progress bar shows while loading, and mbAdd is enabled only when not loading.
        if ((dirtyFlags & 0x68L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            this.mbAdd.setEnabled(mbAddEnabled);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            this.mbSaveReading.setEnabled(mbSaveReadingEnabled);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelSelectedDateStringGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norriria.watts.feature.meter.presentation.addreading.frommeterslist.AddReadingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model attached, the click is dropped. sourceId and the clicked view are not
        // consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAddMeter();
        }
    }
}
