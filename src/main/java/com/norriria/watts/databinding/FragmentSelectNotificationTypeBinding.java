/*
 * Declares the typed binding for the notification-type selection layout. It holds one included
 * item binding per notification rule and offers static bind and inflate entry points. Every entry
 * point ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_select_notification_type. The overloads that take no component first fetch
 * DataBindingUtil.getDefaultComponent(), so callers get the same binding type whichever overload
 * they use.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

public abstract class FragmentSelectNotificationTypeBinding extends ViewDataBinding {
  @NonNull
  public final ViewItemNotifcationTypeBinding wBurstWater;

  @NonNull
  public final ViewItemNotifcationTypeBinding wDayConsumption;

  @NonNull
  public final ViewItemNotifcationTypeBinding wLeakageWater;

  @NonNull
  public final ViewItemNotifcationTypeBinding wQuarterlyConsumption;

  @NonNull
  public final ViewItemNotifcationTypeBinding wStatusChangeGreenYellow;

  @NonNull
  public final ViewItemNotifcationTypeBinding wStatusChangeYellowRed;

  /**
   * Receives item bindings that a subclass has already created. _localFieldCount tells
   * ViewDataBinding how many observable local fields to track;
   * FragmentSelectNotificationTypeBindingImpl passes six.
   */
  public FragmentSelectNotificationTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewItemNotifcationTypeBinding wBurstWater,
      ViewItemNotifcationTypeBinding wDayConsumption, ViewItemNotifcationTypeBinding wLeakageWater,
      ViewItemNotifcationTypeBinding wQuarterlyConsumption,
      ViewItemNotifcationTypeBinding wStatusChangeGreenYellow,
      ViewItemNotifcationTypeBinding wStatusChangeYellowRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wBurstWater = wBurstWater;
    this.wDayConsumption = wDayConsumption;
    this.wLeakageWater = wLeakageWater;
    this.wQuarterlyConsumption = wQuarterlyConsumption;
    this.wStatusChangeGreenYellow = wStatusChangeGreenYellow;
    this.wStatusChangeYellowRed = wStatusChangeYellowRed;
  }

  public static FragmentSelectNotificationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectNotificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectNotificationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and any
    // layout parameters it declares are not applied against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectNotificationTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast relies on the binding created for fragment_select_notification_type being a
    // subclass of this type, such as FragmentSelectNotificationTypeBindingImpl. The component may
    // be null.
    return (FragmentSelectNotificationTypeBinding)bind(component, view, R.layout.fragment_select_notification_type);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectNotificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and it may also be null.
    return (FragmentSelectNotificationTypeBinding)inflateInternal(inflater, R.layout.fragment_select_notification_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectNotificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSelectNotificationTypeBinding)inflateInternal(inflater, R.layout.fragment_select_notification_type, null, false, component);
  }
}
