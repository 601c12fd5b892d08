/*
 * Supplies the WattsDatabase by calling DatabaseModule.providesRoomDatabase with the application
 * taken from the stored provider. get() looks up the application and calls the module method on
 * every call, so this factory keeps no database between calls; the Singleton scope named in the
 * annotation is not enforced by the code here. The static providesRoomDatabase() lets callers run
 * the same null check without a provider.
 */
package com.norriria.watts.injection;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.util.WattsApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvidesRoomDatabaseFactory implements Factory<WattsDatabase> {
  public final DatabaseModule module;

  public final Provider<WattsApplication> applicationProvider;

  public DatabaseModule_ProvidesRoomDatabaseFactory(DatabaseModule module,
      Provider<WattsApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WattsDatabase get() {
    // A new lookup and a new module call per get(); holding a single database depends on whatever
    // wraps this factory.
    return providesRoomDatabase(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvidesRoomDatabaseFactory create(DatabaseModule module,
      Provider<WattsApplication> applicationProvider) {
    return new DatabaseModule_ProvidesRoomDatabaseFactory(module, applicationProvider);
  }

  public static WattsDatabase providesRoomDatabase(DatabaseModule instance,
      WattsApplication application) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException here
    // instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesRoomDatabase(application));
  }
}
