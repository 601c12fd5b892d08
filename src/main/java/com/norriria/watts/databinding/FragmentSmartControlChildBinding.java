/*
 * Declares the binding for the smart-control child layout: it holds the ImageView and the
 * SmartControlItem model, and offers static ways to inflate the layout or bind an existing view. A
 * subclass provides setModel and pushes the model into the view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_smart_control_child, using
 * DataBindingUtil's default component when none is given.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.norriria.watts.feature.smartcontrol.SmartControlItem;

public abstract class FragmentSmartControlChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVectorImage;

  /**
   * Written by the subclass's setModel; getModel returns it as is, and it is null until a model is
   * set.
   */
  @Bindable
  protected SmartControlItem mModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the ImageView is
   * supplied from the subclass's mapped slots.
   */
  public FragmentSmartControlChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVectorImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVectorImage = ivVectorImage;
  }

  public abstract void setModel(@Nullable SmartControlItem model);

  @Nullable
  public SmartControlItem getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSmartControlChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmartControlChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartControlChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot are honoured as in LayoutInflater.
    return ViewDataBinding.<FragmentSmartControlChildBinding>inflateInternal(inflater, R.layout.fragment_smart_control_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSmartControlChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the root view
    // themselves.
    return ViewDataBinding.<FragmentSmartControlChildBinding>inflateInternal(inflater, R.layout.fragment_smart_control_child, null, false, component);
  }

  public static FragmentSmartControlChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartControlChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentSmartControlChildBinding)bind(component, view, R.layout.fragment_smart_control_child);
  }
}
