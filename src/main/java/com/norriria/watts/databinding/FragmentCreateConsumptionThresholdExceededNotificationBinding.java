/*
 * Holds typed references to the views of the consumption-threshold notification form, together
 * with the bindable CreateConsumptionThresholdExceededNotificationViewModel. The views are the
 * device and location selectors, the threshold input layout and its edit text, and three header
 * text views. The constructor takes views already resolved by a subclass and passes the binding
 * component, root and local field count to ViewDataBinding. Static inflate and bind overloads
 * target one layout resource, and those without a component use DataBindingUtil's default. Every
 * returned instance comes through ViewDataBinding's inflateInternal or bind.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.norriria.watts.component.numberinputlayout.DecimalNumberInputLayoutWithValidation;
import com.norriria.watts.feature.notification.presentation.components.DeviceSelect;
import com.norriria.watts.feature.notification.presentation.components.LocationSelect;
import com.norriria.watts.feature.notification.presentation.createnotification.thresholdexceeded.CreateConsumptionThresholdExceededNotificationViewModel;

public abstract class FragmentCreateConsumptionThresholdExceededNotificationBinding extends ViewDataBinding {
  @NonNull
  public final DeviceSelect deviceSelect;

  @NonNull
  public final TextInputEditText etConsumptionExceededValue;

  @NonNull
  public final LocationSelect locationSelect;

  @NonNull
  public final DecimalNumberInputLayoutWithValidation tilConsumptionExceededValue;

  @NonNull
  public final TextView tvHeaderSelectDevice;

  @NonNull
  public final AppCompatTextView tvHeaderSelectLocation;

  @NonNull
  public final TextView tvSelectThreshold;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected CreateConsumptionThresholdExceededNotificationViewModel mViewModel;

  public FragmentCreateConsumptionThresholdExceededNotificationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, DeviceSelect deviceSelect,
      TextInputEditText etConsumptionExceededValue, LocationSelect locationSelect,
      DecimalNumberInputLayoutWithValidation tilConsumptionExceededValue,
      TextView tvHeaderSelectDevice, AppCompatTextView tvHeaderSelectLocation,
      TextView tvSelectThreshold) {
    // _localFieldCount sizes the base class's table of observed fields, which the subclass
    // decides.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSelect = deviceSelect;
    this.etConsumptionExceededValue = etConsumptionExceededValue;
    this.locationSelect = locationSelect;
    this.tilConsumptionExceededValue = tilConsumptionExceededValue;
    this.tvHeaderSelectDevice = tvHeaderSelectDevice;
    this.tvHeaderSelectLocation = tvHeaderSelectLocation;
    this.tvSelectThreshold = tvSelectThreshold;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule its rebind; null is
   * accepted.
   */
  public abstract void setViewModel(
      @Nullable CreateConsumptionThresholdExceededNotificationViewModel viewModel);

  @Nullable
  public CreateConsumptionThresholdExceededNotificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned binding's root
   * view is left unattached.
   */
  @NonNull
  public static FragmentCreateConsumptionThresholdExceededNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateConsumptionThresholdExceededNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it. The
    // same resource id appears in every overload and in bind, so a layout change must keep them in
    // step.
    return ViewDataBinding.<FragmentCreateConsumptionThresholdExceededNotificationBinding>inflateInternal(inflater, 2131558498, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateConsumptionThresholdExceededNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateConsumptionThresholdExceededNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view receives no parent layout params.
    return ViewDataBinding.<FragmentCreateConsumptionThresholdExceededNotificationBinding>inflateInternal(inflater, 2131558498, null, false, component);
  }

  public static FragmentCreateConsumptionThresholdExceededNotificationBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateConsumptionThresholdExceededNotificationBinding bind(
      @NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the given layout id, and the cast holds only if view is the
    // root of this layout.
    return (FragmentCreateConsumptionThresholdExceededNotificationBinding)bind(component, view, 2131558498);
  }
}
