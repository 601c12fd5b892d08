/*
 * Holds the AppCompatSeekBar from the view_list_seek_bar layout as a final field, for callers that
 * inflate or bind that layout. The three-argument, one-argument and view-only entry points fill in
 * DataBindingUtil's default component. They then forward to the deprecated overloads, which call
 * ViewDataBinding with R.layout.view_list_seek_bar.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

/**
 * Binding for view_list_seek_bar, the seek bar inside ListSeekBar; it has no variables.
 */
public abstract class ViewListSeekBarBinding extends ViewDataBinding {
  /**
   * Assigned only by the constructor, so it is the same seek bar for as long as the binding
   * exists.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  public ViewListSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }

  @NonNull
  public static ViewListSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewListSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewListSeekBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewListSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding rather than root, even when attachToRoot adds the inflated seek bar to
    // root.
    return ViewDataBinding.<ViewListSeekBarBinding>inflateInternal(inflater, R.layout.view_list_seek_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewListSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller has to add the returned root view to a container itself.
    return ViewDataBinding.<ViewListSeekBarBinding>inflateInternal(inflater, R.layout.view_list_seek_bar, null, false, component);
  }

  @Deprecated
  public static ViewListSeekBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's layout maps to ViewListSeekBarBinding.
    return (ViewListSeekBarBinding)bind(component, view, R.layout.view_list_seek_bar);
  }
}
