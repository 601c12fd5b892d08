/*
 * Binds the settings screen to a UserSettingsViewModel: it fills text, visibility and the
 * locations list from the view model and sends row clicks back to it. The constructor takes views
 * and six included row bindings from a 15-slot array filled by mapBindings, creates seven click
 * callbacks and calls invalidateAll. Setting the view model sets a bit in mDirtyFlags and asks for
 * a rebind, and so does a change in its email, locations, name or displayChangeLoginDetails
 * LiveData. executeBindings then takes and clears those bits under the object lock, updates only
 * the views the bits cover, and finally runs the rows' own bindings. Clicks come back through
 * _internalCallbackOnClick, keyed by the callback's source id.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Describes the six row layouts included inside the view at slot 1; 15 is the total number of
     * slots mapBindings fills, counting the root, the included rows and the views looked up by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The three arrays are read position by position: the first three includes use the
        // title-and-value row layout and land in slots 5 to 7, and the last three use the
        // title-only layout and land in slots 8 to 10, matching the casts in the private
        // constructor.
        sIncludes.setIncludes(1, 
            new String[] {"view_settings_row_item_with_title_and_value", "view_settings_row_item_with_title_and_value", "view_settings_row_item_with_title_and_value", "view_settings_row_item_with_title", "view_settings_row_item_with_title", "view_settings_row_item_with_title"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {com.norriria.watts.R.layout.view_settings_row_item_with_title_and_value, com.norriria.watts.R.layout.view_settings_row_item_with_title_and_value, com.norriria.watts.R.layout.view_settings_row_item_with_title_and_value, com.norriria.watts.R.layout.view_settings_row_item_with_title, com.norriria.watts.R.layout.view_settings_row_item_with_title, com.norriria.watts.R.layout.view_settings_row_item_with_title});
        // Maps raw view resource ids to slots 11 to 14, so mapBindings places those views there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363377, 11);
        sViewsWithIds.put(2131363288, 12);
        sViewsWithIds.put(2131363179, 13);
        sViewsWithIds.put(2131362682, 14);
    }
    // views
    @NonNull
    public final ViewSettingsRowItemWithTitleAndValueBinding rowName;
    @NonNull
    public final ViewSettingsRowItemWithTitleAndValueBinding rowEmail;
    @NonNull
    public final ViewSettingsRowItemWithTitleAndValueBinding rowChangePassword;
    @NonNull
    public final ViewSettingsRowItemWithTitleBinding rowTermsAndConditions;
    @NonNull
    public final ViewSettingsRowItemWithTitleBinding rowPrivacyPolicy;
    @NonNull
    public final ViewSettingsRowItemWithTitleBinding rowConsent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDeleteUser;
    // click callbacks
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback6;
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback7;
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback4;
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback5;
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback1;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 15-slot array; the private
        // constructor depends on the slot numbers fixed in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, the LiveData slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; the casts pass slots 14, 2, 13, 4, 12 and
        // 11 in the order the parent constructor declares its views.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Each included row is stored and then handed to setContainedBinding, which records this
        // binding as its container so the row's rebind requests go through this binding.
        this.rowConsent = (ViewSettingsRowItemWithTitleBinding) bindings[10];
        setContainedBinding(this.rowConsent);
        this.rowEmail = (ViewSettingsRowItemWithTitleAndValueBinding) bindings[6];
        setContainedBinding(this.rowEmail);
        this.rowChangePassword = (ViewSettingsRowItemWithTitleAndValueBinding) bindings[7];
        setContainedBinding(this.rowChangePassword);
        this.rowName = (ViewSettingsRowItemWithTitleAndValueBinding) bindings[5];
        setContainedBinding(this.rowName);
        this.rowPrivacyPolicy = (ViewSettingsRowItemWithTitleBinding) bindings[9];
        setContainedBinding(this.rowPrivacyPolicy);
        this.layoutDeleteUser = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.layoutDeleteUser.setTag(null);
        this.rowTermsAndConditions = (ViewSettingsRowItemWithTitleBinding) bindings[8];
        setContainedBinding(this.rowTermsAndConditions);
        // Clears the layout tag on these views now that mapBindings has used it to place them.
        this.rvLocations.setTag(null);
        this.tvAppVersion.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.norriria.watts.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.norriria.watts.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.norriria.watts.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.norriria.watts.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.norriria.watts.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.norriria.watts.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Must stay after every row field is assigned, because invalidateAll calls invalidateAll
        // on each row and would hit a null field otherwise.
        invalidateAll();
    }

    /**
     * Marks this binding for a full refresh and invalidates each included row the same way. It
     * then schedules a rebind instead of running executeBindings at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every mask tested in
                // executeBindings (0x30, 0x31, 0x32, 0x34, 0x38 and 0x3f) contains it. For
                // example, 0x20 & 0x31 is non-zero, so the email is re-read too.
                mDirtyFlags = 0x20L;
        }
        rowName.invalidateAll();
        rowEmail.invalidateAll();
        rowChangePassword.invalidateAll();
        rowTermsAndConditions.invalidateAll();
        rowPrivacyPolicy.invalidateAll();
        rowConsent.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has unprocessed bits or any included row reports pending work; the lock
     * guards only the read of mDirtyFlags, and the rows are asked one by one, stopping at the
     * first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowName.hasPendingBindings()) {
            return true;
        }
        if (rowEmail.hasPendingBindings()) {
            return true;
        }
        if (rowChangePassword.hasPendingBindings()) {
            return true;
        }
        if (rowTermsAndConditions.hasPendingBindings()) {
            return true;
        }
        if (rowPrivacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (rowConsent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * 96 is the variable id that setViewmodel also passes to notifyPropertyChanged; any other id
     * changes nothing and returns false, so the caller can tell the variable is not used here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            // A value of another type under id 96 fails this cast with ClassCastException.
            setViewmodel((com.norriria.watts.feature.settings.presentation.main.UserSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing the owner to every row lets the rows observe their own LiveData with the same
     * lifecycle; the owner given to super is the one the LiveData registrations in executeBindings
     * observe with.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rowName.setLifecycleOwner(lifecycleOwner);
        rowEmail.setLifecycleOwner(lifecycleOwner);
        rowChangePassword.setLifecycleOwner(lifecycleOwner);
        rowTermsAndConditions.setLifecycleOwner(lifecycleOwner);
        rowPrivacyPolicy.setLifecycleOwner(lifecycleOwner);
        rowConsent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x10 is part of the 0x30, 0x31, 0x32, 0x34 and 0x38 masks, so a new view model, or null,
     * makes executeBindings re-read every value and move all four LiveData registrations to the
     * new view model's LiveData. With null, the registrations are dropped and the displays receive
     * null or false.
     */
    @Override
    public void setViewmodel(@Nullable com.norriria.watts.feature.settings.presentation.main.UserSettingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 96 changed, then schedules the rebind
        // that applies the new bit.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is email, 1 locations, 2
     * name and 3 displayChangeLoginDetails. Only fieldId 0, the LiveData's value change, marks a
     * bit. The return value reports whether a rebind is needed, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmail(fieldId);
            case 1 :
                return onChangeLocations(fieldId);
            case 2 :
                return onChangeName(fieldId);
            case 3 :
                // The displayChangeLoginDetails case sets 0x8 inline, the bit that drives the
                // visibility of the email and change-password rows.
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
     * Sets 0x1, which among the masks in executeBindings matches only 0x31 and 0x3f, so just the
     * email is re-read and rowEmail's display updated.
     */
    public final boolean onChangeEmail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which matches only the 0x32 block, so just the locations list is re-read and sent
     * to the recycler view.
     */
    public final boolean onChangeLocations(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which matches only the 0x34 block, so just the name is re-read and shown in
     * rowName.
     */
    public final boolean onChangeName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every value whose bit is set, then writes the views under
     * the same masks. A view is touched only when its inputs were recomputed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvAppVersionText = null;
        androidx.lifecycle.LiveData<java.util.List<com.norriria.watts.feature.location.domain.model.LocationDomainModel>> viewmodelLocations = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelName = null;
        int viewmodelGetCurrentYear = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelEmail = null;
        java.lang.String viewmodelGetBuildNumber = null;
        com.norriria.watts.feature.settings.presentation.main.UserSettingsViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDisplayChangeLoginDetails = null;
        java.lang.Boolean viewmodelDisplayChangeLoginDetailsGetBoolean = null;
        boolean viewmodelDisplayChangeLoginDetailsBoolean = false;
        java.lang.String viewmodelNameGetValue = null;
        java.util.List<com.norriria.watts.feature.location.domain.model.LocationDomainModel> viewmodelLocationsGetValue = null;
        java.lang.String viewmodelEmailGetValue = null;

        // 0x3f is the union of all six bits. For example, a name change alone gives 0x4, which
        // fails 0x30, 0x31, 0x32 and 0x38 but passes 0x34, so only the name is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                // With no view model the build number stays null and the year 0, and the app_info
                // string is still formatted with those values.
                if (viewmodel != null) {
                    // read viewmodel.getCurrentYear
                    viewmodelGetCurrentYear = viewmodel.getCurrentYear();
                    // read viewmodel.getBuildNumber
                    viewmodelGetBuildNumber = viewmodel.getBuildNumber();
                }

                // version text built from the build number and the current year
                tvAppVersionText = this.tvAppVersion.getResources().getString(com.norriria.watts.R.string.app_info, viewmodelGetBuildNumber, viewmodelGetCurrentYear);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.email
                    viewmodelEmail = viewmodel.getEmail();
                }
                // Registration happens even when viewmodelEmail is null, which drops the observer
                // on whatever LiveData slot 0 held before; slot 0 is the id onFieldChange routes
                // to onChangeEmail.
                updateLiveDataRegistration(0, viewmodelEmail);

                // getValue returns null before the LiveData holds a value, and that null is passed
                // on to rowEmail's display.
                if (viewmodelEmail != null) {
                    // read viewmodel.email.getValue
                    viewmodelEmailGetValue = viewmodelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.locations
                    viewmodelLocations = viewmodel.getLocations();
                }
                // Slot 1 ties the locations LiveData to onChangeLocations; the list may be null
                // and is passed on as is.
                updateLiveDataRegistration(1, viewmodelLocations);

                if (viewmodelLocations != null) {
                    // read viewmodel.locations.getValue
                    viewmodelLocationsGetValue = viewmodelLocations.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                }
                // Slot 2 ties the name LiveData to onChangeName.
                updateLiveDataRegistration(2, viewmodelName);

                if (viewmodelName != null) {
                    // read viewmodel.name.getValue
                    viewmodelNameGetValue = viewmodelName.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.displayChangeLoginDetails
                    viewmodelDisplayChangeLoginDetails = viewmodel.getDisplayChangeLoginDetails();
                }
                // Slot 3 ties this LiveData to the inline case 3 in onFieldChange.
                updateLiveDataRegistration(3, viewmodelDisplayChangeLoginDetails);

                // If the LiveData or its value is null, the safeUnbox below yields false, so
                // setIsVisible receives false until a true value arrives.
                if (viewmodelDisplayChangeLoginDetails != null) {
                    // read viewmodel.displayChangeLoginDetails.getValue
                    viewmodelDisplayChangeLoginDetailsGetBoolean = viewmodelDisplayChangeLoginDetails.getValue();
                }

                // read safeUnbox(viewmodel.displayChangeLoginDetails.getValue)
                viewmodelDisplayChangeLoginDetailsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisplayChangeLoginDetailsGetBoolean);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Written only when the view model changed or on a full refresh, since the build
            // number and year are not observed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersion, tvAppVersionText);
        }
        // 0x20 comes only from invalidateAll and the all-ones starting value, so titles, the fixed
        // change-password display text and the click callbacks are set once per full refresh. The
        // rows receive their callback through setOnClick, while layoutDeleteUser gets it as its
        // plain view listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rowConsent.setOnClick(mCallback6);
            this.rowConsent.setTitle(getRoot().getResources().getString(com.norriria.watts.R.string.settings_row_consent));
            this.rowEmail.setOnClick(mCallback2);
            this.rowEmail.setTitle(getRoot().getResources().getString(com.norriria.watts.R.string.settings_row_email));
            this.rowChangePassword.setOnClick(mCallback3);
            this.rowChangePassword.setDisplay(getRoot().getResources().getString(com.norriria.watts.R.string.settings_row_change_password_display));
            this.rowChangePassword.setTitle(getRoot().getResources().getString(com.norriria.watts.R.string.settings_row_change_password));
            this.rowName.setOnClick(mCallback1);
            this.rowName.setTitle(getRoot().getResources().getString(com.norriria.watts.R.string.settings_row_name));
            this.rowPrivacyPolicy.setOnClick(mCallback5);
            this.rowPrivacyPolicy.setTitle(getRoot().getResources().getString(com.norriria.watts.R.string.settings_row_privacy_policy));
            this.layoutDeleteUser.setOnClickListener(mCallback7);
            this.rowTermsAndConditions.setOnClick(mCallback4);
            this.rowTermsAndConditions.setTitle(getRoot().getResources().getString(com.norriria.watts.R.string.settings_row_terms_and_conditions));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.rowEmail.setDisplay(viewmodelEmailGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.rowName.setDisplay(viewmodelNameGetValue);
        }
        // One flag controls both the change-password row and the email row.
        if ((dirtyFlags & 0x38L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.rowChangePassword.getRoot(), viewmodelDisplayChangeLoginDetailsBoolean);
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.rowEmail.getRoot(), viewmodelDisplayChangeLoginDetailsBoolean);
        }
        // The list goes to setRecyclerViewData unchanged, null included.
        if ((dirtyFlags & 0x32L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setRecyclerViewData(this.rvLocations, viewmodelLocationsGetValue);
        }
        // Runs each row's pending bindings now, so the titles, displays and callbacks set above
        // reach the row views in this same pass.
        executeBindingsOn(rowName);
        executeBindingsOn(rowEmail);
        executeBindingsOn(rowChangePassword);
        executeBindingsOn(rowTermsAndConditions);
        executeBindingsOn(rowPrivacyPolicy);
        executeBindingsOn(rowConsent);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewmodel into a local once, so the null check and the call use the
        // same reference. A click while no view model is set does nothing, and an id outside 1 to
        // 7 matches no case.
        switch(sourceId) {
            // Id 6 comes from rowConsent.
            case 6: {
                // localize variables for thread safety
                // viewmodel
                com.norriria.watts.feature.settings.presentation.main.UserSettingsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onStartConsent();
                }
                break;
            }
            // Id 2 comes from rowEmail.
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.norriria.watts.feature.settings.presentation.main.UserSettingsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onStartEmailChange();
                }
                break;
            }
            // Id 7 comes from the layoutDeleteUser view.
            case 7: {
                // localize variables for thread safety
                // viewmodel
                com.norriria.watts.feature.settings.presentation.main.UserSettingsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onStartDeleteUser();
                }
                break;
            }
            // Id 3 comes from rowChangePassword.
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.norriria.watts.feature.settings.presentation.main.UserSettingsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onStartPasswordChange();
                }
                break;
            }
            // Id 4 comes from rowTermsAndConditions.
            case 4: {
                // localize variables for thread safety
                // viewmodel
                com.norriria.watts.feature.settings.presentation.main.UserSettingsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onStartTermsAndConditions();
                }
                break;
            }
            // Id 5 comes from rowPrivacyPolicy.
            case 5: {
                // localize variables for thread safety
                // viewmodel
                com.norriria.watts.feature.settings.presentation.main.UserSettingsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onStartPrivacyPolicy();
                }
                break;
            }
            // Id 1 comes from rowName.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.norriria.watts.feature.settings.presentation.main.UserSettingsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onStartNameChange();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.email
        flag 1 (0x2L): viewmodel.locations
        flag 2 (0x4L): viewmodel.name
        flag 3 (0x8L): viewmodel.displayChangeLoginDetails
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
