/*
 * Declares the typed view fields, sIsQuarterlyViewEnabled and wContainer, and the bindable
 * PeriodSelectorViewModel for the period selector layout, along with static factories. The
 * overloads without a component fill in DataBindingUtil's default component. Every inflate and
 * bind path passes the same numeric resource to ViewDataBinding, so that number must be kept in
 * step across all of them.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.component.periodselector.PeriodSelectorViewModel;

public abstract class FragmentPeriodSelectorBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout wContainer;

  @NonNull
  public final Switch sIsQuarterlyViewEnabled;

  /**
   * This field is written only by a subclass's setViewModel. Until that runs, getViewModel returns
   * null.
   */
  @Bindable
  protected PeriodSelectorViewModel mViewModel;

  public FragmentPeriodSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch sIsQuarterlyViewEnabled, FrameLayout wContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sIsQuarterlyViewEnabled = sIsQuarterlyViewEnabled;
    this.wContainer = wContainer;
  }

  public abstract void setViewModel(@Nullable PeriodSelectorViewModel viewModel);

  @Nullable
  public PeriodSelectorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPeriodSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPeriodSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The inflater, parent and attach flag are handed on unchanged, and the result is cast through
    // the type parameter.
    return ViewDataBinding.<FragmentPeriodSelectorBinding>inflateInternal(inflater, 2131558530, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPeriodSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPeriodSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and false for attaching, so the new view hierarchy is not
    // placed in any container.
    return ViewDataBinding.<FragmentPeriodSelectorBinding>inflateInternal(inflater, 2131558530, null, false, component);
  }

  public static FragmentPeriodSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeriodSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating one, using the same numeric resource as the
    // inflate overloads.
    return (FragmentPeriodSelectorBinding)bind(component, view, 2131558530);
  }
}
