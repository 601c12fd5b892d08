/*
 * Declares the view references and the bindable notification model for a notification item, plus
 * the static entry points that inflate or attach its layout. Pushing the model into the views is
 * left to a subclass that implements setNotification. Every inflate and bind overload ends in a
 * ViewDataBinding call with the same integer resource id. That resource and the view fields
 * declared here must therefore stay in step.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.feature.notification.presentation.model.NotificationTriggerUiModel;

public abstract class ViewItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibInfoTextContainer;

  @NonNull
  public final ImageView ivNotificationIcon;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final TextView tvNotificationAddress;

  @NonNull
  public final TextView tvNotificationStatus;

  @NonNull
  public final TextView tvNotificationStatusActive;

  @NonNull
  public final TextView tvNotificationStatusInactive;

  /**
   * Only a subclass setter assigns this field. getNotification returns it unchanged, and it stays
   * null until a model is set.
   */
  @Bindable
  protected NotificationTriggerUiModel mNotification;

  /**
   * The views arrive already resolved and are stored once in final fields. _localFieldCount is
   * forwarded to ViewDataBinding unchanged.
   */
  public ViewItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibInfoTextContainer, ImageView ivNotificationIcon, FrameLayout statusContainer,
      TextView tvNotificationAddress, TextView tvNotificationStatus,
      TextView tvNotificationStatusActive, TextView tvNotificationStatusInactive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibInfoTextContainer = ibInfoTextContainer;
    this.ivNotificationIcon = ivNotificationIcon;
    this.statusContainer = statusContainer;
    this.tvNotificationAddress = tvNotificationAddress;
    this.tvNotificationStatus = tvNotificationStatus;
    this.tvNotificationStatusActive = tvNotificationStatusActive;
    this.tvNotificationStatusInactive = tvNotificationStatusInactive;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Callers cannot assume
   * the views change synchronously.
   */
  public abstract void setNotification(@Nullable NotificationTriggerUiModel notification);

  @Nullable
  public NotificationTriggerUiModel getNotification() {
    return mNotification;
  }

  @NonNull
  public static ViewItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil's default component and delegate to
    // the deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemNotificationBinding>inflateInternal(inflater, 2131558686, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated but not added to any
    // hierarchy, so the caller must attach it.
    return ViewDataBinding.<ViewItemNotificationBinding>inflateInternal(inflater, 2131558686, null, false, component);
  }

  public static ViewItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view's layout matches this
    // binding class.
    return (ViewItemNotificationBinding)bind(component, view, 2131558686);
  }
}
