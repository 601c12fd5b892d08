/*
 * Declares the view references and the bindable DownloadUserDataCodeViewModel for the
 * fragment_download_user_data_code layout, plus static factories that build a binding from it.
 * Each inflate and bind overload that takes no component fills in the default binding component.
 * All of them end in inflateInternal or bind with this layout id, and the result is cast to this
 * type. A concrete subclass must implement setViewModel, while getViewModel simply returns the
 * stored field.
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
import com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataCodeViewModel;

public abstract class FragmentDownloadUserDataCodeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar itUsedToBeASpinnerButton;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MaterialButton mbDownload;

  @NonNull
  public final TextView tvResendEmail;

  @Bindable
  protected DownloadUserDataCodeViewModel mViewModel;

  public FragmentDownloadUserDataCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar itUsedToBeASpinnerButton, ImageView ivImage,
      MaterialButton mbDownload, TextView tvResendEmail) {
    // _localFieldCount tells the superclass how many observed fields to track; the subclass for
    // this layout passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
    this.ivImage = ivImage;
    this.mbDownload = mbDownload;
    this.tvResendEmail = tvResendEmail;
  }

  public abstract void setViewModel(@Nullable DownloadUserDataCodeViewModel viewModel);

  @Nullable
  public DownloadUserDataCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDownloadUserDataCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadUserDataCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadUserDataCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_download_user_data_code with the given parent and attach flag, and returns
    // the binding created for it.
    return ViewDataBinding.<FragmentDownloadUserDataCodeBinding>inflateInternal(inflater, R.layout.fragment_download_user_data_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadUserDataCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadUserDataCodeBinding>inflateInternal(inflater, R.layout.fragment_download_user_data_code, null, false, component);
  }

  public static FragmentDownloadUserDataCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadUserDataCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of fragment_download_user_data_code, because the base
    // bind picks the binding for that layout id.
    return (FragmentDownloadUserDataCodeBinding)bind(component, view, R.layout.fragment_download_user_data_code);
  }
}
