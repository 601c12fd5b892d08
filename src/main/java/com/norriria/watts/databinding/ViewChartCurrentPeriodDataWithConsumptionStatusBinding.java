/*
 * Holds the view references and bound values for a variant of the current-period chart card. It
 * adds consumption statuses for the left value, the right value and a right target, a unit
 * rounding value and a background tint for the left amount. Static bind and inflate methods create
 * an instance through the ViewDataBinding base, using the default binding component when none is
 * given. The concrete subclass receives six views through the constructor. Every bound value is
 * written by an abstract setter, and its getter returns the last stored field, which can run ahead
 * of what the views show until bindings execute.
 */
package com.norriria.watts.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.core.consumption.ConsumptionStatus;
import com.norriria.watts.customviews.amountview.GranularityAmountView;
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit;

import org.threeten.bp.temporal.ChronoUnit;

/**
 * This card has no barriers and no ComposeView, so the constructor takes six views instead of
 * nine.
 */
public abstract class ViewChartCurrentPeriodDataWithConsumptionStatusBinding extends ViewDataBinding {
  @NonNull
  public final GranularityAmountView avElectricityConsumptionUntilNow;

  @NonNull
  public final GranularityAmountView avElectricityProductionUntilNow;

  @NonNull
  public final MaterialCardView mcwProduction;

  @NonNull
  public final TextView tvConsumptionDate;

  @NonNull
  public final TextView tvElectricityConsumptionUntilNowLabel;

  @NonNull
  public final TextView tvElectricityProductionUntilNowLabel;

  /**
   * Every bindable field starts as null and can be set back to null, because each setter accepts
   * null.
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

  /**
   * A boxed Integer, so the getter can return null and callers must check for that before
   * unboxing.
   */
  @Bindable
  protected Integer mUnitRounding;

  @Bindable
  protected MeasuredUnit mValueLeft;

  /**
   * Also a boxed, nullable Integer; an unset tint reads back as null from the getter.
   */
  @Bindable
  protected Integer mValueLeftBackgroundTint;

  /**
   * The three status fields are independent of each other, so setting one never changes what the
   * other getters return.
   */
  @Bindable
  protected ConsumptionStatus mValueLeftConsumptionStatus;

  @Bindable
  protected MeasuredUnit mValueRight;

  @Bindable
  protected ConsumptionStatus mValueRightConsumptionStatus;

  @Bindable
  protected ConsumptionStatus mTargetRightConsumptionStatus;

  /**
   * Adjacent parameters share types, such as the two amount views and the three text views. A
   * swapped argument would still compile but bind the wrong view, so the order matters.
   */
  public ViewChartCurrentPeriodDataWithConsumptionStatusBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      GranularityAmountView avElectricityConsumptionUntilNow,
      GranularityAmountView avElectricityProductionUntilNow, MaterialCardView mcwProduction,
      TextView tvConsumptionDate, TextView tvElectricityConsumptionUntilNowLabel,
      TextView tvElectricityProductionUntilNowLabel) {
    // The local field count is passed through unchanged to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.avElectricityConsumptionUntilNow = avElectricityConsumptionUntilNow;
    this.avElectricityProductionUntilNow = avElectricityProductionUntilNow;
    this.mcwProduction = mcwProduction;
    this.tvConsumptionDate = tvConsumptionDate;
    this.tvElectricityConsumptionUntilNowLabel = tvElectricityConsumptionUntilNowLabel;
    this.tvElectricityProductionUntilNowLabel = tvElectricityProductionUntilNowLabel;
  }

  public static ViewChartCurrentPeriodDataWithConsumptionStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChartCurrentPeriodDataWithConsumptionStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This constant differs from the one in the plain current-period binding, and all four
    // overloads here must use the same value.
    return (ViewChartCurrentPeriodDataWithConsumptionStatusBinding)bind(component, view, 2131558657);
  }

  @NonNull
  public static ViewChartCurrentPeriodDataWithConsumptionStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChartCurrentPeriodDataWithConsumptionStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return (ViewChartCurrentPeriodDataWithConsumptionStatusBinding)inflateInternal(inflater, 2131558657, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChartCurrentPeriodDataWithConsumptionStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChartCurrentPeriodDataWithConsumptionStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent, so the caller attaches getRoot() itself.
    return (ViewChartCurrentPeriodDataWithConsumptionStatusBinding)inflateInternal(inflater, 2131558657, null, false, component);
  }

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

  /**
   * Like every setter here it is abstract; until it is called, getUnitRounding returns null.
   */
  public abstract void setUnitRounding(@Nullable Integer unitRounding);

  @Nullable
  public Integer getUnitRounding() {
    return mUnitRounding;
  }

  public abstract void setValueLeft(@Nullable MeasuredUnit valueLeft);

  @Nullable
  public MeasuredUnit getValueLeft() {
    return mValueLeft;
  }

  /**
   * Takes a nullable Integer, so passing null is allowed, and the getter then returns null.
   */
  public abstract void setValueLeftBackgroundTint(@Nullable Integer valueLeftBackgroundTint);

  @Nullable
  public Integer getValueLeftBackgroundTint() {
    return mValueLeftBackgroundTint;
  }

  public abstract void setValueLeftConsumptionStatus(
      @Nullable ConsumptionStatus valueLeftConsumptionStatus);

  @Nullable
  public ConsumptionStatus getValueLeftConsumptionStatus() {
    return mValueLeftConsumptionStatus;
  }

  public abstract void setValueRight(@Nullable MeasuredUnit valueRight);

  @Nullable
  public MeasuredUnit getValueRight() {
    return mValueRight;
  }

  public abstract void setValueRightConsumptionStatus(
      @Nullable ConsumptionStatus valueRightConsumptionStatus);

  @Nullable
  public ConsumptionStatus getValueRightConsumptionStatus() {
    return mValueRightConsumptionStatus;
  }

  /**
   * The target status is stored apart from the right value status, and each has its own setter and
   * getter.
   */
  public abstract void setTargetRightConsumptionStatus(
      @Nullable ConsumptionStatus targetRightConsumptionStatus);

  @Nullable
  public ConsumptionStatus getTargetRightConsumptionStatus() {
    return mTargetRightConsumptionStatus;
  }
}
