/*
 * Declares the typed handle for a layout whose one bound view is a TouchImageView from the
 * com.ortiz.touchview library, along with static ways to create or attach it. Each inflate
 * overload reaches inflateInternal with a single fixed layout number, and each bind overload casts
 * the library's bind result for that same number. Overloads lacking a component argument pass
 * DataBindingUtil's default component.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

public abstract class ViewZendeskTouchImageItemBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView tivImage;

  /**
   * Stores the view reference once; _localFieldCount is passed straight to the base class.
   */
  public ViewZendeskTouchImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TouchImageView tivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tivImage = tivImage;
  }

  @NonNull
  public static ViewZendeskTouchImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewZendeskTouchImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZendeskTouchImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewZendeskTouchImageItemBinding>inflateInternal(inflater, 2131558712, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewZendeskTouchImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<ViewZendeskTouchImageItemBinding>inflateInternal(inflater, 2131558712, null, false, component);
  }

  public static ViewZendeskTouchImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZendeskTouchImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's general binding to this type, using the layout number shared with
    // inflate.
    return (ViewZendeskTouchImageItemBinding)bind(component, view, 2131558712);
  }
}
