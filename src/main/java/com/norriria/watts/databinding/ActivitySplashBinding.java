/*
 * Typed handle on the activity_splash layout. It holds the splash animation view and offers
 * inflate and bind entry points. The three short overloads supply DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads inflate or bind
 * activity_splash through ViewDataBinding.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norriria.watts.R;

/**
 * Binding for activity_splash: the splash animation, whose end starts the next screen.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView splashAnimation;

  /**
   * The subclass passes in the views it has located; ActivitySplashBindingImpl passes 0 for
   * _localFieldCount.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView splashAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashAnimation = splashAnimation;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    // Binds to a view that already holds the activity_splash layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the generic parameter types the result
    // without a cast.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for the view and layout id to this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
