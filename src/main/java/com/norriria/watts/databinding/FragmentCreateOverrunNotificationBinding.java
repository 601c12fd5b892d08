/*
 * Abstract binding for the overrun-notification layout. It holds the seven id-bound views as final
 * fields plus the bindable view model reference, and offers static inflate and bind factories that
 * all use one fixed layout id. A subclass supplies setViewModel. getViewModel returns whatever was
 * last stored in mViewModel, which is null until a model is set.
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

import com.norriria.watts.feature.notification.presentation.components.DeviceSelect;
import com.norriria.watts.feature.notification.presentation.components.LocationSelect;
import com.norriria.watts.feature.notification.presentation.components.seekbar.ListSeekBar;
import com.norriria.watts.feature.notification.presentation.createnotification.overrun.CreateOverrunNotificationViewModel;

public abstract class FragmentCreateOverrunNotificationBinding extends ViewDataBinding {
  @NonNull
  public final DeviceSelect deviceSelect;

  @NonNull
  public final LocationSelect locationSelect;

  @NonNull
  public final ListSeekBar sbThreshold;

  @NonNull
  public final TextView tvHeaderSelectDevice;

  @NonNull
  public final AppCompatTextView tvHeaderSelectLocation;

  @NonNull
  public final TextView tvPercentageIndicator;

  @NonNull
  public final TextView tvSelectThreshold;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel and by that subclass's
   * bindings and callbacks.
   */
  @Bindable
  protected CreateOverrunNotificationViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass may register. The views arrive
   * already cast from the subclass's bindings array and are stored unchanged.
   */
  public FragmentCreateOverrunNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeviceSelect deviceSelect, LocationSelect locationSelect,
      ListSeekBar sbThreshold, TextView tvHeaderSelectDevice,
      AppCompatTextView tvHeaderSelectLocation, TextView tvPercentageIndicator,
      TextView tvSelectThreshold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSelect = deviceSelect;
    this.locationSelect = locationSelect;
    this.sbThreshold = sbThreshold;
    this.tvHeaderSelectDevice = tvHeaderSelectDevice;
    this.tvHeaderSelectLocation = tvHeaderSelectLocation;
    this.tvPercentageIndicator = tvPercentageIndicator;
    this.tvSelectThreshold = tvSelectThreshold;
  }

  public abstract void setViewModel(@Nullable CreateOverrunNotificationViewModel viewModel);

  @Nullable
  public CreateOverrunNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateOverrunNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateOverrunNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id into root, attaching the result only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentCreateOverrunNotificationBinding>inflateInternal(inflater, 2131558500, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateOverrunNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateOverrunNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout parameters apply to the root
    // view.
    return ViewDataBinding.<FragmentCreateOverrunNotificationBinding>inflateInternal(inflater, 2131558500, null, false, component);
  }

  public static FragmentCreateOverrunNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOverrunNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view is the root of this same
    // layout.
    return (FragmentCreateOverrunNotificationBinding)bind(component, view, 2131558500);
  }
}
