/*
 * Declares the typed handle for a layout holding two ImageViews, ivImage and ivRemoveImage, plus
 * static entry points to create or attach it. The inflate overloads all reach inflateInternal with
 * one fixed layout number, and the bind overloads cast the library's bind result for the same
 * number. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewZendeskSelectedImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRemoveImage;

  /**
   * Both views are assigned once and stay final. The order of the two ImageView parameters must
   * match the order of the casts in the subclass constructor.
   */
  public ViewZendeskSelectedImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, ImageView ivRemoveImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivRemoveImage = ivRemoveImage;
  }

  @NonNull
  public static ViewZendeskSelectedImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewZendeskSelectedImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZendeskSelectedImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent. A non-null
    // parent without attaching only takes part in inflation.
    return ViewDataBinding.<ViewZendeskSelectedImageItemBinding>inflateInternal(inflater, 2131558710, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewZendeskSelectedImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewZendeskSelectedImageItemBinding>inflateInternal(inflater, 2131558710, null, false, component);
  }

  public static ViewZendeskSelectedImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZendeskSelectedImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's general binding to this type. Both bind overloads use the same layout
    // number as inflate.
    return (ViewZendeskSelectedImageItemBinding)bind(component, view, 2131558710);
  }
}
