/*
 * Binds the consent screen's layout to a ConsentViewModel. It holds typed references to the
 * layout's two text views and the consents RecyclerView, plus the view-model variable that a
 * subclass applies. Static inflate and bind methods resolve the layout resource and return a
 * subclass instance through ViewDataBinding. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norriria.watts.feature.settings.presentation.gdpr.consent.ConsentViewModel;

public abstract class FragmentConsentBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recyclerViewConsents;

  /**
   * Backing value for the bindable viewModel variable. It is set through the abstract
   * setViewModel, so the subclass can mark it dirty and schedule a rebind, and getViewModel
   * returns null until one is set.
   */
  @Bindable
  protected ConsentViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass, and _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  public FragmentConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView header, RecyclerView recyclerViewConsents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.header = header;
    this.recyclerViewConsents = recyclerViewConsents;
  }

  public abstract void setViewModel(@Nullable ConsentViewModel viewModel);

  @Nullable
  public ConsentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the consent layout under root, attaching it only when attachToRoot is true, then
   * delegates to the component overload with the default component.
   */
  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentBinding>inflateInternal(inflater, 2131558497, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentBinding>inflateInternal(inflater, 2131558497, null, false, component);
  }

  /**
   * Wraps a view of the consent layout that is already inflated, instead of inflating a new one.
   */
  public static FragmentConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConsentBinding)bind(component, view, 2131558497);
  }
}
