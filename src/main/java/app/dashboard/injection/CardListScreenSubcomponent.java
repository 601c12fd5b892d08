/*
 * Builds the object graph for CardListScreenFragment. The constructor chains repository providers
 * from the application component into six use-case factories, and then into one SettingsViewModel
 * factory. The ValtaNex repository provider feeds five of those use cases; only the locations use
 * case reads the locations repository provider. inject then gives the fragment its Android
 * injector and a view-model factory. Every provider is built once per subcomponent and reused by
 * each inject call on it.
 */
package app.dashboard.injection;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindCardListScreenFragment;
import com.norriria.watts.feature.user.domain.usecase.GetLocationsByActiveSubscriptionProviderUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationCardUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.RefreshCardsUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.RegisterMeterSettingsChangeUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.RemoveValtaNexFromLocationUseCase_Factory;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel_Factory;
import com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListScreenFragment;
import com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListScreenFragment_MembersInjector;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

public final class CardListScreenSubcomponent implements DashboardActivityModule_BindCardListScreenFragment.CardListScreenFragmentSubcomponent {
  /**
   * Kept because inject reads from it on every call; the application component, by contrast, is
   * used only in the constructor and is not stored.
   */
  public final DashboardActivitySubcomponentImpl activityComponent;

  public final GetLocationsByActiveSubscriptionProviderUseCase_Factory getLocationsUseCaseProvider;

  public final RefreshCardsUseCase_Factory refreshCardsUseCaseProvider;

  public final ObserveLocationCardUseCase_Factory observeLocationCardUseCaseProvider;

  public final RemoveValtaNexFromLocationUseCase_Factory removeFromLocationUseCaseProvider;

  public final ConnectMeterUseCase_Factory connectMeterUseCaseProvider;

  /**
   * Top of the provider chain: the five use-case fields above are its inputs, so they must be
   * assigned before this one is created.
   */
  public final SettingsViewModel_Factory settingsViewModelProvider;

  public CardListScreenSubcomponent(ApplicationComponentImpl appComponentImpl,
      DashboardActivitySubcomponentImpl activityComponentImpl) {
    this.activityComponent = activityComponentImpl;
    this.getLocationsUseCaseProvider = GetLocationsByActiveSubscriptionProviderUseCase_Factory.create(appComponentImpl.provideLocationsRepositoryProvider);
    this.refreshCardsUseCaseProvider = RefreshCardsUseCase_Factory.create(appComponentImpl.provideValtaNexRepositoryProvider);
    this.observeLocationCardUseCaseProvider = ObserveLocationCardUseCase_Factory.create(appComponentImpl.provideValtaNexRepositoryProvider);
    this.removeFromLocationUseCaseProvider = RemoveValtaNexFromLocationUseCase_Factory.create(appComponentImpl.provideValtaNexRepositoryProvider);
    this.connectMeterUseCaseProvider = ConnectMeterUseCase_Factory.create(appComponentImpl.provideMeterScannerProvider, appComponentImpl.provideValtaNexRepositoryProvider, appComponentImpl.loggerProvider);
    // The register-settings-change use case is built inline and kept in no field, since no other
    // member uses it. The stored providers read here must already be assigned, because a field
    // read before assignment would pass null into the factory.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(getLocationsUseCaseProvider, refreshCardsUseCaseProvider, observeLocationCardUseCaseProvider, removeFromLocationUseCaseProvider, connectMeterUseCaseProvider, RegisterMeterSettingsChangeUseCase_Factory.create(appComponentImpl.provideValtaNexRepositoryProvider));
  }

  @Override
  public final void inject(CardListScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.a());
    // DoubleCheck.lazy defers calling the SettingsViewModel provider until the Lazy is first read,
    // then caches that one instance. A new Lazy is made per inject call, so two injected fragments
    // never share a cached view model through this path.
    CardListScreenFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(settingsViewModelProvider)));
  }
}
