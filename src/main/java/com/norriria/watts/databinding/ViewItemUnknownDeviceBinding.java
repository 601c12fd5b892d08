/*
 * Declares the binding type for the view_item_unknown_device layout, which exposes a single
 * ImageView as a final field. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, passing this layout's id. The overloads that take no component pass
 * DataBindingUtil's default component. The constructor receives the icon view already found by the
 * subclass that builds the binding.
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

import com.norriria.watts.R;

/**
 * Binding for view_item_unknown_device: a device row that shows only its utility icon.
 */
public abstract class ViewItemUnknownDeviceBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor, so it stays the same view for the binding's whole lifetime.
   */
  @NonNull
  public final ImageView ivDeviceTypeForeground;

  public ViewItemUnknownDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDeviceTypeForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceTypeForeground = ivDeviceTypeForeground;
  }

  @NonNull
  public static ViewItemUnknownDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemUnknownDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemUnknownDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemUnknownDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated row, and it becomes the row's parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewItemUnknownDeviceBinding>inflateInternal(inflater, R.layout.view_item_unknown_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemUnknownDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root layout params from the XML are not resolved
    // against any container.
    return ViewDataBinding.<ViewItemUnknownDeviceBinding>inflateInternal(inflater, R.layout.view_item_unknown_device, null, false, component);
  }

  @Deprecated
  public static ViewItemUnknownDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for the given view.
    return (ViewItemUnknownDeviceBinding)bind(component, view, R.layout.view_item_unknown_device);
  }
}
