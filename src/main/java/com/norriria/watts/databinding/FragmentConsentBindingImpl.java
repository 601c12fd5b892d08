/*
 * Pushes the view model's consents list into the consent RecyclerView. Setting a view model, or a
 * change in its observed LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads the current list and hands it to
 * setRecyclerViewData. The LiveData is watched through local field slot 0, which is re-registered
 * on each binding pass so a replaced LiveData is tracked.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norriria.watts.R;

public class FragmentConsentBindingImpl extends FragmentConsentBinding {

  /**
   * Maps view ids to slots in the array that mapBindings fills, so description lands in slot 2 and
   * header in slot 3.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.description, 2);
    sViewsWithIds.put(R.id.header, 3);
  }

  public FragmentConsentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array of 4 views, which the private constructor then
    // casts by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FragmentConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single LiveData slot used by onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    ((android.widget.ScrollView) bindings[0]).setTag(null);
    this.recyclerViewConsents.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings runs the list binding even before a
    // view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because the invalidate-all bit alone passes the 0x7 mask test
        // in executeBindings.
        mDirtyFlags = 0x4L;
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
    // 95 is the id that setViewModel notifies with; any other id is ignored and reported as not
    // set.
    if (95 == variableId) {
      setViewModel((com.norriria.watts.feature.settings.presentation.gdpr.consent.ConsentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.norriria.watts.feature.settings.presentation.gdpr.consent.ConsentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 records the view-model change, and notifyPropertyChanged lets observers of this
      // binding see it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelConsentsList((androidx.lifecycle.LiveData<java.util.List<com.norriria.watts.feature.settings.domain.model.ConsentListItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelConsentsList(androidx.lifecycle.LiveData<java.util.List<com.norriria.watts.feature.settings.domain.model.ConsentListItem>> ViewModelConsentsList, int fieldId) {
    // Only fieldId 0, the LiveData value itself, marks the list dirty. Returning true tells the
    // base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and resets under the lock, so changes arriving during this pass set fresh bits and
    // cause another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norriria.watts.feature.settings.presentation.gdpr.consent.ConsentViewModel viewModel = mViewModel;
    java.util.List<com.norriria.watts.feature.settings.domain.model.ConsentListItem> androidxLifecycleLiveDataValueConsentsLis = null;
    androidx.lifecycle.LiveData<java.util.List<com.norriria.watts.feature.settings.domain.model.ConsentListItem>> viewModelConsentsList = null;

    // Any bit passes. For example, after setViewModel dirtyFlags is 0x2, and 0x2 & 0x7 = 0x2, so
    // the list is reread. With no view model, the registration is cleared and null reaches the
    // adapter.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.consentsList
                    viewModelConsentsList = viewModel.getConsentsList();
                }
                updateLiveDataRegistration(0, viewModelConsentsList);

                if (viewModelConsentsList != null) {
                    // read viewModel.consentsList.getValue()
                    androidxLifecycleLiveDataValueConsentsLis = viewModelConsentsList.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        com.norriria.watts.util.DatabindingAdaptersKt.setRecyclerViewData(this.recyclerViewConsents, androidxLifecycleLiveDataValueConsentsLis);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.consentsList
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
  flag mapping end*/
}
