/*
 * Abstract binding for the notification type row layout. It holds that layout's image view and
 * text view, plus a bindable icon drawable and description string. Getters return the stored
 * values, while setters are abstract and left to a concrete subclass. Static inflate and bind
 * factories tie the view_item_notifcation_type layout to this type.
 */
package com.norriria.watts.databinding;

import android.graphics.drawable.Drawable;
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

import com.norriria.watts.R;

public abstract class ViewItemNotifcationTypeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views passed in, so it never changes for the life of
   * the binding.
   */
  @NonNull
  public final ImageView ivNotificationType;

  @NonNull
  public final TextView tvNotificationType;

  /**
   * Stored for the subclass to apply; it may be null.
   */
  @Bindable
  protected Drawable mIcon;

  /**
   * Stored for the subclass to apply; it may be null.
   */
  @Bindable
  protected String mDescription;

  /**
   * A subclass passes the two views it located in the inflated layout, and they are kept as final
   * fields.
   */
  public ViewItemNotifcationTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNotificationType, TextView tvNotificationType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotificationType = ivNotificationType;
    this.tvNotificationType = tvNotificationType;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  @Deprecated
  public static ViewItemNotifcationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the notification type layout under the given parent and returns the binding typed
    // as this class.
    return ViewDataBinding.<ViewItemNotifcationTypeBinding>inflateInternal(inflater, R.layout.view_item_notifcation_type, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemNotifcationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemNotifcationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, so the view has no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemNotifcationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemNotifcationTypeBinding>inflateInternal(inflater, R.layout.view_item_notifcation_type, null, false, component);
  }

  @Deprecated
  public static ViewItemNotifcationTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should come from view_item_notifcation_type so the result matches this type.
    return (ViewItemNotifcationTypeBinding)bind(component, view, R.layout.view_item_notifcation_type);
  }

  public static ViewItemNotifcationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
