/*
 * Gives typed access to the status-change notification layout. It exposes the device selector, the
 * location selector and their two headers as final fields, plus a @Bindable view model whose
 * setter a concrete subclass supplies. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with the status-change layout. The bind overloads pass that same
 * layout to the inherited bind, so a view handed to bind must come from that layout. The short
 * overloads supply DataBindingUtil's default component and delegate.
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

import com.norriria.watts.R;
import com.norriria.watts.feature.notification.presentation.components.DeviceSelect;
import com.norriria.watts.feature.notification.presentation.components.LocationSelect;
import com.norriria.watts.feature.notification.presentation.createnotification.statuschange.CreateStatusChangeNotificationViewModel;

public abstract class FragmentCreateStatusChangeNotificationBinding extends ViewDataBinding {
  @NonNull
  public final DeviceSelect deviceSelect;

  @NonNull
  public final LocationSelect locationSelect;

  @NonNull
  public final TextView tvHeaderSelectDevice;

  @NonNull
  public final AppCompatTextView tvHeaderSelectLocation;

  /**
   * Protected so the subclass setter can assign it. It is null until a model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected CreateStatusChangeNotificationViewModel mViewModel;

  /**
   * The four views arrive already looked up. _localFieldCount tells the base class how many
   * observable sources the subclass registers, which need not equal the number of views.
   */
  public FragmentCreateStatusChangeNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeviceSelect deviceSelect, LocationSelect locationSelect,
      TextView tvHeaderSelectDevice, AppCompatTextView tvHeaderSelectLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSelect = deviceSelect;
    this.locationSelect = locationSelect;
    this.tvHeaderSelectDevice = tvHeaderSelectDevice;
    this.tvHeaderSelectLocation = tvHeaderSelectLocation;
  }

  public abstract void setViewModel(@Nullable CreateStatusChangeNotificationViewModel viewModel);

  @Nullable
  public CreateStatusChangeNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateStatusChangeNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: no container layout params are applied, and the root is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateStatusChangeNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the root joins the given parent, and the return value is still
    // this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateStatusChangeNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the overload below with the same layout id, so both must
    // change together.
    return ViewDataBinding.<FragmentCreateStatusChangeNotificationBinding>inflateInternal(inflater, R.layout.fragment_create_status_change_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateStatusChangeNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateStatusChangeNotificationBinding>inflateInternal(inflater, R.layout.fragment_create_status_change_notification, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static FragmentCreateStatusChangeNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateStatusChangeNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the framework maps this layout to a subclass of this type.
    return (FragmentCreateStatusChangeNotificationBinding)bind(component, view, R.layout.fragment_create_status_change_notification);
  }
}
