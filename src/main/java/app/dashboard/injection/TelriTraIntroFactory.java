/*
 * Implements the nested Factory of
 * DashboardActivityModule_BindMinIdIntroFragment.TelriTraIntroFragmentSubcomponent and returns a
 * new subcomponent from each create call.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindMinIdIntroFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentintro.TelriTraIntroFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds the injector for a TelriTraIntroFragment by passing the two held components into a new
 * subcomponent.
 */
public final class TelriTraIntroFactory implements DashboardActivityModule_BindMinIdIntroFragment.TelriTraIntroFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl screenComponent;
    /**
     * Both components are kept unchanged and reused for every subcomponent this factory returns.
     */
    public TelriTraIntroFactory(ApplicationComponentImpl appComponent, DashboardActivitySubcomponentImpl screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final AndroidInjector create(TelriTraIntroFragment instance) {
        // Throws NullPointerException on a null fragment; otherwise the fragment is only checked,
        // because the subcomponent keeps no per-fragment binding.
        Preconditions.checkNotNull(instance);
        return new TelriTraIntroSubcomponent(appComponent, screenComponent);
    }
}
