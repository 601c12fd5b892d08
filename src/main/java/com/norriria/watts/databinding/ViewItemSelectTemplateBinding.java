/*
 * Declares the data-binding base for the shared row, with an ImageView and a TextView plus four
 * bindable variables. Each getter returns the last value passed to the matching abstract setter.
 * ViewItemSelectTemplateBindingImpl implements those setters by storing the value and scheduling a
 * rebind. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with view_item_select_template.
 */
package com.norriria.watts.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

/**
 * Binding for view_item_select_template, the row shared by the device and location pickers: type icon, name, selection and click.
 */
public abstract class ViewItemSelectTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Null until set; the subclass binds null as false.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mName;

  /**
   * Attached to the row's root view, not to the icon or the name view.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * A ready Drawable rather than a resource id; null clears the icon.
   */
  @Bindable
  protected Drawable mTypeIcon;

  public ViewItemSelectTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTypeIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTypeIcon = ivTypeIcon;
    this.tvName = tvName;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Passing null removes the row's click listener on the next binding pass.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setTypeIcon(@Nullable Drawable typeIcon);

  @Nullable
  public Drawable getTypeIcon() {
    return mTypeIcon;
  }

  /**
   * The short forms use DataBindingUtil's default component. With attachToRoot false, the caller
   * adds getRoot() to a parent itself.
   */
  @NonNull
  public static ViewItemSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemSelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemSelectTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemSelectTemplateBinding>inflateInternal(inflater, R.layout.view_item_select_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout params are set only when the caller adds the view.
    return ViewDataBinding.<ViewItemSelectTemplateBinding>inflateInternal(inflater, R.layout.view_item_select_template, null, false, component);
  }

  @Deprecated
  public static ViewItemSelectTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemSelectTemplateBinding)bind(component, view, R.layout.view_item_select_template);
  }
}
