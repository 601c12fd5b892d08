/*
 * Typed view holder for the fragment_terms_and_conditions_details layout. It keeps fixed
 * references to a RecyclerView and a title TextView, plus a bindable
 * TermsAndConditionsDetailsViewModel that a concrete subclass must accept through setViewModel.
 * The static inflate and bind methods are the entry points. Each short overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload, which asks
 * ViewDataBinding to inflate or bind this one layout and casts the result to this type.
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

import com.norriria.watts.R;
import com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.details.TermsAndConditionsDetailsViewModel;

public abstract class FragmentTermsAndConditionsDetailsBinding extends ViewDataBinding {
  /**
   * getViewModel reads this field, but only the subclass's setViewModel writes it, and that method
   * also schedules the rebind.
   */
  @Bindable
  protected TermsAndConditionsDetailsViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerViewConditions;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells the base class how many observed sources it must reserve slots for. The
   * two views are stored once and never replaced.
   */
  public FragmentTermsAndConditionsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewConditions, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewConditions = recyclerViewConditions;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable TermsAndConditionsDetailsViewModel viewModel);

  @Nullable
  public TermsAndConditionsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTermsAndConditionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsAndConditionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentTermsAndConditionsDetailsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions_details, null, false, component);
  }

  @NonNull
  public static FragmentTermsAndConditionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsAndConditionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsAndConditionsDetailsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions_details, root, attachToRoot, component);
  }

  public static FragmentTermsAndConditionsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsAndConditionsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from fragment_terms_and_conditions_details. The
    // layout id is passed so that the lookup is made against that layout.
    return (FragmentTermsAndConditionsDetailsBinding)bind(component, view, R.layout.fragment_terms_and_conditions_details);
  }
}
