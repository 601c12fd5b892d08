/*
 * Gives typed access to the views of one About Watts child page and holds the AboutWattsItem they
 * show. An image and two text views are fixed at construction, and mModel waits for a concrete
 * subclass to apply it. Every static inflate and bind method targets fragment_about_watts_child,
 * and the forms without a component supply DataBindingUtil's default.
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

import com.norriria.watts.R;
import com.norriria.watts.feature.about.AboutWattsItem;

public abstract class FragmentAboutWattsChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVectorImage;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AboutWattsItem mModel;

  /**
   * The three views come from the subclass's resolved slots, and _localFieldCount is the number of
   * observed slots.
   */
  public FragmentAboutWattsChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVectorImage, TextView tvBody, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVectorImage = ivVectorImage;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  /**
   * getModel returns only what was last stored here, so it is null before the first call.
   */
  public abstract void setModel(@Nullable AboutWattsItem model);

  @Nullable
  public AboutWattsItem getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAboutWattsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutWattsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutWattsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root provides layout params only and does not receive the view.
    return ViewDataBinding.<FragmentAboutWattsChildBinding>inflateInternal(inflater, R.layout.fragment_about_watts_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAboutWattsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentAboutWattsChildBinding>inflateInternal(inflater, R.layout.fragment_about_watts_child, null, false, component);
  }

  public static FragmentAboutWattsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutWattsChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout; the lookup is keyed by that layout
    // id.
    return (FragmentAboutWattsChildBinding)bind(component, view, R.layout.fragment_about_watts_child);
  }
}
