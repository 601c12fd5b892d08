/*
 * Declares the abstract binding for the list decoration layout. It holds three text views found in
 * the inflated layout and three bindable values, and leaves the setters to a subclass; the
 * subclass shown here marks the matching dirty flag and schedules a rebind. Every static bind and
 * inflate method ends in one of the two deprecated overloads, which pass the layout id to the base
 * class and cast its result to this type.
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

import com.norriria.watts.R;
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit;

/**
 * Binding for the item_manual_meters_list_decoration layout. It exposes the header and total-usage
 * text views and the consumption label, and its consumption, showTotalConsumption and
 * hideConsumption variables.
 */
public abstract class ItemManualMetersListDecorationBinding extends ViewDataBinding {
  @NonNull
  public final TextView consumptionLabel;

  @NonNull
  public final TextView tvMetersHeader;

  @NonNull
  public final TextView tvTotalUsage;

  /**
   * The subclass passes each view it has already looked up in the layout. The local field count is
   * the number of observed fields, which the implementation shown sets to zero.
   */
  public ItemManualMetersListDecorationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView consumptionLabel, TextView tvMetersHeader,
      TextView tvTotalUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumptionLabel = consumptionLabel;
    this.tvMetersHeader = tvMetersHeader;
    this.tvTotalUsage = tvTotalUsage;
  }

  /**
   * Only the subclass setter writes this field and only the getter reads it, so the getter returns
   * null until a consumption has been set.
   */
  @Bindable
  protected MeasuredUnit mConsumption;

  @Bindable
  protected Boolean mShowTotalConsumption;

  @Bindable
  protected Boolean mHideConsumption;

  /**
   * Callers must go through the setter: in the implementation shown it sets the dirty bit that
   * makes the total usage text rebind, which assigning the field alone would not do.
   */
  public abstract void setConsumption(@Nullable MeasuredUnit consumption);

  @Nullable
  public MeasuredUnit getConsumption() {
    return mConsumption;
  }

  public abstract void setShowTotalConsumption(@Nullable Boolean showTotalConsumption);

  @Nullable
  public Boolean getShowTotalConsumption() {
    return mShowTotalConsumption;
  }

  public abstract void setHideConsumption(@Nullable Boolean hideConsumption);

  @Nullable
  public Boolean getHideConsumption() {
    return mHideConsumption;
  }

  @NonNull
  public static ItemManualMetersListDecorationBinding bind(@NonNull View view) {
    // Passes the default binding component from DataBindingUtil to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemManualMetersListDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManualMetersListDecorationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the result is
    // cast to this type.
    return (ItemManualMetersListDecorationBinding)bind(component, view, R.layout.item_manual_meters_list_decoration);
  }

  @Deprecated
  @NonNull
  public static ItemManualMetersListDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemManualMetersListDecorationBinding)inflateInternal(inflater, R.layout.item_manual_meters_list_decoration, root, attachToRoot, component);
  }

  /**
   * The overload below passes a null root and attachToRoot false, so no parent layout params are
   * applied and the caller must add the returned root to a view tree.
   */
  @NonNull
  public static ItemManualMetersListDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManualMetersListDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemManualMetersListDecorationBinding)inflateInternal(inflater, R.layout.item_manual_meters_list_decoration, null, false, component);
  }
}
