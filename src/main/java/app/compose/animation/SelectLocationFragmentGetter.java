/*
 * Defers reading a view model factory from the select-location fragment until the function is
 * invoked. Variant 0 returns the fragment's shared factory and any other value returns its own
 * factory.
 */
package app.compose.animation;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationFragment;

import kotlin.jvm.functions.Function0;

public final class SelectLocationFragmentGetter implements Function0 {
    // Selects which view model factory invoke returns.
    public final int variant;
    public final ValtaNexSetupSelectLocationFragment fragment;

    public SelectLocationFragmentGetter(ValtaNexSetupSelectLocationFragment fragment2, int i) {
        this.variant = i;
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        // The getter runs on every invoke, so whatever factory the fragment holds at that moment
        // is returned, not one captured at construction.
        switch (this.variant) {
            case 0:
                return this.fragment.getSharedViewModelFactory();
            default:
                return this.fragment.getViewModelFactory();
        }
    }
}
