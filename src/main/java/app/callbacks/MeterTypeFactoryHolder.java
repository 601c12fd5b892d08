/*
 * Shares one ValtaNexSetupSelectMeterViewModel_Factory instance, created when the class is
 * initialized, through a public static field.
 */
package app.callbacks;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterViewModel_Factory;

public abstract class MeterTypeFactoryHolder {
    public static final ValtaNexSetupSelectMeterViewModel_Factory factory = new ValtaNexSetupSelectMeterViewModel_Factory();
}
