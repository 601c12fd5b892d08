/*
 * Creates one ValtaNexSetupSerialNumberViewModel_Factory when the class is initialized and exposes
 * it through a static final field, so every reader gets the same instance.
 */
package app.compose.lambdas;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberViewModel_Factory;

/**
 * Holds a shared `ValtaNexSetupSerialNumberViewModel_Factory` instance.
 */
public abstract class ViewModelFactoryHolder {
    public static final ValtaNexSetupSerialNumberViewModel_Factory viewModelFactory;

    static {
        viewModelFactory = new ValtaNexSetupSerialNumberViewModel_Factory();
    }
}
