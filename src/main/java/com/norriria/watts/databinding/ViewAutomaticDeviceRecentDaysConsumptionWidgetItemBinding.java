/*
 * Declares the bindable state of one day item: three view references and three nullable values
 * (consumption status, day of month and day of week) with getters, while the setters are left
 * abstract. The static inflate and bind methods create or attach a binding for the item layout.
 * The shorter overloads fill in the default binding component.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.norriria.watts.core.consumption.ConsumptionStatus;

public abstract class ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views found in the layout; the implementation passes the
   * divider, the day-of-month text and the day-of-week text in that order.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDayOfMonthIndicator;

  @NonNull
  public final TextView tvDayOfWeekIndicator;

  /**
   * Written only through the setters. The getters return the last value set, which is null until
   * the first set.
   */
  @Bindable
  protected ConsumptionStatus mConsumptionStatus;

  @Bindable
  protected String mDayOfMonth;

  @Bindable
  protected String mDayOfWeek;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the
   * implementation passes 0.
   */
  public ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View divider, TextView tvDayOfMonthIndicator,
      TextView tvDayOfWeekIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvDayOfMonthIndicator = tvDayOfMonthIndicator;
    this.tvDayOfWeekIndicator = tvDayOfWeekIndicator;
  }

  public abstract void setConsumptionStatus(@Nullable ConsumptionStatus consumptionStatus);

  @Nullable
  public ConsumptionStatus getConsumptionStatus() {
    return mConsumptionStatus;
  }

  public abstract void setDayOfMonth(@Nullable String dayOfMonth);

  @Nullable
  public String getDayOfMonth() {
    return mDayOfMonth;
  }

  public abstract void setDayOfWeek(@Nullable String dayOfWeek);

  @Nullable
  public String getDayOfWeek() {
    return mDayOfWeek;
  }

  /**
   * Inflates the item layout with the default component, attaching it to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding>inflateInternal(inflater, R.layout.view_automatic_device_recent_days_consumption_widget_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding>inflateInternal(inflater, R.layout.view_automatic_device_recent_days_consumption_widget_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the item layout, using the default component; the
   * cast requires that layout.
   */
  public static ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding)bind(component, view, R.layout.view_automatic_device_recent_days_consumption_widget_item);
  }
}
