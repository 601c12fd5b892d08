/*
 * Implements the chat item binding by tracking pending changes as bits in mDirtyFlags and writing
 * the model's body and creation date string into two text views. setModel and invalidateAll set
 * bits and request a rebind. executeBindings later takes and clears the bits under the object lock
 * and updates the views only if bit 0x1 (model) or bit 0x2 (invalidate all) was set. The
 * constructor resolves the views, clears their binding tags and calls invalidateAll, so the first
 * pass always runs.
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

public  class ViewZendeskUserChatItemBindingImpl extends ViewZendeskUserChatItemBinding {

    /**
     * Maps the ids of views that have no binding expressions to their slots in the array built by
     * mapBindings, here slots 3 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 3);
        sViewsWithIds.put(R.id.rvImages, 4);
        sViewsWithIds.put(R.id.tvMessageStatus, 5);
    }

    public ViewZendeskUserChatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root in slot 0, the two text views written from the model in
        // slots 1 and 2, and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewZendeskUserChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvMessageBody.setTag(null);
        this.tvMessageDate.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first executeBindings writes
        // both texts even while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because setters may run on another thread while
        // executeBindings reads and clears it.
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52: model
        if (52 == variableId) {
            setModel((ChatItem) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id; any other
            // type passed for id 52 fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ChatItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting the same model again still marks the bit and requests a rebind, because
            // there is no equality check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never cause
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it in one locked step means a setter called after
            // this point sets fresh bits and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelBody = null;
        ChatItem model = mModel;
        String modelCreationDateString = null;

        // Mask 0x3 covers the model bit and the invalidate-all bit; for example, right after the
        // constructor dirtyFlags is 0x2, 0x2 & 0x3 is nonzero, so with a null model both texts are
        // set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.body
                    modelBody = model.getBody();
                    // read model.creationDateString
                    modelCreationDateString = model.getCreationDateString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvMessageBody, modelBody);
            TextViewBindingAdapter.setText(this.tvMessageDate, modelCreationDateString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
