/*
 * Declares typed references to the views of a chat layout: a message input, send and upload image
 * buttons, a loading bar, a circular progress view, two RecyclerViews and a send-message
 * container. It also holds a bindable chat view model slot. The static inflate and bind methods
 * build an instance for fragment_zendesk_chat, and the shorter overloads pass DataBindingUtil's
 * default component to the longer ones. setViewModel is abstract, so a subclass decides how the
 * view model reaches the views.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norriria.watts.R;
import com.norriria.watts.customviews.CircularProgressBar;
import com.norriria.watts.feature.zendesk.presentation.chat.ZenDeskChatViewModel;

public abstract class FragmentZendeskChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivSendMessage;

  @NonNull
  public final ImageView ivUploadImage;

  @NonNull
  public final ContentLoadingProgressBar pbLoading;

  @NonNull
  public final CircularProgressBar progressLoadingDiagnosticData;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final RecyclerView rvSelectedImages;

  @NonNull
  public final ConstraintLayout wSendMessage;

  @Bindable
  protected ZenDeskChatViewModel mViewModel;

  /**
   * The eight views are passed in the same order as the fields they fill. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  public FragmentZendeskChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMessage, ImageView ivSendMessage, ImageView ivUploadImage,
      ContentLoadingProgressBar pbLoading, CircularProgressBar progressLoadingDiagnosticData,
      RecyclerView rvMessages,
      RecyclerView rvSelectedImages, ConstraintLayout wSendMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.ivSendMessage = ivSendMessage;
    this.ivUploadImage = ivUploadImage;
    this.pbLoading = pbLoading;
    this.progressLoadingDiagnosticData = progressLoadingDiagnosticData;
    this.rvMessages = rvMessages;
    this.rvSelectedImages = rvSelectedImages;
    this.wSendMessage = wSendMessage;
  }

  public abstract void setViewModel(@Nullable ZenDeskChatViewModel viewModel);

  @Nullable
  public ZenDeskChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentZendeskChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZendeskChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false means the root gets no parent layout params and is
    // not attached to any view.
    return ViewDataBinding.<FragmentZendeskChatBinding>inflateInternal(inflater, R.layout.fragment_zendesk_chat, null, false, component);
  }

  @NonNull
  public static FragmentZendeskChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZendeskChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent, and the binding for it is
    // returned in both cases.
    return ViewDataBinding.<FragmentZendeskChatBinding>inflateInternal(inflater, R.layout.fragment_zendesk_chat, parent, attachToParent, component);
  }

  public static FragmentZendeskChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZendeskChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view by mapping its tagged views into the fields; the cast assumes
    // the view was inflated from this same layout.
    return (FragmentZendeskChatBinding)bind(component, view, R.layout.fragment_zendesk_chat);
  }
}
