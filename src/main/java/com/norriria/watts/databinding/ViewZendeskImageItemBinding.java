/*
 * Declares the typed handle for a layout whose only bound view is one ImageView, together with the
 * static entry points that create it. Every inflate overload ends in inflateInternal with one
 * fixed layout number, and both bind overloads cast the library's bind result for that same
 * number. The overloads without a component argument fill in DataBindingUtil's default component.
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

public abstract class ViewZendeskImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * _localFieldCount is passed straight to the base class; the image view is the one the subclass
   * takes from its binding slot.
   */
  public ViewZendeskImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ViewZendeskImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewZendeskImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZendeskImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewZendeskImageItemBinding>inflateInternal(inflater, 2131558709, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewZendeskImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ViewZendeskImageItemBinding>inflateInternal(inflater, 2131558709, null, false, component);
  }

  public static ViewZendeskImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZendeskImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, which is narrowed here to this type.
    return (ViewZendeskImageItemBinding)bind(component, view, 2131558709);
  }
}
