/*
 * Base binding for the new-item menu. It holds four TextView references fixed by the constructor
 * and a bindable NewItemMenuViewModel that a subclass sets. Every inflate and bind overload ends
 * in ViewDataBinding with the same layout id, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.feature.dashboard.add.NewItemMenuViewModel;

public abstract class FragmentNewItemMenuBinding extends ViewDataBinding {
  /**
   * Each TextView field is final and set once from the constructor argument of the same name.
   */
  @NonNull
  public final TextView tvAddMeter;

  @NonNull
  public final TextView tvAddNotification;

  @NonNull
  public final TextView tvAddReading;

  @NonNull
  public final TextView tvAddValtaNex;

  /**
   * Stays null until setViewModel runs. getViewModel returns whatever was last stored, or null.
   */
  @Bindable
  protected NewItemMenuViewModel mViewModel;

  public FragmentNewItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddMeter, TextView tvAddNotification, TextView tvAddReading,
      TextView tvAddValtaNex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddMeter = tvAddMeter;
    this.tvAddNotification = tvAddNotification;
    this.tvAddReading = tvAddReading;
    this.tvAddValtaNex = tvAddValtaNex;
  }

  /**
   * The abstract setter leaves storing the model and any rebind to the subclass.
   */
  public abstract void setViewModel(@Nullable NewItemMenuViewModel viewModel);

  @Nullable
  public NewItemMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other inflate overload and bind, so every path produces this
    // menu's binding.
    return ViewDataBinding.<FragmentNewItemMenuBinding>inflateInternal(inflater, 2131558523, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached. The caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentNewItemMenuBinding>inflateInternal(inflater, 2131558523, null, false, component);
  }

  public static FragmentNewItemMenuBinding bind(@NonNull View view) {
    // Binds an already inflated view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewItemMenuBinding)bind(component, view, 2131558523);
  }
}
