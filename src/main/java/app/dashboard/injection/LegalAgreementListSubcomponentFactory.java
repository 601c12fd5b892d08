/*
 * Implements the AndroidInjector factory contract for LegalAgreementListFragment. create checks
 * the fragment for null, then returns a new LegalAgreementListSubcomponent built from the two
 * stored parent components, without keeping the fragment.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindLegalAgreementListFragment;
import com.norriria.watts.velvonex.feature.privivio.ui.LegalAgreementListFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class LegalAgreementListSubcomponentFactory
        implements DashboardActivityModule_BindLegalAgreementListFragment.LegalAgreementListFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl dashboardComponent;
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public LegalAgreementListSubcomponentFactory(ApplicationComponentImpl dashboardComponent, DashboardActivitySubcomponentImpl applicationComponent) {
        this.dashboardComponent = dashboardComponent;
        this.applicationComponent = applicationComponent;
    }

    /**
     * The result is always a new subcomponent; the factory itself keeps no per-call state.
     */
    @Override
    public final AndroidInjector create(LegalAgreementListFragment fragment) {
        // A null fragment is stopped by checkNotNull.
        Preconditions.checkNotNull(fragment);
        // Only the two parents are passed on. The fragment's sole use here is the null check.
        return new LegalAgreementListSubcomponent(this.dashboardComponent, this.applicationComponent);
    }
}
