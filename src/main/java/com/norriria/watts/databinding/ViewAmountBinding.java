/*
 * Binds an amount layout with two text views, one for the amount and one for a symbol, exposed as
 * final fields set once in the constructor. All the static inflate and bind methods end in
 * ViewDataBinding calls carrying R.layout.view_amount. The overloads without a component argument
 * supply DataBindingUtil's default component.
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

import com.norriria.watts.R;

public abstract class ViewAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSymbol;

  /**
   * The subclass supplies views it has already found; since the fields are final, each binding
   * stays tied to the views of its own root.
   */
  public ViewAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvSymbol = tvSymbol;
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAmountBinding>inflateInternal(inflater, R.layout.view_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ViewAmountBinding>inflateInternal(inflater, R.layout.view_amount, null, false, component);
  }

  public static ViewAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding's static bind using this layout id, then casts
    // the result.
    return (ViewAmountBinding)bind(component, view, R.layout.view_amount);
  }
}
