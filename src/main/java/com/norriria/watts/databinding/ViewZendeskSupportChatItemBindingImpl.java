/*
 * Concrete chat row binding that copies the ChatItem's body and creation date string into the two
 * TextViews. setModel stores the model, raises bit 0 and requests a rebind, while invalidateAll
 * raises bit 1. executeBindings snapshots and clears the flags under the lock, then reads the
 * model and sets both texts if either bit was raised. The RecyclerView is only handed to the
 * superclass; nothing here fills it.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norriria.watts.R;
import com.norriria.watts.feature.zendesk.presentation.chat.ChatItem;

public class ViewZendeskSupportChatItemBindingImpl extends ViewZendeskSupportChatItemBinding  {

    /**
     * Only rvImages is looked up by id, and it goes into slot 3; the other three views take slots
     * 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvImages, 3);
    }

    public ViewZendeskSupportChatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewZendeskSupportChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the model is a plain variable, not an observed field, so
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags of the three views in slots 0 to 2; the RecyclerView's tag is left
        // alone.
        this.llRoot.setTag(null);
        this.tvMessageBody.setTag(null);
        this.tvMessageDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the whole-binding flag; bit 0 is kept for the model.
                mDirtyFlags = 0x2L;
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
        // Only variable id 52 is accepted and forwarded to setModel, so a non-null value of
        // another type makes the cast throw ClassCastException. Any other id returns false and
        // leaves the binding unchanged.
        if (52 == variableId) {
            setModel((ChatItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ChatItem Model) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 52 are told before the rebind is scheduled.
        notifyPropertyChanged(52);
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
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass raise bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetBody = null;
        java.lang.String modelGetCreationDateString = null;
        ChatItem model = mModel;

        // 0x3 covers both the model bit and the whole-binding bit. For example, a setModel alone
        // (0x1) and the first pass after the constructor (0x2) both refresh the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and are still passed to setText below.
                if (model != null) {
                    // read model.getBody()
                    modelGetBody = model.getBody();
                    // read model.getCreationDateString()
                    modelGetCreationDateString = model.getCreationDateString();
                }
        }
        // The same mask is tested again; the views are written only after both values have been
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvMessageBody, modelGetBody);
            TextViewBindingAdapter.setText(this.tvMessageDate, modelGetCreationDateString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
