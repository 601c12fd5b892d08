/*
 * Holds typed references to the views of the view_energy_by_producer_widget layout: a Flow, image
 * and card views for import, power plants, solar, wind and renewable energy, and their title and
 * percentage texts. It also holds one bindable CurrentElectricityFlowDomainModel. Static inflate
 * overloads create the layout, and bind overloads wrap a view that is already inflated. The
 * shorter overloads fill in DataBindingUtil's default component and delegate to the longer ones.
 * The setter for the model is abstract, so a subclass decides how a stored model reaches the
 * views, while the getter returns whatever was last stored.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.R;
import com.norriria.watts.feature.dashboard.powerzones.domain.model.CurrentElectricityFlowDomainModel;

public abstract class ViewEnergyByProducerWidgetBinding extends ViewDataBinding {
  @NonNull
  public final Flow flowPowerSources;

  @NonNull
  public final ImageView ivImport;

  @NonNull
  public final ImageView ivPowerPlants;

  @NonNull
  public final ImageView ivSolar;

  @NonNull
  public final ImageView ivWind;

  @NonNull
  public final MaterialCardView mcvImport;

  @NonNull
  public final MaterialCardView mcvPowerPlants;

  @NonNull
  public final MaterialCardView mcvRenewableEnergy;

  @NonNull
  public final MaterialCardView mcvSolar;

  @NonNull
  public final TextView tvEnergyByProducersTitle;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvImportPercentage;

  @NonNull
  public final TextView tvPowerPlants;

  @NonNull
  public final TextView tvPowerPlantsPercentage;

  @NonNull
  public final TextView tvRenewableEnergyPercentage;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvSolarPercentage;

  @NonNull
  public final TextView tvWindmill;

  @Bindable
  protected CurrentElectricityFlowDomainModel mEnergyByProducers;

  public ViewEnergyByProducerWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Flow flowPowerSources, ImageView ivImport, ImageView ivPowerPlants,
      ImageView ivSolar, ImageView ivWind, MaterialCardView mcvImport,
      MaterialCardView mcvPowerPlants, MaterialCardView mcvRenewableEnergy,
      MaterialCardView mcvSolar, TextView tvEnergyByProducersTitle, TextView tvImport,
      TextView tvImportPercentage, TextView tvPowerPlants, TextView tvPowerPlantsPercentage,
      TextView tvRenewableEnergyPercentage, TextView tvSolar, TextView tvSolarPercentage,
      TextView tvWindmill) {
    // The base class is set up with the binding component, the inflated root and the count of
    // observed local fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flowPowerSources = flowPowerSources;
    this.ivImport = ivImport;
    this.ivPowerPlants = ivPowerPlants;
    this.ivSolar = ivSolar;
    this.ivWind = ivWind;
    this.mcvImport = mcvImport;
    this.mcvPowerPlants = mcvPowerPlants;
    this.mcvRenewableEnergy = mcvRenewableEnergy;
    this.mcvSolar = mcvSolar;
    this.tvEnergyByProducersTitle = tvEnergyByProducersTitle;
    this.tvImport = tvImport;
    this.tvImportPercentage = tvImportPercentage;
    this.tvPowerPlants = tvPowerPlants;
    this.tvPowerPlantsPercentage = tvPowerPlantsPercentage;
    this.tvRenewableEnergyPercentage = tvRenewableEnergyPercentage;
    this.tvSolar = tvSolar;
    this.tvSolarPercentage = tvSolarPercentage;
    this.tvWindmill = tvWindmill;
  }

  /**
   * Abstract, so the concrete subclass controls how a new model, null included, is stored and
   * pushed to the views.
   */
  public abstract void setEnergyByProducers(@Nullable CurrentElectricityFlowDomainModel energyByProducers);

  @Nullable
  public CurrentElectricityFlowDomainModel getEnergyByProducers() {
    return mEnergyByProducers;
  }

  @NonNull
  public static ViewEnergyByProducerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEnergyByProducerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEnergyByProducerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with this layout resource; when attachToRoot is true the
    // inflated view is added to root.
    return ViewDataBinding.<ViewEnergyByProducerWidgetBinding>inflateInternal(inflater, R.layout.view_energy_by_producer_widget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewEnergyByProducerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated view stays detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ViewEnergyByProducerWidgetBinding>inflateInternal(inflater, R.layout.view_energy_by_producer_widget, null, false, component);
  }

  public static ViewEnergyByProducerWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEnergyByProducerWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a view_energy_by_producer_widget layout.
    return (ViewEnergyByProducerWidgetBinding)bind(component, view, R.layout.view_energy_by_producer_widget);
  }
}
