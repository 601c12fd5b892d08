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

/**
 * The tag chosen at construction fixes which DAO implementation every call to invoke builds, all
 * over the same database. Tag numbers are the contract with whoever creates these factories, so
 * renumbering a case silently hands those callers a different DAO.
 */
public final class CoreDaoFactory implements Function0 {
    public final int tag;
    public final WattsDatabase_Impl database;

    /**
     * Neither argument is checked. A tag outside 0 to 28 is accepted here and falls through to the
     * default branch on every invoke.
     */
    public CoreDaoFactory(WattsDatabase_Impl wattsDatabase_Impl, int i2) {
        this.tag = i2;
        this.database = wattsDatabase_Impl;
    }

    /**
     * Builds a fresh DAO on every call, and nothing here caches it. The result is typed Object, so
     * the caller must cast it to the type its tag maps to. A mismatched tag shows up only as a
     * ClassCastException at that cast.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                int defaultFlag = WattsDatabase_Impl.defaultFlag;
                return new AddressDao_Impl(this.database);
            case 1:
                int defaultFlag2 = WattsDatabase_Impl.defaultFlag;
                return new LocationWeatherSynchronisationDateDao_Impl(this.database);
            case 2:
                int defaultFlag3 = WattsDatabase_Impl.defaultFlag;
                // This LocationDao_Impl comes from dao.location. The legacy.entity class of the
                // same name is a different type, built by UserDataDaoFactory rather than here.
                return new LocationDao_Impl(this.database);
            case 3:
                int defaultFlag4 = WattsDatabase_Impl.defaultFlag;
                return new BravaVanDao_Impl(this.database);
            case 4:
                int defaultFlag5 = WattsDatabase_Impl.defaultFlag;
                return new ElectricityConsumptionDao_Impl(this.database);
            case 5:
                int defaultFlag6 = WattsDatabase_Impl.defaultFlag;
                return new ElectricitySynchronisationDateDao_Impl(this.database);
            case 6:
                int defaultFlag7 = WattsDatabase_Impl.defaultFlag;
                return new ElectricityConsumptionSynchronisationDateDao_Impl(this.database);
            case 7:
                int defaultFlag8 = WattsDatabase_Impl.defaultFlag;
                return new ElectricityConsumptionForecastUpdateSynchronisationDateDao_Impl(this.database);
            case 8:
                int defaultFlag9 = WattsDatabase_Impl.defaultFlag;
                return new ElectricityPriceDao_Impl(this.database);
            case 9:
                int defaultFlag10 = WattsDatabase_Impl.defaultFlag;
                return new SettingsDao_Impl(this.database);
            case 10:
                int defaultFlag11 = WattsDatabase_Impl.defaultFlag;
                return new ElectricityPriceSyncInfoDao_Impl(this.database);
            case 11:
                int defaultFlag12 = WattsDatabase_Impl.defaultFlag;
                // Three device DAOs sit side by side: LegacyDeviceDao_Impl here, DeviceDao_Impl at
                // tag 14 and DevicesDao_Impl at tag 20. They are separate classes from separate
                // packages, not aliases of one another.
                return new LegacyDeviceDao_Impl(this.database);
            case 12:
                int defaultFlag13 = WattsDatabase_Impl.defaultFlag;
                return new BaseEnergySynchronisationDateDao_Impl(this.database);
            case 13:
                int defaultFlag14 = WattsDatabase_Impl.defaultFlag;
                return new BaseEnergyForecastSynchronisationDateDao_Impl(this.database);
            case 14:
                int defaultFlag15 = WattsDatabase_Impl.defaultFlag;
                return new DeviceDao_Impl(this.database);
            case 15:
                int defaultFlag16 = WattsDatabase_Impl.defaultFlag;
                return new ElectricityConsumptionSynchronisationStateDao_Impl(this.database);
            case 16:
                int defaultFlag17 = WattsDatabase_Impl.defaultFlag;
                return new DeviceSynchronisationStatusDao_Impl(this.database);
            case 17:
                int defaultFlag18 = WattsDatabase_Impl.defaultFlag;
                return new LocationSynchronisationStatusDao_Impl(this.database);
            case 18:
                int defaultFlag19 = WattsDatabase_Impl.defaultFlag;
                return new WaterConsumptionDao_Impl(this.database);
            case 19:
                int defaultFlag20 = WattsDatabase_Impl.defaultFlag;
                return new FeatureToggleDao_Impl(this.database);
            case 20:
                int defaultFlag21 = WattsDatabase_Impl.defaultFlag;
                return new DevicesDao_Impl(this.database);
            case 21:
                int defaultFlag22 = WattsDatabase_Impl.defaultFlag;
                return new DeviceConfigurationsDao_Impl(this.database);
            case 22:
                int defaultFlag23 = WattsDatabase_Impl.defaultFlag;
                return new WelmeRenDao_Impl(this.database);
            case 23:
                int defaultFlag24 = WattsDatabase_Impl.defaultFlag;
                // SubscriptionsDao_Impl here comes from legacy.entity. SubscriptionDao_Impl at tag
                // 26 comes from dao.device, so a tag off by a few picks the other one.
                return new SubscriptionsDao_Impl(this.database);
            case 24:
                int defaultFlag25 = WattsDatabase_Impl.defaultFlag;
                return new CardsDao_Impl(this.database);
            case 25:
                int defaultFlag26 = WattsDatabase_Impl.defaultFlag;
                return new InAppMessageForDeviceDao_Impl(this.database);
            case 26:
                int defaultFlag27 = WattsDatabase_Impl.defaultFlag;
                return new SubscriptionDao_Impl(this.database);
            case 27:
                int defaultFlag28 = WattsDatabase_Impl.defaultFlag;
                return new InAppMessageCompanyAdDao_Impl(this.database);
            case 28:
                int defaultFlag29 = WattsDatabase_Impl.defaultFlag;
                return new NotificationCenterDao_Impl(this.database);
            // Catches every tag not listed above, including negative values and anything above 28.
            // An out-of-range tag therefore yields a ConsumptionDao_Impl instead of failing.
            default:
                int defaultFlag30 = WattsDatabase_Impl.defaultFlag;
                return new ConsumptionDao_Impl(this.database);
        }
    }
}
