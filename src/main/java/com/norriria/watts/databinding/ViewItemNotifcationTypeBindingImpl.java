/*
 * Shows a drawable and a string in an image view and a text view inside a card. Each setter stores
 * its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes the
 * mask under the lock, zeroes it and updates only the views whose bits are set. The constructor
 * ends with invalidateAll, so the first pass writes both views.
 */
package com.norriria.watts.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewItemNotifcationTypeBindingImpl extends ViewItemNotifcationTypeBinding {

    // dirty flags: 0x1 icon, 0x2 description, 0x4 initial binding
    public long mDirtyFlags = -1L;

    public ViewItemNotifcationTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are looked up: the card root at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ViewItemNotifcationTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivNotificationType.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.tvNotificationType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // This assigns the flags instead of ORing them in. The initial bit alone is
                // enough, because both masks in executeBindings include it.
                mDirtyFlags = 4L;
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
        // Each id must match the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller knows the variable is not handled here.
        if (30 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (18 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is zeroed inside the lock, so a setter that runs during this pass sets a
            // new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable icon = mIcon;
        String description = mDescription;

        // After only setIcon the flags are 0x1. Since 0x1 & 0x5 is nonzero the image is set, and
        // since 0x1 & 0x6 is zero the text is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivNotificationType, icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvNotificationType, description);
        }
    }
}
