/*
 * Holds the empty-message TextView and the RecyclerView of the notification rules list layout, and
 * provides static bind and inflate entry points that return this type. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding.bind
 * or inflateInternal with a single layout id and cast the result.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNotificationRulesListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final RecyclerView rvNotifications;

  /**
   * The constructor only stores the two views; the subclass finds them with mapBindings and passes
   * them in.
   */
  public FragmentNotificationRulesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyMsg, RecyclerView rvNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMsg = emptyMsg;
    this.rvNotifications = rvNotifications;
  }

  public static FragmentNotificationRulesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationRulesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationRulesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This shares its layout id with both inflate paths, so every entry point here produces a
    // binding for the same layout.
    return (FragmentNotificationRulesListBinding)ViewDataBinding.bind(component, view, 2131558528);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationRulesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNotificationRulesListBinding)inflateInternal(inflater, 2131558528, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationRulesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationRulesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller decides where the inflated view goes.
    return (FragmentNotificationRulesListBinding)inflateInternal(inflater, 2131558528, null, false, component);
  }
}
