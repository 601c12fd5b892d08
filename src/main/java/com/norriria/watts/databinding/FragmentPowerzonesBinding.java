/*
 * Declares the typed fields for a dashboard layout together with a bindable PowerzonesViewModel.
 * The layout holds a BarChart, a DefaultLoader, a MaterialCardView with a title TextView, and two
 * nested widget bindings. Static inflate and bind factories reach ViewDataBinding with one numeric
 * resource shared by every path. The overloads without a component supply DataBindingUtil's
 * default component.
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

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.customviews.DefaultLoader;
import com.norriria.watts.feature.dashboard.powerzones.presentation.PowerzonesViewModel;

public abstract class FragmentPowerzonesBinding extends ViewDataBinding {

  @NonNull
  public final BarChart bcCo2;

  @NonNull
  public final DefaultLoader cvLoader;

  @NonNull
  public final MaterialCardView mcwCo2;

  @NonNull
  public final TextView tvCo2ChartTitle;

  /**
   * wCo2 and wEnergyByProducers hold nested binding objects, not plain views. Their own views and
   * variables are reached through them.
   */
  @NonNull
  public final ViewCo2WidgetBinding wCo2;

  @NonNull
  public final ViewEnergyByProducerWidgetBinding wEnergyByProducers;

  /**
   * This field is set only by a subclass's implementation of setViewModel. Until then,
   * getViewModel returns null.
   */
  @Bindable
  protected PowerzonesViewModel mViewModel;

  public FragmentPowerzonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart bcCo2, DefaultLoader cvLoader, MaterialCardView mcwCo2, TextView tvCo2ChartTitle,
      ViewCo2WidgetBinding wCo2, ViewEnergyByProducerWidgetBinding wEnergyByProducers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcCo2 = bcCo2;
    this.cvLoader = cvLoader;
    this.mcwCo2 = mcwCo2;
    this.tvCo2ChartTitle = tvCo2ChartTitle;
    this.wCo2 = wCo2;
    this.wEnergyByProducers = wEnergyByProducers;
  }

  public abstract void setViewModel(@Nullable PowerzonesViewModel viewModel);

  @Nullable
  public PowerzonesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPowerzonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPowerzonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate and bind overload passes this same number, so all four must change together.
    return ViewDataBinding.<FragmentPowerzonesBinding>inflateInternal(inflater, 2131558531, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPowerzonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPowerzonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and false for attaching, so the caller has to place the
    // returned root view itself.
    return ViewDataBinding.<FragmentPowerzonesBinding>inflateInternal(inflater, 2131558531, null, false, component);
  }

  public static FragmentPowerzonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPowerzonesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists, using the same numeric resource as the inflate overloads,
    // and casts the result to this binding type.
    return (FragmentPowerzonesBinding)bind(component, view, 2131558531);
  }
}
