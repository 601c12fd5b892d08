/*
 * Holds direct references to every view of the view_powerzones_widget layout, including constraint
 * helpers such as a Barrier and a Flow alongside the text, image, progress and background views.
 * The static inflate and bind methods create an instance from that layout through ViewDataBinding,
 * with overloads that differ only in parent, attachment and component. After creation, a
 * DashboardWidgetItem.CarbonEmissions model is handed over through setModel, and a concrete
 * subclass turns it into view updates. getModel returns the model last stored, or null before any
 * set.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.norriria.watts.customviews.DefaultLoader;
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem;

/**
 * Abstract so that the code moving model data into views lives in a subclass; this class fixes
 * only the view handles and the model slot.
 */
public abstract class ViewPowerzonesWidgetBinding extends ViewDataBinding {
  /**
   * Each handle is final and assigned once in the constructor, so callers reach any view, helpers
   * included, without findViewById.
   */
  @NonNull
  public final Barrier barrierPowerZonesContainer;

  @NonNull
  public final ConstraintLayout clCo2Now;

  @NonNull
  public final ConstraintLayout clGreenEnergy;

  @NonNull
  public final DefaultLoader cvLoader;

  @NonNull
  public final Flow flowCo2AndGreenEnergy;

  @NonNull
  public final ImageView ivCo2Cloud;

  @NonNull
  public final ImageView ivWind;

  @NonNull
  public final ProgressBar pbTimer;

  @NonNull
  public final Space spaceBelowHeader;

  @NonNull
  public final TextView tvCo2Description;

  @NonNull
  public final TextView tvCo2Dimension;

  @NonNull
  public final TextView tvCo2Header;

  @NonNull
  public final TextView tvCo2Value;

  @NonNull
  public final TextView tvCurrentPowerzoneDescription;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvGreenEnergyDescription;

  @NonNull
  public final TextView tvGreenEnergyDimension;

  @NonNull
  public final TextView tvGreenEnergyValue;

  @NonNull
  public final TextView tvNextPowerzoneDescription;

  @NonNull
  public final TextView tvNextPowerzoneTime;

  @NonNull
  public final TextView tvTimeLeftUntilNextPowerzone;

  @NonNull
  public final View vCurrentPowerzoneBackground;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vNextPowerzoneBackground;

  /**
   * The single bindable value, written through setModel and read back unchanged by getModel.
   */
  @Bindable
  protected DashboardWidgetItem.CarbonEmissions mModel;

  /**
   * Stores the views in parameter order, which matches the field order; many parameters share the
   * TextView or View type, so swapping two arguments would compile yet attach the wrong view to a
   * field.
   */
  public ViewPowerzonesWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierPowerZonesContainer, ConstraintLayout clCo2Now, ConstraintLayout clGreenEnergy,
      DefaultLoader cvLoader, Flow flowCo2AndGreenEnergy, ImageView ivCo2Cloud, ImageView ivWind,
      ProgressBar pbTimer, Space spaceBelowHeader, TextView tvCo2Description, TextView tvCo2Dimension,
      TextView tvCo2Header, TextView tvCo2Value, TextView tvCurrentPowerzoneDescription,
      TextView tvCurrentTime, TextView tvGreenEnergyDescription, TextView tvGreenEnergyDimension,
      TextView tvGreenEnergyValue, TextView tvNextPowerzoneDescription, TextView tvNextPowerzoneTime,
      TextView tvTimeLeftUntilNextPowerzone, View vCurrentPowerzoneBackground, View vDivider,
      View vNextPowerzoneBackground) {
    // ViewDataBinding keeps the component and root and reserves _localFieldCount slots for
    // observable fields it may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPowerZonesContainer = barrierPowerZonesContainer;
    this.clCo2Now = clCo2Now;
    this.clGreenEnergy = clGreenEnergy;
    this.cvLoader = cvLoader;
    this.flowCo2AndGreenEnergy = flowCo2AndGreenEnergy;
    this.ivCo2Cloud = ivCo2Cloud;
    this.ivWind = ivWind;
    this.pbTimer = pbTimer;
    this.spaceBelowHeader = spaceBelowHeader;
    this.tvCo2Description = tvCo2Description;
    this.tvCo2Dimension = tvCo2Dimension;
    this.tvCo2Header = tvCo2Header;
    this.tvCo2Value = tvCo2Value;
    this.tvCurrentPowerzoneDescription = tvCurrentPowerzoneDescription;
    this.tvCurrentTime = tvCurrentTime;
    this.tvGreenEnergyDescription = tvGreenEnergyDescription;
    this.tvGreenEnergyDimension = tvGreenEnergyDimension;
    this.tvGreenEnergyValue = tvGreenEnergyValue;
    this.tvNextPowerzoneDescription = tvNextPowerzoneDescription;
    this.tvNextPowerzoneTime = tvNextPowerzoneTime;
    this.tvTimeLeftUntilNextPowerzone = tvTimeLeftUntilNextPowerzone;
    this.vCurrentPowerzoneBackground = vCurrentPowerzoneBackground;
    this.vDivider = vDivider;
    this.vNextPowerzoneBackground = vNextPowerzoneBackground;
  }

  @NonNull
  public static ViewPowerzonesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance: this uses the default component, and the overload it calls
    // passes a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPowerzonesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view; attachToRoot true also adds
    // the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPowerzonesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, so all of them yield
    // R.layout.view_powerzones_widget.
    return ViewDataBinding.<ViewPowerzonesWidgetBinding>inflateInternal(inflater, R.layout.view_powerzones_widget, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPowerzonesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPowerzonesWidgetBinding>inflateInternal(inflater, R.layout.view_powerzones_widget, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_powerzones_widget, using the default component; the
   * cast in the next overload assumes that layout.
   */
  public static ViewPowerzonesWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPowerzonesWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPowerzonesWidgetBinding)bind(component, view, R.layout.view_powerzones_widget);
  }

  @Nullable
  public DashboardWidgetItem.CarbonEmissions getModel() {
    return mModel;
  }

  /**
   * Abstract; the subclass defines how the model reaches the views and when they refresh.
   */
  public abstract void setModel(@Nullable DashboardWidgetItem.CarbonEmissions model);
}
