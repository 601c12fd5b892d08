/*
 * Builds the injector for a ChangeThresholdValueFragment. create rejects a null fragment, then
 * returns a new ChangeThresholdValueSubcomponent. That subcomponent is built from the two stored
 * components, a fresh saved-state module, a fresh DralaVanModule and the fragment itself, so each
 * call yields its own subcomponent and module objects.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.ChangeThresholdValueFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindChangeThresholdValueFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ChangeThresholdValueFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ChangeThresholdValueSubcomponentFactory implements DashboardActivityModule_BindChangeThresholdValueFragment.ChangeThresholdValueFragmentSubcomponent.Factory {
    /**
     * Typed as the application component, whatever the field name says; it is the first argument
     * given to the subcomponent constructor.
     */
    public final ApplicationComponentImpl activityComponent;
    public final DashboardActivitySubcomponentImpl appComponent;

    public ChangeThresholdValueSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.activityComponent = applicationComponentImpl;
        this.appComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(ChangeThresholdValueFragment fragment) {
        // A null is rejected on the next line with NullPointerException.
        Preconditions.checkNotNull(fragment);
        // The fragment is the last constructor argument, and both module objects are created anew
        // on every call, so no two fragments share them.
        return new ChangeThresholdValueSubcomponent(this.activityComponent, this.appComponent, new ChangeThresholdValueFragmentSavedStateHandleModule(), new DralaVanModule(), fragment);
    }
}
