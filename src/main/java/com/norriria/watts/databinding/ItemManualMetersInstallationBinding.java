/*
 * Declares the binding for a manually read meter card, exposing its amount views, labels, icons,
 * progress bar, layout helpers and click box as final fields assigned once in the constructor.
 * Four bindable slots hold the data it displays: a background drawable, an icon value, the list
 * item model and the list's view model, each with a getter here and an abstract setter the
 * implementation fills in. The static inflate and bind factories delegate to ViewDataBinding with
 * one fixed layout resource id, inserting DataBindingUtil's default component when none is given.
 */
package com.norriria.watts.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.customviews.amountview.AmountView;
import com.norriria.watts.feature.meter.presentation.meters.MetersListItem;
import com.norriria.watts.feature.meter.presentation.meters.MetersListViewModel;

public abstract class ItemManualMetersInstallationBinding extends ViewDataBinding {
  @NonNull
  public final AmountView avConsumption;

  @NonNull
  public final AmountView avLatestReading;

  @NonNull
  public final AmountView avPreviousConsumption;

  @NonNull
  public final Barrier barrierFirstLineAmounts;

  @NonNull
  public final Barrier barrierFirstLineLabels;

  @NonNull
  public final Space chin;

  @NonNull
  public final FrameLayout containerLatestReading;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSettingsIcon;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvConsumptionLabel;

  @NonNull
  public final TextView tvLatestReadingLabel;

  @NonNull
  public final TextView tvMeterName;

  @NonNull
  public final TextView tvPreviousConsumptionLabel;

  @NonNull
  public final TextView tvUpdateDate;

  @NonNull
  public final TextView tvUpdateDateLabel;

  @NonNull
  public final View vNameSeparator;

  @NonNull
  public final View vSettingsClickBox;

  /**
   * Card background; the implementation applies it to the root view when it changes.
   */
  @Bindable
  protected Drawable mBackground;

  /**
   * Icon value handed to the project's image adapter for ivIcon; null is passed through as is.
   */
  @Bindable
  protected Integer mIcon;

  /**
   * Row data that supplies the meter name, the edit permission and the update-date text.
   */
  @Bindable
  protected MetersListItem mModel;

  /**
   * Shared list view model; its isCurrentPeriod LiveData picks the previous-consumption label
   * text.
   */
  @Bindable
  protected MetersListViewModel mViewModel;

  /**
   * Every view argument is stored unchanged; the parameter order must match the order in which the
   * implementation passes views from its bindings array.
   */
  public ItemManualMetersInstallationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmountView avConsumption, AmountView avLatestReading,
      AmountView avPreviousConsumption, Barrier barrierFirstLineAmounts,
      Barrier barrierFirstLineLabels, Space chin, FrameLayout containerLatestReading,
      ImageView ivIcon, ImageView ivSettingsIcon, ProgressBar pbLoading, Space space,
      TextView tvConsumptionLabel, TextView tvLatestReadingLabel, TextView tvMeterName,
      TextView tvPreviousConsumptionLabel, TextView tvUpdateDate, TextView tvUpdateDateLabel,
      View vNameSeparator, View vSettingsClickBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avConsumption = avConsumption;
    this.avLatestReading = avLatestReading;
    this.avPreviousConsumption = avPreviousConsumption;
    this.barrierFirstLineAmounts = barrierFirstLineAmounts;
    this.barrierFirstLineLabels = barrierFirstLineLabels;
    this.chin = chin;
    this.containerLatestReading = containerLatestReading;
    this.ivIcon = ivIcon;
    this.ivSettingsIcon = ivSettingsIcon;
    this.pbLoading = pbLoading;
    this.space = space;
    this.tvConsumptionLabel = tvConsumptionLabel;
    this.tvLatestReadingLabel = tvLatestReadingLabel;
    this.tvMeterName = tvMeterName;
    this.tvPreviousConsumptionLabel = tvPreviousConsumptionLabel;
    this.tvUpdateDate = tvUpdateDate;
    this.tvUpdateDateLabel = tvUpdateDateLabel;
    this.vNameSeparator = vNameSeparator;
    this.vSettingsClickBox = vSettingsClickBox;
  }

  public abstract void setBackground(@Nullable Drawable background);

  @Nullable
  public Drawable getBackground() {
    return mBackground;
  }

  /**
   * Boxed, so null is allowed and reaches the image adapter as null.
   */
  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setModel(@Nullable MetersListItem model);

  @Nullable
  public MetersListItem getModel() {
    return mModel;
  }

  /**
   * Setting the view model makes the implementation re-read isCurrentPeriod and observe the new
   * LiveData.
   */
  public abstract void setViewModel(@Nullable MetersListViewModel viewModel);

  @Nullable
  public MetersListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemManualMetersInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; the parent only supplies layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemManualMetersInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManualMetersInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated card is detached and carries no parent layout params.
    return ViewDataBinding.<ItemManualMetersInstallationBinding>inflateInternal(inflater, 2131558561, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemManualMetersInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManualMetersInstallationBinding>inflateInternal(inflater, 2131558561, root, attachToRoot, component);
  }

  /**
   * Uses the default component, the same as the inflate overloads.
   */
  public static ItemManualMetersInstallationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManualMetersInstallationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's lookup result for this layout id to this card's binding type.
    return (ItemManualMetersInstallationBinding)bind(component, view, 2131558561);
  }
}
