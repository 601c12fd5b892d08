/*
 * Concrete binding for the location decoration layout, which has no variables or expressions. The
 * constructor maps two slots, the root ConstraintLayout at 0 and the name text at 1. It then
 * clears the root's tag, registers the binding on the root and marks the single flag dirty.
 * executeBindings only clears that flag, so a rebind leaves the views as they are.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.norriria.watts.R;

public class ItemNotificationListLocationDecorationBindingImpl extends ItemNotificationListLocationDecorationBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only slot 1 is found by id; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_location_name, 1);
  }

  public ItemNotificationListLocationDecorationBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 root, 1 location name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ItemNotificationListLocationDecorationBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 makes hasPendingBindings true until the next executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does here; hasPendingBindings then returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
