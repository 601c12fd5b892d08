/*
 * Declares the logo, title and description views of a provider card shown on a dashboard, plus a
 * bindable card and a NoAutomaticDeviceDashboardViewModel. Subclasses implement both setters, and
 * the getters return the last values set, or null. Unlike the other provider card binding in this
 * package, it has no arrow view field. Its inflate and bind overloads share an integer resource id
 * distinct from that card's, so each binding class attaches only to its own layout.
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

import com.norriria.watts.feature.dashboard.automaticdevice.NoAutomaticDeviceDashboardViewModel;
import com.norriria.watts.feature.meter.presentation.addmeter.providers.ProviderCard;

public abstract class ViewItemProviderCardInDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field and mViewModel are protected so that the implementing subclass can assign them in
   * its setters. Both stay null until then.
   */
  @Bindable
  protected ProviderCard mProviderCard;

  @Bindable
  protected NoAutomaticDeviceDashboardViewModel mViewModel;

  /**
   * The views arrive already resolved and are stored once in final fields. The local field count
   * goes straight to ViewDataBinding.
   */
  public ViewItemProviderCardInDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setProviderCard(@Nullable ProviderCard providerCard);

  @Nullable
  public ProviderCard getProviderCard() {
    return mProviderCard;
  }

  public abstract void setViewModel(@Nullable NoAutomaticDeviceDashboardViewModel viewModel);

  @Nullable
  public NoAutomaticDeviceDashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemProviderCardInDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Overloads without a component use DataBindingUtil's default component and delegate to the
    // deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemProviderCardInDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemProviderCardInDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters and the caller must attach
    // the returned view itself.
    return ViewDataBinding.<ViewItemProviderCardInDashboardBinding>inflateInternal(inflater, 2131558688, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemProviderCardInDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with no attachment, so the inflated view is returned detached.
    return ViewDataBinding.<ViewItemProviderCardInDashboardBinding>inflateInternal(inflater, 2131558688, null, false, component);
  }

  public static ViewItemProviderCardInDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemProviderCardInDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view was created from the layout
    // this class matches.
    return (ViewItemProviderCardInDashboardBinding)bind(component, view, 2131558688);
  }
}
