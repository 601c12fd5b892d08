/*
 * Declares the typed binding for the fragment_create_water_notification layout. It holds the
 * location selector and the header text view as final fields, and it keeps a bindable view model
 * that a concrete subclass must store through setViewModel. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and the short forms fill in
 * DataBindingUtil's default component. bind wraps a view that was already inflated, and it casts
 * the result to this type.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.norriria.watts.feature.notification.presentation.components.LocationSelect;
import com.norriria.watts.feature.notification.presentation.createnotification.water.CreateWaterNotificationViewModel;

public abstract class FragmentCreateWaterNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LocationSelect locationSelect;

  @NonNull
  public final AppCompatTextView tvHeaderSelectLocation;

  /**
   * Protected so that the subclass can assign it in setViewModel. getViewModel only reads it back,
   * and it is null until a view model is set.
   */
  @Bindable
  protected CreateWaterNotificationViewModel mViewModel;

  /**
   * Takes views that the subclass has already located. _localFieldCount is the number of observed
   * slots the subclass tracks, and the water implementation passes four.
   */
  public FragmentCreateWaterNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocationSelect locationSelect,
      AppCompatTextView tvHeaderSelectLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationSelect = locationSelect;
    this.tvHeaderSelectLocation = tvHeaderSelectLocation;
  }

  public abstract void setViewModel(@Nullable CreateWaterNotificationViewModel viewModel);

  @Nullable
  public CreateWaterNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateWaterNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateWaterNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWaterNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateWaterNotificationBinding>inflateInternal(inflater, R.layout.fragment_create_water_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWaterNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentCreateWaterNotificationBinding>inflateInternal(inflater, R.layout.fragment_create_water_notification, null, false, component);
  }

  public static FragmentCreateWaterNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateWaterNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateWaterNotificationBinding)bind(component, view, R.layout.fragment_create_water_notification);
  }
}
