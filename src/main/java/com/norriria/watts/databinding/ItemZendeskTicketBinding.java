/*
 * Holds the date, status and title text views of the ticket item layout, together with the inflate
 * and bind factories that create it. Overloads without a component use DataBindingUtil's default.
 * Every path reaches ViewDataBinding with the same layout id. No variables are declared, so
 * callers fill the three text views directly.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemZendeskTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in date, status, title order.
   */
  public ItemZendeskTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemZendeskTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZendeskTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the card comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZendeskTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZendeskTicketBinding>inflateInternal(inflater, 2131558570, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemZendeskTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZendeskTicketBinding>inflateInternal(inflater, 2131558570, root, attachToRoot, component);
  }

  public static ItemZendeskTicketBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZendeskTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view with this layout's id and casts it to this type.
    return (ItemZendeskTicketBinding)bind(component, view, 2131558570);
  }
}
