/*
 * Declares the three bindable variables of the electricity device list item (a device, a list item
 * mediator and a location provider) and the static factories that inflate or bind its layout.
 * Setters are abstract so a subclass can mark its dirty bits and rebind. Getters return the
 * protected fields, which stay null until a setter runs. Factories without a component use
 * DataBindingUtil's default.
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

public abstract class ViewItemDeviceElectricityBinding extends ViewDataBinding {
  @Bindable
  protected OnboardingDevice mDevice;

  @Bindable
  protected DevicesListAdapter.ListItemMediator mListItemMediator;

  @Bindable
  protected DevicesListAdapter.LocationProvider mLocationProvider;

  /**
   * No view references are passed in here; only the base class state is set up.
   */
  public ViewItemDeviceElectricityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewItemDeviceElectricityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemDeviceElectricityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract so the subclass decides which dirty bit to raise and when to rebind.
   */
  public abstract void setDevice(@Nullable OnboardingDevice device);

  @Nullable
  public OnboardingDevice getDevice() {
    // Returns whatever was last set, or null before any setter call.
    return mDevice;
  }

  public abstract void setListItemMediator(@Nullable DevicesListAdapter.ListItemMediator listItemMediator);

  @Nullable
  public DevicesListAdapter.ListItemMediator getListItemMediator() {
    return mListItemMediator;
  }

  public abstract void setLocationProvider(@Nullable DevicesListAdapter.LocationProvider locationProvider);

  @Nullable
  public DevicesListAdapter.LocationProvider getLocationProvider() {
    return mLocationProvider;
  }

  @Deprecated
  public static ViewItemDeviceElectricityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes this layout id maps to this binding type.
    return (ViewItemDeviceElectricityBinding)bind(component, view, R.layout.view_item_device_electricity);
  }

  @Deprecated
  @NonNull
  public static ViewItemDeviceElectricityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemDeviceElectricityBinding)inflateInternal(inflater, R.layout.view_item_device_electricity, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDeviceElectricityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemDeviceElectricityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemDeviceElectricityBinding)inflateInternal(inflater, R.layout.view_item_device_electricity, null, false, component);
  }
}
