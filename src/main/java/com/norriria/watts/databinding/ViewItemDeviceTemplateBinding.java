/*
 * Declares the binding for the device template layout. It exposes the layout's child views as
 * final fields captured at construction. Bindable variables describe an onboarding device, its
 * availability and selection, a location, a click listener, a type icon and a type name. The
 * inflate and bind methods all reach ViewDataBinding with this layout id, and getters return the
 * protected fields directly. Each setter is abstract, leaving a concrete subclass to turn stored
 * values into view changes.
 */
package com.norriria.watts.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice;

public abstract class ViewItemDeviceTemplateBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glIcon;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvMeterAddress;

  @NonNull
  public final TextView tvMeterId;

  @NonNull
  public final TextView tvMeterType;

  @NonNull
  public final TextView tvNotAvailableMessage;

  @NonNull
  public final ConstraintLayout wData;

  /**
   * Nullable onboarding device model for this item. The getter returns it without copying.
   */
  @Bindable
  protected OnboardingDevice mDevice;

  /**
   * Boxed so the value can be unset. getIsAvailable may return null, which a caller must check
   * before unboxing to avoid a NullPointerException.
   */
  @Bindable
  protected Boolean mIsAvailable;

  /**
   * Also boxed and nullable, so null is a third state distinct from true and false.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mLocation;

  /**
   * A plain View.OnClickListener, so a handler receives the clicked view rather than the device.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Icon for the device type. It may be null.
   */
  @Bindable
  protected Drawable mTypeIcon;

  @Bindable
  protected String mTypeName;

  /**
   * The child views arrive already resolved, so each final field refers to the same view for the
   * binding's life. _localFieldCount goes unchanged to the superclass.
   */
  public ViewItemDeviceTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glIcon, AppCompatImageView ivIcon, TextView tvMeterAddress,
      TextView tvMeterId, TextView tvMeterType, TextView tvNotAvailableMessage,
      ConstraintLayout wData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glIcon = glIcon;
    this.ivIcon = ivIcon;
    this.tvMeterAddress = tvMeterAddress;
    this.tvMeterId = tvMeterId;
    this.tvMeterType = tvMeterType;
    this.tvNotAvailableMessage = tvNotAvailableMessage;
    this.wData = wData;
  }

  @NonNull
  public static ViewItemDeviceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates, so every inflate overload ends in
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemDeviceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares its layout id with bind, so both paths yield this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_device_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root and no parent layout
    // params are applied.
    return ViewDataBinding.<ViewItemDeviceTemplateBinding>inflateInternal(inflater, R.layout.view_item_device_template, null, false, component);
  }

  public static ViewItemDeviceTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDeviceTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (ViewItemDeviceTemplateBinding)bind(component, view, R.layout.view_item_device_template);
  }

  @Nullable
  public OnboardingDevice getDevice() {
    return mDevice;
  }

  /**
   * Abstract: the subclass decides how storing a device updates the views.
   */
  public abstract void setDevice(@Nullable OnboardingDevice device);

  @Nullable
  public Boolean getIsAvailable() {
    return mIsAvailable;
  }

  /**
   * Accepts null, matching the nullable boxed field.
   */
  public abstract void setIsAvailable(@Nullable Boolean isAvailable);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Accepts null just as setIsAvailable does.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  public abstract void setLocation(@Nullable String location);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Takes the listener that the subclass is expected to attach to the item views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public Drawable getTypeIcon() {
    return mTypeIcon;
  }

  public abstract void setTypeIcon(@Nullable Drawable typeIcon);

  @Nullable
  public String getTypeName() {
    return mTypeName;
  }

  public abstract void setTypeName(@Nullable String typeName);
}
