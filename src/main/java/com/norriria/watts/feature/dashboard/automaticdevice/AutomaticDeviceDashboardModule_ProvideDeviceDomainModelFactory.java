/*
 * Supplies the DeviceDomainModel for the automatic-device dashboard by asking
 * AutomaticDeviceDashboardModule to derive it from the fragment. Each get reads the fragment from
 * its provider and passes the module and the fragment to the static provideDeviceDomainModel. That
 * method calls the module method and rejects a null result.
 */
package com.norriria.watts.feature.dashboard.automaticdevice;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutomaticDeviceDashboardModule_ProvideDeviceDomainModelFactory implements Factory<DeviceDomainModel> {
  // The module is held as an instance, not a provider, because provideDeviceDomainModel is an
  // instance method on it.
  public final AutomaticDeviceDashboardModule module;

  public final Provider<AutomaticDeviceDashboardFragment> fragmentProvider;

  public AutomaticDeviceDashboardModule_ProvideDeviceDomainModelFactory(
      AutomaticDeviceDashboardModule module,
      Provider<AutomaticDeviceDashboardFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeviceDomainModel get() {
    return provideDeviceDomainModel(module, fragmentProvider.get());
  }

  public static AutomaticDeviceDashboardModule_ProvideDeviceDomainModelFactory create(
      AutomaticDeviceDashboardModule module,
      Provider<AutomaticDeviceDashboardFragment> fragmentProvider) {
    return new AutomaticDeviceDashboardModule_ProvideDeviceDomainModelFactory(module, fragmentProvider);
  }

  public static DeviceDomainModel provideDeviceDomainModel(AutomaticDeviceDashboardModule instance,
      AutomaticDeviceDashboardFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null model fails here rather than in a later consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDomainModel(fragment));
  }
}
