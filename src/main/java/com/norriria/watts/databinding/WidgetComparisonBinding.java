/*
 * Typed handle for the comparison scale: a ProgressBar, two SeekBar indicators and start and end
 * TextViews, all final and set once by the constructor. The static inflate and bind overloads all
 * end at ViewDataBinding.inflateInternal or bind with the widget_comparison layout. They fill in
 * DataBindingUtil's default component when the caller passes none.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

public abstract class WidgetComparisonBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbScale;

  @NonNull
  public final SeekBar sbBottomIndicator;

  @NonNull
  public final SeekBar sbTopIndicator;

  @NonNull
  public final TextView tvScaleEndText;

  @NonNull
  public final TextView tvScaleStartText;

  public WidgetComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbScale, SeekBar sbBottomIndicator, SeekBar sbTopIndicator, TextView tvScaleEndText,
      TextView tvScaleStartText) {
    // _localFieldCount tells the base class how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbScale = pbScale;
    this.sbBottomIndicator = sbBottomIndicator;
    this.sbTopIndicator = sbTopIndicator;
    this.tvScaleEndText = tvScaleEndText;
    this.tvScaleStartText = tvScaleStartText;
  }

  @NonNull
  public static WidgetComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned views belong to no parent until the
    // caller adds them.
    return ViewDataBinding.<WidgetComparisonBinding>inflateInternal(inflater, R.layout.widget_comparison, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WidgetComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetComparisonBinding>inflateInternal(inflater, R.layout.widget_comparison, root, attachToRoot, component);
  }

  public static WidgetComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetComparisonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from widget_comparison instead of inflating a new one.
    return (WidgetComparisonBinding)bind(component, view, R.layout.widget_comparison);
  }
}
