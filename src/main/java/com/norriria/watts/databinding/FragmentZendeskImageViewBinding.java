/*
 * Declares the binding for the fragment_zendesk_image_view layout, which exposes its TabLayout and
 * ViewPager2 as final fields and has no bindable variables. Each static inflate and bind overload
 * ends in a ViewDataBinding call made with this layout id. The subclass supplies the views through
 * the constructor.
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

public abstract class FragmentZendeskImageViewBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes. The subclass passes 0
   * here.
   */
  public FragmentZendeskImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentZendeskImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZendeskImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZendeskImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null, following LayoutInflater's rule.
    return ViewDataBinding.<FragmentZendeskImageViewBinding>inflateInternal(inflater, R.layout.fragment_zendesk_image_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentZendeskImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZendeskImageViewBinding>inflateInternal(inflater, R.layout.fragment_zendesk_image_view, null, false, component);
  }

  /**
   * The view must be the root of a fragment_zendesk_image_view layout for the cast in the overload
   * below to hold.
   */
  public static FragmentZendeskImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZendeskImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZendeskImageViewBinding)bind(component, view, R.layout.fragment_zendesk_image_view);
  }
}
