/*
 * Typed handle for one energy-bill row exposing its date, amount and status texts, a divider and
 * the see-bill text. The layout binds no variables, so callers fill these views directly after
 * getting the handle through inflate or bind. Overloads without a component use the default
 * binding component and resolve to the item_energy_bill layout id.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

/**
 * Binding for item_energy_bill: date, amount, status and the link to the bill's PDF; the adapter sets them all.
 */
public abstract class ItemEnergyBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillStatus;

  /**
   * Typed as a plain View because it is only a separator and carries no text.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvSeeBill;

  /**
   * The views arrive in the order of the implementation's mapped slots 1 to 5.
   */
  public ItemEnergyBillBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBillDate, TextView tvBillAmount, TextView tvBillStatus, View divider, TextView tvSeeBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBillDate = tvBillDate;
    this.tvBillAmount = tvBillAmount;
    this.tvBillStatus = tvBillStatus;
    this.divider = divider;
    this.tvSeeBill = tvSeeBill;
  }

  @NonNull
  public static ItemEnergyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEnergyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout parameters are not applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEnergyBillBinding bind(@NonNull View view) {
    // The view must have been inflated from item_energy_bill; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEnergyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEnergyBillBinding>inflateInternal(inflater, R.layout.item_energy_bill, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEnergyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEnergyBillBinding>inflateInternal(inflater, R.layout.item_energy_bill, null, false, component);
  }

  @Deprecated
  public static ItemEnergyBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEnergyBillBinding)bind(component, view, R.layout.item_energy_bill);
  }
}
