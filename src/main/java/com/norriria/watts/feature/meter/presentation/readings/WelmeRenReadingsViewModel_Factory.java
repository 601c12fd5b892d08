/*
 * Produces WelmeRenReadingsViewModel instances for Dagger from a ManualReadingsRepository, an
 * InstallationConverterFactory and four use cases from this package. create keeps one Provider per
 * dependency; get resolves all six on every call and passes them to newInstance, which calls the
 * view model constructor with the arguments in the same order. The two interpolation-visibility
 * use cases come from factories here that both take a SecureStorage, and the two others from
 * factories with no dependencies.
 */
package com.norriria.watts.feature.meter.presentation.readings;

import com.norriria.watts.feature.meter.domain.InstallationConverterFactory;
import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelmeRenReadingsViewModel_Factory implements Factory<WelmeRenReadingsViewModel> {
  public final Provider<ManualReadingsRepository> repositoryProvider;

  /**
   * Also injected into WelmeRenReadingsFragment by its members injector, so the fragment and its
   * view model can both hold an InstallationConverterFactory.
   */
  public final Provider<InstallationConverterFactory> installationConverterFactoryProvider;

  /**
   * If this provider is GetFilteredReadingsUseCase_Factory, each get returns a new use case, so
   * every view model gets its own instance.
   */
  public final Provider<GetFilteredReadingsUseCase> getFilteredReadingsUseCaseProvider;

  public final Provider<GetReadingsWithHeadersUseCase> getReadingsWithHeadersUseCaseProvider;

  public final Provider<GetReadingsInterpolationsVisibilityUseCase> getReadingsInterpolationsVisibilityUseCaseProvider;

  public final Provider<SetReadingsInterpolationsVisibilityUseCase> setReadingsInterpolationsVisibilityUseCaseProvider;

  public WelmeRenReadingsViewModel_Factory(Provider<ManualReadingsRepository> repositoryProvider,
      Provider<InstallationConverterFactory> installationConverterFactoryProvider,
      Provider<GetFilteredReadingsUseCase> getFilteredReadingsUseCaseProvider,
      Provider<GetReadingsWithHeadersUseCase> getReadingsWithHeadersUseCaseProvider,
      Provider<GetReadingsInterpolationsVisibilityUseCase> getReadingsInterpolationsVisibilityUseCaseProvider,
      Provider<SetReadingsInterpolationsVisibilityUseCase> setReadingsInterpolationsVisibilityUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.installationConverterFactoryProvider = installationConverterFactoryProvider;
    this.getFilteredReadingsUseCaseProvider = getFilteredReadingsUseCaseProvider;
    this.getReadingsWithHeadersUseCaseProvider = getReadingsWithHeadersUseCaseProvider;
    this.getReadingsInterpolationsVisibilityUseCaseProvider = getReadingsInterpolationsVisibilityUseCaseProvider;
    this.setReadingsInterpolationsVisibilityUseCaseProvider = setReadingsInterpolationsVisibilityUseCaseProvider;
  }

  @Override
  public WelmeRenReadingsViewModel get() {
    // All six parameter types differ, so passing arguments in the wrong order fails to compile
    // instead of silently swapping dependencies; every call builds a new view model with freshly
    // resolved dependencies.
    return newInstance(repositoryProvider.get(), installationConverterFactoryProvider.get(), getFilteredReadingsUseCaseProvider.get(), getReadingsWithHeadersUseCaseProvider.get(), getReadingsInterpolationsVisibilityUseCaseProvider.get(), setReadingsInterpolationsVisibilityUseCaseProvider.get());
  }

  public static WelmeRenReadingsViewModel_Factory create(
      Provider<ManualReadingsRepository> repositoryProvider,
      Provider<InstallationConverterFactory> installationConverterFactoryProvider,
      Provider<GetFilteredReadingsUseCase> getFilteredReadingsUseCaseProvider,
      Provider<GetReadingsWithHeadersUseCase> getReadingsWithHeadersUseCaseProvider,
      Provider<GetReadingsInterpolationsVisibilityUseCase> getReadingsInterpolationsVisibilityUseCaseProvider,
      Provider<SetReadingsInterpolationsVisibilityUseCase> setReadingsInterpolationsVisibilityUseCaseProvider) {
    return new WelmeRenReadingsViewModel_Factory(repositoryProvider, installationConverterFactoryProvider, getFilteredReadingsUseCaseProvider, getReadingsWithHeadersUseCaseProvider, getReadingsInterpolationsVisibilityUseCaseProvider, setReadingsInterpolationsVisibilityUseCaseProvider);
  }

  /**
   * Public and static, so a caller that already holds the six dependencies can build a view model
   * without going through providers.
   */
  public static WelmeRenReadingsViewModel newInstance(
      ManualReadingsRepository repository, InstallationConverterFactory installationConverterFactory,
      GetFilteredReadingsUseCase getFilteredReadingsUseCase,
      GetReadingsWithHeadersUseCase getReadingsWithHeadersUseCase,
      GetReadingsInterpolationsVisibilityUseCase getReadingsInterpolationsVisibilityUseCase,
      SetReadingsInterpolationsVisibilityUseCase setReadingsInterpolationsVisibilityUseCase) {
    return new WelmeRenReadingsViewModel(repository, installationConverterFactory, getFilteredReadingsUseCase, getReadingsWithHeadersUseCase, getReadingsInterpolationsVisibilityUseCase, setReadingsInterpolationsVisibilityUseCase);
  }
}
