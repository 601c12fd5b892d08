/*
 * Connects fragment_location_details to an AddLocationViewModel in both directions.
 * executeBindings pushes the inhabitants and size LiveData into the two EditTexts and enables
 * confirm only once a housing value exists, while two inverse listeners write each edit back into
 * the matching MutableLiveData. Changes are tracked in mDirtyFlags, a bit set guarded by
 * synchronized(this). LiveData callbacks, setViewModel and invalidateAll set bits and request a
 * rebind, and executeBindings swaps the set to zero and redoes only the work those bits touch. The
 * confirm click is routed through mCallback1 to onConfirmLocationDetails.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLocationDetailsBindingImpl extends FragmentLocationDetailsBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array,
     * so mapBindings places the list and both labels at indices 4 to 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norriria.watts.R.id.rv_housing_type, 4);
        sViewsWithIds.put(com.norriria.watts.R.id.tv_size_label, 5);
        sViewsWithIds.put(com.norriria.watts.R.id.tv_inhabitants_label, 6);
    }
    // variables
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback1;
    /**
     * Two-way half of the inhabitants field: after the text changes, the current text is copied
     * into viewModel.getNumberOfInhabitants(). If either the model or its LiveData is null, the
     * edit stays only in the view.
     */
    public final androidx.databinding.InverseBindingListener etInhabitantsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNumberOfInhabitants().getValue()
            //         is viewModel.getNumberOfInhabitants().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInhabitants);
            // localize variables for thread safety
            // viewModel
            com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNumberOfInhabitants() != null
            boolean viewModelNumberOfInhabitantsJavaLangObjectNull = false;
            // viewModel.getNumberOfInhabitants()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumberOfInhabitants = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNumberOfInhabitants = viewModel.getNumberOfInhabitants();

                viewModelNumberOfInhabitantsJavaLangObjectNull = (viewModelNumberOfInhabitants) != (null);
                if (viewModelNumberOfInhabitantsJavaLangObjectNull) {



                    viewModelNumberOfInhabitants.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the size field, targeting getLocationSize(); it is attached to etSize
     * whenever executeBindings runs with the full-rebind bit 0x10.
     */
    public final androidx.databinding.InverseBindingListener etSizeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLocationSize().getValue()
            //         is viewModel.getLocationSize().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSize);
            // localize variables for thread safety
            // viewModel
            com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel viewModel = mViewModel;
            // viewModel.getLocationSize()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationSize = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLocationSize() != null
            boolean viewModelLocationSizeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLocationSize = viewModel.getLocationSize();

                viewModelLocationSizeJavaLangObjectNull = (viewModelLocationSize) != (null);
                if (viewModelLocationSizeJavaLangObjectNull) {



                    viewModelLocationSize.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10 so the
     * first pass binds everything.
     */
    public long mDirtyFlags = -1L;

    public FragmentLocationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 7 views. Index 0 is the root
        // ScrollView, 1 to 3 are the size field, the inhabitants field and the confirm button, and
        // 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentLocationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of LiveData slots used by updateLiveDataRegistration: 0
        // for inhabitants, 1 for housing, 2 for location size.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.bConfirm.setTag(null);
        this.etInhabitants.setTag(null);
        this.etSize.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Records this binding on the root view so a later lookup of the binding from that view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches the click listener and both
        // text-change listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed: 0x10 alone is the full-rebind marker, and
                // every mask tested in executeBindings includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 95 is accepted and forwarded to setViewModel; any other id returns false, so the
        // caller knows it was not applied.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 sits in masks 0x19, 0x1a and 0x1c, so all three reads re-fetch from the new
            // model and re-register their slots, replacing the observers on the old model's
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that the viewModel property changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(com.norriria.watts.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, so each case sets the bit for that LiveData; a
        // notification with any fieldId other than BR._all is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberOfInhabitants((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHousing((androidx.lifecycle.MutableLiveData<com.norriria.watts.core.type.location.HouseType>) object, fieldId);
            case 2 :
                // Slot 2 is the location size LiveData, handled inline by setting bit 0x4.
                if (fieldId == com.norriria.watts.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelNumberOfInhabitants(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumberOfInhabitants, int fieldId) {
        if (fieldId == com.norriria.watts.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHousing(androidx.lifecycle.MutableLiveData<com.norriria.watts.core.type.location.HouseType> ViewModelHousing, int fieldId) {
        if (fieldId == com.norriria.watts.BR._all) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumberOfInhabitantsGetValue = null;
        com.norriria.watts.core.type.location.HouseType viewModelHousingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLocationSize = null;
        androidx.lifecycle.LiveData<com.norriria.watts.core.type.location.HouseType> viewModelHousing = null;
        java.lang.String viewModelLocationSizeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumberOfInhabitants = null;
        boolean viewModelHousingGetValueJavaLangObjectNotNull = false;
        // Read once into a local so a concurrent setViewModel cannot switch models halfway through
        // the pass.
        com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so inhabitants is refreshed on a full rebind, on a new
            // model or on a change in that LiveData; for example, a housing change alone (0x2)
            // skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNumberOfInhabitants()
                        viewModelNumberOfInhabitants = viewModel.getNumberOfInhabitants();
                    }
                    // Called even when the LiveData is null, so slot 0 drops any observer left
                    // over from a previous model.
                    updateLiveDataRegistration(0, viewModelNumberOfInhabitants);


                    if (viewModelNumberOfInhabitants != null) {
                        // read viewModel.getNumberOfInhabitants().getValue()
                        viewModelNumberOfInhabitantsGetValue = viewModelNumberOfInhabitants.getValue();
                    }
            }
            // 0x1a adds bit 0x2 for housing, and only whether its value is non-null is kept. That
            // boolean becomes the confirm button's enabled state, so with no housing chosen the
            // button is disabled.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHousing()
                        viewModelHousing = viewModel.getHousing();
                    }
                    updateLiveDataRegistration(1, viewModelHousing);


                    if (viewModelHousing != null) {
                        // read viewModel.getHousing().getValue()
                        viewModelHousingGetValue = viewModelHousing.getValue();
                    }


                    // read (viewModel.getHousing().getValue()) != (null)
                    viewModelHousingGetValueJavaLangObjectNotNull = (viewModelHousingGetValue) != (null);
            }
            // 0x1c adds bit 0x4 for the location size LiveData, which is observed in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLocationSize()
                        viewModelLocationSize = viewModel.getLocationSize();
                    }
                    updateLiveDataRegistration(2, viewModelLocationSize);


                    if (viewModelLocationSize != null) {
                        // read viewModel.getLocationSize().getValue()
                        viewModelLocationSizeGetValue = viewModelLocationSize.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.bConfirm.setEnabled(viewModelHousingGetValueJavaLangObjectNotNull);
        }
        // Click and text listeners are attached only when the full-rebind bit 0x10 is set, not on
        // every field change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.bConfirm.setOnClickListener(mCallback1);
            // Passing the inverse listener as the last argument makes each text change in
            // etInhabitants call its onChange, which writes the text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInhabitants, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInhabitantsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSizeandroidTextAttrChanged);
        }
        // With no model or no LiveData, the value is null, and that null is what reaches the
        // field.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInhabitants, viewModelNumberOfInhabitantsGetValue);
        }
        // Runs under the same three triggers as the size read above, so field and LiveData stay in
        // step.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSize, viewModelLocationSizeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only click callback; a click with no
        // model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onConfirmLocationDetails();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.numberOfInhabitants
        flag 1 (0x2L): viewModel.housing
        flag 2 (0x4L): viewModel.locationSize
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
