/*
 * Declares the binding for the choose-meter layout: one TextView reference, a String model
 * variable, and static factories. The no-component inflate and bind overloads pass
 * DataBindingUtil's default component to the component overloads. Those overloads inflate or bind
 * R.layout.widget_add_reading_choose. setModel is left to the subclass.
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

import com.norriria.watts.R;

public abstract  class WidgetAddReadingChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChooseMeterLabel;

  /**
   * Holds the last model string set through the subclass; getModel returns it unchanged and it is
   * null until set.
   */
  @Bindable
  protected String mModel;

  /**
   * The label view is passed in already resolved and kept in a final field.
   */
  public WidgetAddReadingChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChooseMeterLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChooseMeterLabel = tvChooseMeterLabel;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static WidgetAddReadingChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; root may be null only when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetAddReadingChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetAddReadingChooseBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAddReadingChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetAddReadingChooseBinding>inflateInternal(inflater, R.layout.widget_add_reading_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetAddReadingChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned view.
    return ViewDataBinding.<WidgetAddReadingChooseBinding>inflateInternal(inflater, R.layout.widget_add_reading_choose, null, false, component);
  }

  @Deprecated
  public static WidgetAddReadingChooseBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast holds only when root is a view of this layout.
    return (WidgetAddReadingChooseBinding)bind(component, root, R.layout.widget_add_reading_choose);
  }
}
