/*
 * Binds a create-notification screen to a view model that exposes three StateFlows: available
 * locations, selected location and save-enabled. It also routes the location picker's selection
 * and the card's confirm click back to that view model. setViewModel, invalidateAll and the
 * onFieldChange handlers record changes as bits in mDirtyFlags. executeBindings later takes and
 * clears those bits under the object lock, re-reads only the flows whose bits are set, and pushes
 * their values into the picker and the card. The two callback objects are created once in the
 * constructor and are attached to the views only on a pass that carries the 0x10 full-setup bit.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.norriria.watts.generated.callback.OnClickListener;
import com.norriria.watts.generated.callback.OnSelectListener;

public class FragmentCreateOperationalStatusNotificationBindingImpl extends FragmentCreateOperationalStatusNotificationBinding implements com.norriria.watts.generated.callback.OnSelectListener.Listener, com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Maps the header view's id to slot 2 of the bindings array, so that mapBindings can find that
     * view by id and the constructor can cast it to AppCompatTextView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norriria.watts.R.id.tv_header_select_location, 2);
    }
    // views
    @NonNull
    public final com.norriria.watts.feature.notification.presentation.components.NewNotificationCard mboundView0;
    /**
     * Forwards a location pick to _internalCallbackOnSelect with source id 2.
     */
    @Nullable
    public final OnSelectListener mCallback13;
    /**
     * Forwards the card's confirm click to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final OnClickListener mCallback12;

    public FragmentCreateOperationalStatusNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root card, 1 is the location picker and 2 is the
        // header text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentCreateOperationalStatusNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, which matches the three flows that executeBindings
        // registers under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.norriria.watts.feature.notification.presentation.components.LocationSelect) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.locationSelect.setTag(null);
        this.mboundView0 = (com.norriria.watts.feature.notification.presentation.components.NewNotificationCard) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that later lookups from that view return it.
        setRootTag(root);
        // listeners
        mCallback13 = new OnSelectListener(this, 2);
        mCallback12 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10. Because every flow mask
        // used in executeBindings contains 0x10, the first pass both runs the one-time setup and
        // reads all three flows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here: 0x10 alone selects every block in
                // executeBindings, so any pending bits it overwrites would have been covered
                // anyway.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the flags, including before the
            // constructor's invalidateAll, because the field starts at all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.notification.presentation.createnotification.heating.CreateOperationalStatusNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.notification.presentation.createnotification.heating.CreateOperationalStatusNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three flow masks (for example 0x19 = 0x10 | 0x8 | 0x1). A new
            // view model therefore re-reads and re-registers every flow but skips the 0x10
            // listener and text setup.
            mDirtyFlags |= 0x8L;
        }
        // Notifies anyone observing this binding that property 95 changed.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateStateFlowRegistration: 0 sets 0x1, 1 sets 0x2 and
        // 2 sets 0x4. Only fieldId 0 marks anything dirty; other ids return false and schedule no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onAvailableLocationsChanged(fieldId);
            case 1 :
                return onSaveEnabledChanged(fieldId);
            case 2 :
                // viewModel.selectedLocation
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
    public final boolean onAvailableLocationsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSaveEnabledChanged(int fieldId) {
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
        // Taking and zeroing the flags under the same lock means a change that arrives during
        // binding sets a fresh bit and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.norriria.watts.feature.user.domain.model.Location> viewModelAvailableLocationsValue = null;
        com.norriria.watts.feature.notification.presentation.createnotification.heating.CreateOperationalStatusNotificationViewModel viewModel = mViewModel;
        com.norriria.watts.feature.user.domain.model.Location viewModelSelectedLocationValue = null;
        boolean viewModelIsSaveEnabledValue = false;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.norriria.watts.feature.user.domain.model.Location>> viewModelAvailableLocations = null;
        kotlinx.coroutines.flow.StateFlow<com.norriria.watts.feature.user.domain.model.Location> viewModelSelectedLocation = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsSaveEnabled = null;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: when only availableLocations emits, dirtyFlags is 0x1. Then 0x1 & 0x19 is
            // nonzero while 0x1a and 0x1c give zero, so only this read and the later setLocations
            // call run.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAvailableLocations()
                    viewModelAvailableLocations = viewModel.getAvailableLocations();
                }
                // Runs even when the view model is null; the flow is then null, which replaces any
                // earlier registration for id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAvailableLocations);


                if (viewModelAvailableLocations != null) {
                    // read viewModel.getAvailableLocations().getValue()
                    viewModelAvailableLocationsValue = viewModelAvailableLocations.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSaveEnabled()
                    viewModelIsSaveEnabled = viewModel.isSaveEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsSaveEnabled);


                if (viewModelIsSaveEnabled != null) {
                    // read viewModel.isSaveEnabled().getValue()
                    viewModelIsSaveEnabledValue = ViewDataBinding.safeUnbox(viewModelIsSaveEnabled.getValue());
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedLocation()
                    viewModelSelectedLocation = viewModel.getSelectedLocation();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSelectedLocation);


                if (viewModelSelectedLocation != null) {
                    // read viewModel.getSelectedLocation().getValue()
                    viewModelSelectedLocationValue = viewModelSelectedLocation.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when there is no view model, since the value variable keeps its
            // initial null.
            this.locationSelect.setLocations(viewModelAvailableLocationsValue);
        }
        // True only on the first pass or after invalidateAll, so listeners, the icon and the texts
        // are set once and not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.locationSelect.setOnSelect(mCallback13);
            // The drawable id is a fixed literal, resolved through AppCompatResources against the
            // card's context.
            int mboundView0Icon1 = 2131231321;
            this.mboundView0.setIcon(AppCompatResources.getDrawable(this.mboundView0.getContext(), mboundView0Icon1));
            this.mboundView0.setOnConfirm(mCallback12);
            java.lang.String mboundView0TitleString = this.mboundView0.getResources().getString(com.norriria.watts.R.string.notification_rule_operational_status_title);
            this.mboundView0.setTitle(mboundView0TitleString);
            java.lang.String mboundView0Description = this.mboundView0.getResources().getString(com.norriria.watts.R.string.notification_rule_operational_status_description);
            this.mboundView0.setDescription(mboundView0Description);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when there is no view model or the flow holds no selection.
            this.locationSelect.setSelected(viewModelSelectedLocationValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the unboxed value, which is false whenever the flow or its value is missing.
            this.mboundView0.setCanSave(viewModelIsSaveEnabledValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnSelect(int sourceId , com.norriria.watts.feature.user.domain.model.Location callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norriria.watts.feature.notification.presentation.createnotification.heating.CreateOperationalStatusNotificationViewModel viewModel = mViewModel;



        // The field is copied to a local first, so the null check and the call use the same
        // instance; a pick made while no view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onLocationSelect(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norriria.watts.feature.notification.presentation.createnotification.heating.CreateOperationalStatusNotificationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A confirm click made while no view model is set is ignored; sourceId is not consulted,
        // because only one click listener routes here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCreateNotification();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.availableLocations
        flag 1 (0x2L): viewModel.saveEnabled
        flag 2 (0x4L): viewModel.selectedLocation
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
