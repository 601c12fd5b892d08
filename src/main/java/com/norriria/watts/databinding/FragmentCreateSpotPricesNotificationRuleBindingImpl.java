/*
 * Keeps the spot-price rule screen in step with its view model. setViewModel and the change
 * callbacks only set bits in mDirtyFlags and request a rebind, and executeBindings later consumes
 * those bits. It re-reads the view model's three StateFlows and writes their values into the
 * location selector and the notification card. Each flow is registered under a fixed slot (0
 * available locations, 1 save enabled, 2 selected location), so a later emission returns through
 * onFieldChange as the matching dirty bit. User actions travel the other way: two listener objects
 * route the card's confirm click and location selections into the view model through the
 * _internalCallback methods.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.norriria.watts.BR;
import com.norriria.watts.R;

public class FragmentCreateSpotPricesNotificationRuleBindingImpl extends FragmentCreateSpotPricesNotificationRuleBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener, com.norriria.watts.generated.callback.OnSelectListener.Listener {

    /**
     * Only the header is located by id, and the value 2 is its index in the bindings array. This
     * matches the cast of bindings[2] passed to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader_selectLocation, 2);
    }
    // bits of the observed fields and variables that still need binding
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final com.norriria.watts.feature.notification.presentation.components.NewNotificationCard mboundView0;
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.norriria.watts.generated.callback.OnSelectListener mCallback1;

    /**
     * mapBindings walks the inflated tree into a three-slot array: slot 0 is the root card, slot 1
     * the location selector and slot 2 the header found through sViewsWithIds.
     */
    public FragmentCreateSpotPricesNotificationRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentCreateSpotPricesNotificationRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observed sources, the three flows. It happens to
        // equal the view-slot count above, but the two numbers mean different things.
        super(bindingComponent, root, 3
            , (com.norriria.watts.feature.notification.presentation.components.LocationSelect) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing tags removes the binding markers from views that have now been mapped.
        // setRootTag then associates the root view with this binding.
        this.locationSelect.setTag(null);
        this.mboundView0 = (com.norriria.watts.feature.notification.presentation.components.NewNotificationCard) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // The listener source ids are 1 for the card's confirm click and 2 for a location
        // selection. Each wrapper calls back into this object.
        mCallback1 = new com.norriria.watts.generated.callback.OnSelectListener(this, 2);
        // Runs last so the first pass binds everything, including listeners and the fixed card
        // text. Until this call mDirtyFlags holds all ones, so hasPendingBindings already reports
        // true.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 available locations, 0x2 save enabled, 0x4 selected location, 0x8
     * view model, 0x10 full rebind. Setting only 0x10 is enough because every mask tested in
     * executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including bits set by a change that arrived while a previous
     * pass was running.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 95 is the variable id this layout uses for viewModel. Any other id leaves the binding
        // untouched, and the method returns false.
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.notification.presentation.createnotification.spotprices.CreateSpotPricesNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.notification.presentation.createnotification.spotprices.CreateSpotPricesNotificationViewModel ViewModel) {
        // Bit 0x8 is part of every value mask, so a new or null view model re-reads and
        // re-registers all three flows and replaces observation of the old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding learn that property 95 changed, and executeBindings is
        // scheduled rather than run inline.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings.
        // Returning true tells the framework to request a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvailableLocations(fieldId);
            case 1 :
                return onChangeViewModelIsSaveEnabled(fieldId);
            case 2 :
                return onChangeViewModelSelectedLocation(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAvailableLocations(int fieldId) {
        switch (fieldId) {
            // A flow emission is reported with BR._all. Only that id marks the bit; any other
            // field id returns false and changes nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsSaveEnabled(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, the same bit tested by the 0x1c masks that refresh the selector's
     * selected location.
     */
    private boolean onChangeViewModelSelectedLocation(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // updating then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. With no view model, the selector gets a null list
        // and a null selection, and the card gets false for saving.
        java.util.List<com.norriria.watts.feature.user.domain.model.Location> viewModelAvailableLocationsGetValue = null;
        com.norriria.watts.feature.user.domain.model.Location viewModelSelectedLocationGetValue = null;
        boolean viewModelIsSaveEnabledGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.norriria.watts.feature.user.domain.model.Location>> viewModelAvailableLocationsFlow = null;
        kotlinx.coroutines.flow.StateFlow<com.norriria.watts.feature.user.domain.model.Location> viewModelSelectedLocationFlow = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsSaveEnabledFlow = null;
        com.norriria.watts.feature.notification.presentation.createnotification.spotprices.CreateSpotPricesNotificationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsSaveEnabledGetValueJavaLangObjectNull = null;

        // 0x19 is 0x10 full rebind, 0x8 view model and 0x1 available locations. After setViewModel
        // the flags hold 0x8, and 0x8 & 0x19 is non-zero, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.availableLocations
                    viewModelAvailableLocationsFlow = viewModel.getAvailableLocations();
                }
                // Re-registering slot 0 with the current flow, or with null when there is no view
                // model, keeps onFieldChange tied to the flow whose value is shown.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAvailableLocationsFlow);


                if (viewModelAvailableLocationsFlow != null) {
                    // read viewModel.availableLocations.getValue()
                    viewModelAvailableLocationsGetValue = viewModelAvailableLocationsFlow.getValue();
                }
        }
        // 0x1a covers the save-enabled change, a new view model or a full rebind. A lone 0x1
        // emission does not reach this block.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSaveEnabled
                    viewModelIsSaveEnabledFlow = viewModel.isSaveEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsSaveEnabledFlow);


                // If the flow or its value is null, the Boolean stays null, and safeUnbox below
                // turns it into false before it reaches the card.
                if (viewModelIsSaveEnabledFlow != null) {
                    // read viewModel.isSaveEnabled.getValue()
                    viewModelIsSaveEnabledGetValueJavaLangObjectNull = viewModelIsSaveEnabledFlow.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveEnabled.getValue())
                viewModelIsSaveEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnabledGetValueJavaLangObjectNull);
        }
        // 0x1c covers a selected-location change, a new view model or a full rebind.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedLocation
                    viewModelSelectedLocationFlow = viewModel.getSelectedLocation();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSelectedLocationFlow);


                if (viewModelSelectedLocationFlow != null) {
                    // read viewModel.selectedLocation.getValue()
                    viewModelSelectedLocationGetValue = viewModelSelectedLocationFlow.getValue();
                }
        }
        // Views are written only after all values have been read. Each write reuses the mask of
        // the block that computed its value, so an emission touches only the views that depend on
        // it.
        if ((dirtyFlags & 0x19L) != 0) {

            this.locationSelect.setLocations(viewModelAvailableLocationsGetValue);
        }
        // 0x10 is set only by invalidateAll. Listeners, icon, title and description are therefore
        // applied on a full rebind and not on flow emissions or a view-model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.locationSelect.setOnSelect(mCallback1);
            this.mboundView0.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ic_notifications_primary));
            this.mboundView0.setOnConfirm(mCallback2);
            this.mboundView0.setTitle(mboundView0.getResources().getString(R.string.fragment_create_notifications_spot_prices_card_title));
            this.mboundView0.setDescription(mboundView0.getResources().getString(R.string.fragment_create_notifications_spot_prices_card_description));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The binding sets the selector's selection only from the view model's
            // selectedLocation flow, never directly from the select callback.
            this.locationSelect.setSelected(viewModelSelectedLocationGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView0.setCanSave(viewModelIsSaveEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norriria.watts.feature.notification.presentation.createnotification.spotprices.CreateSpotPricesNotificationViewModel viewModel = mViewModel;



        // With no view model bound, the confirm click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCreateNotification();
        }
    }
    @Override
    public final void _internalCallbackOnSelect(int sourceId , com.norriria.watts.feature.user.domain.model.Location callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norriria.watts.feature.notification.presentation.createnotification.spotprices.CreateSpotPricesNotificationViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The chosen location is forwarded as received. The selector's bound selection changes
            // only when the view model's flow emits and bit 0x4 triggers another pass.
            viewModel.onSelectLocation(callbackArg_0);
        }
    }
}
