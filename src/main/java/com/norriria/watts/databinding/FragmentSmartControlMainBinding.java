/*
 * Declares the binding for the smart-control main layout: six views (a step list, tabs, two text
 * views, a ViewPager2 and its PagerContainer) and the SmartControlItem model. A subclass supplies
 * setModel and fills the views. The static inflate and bind overloads resolve
 * R.layout.fragment_smart_control_main and fall back to DataBindingUtil's default component when
 * none is passed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norriria.watts.R;
import com.norriria.watts.customviews.PagerContainer;
import com.norriria.watts.feature.smartcontrol.SmartControlItem;

public abstract class FragmentSmartControlMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSteps;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final PagerContainer viewPagerContainer;

  /**
   * Set by the subclass's setModel and returned unchanged by getModel; null until a model is set.
   */
  @Bindable
  protected SmartControlItem mModel;

  /**
   * The subclass passes the views in this parameter order from its mapped slots; _localFieldCount
   * is the number of observed fields, 0 for FragmentSmartControlMainBindingImpl.
   */
  public FragmentSmartControlMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSteps, TabLayout tabLayout, TextView tvLabel,
      TextView tvText, ViewPager2 viewPager, PagerContainer viewPagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSteps = rvSteps;
    this.tabLayout = tabLayout;
    this.tvLabel = tvLabel;
    this.tvText = tvText;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
  }

  public abstract void setModel(@Nullable SmartControlItem model);

  @Nullable
  public SmartControlItem getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSmartControlMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, which honours
    // parent and attachToRoot as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmartControlMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartControlMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartControlMainBinding>inflateInternal(inflater, R.layout.fragment_smart_control_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSmartControlMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the root view
    // themselves.
    return ViewDataBinding.<FragmentSmartControlMainBinding>inflateInternal(inflater, R.layout.fragment_smart_control_main, null, false, component);
  }

  public static FragmentSmartControlMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartControlMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout rather than inflating a new one.
    return (FragmentSmartControlMainBinding)bind(component, view, R.layout.fragment_smart_control_main);
  }
}
