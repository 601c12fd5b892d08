/*
 * Injects a LegalAgreementListFragment with only its base-class members, an AndroidInjector and a
 * logger, both read from the two parent components at inject time. The subcomponent keeps no
 * fragment or view model state, so each instance depends entirely on the parents passed in.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindLegalAgreementListFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.privivio.ui.LegalAgreementListFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class LegalAgreementListSubcomponent
        implements DashboardActivityModule_BindLegalAgreementListFragment.LegalAgreementListFragmentSubcomponent {
    public final ApplicationComponentImpl dashboardComponent;
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public LegalAgreementListSubcomponent(ApplicationComponentImpl dashboardComponent,
                                          DashboardActivitySubcomponentImpl applicationComponent) {
        this.dashboardComponent = dashboardComponent;
        this.applicationComponent = applicationComponent;
    }

    /**
     * Sets no screen-specific member; only the DaggerFragment and base fragment fields are filled.
     */
    @Override
    public final void inject(LegalAgreementListFragment fragment) {
        // The injector comes from applicationComponent.a() and the logger from
        // dashboardComponent's loggerProvider. The cast narrows the result of get() to Logger.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.applicationComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger)this.dashboardComponent.loggerProvider.get());
    }
}
