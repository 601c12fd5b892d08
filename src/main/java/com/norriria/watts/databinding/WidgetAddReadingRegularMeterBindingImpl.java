/*
 * Binds a reading date, an icon, a background tint and a name onto a meter row, using bit flags in
 * mDirtyFlags to track which values changed. Each setter stores its value, sets its own bit and
 * requests a rebind. executeBindings then takes a copy of the flags and clears them under the
 * lock, and writes only the changed values to the views. invalidateAll sets bit 0x10, which every
 * update mask contains, so the first pass after construction writes all four views.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;

public class WidgetAddReadingRegularMeterBindingImpl extends WidgetAddReadingRegularMeterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each key is paired with a slot in the bindings array that mapBindings fills; slots 4, 5
        // and 6 become the View and the two TextViews passed to the superclass from bindings[4],
        // [5] and [6].
        sViewsWithIds.put(2131363426, 4);
        sViewsWithIds.put(2131363276, 5);
        sViewsWithIds.put(2131363275, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetAddReadingRegularMeterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are reserved: slot 0 is the root ConstraintLayout and slots 1 to 6 are the
        // views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private WidgetAddReadingRegularMeterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Only views that receive bound values, plus the root, have their tags reset; the views
        // found through the keys above are left untouched.
        this.ivMeterIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLatestReadingDate.setTag(null);
        this.tvMeterName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all four views even if no
        // setter is ever called.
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
        // Unknown ids fall through to false, so a caller setting variables generically can tell
        // the value was ignored; a value of the wrong type throws ClassCastException at the cast.
        if (BR.readingDate == variableId) {
            setReadingDate((java.lang.String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.backgroundTint == variableId) {
            setBackgroundTint((java.lang.Integer) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReadingDate(@Nullable java.lang.String ReadingDate) {
        this.mReadingDate = ReadingDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.readingDate);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setBackgroundTint(@Nullable java.lang.Integer BackgroundTint) {
        this.mBackgroundTint = BackgroundTint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.backgroundTint);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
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
            // The copy and the reset happen inside one lock, so a concurrent setter's bit lands
            // either in this pass or in mDirtyFlags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String readingDate = mReadingDate;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.Integer backgroundTint = mBackgroundTint;
        java.lang.String name = mName;

        // For example, after setIcon alone the flags are 0x2 and only this branch (mask 0x12)
        // fires; after invalidateAll the flags are 0x10 and all four branches fire.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMeterIcon, icon);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Tint lists exist only from API 21, so on older builds the tint is skipped while its
            // flag is still cleared.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(backgroundTint));
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLatestReadingDate, readingDate);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeterName, name);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readingDate
        flag 1 (0x2L): icon
        flag 2 (0x4L): backgroundTint
        flag 3 (0x8L): name
        flag 4 (0x10L): null
    flag mapping end*/
}
