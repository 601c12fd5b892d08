/*
 * Declares the view handles and four bindable values (label, image, visibility, text) for a
 * message screen, plus static factories that create a binding or attach one to a view. Subclasses
 * implement the setters; the getters only return the protected fields those setters write. The
 * overloads without a component fall back to DataBindingUtil's default component and end in
 * inflateInternal or bind with one shared layout id.
 */
package com.norriria.watts.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewEnergyPendingCustomerScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Drawable mImage;

  @Bindable
  protected Integer mVisibility;

  @Bindable
  protected String mText;

  /**
   * Stores view references that the subclass pulls from its mapped bindings array;
   * _localFieldCount is passed on to the base class.
   */
  public ViewEnergyPendingCustomerScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView messageImage, TextView messageLabel, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageImage = messageImage;
    this.messageLabel = messageLabel;
    this.messageText = messageText;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  /**
   * Takes a nullable Integer; the subclass decides what a null value means for the view.
   */
  public abstract void setVisibility(@Nullable Integer visibility);

  @Nullable
  public Integer getVisibility() {
    return mVisibility;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ViewEnergyPendingCustomerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEnergyPendingCustomerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEnergyPendingCustomerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: with true the inflated view is added to root.
    return ViewDataBinding.<ViewEnergyPendingCustomerScreenBinding>inflateInternal(inflater, 2131558669, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewEnergyPendingCustomerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created unattached.
    return ViewDataBinding.<ViewEnergyPendingCustomerScreenBinding>inflateInternal(inflater, 2131558669, null, false, component);
  }

  public static ViewEnergyPendingCustomerScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEnergyPendingCustomerScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as both inflate paths; all three must stay in step.
    return (ViewEnergyPendingCustomerScreenBinding)bind(component, view, 2131558669);
  }
}
