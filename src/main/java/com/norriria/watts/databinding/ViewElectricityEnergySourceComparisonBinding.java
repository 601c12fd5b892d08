/*
 * Binds the energy-source comparison card: two amount views show base and variable consumption at
 * a time granularity, and a bar comparison draws the same two figures as floats. Holds final
 * references to the layout's views and protected bindable fields with plain getters, while the
 * setters are abstract and implemented by ViewElectricityEnergySourceComparisonBindingImpl. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.view_electricity_energy_source_comparison.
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

import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.R;
import com.norriria.watts.component.barcomparison.BarComparison;
import com.norriria.watts.core.consumption.ConsumptionStatus;
import com.norriria.watts.customviews.amountview.GranularityAmountView;
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit;

import org.threeten.bp.temporal.ChronoUnit;

public abstract class ViewElectricityEnergySourceComparisonBinding extends ViewDataBinding {
  @NonNull
  public final GranularityAmountView avValueBaseConsumption;

  @NonNull
  public final GranularityAmountView avValueVariableConsumption;

  @NonNull
  public final BarComparison bcCompareEnergySources;

  @NonNull
  public final MaterialCardView mcwProduction;

  @NonNull
  public final TextView tvConsumptionComparisonDescription;

  @NonNull
  public final TextView tvLabelBaseConsumption;

  @NonNull
  public final TextView tvLabelVariableConsumption;

  /**
   * Bindable state starts as null; the getters return whatever a subclass setter last wrote, or
   * null if nothing was written.
   */
  @Bindable
  protected MeasuredUnit mBaseConsumption;

  @Bindable
  protected ConsumptionStatus mBaseConsumptionStatus;

  /**
   * The same time unit is handed to both amount views as their granularity.
   */
  @Bindable
  protected ChronoUnit mGranularity;

  @Bindable
  protected MeasuredUnit mVariableConsumption;

  @Bindable
  protected ConsumptionStatus mVariableConsumptionStatus;

  /**
   * _localFieldCount goes to the ViewDataBinding base together with the root and binding
   * component. The view arguments are stored exactly as passed, so callers must supply them in
   * this parameter order.
   */
  public ViewElectricityEnergySourceComparisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GranularityAmountView avValueBaseConsumption,
      GranularityAmountView avValueVariableConsumption, BarComparison bcCompareEnergySources,
      MaterialCardView mcwProduction, TextView tvConsumptionComparisonDescription,
      TextView tvLabelBaseConsumption, TextView tvLabelVariableConsumption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avValueBaseConsumption = avValueBaseConsumption;
    this.avValueVariableConsumption = avValueVariableConsumption;
    this.bcCompareEnergySources = bcCompareEnergySources;
    this.mcwProduction = mcwProduction;
    this.tvConsumptionComparisonDescription = tvConsumptionComparisonDescription;
    this.tvLabelBaseConsumption = tvLabelBaseConsumption;
    this.tvLabelVariableConsumption = tvLabelVariableConsumption;
  }

  @Nullable
  public MeasuredUnit getBaseConsumption() {
    return mBaseConsumption;
  }

  public abstract void setBaseConsumption(@Nullable MeasuredUnit baseConsumption);

  @Nullable
  public ConsumptionStatus getBaseConsumptionStatus() {
    return mBaseConsumptionStatus;
  }

  public abstract void setBaseConsumptionStatus(
      @Nullable ConsumptionStatus baseConsumptionStatus);

  @Nullable
  public ChronoUnit getGranularity() {
    return mGranularity;
  }

  public abstract void setGranularity(@Nullable ChronoUnit granularity);

  @Nullable
  public MeasuredUnit getVariableConsumption() {
    return mVariableConsumption;
  }

  public abstract void setVariableConsumption(@Nullable MeasuredUnit variableConsumption);

  @Nullable
  public ConsumptionStatus getVariableConsumptionStatus() {
    return mVariableConsumptionStatus;
  }

  public abstract void setVariableConsumptionStatus(
      @Nullable ConsumptionStatus variableConsumptionStatus);

  /**
   * Inflates without a parent, so the XML layout parameters of the card's root are not applied
   * until a caller adds it to a container.
   */
  @NonNull
  public static ViewElectricityEnergySourceComparisonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated card is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewElectricityEnergySourceComparisonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewElectricityEnergySourceComparisonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both paths that take no parent end here, with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewElectricityEnergySourceComparisonBinding>inflateInternal(inflater, R.layout.view_electricity_energy_source_comparison, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewElectricityEnergySourceComparisonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewElectricityEnergySourceComparisonBinding>inflateInternal(inflater, R.layout.view_electricity_energy_source_comparison, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewElectricityEnergySourceComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewElectricityEnergySourceComparisonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ViewElectricityEnergySourceComparisonBinding)bind(component, view, R.layout.view_electricity_energy_source_comparison);
  }
}
