/*
 * Holds the two views of the consumption target indicator layout and one bindable
 * ConsumptionStatus input, with factories that inflate that layout or bind an existing view.
 * setConsumptionStatus is implemented by the subclass, which stores the status and schedules a
 * rebind that updates the indicator image; getConsumptionStatus reads the stored field back. The
 * day indicator text view has no binding expression, so callers set it directly.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.core.consumption.ConsumptionStatus;

public abstract class ViewConsumptionTargetIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConsumptionTargetIndicator;

  @NonNull
  public final TextView tvDayIndicator;

  /**
   * Written by setConsumptionStatus; null is handed on to the image adapter unchanged.
   */
  @Bindable
  protected ConsumptionStatus mConsumptionStatus;

  public ViewConsumptionTargetIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivConsumptionTargetIndicator, TextView tvDayIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConsumptionTargetIndicator = ivConsumptionTargetIndicator;
    this.tvDayIndicator = tvDayIndicator;
  }

  public static ViewConsumptionTargetIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConsumptionTargetIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same fixed integer as every inflate overload.
    return (ViewConsumptionTargetIndicatorBinding)bind(component, view, 2131558661);
  }

  @NonNull
  public static ViewConsumptionTargetIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewConsumptionTargetIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConsumptionTargetIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewConsumptionTargetIndicatorBinding)inflateInternal(inflater, 2131558661, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewConsumptionTargetIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewConsumptionTargetIndicatorBinding)inflateInternal(inflater, 2131558661, null, false, component);
  }

  /**
   * Setting the status flags a rebind; the image changes on the next binding pass, not inside this
   * call.
   */
  public abstract void setConsumptionStatus(@Nullable ConsumptionStatus consumptionStatus);

  @Nullable
  public ConsumptionStatus getConsumptionStatus() {
    return mConsumptionStatus;
  }
}
