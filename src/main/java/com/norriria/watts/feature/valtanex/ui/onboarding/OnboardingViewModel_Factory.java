/*
 * Creates OnboardingViewModel objects for dependency injection. It keeps one Provider for each use
 * case that the view model's constructor takes, and it resolves them only when a view model is
 * requested. get() asks each of the seven providers for a value at call time and hands the values,
 * in constructor order, to newInstance, which calls the constructor directly. create is a static
 * alternative to the constructor. Whether the use cases passed in are new or shared objects
 * depends on the providers supplied, not on this class.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding;

import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.CleanSelvomexMeterKeyUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.GetMeterKeyUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveSupportedLocationsUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.ParseSelvomexMeterKeyUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.ParseNesMeterKeyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names no scope, and get() keeps no cached result of its own, so every call
 * returns a separate OnboardingViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * Each dependency is held as a Provider rather than as a value. Nothing is resolved when the
   * factory is built, and resolution happens again on every get() call.
   */
  public final Provider<ObserveSupportedLocationsUseCase> observeSupportedLocationsUseCaseProvider;

  public final Provider<GetMeterKeyUseCase> getMeterKeyUseCaseProvider;

  public final Provider<CleanSelvomexMeterKeyUseCase> cleanSelvomexMeterKeyUseCaseProvider;

  public final Provider<ConnectMeterUseCase> connectMeterUseCaseProvider;

  public final Provider<AddCardToLocationUseCase> addCardToLocationUseCaseProvider;

  public final Provider<ParseSelvomexMeterKeyUseCase> parseSelvomexMeterKeyUseCaseProvider;

  public final Provider<ParseNesMeterKeyUseCase> parseNesMeterKeyUseCaseProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider is only
   * noticed when get() dereferences it.
   */
  public OnboardingViewModel_Factory(
      Provider<ObserveSupportedLocationsUseCase> observeSupportedLocationsUseCaseProvider,
      Provider<GetMeterKeyUseCase> getMeterKeyUseCaseProvider,
      Provider<CleanSelvomexMeterKeyUseCase> cleanSelvomexMeterKeyUseCaseProvider,
      Provider<ConnectMeterUseCase> connectMeterUseCaseProvider,
      Provider<AddCardToLocationUseCase> addCardToLocationUseCaseProvider,
      Provider<ParseSelvomexMeterKeyUseCase> parseSelvomexMeterKeyUseCaseProvider,
      Provider<ParseNesMeterKeyUseCase> parseNesMeterKeyUseCaseProvider) {
    this.observeSupportedLocationsUseCaseProvider = observeSupportedLocationsUseCaseProvider;
    this.getMeterKeyUseCaseProvider = getMeterKeyUseCaseProvider;
    this.cleanSelvomexMeterKeyUseCaseProvider = cleanSelvomexMeterKeyUseCaseProvider;
    this.connectMeterUseCaseProvider = connectMeterUseCaseProvider;
    this.addCardToLocationUseCaseProvider = addCardToLocationUseCaseProvider;
    this.parseSelvomexMeterKeyUseCaseProvider = parseSelvomexMeterKeyUseCaseProvider;
    this.parseNesMeterKeyUseCaseProvider = parseNesMeterKeyUseCaseProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The providers are queried left to right in this argument order. Every parameter has a
    // distinct type, so passing the values in the wrong order would not compile.
    return newInstance(observeSupportedLocationsUseCaseProvider.get(), getMeterKeyUseCaseProvider.get(), cleanSelvomexMeterKeyUseCaseProvider.get(), connectMeterUseCaseProvider.get(), addCardToLocationUseCaseProvider.get(), parseSelvomexMeterKeyUseCaseProvider.get(), parseNesMeterKeyUseCaseProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor, for callers that build the
   * factory without using new.
   */
  public static OnboardingViewModel_Factory create(
      Provider<ObserveSupportedLocationsUseCase> observeSupportedLocationsUseCaseProvider,
      Provider<GetMeterKeyUseCase> getMeterKeyUseCaseProvider,
      Provider<CleanSelvomexMeterKeyUseCase> cleanSelvomexMeterKeyUseCaseProvider,
      Provider<ConnectMeterUseCase> connectMeterUseCaseProvider,
      Provider<AddCardToLocationUseCase> addCardToLocationUseCaseProvider,
      Provider<ParseSelvomexMeterKeyUseCase> parseSelvomexMeterKeyUseCaseProvider,
      Provider<ParseNesMeterKeyUseCase> parseNesMeterKeyUseCaseProvider) {
    return new OnboardingViewModel_Factory(observeSupportedLocationsUseCaseProvider, getMeterKeyUseCaseProvider, cleanSelvomexMeterKeyUseCaseProvider, connectMeterUseCaseProvider, addCardToLocationUseCaseProvider, parseSelvomexMeterKeyUseCaseProvider, parseNesMeterKeyUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the use cases build the view model without any providers. It
   * adds no checks of its own before the constructor call.
   */
  public static OnboardingViewModel newInstance(
      ObserveSupportedLocationsUseCase observeSupportedLocationsUseCase,
      GetMeterKeyUseCase getMeterKeyUseCase,
      CleanSelvomexMeterKeyUseCase cleanSelvomexMeterKeyUseCase,
      ConnectMeterUseCase connectMeterUseCase, AddCardToLocationUseCase addCardToLocationUseCase,
      ParseSelvomexMeterKeyUseCase parseSelvomexMeterKeyUseCase,
      ParseNesMeterKeyUseCase parseNesMeterKeyUseCase) {
    return new OnboardingViewModel(observeSupportedLocationsUseCase, getMeterKeyUseCase, cleanSelvomexMeterKeyUseCase, connectMeterUseCase, addCardToLocationUseCase, parseSelvomexMeterKeyUseCase, parseNesMeterKeyUseCase);
  }
}
