/*
 * Declares the views and bindable values for a layout holding two GranularityAmountView amount
 * views, four TextViews, a Barrier and a FrameLayout, plus static entry points that inflate or
 * bind it. The constructor stores views that a subclass has already located into final fields.
 * Value setters are abstract, so the subclass decides how a change reaches the views, while the
 * getters return the protected fields those setters write. Each inflate and bind overload ends in
 * ViewDataBinding with the same numeric id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.customviews.amountview.GranularityAmountView;
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit;

import org.threeten.bp.temporal.ChronoUnit;

public abstract class ViewChartOverallPeriodDataBinding extends ViewDataBinding {
  @NonNull
  public final GranularityAmountView avValueLeft;

  @NonNull
  public final GranularityAmountView avValueRight;

  /**
   * ViewChartOverallPeriodDataBindingImpl finds this view and containerValueRight by view id only,
   * and executeBindings never writes to either.
   */
  @NonNull
  public final Barrier barrierMainLabels;

  @NonNull
  public final FrameLayout containerValueRight;

  @NonNull
  public final TextView tvLabelBottomRight;

  @NonNull
  public final TextView tvLabelLeft;

  @NonNull
  public final TextView tvLabelRight;

  @NonNull
  public final TextView tvPeriod;

  /**
   * These fields are written by the subclass setters, and the getters below return them as stored.
   * A getter therefore returns the last set value even before executeBindings has pushed it to the
   * views.
   */
  @Bindable
  protected ChronoUnit mGranularity;

  @Bindable
  protected String mLabelBottomRight;

  @Bindable
  protected String mLabelLeft;

  @Bindable
  protected String mLabelRight;

  @Bindable
  protected String mPeriod;

  @Bindable
  protected MeasuredUnit mValueLeft;

  @Bindable
  protected MeasuredUnit mValueRight;

  /**
   * Only stores references; _localFieldCount goes to ViewDataBinding, and
   * ViewChartOverallPeriodDataBindingImpl passes 0.
   */
  public ViewChartOverallPeriodDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GranularityAmountView avValueLeft, GranularityAmountView avValueRight,
      Barrier barrierMainLabels, FrameLayout containerValueRight, TextView tvLabelBottomRight,
      TextView tvLabelLeft, TextView tvLabelRight, TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avValueLeft = avValueLeft;
    this.avValueRight = avValueRight;
    this.barrierMainLabels = barrierMainLabels;
    this.containerValueRight = containerValueRight;
    this.tvLabelBottomRight = tvLabelBottomRight;
    this.tvLabelLeft = tvLabelLeft;
    this.tvLabelRight = tvLabelRight;
    this.tvPeriod = tvPeriod;
  }

  /**
   * ViewChartOverallPeriodDataBindingImpl implements each abstract setter by storing the field,
   * setting a dirty bit and requesting a rebind.
   */
  public abstract void setGranularity(@Nullable ChronoUnit granularity);

  @Nullable
  public ChronoUnit getGranularity() {
    return mGranularity;
  }

  public abstract void setLabelBottomRight(@Nullable String labelBottomRight);

  @Nullable
  public String getLabelBottomRight() {
    return mLabelBottomRight;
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

  public abstract void setPeriod(@Nullable String period);

  @Nullable
  public String getPeriod() {
    return mPeriod;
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

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewChartOverallPeriodDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static ViewChartOverallPeriodDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChartOverallPeriodDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end here with the same id that bind uses, so inflate and bind
    // resolve to the same binding type.
    return ViewDataBinding.<ViewChartOverallPeriodDataBinding>inflateInternal(inflater, 2131558658, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewChartOverallPeriodDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewChartOverallPeriodDataBinding>inflateInternal(inflater, 2131558658, null, false, component);
  }

  /**
   * Binds an already inflated view tree instead of creating one, using the default component.
   */
  public static ViewChartOverallPeriodDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChartOverallPeriodDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding that bind returns is cast to this type; a binding of another type would
    // throw ClassCastException.
    return (ViewChartOverallPeriodDataBinding)bind(component, view, 2131558658);
  }
}
