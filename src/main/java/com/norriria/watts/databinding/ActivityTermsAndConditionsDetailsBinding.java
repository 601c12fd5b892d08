/*
 * Declares the view references and view-model slot for the terms-and-conditions details layout,
 * along with the static entry points that create it or attach to it. Each inflate and bind
 * overload without a component passes the library's default component to the overload that takes
 * one. Those overloads reach ViewDataBinding with the layout id
 * R.layout.activity_terms_and_conditions_details. The subclass supplies setViewModel and the
 * binding logic; this class only holds what its constructor receives.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norriria.watts.R;
import com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.details.TermsAndConditionsDetailsViewModel;

public abstract class ActivityTermsAndConditionsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewConditions;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, and it is null
   * until a view model has been set.
   */
  @Bindable
  protected TermsAndConditionsDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the three views come from the subclass after the layout's views are mapped.
   */
  public ActivityTermsAndConditionsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewConditions, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewConditions = recyclerViewConditions;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TermsAndConditionsDetailsViewModel viewModel);

  @Nullable
  public TermsAndConditionsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTermsAndConditionsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTermsAndConditionsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsAndConditionsDetailsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent until the
   * caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsAndConditionsDetailsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions_details, null, false, component);
  }

  public static ActivityTermsAndConditionsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsAndConditionsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityTermsAndConditionsDetailsBinding)bind(component, view, R.layout.activity_terms_and_conditions_details);
  }
}
