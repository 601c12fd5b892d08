/*
 * Supplies the factory that builds the injector for
 * HomegridOnboardingConnectionConnectingFragment. The application and dashboard components are
 * fixed when the factory is constructed. The create method pairs them with a fresh saved-state
 * handle module and the given fragment to build a HomegridOnboardingConnectionSubcomponent, which
 * it returns as the AndroidInjector.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingConnectionConnectingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.onboarding.HomegridOnboardingConnectionConnectingFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ComponentDependencies
        implements DashboardActivityModule_BindHomegridOnboardingConnectionConnectingFragment.HomegridOnboardingConnectionConnectingFragmentSubcomponent.Factory
        {
        /**
         * Set once in the constructor and passed into every subcomponent this factory creates.
         */
        public final ApplicationComponentImpl appComponent;

            public final DashboardActivitySubcomponentImpl dashboardComponent;

            public ComponentDependencies(ApplicationComponentImpl appComponent,
                    DashboardActivitySubcomponentImpl dashboardComponent) {
                        this.appComponent = appComponent;
                        this.dashboardComponent = dashboardComponent;
                    }

                @Override
                public AndroidInjector<HomegridOnboardingConnectionConnectingFragment> create(
                        HomegridOnboardingConnectionConnectingFragment fragment) {
                        // Throws NullPointerException on a null fragment, so no injector is ever
                        // built without a fragment to carry.
                        Preconditions.checkNotNull(fragment);
                        // Each call builds a new subcomponent and a new saved-state module, and
                        // nothing is cached across calls, so two fragments get two separate
                        // injectors.
                        return new HomegridOnboardingConnectionSubcomponent(
                                appComponent,
                                dashboardComponent,
                                new HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule(),
                                fragment);
                    }
            }
