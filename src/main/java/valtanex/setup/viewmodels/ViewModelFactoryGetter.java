/*
 * Supplies a view-model factory from the wrapped Wi-Fi setup fragment on demand, calling the
 * fragment's getter only when invoked.
 */
package valtanex.setup.viewmodels;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup.ValtaNexSetupWifiSetupFragment;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryGetter implements Function0 {
    // 0 returns the shared factory, anything else the Wi-Fi setup factory.
    public final int variant;
    /**
     * Each invoke asks this fragment again, and nothing is cached here, so the result follows the
     * fragment's current getters.
     */
    public final ValtaNexSetupWifiSetupFragment fragment;

    public ViewModelFactoryGetter(ValtaNexSetupWifiSetupFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.fragment.getSharedViewModelFactory();
            default:
                return this.fragment.getWifiSetupViewModelFactory();
        }
    }
}
