/*
 * Declares the typed binding for fragment_manual_meters_readings. It holds a
 * CenterLineAdjustingBarChart, a LinearLayout, the readings RecyclerView, a SwitchMaterial and a
 * TextView, along with the WelmeRenReadingsViewModel they are bound to. All inflate and bind
 * overloads resolve through ViewDataBinding using that one layout id and return the concrete
 * subclass that implements setViewModel. Callers inflate or bind first and then assign the model,
 * since getViewModel returns null until it is set.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart;
import com.norriria.watts.feature.meter.presentation.readings.WelmeRenReadingsViewModel;

public abstract class FragmentManualMetersReadingsBinding extends  ViewDataBinding {
    @NonNull
    public final CenterLineAdjustingBarChart bcQuarterlyConsumption;
  
    @NonNull
    public final LinearLayout llYearlyConsumption;
  
    @NonNull
    public final RecyclerView rvReadings;
  
    @NonNull
    public final SwitchMaterial switchFilterUserEnteredReadings;
  
    @NonNull
    public final TextView tvNewMeter;
  
  /**
   * Lives in the base so getViewModel can return it for any subclass; the subclass's setViewModel
   * writes it.
   */
  @Bindable
  protected WelmeRenReadingsViewModel mViewModel;

  /**
   * The subclass resolves the views and reports through _localFieldCount how many observable slots
   * it will register.
   */
  public FragmentManualMetersReadingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CenterLineAdjustingBarChart bcQuarterlyConsumption,
      LinearLayout llYearlyConsumption, RecyclerView rvReadings,
      SwitchMaterial switchFilterUserEnteredReadings, TextView tvNewMeter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcQuarterlyConsumption = bcQuarterlyConsumption;
    this.llYearlyConsumption = llYearlyConsumption;
    this.rvReadings = rvReadings;
    this.switchFilterUserEnteredReadings = switchFilterUserEnteredReadings;
    this.tvNewMeter = tvNewMeter;
  }

  /**
   * Each subclass decides how a new or null model is pushed to the views.
   */
  public abstract void setViewModel(@Nullable WelmeRenReadingsViewModel viewModel);

  @Nullable
  public WelmeRenReadingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManualMetersReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, ending in inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManualMetersReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object viewModelComponent) {
    // Inflates with no parent and attachToRoot false, so no container's layout parameters are
    // applied and the caller attaches the root itself.
    return ViewDataBinding.<FragmentManualMetersReadingsBinding>inflateInternal(inflater, com.norriria.watts.R.layout.fragment_manual_meters_readings, null, false, viewModelComponent);
  }

  @NonNull
  public static FragmentManualMetersReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so its layout parameters apply, while attachToRoot decides whether the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManualMetersReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object viewModelComponent) {
    return ViewDataBinding.<FragmentManualMetersReadingsBinding>inflateInternal(inflater, com.norriria.watts.R.layout.fragment_manual_meters_readings, root, attachToRoot, viewModelComponent);  }

  public static FragmentManualMetersReadingsBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManualMetersReadingsBinding bind(@NonNull View view,
      @Nullable Object viewModelComponent) {
    // Builds the binding for a view inflated from this layout, using the supplied component, and
    // casts it to this type.
    return (FragmentManualMetersReadingsBinding)bind(viewModelComponent, view, com.norriria.watts.R.layout.fragment_manual_meters_readings);
  }
}
