/*
 * Fills the settings row. The title goes to tvTitle, the display text goes to tvDisplay, and the
 * click listener goes to the root ConstraintLayout. Each setter owns one dirty bit: title 0x1,
 * display 0x2 and onClick 0x4, while invalidateAll sets 0x8. executeBindings tests each view
 * against its own bit combined with 0x8, so a single setter rewrites only its own view, while
 * invalidateAll rewrites all three.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewSettingsRowItemWithTitleAndValueBindingImpl extends ViewSettingsRowItemWithTitleAndValueBinding {

    /**
     * Only the arrow, at slot 3, is found by id. The title at slot 1, the display at slot 2 and
     * the root at slot 0 are the bound views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362672, 3);
    }
    /**
     * The root is kept as a field because executeBindings attaches the click listener to it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewSettingsRowItemWithTitleAndValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewSettingsRowItemWithTitleAndValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDisplay.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in all three masks of executeBindings, so the first pass and any
                // later invalidateAll write every view.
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
        // The ids 72, 21 and 55 match those each setter passes to notifyPropertyChanged. Any other
        // id returns false, and a value of the wrong type throws a ClassCastException.
        if (72 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setDisplay((java.lang.String) variable);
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
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setDisplay(@Nullable java.lang.String Display) {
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
            // Clearing the bits under the lock means that a setter running during this pass sets a
            // new bit and causes another pass.
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock, so each view receives the last value set before
        // this read. A null onClick removes the root's click handler.
        java.lang.String title = mTitle;
        java.lang.String display = mDisplay;
        android.view.View.OnClickListener onClick = mOnClick;

        // Mask 0xc is onClick or invalidateAll. For example, if setTitle and setDisplay both run
        // before a pass, the bits are 0x3: 0x3 & 0xc is 0, so the listener is left alone, while
        // 0x3 & 0xa and 0x3 & 0x9 are both nonzero, so both texts are set.
        if ((dirtyFlags & 0xcL) != 0) {
                this.mboundView0.setOnClickListener(onClick);
        }
        // Mask 0xa is display or invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvDisplay, display);
        }
        // Mask 0x9 is title or invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): display
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
