/*
 * Connects the vertically packed automatic-device item layout to its binding. It locates each
 * view, keeps the included weekday-status layout as a child binding, and forwards invalidation,
 * pending checks, the lifecycle owner and rebinds to that child. With no variables of its own, its
 * executeBindings just clears its bits and runs the child's bindings. onFieldChange covers local
 * field 0, raising bit 0x1 and returning true when that field reports a whole-binding change.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.R;

public class ViewItemAutomaticDeviceLayoutverticallypackedBindingImpl extends ViewItemAutomaticDeviceLayoutverticallypackedBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 1, the inner ConstraintLayout, includes the weekday-status layout, whose
        // binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_weekdays_status_for_automatic_device_layoutverticallypacked"},
            new int[] {2},
            new int[] {R.layout.view_weekdays_status_for_automatic_device_layoutverticallypacked});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views known only by id fill slots 3 to 9, which with slots 0 to 2 gives the 10 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.ivDeviceTypeShadow, 3);
        sViewsWithIds.put(R.id.ivDeviceTypeBackground, 4);
        sViewsWithIds.put(R.id.ivDeviceTypeForeground, 5);
        sViewsWithIds.put(R.id.tvDeviceType, 6);
        sViewsWithIds.put(R.id.barrierLeftColumn, 7);
        sViewsWithIds.put(R.id.tvConsumptionTarget, 8);
        sViewsWithIds.put(R.id.tvConsumptionExplanation, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ViewItemAutomaticDeviceLayoutverticallypackedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewItemAutomaticDeviceLayoutverticallypackedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field is reserved, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.norriria.watts.databinding.ViewWeekdaysStatusForAutomaticDeviceLayoutverticallypackedBinding) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding as the child's container so the child's rebind requests are
        // routed through here.
        setContainedBinding(this.viewSevenWeekDaysOverview);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The child is invalidated as well, because this binding never writes the child's
                // views; it only triggers the child's pending bindings.
                mDirtyFlags = 0x2L;
        }
        viewSevenWeekDaysOverview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts here too, since this binding's pass is also what runs
        // it.
        if (viewSevenWeekDaysOverview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no value and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner so its observations follow this item's lifecycle.
        viewSevenWeekDaysOverview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // field id 0 means the whole included binding changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are reset without being read, as each pass does the same single step.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewSevenWeekDaysOverview);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewSevenWeekDaysOverview
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
