/*
 * Holds a fixed, read-only lookup from fragment Class objects to short descriptive screen names,
 * kept in the analytics package. Nothing here reads the map; callers look a name up by a
 * fragment's class. The lookup is by exact Class identity, so only the classes listed here
 * resolve. Any other fragment, including a subclass of a listed one, gets no name.
 */
package com.norriria.watts.core.analytics

import com.norriria.watts.feature.about.AboutWattsFragment
import com.norriria.watts.feature.dashboard.add.NewItemMenuFragment
import com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardFragment
import com.norriria.watts.feature.dashboard.automaticdevice.NoAutomaticDeviceDashboardFragment
import com.norriria.watts.feature.dashboard.automaticdevices.AutomaticDevicesFragment
import com.norriria.watts.feature.dashboard.consumptionstats.details.ComparedToOthersDetailsFragment
import com.norriria.watts.feature.energinet.ui.EnerginetFragment
import com.norriria.watts.feature.energy.settings.bills.EnergyBillsFragment
import com.norriria.watts.feature.location.presentation.addlocation.LocationDetailsFragment
import com.norriria.watts.feature.location.presentation.addlocation.LocationHeatingOptionsFragment
import com.norriria.watts.feature.location.presentation.addlocation.SelectLocationFragment
import com.norriria.watts.feature.location.presentation.changelocation.LocationFragment
import com.norriria.watts.feature.menu.presentation.MenuFragment
import com.norriria.watts.feature.meter.presentation.addmeter.ChooseUtilityFragment
import com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgAuthorisationFragment
import com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgSelectDeviceFragment
import com.norriria.watts.feature.meter.presentation.addmeter.providers.helsingor.HelsingorAuthorisationFragment
import com.norriria.watts.feature.meter.presentation.addmeter.providers.helsingor.HelsingorSelectDeviceFragment
import com.norriria.watts.feature.meter.presentation.addmeter.providers.manual.AddWelmeRenFragment
import com.norriria.watts.feature.meter.presentation.addreading.frommeterslist.AddReadingFragment
import com.norriria.watts.feature.meter.presentation.editdevice.EditDeviceFragment
import com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan.AddOrEditDevicePricePlanFragment
import com.norriria.watts.feature.meter.presentation.meters.MetersListFragment
import com.norriria.watts.feature.news.NewsFragment
import com.norriria.watts.feature.notification.presentation.createnotification.overrun.CreateOverrunNotificationFragment
import com.norriria.watts.feature.notification.presentation.createnotification.selecttype.SelectNotificationTypeFragment
import com.norriria.watts.feature.notification.presentation.createnotification.spotprices.CreateSpotPricesNotificationRuleFragment
import com.norriria.watts.feature.notification.presentation.createnotification.statuschange.CreateStatusChangeNotificationFragment
import com.norriria.watts.feature.notification.presentation.createnotification.thresholdexceeded.CreateConsumptionThresholdExceededNotificationFragment
import com.norriria.watts.feature.notification.presentation.createnotification.water.CreateWaterNotificationFragment
import com.norriria.watts.feature.notification.presentation.edit.EditNotificationFragment
import com.norriria.watts.feature.notification.presentation.list.NotificationRulesListFragment
import com.norriria.watts.feature.notificationcenter.ui.NotificationCenterFragment
import com.norriria.watts.feature.settings.presentation.gdpr.consent.ConsentFragment
import com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.details.PrivacyPolicyDetailsFragment
import com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.main.PrivacyPolicyFragment
import com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main.TermsAndConditionsFragment
import com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataFragment
import com.norriria.watts.feature.settings.presentation.main.UserSettingsFragment
import com.norriria.watts.feature.smartcontrol.SmartControlFragment
import com.norriria.watts.feature.zendesk.presentation.chat.ZenDeskChatFragment
import com.norriria.watts.feature.zendesk.presentation.tickets.ZenDeskTicketListFragment

/**
 * mapOf keeps the pairs in the order written and returns a map that cannot be changed through this
 * reference. If the same class were listed twice, the later pair would silently replace the
 * earlier one. For example, classNameMap[MenuFragment::class.java] yields "Menu", while a fragment
 * class that is not listed yields null, so callers must handle the missing case. The values are
 * literal text returned exactly as written, spelling included, so editing a value changes only the
 * string this map hands back. Adding a screen means adding one pair here and importing its
 * fragment class.
 */
val classNameMap = mapOf(
    NoAutomaticDeviceDashboardFragment::class.java to "No automatic device dashboard",
    AutomaticDeviceDashboardFragment::class.java to "Device dashboard",
    MetersListFragment::class.java to "All meters dashboard",
    MenuFragment::class.java to "Menu",
    AutomaticDevicesFragment::class.java to "All devices dashboard",
    NewItemMenuFragment::class.java to "Add page",
    ChooseUtilityFragment::class.java to "Choose utility",
    UserSettingsFragment::class.java to "Settings",
    AddReadingFragment::class.java to "Add manual reading",
    SelectLocationFragment::class.java to "Add location address",
    NotificationRulesListFragment::class.java to "User notification rules list",
    NotificationCenterFragment::class.java to "User notifications",
    LocationDetailsFragment::class.java to "Add house info",
    EnerginetFragment::class.java to "Energinet authorization",
    SmartControlFragment::class.java to "IFTTT slides",
    ComparedToOthersDetailsFragment::class.java to "Compare to others",
    LocationHeatingOptionsFragment::class.java to "Add heating info",
    LocationFragment::class.java to "Edit location",
    AddWelmeRenFragment::class.java to "Create manual meter",
    NewsFragment::class.java to "News slides",
    ZenDeskTicketListFragment::class.java to "Zendesk all cases",
    AalborgAuthorisationFragment::class.java to "Aalborg login",
    AboutWattsFragment::class.java to "About watts",
    SelectNotificationTypeFragment::class.java to "Select notification type",
    ZenDeskChatFragment::class.java to "Zendesk create ticket",
    EditNotificationFragment::class.java to "Edit notification rule",
    AalborgSelectDeviceFragment::class.java to "Add Aalborg device",
    TermsAndConditionsFragment::class.java to "Terms and conditions",
    ConsentFragment::class.java to "Consents",
    EnergyBillsFragment::class.java to "WE Setttings Bills Overview",
    PrivacyPolicyFragment::class.java to "Privacy policy",
    PrivacyPolicyDetailsFragment::class.java to "Legal agreement details",
    HelsingorAuthorisationFragment::class.java to "Helsingor login",
    HelsingorSelectDeviceFragment::class.java to "Add helsingo device",
    DownloadUserDataFragment::class.java to "Data aggregation",
    EditDeviceFragment::class.java to "Edit device",
    AddOrEditDevicePricePlanFragment::class.java to "Add price plan",
    CreateSpotPricesNotificationRuleFragment::class.java to "Create Spot Prices notification screen",
    CreateOverrunNotificationFragment::class.java to "Create Budget Exceeded notification screen",
    CreateStatusChangeNotificationFragment::class.java to "Create Status Changed notification screen",
    CreateConsumptionThresholdExceededNotificationFragment::class.java to "Create Threshold Exceeded notification screen",
    CreateWaterNotificationFragment::class.java to "Create Water related notification screen",
)
