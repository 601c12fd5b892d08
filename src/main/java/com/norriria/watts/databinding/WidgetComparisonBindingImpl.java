/*
 * Concrete comparison-scale binding that holds no variables: it maps the five views, resets their
 * tags and tracks a single invalidation bit. It is built from an array of root views, with
 * roots[0] passed as the binding root. executeBindings only clears the flags, because nothing is
 * pushed to the views.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetComparisonBindingImpl extends WidgetComparisonBinding  {

    public WidgetComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots with no includes and no id map; slots 0 to 4 are exactly the views handed to
        // the superclass.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, null));
    }
    private WidgetComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ProgressBar) bindings[0]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.pbScale.setTag(null);
        this.sbBottomIndicator.setTag(null);
        this.sbTopIndicator.setTag(null);
        this.tvScaleEndText.setTag(null);
        this.tvScaleStartText.setTag(null);
        // Tags every view in roots with this binding, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any id without storing anything; this layout reads no variable.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are bound, so a pass only resets the flags that hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
