/*
 * Holds the view references and bound values for a current-period chart card. The card shows a
 * left and a right amount, each with a label and a legend drawable, plus a date and a time
 * granularity. The static bind and inflate methods build an instance through the ViewDataBinding
 * base and use the default binding component when none is given. The concrete subclass receives
 * the views through the constructor and implements the abstract setters. Getters just return the
 * protected fields, so they reflect the last value passed to a setter, which the views show only
 * after bindings have run.
 */
package com.norriria.watts.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.customviews.amountview.GranularityAmountView;
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit;

import org.threeten.bp.temporal.ChronoUnit;

/**
 * Every view field is final and non-null once constructed, and a subclass must pass each one
 * through the constructor.
 */
public abstract class ViewChartCurrentPeriodDataBinding extends ViewDataBinding {
  @NonNull
  public final GranularityAmountView avElectricityConsumptionUntilNow;

  @NonNull
  public final GranularityAmountView avElectricityProductionUntilNow;

  @NonNull
  public final Barrier barrierAmountBottom;

  @NonNull
  public final Barrier barrierLabels;

  @NonNull
  public final MaterialCardView mcwProduction;

  @NonNull
  public final TextView tvConsumptionDate;

  @NonNull
  public final TextView tvElectricityConsumptionUntilNowLabel;

  @NonNull
  public final TextView tvElectricityProductionUntilNowLabel;

  @NonNull
  public final ComposeView valueBottomRight;

  /**
   * The bindable fields start as null and are written only by the subclass setters. Every setter
   * accepts null.
   */
  @Bindable
  protected String mDate;

  @Bindable
  protected ChronoUnit mGranularity;

  @Bindable
  protected String mLabelLeft;

  @Bindable
  protected String mLabelRight;

  @Bindable
  protected Drawable mLegendIndicatorLeft;

  @Bindable
  protected Drawable mLegendIndicatorRight;

  @Bindable
  protected MeasuredUnit mValueLeft;

  @Bindable
  protected MeasuredUnit mValueRight;

  /**
   * _localFieldCount goes straight to the base class. The subclass shown passes 0, so no
   * observable fields are watched.
   */
  public ViewChartCurrentPeriodDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GranularityAmountView avElectricityConsumptionUntilNow,
      GranularityAmountView avElectricityProductionUntilNow, Barrier barrierAmountBottom,
      Barrier barrierLabels, MaterialCardView mcwProduction, TextView tvConsumptionDate,
      TextView tvElectricityConsumptionUntilNowLabel,
      TextView tvElectricityProductionUntilNowLabel, ComposeView valueBottomRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avElectricityConsumptionUntilNow = avElectricityConsumptionUntilNow;
    this.avElectricityProductionUntilNow = avElectricityProductionUntilNow;
    this.barrierAmountBottom = barrierAmountBottom;
    this.barrierLabels = barrierLabels;
    this.mcwProduction = mcwProduction;
    this.tvConsumptionDate = tvConsumptionDate;
    this.tvElectricityConsumptionUntilNowLabel = tvElectricityConsumptionUntilNowLabel;
    this.tvElectricityProductionUntilNowLabel = tvElectricityProductionUntilNowLabel;
    this.valueBottomRight = valueBottomRight;
  }

  /**
   * Binds to a view that is already inflated rather than inflating a new one.
   */
  public static ViewChartCurrentPeriodDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChartCurrentPeriodDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This same constant appears in every bind and inflate overload here. They must stay equal so
    // that every path produces a binding for the same layout.
    return (ViewChartCurrentPeriodDataBinding)bind(component, view, 2131558656);
  }

  @NonNull
  public static ViewChartCurrentPeriodDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChartCurrentPeriodDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ViewChartCurrentPeriodDataBinding)inflateInternal(inflater, 2131558656, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChartCurrentPeriodDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChartCurrentPeriodDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the caller must add getRoot() to a hierarchy itself.
    return (ViewChartCurrentPeriodDataBinding)inflateInternal(inflater, 2131558656, null, false, component);
  }

  /**
   * The implementation of each setter stores the value, marks it dirty and schedules a rebind. The
   * views therefore change on the next binding pass, not when the setter returns.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setGranularity(@Nullable ChronoUnit granularity);

  @Nullable
  public ChronoUnit getGranularity() {
    return mGranularity;
  }

  public abstract void setLabelLeft(@Nullable String labelLeft);

  @Nullable
  public String getLabelLeft() {
    return mLabelLeft;
  }

  public abstract void setLabelRight(@Nullable String labelRight);

  @Nullable
  public String getLabelRight() {
    return mLabelRight;
  }

  public abstract void setLegendIndicatorLeft(@Nullable Drawable legendIndicatorLeft);

  @Nullable
  public Drawable getLegendIndicatorLeft() {
    return mLegendIndicatorLeft;
  }

  public abstract void setLegendIndicatorRight(@Nullable Drawable legendIndicatorRight);

  @Nullable
  public Drawable getLegendIndicatorRight() {
    return mLegendIndicatorRight;
  }

  public abstract void setValueLeft(@Nullable MeasuredUnit valueLeft);

  @Nullable
  public MeasuredUnit getValueLeft() {
    return mValueLeft;
  }

  public abstract void setValueRight(@Nullable MeasuredUnit valueRight);

  @Nullable
  public MeasuredUnit getValueRight() {
    return mValueRight;
  }
}
