/*
 * Typed handle for the quarterly-comparison header layout, which declares no variables and exposes
 * no child views. Callers obtain one through inflate or bind; each overload without a component
 * argument forwards to the matching one that takes it, passing the default binding component, and
 * that one inflates or binds against the item_compared_to_others_quarters_decoration layout id.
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
 * Binding for item_compared_to_others_quarters_decoration, the header above the quarterly comparison rows.
 */
public abstract class ItemComparedToOthersQuartersDecorationBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observed fields; the implementation passes zero.
   */
  public ItemComparedToOthersQuartersDecorationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemComparedToOthersQuartersDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComparedToOthersQuartersDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout parameters are not applied until the view
    // is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComparedToOthersQuartersDecorationBinding bind(@NonNull View view) {
    // Only a view inflated from this layout can be bound; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComparedToOthersQuartersDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComparedToOthersQuartersDecorationBinding>inflateInternal(inflater, R.layout.item_compared_to_others_quarters_decoration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemComparedToOthersQuartersDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComparedToOthersQuartersDecorationBinding>inflateInternal(inflater, R.layout.item_compared_to_others_quarters_decoration, null, false, component);
  }

  @Deprecated
  public static ItemComparedToOthersQuartersDecorationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComparedToOthersQuartersDecorationBinding)bind(component, view, R.layout.item_compared_to_others_quarters_decoration);
  }
}
