/*
 * Turns MenuModule's provideCurrencyInformation method into a factory for a HashMap<Integer,
 * String>. The module object and a Context provider are held. Each get() fetches the context and
 * calls the module method again, and nothing it returns is cached here.
 */
package com.norriria.watts.feature.menu.presentation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuModule_ProvideCurrencyInformationFactory implements Factory<HashMap<Integer, String>> {
  // The module is held as an instance, not a provider, because provideCurrencyInformation is an
  // instance method called on it.
  public final MenuModule module;

  public final Provider<Context> contextProvider;

  public MenuModule_ProvideCurrencyInformationFactory(MenuModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HashMap<Integer, String> get() {
    return provideCurrencyInformation(module, contextProvider.get());
  }

  public static MenuModule_ProvideCurrencyInformationFactory create(MenuModule module,
      Provider<Context> contextProvider) {
    return new MenuModule_ProvideCurrencyInformationFactory(module, contextProvider);
  }

  public static HashMap<Integer, String> provideCurrencyInformation(MenuModule instance,
      Context context) {
    // A null result from the module method fails here with an exception instead of reaching the
    // map's consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencyInformation(context));
  }
}
