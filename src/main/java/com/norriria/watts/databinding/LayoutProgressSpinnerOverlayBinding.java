/*
 * Binds the spinner overlay layout, a circular progress bar plus a loading-status text view, and
 * exposes both views as final fields. Every static entry point either inflates that layout or
 * wraps a view already built from it. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the fixed layout id
 * to ViewDataBinding. Locating the views and tracking dirty state happen in the concrete subclass
 * that calls the constructor.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.norriria.watts.customviews.CircularProgressBar;

public abstract class LayoutProgressSpinnerOverlayBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar cpbLoader;

  @NonNull
  public final TextView tvLoadingStatus;

  /**
   * The views arrive already located by the subclass and are never reassigned; the subclass passes
   * 0 local fields, since nothing observable is bound.
   */
  public LayoutProgressSpinnerOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressBar cpbLoader, TextView tvLoadingStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpbLoader = cpbLoader;
    this.tvLoadingStatus = tvLoadingStatus;
  }

  @NonNull
  public static LayoutProgressSpinnerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view; when
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProgressSpinnerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressSpinnerOverlayBinding>inflateInternal(inflater, R.layout.layout_progress_spinner_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressSpinnerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProgressSpinnerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<LayoutProgressSpinnerOverlayBinding>inflateInternal(inflater, R.layout.layout_progress_spinner_overlay, null, false, component);
  }

  public static LayoutProgressSpinnerOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressSpinnerOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through ViewDataBinding's static bind with this layout's id and casts
    // the result to this type.
    return (LayoutProgressSpinnerOverlayBinding)bind(component, view, R.layout.layout_progress_spinner_overlay);
  }
}
