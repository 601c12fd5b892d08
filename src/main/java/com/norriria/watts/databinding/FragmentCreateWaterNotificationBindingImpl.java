/*
 * Keeps the water-notification card and its location selector in step with
 * CreateWaterNotificationViewModel. Setting the view model, or any change to one of its four
 * observed LiveData values, ORs a bit into mDirtyFlags under a lock and asks for a rebind.
 * executeBindings takes and clears all the bits in one step, re-reads only the values whose bits
 * are set, registers the LiveData it reads, and pushes the results into the views. User actions
 * flow the other way: the select and confirm callbacks call onSelectLocation and
 * onCreateNotification on whichever view model is current.
 */
package com.norriria.watts.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norriria.watts.BR;
import com.norriria.watts.R;
import com.norriria.watts.feature.notification.domain.model.water.WaterTriggerType;
import com.norriria.watts.feature.notification.presentation.components.LocationSelect;
import com.norriria.watts.feature.notification.presentation.components.NewNotificationCard;
import com.norriria.watts.feature.notification.presentation.createnotification.water.CreateWaterNotificationViewModel;
import com.norriria.watts.feature.user.domain.model.Location;
import com.norriria.watts.generated.callback.OnClickListener;
import com.norriria.watts.generated.callback.OnSelectListener;

import java.util.List;

public class FragmentCreateWaterNotificationBindingImpl extends FragmentCreateWaterNotificationBinding implements OnClickListener.Listener, OnSelectListener.Listener {

    /**
     * Maps the header view's id to slot 2 of the array that mapBindings fills. The card and the
     * selector occupy slots 0 and 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_header_select_location, 2);
    }
    // Dirty flag bits: 0x1 locations, 0x2 notification type, 0x4 save enabled,
    // 0x8 selected location, 0x10 view model, 0x20 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final NewNotificationCard mboundView0;
    // listeners
    public final OnClickListener mCallback2;
    /**
     * mCallback2 serves the card's confirm action and mCallback1 serves location selection. Both
     * are created once in the constructor and are attached only during a full rebind.
     */
    public final OnSelectListener mCallback1;

    /**
     * mapBindings collects three views, resolving index 2 through sViewsWithIds, and hands the
     * array to the private constructor.
     */
    public FragmentCreateWaterNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * Order matters here. The superclass needs the views first, and the callbacks must exist
     * before invalidateAll runs, because the full-rebind bit 0x20 it sets is what attaches them in
     * executeBindings.
     */
    private FragmentCreateWaterNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (LocationSelect) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags on the selector and the card once mapBindings has located them.
        this.locationSelect.setTag(null);
        this.mboundView0 = (NewNotificationCard) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 1);
        mCallback1 = new OnSelectListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x20 bit on its own satisfies every mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38), so all values are re-read and the
                // callbacks are attached again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1. executeBindings resets the
            // field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id returns false, so the caller can
        // tell that the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((CreateWaterNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateWaterNotificationViewModel ViewModel) {
        // The field is written outside the lock, and only the dirty bit is guarded. Bit 0x10 is
        // part of every per-value mask, so a new view model forces all four LiveData to be fetched
        // and registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is locations, 1 is
        // notification type, 2 is save enabled and 3 is selected location. Returning true reports
        // that a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onLocationsChanged(fieldId);
            case 1 :
                return onSelectedNotificationTypeChanged(fieldId);
            case 2 :
                return onSaveEnabledChanged(fieldId);
            case 3 :
                // Only whole-value changes (BR._all) mark the selected location dirty, and the
                // three handlers below apply the same test to their own bits.
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    public final boolean onLocationsChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
                }
    public final boolean onSelectedNotificationTypeChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
                }
    public final boolean onSaveEnabledChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
                }

    @Override
    public void executeBindings() {
        // Reads and clears the flags together under the lock. A change that arrives during this
        // pass then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once. Every getter below is guarded against null, and each value
        // then falls back to null or false.
        CreateWaterNotificationViewModel viewModel = mViewModel;
        List<Location> viewModelLocationsGetValue = null;
        WaterTriggerType viewModelNotificationType = null;
        boolean viewModelNotificationTypeBurst = false;
        String viewModelNotificationTypeDescription = null;
        boolean viewModelIsSaveEnabledGetValue = false;
        Location viewModelSelectedLocationValue = null;
        Drawable nonBurstIcon = null;
        String nonBurstTitle = null;
        Drawable viewModelNotificationTypeIcon = null;
        String viewModelNotificationTypeTitle = null;

        // 0x3f is the union of all six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers locations (0x1), view model (0x10) and full rebind (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<List<Location>> viewModelLocations = null;
                    if (viewModel != null) {
                        // read viewModel.getLocations()
                        viewModelLocations = viewModel.getLocations();
                    }
                // Registers this LiveData in slot 0, so its later emissions arrive through
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelLocations);


                if (viewModelLocations != null) {
                    // read viewModel.getLocations().getValue()
                    viewModelLocationsGetValue = viewModelLocations.getValue();
                }
            }
            // 0x32 covers notification type, view model and full rebind. This block derives the
            // card's icon, title and description from a single WaterTriggerType value.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<WaterTriggerType> viewModelNotificationType1 = null;
                    if (viewModel != null) {
                        // read viewModel.getNotificationType()
                        viewModelNotificationType1 = viewModel.getNotificationType();
                    }
                updateLiveDataRegistration(1, viewModelNotificationType1);


                if (viewModelNotificationType1 != null) {
                    // read viewModel.getNotificationType().getValue()
                    viewModelNotificationType = viewModelNotificationType1.getValue();
                }


                // A null type, which comes from a missing view model or a missing value, is
                // neither BURST nor continuous, so it takes the non-burst path.
                viewModelNotificationTypeBurst = viewModelNotificationType == WaterTriggerType.BURST;


                boolean viewModelNotificationTypeContinuous = viewModelNotificationType == WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION;
            // Bits 0x100 and 0x400 are set here only in the local copy, and they select the
            // non-burst icon and title work further down. A BURST type skips that block.
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelNotificationTypeBurst) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelNotificationTypeContinuous) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Only the continuous type gets a description string. For every other type the value
            // stays null, and null is what the card receives.
            if (viewModelNotificationTypeContinuous) {
                    viewModelNotificationTypeDescription = mboundView0.getResources().getString(com.norriria.watts.R.string.notification_rule_water_description);
            }
            }
            // 0x34 covers save enabled, view model and full rebind.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> viewModelIsSaveEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.isSaveEnabled()
                        viewModelIsSaveEnabled = viewModel.isSaveEnabled();
                    }
                // safeUnbox below turns a missing LiveData or a null value into false, so
                // setCanSave receives false in those cases.
                updateLiveDataRegistration(2, viewModelIsSaveEnabled);


                // read safeUnbox(viewModel.isSaveEnabled().getValue())
                viewModelIsSaveEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsSaveEnabled != null ? viewModelIsSaveEnabled.getValue() : null);
            }
            // 0x38 covers selected location (0x8), view model and full rebind.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Location> viewModelSelectedLocation = null;
                    if (viewModel != null) {
                        // read viewModel.getSelectedLocation()
                        viewModelSelectedLocation = viewModel.getSelectedLocation();
                    }
                updateLiveDataRegistration(3, viewModelSelectedLocation);


                if (viewModelSelectedLocation != null) {
                    // read viewModel.getSelectedLocation().getValue()
                    viewModelSelectedLocationValue = viewModelSelectedLocation.getValue();
                }
            }
        }

        // icon and title for every type other than BURST
        if ((dirtyFlags & 0x500L) != 0) {
            // Reached only on a non-burst pass. For example, LEAKAGE picks the first drawable id
            // and the leakage title. Any other non-burst value, null included, picks the second id
            // and the excessive-flow title.
            boolean viewModelNotificationTypeLeakage = viewModelNotificationType == WaterTriggerType.LEAKAGE;
            if ((dirtyFlags & 0x100L) != 0) {
                if (viewModelNotificationTypeLeakage) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (viewModelNotificationTypeLeakage) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            nonBurstIcon = (dirtyFlags & 0x100L) != 0
                    ? AppCompatResources.getDrawable(mboundView0.getContext(), viewModelNotificationTypeLeakage ? 2131231322 : 2131231323)
                    : null;
            nonBurstTitle = (dirtyFlags & 0x400L) != 0
                    ? mboundView0.getResources().getString(viewModelNotificationTypeLeakage ? com.norriria.watts.R.string.notification_rule_water_leakage : com.norriria.watts.R.string.notification_rule_water_excessive_flow)
                    : null;
        }

        // For example, BURST uses its own fixed drawable and the burst title. Every other type
        // uses the icon and title from the non-burst block.
        if ((dirtyFlags & 0x32L) != 0) {
                viewModelNotificationTypeIcon = viewModelNotificationTypeBurst
                    ? AppCompatResources.getDrawable(mboundView0.getContext(), 2131231318)
                    : nonBurstIcon;
                viewModelNotificationTypeTitle = viewModelNotificationTypeBurst
                    ? mboundView0.getResources().getString(com.norriria.watts.R.string.notification_rule_water_burst)
                    : nonBurstTitle;
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // Passes the list through unchanged, so the selector receives null when there is
                // no view model or no value yet.
                this.locationSelect.setLocations(viewModelLocationsGetValue);
        }
                // Listeners are attached only on a full rebind, and the constructor's
                // invalidateAll guarantees one on the first pass. A later setViewModel does not
                // reattach them, and none is needed because the callbacks read mViewModel at the
                // moment of the event.
                if ((dirtyFlags & 0x20L) != 0) {
                    this.locationSelect.setOnSelect(mCallback1);
                    this.mboundView0.setOnConfirm(mCallback2);
                }
        if ((dirtyFlags & 0x38L) != 0) {
                this.locationSelect.setSelected(viewModelSelectedLocationValue);
        }
                if ((dirtyFlags & 0x34L) != 0) {
                        this.mboundView0.setCanSave(viewModelIsSaveEnabledGetValue);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                            // The icon, title and description are all written in the same pass,
                            // from the same type value.
                            this.mboundView0.setIcon(viewModelNotificationTypeIcon);
                            this.mboundView0.setTitle(viewModelNotificationTypeTitle);
                            this.mboundView0.setDescription(viewModelNotificationTypeDescription);
                }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Reads the current view model at click time, so a later setViewModel takes effect without
        // reattaching the listener. With no view model the click does nothing, and sourceId is not
        // consulted.
        CreateWaterNotificationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onCreateNotification();
        }
    }
    @Override
    public final void _internalCallbackOnSelect(int sourceId , Location location) {
        // Follows the same pattern as the click path. The reported Location goes to
        // onSelectLocation of the current view model, or nowhere if none is set.
        CreateWaterNotificationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onSelectLocation(location);
        }
    }
}
