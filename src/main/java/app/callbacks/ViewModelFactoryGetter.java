/*
 * Returns one of two view-model factories from the held meter-type setup fragment when invoked
 * with no arguments. The variant number fixed at construction decides which factory is returned.
 */
package app.callbacks;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterTypeFragment;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryGetter implements Function0 {
    public final int variant;
    public final ValtaNexSetupSelectMeterTypeFragment fragment;

    public ViewModelFactoryGetter(ValtaNexSetupSelectMeterTypeFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        ValtaNexSetupSelectMeterTypeFragment valtaNexSetupSelectMeterTypeFragment = this.fragment;
        // Variant 0 returns the shared factory, and every other value, not only 1, falls through
        // to the fragment's own factory.
        switch (i) {
            case 0:
                return valtaNexSetupSelectMeterTypeFragment.getSharedViewModelFactory();
            default:
                return valtaNexSetupSelectMeterTypeFragment.getViewModelFactory();
        }
    }
}
