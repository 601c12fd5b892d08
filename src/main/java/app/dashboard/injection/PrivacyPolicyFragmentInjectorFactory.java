/*
 * Creates the injector for PrivacyPolicyFragment. The fragment passed to create is only checked
 * for null. The PrivacyPolicySubcomponent it returns is built from the two held components alone,
 * so every call gets an injector built from the same inputs.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindPrivacyPolicyFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class PrivacyPolicyFragmentInjectorFactory
        implements DashboardActivityModule_BindPrivacyPolicyFragment
                .PrivacyPolicyFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl appComponent;

    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public PrivacyPolicyFragmentInjectorFactory(
            ApplicationComponentImpl appComponent,
            DashboardActivitySubcomponentImpl dashboardComponent) {
        this.appComponent = appComponent;
        this.dashboardComponent = dashboardComponent;
    }

    @Override
    public AndroidInjector<PrivacyPolicyFragment> create(PrivacyPolicyFragment fragment) {
        // A null fragment throws NullPointerException here even though the fragment is not passed
        // on.
        Preconditions.checkNotNull(fragment);
        // A new instance is built on each call; nothing is cached.
        return new PrivacyPolicySubcomponent(appComponent, dashboardComponent);
    }
}
