/*
 * Supplies ExecuteMigrationsUseCase instances to Dagger by holding one provider per constructor
 * dependency and resolving them on demand. get() pulls a value from each of the three providers
 * and hands them to newInstance, which is the only place the constructor is called, so create and
 * the instance method share one construction path. No state beyond the three provider references
 * is kept.
 */
package com.norriria.watts.core.datamigration;

import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueUseCase;
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mark the binding as unscoped and unqualified, so nothing
 * here caches the result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecuteMigrationsUseCase_Factory implements Factory<ExecuteMigrationsUseCase> {
  public final Provider<GetSettingValueUseCase> getSettingValueUseCaseProvider;

  public final Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider;

  public final Provider<Migration1DevicePricePlans> migration1DevicePricePlansProvider;

  public ExecuteMigrationsUseCase_Factory(
      Provider<GetSettingValueUseCase> getSettingValueUseCaseProvider,
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider,
      Provider<Migration1DevicePricePlans> migration1DevicePricePlansProvider) {
    this.getSettingValueUseCaseProvider = getSettingValueUseCaseProvider;
    this.saveSettingValueUseCaseProvider = saveSettingValueUseCaseProvider;
    this.migration1DevicePricePlansProvider = migration1DevicePricePlansProvider;
  }

  @Override
  public ExecuteMigrationsUseCase get() {
    // Java evaluates the arguments left to right, so the settings-getter provider is asked first
    // and the migration provider last, and each call repeats all three lookups.
    return newInstance(getSettingValueUseCaseProvider.get(), saveSettingValueUseCaseProvider.get(), migration1DevicePricePlansProvider.get());
  }

  public static ExecuteMigrationsUseCase_Factory create(
      Provider<GetSettingValueUseCase> getSettingValueUseCaseProvider,
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider,
      Provider<Migration1DevicePricePlans> migration1DevicePricePlansProvider) {
    return new ExecuteMigrationsUseCase_Factory(getSettingValueUseCaseProvider, saveSettingValueUseCaseProvider, migration1DevicePricePlansProvider);
  }

  public static ExecuteMigrationsUseCase newInstance(GetSettingValueUseCase getSettingValueUseCase,
      SaveSettingValueUseCase saveSettingValueUseCase,
      Migration1DevicePricePlans migration1DevicePricePlans) {
    return new ExecuteMigrationsUseCase(getSettingValueUseCase, saveSettingValueUseCase, migration1DevicePricePlans);
  }
}
