/*
 * Concrete binding that shows a PrivacyPolicyItem's icon and title in the row. Only the arrow is
 * found by view id; the icon and name views are located by their tags, which the constructor
 * clears after mapping. setModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * reads the model once, takes its title and icon, and pushes them to the views when either bit is
 * set. A null model sends null to both the image adapter and the text adapter.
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

import com.norriria.watts.R;
import com.norriria.watts.feature.settings.domain.model.PrivacyPolicyItem;
import com.norriria.watts.util.DatabindingAdaptersKt;

public class ItemPrivacyPolicyBindingImpl extends ItemPrivacyPolicyBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 3 is resolved by id; slots 1 and 2 come from tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.ivSubPolicyArrowRight, 3);
  }

  public ItemPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ItemPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor order (arrow, icon, name): arrow is slot 3, icon slot
    // 1, name slot 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // These two views were found by tag, so their tags are cleared once mapping is done.
    this.ivSubPolicyIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvSubPolicyName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with the catch-all bit 0x2, which the 0x3 mask in
        // executeBindings accepts.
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
      // 52 matches the id that setModel reports through notifyPropertyChanged; other ids return
      // false and change nothing.
      if (52 == variableId) {
        setModel((PrivacyPolicyItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PrivacyPolicyItem Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR keeps a pending 0x2 while adding the model bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so model changes reach the views only through setModel.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear happen under one lock, so a concurrent setModel re-dirties the flags
      // instead of being lost.
      mDirtyFlags = 0;
    }
    // Read once, so the whole pass uses a single model even if setModel runs meanwhile.
    PrivacyPolicyItem model = mModel;
    String modelTitle = null;
    // Boxed, so the null default for a missing model can be passed through to setImage.
    Integer modelIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.icon
                    modelIcon = model.getIcon();
                }
    }
    // Same mask as above. Example: if setModel runs on a fresh binding the flags are 0x3, so both
    // views update; afterwards they are 0 and nothing is pushed until the next set or invalidate.
    if ((dirtyFlags & 0x3L) != 0) {
      DatabindingAdaptersKt.setImage(this.ivSubPolicyIcon, modelIcon);
      TextViewBindingAdapter.setText(this.tvSubPolicyName, modelTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
