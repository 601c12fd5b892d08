/*
 * Declares typed handles for six views of one layout and static factories that either inflate that
 * layout or attach to an already inflated view, returning the binding object created by the data
 * binding library. Every bind and inflate path ends in a ViewDataBinding call with the same fixed
 * integer, so the factories and the views they return must stay in step. The class declares no
 * bindable variables, so after creation callers only read its final view fields.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewChooseUtilityExplanationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWireless;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExplanationHeader;

  @NonNull
  public final ConstraintLayout wMenuItem;

  /**
   * Stores each view handle passed in by the implementation class; the superclass records the
   * component, the root view and the count of observed local fields.
   */
  public ViewChooseUtilityExplanationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHome, ImageView ivPhone, ImageView ivWireless,
      Toolbar toolbar, TextView tvExplanationHeader, ConstraintLayout wMenuItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHome = ivHome;
    this.ivPhone = ivPhone;
    this.ivWireless = ivWireless;
    this.toolbar = toolbar;
    this.tvExplanationHeader = tvExplanationHeader;
    this.wMenuItem = wMenuItem;
  }

  public static ViewChooseUtilityExplanationBinding bind(@NonNull View view) {
    // Delegates with the process-wide default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChooseUtilityExplanationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this class's implementation for the view; the
    // integer here must equal the one used by every inflate overload.
    return (ViewChooseUtilityExplanationBinding)bind(component, view, 2131558659);
  }

  @NonNull
  public static ViewChooseUtilityExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChooseUtilityExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChooseUtilityExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewChooseUtilityExplanationBinding)inflateInternal(inflater, 2131558659, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewChooseUtilityExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and the caller must add
    // the returned root view itself.
    return (ViewChooseUtilityExplanationBinding)inflateInternal(inflater, 2131558659, null, false, component);
  }
}
