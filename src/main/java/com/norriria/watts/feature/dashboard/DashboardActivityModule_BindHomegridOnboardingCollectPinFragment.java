/*
 * Attaches a Dagger subcomponent that injects HomegridOnboardingCollectPinFragment to any
 * component installing this module. The injection uses the parent's bindings plus one local
 * module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridOnboardingCollectPinFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.collectpin.HomegridOnboardingCollectPinFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridOnboardingCollectPinFragment.HomegridOnboardingCollectPinFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridOnboardingCollectPinFragment {
  /**
   * Bindings from HomegridOnboardingCollectPinFragmentSavedStateHandleModule stay inside this
   * subcomponent and its descendants.
   */
  @Subcomponent(
      modules = HomegridOnboardingCollectPinFragmentSavedStateHandleModule.class
  )
  public interface HomegridOnboardingCollectPinFragmentSubcomponent extends AndroidInjector<HomegridOnboardingCollectPinFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomegridOnboardingCollectPinFragment> {
    }
  }
}
