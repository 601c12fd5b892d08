/*
 * Supplies the notification-center DAO: get() takes a WattsDatabase from the injected provider and
 * passes it to the static provideNotificationCenterDao, which asks the
 * NotificationCenterRemoteModule singleton for the DAO and rejects a null result.
 */
package com.norriria.watts.feature.notificationcenter.di;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterRemoteModule_ProvideNotificationCenterDaoFactory implements Factory<NotificationCenterDao> {
  /**
   * Queried on every get(); whether each call sees the same database depends on how WattsDatabase
   * is bound.
   */
  public final Provider<WattsDatabase> databaseProvider;

  public NotificationCenterRemoteModule_ProvideNotificationCenterDaoFactory(
      Provider<WattsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationCenterDao get() {
    return provideNotificationCenterDao(databaseProvider.get());
  }

  public static NotificationCenterRemoteModule_ProvideNotificationCenterDaoFactory create(
      Provider<WattsDatabase> databaseProvider) {
    return new NotificationCenterRemoteModule_ProvideNotificationCenterDaoFactory(databaseProvider);
  }

  public static NotificationCenterDao provideNotificationCenterDao(WattsDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null DAO leaves this factory.
    return Preconditions.checkNotNullFromProvides(NotificationCenterRemoteModule.INSTANCE.provideNotificationCenterDao(database));
  }
}
