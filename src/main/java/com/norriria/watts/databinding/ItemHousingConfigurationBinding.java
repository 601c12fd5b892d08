/*
 * Typed handle for one housing-configuration row, exposing its icon and its type text. The layout
 * binds no variables, so callers set both views directly after getting the handle through inflate
 * or bind. Overloads without a component use the default binding component and resolve to the
 * item_housing_configuration layout id.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

/**
 * Binding for item_housing_configuration: icon and name of one housing or heating type; the adapters set both.
 */
public abstract class ItemHousingConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHouseItemIcon;

  @NonNull
  public final TextView tvHouseItemType;

  /**
   * The two views come from the implementation's mapped slots 1 and 2.
   */
  public ItemHousingConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHouseItemIcon, TextView tvHouseItemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHouseItemIcon = ivHouseItemIcon;
    this.tvHouseItemType = tvHouseItemType;
  }

  @NonNull
  public static ItemHousingConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHousingConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHousingConfigurationBinding bind(@NonNull View view) {
    // The view must have been inflated from item_housing_configuration; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHousingConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHousingConfigurationBinding>inflateInternal(inflater, R.layout.item_housing_configuration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHousingConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHousingConfigurationBinding>inflateInternal(inflater, R.layout.item_housing_configuration, null, false, component);
  }

  @Deprecated
  public static ItemHousingConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHousingConfigurationBinding)bind(component, view, R.layout.item_housing_configuration);
  }
}
