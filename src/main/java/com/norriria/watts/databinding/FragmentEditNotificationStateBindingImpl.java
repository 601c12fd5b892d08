/*
 * Implements the notification-state binding. Seven bits in mDirtyFlags track changes: one each for
 * the five observed LiveData values (trigger model, enabled flag, info availability, rule and
 * location), one for a view-model swap and one for a full refresh. Observers and setViewModel set
 * bits and request a rebind. executeBindings snapshots the bits, re-reads and re-registers only
 * the LiveData whose masks match, then updates the icon, title, info visibility, switch state,
 * address and the two status labels. The full-refresh pass also connects the info icon to
 * onShowInfo and the switch's checked changes to valueListener.
 */
package com.norriria.watts.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;
import com.norriria.watts.R;

public class FragmentEditNotificationStateBindingImpl extends FragmentEditNotificationStateBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Maps the status container's view id to binding index 8, so mapBindings can find that view
     * although it carries no binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_container, 8);
    }
    /**
     * Click callback with source id 1, attached to the info icon during the full refresh.
     */
    public final com.norriria.watts.generated.callback.OnClickListener mCallback1;
    // inverse binding listener
    public final FragmentEditNotificationStateCheckedListener valueListener = new FragmentEditNotificationStateCheckedListener(this);

    // dirty flags of pending bindings
    public long mDirtyFlags = -1L;

    public FragmentEditNotificationStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine views in total: indexes 0 to 7 are found by binding tags, and index 8 through the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentEditNotificationStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Local field count 5 covers LiveData slots 0 to 4. The index order is 0 card, 1 status
        // title, 2 info icon, 3 switch, 4 address, 5 active label, 6 inactive label, 7 device-type
        // icon and 8 status container.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (com.norriria.watts.feature.notification.presentation.components.switchlarge.Switch) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Clears the lookup tags on the tagged views. The status container is not cleared because
        // it was found by id.
        this.ivDeviceTypeIcon.setTag(null);
        this.ivInfo.setTag(null);
        this.swActive.setTag(null);
        this.tvNotificationAddress.setTag(null);
        this.tvNotificationStatus.setTag(null);
        this.tvNotificationStatusActive.setTag(null);
        this.tvNotificationStatusInactive.setTag(null);
        this.wNotificationDetails.setTag(null);
        // Links this binding to root, so a later bind or getBinding on that view returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, which also attaches the click and checked-change listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask in executeBindings contains it, so it
                // alone re-applies all views and the one-time listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the id of the viewModel variable
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.notification.presentation.edit.state.EditStateViewModel) variable);
        }
        else {
            // Returns false for any variable id this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.notification.presentation.edit.state.EditStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks a new view model. Every per-value mask includes it, so all five LiveData
            // are re-read and re-registered against the new instance, while the listeners set
            // under 0x40 stay as they are.
            mDirtyFlags |= 0x20L;
        }
        // Informs property-change listeners on this binding before the rebind is queued.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 notificationView, 1
        // notificationEnabled, 2 isInfoAvailable, 3 notificationRule, 4 location. A true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationView(fieldId);
            case 1 :
                return onChangeNotificationEnabled(fieldId);
            case 2 :
                return onChangeInfoAvailable(fieldId);
            case 3 :
                return onChangeNotificationRule(fieldId);
            case 4 :
                return onChangeLocation((androidx.lifecycle.LiveData<com.norriria.watts.feature.user.domain.model.Location>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNotificationView(int fieldId) {
        // Sets bit 0x1 only for a whole-value change (BR._all). Other field ids return false and
        // trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler and the three after it follow the same rule for bits 0x2, 0x4, 0x8 and 0x10
     * respectively.
     */
    public final boolean onChangeNotificationEnabled(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoAvailable(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNotificationRule(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocation(androidx.lifecycle.LiveData<com.norriria.watts.feature.user.domain.model.Location> Location, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the view updates
            // sets new bits and produces another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNotificationEnabled = null;
        boolean viewModelNotificationRuleGetValueIsActive = false;
        java.lang.String viewModelLocationGetValueGetName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInfoAvailable = null;
        boolean viewModelNotificationRuleGetValueIsActiveNot = false;
        java.lang.Boolean viewModelNotificationEnabledGetValue = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.user.domain.model.Location> viewModelLocation = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.notification.presentation.model.NotificationTriggerUiModel> viewModelNotificationView = null;
        com.norriria.watts.feature.user.domain.model.Location viewModelLocationGetValue = null;
        com.norriria.watts.feature.notification.presentation.model.NotificationTriggerUiModel viewModelNotificationViewGetValue = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger> viewModelNotificationRule = null;
        java.lang.Boolean viewModelIsInfoAvailableGetValueBoxed = null;
        com.norriria.watts.feature.notification.presentation.edit.state.EditStateViewModel viewModel = mViewModel;
        com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger viewModelNotificationRuleGetValue = null;
        boolean viewModelIsInfoAvailableGetValue = false;

        // Each value has its own mask: notificationView 0x61, notificationEnabled 0x62,
        // isInfoAvailable 0x64, notificationRule 0x68 and location 0x70. Each is that value's bit
        // plus 0x20 and 0x40. Example: a location update sets 0x10; 0x10 & 0x70 is nonzero while
        // 0x10 & 0x61 is 0, so only the address text is refreshed.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.notificationView
                            viewModelNotificationView = viewModel.getNotificationView();
                        }
                        // Registering a null LiveData drops any earlier observation in slot 0, so
                        // a null view model stops updates from the old one.
                        updateLiveDataRegistration(0, viewModelNotificationView);


                        if (viewModelNotificationView != null) {
                            // read viewModel.notificationView.getValue()
                            viewModelNotificationViewGetValue = viewModelNotificationView.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.notificationEnabled
                            viewModelNotificationEnabled = viewModel.getNotificationEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelNotificationEnabled);


                        // A missing LiveData or value leaves the boxed value null, and safeUnbox
                        // turns that into false, so the switch ends up unchecked.
                        if (viewModelNotificationEnabled != null) {
                            // read viewModel.notificationEnabled.getValue()
                            viewModelNotificationEnabledGetValue = viewModelNotificationEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notificationEnabled.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationEnabledGetValue);
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isInfoAvailable
                            viewModelIsInfoAvailable = viewModel.isInfoAvailable();
                        }
                        updateLiveDataRegistration(2, viewModelIsInfoAvailable);

                        // The same null handling applies here: an absent flag unboxes to false, so
                        // the info icon is treated as unavailable.
                        if (viewModelIsInfoAvailable != null) {
                            // read viewModel.isInfoAvailable.getValue()
                            viewModelIsInfoAvailableGetValueBoxed = viewModelIsInfoAvailable.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInfoAvailable.getValue())
                        viewModelIsInfoAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInfoAvailableGetValueBoxed);
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.notificationRule
                            viewModelNotificationRule = viewModel.getNotificationRule();
                        }
                        updateLiveDataRegistration(3, viewModelNotificationRule);


                        if (viewModelNotificationRule != null) {
                            // read viewModel.notificationRule.getValue()
                            viewModelNotificationRuleGetValue = viewModelNotificationRule.getValue();
                        }


                    // A missing rule reads as inactive: the active label receives false and the
                    // inactive label true.
                    if (viewModelNotificationRuleGetValue != null) {
                        // read viewModel.notificationRule.getValue().isActive()
                        viewModelNotificationRuleGetValueIsActive = viewModelNotificationRuleGetValue.isActive();
                    }


                        // read !(viewModel.notificationRule.getValue().isActive())
                        viewModelNotificationRuleGetValueIsActiveNot = !(viewModelNotificationRuleGetValueIsActive);
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.location
                            viewModelLocation = viewModel.getLocation();
                        }
                        updateLiveDataRegistration(4, viewModelLocation);


                        if (viewModelLocation != null) {
                            // read viewModel.location.getValue()
                            viewModelLocationGetValue = viewModelLocation.getValue();
                        }


                        // A missing location, or a LiveData with no value, leaves the address text
                        // null.
                        if (viewModelLocationGetValue != null) {
                            // read viewModel.location.getValue().getName()
                            viewModelLocationGetValueGetName = viewModelLocationGetValue.getName();
                        }
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // All three adapters receive the same trigger model, which is null when the view model
            // or its value is absent.
            com.norriria.watts.feature.notification.presentation.NotificationsBindingsKt.setIconBackground(this.ivDeviceTypeIcon, viewModelNotificationViewGetValue);
            com.norriria.watts.feature.notification.presentation.NotificationsBindingsKt.setNotificationRuleIcon(this.ivDeviceTypeIcon, viewModelNotificationViewGetValue);
            com.norriria.watts.feature.notification.presentation.NotificationsBindingsKt.setNotificationTitle(this.tvNotificationStatus, viewModelNotificationViewGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Shows the info icon according to the unboxed flag.
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.ivInfo, viewModelIsInfoAvailableGetValue);
        }
        // Full refresh only. Info clicks go to mCallback1, and the switch's checked changes are
        // reported to valueListener, with no plain OnCheckedChangeListener attached.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivInfo.setOnClickListener(mCallback1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swActive, null, valueListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // CompoundButtonBindingAdapter.setChecked leaves the switch untouched when it already
            // has that state, so writing back a value that came from the switch does not toggle it
            // again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swActive, androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationEnabledGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The address text comes straight from the location name, or null when there is none.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationAddress, viewModelLocationGetValueGetName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes isActive to the active label and its negation to the inactive label, so
            // exactly one of the two receives true.
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleInvisible(this.tvNotificationStatusActive, viewModelNotificationRuleGetValueIsActive);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleInvisible(this.tvNotificationStatusInactive, viewModelNotificationRuleGetValueIsActiveNot);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.norriria.watts.feature.notification.presentation.edit.state.EditStateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The field is read once, so the check and the call use the same reference. sourceId is
        // ignored because mCallback1 is the only click callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Tapping the info icon while no view model is set does nothing.
            viewModel.onShowInfo();
        }
    }
}
