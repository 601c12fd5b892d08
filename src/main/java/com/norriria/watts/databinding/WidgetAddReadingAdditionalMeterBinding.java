/*
 * Declares the view references and four bindable variables (icon, background tint, name,
 * consumption period) for the additional meter row of the add reading widget, along with its
 * static factories. Callers obtain an instance through inflate or bind, then push values through
 * the abstract setters, which a concrete subclass turns into view updates. The getters just return
 * the last stored value. The default-component overloads forward to the overloads that take a
 * component, and those inflate or bind R.layout.widget_add_reading_additional_meter.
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

public abstract  class WidgetAddReadingAdditionalMeterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeterIcon;

  @NonNull
  public final TextView tvConsumption;

  @NonNull
  public final TextView tvConsumptionLabel;

  @NonNull
  public final TextView tvLatestReadingDate;

  @NonNull
  public final TextView tvMeterName;

  @NonNull
  public final View viewSeparator;

  @Bindable
  protected Drawable mIcon;

  /**
   * Boxed, so it can hold null as well as a color value; getBackgroundTint returns it unchanged.
   */
  @Bindable
  protected Integer mBackgroundTint;

  @Bindable
  protected String mName;

  @Bindable
  protected String mConsumptionPeriod;

  /**
   * Stores the given views unchanged in final fields; the int argument is passed to the base class
   * as the count of observable local fields.
   */
  public WidgetAddReadingAdditionalMeterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMeterIcon, TextView tvConsumption,
      TextView tvConsumptionLabel, TextView tvLatestReadingDate, TextView tvMeterName,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeterIcon = ivMeterIcon;
    this.tvConsumption = tvConsumption;
    this.tvConsumptionLabel = tvConsumptionLabel;
    this.tvLatestReadingDate = tvLatestReadingDate;
    this.tvMeterName = tvMeterName;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Abstract, so the subclass decides how a new icon reaches the view; getIcon only returns the
   * stored field.
   */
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

  public abstract void setConsumptionPeriod(@Nullable String consumptionPeriod);

  @Nullable
  public String getConsumptionPeriod() {
    return mConsumptionPeriod;
  }

  @NonNull
  public static WidgetAddReadingAdditionalMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; with attachToRoot true the layout is added to
    // root, which may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetAddReadingAdditionalMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetAddReadingAdditionalMeterBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAddReadingAdditionalMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetAddReadingAdditionalMeterBinding>inflateInternal(inflater, R.layout.widget_add_reading_additional_meter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetAddReadingAdditionalMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<WidgetAddReadingAdditionalMeterBinding>inflateInternal(inflater, R.layout.widget_add_reading_additional_meter, null, false, component);
  }

  @Deprecated
  public static WidgetAddReadingAdditionalMeterBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Casts the binding found for root, which holds only when root comes from this layout.
    return (WidgetAddReadingAdditionalMeterBinding)bind(component, root, R.layout.widget_add_reading_additional_meter);
  }
}
