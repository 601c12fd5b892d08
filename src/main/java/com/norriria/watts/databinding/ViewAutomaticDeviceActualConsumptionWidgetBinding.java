/*
 * Declares the abstract binding for the actual-consumption widget layout. It holds twelve view
 * references passed in by a subclass constructor and seven nullable variables marked @Bindable,
 * with abstract setters that a subclass implements to record changes and rebind. The getters only
 * return the stored fields. The static inflate and bind methods produce a binding for
 * R.layout.view_automatic_device_actual_consumption_widget, either by inflating the layout or by
 * attaching to a view already inflated from it. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * View fields are final and set once by the constructor, while the m-prefixed variable fields
 * change only through the subclass setters.
 */
public abstract class ViewAutomaticDeviceActualConsumptionWidgetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierLabels;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierPeriodTexts;

  @NonNull
  public final FrameLayout containerConsumptionForecast;

  @NonNull
  public final ProgressBar pbPeriodProgress;

  @NonNull
  public final ExplicitAmountView tvConsumptionForecast;

  @NonNull
  public final ExplicitAmountView tvCurrentConsumption;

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

  @NonNull
  public final TextView tvlabelConsumptionForecast;

  /**
   * A getter returns the last value set even before a rebind has pushed it to the views, because
   * the setters write the field first.
   */
  @Bindable
  protected OffsetDateTime mPeriodEndDate;

  @Bindable
  protected MeasuredUnit mForecast;

  @Bindable
  protected OffsetDateTime mPeriodStartDate;

  @Bindable
  protected MeasuredUnit mConsumption;

  /**
   * Boxed so it can hold null, which the implementation reads as false when choosing texts.
   */
  @Bindable
  protected Boolean mIsCurrentPeriod;

  @Bindable
  protected OffsetDateTime mPeriodMiddleDate;

  @Bindable
  protected Integer mPeriodProgress;

  public ViewAutomaticDeviceActualConsumptionWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Barrier barrierLabels,
      androidx.constraintlayout.widget.Barrier barrierPeriodTexts,
      FrameLayout containerConsumptionForecast, ProgressBar pbPeriodProgress,
      ExplicitAmountView tvConsumptionForecast, ExplicitAmountView tvCurrentConsumption,
      TextView tvHeaderActualConsumption, TextView tvLabelCurrentConsumption,
      TextView tvPeriodEndMonth, TextView tvPeriodMiddleMonth, TextView tvPeriodStartMonth,
      TextView tvlabelConsumptionForecast) {
    // _localFieldCount is the number of observable fields the binding tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLabels = barrierLabels;
    this.barrierPeriodTexts = barrierPeriodTexts;
    this.containerConsumptionForecast = containerConsumptionForecast;
    this.pbPeriodProgress = pbPeriodProgress;
    this.tvConsumptionForecast = tvConsumptionForecast;
    this.tvCurrentConsumption = tvCurrentConsumption;
    this.tvHeaderActualConsumption = tvHeaderActualConsumption;
    this.tvLabelCurrentConsumption = tvLabelCurrentConsumption;
    this.tvPeriodEndMonth = tvPeriodEndMonth;
    this.tvPeriodMiddleMonth = tvPeriodMiddleMonth;
    this.tvPeriodStartMonth = tvPeriodStartMonth;
    this.tvlabelConsumptionForecast = tvlabelConsumptionForecast;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than touching views
   * directly.
   */
  public abstract void setPeriodEndDate(@Nullable OffsetDateTime periodEndDate);

  @Nullable
  public OffsetDateTime getPeriodEndDate() {
    return mPeriodEndDate;
  }

  public abstract void setForecast(@Nullable MeasuredUnit forecast);

  @Nullable
  public MeasuredUnit getForecast() {
    return mForecast;
  }

  public abstract void setPeriodStartDate(@Nullable OffsetDateTime periodStartDate);

  @Nullable
  public OffsetDateTime getPeriodStartDate() {
    return mPeriodStartDate;
  }

  public abstract void setConsumption(@Nullable MeasuredUnit consumption);

  @Nullable
  public MeasuredUnit getConsumption() {
    return mConsumption;
  }

  public abstract void setIsCurrentPeriod(@Nullable Boolean IsCurrentPeriod);

  @Nullable
  public Boolean getIsCurrentPeriod() {
    return mIsCurrentPeriod;
  }

  public abstract void setPeriodMiddleDate(@Nullable OffsetDateTime periodMiddleDate);

  @Nullable
  public OffsetDateTime getPeriodMiddleDate() {
    return mPeriodMiddleDate;
  }

  public abstract void setPeriodProgress(@Nullable Integer periodProgress);

  @Nullable
  public Integer getPeriodProgress() {
    return mPeriodProgress;
  }

  @NonNull
  public static ViewAutomaticDeviceActualConsumptionWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAutomaticDeviceActualConsumptionWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ViewAutomaticDeviceActualConsumptionWidgetBinding>inflateInternal(inflater, R.layout.view_automatic_device_actual_consumption_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAutomaticDeviceActualConsumptionWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAutomaticDeviceActualConsumptionWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached, and its
    // layout params are not resolved against any container.
    return ViewDataBinding.<ViewAutomaticDeviceActualConsumptionWidgetBinding>inflateInternal(inflater, R.layout.view_automatic_device_actual_consumption_widget, null, false, component);
  }

  public static ViewAutomaticDeviceActualConsumptionWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAutomaticDeviceActualConsumptionWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the binding found for it is of
    // this type.
    return (ViewAutomaticDeviceActualConsumptionWidgetBinding)bind(component, view, R.layout.view_automatic_device_actual_consumption_widget);
  }
}
