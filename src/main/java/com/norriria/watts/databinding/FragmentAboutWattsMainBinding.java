/*
 * Abstract binding for layout fragment_about_watts_main that exposes its TabLayout and ViewPager2
 * as final fields. The bind and inflate overloads that take no component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding's bind or
 * inflateInternal with this layout's id and cast the result to this type. The class declares no
 * variables, so it only hands views to callers.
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

import com.google.android.material.tabs.TabLayout;
import com.norriria.watts.R;

public abstract class FragmentAboutWattsMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentAboutWattsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // _localFieldCount is the number of observable slots the subclass watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static FragmentAboutWattsMainBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutWattsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root also supplies layout
    // params when given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutWattsMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the helper which layout the view came from before the result is cast.
    return (FragmentAboutWattsMainBinding)bind(component, view, R.layout.fragment_about_watts_main);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutWattsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAboutWattsMainBinding)inflateInternal(inflater, R.layout.fragment_about_watts_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutWattsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutWattsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false attachToRoot leave the new view unattached for the caller to place.
    return (FragmentAboutWattsMainBinding)inflateInternal(inflater, R.layout.fragment_about_watts_main, null, false, component);
  }
}
