/*
 * Exposes five view handles of the CO2 widget layout plus two bindable inputs, a Co2DomainModel
 * and a nullable Integer amount, with factories that inflate the layout or bind an existing view.
 * The setters are abstract: the implementation stores the value in the protected field, flags it
 * dirty and requests a rebind, while the getters here only read that field back. Callers set the
 * inputs after creating the binding; the text and progress update on the next binding pass.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.feature.dashboard.powerzones.domain.model.Co2DomainModel;

public abstract class ViewCo2WidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWind;

  @NonNull
  public final ProgressBar pbRenewableEnergy;

  @NonNull
  public final TextView tvCo2Dimension;

  @NonNull
  public final TextView tvCo2Value;

  @NonNull
  public final TextView tvWindmill;

  /**
   * Backing field for getCo2; the implementation writes it in setCo2.
   */
  @Bindable
  protected Co2DomainModel mCo2;

  /**
   * May be null; the implementation then binds it as 0.
   */
  @Bindable
  protected Integer mGreenEnergyAmount;

  public ViewCo2WidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWind, ProgressBar pbRenewableEnergy, TextView tvCo2Dimension, TextView tvCo2Value,
      TextView tvWindmill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWind = ivWind;
    this.pbRenewableEnergy = pbRenewableEnergy;
    this.tvCo2Dimension = tvCo2Dimension;
    this.tvCo2Value = tvCo2Value;
    this.tvWindmill = tvWindmill;
  }

  public static ViewCo2WidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCo2WidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same integer as the inflate overloads so the same binding class is returned either
    // way.
    return (ViewCo2WidgetBinding)bind(component, view, 2131558660);
  }

  @NonNull
  public static ViewCo2WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCo2WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true and a non-null root, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCo2WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCo2WidgetBinding)inflateInternal(inflater, 2131558660, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCo2WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewCo2WidgetBinding)inflateInternal(inflater, 2131558660, null, false, component);
  }

  /**
   * Triggers a rebind of the CO2 value text; passing null makes the value show as 0.
   */
  public abstract void setCo2(@Nullable Co2DomainModel co2);

  @Nullable
  public Co2DomainModel getCo2() {
    return mCo2;
  }

  /**
   * Drives both the progress bar and the percentage label; null is shown as 0.
   */
  public abstract void setGreenEnergyAmount(@Nullable Integer greenEnergyAmount);

  @Nullable
  public Integer getGreenEnergyAmount() {
    return mGreenEnergyAmount;
  }
}
