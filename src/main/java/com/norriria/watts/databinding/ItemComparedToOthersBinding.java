/*
 * Declares the binding for the item_compared_to_others layout, which exposes five views as final
 * fields: a DoubleIndicatorProgressBar, a quarter icon, a quarter label and two warning texts. The
 * layout has no bindable variables, so callers fill these views directly through the fields. The
 * static inflate and bind overloads all resolve to ViewDataBinding calls made with this layout id.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.norriria.watts.customviews.DoubleIndicatorProgressBar;

public abstract class ItemComparedToOthersBinding extends ViewDataBinding {
  @NonNull
  public final DoubleIndicatorProgressBar cvConsumption;

  @NonNull
  public final ImageView ivQuarterIcon;

  @NonNull
  public final TextView tvAllCountryDataCompletionWarning;

  @NonNull
  public final TextView tvDataCompletionWarning;

  @NonNull
  public final TextView tvQuarter;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed. The views arrive in
   * parameter order, not in slot order.
   */
  public ItemComparedToOthersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoubleIndicatorProgressBar cvConsumption, ImageView ivQuarterIcon,
      TextView tvAllCountryDataCompletionWarning, TextView tvDataCompletionWarning,
      TextView tvQuarter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvConsumption = cvConsumption;
    this.ivQuarterIcon = ivQuarterIcon;
    this.tvAllCountryDataCompletionWarning = tvAllCountryDataCompletionWarning;
    this.tvDataCompletionWarning = tvDataCompletionWarning;
    this.tvQuarter = tvQuarter;
  }

  @NonNull
  public static ItemComparedToOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComparedToOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComparedToOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<ItemComparedToOthersBinding>inflateInternal(inflater, R.layout.item_compared_to_others, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemComparedToOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComparedToOthersBinding>inflateInternal(inflater, R.layout.item_compared_to_others, null, false, component);
  }

  /**
   * The view must be the root of an item_compared_to_others layout, because the overload below
   * casts the result to this type.
   */
  public static ItemComparedToOthersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComparedToOthersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComparedToOthersBinding)bind(component, view, R.layout.item_compared_to_others);
  }
}
