/*
 * Exposes the category item layout's image and label views and an optional click listener, and
 * builds instances by inflating or binding that layout. Every inflate and bind overload ends in a
 * ViewDataBinding helper with the same layout id. Overloads without a component fill it in from
 * DataBindingUtil's default. The listener lives in mOnClick, which the subclass's setOnClick
 * writes and getOnClick reads back, so it is null until one is set.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMeterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategoryLabel;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The views come from the subclass, which finds them in the mapped layout; the local field count
   * is passed to the base unchanged.
   */
  public ItemMeterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCategory, TextView tvCategoryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
    this.tvCategoryLabel = tvCategoryLabel;
  }

  /**
   * The implementation stores the listener, sets its dirty bit and requests a rebind; null is
   * accepted and is applied to the view like any other value.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemMeterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, so the root and
    // attach choice are kept as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMeterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through to the two-argument overload, which inflates with a null root and
    // attachToRoot false, so the view comes back without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeterCategoryBinding>inflateInternal(inflater, 2131558566, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMeterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id as the other overloads, so every factory path produces the same view
    // structure.
    return ViewDataBinding.<ItemMeterCategoryBinding>inflateInternal(inflater, 2131558566, root, attachToRoot, component);
  }

  public static ItemMeterCategoryBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view using the layout id, and the result is cast
    // to this type.
    return (ItemMeterCategoryBinding)bind(component, view, 2131558566);
  }
}
