/*
 * Holds typed references to the vertically packed automatic-device item's views and the static
 * factories that inflate or bind that layout. Each view arrives once through the subclass
 * constructor and stays in a final field. Overloads that take no component use DataBindingUtil's
 * default one. Every path ends in the base class's bind or inflateInternal with this layout's
 * resource id, followed by a cast to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

public abstract class ViewItemAutomaticDeviceLayoutverticallypackedBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierLeftColumn;

  @NonNull
  public final ImageView ivDeviceTypeBackground;

  @NonNull
  public final ImageView ivDeviceTypeForeground;

  @NonNull
  public final ImageView ivDeviceTypeShadow;

  @NonNull
  public final TextView tvConsumptionExplanation;

  @NonNull
  public final TextView tvConsumptionTarget;

  @NonNull
  public final TextView tvDeviceType;

  /**
   * Binding of an included layout, not a plain view; the subclass forwards invalidation, the
   * lifecycle owner and rebinds to it.
   */
  @NonNull
  public final ViewWeekdaysStatusForAutomaticDeviceLayoutverticallypackedBinding viewSevenWeekDaysOverview;

  /**
   * _localFieldCount sizes the base class's table of observed fields; every view is stored exactly
   * as passed.
   */
  public ViewItemAutomaticDeviceLayoutverticallypackedBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Barrier barrierLeftColumn, ImageView ivDeviceTypeBackground,
      ImageView ivDeviceTypeForeground, ImageView ivDeviceTypeShadow,
      TextView tvConsumptionExplanation, TextView tvConsumptionTarget, TextView tvDeviceType,
      ViewWeekdaysStatusForAutomaticDeviceLayoutverticallypackedBinding viewSevenWeekDaysOverview
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLeftColumn = barrierLeftColumn;
    this.ivDeviceTypeBackground = ivDeviceTypeBackground;
    this.ivDeviceTypeForeground = ivDeviceTypeForeground;
    this.ivDeviceTypeShadow = ivDeviceTypeShadow;
    this.tvConsumptionExplanation = tvConsumptionExplanation;
    this.tvConsumptionTarget = tvConsumptionTarget;
    this.tvDeviceType = tvDeviceType;
    this.viewSevenWeekDaysOverview = viewSevenWeekDaysOverview;
  }

  /**
   * Binds a view tree already inflated from this layout, with the default component.
   */
  public static ViewItemAutomaticDeviceLayoutverticallypackedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAutomaticDeviceLayoutverticallypackedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only lets root, which may be null,
    // supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAutomaticDeviceLayoutverticallypackedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id producing this binding type; the component travels through
    // as an Object.
    return (ViewItemAutomaticDeviceLayoutverticallypackedBinding)bind(component, view, R.layout.view_item_automatic_device_layoutverticallypacked);
  }

  @Deprecated
  @NonNull
  public static ViewItemAutomaticDeviceLayoutverticallypackedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewItemAutomaticDeviceLayoutverticallypackedBinding)inflateInternal(inflater, R.layout.view_item_automatic_device_layoutverticallypacked, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemAutomaticDeviceLayoutverticallypackedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAutomaticDeviceLayoutverticallypackedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewItemAutomaticDeviceLayoutverticallypackedBinding)inflateInternal(inflater, R.layout.view_item_automatic_device_layoutverticallypacked, null, false, component);
  }
}
