package app.compose.lambdas;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberFragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of the fragment's view model factories: the shared one for kind 0,
 * the fragment's own one otherwise.
 */
public final class ViewModelFactoryGetter implements Function0 {
    public ViewModelFactoryGetter(ValtaNexSetupSerialNumberFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final int kind;
    public final ValtaNexSetupSerialNumberFragment fragment;

    @Override
    public final Object invoke() {
        // The fragment getter is called on every invoke, not at construction. The factory
        // therefore comes from the fragment's state at the time of the call. Any kind other than 0
        // gets the fragment's own factory.
        switch (kind) {
            case 0 -> {
                return this.fragment.getSharedViewModelFactory();
            }
            default ->  {
                return this.fragment.getViewModelFactory();
            }
        }
    }

}
