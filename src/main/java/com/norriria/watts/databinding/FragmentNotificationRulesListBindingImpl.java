/*
 * Concrete binding for the notification rules list layout, with no variables and no observed
 * state. mapBindings fills three slots: slot 0 is the root ConstraintLayout, and slots 1 and 2 are
 * the RecyclerView and the empty-message TextView. Note that the base constructor receives them in
 * the order slot 2, then slot 1.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentNotificationRulesListBindingImpl extends FragmentNotificationRulesListBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362987, 1);
    sViewsWithIds.put(2131362463, 2);
  }

  public FragmentNotificationRulesListBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private FragmentNotificationRulesListBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 leaves nothing to observe, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (RecyclerView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The all-ones starting flags become 0x1 here, so hasPendingBindings is true until the first
    // pass runs.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no bound expressions, so a pass only resets the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flags: 0x1 full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
