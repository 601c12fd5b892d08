/*
 * Binds the view_settings_row_item_with_title layout. The row's arrow image and title text view
 * are exposed as final fields. Three bindable values are held: a display string, a click listener
 * and a title. Their setters are left abstract for a concrete subclass that pushes them into the
 * views. Instances come from the static inflate and bind factories, which pass the layout resource
 * and a binding component to ViewDataBinding. Each getter returns whatever the last setter stored,
 * or null before any set.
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

public abstract class ViewSettingsRowItemWithTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setters and read back by getDisplay; like mOnClick and mTitle, it
   * stays null until a value is set.
   */
  @Bindable
  protected String mDisplay;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mTitle;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  public ViewSettingsRowItemWithTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  public abstract void setDisplay(@Nullable String display);

  @Nullable
  public String getDisplay() {
    return mDisplay;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewSettingsRowItemWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so this is the form to call unless a
    // specific DataBindingComponent is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSettingsRowItemWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingsRowItemWithTitleBinding>inflateInternal(inflater, R.layout.view_settings_row_item_with_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingsRowItemWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSettingsRowItemWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ViewSettingsRowItemWithTitleBinding>inflateInternal(inflater, R.layout.view_settings_row_item_with_title, null, false, component);
  }

  public static ViewSettingsRowItemWithTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingsRowItemWithTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view instead of inflating; the cast succeeds only when the view
    // is the root of this layout.
    return (ViewSettingsRowItemWithTitleBinding)bind(component, view, R.layout.view_settings_row_item_with_title);
  }
}
