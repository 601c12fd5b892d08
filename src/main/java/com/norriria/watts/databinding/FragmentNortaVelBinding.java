/*
 * Holds the views of a statistics screen for typed access: a card, a TabLayout and a ViewPager2,
 * with no bindable variables. Each inflate and bind factory resolves the
 * fragment_electricity_prices layout. This class only stores the three views;
 * FragmentNortaVelBindingImpl fills them from the inflated tree.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.norriria.watts.R;

public abstract class FragmentNortaVelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvStatistics;

  @NonNull
  public final TabLayout tlStatistics;

  @NonNull
  public final ViewPager2 vpStatistics;

  /**
   * The subclass passes 0 as the local field count, because nothing in this layout is observed.
   */
  public FragmentNortaVelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvStatistics, TabLayout tlStatistics,
      ViewPager2 vpStatistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvStatistics = cvStatistics;
    this.tlStatistics = tlStatistics;
    this.vpStatistics = vpStatistics;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the tree is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentNortaVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNortaVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNortaVelBinding>inflateInternal(inflater, R.layout.fragment_electricity_prices, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached.
   */
  @NonNull
  public static FragmentNortaVelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNortaVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNortaVelBinding>inflateInternal(inflater, R.layout.fragment_electricity_prices, null, false, component);
  }

  /**
   * Binds a view already inflated from the fragment_electricity_prices layout instead of inflating
   * again.
   */
  public static FragmentNortaVelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNortaVelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNortaVelBinding)bind(component, view, R.layout.fragment_electricity_prices);
  }
}
