/*
 * Obtains the NotificationCenterDao from a WattsDatabase by delegating to
 * NotificationCenterRemoteModule's provideNotificationCenterDao; get() resolves the database
 * provider and forwards the result to the static helper.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.di;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterRemoteModule_ProvideNotificationCenterDaoFactory implements Factory<NotificationCenterDao> {
  public final Provider<WattsDatabase> databaseProvider;

  public NotificationCenterRemoteModule_ProvideNotificationCenterDaoFactory(
      Provider<WattsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationCenterDao get() {
    // The database provider is resolved on every call, and the module method runs again each time,
    // since this factory holds no cached dao.
    return provideNotificationCenterDao(databaseProvider.get());
  }

  public static NotificationCenterRemoteModule_ProvideNotificationCenterDaoFactory create(
      Provider<WattsDatabase> databaseProvider) {
    return new NotificationCenterRemoteModule_ProvideNotificationCenterDaoFactory(databaseProvider);
  }

  public static NotificationCenterDao provideNotificationCenterDao(WattsDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing dao fails at injection rather than later.
    return Preconditions.checkNotNullFromProvides(NotificationCenterRemoteModule.INSTANCE.provideNotificationCenterDao(database));
  }
}
