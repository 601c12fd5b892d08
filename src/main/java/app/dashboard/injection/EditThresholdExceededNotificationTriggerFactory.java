/*
 * Creates the subcomponent for an EditThresholdExceededNotificationTriggerFragment. Unlike the
 * factories that forward only the two components, it also supplies module objects and the fragment
 * itself.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindEditThresholdExceededNotificationTriggerFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class EditThresholdExceededNotificationTriggerFactory implements DashboardActivityModule_BindEditThresholdExceededNotificationTriggerFragment.EditThresholdExceededNotificationTriggerFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl screenComponent;
    public EditThresholdExceededNotificationTriggerFactory(ApplicationComponentImpl appComponent, DashboardActivitySubcomponentImpl screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final AndroidInjector create(EditThresholdExceededNotificationTriggerFragment instance) {
        // Throws NullPointerException on a null fragment, before any module or subcomponent is
        // constructed.
        Preconditions.checkNotNull(instance);
        // Each call makes a new saved-state-handle module and a new DralaVanModule, so no module
        // object is shared between two subcomponents; the fragment is passed on as the last
        // argument.
        return new EditThresholdExceededNotificationTriggerSubcomponent(appComponent, screenComponent, new EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule(), new DralaVanModule(), instance);
    }
}
