/*
 * Supplies ConnectMeterScreenFragment with an Android injector and a ViewModelFactory for
 * SettingsViewModel. The constructor builds six use-case factories over the locations repository,
 * the ValtaNex repository, the meter scanner and the logger. It feeds them, in a fixed order, into
 * the settings view model factory. No reference to the application component is kept after
 * construction, and inject sets no logger. This leaves the dashboard parent as the only component
 * inject reads.
 */
package app.dashboard.injection;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindInsertCardScreenFragment;
import com.norriria.watts.feature.user.domain.usecase.GetLocationsByActiveSubscriptionProviderUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationCardUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.RefreshCardsUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.RegisterMeterSettingsChangeUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.RemoveValtaNexFromLocationUseCase_Factory;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel_Factory;
import com.norriria.watts.feature.valtanex.ui.settings.wifi.ConnectMeterScreenFragment;
import com.norriria.watts.feature.valtanex.ui.settings.wifi.ConnectMeterScreenFragment_MembersInjector;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

public final class ConnectMeterScreenSubcomponent
        implements DashboardActivityModule_BindInsertCardScreenFragment.ConnectMeterScreenFragmentSubcomponent {
    /**
     * Read on each inject call for the value passed as the fragment's Android injector.
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    /**
     * Built over the locations repository alone; first argument to the settings view model.
     */
    public final GetLocationsByActiveSubscriptionProviderUseCase_Factory getLocationsByActiveSubscriptionProviderUseCaseProvider;

    /**
     * Built over the ValtaNex repository; second argument to the settings view model.
     */
    public final RefreshCardsUseCase_Factory refreshCardsUseCaseProvider;

    /**
     * Built over the ValtaNex repository; third argument to the settings view model.
     */
    public final ObserveLocationCardUseCase_Factory observeLocationCardUseCaseProvider;

    /**
     * Built over the ValtaNex repository; fourth argument to the settings view model.
     */
    public final RemoveValtaNexFromLocationUseCase_Factory removeValtaNexFromLocationUseCaseProvider;

    /**
     * Fifth argument to the settings view model.
     */
    public final ConnectMeterUseCase_Factory connectMeterUseCaseProvider;

    /**
     * The only provider inject uses; the other fields exist to feed it.
     */
    public final SettingsViewModel_Factory settingsViewModelProvider;

    public ConnectMeterScreenSubcomponent(
            ApplicationComponentImpl applicationComponentImpl,
            DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        this.getLocationsByActiveSubscriptionProviderUseCaseProvider = GetLocationsByActiveSubscriptionProviderUseCase_Factory.create(applicationComponentImpl.provideLocationsRepositoryProvider);
        this.refreshCardsUseCaseProvider = RefreshCardsUseCase_Factory.create(applicationComponentImpl.provideValtaNexRepositoryProvider);
        this.observeLocationCardUseCaseProvider = ObserveLocationCardUseCase_Factory.create(applicationComponentImpl.provideValtaNexRepositoryProvider);
        this.removeValtaNexFromLocationUseCaseProvider = RemoveValtaNexFromLocationUseCase_Factory.create(applicationComponentImpl.provideValtaNexRepositoryProvider);
        // The connect use case needs the meter scanner and the logger in addition to the ValtaNex
        // repository.
        this.connectMeterUseCaseProvider = ConnectMeterUseCase_Factory.create(applicationComponentImpl.provideMeterScannerProvider, applicationComponentImpl.provideValtaNexRepositoryProvider, applicationComponentImpl.loggerProvider);
        // The register-settings-change factory is created inline as the sixth argument and stored
        // in no field; the argument order must match the view model factory's create signature.
        this.settingsViewModelProvider = SettingsViewModel_Factory.create(getLocationsByActiveSubscriptionProviderUseCaseProvider, refreshCardsUseCaseProvider, observeLocationCardUseCaseProvider, removeValtaNexFromLocationUseCaseProvider, connectMeterUseCaseProvider, RegisterMeterSettingsChangeUseCase_Factory.create(applicationComponentImpl.provideValtaNexRepositoryProvider));
    }

    @Override
    public void inject(ConnectMeterScreenFragment connectMeterScreenFragmentInstance) {
        // Whatever the parent's a() returns becomes the fragment's Android injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(connectMeterScreenFragmentInstance, dashboardActivitySubcomponentImpl.a());
        // DoubleCheck.lazy builds the settings view model on the first get() of this Lazy and
        // reuses it after; each inject call makes a new Lazy.
        ConnectMeterScreenFragment_MembersInjector.injectViewModelFactory(connectMeterScreenFragmentInstance, new ViewModelFactory<>(DoubleCheck.lazy(settingsViewModelProvider)));
    }
}
