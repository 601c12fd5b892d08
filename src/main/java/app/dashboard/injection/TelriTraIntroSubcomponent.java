/*
 * Holds the application and dashboard components; on each inject call it pulls the android
 * injector from the dashboard component and the logger from the application component.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindMinIdIntroFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentintro.TelriTraIntroFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Injector for TelriTraIntroFragment. It supplies only the child injector and the logger, and holds
 * no per-fragment state.
 */
public final class TelriTraIntroSubcomponent implements DashboardActivityModule_BindMinIdIntroFragment.TelriTraIntroFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl screenComponent;
    public TelriTraIntroSubcomponent(ApplicationComponentImpl appComponent, DashboardActivitySubcomponentImpl screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final void inject(TelriTraIntroFragment fragment) {
        // The value from the dashboard component's a() is fetched per call, not cached in this
        // object.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, screenComponent.a());
        // The application component's logger provider is queried on every inject, and its result
        // is cast to Logger.
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) appComponent.loggerProvider.get());
    }
}
