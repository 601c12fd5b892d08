/*
 * Declares the view fields and factory methods for a save layout with an email field, a save
 * button, a progress bar, a background image and a spacer, bound to a SaveEmailDialogViewModel.
 * Each inflate and bind overload ends in the base class's inflateInternal or bind with
 * R.layout.fragment_save_meter, using the DataBindingUtil default component when none is passed.
 * An implementing subclass provides the views through the constructor and implements setViewModel.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.R;
import com.norriria.watts.feature.saveemail.SaveEmailDialogViewModel;

public abstract class FragmentSaveMeterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bSave;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ProgressBar itUsedToBeASpinnerButton;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final Space spaceChin;

  /**
   * Filled by the implementing setViewModel and returned unchanged by getViewModel; null until
   * then.
   */
  @Bindable
  protected SaveEmailDialogViewModel mViewModel;

  /**
   * The view arguments are stored exactly as passed; the subclass resolves them from the inflated
   * layout before calling this.
   */
  public FragmentSaveMeterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bSave, EditText etEmail, ProgressBar itUsedToBeASpinnerButton,
      ImageView ivBackground, Space spaceChin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSave = bSave;
    this.etEmail = etEmail;
    this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
    this.ivBackground = ivBackground;
    this.spaceChin = spaceChin;
  }

  public abstract void setViewModel(@Nullable SaveEmailDialogViewModel viewModel);

  @Nullable
  public SaveEmailDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSaveMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSaveMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaveMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSaveMeterBinding>inflateInternal(inflater, R.layout.fragment_save_meter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSaveMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentSaveMeterBinding>inflateInternal(inflater, R.layout.fragment_save_meter, null, false, component);
  }

  public static FragmentSaveMeterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaveMeterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's binding was made for fragment_save_meter.
    return (FragmentSaveMeterBinding)bind(component, view, R.layout.fragment_save_meter);
  }
}
