/*
 * Each create call pairs the stored application and dashboard components with a new saved-state
 * module and the fragment itself. They are passed in that order, which is the parameter order of
 * the AddWelmeRenReadingFragmentSubcomponentImpl constructor.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.AddWelmeRenReadingFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAddWelmeRenReadingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds a new AddWelmeRenReadingFragmentSubcomponentImpl for each fragment passed to create,
 * bound to the two parent components held here.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AddWelmeRenReadingFragmentSubcomponentFactory implements DashboardActivityModule_BindAddWelmeRenReadingFragment.AddWelmeRenReadingFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public AddWelmeRenReadingFragmentSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public AndroidInjector<AddWelmeRenReadingFragment> create(
      AddWelmeRenReadingFragment arg0) {
    // A null fragment fails here with a NullPointerException before any module or subcomponent is
    // built.
    Preconditions.checkNotNull(arg0);
    // Made inside create, so two fragments never share one saved-state module.
    AddWelmeRenReadingFragmentSavedStateHandleModule addWelmeRenReadingFragmentSavedStateHandleModule = new AddWelmeRenReadingFragmentSavedStateHandleModule();
    // The fragment goes in last; the subcomponent wraps it to derive the saved-state handle.
    return new AddWelmeRenReadingFragmentSubcomponentImpl(appComponent, dashboardComponent, addWelmeRenReadingFragmentSavedStateHandleModule, arg0);
  }
}
