/*
 * Declares the typed handle for a chat message row: a LinearLayout root, a RecyclerView of images,
 * two TextViews for the body and the date, and the bindable ChatItem model. setModel is left to
 * the subclass, which also pushes the model into the views; getModel returns whatever was last
 * stored. Inflate overloads funnel into inflateInternal with one fixed layout number, and bind
 * overloads cast the library's result for that number. The forms without a component argument use
 * DataBindingUtil's default component.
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

import com.norriria.watts.feature.zendesk.presentation.chat.ChatItem;

public abstract class ViewZendeskSupportChatItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvMessageBody;

  @NonNull
  public final TextView tvMessageDate;

  /**
   * Written only through the subclass's setModel. It may be null, in which case the text views
   * receive null strings.
   */
  @Bindable
  protected ChatItem mModel;

  /**
   * Assigns the four view references once; the subclass decides which binding slot each one comes
   * from.
   */
  public ViewZendeskSupportChatItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, RecyclerView rvImages, TextView tvMessageBody,
      TextView tvMessageDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rvImages = rvImages;
    this.tvMessageBody = tvMessageBody;
    this.tvMessageDate = tvMessageDate;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind so the two text views
   * follow it.
   */
  public abstract void setModel(@Nullable ChatItem model);

  @Nullable
  public ChatItem getModel() {
    // Returns the stored reference, or null before any model has been set.
    return mModel;
  }

  @NonNull
  public static ViewZendeskSupportChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewZendeskSupportChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZendeskSupportChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the row is inflated against the parent but left
    // unattached.
    return ViewDataBinding.<ViewZendeskSupportChatItemBinding>inflateInternal(inflater, 2131558711, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewZendeskSupportChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewZendeskSupportChatItemBinding>inflateInternal(inflater, 2131558711, null, false, component);
  }

  public static ViewZendeskSupportChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZendeskSupportChatItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library result to this type, using the same layout number as inflate.
    return (ViewZendeskSupportChatItemBinding)bind(component, view, 2131558711);
  }
}
