/*
 * Concrete binding for the notification info layout. It has no variables and no observed fields,
 * so all it does is locate its views and keep the dirty-flag bookkeeping the data binding
 * framework expects. mapBindings fills five slots. Slot 0 is the root FrameLayout, and slots 1 to
 * 4 come from sViewsWithIds and go to the base constructor.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNotificationInfoBindingImpl extends FragmentNotificationInfoBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362703, 1);
    sViewsWithIds.put(2131363365, 2);
    sViewsWithIds.put(2131363266, 3);
    sViewsWithIds.put(2131363164, 4);
  }

  public FragmentNotificationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FragmentNotificationInfoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means nothing is ever registered for observation, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (Toolbar) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // invalidateAll replaces the all-ones starting flags with 0x1, so hasPendingBindings reports
    // true until the first executeBindings.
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
    // No expressions are bound, so a binding pass only clears the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flags: 0x1 full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
