/*
 * Holds the single location-name text view of the location decoration layout and provides the
 * factory methods that build it. The inflate overloads without a component fill in
 * DataBindingUtil's default component. They then defer to the component-taking variants, which
 * call ViewDataBinding.inflateInternal with this layout's id. bind follows the same route through
 * the base bind helper and casts the result. No data variables are declared, so callers set the
 * text directly on tvLocationName.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNotificationListLocationDecorationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocationName;

  /**
   * The subclass supplies the text view it found during mapping.
   */
  public ItemNotificationListLocationDecorationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocationName = tvLocationName;
  }

  @NonNull
  public static ItemNotificationListLocationDecorationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationListLocationDecorationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the view is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationListLocationDecorationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationListLocationDecorationBinding>inflateInternal(inflater, 2131558567, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemNotificationListLocationDecorationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationListLocationDecorationBinding>inflateInternal(inflater, 2131558567, root, attachToRoot, component);
  }

  public static ItemNotificationListLocationDecorationBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationListLocationDecorationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view with this layout's id and casts it to this type.
    return (ItemNotificationListLocationDecorationBinding)bind(component, view, 2131558567);
  }
}
