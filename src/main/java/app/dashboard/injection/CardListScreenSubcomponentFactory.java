/*
 * Creates one CardListScreenSubcomponent per fragment request. It holds the application and
 * activity components handed to its constructor and passes both, unchanged, into every
 * subcomponent it builds.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindCardListScreenFragment;
import com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListScreenFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class CardListScreenSubcomponentFactory implements DashboardActivityModule_BindCardListScreenFragment.CardListScreenFragmentSubcomponent.Factory {
  /**
   * A null here would fail inside create, because the subcomponent constructor reads providers
   * from it at once; a null activity component would fail only later, in inject.
   */
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  public CardListScreenSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * checkNotNull rejects null. The fragment is not passed on because the subcomponent needs
   * nothing from it.
   */
  @Override
  public final AndroidInjector create(CardListScreenFragment o) {
    Preconditions.checkNotNull(o);
    return new CardListScreenSubcomponent(appComponent, activityComponent);
  }
}
