/*
 * Builds AuthorizationViewModel instances from six providers: a user repository, the authorization
 * service, a PriviVio repository, the use case that schedules all jobs, the application object and
 * a logger. Each get() resolves every provider once and passes the six results positionally to
 * newInstance, which calls the view model constructor. The factory itself keeps no view model
 * between calls.
 */
package com.norriria.watts.feature.authentication.presentation.authorization;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.authorization.AuthorizationService;
import com.norriria.watts.core.work.domain.usecase.ScheduleAllJobsUseCase;
import com.norriria.watts.feature.authentication.domain.repository.UserRepository;
import com.norriria.watts.util.WattsApplication;
import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationViewModel_Factory implements Factory<AuthorizationViewModel> {
  /**
   * The six provider fields are fixed at construction and never reassigned, so one factory always
   * draws from the same bindings.
   */
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<AuthorizationService> authorizationServiceProvider;

  public final Provider<PriviVioRepository> priviVioRepositoryProvider;

  public final Provider<ScheduleAllJobsUseCase> scheduleAllJobsUseCaseProvider;

  public final Provider<WattsApplication> wattsApplicationProvider;

  public final Provider<Logger> loggerProvider;

  public AuthorizationViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<PriviVioRepository> priviVioRepositoryProvider,
      Provider<ScheduleAllJobsUseCase> scheduleAllJobsUseCaseProvider,
      Provider<WattsApplication> wattsApplicationProvider, Provider<Logger> loggerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.priviVioRepositoryProvider = priviVioRepositoryProvider;
    this.scheduleAllJobsUseCaseProvider = scheduleAllJobsUseCaseProvider;
    this.wattsApplicationProvider = wattsApplicationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AuthorizationViewModel get() {
    // Arguments are resolved left to right in constructor order; if the view model constructor's
    // parameter order changes, this call and newInstance must change with it.
    return newInstance(userRepositoryProvider.get(), authorizationServiceProvider.get(), priviVioRepositoryProvider.get(), scheduleAllJobsUseCaseProvider.get(), wattsApplicationProvider.get(), loggerProvider.get());
  }

  public static AuthorizationViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<PriviVioRepository> priviVioRepositoryProvider,
      Provider<ScheduleAllJobsUseCase> scheduleAllJobsUseCaseProvider,
      Provider<WattsApplication> wattsApplicationProvider, Provider<Logger> loggerProvider) {
    return new AuthorizationViewModel_Factory(userRepositoryProvider, authorizationServiceProvider, priviVioRepositoryProvider, scheduleAllJobsUseCaseProvider, wattsApplicationProvider, loggerProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, letting callers such as tests skip
   * the providers; it performs no validation, so null arguments reach the constructor unchanged.
   */
  public static AuthorizationViewModel newInstance(UserRepository userRepository,
      AuthorizationService authorizationService,
      PriviVioRepository priviVioRepository,
      ScheduleAllJobsUseCase scheduleAllJobsUseCase, WattsApplication wattsApplication,
      Logger logger) {
    return new AuthorizationViewModel(userRepository, authorizationService, priviVioRepository, scheduleAllJobsUseCase, wattsApplication, logger);
  }
}
