/*
 * Exposes the views of the view_settings_row_item layout, an arrow image plus title and display
 * text. It also holds the row's three bindable values: title text, display text and a click
 * listener. Getters return the last stored value. The setters are abstract, so the subclass can
 * store the value, mark its dirty bit and schedule a rebind. Instances come from the inflate
 * overloads or from bind on an existing view, all keyed by R.layout.view_settings_row_item.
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

import com.norriria.watts.R;

public abstract class ViewSettingsRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvTitle;

  /**
   * These protected fields are written by the subclass setters, so the getters return the pending
   * value even before executeBindings has pushed it into the views.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDisplay;

  @Bindable
  protected View.OnClickListener mOnClick;

  public ViewSettingsRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvDisplay, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvDisplay = tvDisplay;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implementation stores the value, flags it dirty and requests a rebind, so tvTitle
   * changes only when executeBindings runs.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDisplay(@Nullable String display);

  @Nullable
  public String getDisplay() {
    return mDisplay;
  }

  /**
   * A null listener is allowed; it is applied to the row's root layout and replaces any earlier
   * listener.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ViewSettingsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSettingsRowItemBinding>inflateInternal(inflater, R.layout.view_settings_row_item, null, false, component);
  }

  @NonNull
  public static ViewSettingsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingsRowItemBinding>inflateInternal(inflater, R.layout.view_settings_row_item, root, attachToRoot, component);
  }

  public static ViewSettingsRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingsRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSettingsRowItemBinding)bind(component, view, R.layout.view_settings_row_item);
  }
}
