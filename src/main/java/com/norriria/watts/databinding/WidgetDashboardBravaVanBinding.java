/*
 * Holds typed references to the views of the widget_dashboard_heating_utilisation layout, a card
 * with a gradient seek bar scale, plus a bindable DashboardWidgetItem.BravaVan model. Callers get
 * an instance only through the static inflate or bind methods, all of which end in inflateInternal
 * or bind with that layout id. The concrete subclass they return pushes the model into the views.
 * The model reaches the views only through setModel, which the subclass implements; getModel just
 * reads the field that setModel writes.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.R;
import com.norriria.watts.customviews.UnmodifiableGradientSeekBar;
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem;

public abstract class WidgetDashboardBravaVanBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierScaleRanges;

  @NonNull
  public final ImageView ivCold;

  @NonNull
  public final ImageView ivBravaVanWidgetInfo;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final MaterialCardView mcvBravaVan;

  @NonNull
  public final UnmodifiableGradientSeekBar pbScale;

  @NonNull
  public final TextView tvCold;

  @NonNull
  public final TextView tvBravaVanHeader;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNeutral;

  /**
   * Last model passed to setModel; null until one is set, and a null model binds the scale with
   * progress 0.
   */
  @Bindable
  protected DashboardWidgetItem.BravaVan mModel;

  /**
   * Stores views that were already located in the inflated hierarchy. The view parameters must
   * arrive in the order the subclass casts them from its bindings array; swapping two arguments of
   * the same type, such as the TextViews, would not fail at runtime.
   */
  public WidgetDashboardBravaVanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierScaleRanges, ImageView ivCold,
      ImageView ivBravaVanWidgetInfo, ImageView ivHot,
      MaterialCardView mcvBravaVan, UnmodifiableGradientSeekBar pbScale, TextView tvCold,
      TextView tvBravaVanHeader, TextView tvHot, TextView tvNeutral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierScaleRanges = barrierScaleRanges;
    this.ivCold = ivCold;
    this.ivBravaVanWidgetInfo = ivBravaVanWidgetInfo;
    this.ivHot = ivHot;
    this.mcvBravaVan = mcvBravaVan;
    this.pbScale = pbScale;
    this.tvCold = tvCold;
    this.tvBravaVanHeader = tvBravaVanHeader;
    this.tvHot = tvHot;
    this.tvNeutral = tvNeutral;
  }

  public abstract void setModel(@Nullable DashboardWidgetItem.BravaVan model);

  @Nullable
  public DashboardWidgetItem.BravaVan getModel() {
    return mModel;
  }

  /**
   * These overloads supply DataBindingUtil's default component and delegate to the deprecated
   * variants below, so callers never have to pass a component themselves.
   */
  @NonNull
  public static WidgetDashboardBravaVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetDashboardBravaVanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetDashboardBravaVanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardBravaVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetDashboardBravaVanBinding>inflateInternal(inflater, R.layout.widget_dashboard_heating_utilisation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardBravaVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<WidgetDashboardBravaVanBinding>inflateInternal(inflater, R.layout.widget_dashboard_heating_utilisation, null, false, component);
  }

  @Deprecated
  public static WidgetDashboardBravaVanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view hierarchy of this layout that is already inflated, instead of inflating a new
    // one.
    return (WidgetDashboardBravaVanBinding)bind(component, view, R.layout.widget_dashboard_heating_utilisation);
  }
}
