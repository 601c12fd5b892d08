/*
 * Holds view references and a bindable DashboardWidgetItem.NortaVel model for a card built from
 * the widget_dashboard_electricity_prices layout. The card has a price amount view, a three-grade
 * status diagram, a header and an info icon. Instances come only from the static inflate and bind
 * methods, which all end in inflateInternal or bind with that layout id. The subclass behind them
 * writes the model's current price into tvElectricityPriceValue once setModel has been called. The
 * other views are exposed so callers can fill or configure them directly.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.norriria.watts.customviews.ThreeGradeConsumptionStatusDiagram;
import com.norriria.watts.customviews.amountview.ExplicitAmountView;
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem;

public abstract class WidgetDashboardNortaVelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ThreeGradeConsumptionStatusDiagram gdNortaVelUpcomingHours;

  @NonNull
  public final ImageView ivNortaVelWidgetInfo;

  @NonNull
  public final LinearLayout llContainerNortaVelUpcomingHours;

  @NonNull
  public final ExplicitAmountView tvElectricityPriceValue;

  @NonNull
  public final TextView tvNortaVelHeader;

  @NonNull
  public final TextView tvPriceRightNow;

  /**
   * Written by setModel and read back by getModel. It is null until a model is set, and while it
   * is null the price amount and status drawable are bound to null.
   */
  @Bindable
  protected DashboardWidgetItem.NortaVel mModel;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array.
   * Swapping the two TextView arguments would not fail at runtime.
   */
  public WidgetDashboardNortaVelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent,
      ThreeGradeConsumptionStatusDiagram gdNortaVelUpcomingHours,
      ImageView ivNortaVelWidgetInfo, LinearLayout llContainerNortaVelUpcomingHours,
      ExplicitAmountView tvElectricityPriceValue, TextView tvNortaVelHeader,
      TextView tvPriceRightNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.gdNortaVelUpcomingHours = gdNortaVelUpcomingHours;
    this.ivNortaVelWidgetInfo = ivNortaVelWidgetInfo;
    this.llContainerNortaVelUpcomingHours = llContainerNortaVelUpcomingHours;
    this.tvElectricityPriceValue = tvElectricityPriceValue;
    this.tvNortaVelHeader = tvNortaVelHeader;
    this.tvPriceRightNow = tvPriceRightNow;
  }

  public abstract void setModel(@Nullable DashboardWidgetItem.NortaVel model);

  @Nullable
  public DashboardWidgetItem.NortaVel getModel() {
    return mModel;
  }

  /**
   * The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
   * deprecated ones.
   */
  @NonNull
  public static WidgetDashboardNortaVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetDashboardNortaVelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetDashboardNortaVelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardNortaVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetDashboardNortaVelBinding>inflateInternal(inflater, R.layout.widget_dashboard_electricity_prices, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardNortaVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<WidgetDashboardNortaVelBinding>inflateInternal(inflater, R.layout.widget_dashboard_electricity_prices, null, false, component);
  }

  @Deprecated
  public static WidgetDashboardNortaVelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return (WidgetDashboardNortaVelBinding)bind(component, view, R.layout.widget_dashboard_electricity_prices);
  }
}
