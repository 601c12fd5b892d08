/*
 * Creates ReportInAppReviewStateUseCase objects, each wired to an InAppReviewRepository taken from
 * the stored provider when get is called. The provider is typed to the domain-level
 * InAppReviewRepository, so whichever binding supplies that type decides which repository the use
 * case receives.
 */
package com.norriria.watts.feature.inappreview.domain.usecase;

import com.norriria.watts.feature.inappreview.domain.InAppReviewRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReportInAppReviewStateUseCase_Factory implements Factory<ReportInAppReviewStateUseCase> {
  public final Provider<InAppReviewRepository> inAppReviewRepositoryProvider;

  public ReportInAppReviewStateUseCase_Factory(
      Provider<InAppReviewRepository> inAppReviewRepositoryProvider) {
    this.inAppReviewRepositoryProvider = inAppReviewRepositoryProvider;
  }

  // Each call constructs a new use case. Whether the use cases share one repository depends on the
  // provider.
  @Override
  public ReportInAppReviewStateUseCase get() {
    return newInstance(inAppReviewRepositoryProvider.get());
  }

  public static ReportInAppReviewStateUseCase_Factory create(
      Provider<InAppReviewRepository> inAppReviewRepositoryProvider) {
    return new ReportInAppReviewStateUseCase_Factory(inAppReviewRepositoryProvider);
  }

  public static ReportInAppReviewStateUseCase newInstance(
      InAppReviewRepository inAppReviewRepository) {
    return new ReportInAppReviewStateUseCase(inAppReviewRepository);
  }
}
