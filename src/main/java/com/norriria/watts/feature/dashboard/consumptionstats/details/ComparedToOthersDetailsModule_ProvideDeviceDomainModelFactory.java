/*
 * Supplies a DeviceDomainModel to Dagger by delegating to
 * ComparedToOthersDetailsModule.provideDeviceDomainModel with the current
 * ComparedToOthersDetailsFragment. get fetches the fragment from its provider on every call, so
 * each request runs the module method again. The static provideDeviceDomainModel lets the same
 * call be made without a factory.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.details;

import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComparedToOthersDetailsModule_ProvideDeviceDomainModelFactory implements Factory<DeviceDomainModel> {
  public final ComparedToOthersDetailsModule module;

  public final Provider<ComparedToOthersDetailsFragment> fragmentProvider;

  public ComparedToOthersDetailsModule_ProvideDeviceDomainModelFactory(
      ComparedToOthersDetailsModule module,
      Provider<ComparedToOthersDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeviceDomainModel get() {
    return provideDeviceDomainModel(module, fragmentProvider.get());
  }

  public static ComparedToOthersDetailsModule_ProvideDeviceDomainModelFactory create(
      ComparedToOthersDetailsModule module,
      Provider<ComparedToOthersDetailsFragment> fragmentProvider) {
    return new ComparedToOthersDetailsModule_ProvideDeviceDomainModelFactory(module, fragmentProvider);
  }

  public static DeviceDomainModel provideDeviceDomainModel(ComparedToOthersDetailsModule instance,
      ComparedToOthersDetailsFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null device model fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDomainModel(fragment));
  }
}
