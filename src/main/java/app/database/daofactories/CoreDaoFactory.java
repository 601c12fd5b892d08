/*
 * Builds a DAO object on each invoke, choosing its class by an integer tag fixed at construction
 * and passing every one the same WattsDatabase_Impl. Implementing Function0 lets one class stand
 * in for thirty separate no-argument factories: a caller creates it with the database and a tag,
 * keeps it, and calls invoke whenever it needs that DAO. The class keeps no cache, so each invoke
 * returns a new instance. The caller receives an Object and must cast it to the type its tag
 * selects.
 */
package app.database.daofactories;

import com.norriria.watts.core.database.WattsDatabase_Impl;
import com.norriria.watts.core.database.dao.device.DeviceDao_Impl;
import com.norriria.watts.core.database.dao.device.SubscriptionDao_Impl;
import com.norriria.watts.core.database.dao.location.AddressDao_Impl;
import com.norriria.watts.core.database.dao.location.LocationDao_Impl;
import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateDao_Impl;
import com.norriria.watts.core.database.legacy.entity.BaseEnergySynchronisationDateDao_Impl;
import com.norriria.watts.core.database.legacy.entity.CardsDao_Impl;
import com.norriria.watts.core.database.legacy.entity.ConsumptionDao_Impl;
import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao_Impl;
import com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusDao_Impl;
import com.norriria.watts.core.database.legacy.entity.DevicesDao_Impl;
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao_Impl;
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionForecastUpdateSynchronisationDateDao_Impl;
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationDateDao_Impl;
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao_Impl;
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceDao_Impl;
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceSyncInfoDao_Impl;
import com.norriria.watts.core.database.legacy.entity.ElectricitySynchronisationDateDao_Impl;
import com.norriria.watts.core.database.legacy.entity.FeatureToggleDao_Impl;
import com.norriria.watts.core.database.legacy.entity.BravaVanDao_Impl;
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdDao_Impl;
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceDao_Impl;
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao_Impl;
import com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusDao_Impl;
import com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateDao_Impl;
import com.norriria.watts.core.database.legacy.entity.WelmeRenDao_Impl;
import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao_Impl;
import com.norriria.watts.core.database.legacy.entity.SettingsDao_Impl;
import com.norriria.watts.core.database.legacy.entity.SubscriptionsDao_Impl;
import com.norriria.watts.core.database.legacy.entity.WaterConsumptionDao_Impl;

import kotlin.jvm.functions.Function0;

public final class CoreDaoFactory implements Function0 {
    /**
     * Selects the DAO class in invoke: each of 0 to 28 maps to one class, and every other value,
     * negatives included, falls through to ConsumptionDao_Impl. The numbering belongs to this
     * factory alone; UserDataDaoFactory reads the same int against a different table.
     */
    public final int tag;
    /**
     * Passed unchanged to every DAO constructor, so all DAOs built by one factory share this
     * database object.
     */
    public final WattsDatabase_Impl database;

    public CoreDaoFactory(WattsDatabase_Impl wattsDatabase_Impl, int i2) {
        this.tag = i2;
        this.database = wattsDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The tag is read on every call, but it is final, so one factory always yields the same
        // DAO class.
        switch (this.tag) {
            case 0:
                return new AddressDao_Impl(this.database);
            case 1:
                return new LocationWeatherSynchronisationDateDao_Impl(this.database);
            case 2:
                // This is the LocationDao_Impl from the dao.location package; the legacy.entity
                // class of the same simple name is built by UserDataDaoFactory tag 8, so changing
                // the import here would change which class this tag returns.
                return new LocationDao_Impl(this.database);
            case 3:
                return new BravaVanDao_Impl(this.database);
            case 4:
                return new ElectricityConsumptionDao_Impl(this.database);
            case 5:
                return new ElectricitySynchronisationDateDao_Impl(this.database);
            case 6:
                return new ElectricityConsumptionSynchronisationDateDao_Impl(this.database);
            case 7:
                return new ElectricityConsumptionForecastUpdateSynchronisationDateDao_Impl(this.database);
            case 8:
                return new ElectricityPriceDao_Impl(this.database);
            case 9:
                return new SettingsDao_Impl(this.database);
            case 10:
                return new ElectricityPriceSyncInfoDao_Impl(this.database);
            case 11:
                return new LegacyDeviceDao_Impl(this.database);
            case 12:
                return new BaseEnergySynchronisationDateDao_Impl(this.database);
            case 13:
                return new BaseEnergyForecastSynchronisationDateDao_Impl(this.database);
            case 14:
                // DeviceDao_Impl here and DevicesDao_Impl at tag 20 are separate classes from
                // separate packages, so keep the two tags apart when renumbering.
                return new DeviceDao_Impl(this.database);
            case 15:
                return new ElectricityConsumptionSynchronisationStateDao_Impl(this.database);
            case 16:
                return new DeviceSynchronisationStatusDao_Impl(this.database);
            case 17:
                return new LocationSynchronisationStatusDao_Impl(this.database);
            case 18:
                return new WaterConsumptionDao_Impl(this.database);
            case 19:
                return new FeatureToggleDao_Impl(this.database);
            case 20:
                return new DevicesDao_Impl(this.database);
            case 21:
                return new DeviceConfigurationsDao_Impl(this.database);
            case 22:
                return new WelmeRenDao_Impl(this.database);
            case 23:
                // SubscriptionsDao_Impl from legacy.entity differs by one letter from
                // SubscriptionDao_Impl at tag 26, which comes from dao.device, so check the import
                // when editing either case.
                return new SubscriptionsDao_Impl(this.database);
            case 24:
                return new CardsDao_Impl(this.database);
            case 25:
                return new InAppMessageForDeviceDao_Impl(this.database);
            case 26:
                return new SubscriptionDao_Impl(this.database);
            case 27:
                return new InAppMessageCompanyAdDao_Impl(this.database);
            case 28:
                return new NotificationCenterDao_Impl(this.database);
            // Reached by tag 29 and by any other value outside 0 to 28, so adding a new case
            // numbered 29 would change what an existing caller holding tag 29 receives.
            default:
                return new ConsumptionDao_Impl(this.database);
        }
    }
}
