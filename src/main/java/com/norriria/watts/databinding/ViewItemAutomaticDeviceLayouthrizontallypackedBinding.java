/*
 * Holds typed references to the automatic-device item's views, laid out horizontally packed, and
 * the static factories that inflate or bind that layout. The subclass constructor hands each view
 * in once, and it stays in a final field. Overloads without a component use DataBindingUtil's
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

public abstract class ViewItemAutomaticDeviceLayouthrizontallypackedBinding extends ViewDataBinding {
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
   * Binding of an included layout rather than a plain view; the subclass passes invalidation, the
   * lifecycle owner and rebinds on to it.
   */
  @NonNull
  public final ViewWeekdaysStatusForAutomaticDeviceLayouthorizontallypackedBinding viewSevenWeekDaysOverview;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the views are stored as
   * given.
   */
  public ViewItemAutomaticDeviceLayouthrizontallypackedBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Barrier barrierLeftColumn, ImageView ivDeviceTypeBackground,
      ImageView ivDeviceTypeForeground, ImageView ivDeviceTypeShadow,
      TextView tvConsumptionExplanation, TextView tvConsumptionTarget, TextView tvDeviceType,
      ViewWeekdaysStatusForAutomaticDeviceLayouthorizontallypackedBinding viewSevenWeekDaysOverview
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
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static ViewItemAutomaticDeviceLayouthrizontallypackedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAutomaticDeviceLayouthrizontallypackedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root can still supply
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAutomaticDeviceLayouthrizontallypackedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes this layout id yields this binding type; the component is passed through as
    // a plain Object.
    return (ViewItemAutomaticDeviceLayouthrizontallypackedBinding)bind(component, view, R.layout.view_item_automatic_device_layouthrizontallypacked);
  }

  @Deprecated
  @NonNull
  public static ViewItemAutomaticDeviceLayouthrizontallypackedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewItemAutomaticDeviceLayouthrizontallypackedBinding)inflateInternal(inflater, R.layout.view_item_automatic_device_layouthrizontallypacked, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemAutomaticDeviceLayouthrizontallypackedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAutomaticDeviceLayouthrizontallypackedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewItemAutomaticDeviceLayouthrizontallypackedBinding)inflateInternal(inflater, R.layout.view_item_automatic_device_layouthrizontallypacked, null, false, component);
  }
}
