/*
 * Wraps a layout whose only bound view is the step text view, and provides the inflate and bind
 * factories for it. Overloads without a component use DataBindingUtil's default. They end in
 * ViewDataBinding.inflateInternal or bind with this layout's id and cast the result. No data
 * variables exist, so callers set text directly on tvHowToStep.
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

public abstract class ItemSmartControlStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHowToStep;

  /**
   * The subclass passes in the text view, which is the layout's root.
   */
  public ItemSmartControlStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHowToStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHowToStep = tvHowToStep;
  }

  @NonNull
  public static ItemSmartControlStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmartControlStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmartControlStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmartControlStepBinding>inflateInternal(inflater, 2131558569, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSmartControlStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmartControlStepBinding>inflateInternal(inflater, 2131558569, root, attachToRoot, component);
  }

  public static ItemSmartControlStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartControlStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view with this layout's id and casts it to this type.
    return (ItemSmartControlStepBinding)bind(component, view, 2131558569);
  }
}
