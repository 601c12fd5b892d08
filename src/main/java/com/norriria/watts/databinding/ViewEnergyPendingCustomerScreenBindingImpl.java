/*
 * Binds a label, an image, a visibility value and a text onto a ConstraintLayout root that holds
 * an image and two text views. Each setter stores its value, sets its own dirty bit (0x1 label,
 * 0x2 image, 0x4 visibility, 0x8 text) and requests a rebind, while invalidateAll sets 0x10, which
 * every mask in executeBindings includes. executeBindings snapshots and clears the bits under the
 * lock, then updates only the views whose input changed.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewEnergyPendingCustomerScreenBindingImpl extends ViewEnergyPendingCustomerScreenBinding {

    /**
     * Kept as a field because the visibility value is applied to this root layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewEnergyPendingCustomerScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and its three child views, all found without an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ViewEnergyPendingCustomerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root; its tag is cleared along with those of the three children.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageImage.setTag(null);
        this.messageLabel.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // The first pass writes all four views, since 0x10 matches every mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Each id selects one variable; an unknown id returns false and changes nothing.
        if (38 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else if (97 == variableId) {
            setVisibility((java.lang.Integer) variable);
        }
        else if (71 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x11, so a label change rewrites just messageLabel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x12, the image update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable java.lang.Integer Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x14, the root visibility update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x18, the messageText update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so values set during the pass trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        android.graphics.drawable.Drawable image = mImage;
        java.lang.Integer visibility = mVisibility;
        int visibilityInt = 0;
        java.lang.String text = mText;

        // 0x14 is the visibility bit or a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {
                // A null Integer leaves visibilityInt at 0, which is View.VISIBLE, so the screen
                // is shown when no visibility was set.
                if (visibility != null) {
                    // read visibility.intValue()
                    visibilityInt = visibility.intValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Visibility applies to the whole root, so passing View.GONE hides the image and both
            // texts together.
            this.mboundView0.setVisibility(visibilityInt);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.messageImage, image);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageLabel, label);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): image
        flag 2 (0x4L): visibility
        flag 3 (0x8L): text
        flag 4 (0x10L): null
    flag mapping end*/
}
