/*
 * Keeps the select row's views in step with its four variables. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings then runs only the view updates whose
 * own bit, or the initial 0x10 bit, is set. The selection goes to both the root and the name view,
 * the name text and the icon to their own views, and the click handler to the root.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norriria.watts.BR;
import com.norriria.watts.R;

public class ViewItemSelectTemplateBindingImpl extends ViewItemSelectTemplateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flags: 0x1 isSelected, 0x2 name, 0x4 onClick, 0x8 typeIcon, 0x10 initial binding
    public long mDirtyFlags = -1L;

    public ViewItemSelectTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is ivTypeIcon and 2 is tvName. No views
        // are collected by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewItemSelectTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivTypeIcon.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the initial bit, so the first pass
        // applies every variable, nulls included.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.typeIcon == variableId) {
            setTypeIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
        // false tells the caller the id is not a variable of this layout, and nothing is stored
        // then.
        return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setTypeIcon(@Nullable android.graphics.drawable.Drawable TypeIcon) {
        this.mTypeIcon = TypeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.typeIcon);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setter that runs during this pass keeps its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;
        String name = mName;
        View.OnClickListener onClick = mOnClick;
        android.graphics.drawable.Drawable typeIcon = mTypeIcon;
        boolean isSelectedUnboxed = false;

        // The bit tests pair each variable with the initial bit: 0x11 selection, 0x12 name, 0x14
        // click and 0x18 icon. For example, after setName alone the flags are 0x2, and only 0x2 &
        // 0x12 is nonzero, so just the text is reapplied.
        if ((dirtyFlags & 0x11L) != 0) {
            // A null isSelected unboxes to false.
            isSelectedUnboxed = safeUnbox(isSelected);
            this.mboundView0.setSelected(isSelectedUnboxed);
            this.tvName.setSelected(isSelectedUnboxed);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The adapter skips setText when the new text equals the one already shown.
            TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null onClick clears the root's listener.
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null icon clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.ivTypeIcon, typeIcon);
        }
    }
}
