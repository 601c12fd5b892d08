/*
 * Holds one eagerly created CleanSelvomexMeterKeyUseCase_Factory in a static final field for
 * shared use.
 */
package app.selvomex.meterkey;

import com.norriria.watts.feature.valtanex.domain.usecase.CleanSelvomexMeterKeyUseCase_Factory;

public abstract class CleanSelvomexMeterKeyFactoryHolder {
    public static final CleanSelvomexMeterKeyUseCase_Factory factory = new CleanSelvomexMeterKeyUseCase_Factory();
}
