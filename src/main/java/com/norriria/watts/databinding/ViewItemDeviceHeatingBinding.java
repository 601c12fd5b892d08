/*
 * Declares the typed access for the heating device row: three bindable variables with getters,
 * abstract setters implemented by the subclass, and static inflate and bind factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.view_item_device_heating.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice;
import com.norriria.watts.feature.meter.presentation.addmeter.DevicesListAdapter;

/**
 * An Android data binding generated abstract class. This class can be used for statically typed
 * access to variable values and view IDs in R.layout.view_item_device_heating.
 */
public abstract class ViewItemDeviceHeatingBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Read by getDevice. Written only through the subclass's setDevice, which also marks it dirty.
   */
  @Bindable
  protected OnboardingDevice mDevice;

  @Bindable
  protected DevicesListAdapter.ListItemMediator mListItemMediator;

  @Bindable
  protected DevicesListAdapter.LocationProvider mLocationProvider;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the heating
   * implementation passes 0.
   */
  public ViewItemDeviceHeatingBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind when it stores the
   * value.
   */
  public abstract void setDevice(@Nullable final OnboardingDevice Device);

  @Nullable
  public OnboardingDevice getDevice() {
    return this.mDevice;
  }

  /**
   * Null is accepted. The implementation then binds the row with availability and selection both
   * false, and clicks are ignored.
   */
  public abstract void setListItemMediator(
      @Nullable final DevicesListAdapter.ListItemMediator ListItemMediator);

  @Nullable
  public DevicesListAdapter.ListItemMediator getListItemMediator() {
    return this.mListItemMediator;
  }

  public abstract void setLocationProvider(
      @Nullable final DevicesListAdapter.LocationProvider LocationProvider);

  @Nullable
  public DevicesListAdapter.LocationProvider getLocationProvider() {
    return this.mLocationProvider;
  }

  @NonNull
  public static ViewItemDeviceHeatingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemDeviceHeatingBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceHeatingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_device_heating, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceHeatingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // With attachToRoot true, the inflated root is added to the given parent during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_device_heating, root, attachToRoot, bindingComponent);
  }

  public static ViewItemDeviceHeatingBinding bind(@NonNull final View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDeviceHeatingBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (ViewItemDeviceHeatingBinding)bind(bindingComponent, view, R.layout.view_item_device_heating);
  }
}
