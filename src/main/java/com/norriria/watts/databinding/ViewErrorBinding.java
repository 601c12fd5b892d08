/*
 * Declares handles for an error view's action button, message and title, with bindable title,
 * message and click action whose setters a subclass implements. The getters return the stored
 * fields. The static inflate and bind overloads default the component and end in inflateInternal
 * or bind with one shared layout id.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbAction;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  @Bindable
  protected View.OnClickListener mAction;

  /**
   * Receives the three views from the subclass's mapped bindings array and keeps them as public
   * final handles.
   */
  public ViewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton mbAction, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbAction = mbAction;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  /**
   * Accepts null; the stored listener is what a button click is forwarded to.
   */
  public abstract void setAction(@Nullable View.OnClickListener action);

  @Nullable
  public View.OnClickListener getAction() {
    return mAction;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one in the other inflate path and in bind.
    return ViewDataBinding.<ViewErrorBinding>inflateInternal(inflater, 2131558670, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached.
    return ViewDataBinding.<ViewErrorBinding>inflateInternal(inflater, 2131558670, null, false, component);
  }

  public static ViewErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already inflated view of the same layout.
    return (ViewErrorBinding)bind(component, view, 2131558670);
  }
}
