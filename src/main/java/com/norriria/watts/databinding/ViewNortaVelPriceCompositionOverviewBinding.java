/*
 * Holds typed references to the views of the view_electricity_prices_price_composition_overview
 * layout: a MaterialCardView, a header text, two separator views, and three nested
 * ViewNortaVelPriceCompositionItemBinding objects for electricity, taxes and transport. It also
 * carries one bindable NortaVelDailyGraphViewModel whose setter is abstract.
 * ViewNortaVelPriceCompositionOverviewBindingImpl implements that setter and fills the three item
 * bindings from the view model. The inflate and bind overloads mirror each other, and the short
 * forms supply DataBindingUtil's default component.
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
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily.NortaVelDailyGraphViewModel;

public abstract class ViewNortaVelPriceCompositionOverviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcwProduction;

  @NonNull
  public final TextView tvPriceCompositionHeader;

  @NonNull
  public final View vSeparatorAfterWElectricity;

  @NonNull
  public final View vSeparatorAfterWTransport;

  /**
   * Each item is a binding of its own for an included layout, so values set on it reach the screen
   * only when that item binding executes.
   */
  @NonNull
  public final ViewNortaVelPriceCompositionItemBinding wElectricity;

  @NonNull
  public final ViewNortaVelPriceCompositionItemBinding wTaxes;

  @NonNull
  public final ViewNortaVelPriceCompositionItemBinding wTransport;

  /**
   * Written by the implementation's setViewModel, and read back both by getViewModel and during
   * each binding pass.
   */
  @Bindable
  protected NortaVelDailyGraphViewModel mViewModel;

  public ViewNortaVelPriceCompositionOverviewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView mcwProduction,
      TextView tvPriceCompositionHeader, View vSeparatorAfterWElectricity,
      View vSeparatorAfterWTransport,
      ViewNortaVelPriceCompositionItemBinding wElectricity,
      ViewNortaVelPriceCompositionItemBinding wTaxes,
      ViewNortaVelPriceCompositionItemBinding wTransport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcwProduction = mcwProduction;
    this.tvPriceCompositionHeader = tvPriceCompositionHeader;
    this.vSeparatorAfterWElectricity = vSeparatorAfterWElectricity;
    this.vSeparatorAfterWTransport = vSeparatorAfterWTransport;
    this.wElectricity = wElectricity;
    this.wTaxes = wTaxes;
    this.wTransport = wTransport;
  }

  public abstract void setViewModel(@Nullable NortaVelDailyGraphViewModel viewModel);

  @Nullable
  public NortaVelDailyGraphViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewNortaVelPriceCompositionOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNortaVelPriceCompositionOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNortaVelPriceCompositionOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates view_electricity_prices_price_composition_overview, whose name differs from this
    // class's; the three item bindings are created in the same inflation.
    return ViewDataBinding.<ViewNortaVelPriceCompositionOverviewBinding>inflateInternal(inflater, R.layout.view_electricity_prices_price_composition_overview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNortaVelPriceCompositionOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view stays detached until the caller adds
    // it somewhere.
    return ViewDataBinding.<ViewNortaVelPriceCompositionOverviewBinding>inflateInternal(inflater, R.layout.view_electricity_prices_price_composition_overview, null, false, component);
  }

  public static ViewNortaVelPriceCompositionOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNortaVelPriceCompositionOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the price composition overview layout.
    return (ViewNortaVelPriceCompositionOverviewBinding)bind(component, view, R.layout.view_electricity_prices_price_composition_overview);
  }
}
