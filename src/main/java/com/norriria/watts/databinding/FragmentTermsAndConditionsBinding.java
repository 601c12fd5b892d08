/*
 * Typed view holder for the fragment_terms_and_conditions layout. It keeps fixed references to two
 * text views and a RecyclerView, plus a bindable TermsAndConditionsViewModel that a concrete
 * subclass must accept through setViewModel. The static inflate and bind methods are the entry
 * points. Each short overload supplies DataBindingUtil's default component and forwards to a
 * deprecated overload, which asks ViewDataBinding to inflate or bind this one layout and casts the
 * result to this type.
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
import com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main.TermsAndConditionsViewModel;

public abstract class FragmentTermsAndConditionsBinding extends ViewDataBinding {
  /**
   * getViewModel reads this field, but only the subclass's setViewModel writes it, and that method
   * also schedules the rebind.
   */
  @Bindable
  protected TermsAndConditionsViewModel mViewModel;

  @NonNull
  public final TextView conditions;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView recyclerViewConditions;

  /**
   * _localFieldCount tells the base class how many observed sources it must reserve slots for. The
   * view arguments are stored once and never replaced.
   */
  public FragmentTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView conditions, TextView description,
      RecyclerView recyclerViewConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditions = conditions;
    this.description = description;
    this.recyclerViewConditions = recyclerViewConditions;
  }

  public abstract void setViewModel(@Nullable TermsAndConditionsViewModel viewModel);

  @Nullable
  public TermsAndConditionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, null, false, component);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, root, attachToRoot, component);
  }

  public static FragmentTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from fragment_terms_and_conditions. The layout
    // id is passed so that the lookup is made against that layout.
    return (FragmentTermsAndConditionsBinding)bind(component, view, R.layout.fragment_terms_and_conditions);
  }
}
