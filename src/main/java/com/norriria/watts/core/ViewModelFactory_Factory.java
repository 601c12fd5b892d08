/*
 * Creates ViewModelFactory objects for Dagger, giving each one a Lazy wrapper around the view
 * model provider instead of an already built view model.
 */
package com.norriria.watts.core;

import androidx.lifecycle.ViewModel;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactory_Factory<T extends ViewModel> implements Factory<ViewModelFactory<T>> {
  public final Provider<T> viewModelProvider;

  public ViewModelFactory_Factory(Provider<T> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelFactory<T> get() {
    // DoubleCheck.lazy defers building the view model until the Lazy is first read and returns
    // that same instance afterwards; a new Lazy is made on every get, so two ViewModelFactory
    // objects do not share one view model through it.
    return newInstance(DoubleCheck.lazy((Provider) viewModelProvider));
  }

  public static <T extends ViewModel> ViewModelFactory_Factory<T> create(
      Provider<T> viewModelProvider) {
    return new ViewModelFactory_Factory<T>(viewModelProvider);
  }

  public static <T extends ViewModel> ViewModelFactory<T> newInstance(Lazy<T> lazyFactory) {
    return new ViewModelFactory<T>(lazyFactory);
  }
}
