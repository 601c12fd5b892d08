/*
 * Typed handle for the country-comparison header layout, which declares no variables and exposes
 * no child views. Callers get one through inflate or bind; each overload without a component
 * argument forwards to the matching one that takes it, passing the default binding component, and
 * that one inflates or binds against the item_compared_to_others_country_decoration layout id.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

/**
 * Binding for item_compared_to_others_country_decoration, the header above the country-wide comparison rows.
 */
public abstract class ItemComparedToOthersCountryDecorationBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observed fields; the implementation passes zero.
   */
  public ItemComparedToOthersCountryDecorationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemComparedToOthersCountryDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComparedToOthersCountryDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout parameters of the layout's root element are not applied
    // until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComparedToOthersCountryDecorationBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComparedToOthersCountryDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComparedToOthersCountryDecorationBinding>inflateInternal(inflater, R.layout.item_compared_to_others_country_decoration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemComparedToOthersCountryDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComparedToOthersCountryDecorationBinding>inflateInternal(inflater, R.layout.item_compared_to_others_country_decoration, null, false, component);
  }

  @Deprecated
  public static ItemComparedToOthersCountryDecorationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComparedToOthersCountryDecorationBinding)bind(component, view, R.layout.item_compared_to_others_country_decoration);
  }
}
