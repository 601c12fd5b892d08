/*
 * Makes one CreateStatusChangeNotificationTriggerSubcomponent per fragment. create rejects a null
 * fragment, builds fresh module instances, and passes them with both stored parent components and
 * the fragment to the subcomponent constructor. The factory holds only the two parents, so calls
 * share no per-fragment state.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindCreateStatusChangeNotificationTriggerFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateStatusChangeNotificationTriggerFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class CreateStatusChangeNotificationTriggerSubcomponentFactory
        implements DashboardActivityModule_BindCreateStatusChangeNotificationTriggerFragment.CreateStatusChangeNotificationTriggerFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl dashboardComponent;
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public CreateStatusChangeNotificationTriggerSubcomponentFactory(
            ApplicationComponentImpl dashboardComponent, DashboardActivitySubcomponentImpl applicationComponent) {
        this.dashboardComponent = dashboardComponent;
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final AndroidInjector create(CreateStatusChangeNotificationTriggerFragment fragment) {
        // Null is caught on the next line.
        Preconditions.checkNotNull(fragment);
        // A new module on every call, so two fragments never share a saved-state-handle module.
        CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule savedStateHandleModule = new CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule();
        // Likewise a fresh DralaVanModule per subcomponent, with no state reused between
        // fragments.
        DralaVanModule dralaVanModule = new DralaVanModule();
        ApplicationComponentImpl dashboardComponent = this.dashboardComponent;
        DashboardActivitySubcomponentImpl applicationComponent = this.applicationComponent;
        // Arguments must follow the constructor's order: the two parents, the saved-state module,
        // the DralaVan module, then the fragment. Only the fragment and the two new modules differ
        // between calls.
        return new CreateStatusChangeNotificationTriggerSubcomponent(dashboardComponent, applicationComponent, savedStateHandleModule, dralaVanModule, fragment);
    }
}
