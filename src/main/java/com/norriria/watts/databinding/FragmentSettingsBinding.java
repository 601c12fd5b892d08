/*
 * Declares the typed binding for the settings layout. It exposes the delete icon, the locations
 * list and four text views, and it holds a bindable UserSettingsViewModel. The static bind and
 * inflate overloads all route to ViewDataBinding with R.layout.fragment_settings, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norriria.watts.R;
import com.norriria.watts.feature.settings.presentation.main.UserSettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final TextView tvAboutHeader;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvLocationsHeader;

  @NonNull
  public final TextView tvUserSettingsHeader;

  @Bindable
  protected UserSettingsViewModel mViewmodel;

  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, RecyclerView rvLocations, TextView tvAboutHeader, TextView tvAppVersion,
      TextView tvLocationsHeader, TextView tvUserSettingsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.rvLocations = rvLocations;
    this.tvAboutHeader = tvAboutHeader;
    this.tvAppVersion = tvAppVersion;
    this.tvLocationsHeader = tvLocationsHeader;
    this.tvUserSettingsHeader = tvUserSettingsHeader;
  }

  public abstract void setViewmodel(@Nullable UserSettingsViewModel viewmodel);

  @Nullable
  public UserSettingsViewModel getViewmodel() {
    // Null until a subclass assigns mViewmodel.
    return mViewmodel;
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from fragment_settings. The cast depends on the binding
    // created for that layout extending this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false, it only supplies layout parameters to the
    // inflated root.
    return (FragmentSettingsBinding)inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSettingsBinding)inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }
}
