/*
 * Declares the typed view handles and view-model slot for the residents layout. Its static
 * factories inflate or bind fragment_change_location_residents through the data binding runtime
 * and return the generated subclass typed as this class. The subclass supplies setViewModel and
 * all binding logic; this class only stores what the constructor is given.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.R;
import com.norriria.watts.feature.location.presentation.changelocation.residents.ChangeLocationResidentsViewModel;

/**
 * Each view field is final and assigned once in the constructor, so it stays fixed for the life of
 * the binding.
 */
public abstract class FragmentChangeLocationResidentsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etResidents;

  @NonNull
  public final ProgressBar itUsedToBeASpinnerButton;

  @NonNull
  public final MaterialButton mbFinish;

  @NonNull
  public final TextView tvTopic;

  @Bindable
  protected ChangeLocationResidentsViewModel mViewModel;

  /**
   * _localFieldCount tells the runtime how many observable values the subclass will watch.
   */
  public FragmentChangeLocationResidentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etResidents, ProgressBar itUsedToBeASpinnerButton,
      MaterialButton mbFinish, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etResidents = etResidents;
    this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
    this.mbFinish = mbFinish;
    this.tvTopic = tvTopic;
  }

  public abstract void setViewModel(@Nullable ChangeLocationResidentsViewModel viewModel);

  @Nullable
  public ChangeLocationResidentsViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null before any has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeLocationResidentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the overloads taking an explicit component are
    // deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeLocationResidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result is a detached root view.
    return ViewDataBinding.<FragmentChangeLocationResidentsBinding>inflateInternal(inflater, R.layout.fragment_change_location_residents, null, false, component);
  }

  @NonNull
  public static FragmentChangeLocationResidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeLocationResidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeLocationResidentsBinding>inflateInternal(inflater, R.layout.fragment_change_location_residents, root, attachToRoot, component);
  }

  public static FragmentChangeLocationResidentsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeLocationResidentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_change_location_residents,
    // since the runtime picks the binding class by that layout id.
    return (FragmentChangeLocationResidentsBinding)bind(component, view, R.layout.fragment_change_location_residents);
  }
}
