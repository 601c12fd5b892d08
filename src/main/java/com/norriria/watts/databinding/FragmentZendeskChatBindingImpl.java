/*
 * Connects the chat screen's views to a ZenDeskChatViewModel through three LiveData sources: the
 * message text, the sending flag and the loading flag. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * updates only the views whose bits are set. A full invalidation also attaches the send and upload
 * click callbacks and the two-way text watcher on the message field. Clicks return through
 * _internalCallbackOnClick, which forwards them to the current view model. The included spinner
 * overlay is invalidated, rebound and given the lifecycle owner together with this binding.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;

/**
 * Implements the click-listener callback interface, so both image buttons report to
 * _internalCallbackOnClick, each with its own source id.
 */
@SuppressWarnings("unchecked")
public class FragmentZendeskChatBindingImpl extends FragmentZendeskChatBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots hold the views. Slot 0 is the root, slots 1 to 4 are tagged views,
        // slot 5 is the included spinner overlay, and slots 6 to 9 are views reached only by id.
        // The constructor must pass the same count to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The spinner overlay is included under the root (index 0), and its binding is stored in
        // slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_spinner_overlay"},
            new int[] {5},
            new int[] {com.norriria.watts.R.layout.layout_progress_spinner_overlay});
        // Views listed here have ids but no binding tags, so mapBindings finds them by id and
        // stores each one in the slot given as the value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norriria.watts.R.id.header, 6);
        sViewsWithIds.put(com.norriria.watts.R.id.root_input, 7);
        sViewsWithIds.put(com.norriria.watts.R.id.rvMessages, 8);
        sViewsWithIds.put(com.norriria.watts.R.id.pbLoading, 9);
    }
    // views
    @Nullable
    public final com.norriria.watts.databinding.LayoutProgressSpinnerOverlayBinding mboundView5;
    // listeners
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback4;
    /**
     * Passed to setTextWatcher as the inverse listener, so it is notified after each edit of the
     * message field.
     */
    public final InverseBindingListenerImpl messageTextWatcher = new InverseBindingListenerImpl(this, 15);
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with the
     * full-rebind bit alone.
     */
    public long mDirtyFlags = -1L;

    public FragmentZendeskChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentZendeskChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData registration slots, which matches ids 0 to 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (com.norriria.watts.customviews.CircularProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the binding tags that marked these views, now that mapBindings has located them.
        this.etMessage.setTag(null);
        this.ivSendMessage.setTag(null);
        this.ivUploadImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (com.norriria.watts.databinding.LayoutProgressSpinnerOverlayBinding) bindings[5];
        // Registers the overlay as a child binding, so it takes part in this binding's rebinds.
        setContainedBinding(this.mboundView5);
        this.progressLoadingDiagnosticData.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // mCallback3 gets source id 1 (send) and this one gets id 2 (upload), and these are the
        // cases in _internalCallbackOnClick. A new listener needs a matching case there.
        mCallback4 = new com.norriria.watts.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so the listeners are attached even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'ed, because 0x10 alone passes every mask in
                // executeBindings (0x19, 0x1a, 0x1c and 0x10).
                mDirtyFlags = 0x10L;
        }
        // The overlay keeps its own flags, so it is invalidated separately.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay also counts as pending for this binding.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.zendesk.presentation.chat.ZenDeskChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.zendesk.presentation.chat.ZenDeskChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 sends all three data sections of executeBindings through their masks, so the
            // new model's LiveData objects replace the old registrations. A null model leaves the
            // text null and both flags false.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration: 0 is the message, 1
        // is the sending flag and 2 is the loading flag. Unknown ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onMessageChanged(fieldId);
            case 1 :
                return onSendingMessageChanged(fieldId);
            case 2 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onMessageChanged(int fieldId) {
        // Only the _all field id sets the bit, and returning true tells the caller that a rebind
        // is needed. The other two handlers below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSendingMessageChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives during the bind
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null.
        java.lang.Boolean loadingMBooleanNullLoading = false;
        java.lang.Boolean sendingMessageMBooleanFalseSendingMessage = false;
        java.lang.Boolean loadingMBooleanFalseSafeUnboxLoadingGetValue0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.String messageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSendingMessage = null;
        com.norriria.watts.feature.zendesk.presentation.chat.ZenDeskChatViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is message (0x1), view model (0x8) or full rebind (0x10). For example,
            // setViewModel (0x8) enters all three sections, while a message change (0x1) enters
            // only this one.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMessage()
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Registering on every pass moves the observer to the current LiveData, so a
                    // swapped view model's old LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.getMessage().getValue()
                        messageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSendingMessage()
                        viewModelIsSendingMessage = viewModel.isSendingMessage();
                    }
                    updateLiveDataRegistration(1, viewModelIsSendingMessage);


                    // safeUnbox below turns a null value into false, so an unset sending flag
                    // reaches the overlay as false.
                    if (viewModelIsSendingMessage != null) {
                        // read viewModel.isSendingMessage().getValue()
                        sendingMessageMBooleanFalseSendingMessage = viewModelIsSendingMessage.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSendingMessage().getValue())
                sendingMessageMBooleanFalseSendingMessage = androidx.databinding.ViewDataBinding.safeUnbox(sendingMessageMBooleanFalseSendingMessage);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    // Example: a null loading value becomes false after safeUnbox, so the progress
                    // view gets false and the send icon gets the negation, true.
                    if (viewModelLoading != null) {
                        // read viewModel.isLoading().getValue()
                        loadingMBooleanNullLoading = viewModelLoading.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                loadingMBooleanNullLoading = androidx.databinding.ViewDataBinding.safeUnbox(loadingMBooleanNullLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue()))
                loadingMBooleanFalseSafeUnboxLoadingGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(!loadingMBooleanNullLoading);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // echoing the user's own edit back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMessage, messageGetValue);
        }
        // Listeners and the text watcher are attached only on a full rebind. This is enough
        // because the click callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageTextWatcher);
            this.ivSendMessage.setOnClickListener(mCallback3);
            this.ivUploadImage.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The send icon and the progress view always receive opposite values of the loading
            // flag.
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleInvisible(this.ivSendMessage, loadingMBooleanFalseSafeUnboxLoadingGetValue0);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.progressLoadingDiagnosticData, loadingMBooleanNullLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The overlay root follows the sending flag, not the loading flag.
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.mboundView5.getRoot(), sendingMessageMBooleanFalseSendingMessage);
        }
        executeBindingsOn(mboundView5);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 is send and 2 is
        // upload. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norriria.watts.feature.zendesk.presentation.chat.ZenDeskChatViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The view model was read once into a local, so a concurrent setViewModel cannot
                // null it between the check and the call. With no view model the click does
                // nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSendMessage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norriria.watts.feature.zendesk.presentation.chat.ZenDeskChatViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUploadImage();
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the overlay's LiveData observers use the same lifecycle owner as this
        // binding.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.isSendingMessage
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
      flag mapping end*/
}
