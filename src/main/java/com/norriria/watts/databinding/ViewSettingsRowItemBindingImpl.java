/*
 * Applies the settings row's title, display text and click listener to its views. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies property observers and requests a
 * rebind. executeBindings later snapshots and clears the flags under the lock, then updates only
 * the views whose bits are set. The row has no observed local fields, so onFieldChange always
 * returns false.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewSettingsRowItemBindingImpl extends ViewSettingsRowItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only ivArrow is found by id; tvTitle and tvDisplay carry binding tags, so mapBindings
        // places them at slots 1 and 2 without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norriria.watts.R.id.ivArrow, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSettingsRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout at 0, tvTitle at 1, tvDisplay at 2 and ivArrow at
        // 3; there are no includes, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewSettingsRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the views that were located by tag; ivArrow was located by id and
        // keeps its own tag.
        this.mboundView0.setTag(null);
        this.tvDisplay.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids match the numbers each setter passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException, and an unknown id returns false without storing
        // anything.
        if (72 == variableId) {
            setTitle((String) variable);
        }
        else if (21 == variableId) {
            setDisplay((String) variable);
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
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        // The bit is set on every call, even when the title is unchanged, so setting the same
        // value still triggers a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setDisplay(@Nullable String Display) {
        this.mDisplay = Display;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String display = mDisplay;
        android.view.View.OnClickListener onClick = mOnClick;
        // Each mask is a field's bit plus the all bit 0x8. After invalidateAll every view is
        // updated, while a lone setDisplay leaves 0x2, which passes only the 0xa test and so
        // updates only tvDisplay.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplay, display);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): display
        flag 2 (0x4L): onClick
        flag 3 (0x8L): all
    flag mapping end*/
}
