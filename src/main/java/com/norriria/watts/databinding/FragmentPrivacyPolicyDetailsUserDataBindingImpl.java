/*
 * Binds a privacy-policy user-data screen's views to a view model. Four LiveData values drive the
 * title text, the image, the download link's visibility and the list in the RecyclerView. A click
 * on the download link calls onDownloadUserData. Each change only sets a bit in mDirtyFlags and
 * asks for a rebind; executeBindings later takes and clears those bits in one step and refreshes
 * just the views whose bits are set. Bits 0–3 come from the LiveData observers, bit 4 from
 * setViewModel and bit 5 from invalidateAll, which also gates installing the click listener.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets the OnClickListener created in the constructor report clicks back
 * through _internalCallbackOnClick.
 */
public class FragmentPrivacyPolicyDetailsUserDataBindingImpl extends FragmentPrivacyPolicyDetailsUserDataBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: this layout includes no other layouts and has no views looked up by id, so
     * mapBindings finds all five views by their tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0 of the mapped views, held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView downloadLinkView;
    /**
     * Created with source id 1; as the only callback here, the click handler never needs to check
     * the id.
     */
    @NonNull
    public final com.norriria.watts.generated.callback.OnClickListener downloadUserDataCallback;

    /**
     * mapBindings fills an array of 5 slots, indices 0 to 4, which the private constructor casts
     * to concrete view types; adding or reordering tagged views in the layout must keep this count
     * and those indices in step.
     */
    public FragmentPrivacyPolicyDetailsUserDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyPolicyDetailsUserDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots, matching cases 0 to 3 in onFieldChange;
        // bindings[4] goes to the base constructor and is then used as rvDetails.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing each tag removes the marker mapBindings read to find the view, so it does not
        // stay on the live view.
        this.rootView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.downloadLinkView = (android.widget.TextView) bindings[3];
        this.downloadLinkView.setTag(null);
        this.rvDetails.setTag(null);
        // Stores this binding on the root view so the static bind lookups can find it again from
        // that view.
        setRootTag(root);
        // listeners
        downloadUserDataCallback = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Must come last: it sets the setup bit 0x20 and requests the first pass, which installs
        // the callback created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough, because every refresh mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38) includes it, so the next pass re-reads
                // all four values and also sets the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20 before the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 95 is accepted; any other id returns false so the caller knows this binding has
        // no such variable, and a value of the wrong type for 95 fails in the cast.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.settings.presentation.gdpr.userdata.PrivacyPolicyDetailsUserDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.settings.presentation.gdpr.userdata.PrivacyPolicyDetailsUserDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four refresh masks, so a new view model, or null, makes the next
            // pass read every LiveData again and move each observer slot to the new source.
            mDirtyFlags |= 0x10L;
        }
        // Notifies with the same id 95 that setVariable matches.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 download-link
        // flag, 2 image, 3 list; any other slot returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onDisplayDownloadLinkChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onImageChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onTextFieldsChanged((androidx.lifecycle.LiveData<java.util.List<com.norriria.watts.feature.settings.domain.model.LegalAgreementListItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; returning true tells the base class a rebind is
        // needed, while false requests nothing. The three handlers below follow the same rule for
        // their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayDownloadLinkChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisplayDownloadLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextFieldsChanged(androidx.lifecycle.LiveData<java.util.List<com.norriria.watts.feature.settings.domain.model.LegalAgreementListItem>> ViewModelTextFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a change arriving while views are being updated sets
        // fresh bits for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelImageGetValue = null;
        com.norriria.watts.feature.settings.presentation.gdpr.userdata.PrivacyPolicyDetailsUserDataViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        java.util.List<com.norriria.watts.feature.settings.domain.model.LegalAgreementListItem> viewModelTextFieldsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDisplayDownloadLink = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        boolean viewModelDisplayDownloadLinkGetValueSafeUnbox = false;
        java.lang.Boolean viewModelDisplayDownloadLinkGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.norriria.watts.feature.settings.domain.model.LegalAgreementListItem>> viewModelTextFields = null;

        // 0x3f covers bits 0 to 5, and each inner mask is one LiveData bit plus 0x10 and 0x20.
        // Example: the title LiveData emits, onTitleChanged sets 0x1, and here 0x1 & 0x31 is
        // nonzero while 0x1 & 0x32, 0x34 and 0x38 are zero, so only the title is read and only
        // titleView is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Called even when the view model is null: registering null in slot 0 drops
                    // any earlier source, and the title value stays null.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.displayDownloadLink
                        viewModelDisplayDownloadLink = viewModel.getDisplayDownloadLink();
                    }
                    updateLiveDataRegistration(1, viewModelDisplayDownloadLink);


                    if (viewModelDisplayDownloadLink != null) {
                        // read viewModel.displayDownloadLink.getValue()
                        viewModelDisplayDownloadLinkGetValue = viewModelDisplayDownloadLink.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing view model, LiveData
                    // or value all pass false for the link's visibility.
                    viewModelDisplayDownloadLinkGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayDownloadLinkGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    updateLiveDataRegistration(2, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.getValue()
                        viewModelImageGetValue = viewModelImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textFields
                        viewModelTextFields = viewModel.getTextFields();
                    }
                    updateLiveDataRegistration(3, viewModelTextFields);


                    if (viewModelTextFields != null) {
                        // read viewModel.textFields.getValue()
                        viewModelTextFieldsGetValue = viewModelTextFields.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The image value may be null here and is handed to the adapter as is.
            com.norriria.watts.util.DatabindingAdaptersKt.setImage(this.imageView, viewModelImageGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only under 0x20: the callback object never changes, so it is installed once per
            // invalidateAll rather than on every value change.
            this.downloadLinkView.setOnClickListener(downloadUserDataCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.downloadLinkView, viewModelDisplayDownloadLinkGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The list reaches the adapter even when null, as happens after the view model is set
            // to null.
            com.norriria.watts.util.DatabindingAdaptersKt.setRecyclerViewData(this.rvDetails, viewModelTextFieldsGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // mViewModel is read at click time, so a click before setViewModel, or after it was set to
        // null, does nothing.
        com.norriria.watts.feature.settings.presentation.gdpr.userdata.PrivacyPolicyDetailsUserDataViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onDownloadUserData();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.displayDownloadLink
        flag 2 (0x4L): viewModel.image
        flag 3 (0x8L): viewModel.textFields
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
