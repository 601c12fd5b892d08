/*
 * Holds typed references to the views of the user chat item layout and the bound ChatItem, and
 * supplies the static entry points that create the binding. The inflate and bind overloads without
 * a component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads inflate or bind R.layout.view_zendesk_user_chat_item. setModel is abstract, so the
 * concrete subclass decides how a new model reaches the views, while getModel just returns the
 * stored field.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norriria.watts.R;
import com.norriria.watts.feature.zendesk.presentation.chat.ChatItem;

public abstract  class ViewZendeskUserChatItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvMessageBody;

  @NonNull
  public final TextView tvMessageDate;

  @NonNull
  public final TextView tvMessageStatus;

  /**
   * Backing field for the model variable; only the subclass setter writes it, and getModel returns
   * it without a null check, so it stays null until a model is set.
   */
  @Bindable
  protected ChatItem mModel;

  /**
   * The view arguments are kept unchanged in the final fields; the int argument tells the base
   * class how many observable local fields it must track.
   */
  public ViewZendeskUserChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, RecyclerView rvImages, TextView tvMessageBody, TextView tvMessageDate,
      TextView tvMessageStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rvImages = rvImages;
    this.tvMessageBody = tvMessageBody;
    this.tvMessageDate = tvMessageDate;
    this.tvMessageStatus = tvMessageStatus;
  }

  public abstract void setModel(@Nullable ChatItem model);

  @Nullable
  public ChatItem getModel() {
    return mModel;
  }

  @NonNull
  public static ViewZendeskUserChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewZendeskUserChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewZendeskUserChatItemBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewZendeskUserChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewZendeskUserChatItemBinding>inflateInternal(inflater, R.layout.view_zendesk_user_chat_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewZendeskUserChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ViewZendeskUserChatItemBinding>inflateInternal(inflater, R.layout.view_zendesk_user_chat_item, null, false, component);
  }

  @Deprecated
  public static ViewZendeskUserChatItemBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast holds only when root was inflated from this layout.
    return (ViewZendeskUserChatItemBinding)bind(component, root, R.layout.view_zendesk_user_chat_item);
  }
}
