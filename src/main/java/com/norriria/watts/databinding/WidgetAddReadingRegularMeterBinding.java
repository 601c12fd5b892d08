/*
 * Declares the binding for the regular meter row of the add reading widget: typed references to
 * six views, four bindable variables (icon, background tint, name, reading date) and static
 * factories. Callers create an instance through inflate or bind, then set values through the
 * setters. The setters are abstract, so a concrete subclass decides how the values reach the
 * views, while the getters return whatever was last stored. The default-component overloads
 * forward to the component overloads, which inflate or bind
 * R.layout.widget_add_reading_regular_meter.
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

public abstract  class WidgetAddReadingRegularMeterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeterIcon;

  @NonNull
  public final TextView tvLastReading;

  @NonNull
  public final TextView tvLastReadingLabel;

  @NonNull
  public final TextView tvLatestReadingDate;

  @NonNull
  public final TextView tvMeterName;

  @NonNull
  public final View viewSeparator;

  @Bindable
  protected Drawable mIcon;

  /**
   * Boxed, so it can be null as well as hold a color value.
   */
  @Bindable
  protected Integer mBackgroundTint;

  @Bindable
  protected String mName;

  /**
   * Last reading date string stored through setReadingDate; null until set.
   */
  @Bindable
  protected String mReadingDate;

  /**
   * All six views are stored unchanged in final fields; _localFieldCount goes to the base class as
   * the number of observable local fields.
   */
  public WidgetAddReadingRegularMeterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMeterIcon, TextView tvLastReading,
      TextView tvLastReadingLabel, TextView tvLatestReadingDate, TextView tvMeterName,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeterIcon = ivMeterIcon;
    this.tvLastReading = tvLastReading;
    this.tvLastReadingLabel = tvLastReadingLabel;
    this.tvLatestReadingDate = tvLatestReadingDate;
    this.tvMeterName = tvMeterName;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setBackgroundTint(@Nullable Integer backgroundTint);

  @Nullable
  public Integer getBackgroundTint() {
    return mBackgroundTint;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setReadingDate(@Nullable String readingDate);

  @Nullable
  public String getReadingDate() {
    return mReadingDate;
  }

  @NonNull
  public static WidgetAddReadingRegularMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetAddReadingRegularMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetAddReadingRegularMeterBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAddReadingRegularMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetAddReadingRegularMeterBinding>inflateInternal(inflater, R.layout.widget_add_reading_regular_meter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetAddReadingRegularMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<WidgetAddReadingRegularMeterBinding>inflateInternal(inflater, R.layout.widget_add_reading_regular_meter, null, false, component);
  }

  @Deprecated
  public static WidgetAddReadingRegularMeterBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast holds only when root comes from this layout.
    return (WidgetAddReadingRegularMeterBinding)bind(component, root, R.layout.widget_add_reading_regular_meter);
  }
}
