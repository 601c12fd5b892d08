package com.norriria.watts.feature.dashboard

import com.norriria.watts.component.monthpicker.MonthPickerFragment
import com.norriria.watts.component.periodselector.PeriodSelectorFragment
import com.norriria.watts.component.quarterpicker.QuarterPickerFragment
import com.norriria.watts.component.yearpicker.YearPickerFragment
import com.norriria.watts.core.hiltmigration.AddLocationAddressFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.AddLocationDetailsFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.AddLocationIntroFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.AddOrEditDevicePricePlanSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.AddPricePlanFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.AddUtilityChooseMeterFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.AddUtilitySignInFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.AddWelmeRenReadingFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.ChangeThresholdPercentageFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.ChangeThresholdValueFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.CreateOperationalStatusNotificationFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.CreateOverrunNotificationTriggerFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.CreateThresholdNotificationTriggerFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.CreateWaterNotificationTriggerFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.EditAutomaticDeviceFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.EditAutomaticDeviceNameFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.EditOverrunNotificationTriggerFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.EditWaterNotificationTriggerFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HistorySavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridOnboardingCollectPinFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridOnboardingCollectSerialNoFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridOnboardingConnectionIntroFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridOnboardingConnectionWifiFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridOnboardingWifiSetupFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridPairingCollectPinFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridPairingConnectionConnectingFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridPairingFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridPairingPickLocationFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridPairingSerialNoBluetoothFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridPairingSerialNoManualFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridPairingWifiSetupFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridSettingsConnectionWifiFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridSetupAddLocationFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridSetupInverterFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridSetupSystemSettingsFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridSetupWifiGuidanceFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.InsightSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.LocationSettingAreaFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.LocationSettingNameFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.LocationSettingObbeLiaFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.LocationSettingPrimaryHeatingFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.LocationSettingResidentCountFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.LocationSettingTypeFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.LocationSettingsFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.MetersFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.PriceFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.Prices15minFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.SupportChatFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.TermsItemPresentationFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.UtilitiesOnboardingDeviceAuthorisationSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.UtilitiesOnboardingDeviceSelectFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.ValtaNexCardSettingsFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.ValtaNexDashboardSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.WelmeRenChangeNameFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.WelmeRenChangeUnitPriceFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.WelmeRenDashboardFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.WelmeRenSettingsFragmentSavedStateHandleModule
import com.norriria.watts.feature.about.AboutWattsFragment
import com.norriria.watts.feature.dashboard.add.NewItemMenuFragment
import com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardFragment
import com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardModule
import com.norriria.watts.feature.dashboard.automaticdevice.NoAutomaticDeviceDashboardFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.daily.AutomaticDeviceDailyGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.monthly.AutomaticDeviceMonthlyGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly.AutomaticDeviceQuarterlyGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.AutomaticDeviceProductionStatsFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.daily.AutomaticDeviceProductionDailyGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.monthly.AutomaticDeviceProductionMonthlyGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.quarterly.AutomaticDeviceProductionQuarterlyGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.yearly.AutomaticDeviceProductionYearlyGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.yearly.AutomaticDeviceYearlyGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevices.AutomaticDevicesFragment
import com.norriria.watts.feature.dashboard.consumptionstats.details.ComparedToOthersDetailsFragment
import com.norriria.watts.feature.dashboard.consumptionstats.details.ComparedToOthersDetailsModule
import com.norriria.watts.feature.dashboard.energystatus.EnergyStatusModule
import com.norriria.watts.feature.dashboard.energystatus.presentation.EnergyStatusFragment
import com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherFragment
import com.norriria.watts.feature.dashboard.nortavel.presentation.NortaVelFragment
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily.NortaVelDailyGraphFragment
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.monthly.NortaVelMonthlyGraphFragment
import com.norriria.watts.feature.dashboard.onboarding.PricingOnboardingDashboardFragment
import com.norriria.watts.feature.dashboard.powerzones.presentation.PowerzonesFragment
import com.norriria.watts.feature.energy.settings.bills.EnergyBillsFragment
import com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.bluetooth.HomegridOnboardingSerialNoBluetoothFragment
import com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.intro.HomegridOnboardingSerialNoIntroFragment
import com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.manual.HomegridOnboardingSerialNoManualFragment
import com.norriria.watts.feature.homegrid.presentation.onboarding.wifi.HomegridOnboardingWifiSetupFragment
import com.norriria.watts.feature.homegrid.presentation.onboarding.wifiguidance.HomegridOnboardingWifiGuidanceFragment
import com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.bluetooth.HomegridPairingSerialNoBluetoothFragment
import com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.intro.HomegridPairingSerialNoIntroFragment
import com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.manual.HomegridPairingSerialNoManualFragment
import com.norriria.watts.feature.homegrid.presentation.pairing.wifisetup.HomegridPairingWifiSetupFragment
import com.norriria.watts.feature.information.InformationFragment
import com.norriria.watts.feature.location.presentation.selectlocation.SelectLocationPopUpFragment
import com.norriria.watts.feature.menu.presentation.MenuFragment
import com.norriria.watts.feature.menu.presentation.MenuModule
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardingDeviceAuthorisationFragment
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardingDeviceSelectFragment
import com.norriria.watts.feature.meter.presentation.addreading.AddReadingModule
import com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingDialogAdditionalFragment
import com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingDialogRegularFragment
import com.norriria.watts.feature.meter.presentation.addreading.frommeterslist.AddReadingFragment
import com.norriria.watts.feature.meter.presentation.editdevice.EditDeviceFragment
import com.norriria.watts.feature.meter.presentation.editdevice.EditDeviceModule
import com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan.AddOrEditDevicePricePlanFragment
import com.norriria.watts.feature.meter.presentation.editmeter.EditMeterFragment
import com.norriria.watts.feature.meter.presentation.editmeter.EditMeterModule
import com.norriria.watts.feature.meter.presentation.meters.MetersListFragment
import com.norriria.watts.feature.meter.presentation.readings.WelmeRenReadingsFragment
import com.norriria.watts.feature.news.NewsFragment
import com.norriria.watts.feature.notification.presentation.createnotification.heating.CreateOperationalStatusNotificationFragment
import com.norriria.watts.feature.notification.presentation.createnotification.overrun.CreateOverrunNotificationFragment
import com.norriria.watts.feature.notification.presentation.createnotification.selecttype.SelectNotificationTypeFragment
import com.norriria.watts.feature.notification.presentation.createnotification.spotprices.CreateSpotPricesNotificationRuleFragment
import com.norriria.watts.feature.notification.presentation.createnotification.statuschange.CreateStatusChangeNotificationFragment
import com.norriria.watts.feature.notification.presentation.createnotification.thresholdexceeded.CreateConsumptionThresholdExceededNotificationFragment
import com.norriria.watts.feature.notification.presentation.createnotification.water.CreateWaterNotificationFragment
import com.norriria.watts.feature.notification.presentation.edit.EditNotificationFragment
import com.norriria.watts.feature.notification.presentation.edit.consumptionthreshold.EditConsumptionThresholdFragment
import com.norriria.watts.feature.notification.presentation.edit.state.EditStateFragment
import com.norriria.watts.feature.notification.presentation.edit.thresholdpercentage.EditThresholdPercentageFragment
import com.norriria.watts.feature.notification.presentation.list.NotificationRulesListFragment
import com.norriria.watts.feature.notificationcenter.ui.NotificationCenterFragment
import com.norriria.watts.feature.saveemail.SaveEmailDialogFragment
import com.norriria.watts.feature.smartcontrol.SmartControlFragment
import com.norriria.watts.feature.valtanex.ui.dashboard.DashboardFragment
import com.norriria.watts.feature.valtanex.ui.onboarding.install.InstallValtaNexScreenFragment
import com.norriria.watts.feature.valtanex.ui.onboarding.introduction.IntroductionScreenFragment
import com.norriria.watts.feature.valtanex.ui.onboarding.location.SelectLocationScreenFragment
import com.norriria.watts.feature.valtanex.ui.onboarding.metertype.SelectMeterTypeFragment
import com.norriria.watts.feature.valtanex.ui.onboarding.securitykey.SecurityKeyFragment
import com.norriria.watts.feature.valtanex.ui.onboarding.serialnumber.SerialNumberScreenFragment
import com.norriria.watts.feature.valtanex.ui.onboarding.wifi.WiFiActionScreenFragment
import com.norriria.watts.feature.valtanex.ui.onboarding.wifi.WiFiPasswordScreenFragment
import com.norriria.watts.feature.valtanex.ui.onboarding.wifi.WiFiRetryScreenFragment
import com.norriria.watts.feature.valtanex.ui.onboarding.wifi.WiFiScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.SettingsScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.remove.RemoveValtaNexScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.wifi.ConnectMeterScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiListScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiSettingsPasswordScreenFragment
import com.norriria.watts.feature.zendesk.ZenDeskModule
import com.norriria.watts.feature.zendesk.presentation.chat.ZenDeskChatFragment
import com.norriria.watts.feature.zendesk.presentation.imageview.ZenDeskImageViewFragment
import com.norriria.watts.feature.zendesk.presentation.tickets.ZenDeskTicketListFragment
import com.norriria.watts.injection.SettingsModule
import com.norriria.watts.velvonex.feature.addlocation.address.AddLocationAddressFragment
import com.norriria.watts.velvonex.feature.addlocation.details.AddLocationDetailsFragment
import com.norriria.watts.velvonex.feature.addlocation.intro.AddLocationIntroFragment
import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainFragment
import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentGivenFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentenerginetunstable.TelriTraPreConsentEnerginetUnstableFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentinformation.TelriTraPreConsentInformationFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentintro.TelriTraIntroFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentmanualnavigation.TelriTraPreConsentManualNavigationInformationFragment
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.EditAutomaticDeviceFragment
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticDeviceNameFragment
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanFragment
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule
import com.norriria.watts.velvonex.feature.dralavan.ui.NotificationTriggerListFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.confirmationcreated.NotificationTriggerCreatedConfirmationFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateOverrunNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices.CreateSpotPriceNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateStatusChangeNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateThresholdNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating.EditHeatingOperationalStatusNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ChangeThresholdPercentageFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.EditOverrunNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices.EditSpotPriceNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange.EditStatusChangeNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ChangeThresholdValueFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water.EditWaterNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.history.HistoryFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.onboarding.HomegridOnboardingConnectionConnectingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.pairing.HomegridPairingConnectionConnectingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings.HomegridSettingsConnectionConnectingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.onboarding.HomegridOnboardingConnectionEthernetFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.pairing.HomegridPairingConnectionEthernetFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.settings.HomegridSettingsConnectionEthernetFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.onboarding.HomegridOnboardingConnectionIntroFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.pairing.HomegridPairingConnectionIntroFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.onboarding.HomegridOnboardingConnectionWifiFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.pairing.HomegridPairingConnectionWifiFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.HomegridSettingsConnectionWifiFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.menu.HomegridNavigationSwitcherFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.HomegridOnboardingAddLocationFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.collectpin.HomegridOnboardingCollectPinFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup.HomegridOnboardingInverterFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.setupfinished.HomegridOnboardingFinishedFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.start.HomegridOnboardingStartFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings.HomegridOnboardingSystemSettingsFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.collectpin.HomegridPairingCollectPinFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairingfinished.HomegridPairingFinishedFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.onboarding.DraleRoBluetoothOnboardingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.pairing.DraleRoBluetoothPairingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.onboarding.DraleRoIntroOnboardingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.pairing.DraleRoIntroPairingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.onboarding.DraleRoManualOnboardingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.pairing.DraleRoManualPairingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment
import com.norriria.watts.velvonex.feature.insight.InsightFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.area.LocationSettingAreaFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.name.LocationSettingNameFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.obbelia.LocationSettingObbeLiaFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.primaryheating.LocationSettingPrimaryHeatingFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.residents.LocationSettingResidentCountFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.type.LocationSettingTypeFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsFragment
import com.norriria.watts.velvonex.feature.meters.MetersFragment
import com.norriria.watts.velvonex.feature.notificationcenter.ui.VelvoNexNotificationCenterFragment
import com.norriria.watts.velvonex.feature.price.PriceFragment
import com.norriria.watts.velvonex.feature.price.Prices15minFragment
import com.norriria.watts.velvonex.feature.privivio.ui.LegalAgreementListFragment
import com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsFragment
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyFragment
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.UserDataAggregationFragment
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationFragment
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsListFragment
import com.norriria.watts.velvonex.feature.profile.ProfileFragment
import com.norriria.watts.velvonex.feature.profile.email.ProfileEmailFragment
import com.norriria.watts.velvonex.feature.profile.name.ProfileNameFragment
import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordFragment
import com.norriria.watts.velvonex.feature.settings.SettingsVelvoNexFragment
import com.norriria.watts.velvonex.feature.support.chat.SupportChatFragment
import com.norriria.watts.velvonex.feature.support.inbox.SupportInboxFragment
import com.norriria.watts.velvonex.feature.testingpage.TestingPageFragment
import com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.AddUtilityChooseMeterFragment
import com.norriria.watts.velvonex.feature.utility.ui.addutility.signin.AddUtilitySignInFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.wifisetup.ValtaNexCardSettingsWifiConfigurationFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission.ValtaNexSetupRequestBluetoothFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish.ValtaNexSetupFinishedFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.instructionvideo.ValtaNexSetupInstructionVideoFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro.ValtaNexSetupIntroFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterTypeFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup.ValtaNexSetupWifiSetupFragment
import com.norriria.watts.velvonex.feature.webview.VelvoNexWebviewFragment
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingFragment
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardFragment
import com.norriria.watts.velvonex.feature.welmeren.settings.WelmeRenSettingsFragment
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameFragment
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Gives each fragment hosted by DashboardActivity its own injector subcomponent.
 */
@Module
abstract class DashboardActivityModule {

    @ContributesAndroidInjector
    abstract fun automaticDevicePresentationSwitcherFragment(): AutomaticDevicePresentationSwitcherFragment

    @ContributesAndroidInjector
    abstract fun baseMonthSelectorFragment(): MonthPickerFragment

    @ContributesAndroidInjector
    abstract fun bindAboutWattsMainFragment(): AboutWattsFragment

    @ContributesAndroidInjector(modules = [AddLocationAddressFragmentSavedStateHandleModule::class])
    abstract fun bindAddLocationAddressFragment(): AddLocationAddressFragment

    @ContributesAndroidInjector(modules = [AddLocationDetailsFragmentSavedStateHandleModule::class])
    abstract fun bindAddLocationDetailsFragment(): AddLocationDetailsFragment

    @ContributesAndroidInjector(modules = [AddLocationIntroFragmentSavedStateHandleModule::class])
    abstract fun bindAddLocationIntroFragment(): AddLocationIntroFragment

    @ContributesAndroidInjector
    abstract fun bindAddMeterMainFragment(): AddMeterMainFragment

    @ContributesAndroidInjector(modules = [AddPricePlanFragmentSavedStateHandleModule::class])
    abstract fun bindAddPricePlanFragment(): AddPricePlanFragment

    @ContributesAndroidInjector(modules = [AddReadingModule::class])
    abstract fun bindAddReadingDialogAdditionalFragment(): AddReadingDialogAdditionalFragment

    @ContributesAndroidInjector(modules = [AddReadingModule::class])
    abstract fun bindAddReadingDialogRegularFragment(): AddReadingDialogRegularFragment

    @ContributesAndroidInjector(modules = [AddReadingModule::class])
    abstract fun bindAddReadingFragment(): AddReadingFragment

    @ContributesAndroidInjector(modules = [AddUtilityChooseMeterFragmentSavedStateHandleModule::class])
    abstract fun bindAddUtilityChooseMeterFragment(): AddUtilityChooseMeterFragment

    @ContributesAndroidInjector(modules = [AddUtilitySignInFragmentSavedStateHandleModule::class])
    abstract fun bindAddUtilitySignInFragment(): AddUtilitySignInFragment

    @ContributesAndroidInjector
    abstract fun bindAddWelmeRenFragment(): AddWelmeRenFragment

    @ContributesAndroidInjector(modules = [AddWelmeRenReadingFragmentSavedStateHandleModule::class])
    abstract fun bindAddWelmeRenReadingFragment(): AddWelmeRenReadingFragment

    @ContributesAndroidInjector(modules = [AutomaticDeviceDashboardModule::class])
    abstract fun bindAutomaticDeviceDashboardFragment(): AutomaticDeviceDashboardFragment

    @ContributesAndroidInjector
    abstract fun bindAutomaticDeviceHourlyGraphFragment(): AutomaticDeviceDailyGraphFragment

    @ContributesAndroidInjector
    abstract fun bindAutomaticDeviceMonthlyGraphFragment(): AutomaticDeviceMonthlyGraphFragment

    @ContributesAndroidInjector
    abstract fun bindAutomaticDeviceQuarterlyGraphFragment(): AutomaticDeviceQuarterlyGraphFragment

    @ContributesAndroidInjector
    abstract fun bindAutomaticDeviceStatsFragment(): AutomaticDeviceStatsFragment

    @ContributesAndroidInjector
    abstract fun bindAutomaticDevicesFragment(): AutomaticDevicesFragment

    @ContributesAndroidInjector
    abstract fun bindAvailableNotificationTriggerListFragment(): AvailableNotificationTriggerListFragment

    @ContributesAndroidInjector
    abstract fun bindCardListScreenFragment(): CardListScreenFragment

    @ContributesAndroidInjector(modules = [ChangeThresholdPercentageFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindChangeThresholdPercentageFragment(): ChangeThresholdPercentageFragment

    @ContributesAndroidInjector(modules = [ChangeThresholdValueFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindChangeThresholdValueFragment(): ChangeThresholdValueFragment

    @ContributesAndroidInjector(modules = [ComparedToOthersDetailsModule::class])
    abstract fun bindCompareToOthersDetailsFragment(): ComparedToOthersDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindConsentsFragment(): ConsentsFragment

    @ContributesAndroidInjector
    abstract fun bindConsumptionYearlyGraph(): AutomaticDeviceYearlyGraphFragment

    @ContributesAndroidInjector
    abstract fun bindCreateOperationalStatusNotificationFragment(): CreateOperationalStatusNotificationFragment

    @ContributesAndroidInjector(modules = [CreateOperationalStatusNotificationFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindCreateOperationalStatusNotificationTriggerFragment(): CreateOperationalStatusNotificationTriggerFragment

    @ContributesAndroidInjector
    abstract fun bindCreateOverrunNotificationFragment(): CreateOverrunNotificationFragment

    @ContributesAndroidInjector(modules = [CreateOverrunNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindCreateOverrunNotificationTriggerFragment(): CreateOverrunNotificationTriggerFragment

    @ContributesAndroidInjector
    abstract fun bindCreateSpotNotificationRuleFragment(): CreateSpotPricesNotificationRuleFragment

    @ContributesAndroidInjector(modules = [CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindCreateSpotPriceNotificationTriggerFragment(): CreateSpotPriceNotificationTriggerFragment

    @ContributesAndroidInjector
    abstract fun bindCreateStatusChangeNotificationFragment(): CreateStatusChangeNotificationFragment

    @ContributesAndroidInjector(modules = [CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindCreateStatusChangeNotificationTriggerFragment(): CreateStatusChangeNotificationTriggerFragment

    @ContributesAndroidInjector
    abstract fun bindCreateThresholdExceededNotificationFragment(): CreateConsumptionThresholdExceededNotificationFragment

    @ContributesAndroidInjector(modules = [CreateThresholdNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindCreateThresholdNotificationTriggerFragment(): CreateThresholdNotificationTriggerFragment

    @ContributesAndroidInjector
    abstract fun bindCreateWaterNotificationFragment(): CreateWaterNotificationFragment

    @ContributesAndroidInjector(modules = [CreateWaterNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindCreateWaterNotificationTriggerFragment(): CreateWaterNotificationTriggerFragment

    @ContributesAndroidInjector
    abstract fun bindDisplayInformationDialogFragment(): InformationFragment

    @ContributesAndroidInjector
    abstract fun bindDraleRoBluetoothOnboardingFragment(): DraleRoBluetoothOnboardingFragment

    @ContributesAndroidInjector
    abstract fun bindDraleRoBluetoothPairingFragment(): DraleRoBluetoothPairingFragment

    @ContributesAndroidInjector
    abstract fun bindDraleRoIntroOnboardingFragment(): DraleRoIntroOnboardingFragment

    @ContributesAndroidInjector
    abstract fun bindDraleRoIntroPairingFragment(): DraleRoIntroPairingFragment

    @ContributesAndroidInjector
    abstract fun bindDraleRoManualOnboardingFragment(): DraleRoManualOnboardingFragment

    @ContributesAndroidInjector
    abstract fun bindDraleRoManualPairingFragment(): DraleRoManualPairingFragment

    @ContributesAndroidInjector(modules = [EditAutomaticDeviceFragmentSavedStateHandleModule::class])
    abstract fun bindEditAutomaticDeviceFragment(): EditAutomaticDeviceFragment

    @ContributesAndroidInjector(modules = [EditAutomaticDeviceNameFragmentSavedStateHandleModule::class])
    abstract fun bindEditAutomaticDeviceNameFragment(): EditAutomaticDeviceNameFragment

    @ContributesAndroidInjector
    abstract fun bindEditConsumptionThresholdFragment(): EditConsumptionThresholdFragment

    @ContributesAndroidInjector(modules = [EditDeviceModule::class])
    abstract fun bindEditDeviceFragment(): EditDeviceFragment

    @ContributesAndroidInjector(modules = [EditDeviceModule::class, AddOrEditDevicePricePlanSavedStateHandleModule::class])
    abstract fun bindEditDevicePlanFragment(): AddOrEditDevicePricePlanFragment

    @ContributesAndroidInjector(modules = [EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindEditHeatingOperationalStatusNotificationTriggerFragment(): EditHeatingOperationalStatusNotificationTriggerFragment

    @ContributesAndroidInjector(modules = [EditMeterModule::class])
    abstract fun bindEditMeterFragment(): EditMeterFragment

    @ContributesAndroidInjector
    abstract fun bindEditNotificationFragment(): EditNotificationFragment

    @ContributesAndroidInjector(modules = [EditOverrunNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindEditOverrunNotificationTriggerFragment(): EditOverrunNotificationTriggerFragment

    @ContributesAndroidInjector(modules = [EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindEditSpotPriceNotificationTriggerFragment(): EditSpotPriceNotificationTriggerFragment

    @ContributesAndroidInjector
    abstract fun bindEditStateFragment(): EditStateFragment

    @ContributesAndroidInjector(modules = [EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindEditStatusChangeNotificationTriggerFragment(): EditStatusChangeNotificationTriggerFragment

    @ContributesAndroidInjector(modules = [EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindEditThresholdExceededNotificationTriggerFragment(): EditThresholdExceededNotificationTriggerFragment

    @ContributesAndroidInjector
    abstract fun bindEditThresholdPercentageFragment(): EditThresholdPercentageFragment

    @ContributesAndroidInjector(modules = [EditWaterNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindEditWaterNotificationTriggerFragment(): EditWaterNotificationTriggerFragment

    @ContributesAndroidInjector
    abstract fun bindEnergyBillsFragment(): EnergyBillsFragment

    @ContributesAndroidInjector(modules = [EnergyStatusModule::class])
    abstract fun bindEnergyStatusFragment(): EnergyStatusFragment

    @ContributesAndroidInjector
    abstract fun bindGeneralSettingsFragment(): SettingsScreenFragment

    @ContributesAndroidInjector(modules = [HistorySavedStateHandleModule::class])
    abstract fun bindHistoryFragment(): HistoryFragment

    @ContributesAndroidInjector
    abstract fun bindHomegridDashboardFragment(): HomegridDashboardFragment

    @ContributesAndroidInjector
    abstract fun bindHomegridMenuFragment(): HomegridNavigationSwitcherFragment

    @ContributesAndroidInjector(modules = [HomegridSetupAddLocationFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridOnboardingAddLocationFragment(): HomegridOnboardingAddLocationFragment

    @ContributesAndroidInjector(modules = [HomegridOnboardingCollectPinFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridOnboardingCollectPinFragment(): HomegridOnboardingCollectPinFragment

    @ContributesAndroidInjector(modules = [HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridOnboardingConnectionConnectingFragment(): HomegridOnboardingConnectionConnectingFragment

    @ContributesAndroidInjector
    abstract fun bindHomegridOnboardingConnectionEthernetFragment(): HomegridOnboardingConnectionEthernetFragment

    @ContributesAndroidInjector(modules = [HomegridOnboardingConnectionIntroFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridOnboardingConnectionIntroFragment(): HomegridOnboardingConnectionIntroFragment

    @ContributesAndroidInjector(modules = [HomegridOnboardingConnectionWifiFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridOnboardingConnectionWifiFragment(): HomegridOnboardingConnectionWifiFragment

    @ContributesAndroidInjector
    abstract fun bindHomegridOnboardingFinishedFragment(): HomegridOnboardingFinishedFragment

    @ContributesAndroidInjector(modules = [HomegridSetupInverterFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridOnboardingInverterFragment(): HomegridOnboardingInverterFragment

    @ContributesAndroidInjector
    abstract fun bindHomegridOnboardingSerialNoBluetoothFragment(): HomegridOnboardingSerialNoBluetoothFragment

    @ContributesAndroidInjector
    abstract fun bindHomegridOnboardingSerialNoIntroFragment(): HomegridOnboardingSerialNoIntroFragment

    @ContributesAndroidInjector(modules = [HomegridOnboardingCollectSerialNoFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridOnboardingSerialNoManualNoFragment(): HomegridOnboardingSerialNoManualFragment

    @ContributesAndroidInjector
    abstract fun bindHomegridOnboardingStartFragment(): HomegridOnboardingStartFragment

    @ContributesAndroidInjector(modules = [HomegridSetupSystemSettingsFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridOnboardingSystemSettingsFragment(): HomegridOnboardingSystemSettingsFragment

    @ContributesAndroidInjector(modules = [HomegridSetupWifiGuidanceFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridOnboardingWifiGuidanceFragment(): HomegridOnboardingWifiGuidanceFragment

    @ContributesAndroidInjector(modules = [HomegridOnboardingWifiSetupFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridOnboardingWifiSetupFragment(): HomegridOnboardingWifiSetupFragment

    @ContributesAndroidInjector(modules = [HomegridPairingCollectPinFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridPairingCollectPinFragment(): HomegridPairingCollectPinFragment

    @ContributesAndroidInjector(modules = [HomegridPairingConnectionConnectingFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridPairingConnectionConnectingFragment(): HomegridPairingConnectionConnectingFragment

    @ContributesAndroidInjector
    abstract fun bindHomegridPairingConnectionEthernetFragment(): HomegridPairingConnectionEthernetFragment

    @ContributesAndroidInjector
    abstract fun bindHomegridPairingConnectionIntroFragment(): HomegridPairingConnectionIntroFragment

    @ContributesAndroidInjector
    abstract fun bindHomegridPairingConnectionWifiFragment(): HomegridPairingConnectionWifiFragment

    @ContributesAndroidInjector
    abstract fun bindHomegridPairingFinishedFragment(): HomegridPairingFinishedFragment

    @ContributesAndroidInjector(modules = [HomegridPairingFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridPairingFragment(): HomegridPairingFragment

    @ContributesAndroidInjector(modules = [HomegridPairingPickLocationFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridPairingPickLocationFragment(): HomegridPairingPickLocationFragment

    @ContributesAndroidInjector(modules = [HomegridPairingSerialNoBluetoothFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridPairingSerialNoBluetoothFragment(): HomegridPairingSerialNoBluetoothFragment

    @ContributesAndroidInjector
    abstract fun bindHomegridPairingSerialNoIntroFragment(): HomegridPairingSerialNoIntroFragment

    @ContributesAndroidInjector(modules = [HomegridPairingSerialNoManualFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridPairingSerialNoManualFragment(): HomegridPairingSerialNoManualFragment

    @ContributesAndroidInjector(modules = [HomegridPairingWifiSetupFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridPairingWifiSetupFragment(): HomegridPairingWifiSetupFragment

    @ContributesAndroidInjector(modules = [HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridSettingsConnectionConnectingFragment(): HomegridSettingsConnectionConnectingFragment

    @ContributesAndroidInjector
    abstract fun bindHomegridSettingsConnectionEthernetFragment(): HomegridSettingsConnectionEthernetFragment

    @ContributesAndroidInjector(modules = [HomegridSettingsConnectionWifiFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridSettingsConnectionWifiFragment(): HomegridSettingsConnectionWifiFragment

    @ContributesAndroidInjector
    abstract fun bindHomegridSettingsDeviceListFragment(): HomegridSettingsDeviceListFragment

    @ContributesAndroidInjector(modules = [HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridSettingsDeviceSettingsFragment(): HomegridSettingsDeviceSettingsFragment

    @ContributesAndroidInjector
    abstract fun bindInsertCardScreenFragment(): ConnectMeterScreenFragment

    @ContributesAndroidInjector(modules = [InsightSavedStateHandleModule::class])
    abstract fun bindInsightFragment(): InsightFragment

    @ContributesAndroidInjector
    abstract fun bindLegalAgreementListFragment(): LegalAgreementListFragment

    @ContributesAndroidInjector
    abstract fun bindLocationListFragment(): LocationListFragment

    @ContributesAndroidInjector(modules = [LocationSettingAreaFragmentSavedStateHandleModule::class])
    abstract fun bindLocationSettingAreaFragment(): LocationSettingAreaFragment

    @ContributesAndroidInjector(modules = [LocationSettingNameFragmentSavedStateHandleModule::class])
    abstract fun bindLocationSettingNameFragment(): LocationSettingNameFragment

    @ContributesAndroidInjector(modules = [LocationSettingObbeLiaFragmentSavedStateHandleModule::class])
    abstract fun bindLocationSettingObbeLiaFragment(): LocationSettingObbeLiaFragment

    @ContributesAndroidInjector(modules = [LocationSettingPrimaryHeatingFragmentSavedStateHandleModule::class])
    abstract fun bindLocationSettingPrimaryHeatingFragment(): LocationSettingPrimaryHeatingFragment

    @ContributesAndroidInjector(modules = [LocationSettingResidentCountFragmentSavedStateHandleModule::class])
    abstract fun bindLocationSettingResidentCountFragment(): LocationSettingResidentCountFragment

    @ContributesAndroidInjector(modules = [LocationSettingTypeFragmentSavedStateHandleModule::class])
    abstract fun bindLocationSettingTypeFragment(): LocationSettingTypeFragment

    @ContributesAndroidInjector(modules = [LocationSettingsFragmentSavedStateHandleModule::class])
    abstract fun bindLocationSettingsFragment(): LocationSettingsFragment

    @ContributesAndroidInjector
    abstract fun bindManualMetersListFragment(): MetersListFragment

    @ContributesAndroidInjector(modules = [MenuModule::class])
    abstract fun bindMenuFragment(): MenuFragment

    @ContributesAndroidInjector(modules = [MetersFragmentSavedStateHandleModule::class])
    abstract fun bindMetersFragment(): MetersFragment

    @ContributesAndroidInjector
    abstract fun bindMinIdIntroFragment(): TelriTraIntroFragment

    @ContributesAndroidInjector
    abstract fun bindNewItemMenuFragment(): NewItemMenuFragment

    @ContributesAndroidInjector
    abstract fun bindNewsFragment(): NewsFragment

    @ContributesAndroidInjector(modules = [AutomaticDeviceDashboardModule::class])
    abstract fun bindNoAutomaticDeviceDashboardFragment(): NoAutomaticDeviceDashboardFragment

    @ContributesAndroidInjector(modules = [SettingsModule::class])
    abstract fun bindNortaVelDailyGraphFragment(): NortaVelDailyGraphFragment

    @ContributesAndroidInjector
    abstract fun bindNortaVelFragment(): NortaVelFragment

    @ContributesAndroidInjector(modules = [SettingsModule::class])
    abstract fun bindNortaVelMonthlyGraphFragment(): NortaVelMonthlyGraphFragment

    @ContributesAndroidInjector
    abstract fun bindNotificationCenterFragment(): NotificationCenterFragment

    @ContributesAndroidInjector
    abstract fun bindNotificationRulesListFragment(): NotificationRulesListFragment

    @ContributesAndroidInjector
    abstract fun bindNotificationTriggerCreatedConfirmationFragment(): NotificationTriggerCreatedConfirmationFragment

    @ContributesAndroidInjector
    abstract fun bindNotificationTriggerListFragment(): NotificationTriggerListFragment

    @ContributesAndroidInjector
    abstract fun bindPeriodSelectorFragment(): PeriodSelectorFragment

    @ContributesAndroidInjector
    abstract fun bindPowerzonesFragment(): PowerzonesFragment

    @ContributesAndroidInjector(modules = [PriceFragmentSavedStateHandleModule::class])
    abstract fun bindPriceFragment(): PriceFragment

    @ContributesAndroidInjector(modules = [Prices15minFragmentSavedStateHandleModule::class])
    abstract fun bindPrices15minFragment(): Prices15minFragment

    @ContributesAndroidInjector
    abstract fun bindPricingOnboarding(): PricingOnboardingDashboardFragment

    @ContributesAndroidInjector
    abstract fun bindPrivacyPolicyFragment(): PrivacyPolicyFragment

    @ContributesAndroidInjector
    abstract fun bindProfileEmailFragment(): ProfileEmailFragment

    @ContributesAndroidInjector
    abstract fun bindProfileFragment(): ProfileFragment

    @ContributesAndroidInjector
    abstract fun bindProfileNameFragment(): ProfileNameFragment

    @ContributesAndroidInjector
    abstract fun bindProfilePasswordFragment(): ProfilePasswordFragment

    @ContributesAndroidInjector
    abstract fun bindQuarterPickerFragment(): QuarterPickerFragment

    @ContributesAndroidInjector
    abstract fun bindRemoveValtaNexFragment(): RemoveValtaNexScreenFragment

    @ContributesAndroidInjector
    abstract fun bindSaveEmailDialogFragment(): SaveEmailDialogFragment

    @ContributesAndroidInjector
    abstract fun bindSelectLocationPopUpFragment(): SelectLocationPopUpFragment

    @ContributesAndroidInjector
    abstract fun bindSelectNotificationTypeFragment(): SelectNotificationTypeFragment

    @ContributesAndroidInjector
    abstract fun bindSettingsVelvoNexFragment(): SettingsVelvoNexFragment

    @ContributesAndroidInjector
    abstract fun bindSmartControlFragment(): SmartControlFragment

    @ContributesAndroidInjector
    abstract fun bindSolarDailyGraph(): AutomaticDeviceProductionMonthlyGraphFragment

    @ContributesAndroidInjector
    abstract fun bindSolarHourlyGraph(): AutomaticDeviceProductionDailyGraphFragment

    @ContributesAndroidInjector
    abstract fun bindSolarQuarterlyGraph(): AutomaticDeviceProductionQuarterlyGraphFragment

    @ContributesAndroidInjector
    abstract fun bindSolarStatsFragment(): AutomaticDeviceProductionStatsFragment

    @ContributesAndroidInjector
    abstract fun bindSolarYearlyGraph(): AutomaticDeviceProductionYearlyGraphFragment

    @ContributesAndroidInjector(modules = [SupportChatFragmentSavedStateHandleModule::class])
    abstract fun bindSupportChatFragment(): SupportChatFragment

    @ContributesAndroidInjector
    abstract fun bindSupportInboxFragment(): SupportInboxFragment

    @ContributesAndroidInjector
    abstract fun bindTelriTraConsentFragment(): TelriTraConsentFragment

    @ContributesAndroidInjector
    abstract fun bindTelriTraConsentGivenFragment(): TelriTraConsentGivenFragment

    @ContributesAndroidInjector
    abstract fun bindTelriTraPreConsentEnerginetUnstableFragment(): TelriTraPreConsentEnerginetUnstableFragment

    @ContributesAndroidInjector
    abstract fun bindTelriTraPreConsentInformationFragment(): TelriTraPreConsentInformationFragment

    @ContributesAndroidInjector
    abstract fun bindTelriTraPreConsentManualNavigationInformationFragment(): TelriTraPreConsentManualNavigationInformationFragment

    @ContributesAndroidInjector(modules = [TermsItemPresentationFragmentSavedStateHandleModule::class])
    abstract fun bindTermsItemPresentationFragment(): TermsItemPresentationFragment

    @ContributesAndroidInjector
    abstract fun bindTermsListFragment(): TermsListFragment

    @ContributesAndroidInjector
    abstract fun bindTestingPageFragment(): TestingPageFragment

    @ContributesAndroidInjector
    abstract fun bindUserDataAggregationFragment(): UserDataAggregationFragment

    @ContributesAndroidInjector(modules = [UtilitiesOnboardingDeviceAuthorisationSavedStateHandleModule::class])
    abstract fun bindUtilitiesOnboardingDeviceAuthorisationFragment(): UtilitiesOnboardingDeviceAuthorisationFragment

    @ContributesAndroidInjector(modules = [UtilitiesOnboardingDeviceSelectFragmentSavedStateHandleModule::class])
    abstract fun bindUtilitiesOnboardingDeviceSelectFragment(): UtilitiesOnboardingDeviceSelectFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexCardListFragment(): ValtaNexCardListFragment

    @ContributesAndroidInjector(modules = [ValtaNexCardSettingsFragmentSavedStateHandleModule::class])
    abstract fun bindValtaNexCardSettingsFragment(): ValtaNexCardSettingsFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexCardSettingsWifiConfigurationFragment(): ValtaNexCardSettingsWifiConfigurationFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexInstallValtaNexScreenFragment(): InstallValtaNexScreenFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexIntroductionScreenFragment(): IntroductionScreenFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexOnboardingWiFiRetryScreenFragment(): WiFiRetryScreenFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexSSecurityKeyFragment(): SecurityKeyFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexSelectLocationFragment(): SelectLocationScreenFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexSelectMeterTypeFragment(): SelectMeterTypeFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexSerialNumberScreenFragment(): SerialNumberScreenFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupConnectCardFragment(): ValtaNexSetupConnectCardFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupEncryptionKeyFragment(): ValtaNexSetupEncryptionKeyFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupFinishedFragment(): ValtaNexSetupFinishedFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupInstructionVideoFragment(): ValtaNexSetupInstructionVideoFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupIntroFragment(): ValtaNexSetupIntroFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupRequestBluetoothFragment(): ValtaNexSetupRequestBluetoothFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupSelectLocationFragment(): ValtaNexSetupSelectLocationFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupSelectMeterTypeFragment(): ValtaNexSetupSelectMeterTypeFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupSerialNumberFragment(): ValtaNexSetupSerialNumberFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupWifiSetupFragment(): ValtaNexSetupWifiSetupFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexWiFiActionScreenFragment(): WiFiActionScreenFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexWiFiPasswordScreenFragment(): WiFiPasswordScreenFragment

    @ContributesAndroidInjector
    abstract fun bindValtaNexWiFiScreenFragment(): WiFiScreenFragment

    @ContributesAndroidInjector
    abstract fun bindVelvoNexNotificationCenterFragment(): VelvoNexNotificationCenterFragment

    @ContributesAndroidInjector
    abstract fun bindVelvoNexWebviewFragment(): VelvoNexWebviewFragment

    @ContributesAndroidInjector(modules = [ValtaNexDashboardSavedStateHandleModule::class])
    abstract fun bindWattsDashboardFragment(): DashboardFragment

    @ContributesAndroidInjector(modules = [WelmeRenChangeNameFragmentSavedStateHandleModule::class])
    abstract fun bindWelmeRenChangeNameFragment(): WelmeRenChangeNameFragment

    @ContributesAndroidInjector(modules = [WelmeRenChangeUnitPriceFragmentSavedStateHandleModule::class])
    abstract fun bindWelmeRenChangeUnitPriceFragment(): WelmeRenChangeUnitPriceFragment

    @ContributesAndroidInjector(modules = [WelmeRenDashboardFragmentSavedStateHandleModule::class])
    abstract fun bindWelmeRenDashboardFragment(): WelmeRenDashboardFragment

    @ContributesAndroidInjector
    abstract fun bindWelmeRenReadingsFragment(): WelmeRenReadingsFragment

    @ContributesAndroidInjector(modules = [WelmeRenSettingsFragmentSavedStateHandleModule::class])
    abstract fun bindWelmeRenSettingsFragment(): WelmeRenSettingsFragment

    @ContributesAndroidInjector
    abstract fun bindWifiSettingsPasswordScreenFragment(): WifiSettingsPasswordScreenFragment

    @ContributesAndroidInjector
    abstract fun bindWifiSettingsScreenFragment(): WifiListScreenFragment

    @ContributesAndroidInjector
    abstract fun bindYearPickerFragment(): YearPickerFragment

    @ContributesAndroidInjector(modules = [ZenDeskModule::class])
    abstract fun bindZenDeskChatFragment(): ZenDeskChatFragment

    @ContributesAndroidInjector
    abstract fun bindZenDeskImageViewFragment(): ZenDeskImageViewFragment

    @ContributesAndroidInjector
    abstract fun bindZenDeskTicketListFragment(): ZenDeskTicketListFragment
}
