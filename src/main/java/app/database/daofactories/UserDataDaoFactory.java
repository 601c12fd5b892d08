/*
 * Works like CoreDaoFactory but over a second table of fifteen DAO classes. Each invoke builds a
 * new DAO picked by the final tag, hands it the stored WattsDatabase_Impl, and returns it as an
 * Object for the caller to cast. Tags 0 to 13 name one class each, and the default branch covers
 * every other value. Nothing is cached, so repeated calls return distinct instances.
 */
package app.database.daofactories;

import com.norriria.watts.core.database.WattsDatabase_Impl;
import com.norriria.watts.core.database.dao.location.Co2AndOriginDao_Impl;
import com.norriria.watts.core.database.legacy.entity.ConsentDao_Impl;
import com.norriria.watts.core.database.legacy.entity.DeadQueueEventDao_Impl;
import com.norriria.watts.core.database.legacy.entity.DeviceDralaVanDao_Impl;
import com.norriria.watts.core.database.legacy.entity.DiagnosticsDao_Impl;
import com.norriria.watts.core.database.legacy.entity.EventDao_Impl;
import com.norriria.watts.core.database.legacy.entity.HeatingConsumptionDao_Impl;
import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionDao_Impl;
import com.norriria.watts.core.database.legacy.entity.LocationDao_Impl;
import com.norriria.watts.core.database.legacy.entity.LocationDralaVanDao_Impl;
import com.norriria.watts.core.database.legacy.entity.LocationWeatherHistoryDao_Impl;
import com.norriria.watts.core.database.legacy.entity.WelmeRenReadingDao_Impl;
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyDao_Impl;
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsDao_Impl;
import com.norriria.watts.core.database.legacy.entity.UserDao_Impl;

import kotlin.jvm.functions.Function0;

public final class UserDataDaoFactory implements Function0 {
    /**
     * Keyed only against this factory's switch: tag 2 here builds UserDao_Impl, while the same
     * number in CoreDaoFactory builds LocationDao_Impl.
     */
    public final int tag;
    /**
     * Handed to each DAO constructor as is; the factory never replaces it.
     */
    public final WattsDatabase_Impl database;

    public UserDataDaoFactory(WattsDatabase_Impl wattsDatabase_Impl, int i2) {
        this.tag = i2;
        this.database = wattsDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                // Co2AndOriginDao_Impl is the only class this factory takes from dao.location;
                // every other case here comes from legacy.entity.
                return new Co2AndOriginDao_Impl(this.database);
            case 1:
                return new DiagnosticsDao_Impl(this.database);
            case 2:
                return new UserDao_Impl(this.database);
            case 3:
                return new WelmeRenReadingDao_Impl(this.database);
            case 4:
                return new LegalAgreementActionDao_Impl(this.database);
            case 5:
                return new TermsAndConditionsDao_Impl(this.database);
            case 6:
                return new PrivacyPolicyDao_Impl(this.database);
            case 7:
                return new ConsentDao_Impl(this.database);
            case 8:
                // This is the legacy.entity LocationDao_Impl, not the dao.location class of the
                // same name that CoreDaoFactory tag 2 builds.
                return new LocationDao_Impl(this.database);
            case 9:
                return new EventDao_Impl(this.database);
            case 10:
                return new DeadQueueEventDao_Impl(this.database);
            case 11:
                return new HeatingConsumptionDao_Impl(this.database);
            case 12:
                return new LocationWeatherHistoryDao_Impl(this.database);
            case 13:
                return new DeviceDralaVanDao_Impl(this.database);
            // Any tag other than 0 to 13, out-of-range and negative values included, ends here and
            // builds a LocationDralaVanDao_Impl.
            default:
                return new LocationDralaVanDao_Impl(this.database);
        }
    }
}
