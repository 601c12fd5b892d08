/*
 * Declares the binding for the fragment_zendesk_ticket_list layout, with a progress bar, a ticket
 * RecyclerView and a bindable ZenDeskTicketListViewModel. setViewModel is abstract, so the
 * subclass both stores the model and triggers the rebind that reads it. The static inflate and
 * bind overloads all resolve to ViewDataBinding calls made with this layout id.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norriria.watts.R;
import com.norriria.watts.feature.zendesk.presentation.tickets.ZenDeskTicketListViewModel;

public abstract class FragmentZendeskTicketListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTickets;

  /**
   * Written only by the subclass's setViewModel and read by its executeBindings. It stays null
   * until a model is set.
   */
  @Bindable
  protected ZenDeskTicketListViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, which is the single LiveData slot for the loading
   * flag.
   */
  public FragmentZendeskTicketListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView rvTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvTickets = rvTickets;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, or the progress bar keeps
   * the old model's state.
   */
  public abstract void setViewModel(@Nullable ZenDeskTicketListViewModel viewModel);

  @Nullable
  public ZenDeskTicketListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentZendeskTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZendeskTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZendeskTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<FragmentZendeskTicketListBinding>inflateInternal(inflater, R.layout.fragment_zendesk_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentZendeskTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZendeskTicketListBinding>inflateInternal(inflater, R.layout.fragment_zendesk_ticket_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_zendesk_ticket_list layout, because the overload below
   * casts the result to this type.
   */
  public static FragmentZendeskTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZendeskTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZendeskTicketListBinding)bind(component, view, R.layout.fragment_zendesk_ticket_list);
  }
}
