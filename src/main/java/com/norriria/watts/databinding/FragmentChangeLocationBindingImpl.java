/*
 * Connects a location screen's views to a LocationViewModel. The constructor pulls the views out
 * of the inflated tree into fields, builds seven click listeners that each carry a numeric source
 * id, and asks for a first bind. executeBindings reads viewModel.getLocation(), observes that
 * LiveData, and writes the location's name and two address lines into four TextViews.
 * _internalCallbackOnClick routes each click id to one navigation or delete method on the view
 * model. The bits in mDirtyFlags, shared under the object's lock, decide which parts of
 * executeBindings run, so setters and LiveData changes only mark bits and schedule a rebind.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norriria.watts.generated.callback.OnClickListener;

/**
 * Implementing Listener lets every OnClickListener built in the constructor report back to
 * _internalCallbackOnClick with its own id, so one method handles all seven rows.
 */
public class FragmentChangeLocationBindingImpl extends FragmentChangeLocationBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, and
     * mapBindings uses it to find those views. Only slots 12 to 29 are filled this way; slots 0 to
     * 11 come from the other views in the tree, and the constructor reads each slot by that fixed
     * number.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363287, 12);
        sViewsWithIds.put(2131362695, 13);
        sViewsWithIds.put(2131363259, 14);
        sViewsWithIds.put(2131363258, 15);
        sViewsWithIds.put(2131362697, 16);
        sViewsWithIds.put(2131363340, 17);
        sViewsWithIds.put(2131363339, 18);
        sViewsWithIds.put(2131362717, 19);
        sViewsWithIds.put(2131363190, 20);
        sViewsWithIds.put(2131363189, 21);
        sViewsWithIds.put(2131362671, 22);
        sViewsWithIds.put(2131363331, 23);
        sViewsWithIds.put(2131363330, 24);
        sViewsWithIds.put(2131362714, 25);
        sViewsWithIds.put(2131363347, 26);
        sViewsWithIds.put(2131363346, 27);
        sViewsWithIds.put(2131362718, 28);
        sViewsWithIds.put(2131362682, 29);
    }
    // views
    @NonNull
    public final TextView tvLocationName;
    /**
     * The ConstraintLayout fields below are the click targets; executeBindings attaches one
     * mCallback listener to each of them on the 0x4 pass.
     */
    @NonNull
    public final ConstraintLayout layoutObbeLia;
    @NonNull
    public final ConstraintLayout layoutDelete;
    @NonNull
    public final TextView tvLocationLine1;
    @NonNull
    public final TextView tvLocationLine2;
    @NonNull
    public final ConstraintLayout layoutChangeName;
    @NonNull
    public final ConstraintLayout layoutHouseType;
    @NonNull
    public final ConstraintLayout layoutResidents;
    @NonNull
    public final ConstraintLayout layoutAreaSize;
    @NonNull
    public final ConstraintLayout layoutPrimaryHeating;
    // listeners
    public final OnClickListener mCallback3;
    /**
     * Each listener keeps the source id given in the constructor, from mCallback1 with id 1
     * through mCallback7 with id 7, and that id is the only thing _internalCallbackOnClick
     * switches on.
     */
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback6;

    /**
     * mapBindings walks the root's view tree into an array of 30 slots, one for each index used
     * here, and the private constructor then casts those slots into typed fields.
     */
    public FragmentChangeLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private FragmentChangeLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registered at
        // id 0 in executeBindings. The other views go to the superclass in its parameter order, so
        // the slot numbers here must stay in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Views that take a binding or a listener have their tag cleared after lookup, because the
        // tag was needed only to find them in the tree.
        this.tvLocationName = (android.widget.TextView) bindings[1];
        this.tvLocationName.setTag(null);
        this.layoutObbeLia = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.layoutObbeLia.setTag(null);
        this.layoutDelete = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.layoutDelete.setTag(null);
        this.tvLocationLine1 = (android.widget.TextView) bindings[2];
        this.tvLocationLine1.setTag(null);
        this.tvLocationLine2 = (android.widget.TextView) bindings[3];
        this.tvLocationLine2.setTag(null);
        this.layoutChangeName = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.layoutChangeName.setTag(null);
        this.layoutHouseType = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.layoutHouseType.setTag(null);
        this.layoutResidents = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.layoutResidents.setTag(null);
        this.layoutAreaSize = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.layoutAreaSize.setTag(null);
        this.layoutPrimaryHeating = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.layoutPrimaryHeating.setTag(null);
        this.tvLocationNameDisplay.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance instead of building another.
        setRootTag(root);
        // listeners
        mCallback3 = new com.norriria.watts.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.norriria.watts.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.norriria.watts.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.norriria.watts.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.norriria.watts.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.norriria.watts.generated.callback.OnClickListener(this, 6);
        // Runs after all seven listeners exist, so the first executeBindings, which attaches them
        // because of the 0x4 bit, never sees an unassigned listener field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough, because any bit inside the 0x7
                // mask makes executeBindings reread the whole location chain, and only 0x4 also
                // attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; nothing on the views changes until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change. This lock pairs
            // with the one in executeBindings that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing, so the caller can tell the variable belongs to no field here.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.location.presentation.changelocation.LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.location.presentation.changelocation.LocationViewModel ViewModel) {
        // The field is written before the flag, so the pending bind reads the new view model. 0x2
        // lies inside the 0x7 mask, so the next pass rereads location and moves the LiveData
        // registration to the new view model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that the view model changed; 95 is the
        // same id setVariable accepts.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. A true result means a bit
        // was set and a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationState((androidx.lifecycle.LiveData<com.norriria.watts.feature.user.domain.model.Location>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationState(androidx.lifecycle.LiveData<com.norriria.watts.feature.user.domain.model.Location> ViewModelLocationState, int fieldId) {
        // A LiveData observer reports a new value with fieldId 0, so only that id sets 0x1. Any
        // other id is ignored and returns false.
        if (fieldId == 0) {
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
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLocationStateGetValueEmity = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.user.domain.model.Location> viewModelLocationState = null;
        java.lang.String viewModelLocationStateGetValueLocationLine1String = null;
        com.norriria.watts.feature.user.domain.model.Address viewModelLocationStateGetValueAddress = null;
        com.norriria.watts.feature.location.presentation.changelocation.LocationViewModel viewModel = mViewModel;
        com.norriria.watts.feature.user.domain.model.Location viewModelLocationStateGetValue = null;
        java.lang.String viewModelLocationStateGetValueLocationLine2String = null;

        // Each link of viewModel → location → value → address is null-checked, so a missing link
        // leaves the later strings null. For example, if the location LiveData holds no value yet,
        // viewModelLocationStateGetValue stays null and all four TextViews are given null text.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.location
                    viewModelLocationState = null;
                if (viewModel != null) {
                    // read viewModel.location
                    viewModelLocationState = viewModel.getLocation();
                }
                // Runs on every pass, even with null, so the observer always follows whichever
                // LiveData the current view model returns; passing null drops the earlier
                // registration.
                updateLiveDataRegistration(0, viewModelLocationState);


                if (viewModelLocationState != null) {
                    // read viewModel.location.getValue()
                    viewModelLocationStateGetValue = viewModelLocationState.getValue();
                }


                if (viewModelLocationStateGetValue != null) {
                    // read viewModel.location.getValue().getName()
                    viewModelLocationStateGetValueEmity = viewModelLocationStateGetValue.getName();
                    // read viewModel.location.getValue().getAddress()
                    viewModelLocationStateGetValueAddress = viewModelLocationStateGetValue.getAddress();
                }


                if (viewModelLocationStateGetValueAddress != null) {
                    // read viewModel.location.getValue().getAddress().getLocationLine2String()
                    viewModelLocationStateGetValueLocationLine2String = viewModelLocationStateGetValueAddress.getLocationLine2String();
                    // read viewModel.location.getValue().getAddress().getLocationLine1String()
                    viewModelLocationStateGetValueLocationLine1String = viewModelLocationStateGetValueAddress.getLocationLine1String();
                }
        }
        // The name goes to two views, tvLocationName and tvLocationNameDisplay, so both stay in
        // step from one read.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows, so rebinding an unchanged location costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationName, viewModelLocationStateGetValueEmity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationLine1, viewModelLocationStateGetValueLocationLine1String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationLine2, viewModelLocationStateGetValueLocationLine2String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationNameDisplay, viewModelLocationStateGetValueEmity);
        }
        // Only the 0x4 bit from invalidateAll reaches this block. After construction dirtyFlags is
        // 0x4, so both blocks run; a later location update gives 0x1, so only the texts are
        // refreshed and the listeners stay as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            // This pairing of row to id is what _internalCallbackOnClick relies on:
            // layoutChangeName 1, layoutHouseType 2, layoutResidents 3, layoutAreaSize 4,
            // layoutPrimaryHeating 5, layoutObbeLia 6, layoutDelete 7.
            this.layoutObbeLia.setOnClickListener(mCallback6);
            this.layoutDelete.setOnClickListener(mCallback7);
            this.layoutChangeName.setOnClickListener(mCallback1);
            this.layoutHouseType.setOnClickListener(mCallback2);
            this.layoutResidents.setOnClickListener(mCallback3);
            this.layoutAreaSize.setOnClickListener(mCallback4);
            this.layoutPrimaryHeating.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local first, so the null check and the call see the
        // same object even if setViewModel runs meanwhile. A click with no view model set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norriria.watts.feature.location.presentation.changelocation.LocationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 1 comes from mCallback1, which is attached to layoutChangeName.
                    viewModel.onNavigateChangeName();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norriria.watts.feature.location.presentation.changelocation.LocationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNavigateChangeHouseType();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norriria.watts.feature.location.presentation.changelocation.LocationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNavigateChangeResidents();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norriria.watts.feature.location.presentation.changelocation.LocationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNavigateChangeAreaSize();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norriria.watts.feature.location.presentation.changelocation.LocationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNavigateChangePrimaryHeatingType();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norriria.watts.feature.location.presentation.changelocation.LocationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 6 comes from mCallback6 on layoutObbeLia.
                    viewModel.onNavigateChangeObbeLiaType();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norriria.watts.feature.location.presentation.changelocation.LocationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 7 comes from mCallback7 on layoutDelete. The deletion is passed
                    // straight to the view model and nothing is asked first at this point.
                    viewModel.onDeleteLocation();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.location
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
