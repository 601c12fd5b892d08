/*
 * Declares the binding base for the operational-status notification layout. It holds the location
 * picker, its header and the bindable view model. The static inflate and bind entry points all
 * target the fragment_create_operational_status_notification layout, and the overloads without a
 * component delegate to the component variants using DataBindingUtil's default component.
 * Subclasses supply setViewModel.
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
import com.norriria.watts.feature.notification.presentation.createnotification.heating.CreateOperationalStatusNotificationViewModel;

public abstract class FragmentCreateOperationalStatusNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LocationSelect locationSelect;

  @NonNull
  public final AppCompatTextView tvHeaderSelectLocation;

  /**
   * Stays null until a subclass stores a value in setViewModel, so getViewModel returns null
   * before then.
   */
  @Bindable
  protected CreateOperationalStatusNotificationViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots that the superclass keeps for this binding.
   */
  public FragmentCreateOperationalStatusNotificationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LocationSelect locationSelect,
      AppCompatTextView tvHeaderSelectLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationSelect = locationSelect;
    this.tvHeaderSelectLocation = tvHeaderSelectLocation;
  }

  public abstract void setViewModel(
      @Nullable CreateOperationalStatusNotificationViewModel viewModel);

  @Nullable
  public CreateOperationalStatusNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateOperationalStatusNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateOperationalStatusNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOperationalStatusNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true; otherwise root only supplies the
    // layout parameters.
    return ViewDataBinding.<FragmentCreateOperationalStatusNotificationBinding>inflateInternal(inflater, R.layout.fragment_create_operational_status_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOperationalStatusNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached to anything.
    return ViewDataBinding.<FragmentCreateOperationalStatusNotificationBinding>inflateInternal(inflater, R.layout.fragment_create_operational_status_notification, null, false, component);
  }

  public static FragmentCreateOperationalStatusNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOperationalStatusNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds for this layout id on the given view.
    return (FragmentCreateOperationalStatusNotificationBinding)bind(component, view, R.layout.fragment_create_operational_status_notification);
  }
}
