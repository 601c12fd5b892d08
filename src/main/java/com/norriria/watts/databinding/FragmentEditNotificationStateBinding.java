/*
 * Declares the typed view holder for the notification-state edit layout. It exposes nine views,
 * including the large Switch and the status container, and keeps the current EditStateViewModel.
 * The static factories inflate that layout or attach to an existing view through ViewDataBinding,
 * always with the fragment_edit_notification_state resource. The non-deprecated variants pass
 * DataBindingUtil's default component. A concrete subclass implements setViewModel and the
 * rebinding that fills these views.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.R;
import com.norriria.watts.feature.notification.presentation.components.switchlarge.Switch;
import com.norriria.watts.feature.notification.presentation.edit.state.EditStateViewModel;

/**
 * Callers work with this type. The factories return the concrete binding, which supplies
 * setViewModel and the view updates.
 */
public abstract class FragmentEditNotificationStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceTypeIcon;

  @NonNull
  public final ImageView ivInfo;

  /**
   * No expression is bound to this container. The concrete binding finds it through its view id
   * rather than a binding tag.
   */
  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final Switch swActive;

  @NonNull
  public final TextView tvNotificationAddress;

  @NonNull
  public final TextView tvNotificationStatus;

  @NonNull
  public final TextView tvNotificationStatusActive;

  @NonNull
  public final TextView tvNotificationStatusInactive;

  @NonNull
  public final MaterialCardView wNotificationDetails;

  @Bindable
  protected EditStateViewModel mViewModel;

  /**
   * Each view argument is stored unchanged. _localFieldCount goes to the base class, which sizes
   * its table of observed LiveData slots from it.
   */
  public FragmentEditNotificationStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeviceTypeIcon, ImageView ivInfo, FrameLayout statusContainer,
      Switch swActive, TextView tvNotificationAddress, TextView tvNotificationStatus,
      TextView tvNotificationStatusActive, TextView tvNotificationStatusInactive,
      MaterialCardView wNotificationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceTypeIcon = ivDeviceTypeIcon;
    this.ivInfo = ivInfo;
    this.statusContainer = statusContainer;
    this.swActive = swActive;
    this.tvNotificationAddress = tvNotificationAddress;
    this.tvNotificationStatus = tvNotificationStatus;
    this.tvNotificationStatusActive = tvNotificationStatusActive;
    this.tvNotificationStatusInactive = tvNotificationStatusInactive;
    this.wNotificationDetails = wNotificationDetails;
  }

  public abstract void setViewModel(@Nullable EditStateViewModel viewModel);

  @Nullable
  public EditStateViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static FragmentEditNotificationStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentEditNotificationStateBinding>inflateInternal(inflater, R.layout.fragment_edit_notification_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditNotificationStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which stays null unless one
    // was installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditNotificationStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must place the returned
    // root view in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditNotificationStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditNotificationStateBinding>inflateInternal(inflater, R.layout.fragment_edit_notification_state, null, false, component);
  }

  @Deprecated
  public static FragmentEditNotificationStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against this layout resource and narrows it to this
    // type.
    return (FragmentEditNotificationStateBinding)bind(component, view, R.layout.fragment_edit_notification_state);
  }

  public static FragmentEditNotificationStateBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
