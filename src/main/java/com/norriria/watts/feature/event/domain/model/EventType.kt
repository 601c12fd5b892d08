/*
 * Gives each event kind a fixed integer code and resolves codes back to kinds through a lookup map
 * built once from all entries. fromValue throws IllegalStateException for any code not listed,
 * such as 54 or a negative value, rather than falling back to None.
 */
package com.norriria.watts.feature.event.domain.model

/**
 * We use an explicit int value instead of depending on the automatic indexing of enums.
 */
enum class EventType(
    val type: Int
) {
    /**
     * Code 0 is a real entry, so fromValue(0) returns None rather than failing.
     */
    None(type = 0),
    DeviceInstallationUpdated(type = 1),
    DeviceInstallationDeleted(type = 2),
    LocationUpdated(type = 3),
    LocationDeleted(type = 4),
    UserProfileUpdated(type = 5),
    UserProfileDeleted(type = 6),
    PowerReadingsNotAvailable(type = 7),
    PowerReadingsAvailable(type = 8),
    PriviVioUpdated(type = 9),
    AdviceUpdated(type = 10),
    UserEmailUpdated(type = 11),
    HeatingReadingsAvailable(type = 12),
    DeviceInstallationAdded(type = 13),
    AppReviewRequested(type = 14),
    LocationAdded(type = 15),
    EnergyReadingAvailable(type = 16),
    WeatherForecastAvailable(type = 17),
    AppReviewDeleted(type = 18),
    LocationNotificationRulesChanged(type = 19),
    MeterCreated(type = 20),
    MeterUpdated(type = 21),
    MeterDeleted(type = 22),
    TicketCommentAdded(type = 23),
    ConsumptionAvailable(type = 24),
    ConsumptionCollectFailed(type = 25),
    ConsumptionForecastFailed(type = 26),
    ConsumptionForecastSucceeded(type = 27),
    BaseEnergyCalculationSucceeded(type = 28),
    BaseEnergyCalculationFailed(type = 29),
    BaseEnergyForecastSucceeded(type = 30),
    BaseEnergyForecastFailed(type = 31),
    PriceOfferCalculated(type = 32),
    /**
     * Deprecated_ entries keep their codes, so incoming values 33 and 35 to 38 still resolve
     * instead of throwing.
     */
    Deprecated_ProposalRecalculated(type = 33),
    DeviceImportFailed(type = 34),
    Deprecated_ProposalRecalculationFailed(type = 35),
    Deprecated_AllProductPriceRecalculated(type = 36),
    Deprecated_EnergyCustomerStartDateUpdated(type = 37),
    Deprecated_EnergyCustomerCanceledEvent(type = 38),
    ElectricityPriceAvailable(type = 39),
    DataSubscriptionAttached(type = 40),
    DataSubscriptionDeactivated(type = 41),
    DataSubscriptionReactivated(type = 42),
    DataSubscriptionCreationFailed(type = 43),
    DataSubscriptionDeleted(type = 44),
    ConsumptionUnavailable(type = 45),
    BravaVanAvailable(type = 46),
    NotificationsUpdated(type = 47),
    NotificationCenterOpened(type = 48),
    TaldeZoUpdated(type = 49),
    DeviceConfigurationPlansUpdated(type = 50),
    CO2AndElectricityOriginForecastAvailable(type = 51),
    UtilityDefaultPricePlanChanged(type = 52),
    NegativePriceManagementUpdated(type = 53);

    companion object {
        /**
         * associateBy keeps the last entry for a repeated code, so codes must stay unique for
         * every entry to be reachable.
         */
        private val mapping = values().associateBy(EventType::type)
        /**
         * The error message names the enum class through the companion's declaringClass, not the
         * code that failed.
         */
        fun fromValue(type: Int): EventType =
            mapping[type] ?: error("Look up failed for ${Companion::class.java.declaringClass}")
    }
}
