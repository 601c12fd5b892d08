/*
 * Collects the one required WattsApplication and then assembles the application-wide
 * ApplicationComponentImpl from a fixed set of newly constructed Dagger modules. application(...)
 * must be called before build(): the setter rejects null straight away, and build() refuses to go
 * on if the setter was never called. Each build() call creates new module instances, so two builds
 * never share module objects, though both keep the same application reference.
 */
package com.norriria.watts.injection;

import com.norriria.watts.common.NetworkErrorFormatterModule;
import com.norriria.watts.common.logger.LoggerModule;
import com.norriria.watts.feature.dashboard.bottomnavigation.VelvoNexBottomNavigationModule;
import com.norriria.watts.injection.remotemodules.BaseEnergyForecastRemoteModule;
import com.norriria.watts.injection.remotemodules.BaseEnergyRemoteModule;
import com.norriria.watts.injection.remotemodules.ElectricityConsumptionForecastRemoteModule;
import com.norriria.watts.injection.remotemodules.ElectricityConsumptionRemoteModule;
import com.norriria.watts.injection.remotemodules.ElectricityIntegrationRemoteModule;
import com.norriria.watts.injection.remotemodules.NortaVelRemoteModule;
import com.norriria.watts.injection.remotemodules.EventModule;
import com.norriria.watts.injection.remotemodules.GeoLocationModule;
import com.norriria.watts.injection.remotemodules.BravaVanRemoteModule;
import com.norriria.watts.injection.remotemodules.InAppMessageRemoteModule;
import com.norriria.watts.injection.remotemodules.LocationsRemoteModule;
import com.norriria.watts.injection.remotemodules.ManualReadingsRemoteModule;
import com.norriria.watts.injection.remotemodules.NetworkModule;
import com.norriria.watts.injection.remotemodules.DralaVanModule;
import com.norriria.watts.injection.remotemodules.PushNotificationsModule;
import com.norriria.watts.injection.remotemodules.UserServiceRemoteModule;
import com.norriria.watts.injection.remotemodules.WeatherRemoteModule;
import com.norriria.watts.injection.remotemodules.ZenDeskRemoteModule;
import com.norriria.watts.util.WattsApplication;
import com.norriria.watts.velvonex.feature.co2.di.Co2Module;
import com.norriria.watts.velvonex.feature.devicesettings.di.DeviceSettingsModule;
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule;

import dagger.internal.Preconditions;

public final class ApplicationComponentBuilder implements ApplicationComponent.Builder {
  /**
   * Public and mutable, and null until application(...) succeeds; build() relies on that null to
   * detect a skipped setter.
   */
  public WattsApplication application;

  @Override
  public final ApplicationComponent.Builder application(WattsApplication application) {
    // Preconditions.checkNotNull throws NullPointerException on null, so a bad argument fails here
    // rather than at build time. Returning this lets the call chain straight into build().
    this.application = Preconditions.checkNotNull(application);
    return this;
  }

  @Override
  public final ApplicationComponent build() {
    // Throws IllegalStateException naming WattsApplication when the setter was never called.
    Preconditions.checkBuilderRequirement(application, WattsApplication.class);
    // The constructor arguments are positional, so the module order and the trailing application
    // must match the parameters of ApplicationComponentImpl. Adding or reordering a module means
    // changing both places together.
    return new ApplicationComponentImpl(
        new BaseEnergyForecastRemoteModule(),
        new BaseEnergyRemoteModule(),
        new DatabaseModule(),
        new ElectricityConsumptionForecastRemoteModule(),
        new ElectricityConsumptionRemoteModule(),
        new ElectricityIntegrationRemoteModule(),
        new NortaVelRemoteModule(),
        new EventModule(),
        new GeoLocationModule(),
        new BravaVanRemoteModule(),
        new InAppMessageRemoteModule(),
        new LocationsRemoteModule(),
        new LoggerModule(),
        new ManualReadingsRemoteModule(),
        new NetworkErrorFormatterModule(),
        new NetworkModule(),
        new DralaVanModule(),
        new PushNotificationsModule(),
        new SecureStorageModule(),
        new UserServiceRemoteModule(),
        new UtilitiesModule(),
        new WeatherRemoteModule(),
        new ZenDeskRemoteModule(),
        new VelvoNexBottomNavigationModule(),
        new Co2Module(),
        new VelvoNexNetworkModule(),
        new DeviceSettingsModule(),
        application);
  }
}
