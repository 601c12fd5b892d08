/*
 * Wires ValtaNexSetupInstructionVideoFragment to a ValtaNexSetupViewModel. The view model is built
 * from the application's ValtaNex meter holder, an add-card-to-location use case over the ValtaNex
 * repository, and the default dispatcher. The constructor builds that provider chain once. inject
 * then supplies the Android injector, a logger and a lazy view-model factory on each call.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupInstructionVideoFragment;
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel_Factory;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.instructionvideo.ValtaNexSetupInstructionVideoFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.instructionvideo.ValtaNexSetupInstructionVideoFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Object graph for ValtaNexSetupInstructionVideoFragment. Its view-model factory goes into the
 * fragment's shared view-model factory member.
 */
public final class ValtaNexSetupInstructionVideoSubcomponent implements DashboardActivityModule_BindValtaNexSetupInstructionVideoFragment.ValtaNexSetupInstructionVideoFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  /**
   * The only provider kept in a field; the use-case and dispatcher factories it depends on are
   * reachable only through it.
   */
  public final com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel_Factory valtaNexSetupViewModelProvider;

  public ValtaNexSetupInstructionVideoSubcomponent(ApplicationComponentImpl appComponentImpl,
      DashboardActivitySubcomponentImpl activityComponentImpl) {
    this.appComponent = appComponentImpl;
    this.activityComponent = activityComponentImpl;
    // A local rather than a field, since only the view-model provider built next needs it.
    AddCardToLocationUseCase_Factory addCardToLocationUseCaseProvider = AddCardToLocationUseCase_Factory.create(appComponent.provideValtaNexRepositoryProvider);
    // A new default-dispatcher factory is created for this chain alone, alongside the meter holder
    // provider taken straight from the application component.
    this.valtaNexSetupViewModelProvider = ValtaNexSetupViewModel_Factory.create(appComponent.provideValtaNexMeterHolderProvider, addCardToLocationUseCaseProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
  }

  @Override
  public final void inject(ValtaNexSetupInstructionVideoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
    // Each inject call builds a new Lazy over the same provider, so the view model is created only
    // when first requested and at most once per injected factory.
    ValtaNexSetupInstructionVideoFragment_MembersInjector.injectSharedViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(valtaNexSetupViewModelProvider)));
  }
}
