/*
 * Declares the typed binding for fragment_download_user_data. It holds a progress bar, an image, a
 * download button and a header text as final fields, plus a bindable DownloadUserDataViewModel for
 * a concrete subclass to store through setViewModel. The inflate overloads without a component use
 * DataBindingUtil's default one, and all of them end in ViewDataBinding.inflateInternal with this
 * layout's id. bind wraps a view that was already inflated from the same layout and casts the
 * result.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.R;
import com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataViewModel;

public abstract class FragmentDownloadUserDataBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar itUsedToBeASpinnerButton;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MaterialButton mbDownload;

  @NonNull
  public final TextView tvHeader;

  /**
   * Protected so that the subclass's setViewModel can assign it, and it stays null until then.
   */
  @Bindable
  protected DownloadUserDataViewModel mViewModel;

  /**
   * Each view argument is stored as given. The superclass receives the binding component, the root
   * and the count of observed fields that the subclass tracks.
   */
  public FragmentDownloadUserDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar itUsedToBeASpinnerButton, ImageView ivImage,
      MaterialButton mbDownload, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
    this.ivImage = ivImage;
    this.mbDownload = mbDownload;
    this.tvHeader = tvHeader;
  }

  public abstract void setViewModel(@Nullable DownloadUserDataViewModel viewModel);

  @Nullable
  public DownloadUserDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDownloadUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and the binding is returned
    // either way.
    return ViewDataBinding.<FragmentDownloadUserDataBinding>inflateInternal(inflater, R.layout.fragment_download_user_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadUserDataBinding>inflateInternal(inflater, R.layout.fragment_download_user_data, null, false, component);
  }

  public static FragmentDownloadUserDataBinding bind(@NonNull View view) {
    // The view is expected to be the root of a fragment_download_user_data layout, because the
    // overload below casts the binding to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadUserDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDownloadUserDataBinding)bind(component, view, R.layout.fragment_download_user_data);
  }
}
