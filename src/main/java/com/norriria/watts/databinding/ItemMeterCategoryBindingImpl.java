/*
 * Concrete binding for the category item that puts a click listener on the card view inside the
 * root LinearLayout. The constructor maps four view slots, clears the tags used to find them and
 * calls invalidateAll, so the first executeBindings always runs. setOnClick and invalidateAll
 * record changes in mDirtyFlags under the object lock. executeBindings takes and clears the flags
 * in one synchronized step, then applies the current listener when either bit is set.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.norriria.watts.R;

public class ItemMeterCategoryBindingImpl extends ItemMeterCategoryBinding {

  /**
   * Slots 2 and 3 are found by view id; slots 0 (root) and 1 (card) are not listed and are located
   * by mapBindings through their tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_category, 2);
    sViewsWithIds.put(R.id.tv_category_label, 3);
  }
  // views
  @NonNull
  public final CardView mboundView1;

  public ItemMeterCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 root, 1 card, 2 image, 3 label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ItemMeterCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (CardView) bindings[1];
    // The tag only served to locate the view during mapping, so it is cleared.
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with 0x2 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR is enough, because 0x2 alone passes executeBindings' 0x3 test,
        // so a pending 0x1 is still covered.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
      // 55 is the same id that setOnClick reports through notifyPropertyChanged; any other id
      // leaves the binding untouched and returns false.
      if (55 == variableId) {
        setOnClick((View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // OR keeps a pending 0x2 while adding the listener bit 0x1.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear happen together under the lock, so a setter that runs during this call
      // re-dirties the flags instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClick = mOnClick;

    // Example: just after construction the flags are 0x2, 0x2 & 0x3 is nonzero, so the listener
    // (null if none was set) goes onto the card.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setOnClickListener(onClick);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
    flag mapping end*/
}
