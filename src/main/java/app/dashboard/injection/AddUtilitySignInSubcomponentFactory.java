/*
 * Creates a separate injector for each AddUtilitySignInFragment it is handed, sharing the
 * application and dashboard activity components it holds.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.AddUtilitySignInFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAddUtilitySignInFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.signin.AddUtilitySignInFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class AddUtilitySignInSubcomponentFactory
        implements DashboardActivityModule_BindAddUtilitySignInFragment.AddUtilitySignInFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl appComponent;

    public final DashboardActivitySubcomponentImpl activityComponent;

    public AddUtilitySignInSubcomponentFactory(ApplicationComponentImpl appComponent,
                                               DashboardActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector<AddUtilitySignInFragment> create(AddUtilitySignInFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any module or injector is
        // built.
        Preconditions.checkNotNull(fragment);
        // Each call gets a new saved-state handle module, so no module state carries over from one
        // fragment's injector to the next.
        return new AddUtilitySignInSubcomponentFactory2(appComponent, activityComponent, new AddUtilitySignInFragmentSavedStateHandleModule(), fragment);
    }
}
