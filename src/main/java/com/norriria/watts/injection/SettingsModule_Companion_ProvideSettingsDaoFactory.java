/*
 * Supplies a SettingsDao taken from the WattsDatabase given by the stored provider. The DAO comes
 * from a static method on SettingsModule.Companion, so no module instance is needed. The empty
 * ScopeMetadata means the binding is unscoped: every get() fetches the database and asks it again.
 */
package com.norriria.watts.injection;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.SettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
    "KotlinInternalInJava"
})
public final class SettingsModule_Companion_ProvideSettingsDaoFactory implements Factory<SettingsDao> {
  public final Provider<WattsDatabase> databaseProvider;

  public SettingsModule_Companion_ProvideSettingsDaoFactory(
      Provider<WattsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SettingsDao get() {
    // The database lookup happens at each call, so the DAO follows whatever database the provider
    // returns at that moment.
    return provideSettingsDao(databaseProvider.get());
  }

  public static SettingsModule_Companion_ProvideSettingsDaoFactory create(
      Provider<WattsDatabase> databaseProvider) {
    return new SettingsModule_Companion_ProvideSettingsDaoFactory(databaseProvider);
  }

  public static SettingsDao provideSettingsDao(WattsDatabase database) {
    // Throws NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.provideSettingsDao(database));
  }
}
