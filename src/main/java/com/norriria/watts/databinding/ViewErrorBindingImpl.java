/*
 * Binds an optional title, an optional message and a click action onto an error view. Setters
 * store their value, set bit 0x1 (action), 0x2 (message) or 0x4 (title) and request a rebind;
 * invalidateAll sets 0x8. executeBindings shows the title only when it is non-null, shows the
 * message or a string-resource default, and hides the message view only when the message is null
 * and a title exists. Button clicks go through mActionClickCallback, which calls whatever action
 * is stored at click time.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewErrorBindingImpl extends ViewErrorBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    // listeners
    public final com.norriria.watts.generated.callback.OnClickListener mActionClickCallback;

    public ViewErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and three children, all found without an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ViewErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mbAction.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mActionClickCallback = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it is the only one that attaches the click
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // Each id selects one variable; any other id returns false.
        if (1 == variableId) {
            setAction((android.view.View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(@Nullable android.view.View.OnClickListener Action) {
        this.mAction = Action;
        synchronized(this) {
            // Bit 0x1 matches no view mask, because the callback reads mAction at click time and
            // the button needs no rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        boolean messageNotNull = false;
        java.lang.String title = mTitle;
        boolean titleNotNull = false;
        boolean titleNull = false;
        boolean tvMessageVisible = false;

        // 0xe is message, title or full refresh; the message's nullness drives both its text and
        // the message view's visibility.
        if ((dirtyFlags & 0xeL) != 0) {
                // read message != null
                messageNotNull = (message) != (null);
            if ((dirtyFlags & 0xeL) != 0) {
                if(messageNotNull) {
                        // 0x10 and 0x20 are set only in the local copy and mark which branch of
                        // the visibility expression applies; 0x10 means message is null, so title
                        // must be checked.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x40 and 0x80 likewise record whether the real message or the default text is used.
            if((dirtyFlags & 0xaL) != 0) {
                if(messageNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read title != null
                titleNotNull = (title) != (null);
        }
        // title == null is read only when the message is null, the one case where it decides
        // visibility.
        if ((dirtyFlags & 0x10L) != 0) {
                // read title == null
                titleNull = (title) == (null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // A null message is replaced with the view_error_message string resource.
                if (!messageNotNull) {
                    // fall back to the default message text
                    message = this.tvMessage.getResources().getString(com.norriria.watts.R.string.view_error_message);
                }
        }
        else {
                // Reached only when the message text will not be written, since setText below uses
                // the same 0xa mask.
                message = null;
        }
        // Example: message null and title "Oops" gives titleNull false, so the message view is
        // gone; both null keeps it visible with the default text.
        if ((dirtyFlags & 0xeL) != 0) {
                // read message != null ? true : title == null
                tvMessageVisible = (messageNotNull) ? (true) : (titleNull);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh; later action changes need no rebinding.
            this.mbAction.setOnClickListener(mActionClickCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, message);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.tvMessage, tvMessageVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            // A null title leaves the view empty and gone.
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.tvTitle, titleNotNull);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        android.view.View.OnClickListener action = this.mAction;
        if (action != null) {
            action.onClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): message
        flag 2 (0x4L): title
        flag 3 (0x8L): null
        flag 4 (0x10L): message != null ? true : title == null
        flag 5 (0x20L): message != null ? true : title == null
        flag 6 (0x40L): message != null ? message : default message
        flag 7 (0x80L): message != null ? message : default message
    flag mapping end*/
}
