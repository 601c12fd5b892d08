/*
 * Looks up and holds the two child views of the provider chooser layout, a TabLayout and a
 * ViewPager2, under a LinearLayout root. inflate creates the view tree and hands it to bind. bind
 * resolves each child by id and fails fast if one is absent, so a returned holder never carries a
 * null view.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norriria.watts.R;

/**
 * Binding for view_choose_utility_providers: the provider tab row and the pager of provider
 * pages.
 */
public final class ViewChooseUtilityProvidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout providerTabRow;

  @NonNull
  public final ViewPager2 rvProviders;

  private ViewChooseUtilityProvidersBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout providerTabRow, @NonNull ViewPager2 rvProviders) {
    this.rootView = rootView;
    this.providerTabRow = providerTabRow;
    this.rvProviders = rvProviders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseUtilityProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the parent still supplies layout params. Attaching
    // is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_choose_utility_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseUtilityProvidersBinding bind(@NonNull View rootView) {
    // id always names the lookup tried last, so when one fails, the exception below reports that
    // view's resource name.
    int id = R.id.providerTabRow;
    TabLayout providerTabRow = ViewBindings.findChildViewById(rootView, id);
    if (providerTabRow != null) {
      id = R.id.rvProviders;
      ViewPager2 rvProviders = ViewBindings.findChildViewById(rootView, id);
      if (rvProviders != null) {
        // The root cast throws ClassCastException if the view passed to bind is not a
        // LinearLayout.
        return new ViewChooseUtilityProvidersBinding((LinearLayout) rootView, providerTabRow,
            rvProviders);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
