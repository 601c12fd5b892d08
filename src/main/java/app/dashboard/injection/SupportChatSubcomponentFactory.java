/*
 * Produces a SupportChatSubcomponent for each SupportChatFragment, pairing the stored components
 * with a new saved-state module each time.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.SupportChatFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindSupportChatFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.support.chat.SupportChatFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class SupportChatSubcomponentFactory implements DashboardActivityModule_BindSupportChatFragment.SupportChatFragmentSubcomponent.Factory {
    /**
     * Set once and forwarded to every subcomponent created.
     */
    public final ApplicationComponentImpl appComponent;

    /**
     * Also forwarded unchanged; the factory never reads from it itself.
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    public SupportChatSubcomponentFactory(ApplicationComponentImpl appComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
      this.appComponent = appComponentImpl;
      this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(SupportChatFragment instance) {
      // A null fragment fails here with a NullPointerException before any provider chain is built.
      Preconditions.checkNotNull(instance);
      // The saved-state handle will be read from this fragment, so it must be the same fragment
      // that is injected afterwards.
      return new SupportChatSubcomponent(appComponent, dashboardActivitySubcomponentImpl, new SupportChatFragmentSavedStateHandleModule(), instance);
    }
  }
