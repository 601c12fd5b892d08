/*
 * Writes a menu row's four bound values into its views: the name into tvCurrencyCode, the icon and
 * an optional arrow into two ImageViews, and the listener onto the ConstraintLayout root. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the bits under the lock, then updates only the views whose bits are set.
 * The bit 0x10 from invalidateAll stands for every value, so the first pass refreshes each view.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class ViewMenuRowItemBindingImpl extends ViewMenuRowItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only ivIconParent, which has no bound value, is located by id, and it lands in slot 4 of
        // the five-slot array; the constructor reads the other four views from slots 0 to 3.
        sViewsWithIds.put(com.norriria.watts.feature.drawer.R.id.ivIconParent, 4);
    }
    public long mDirtyFlags = -1L;

    public ViewMenuRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewMenuRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared on the four views that receive bound values; ivIconParent is left as it
        // is.
        this.ivArrowRight.setTag(null);
        this.ivIcon.setTag(null);
        this.tvCurrencyCode.setTag(null);
        this.wMenuItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than adding to them, and 0x10 is matched
                // by every mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each number matched here is the one the matching setter passes to notifyPropertyChanged.
        // An unknown id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (27 == variableId) {
            setHasArrowRight((Boolean) variable);
        }
        else if (30 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (53 == variableId) {
            setName((String) variable);
        }
        else if (55 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasArrowRight(@Nullable Boolean HasArrowRight) {
        this.mHasArrowRight = HasArrowRight;
        synchronized(this) {
            // Bit layout: 0x1 arrow flag, 0x2 icon, 0x4 name, 0x8 click listener, 0x10 everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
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
            // The bits are read and zeroed in one locked step, so a setter that marks its bit
            // after this point keeps that bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasArrowRight = mHasArrowRight;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String name = mName;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasArrowRight = false;
        android.graphics.drawable.Drawable arrowRightDrawable = null;

        if ((dirtyFlags & 0x11L) != 0) {
                // A null flag unboxes to false, so an unset arrow flag clears the arrow image.
                androidxDatabindingViewDataBindingSafeUnboxHasArrowRight = androidx.databinding.ViewDataBinding.safeUnbox(hasArrowRight);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasArrowRight) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // The arrow is only shown when requested; otherwise the image is cleared
                if (androidxDatabindingViewDataBindingSafeUnboxHasArrowRight) {
                    arrowRightDrawable = AppCompatResources.getDrawable(this.ivArrowRight.getContext(), 2131231057);
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Example: after setHasArrowRight(false) with no other bit pending, the flags are 0x1.
            // Then 0x1 & 0x11 is nonzero and the arrow image is set to null, while the icon, name
            // and listener steps are skipped.
            ImageViewBindingAdapter.setImageDrawable(this.ivArrowRight, arrowRightDrawable);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null name is passed straight to setText.
            this.tvCurrencyCode.setText(name);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.wMenuItem.setOnClickListener(onClick);
        }
    }
}
