/*
 * Binds a consumption widget layout with ten views and seven bindable values. The values are three
 * MeasuredUnit amounts, for average price, consumption in currency and consumption in units, three
 * OffsetDateTime period dates, and an Integer period progress. The views are final fields supplied
 * by a subclass, and the values live in protected @Bindable fields. Only subclasses write those
 * fields, through the abstract setters; the getters here just read them back. The static inflate
 * and bind methods resolve the widget's fixed layout id, using DataBindingUtil's default component
 * when none is passed.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.norriria.watts.customviews.amountview.ExplicitAmountView;
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit;

import org.threeten.bp.OffsetDateTime;

public abstract class ViewAutomaticDeviceActualConsumptionForVariablePriceWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbPeriodProgress;

  /**
   * An ExplicitAmountView rather than a plain TextView, like the two consumption views.
   */
  @NonNull
  public final ExplicitAmountView tvAveragePrice;

  @NonNull
  public final TextView tvAveragePricePrefix;

  @NonNull
  public final ExplicitAmountView tvConsumptionInCurrency;

  @NonNull
  public final ExplicitAmountView tvConsumptionInUnits;

  @NonNull
  public final TextView tvHeaderActualConsumption;

  @NonNull
  public final TextView tvLabelCurrentConsumption;

  @NonNull
  public final TextView tvPeriodEndMonth;

  @NonNull
  public final TextView tvPeriodMiddleMonth;

  @NonNull
  public final TextView tvPeriodStartMonth;

  /**
   * Starts null and stays null until the subclass's setter stores a value, so getAveragePrice can
   * return null.
   */
  @Bindable
  protected MeasuredUnit mAveragePrice;

  @Bindable
  protected MeasuredUnit mConsumptionInCurrency;

  @Bindable
  protected MeasuredUnit mConsumptionInUnits;

  /**
   * The three period dates are independent fields; nothing here checks that start, middle and end
   * are in order.
   */
  @Bindable
  protected OffsetDateTime mPeriodEndDate;

  @Bindable
  protected OffsetDateTime mPeriodMiddleDate;

  /**
   * Boxed so it can stay null before a value is set, which a primitive int could not express.
   */
  @Bindable
  protected Integer mPeriodProgress;

  @Bindable
  protected OffsetDateTime mPeriodStartDate;

  /**
   * Every view is passed in already cast by the subclass; the ten fields are final and are
   * assigned in this body only.
   */
  public ViewAutomaticDeviceActualConsumptionForVariablePriceWidgetBinding(
      Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbPeriodProgress,
      ExplicitAmountView tvAveragePrice, TextView tvAveragePricePrefix,
      ExplicitAmountView tvConsumptionInCurrency, ExplicitAmountView tvConsumptionInUnits,
      TextView tvHeaderActualConsumption, TextView tvLabelCurrentConsumption,
      TextView tvPeriodEndMonth, TextView tvPeriodMiddleMonth, TextView tvPeriodStartMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbPeriodProgress = pbPeriodProgress;
    this.tvAveragePrice = tvAveragePrice;
    this.tvAveragePricePrefix = tvAveragePricePrefix;
    this.tvConsumptionInCurrency = tvConsumptionInCurrency;
    this.tvConsumptionInUnits = tvConsumptionInUnits;
    this.tvHeaderActualConsumption = tvHeaderActualConsumption;
    this.tvLabelCurrentConsumption = tvLabelCurrentConsumption;
    this.tvPeriodEndMonth = tvPeriodEndMonth;
    this.tvPeriodMiddleMonth = tvPeriodMiddleMonth;
    this.tvPeriodStartMonth = tvPeriodStartMonth;
  }

  /**
   * Implemented by the subclass; getAveragePrice reflects a new value only after that setter has
   * stored it in mAveragePrice.
   */
  public abstract void setAveragePrice(@Nullable MeasuredUnit averagePrice);

  @Nullable
  public MeasuredUnit getAveragePrice() {
    return mAveragePrice;
  }

  /**
   * Each abstract setter pairs with a getter below that returns the matching protected field
   * unchanged.
   */
  public abstract void setConsumptionInCurrency(@Nullable MeasuredUnit consumptionInCurrency);

  @Nullable
  public MeasuredUnit getConsumptionInCurrency() {
    return mConsumptionInCurrency;
  }

  public abstract void setConsumptionInUnits(@Nullable MeasuredUnit consumptionInUnits);

  @Nullable
  public MeasuredUnit getConsumptionInUnits() {
    return mConsumptionInUnits;
  }

  public abstract void setPeriodEndDate(@Nullable OffsetDateTime periodEndDate);

  @Nullable
  public OffsetDateTime getPeriodEndDate() {
    return mPeriodEndDate;
  }

  public abstract void setPeriodMiddleDate(@Nullable OffsetDateTime periodMiddleDate);

  @Nullable
  public OffsetDateTime getPeriodMiddleDate() {
    return mPeriodMiddleDate;
  }

  /**
   * A null progress is allowed by the annotation; what the subclass does with null is up to its
   * implementation.
   */
  public abstract void setPeriodProgress(@Nullable Integer periodProgress);

  @Nullable
  public Integer getPeriodProgress() {
    return mPeriodProgress;
  }

  public abstract void setPeriodStartDate(@Nullable OffsetDateTime periodStartDate);

  @Nullable
  public OffsetDateTime getPeriodStartDate() {
    return mPeriodStartDate;
  }

  @NonNull
  public static ViewAutomaticDeviceActualConsumptionForVariablePriceWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAutomaticDeviceActualConsumptionForVariablePriceWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAutomaticDeviceActualConsumptionForVariablePriceWidgetBinding>inflateInternal(inflater, R.layout.view_automatic_device_actual_consumption_for_variable_price_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAutomaticDeviceActualConsumptionForVariablePriceWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAutomaticDeviceActualConsumptionForVariablePriceWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ViewAutomaticDeviceActualConsumptionForVariablePriceWidgetBinding>inflateInternal(inflater, R.layout.view_automatic_device_actual_consumption_for_variable_price_widget, null, false, component);
  }

  public static ViewAutomaticDeviceActualConsumptionForVariablePriceWidgetBinding bind(
      @NonNull View view) {
    // Supplies DataBindingUtil's default component and delegates to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAutomaticDeviceActualConsumptionForVariablePriceWidgetBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Looks up the binding through ViewDataBinding's static bind with this widget's layout id,
    // then casts it to this type.
    return (ViewAutomaticDeviceActualConsumptionForVariablePriceWidgetBinding)bind(component, view, R.layout.view_automatic_device_actual_consumption_for_variable_price_widget);
  }
}
