/*
 * Keeps the add-reading dialog's views in step with its view model and two plain values through
 * dirty-flag bookkeeping. Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits, reads the view model's LiveData
 * and properties, re-registers observers, writes only the views whose bits are set, and then runs
 * the included meter widget's pending bindings. Typed text flows back through textChangedCallback,
 * and taps on the save button reach onSave through the click callback. invalidateAll, called at
 * construction, forces one full pass.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class FragmentAddReadingDialogRegularBindingImpl extends FragmentAddReadingDialogRegularBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Declares that slot 0 (the root) includes the meter widget layout, and that its binding is
     * stored in slot 5 of the 7-slot array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"widget_add_reading_regular_meter"},
            new int[] {5},
            new int[] {com.norriria.watts.R.layout.widget_add_reading_regular_meter});
        // space_chin has no binding expression, so it is located by its id and placed in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norriria.watts.R.id.space_chin, 6);
    }

    // inverse binding listener for the reading input text
    public final BindingInverseListener textChangedCallback = new BindingInverseListener(this, 3);

    /* flag mapping
        flag 0 (0x1L): viewModel.enteredReadingValue
        flag 1 (0x2L): viewModel.selectedDateString
        flag 2 (0x4L): wMeter
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): icon
        flag 5 (0x20L): backgroundTint
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all
    flag mapping end*/
    public long mDirtyFlags = -1L;

    /**
     * Click listener for the save button; it is built in the constructor with source id 1 and
     * calls back into _internalCallbackOnClick.
     */
    public final com.norriria.watts.generated.callback.OnClickListener mCallback5;


    public FragmentAddReadingDialogRegularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array: 0 root, 1 progress bar, 2
        // reading field, 3 date text, 4 save button, 5 meter binding, 6 space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddReadingDialogRegularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.norriria.watts.databinding.WidgetAddReadingRegularMeterBinding) bindings[5]
            );
        // The tags served only to locate views during mapping, so they are reset to null here.
        this.etReading.setTag(null);
        this.itUsedToBeASpinnerButton.setTag(null);
        this.mbSaveReading.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvDate.setTag(null);
        // Links the meter widget's binding to this one as its container.
        setContainedBinding(this.wMeter);
        setRootTag(root);
        mCallback5 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Sets the all flag so that the first executeBindings writes every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR, because 0x80 passes every mask in
                // executeBindings and any other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // The included widget keeps its own flags, so it is invalidated separately.
        wMeter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the meter widget counts too, because executeBindings ends by running the
        // widget's bindings.
        if (wMeter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 30, 5 and 95 are the same ids the setters below pass to notifyPropertyChanged. Any
        // other id returns false, so a caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // icon
        if (30 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        // backgroundTint
        else if (5 == variableId) {
            setBackgroundTint((java.lang.Integer) variable);
        }
        // viewModel
        else if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingRegularViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wMeter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the entered reading,
        // 1 the date string, 3 loading, and 2 is the meter widget. Only fieldId 0, a change of the
        // whole value, marks a bit; returning false tells the caller that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEnteredReadingValue(fieldId);
            case 1 :
                return onChangeSelectedDateString(fieldId);
            case 2 :
                return onChangeWMeter(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Marks 0x1 so the next pass rereads the entered text and rewrites etReading.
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

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        // The value is stored before the bit is set, so the pass that sees 0x10 reads the new
        // drawable. Its 0x90 mask rewrites only the meter widget's icon.
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setBackgroundTint(@Nullable java.lang.Integer BackgroundTint) {
        this.mBackgroundTint = BackgroundTint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingRegularViewModel ViewModel) {
        // Setting 0x40 hits every view-model mask (0xc0, 0xc1, 0xc2, 0xc8), so a new view model
        // rereads all its values and moves each observer slot to its own LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedDateString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnteredReadingValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        java.lang.String viewModelEnteredReadingValueGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue1 = false;
        java.lang.String viewModelMeterName = null;
        com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingRegularViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.Integer backgroundTint = mBackgroundTint;
        java.lang.String viewModelSelectedDateStringGetValue = null;
        java.lang.String viewModelLastReadingDate = null;

        // 0xcb combines the all bit, the view-model bit and the three LiveData bits. For example,
        // an isLoading change alone gives 0x8, which passes here and only at the 0xc8 mask below,
        // so just the progress bar and the save button are touched.
        if ((dirtyFlags & 0xcbL) != 0) {


            if ((dirtyFlags & 0xc0L) != 0) {

                    // A null view model leaves the meter name and last reading date null, and
                    // those nulls are then pushed to the widget.
                    if (viewModel != null) {
                        // read viewModel.meterName
                        viewModelMeterName = viewModel.getMeterName();
                        // read viewModel.lastReadingDate
                        viewModelLastReadingDate = viewModel.getLastReadingDate();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEnteredReadingValue()
                        viewModelEnteredReadingValue = viewModel.getEnteredReadingValue();
                    }
                    // Called even when the LiveData is null, so the old observer is dropped when
                    // the view model goes away; otherwise slot 0 now watches the new LiveData.
                    updateLiveDataRegistration(0, viewModelEnteredReadingValue);


                    if (viewModelEnteredReadingValue != null) {
                        // read viewModel.getEnteredReadingValue().getValue()
                        viewModelEnteredReadingValueGetValue = viewModelEnteredReadingValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedDateString()
                        viewModelSelectedDateString = viewModel.getSelectedDateString();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedDateString);


                    if (viewModelSelectedDateString != null) {
                        // read viewModel.getSelectedDateString().getValue()
                        viewModelSelectedDateStringGetValue = viewModelSelectedDateString.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    // When isLoading or its value is null, safeUnbox yields false, so the progress
                    // bar receives false and the save button stays enabled.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue;
            }
        }

        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReading, viewModelEnteredReadingValueGetValue);
        }
        // The text watcher, click listener and button label never change, so they are set only on
        // the full pass.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReading, null, null, null, textChangedCallback);
            this.mbSaveReading.setOnClickListener(mCallback5);
            this.mbSaveReading.setText(com.norriria.watts.R.string.add_reading_save);
        }
        // Both views follow isLoading: the progress bar gets the flag through setIsVisible and the
        // button gets its negation, so true disables saving.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            this.mbSaveReading.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelSelectedDateStringGetValue);
        }
        // Name and date have no LiveData of their own, so they are refreshed only when the view
        // model is replaced or on a full pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.wMeter.setName(viewModelMeterName);
            this.wMeter.setReadingDate(viewModelLastReadingDate);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.wMeter.setIcon(icon);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.wMeter.setBackgroundTint(backgroundTint);
        }
        // Runs after the widget's variables are set above, so the meter picks them up in this same
        // pass.
        executeBindingsOn(wMeter);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingBaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // mViewModel is an AddReadingRegularViewModel held through its AddReadingBaseViewModel
            // supertype, so onSave is called through that type.
            viewModel.onSave();
        }
    }
}
