/*
 * Holds one eagerly created ParseSelvomexMeterKeyUseCase_Factory in a static final field for
 * shared use.
 */
package app.selvomex.meterkey;

import com.norriria.watts.feature.valtanex.domain.usecase.ParseSelvomexMeterKeyUseCase_Factory;

public abstract class ParseSelvomexMeterKeyFactoryHolder {
    public static final ParseSelvomexMeterKeyUseCase_Factory factory = new ParseSelvomexMeterKeyUseCase_Factory();
}
