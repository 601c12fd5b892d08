/*
 * Registers per-fragment injectors for dagger.android. For each abstract method here, Dagger
 * generates a subcomponent for the returned fragment type and binds its factory into the
 * class-keyed map that DispatchingAndroidInjector reads. Modules named in an annotation are
 * installed in that one subcomponent only, and its parent is whichever component includes this
 * module. Many screens pair with a SavedStateHandle module, and the create and edit trigger
 * screens plus both threshold change screens also install DralaVanModule. The file-level OptIn
 * covers every declaration here for both experimental APIs.
 */
@file:OptIn(ExperimentalComposeUiApi::class, ExperimentalPermissionsApi::class)

package com.norriria.watts.feature.dashboard

import com.norriria.watts.core.hiltmigration.AddLocationAddressFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.AddLocationDetailsFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.AddLocationIntroFragmentSavedStateHandleModule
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
import com.norriria.watts.core.hiltmigration.HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridOnboardingConnectionIntroFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridOnboardingConnectionWifiFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridPairingCollectPinFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridPairingConnectionConnectingFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridPairingFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridPairingPickLocationFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridSettingsConnectionWifiFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridSetupAddLocationFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridSetupInverterFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.HomegridSetupSystemSettingsFragmentSavedStateHandleModule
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
import com.norriria.watts.core.hiltmigration.ValtaNexCardSettingsFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.WelmeRenChangeNameFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.WelmeRenChangeUnitPriceFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.WelmeRenDashboardFragmentSavedStateHandleModule
import com.norriria.watts.core.hiltmigration.WelmeRenSettingsFragmentSavedStateHandleModule
import com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherFragment
import com.norriria.watts.feature.valtanex.ui.settings.SettingsScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.remove.RemoveValtaNexScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.wifi.ConnectMeterScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiListScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiSettingsPasswordScreenFragment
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
import androidx.compose.ui.ExperimentalComposeUiApi
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Gives each fragment hosted by DashboardActivity its own injector subcomponent.
 */
@Module
abstract class DashboardActivityModule {

    /**
     * Dagger keys the injector on the return type alone, so this method name, which lacks the bind
     * prefix the others use, plays no part; no extra modules are installed.
     */
    @ContributesAndroidInjector
    abstract fun automaticDevicePresentationSwitcherFragment(): AutomaticDevicePresentationSwitcherFragment

    /**
     * Installs AddLocationAddressFragmentSavedStateHandleModule in this fragment's subcomponent
     * only, so its bindings stay invisible to every other fragment registered here.
     */
    @ContributesAndroidInjector(modules = [AddLocationAddressFragmentSavedStateHandleModule::class])
    abstract fun bindAddLocationAddressFragment(): AddLocationAddressFragment

    /**
     * A new subcomponent is created for each AddLocationDetailsFragment instance that is injected,
     * so unscoped bindings from its module are built again for every instance.
     */
    @ContributesAndroidInjector(modules = [AddLocationDetailsFragmentSavedStateHandleModule::class])
    abstract fun bindAddLocationDetailsFragment(): AddLocationDetailsFragment

    /**
     * AddLocationIntroFragment gets its own module; the three add-location fragments do not share
     * one.
     */
    @ContributesAndroidInjector(modules = [AddLocationIntroFragmentSavedStateHandleModule::class])
    abstract fun bindAddLocationIntroFragment(): AddLocationIntroFragment

    /**
     * With no modules, AddMeterMainFragment can only receive bindings the parent component
     * exposes; any other requested type fails the Dagger build.
     */
    @ContributesAndroidInjector
    abstract fun bindAddMeterMainFragment(): AddMeterMainFragment

    /**
     * The module is tied to AddPricePlanFragment by this annotation, not by the matching names;
     * renaming either class changes nothing here.
     */
    @ContributesAndroidInjector(modules = [AddPricePlanFragmentSavedStateHandleModule::class])
    abstract fun bindAddPricePlanFragment(): AddPricePlanFragment

    /**
     * AddUtilityChooseMeterFragment sees its paired module plus everything the parent component
     * exposes.
     */
    @ContributesAndroidInjector(modules = [AddUtilityChooseMeterFragmentSavedStateHandleModule::class])
    abstract fun bindAddUtilityChooseMeterFragment(): AddUtilityChooseMeterFragment

    /**
     * A binding in this fragment's module for a key the parent already binds would be reported by
     * Dagger as a duplicate.
     */
    @ContributesAndroidInjector(modules = [AddUtilitySignInFragmentSavedStateHandleModule::class])
    abstract fun bindAddUtilitySignInFragment(): AddUtilitySignInFragment

    /**
     * AddWelmeRenFragment installs nothing extra, unlike AddWelmeRenReadingFragment below.
     */
    @ContributesAndroidInjector
    abstract fun bindAddWelmeRenFragment(): AddWelmeRenFragment

    /**
     * AddWelmeRenReadingFragment receives its paired module on top of the parent's bindings.
     */
    @ContributesAndroidInjector(modules = [AddWelmeRenReadingFragmentSavedStateHandleModule::class])
    abstract fun bindAddWelmeRenReadingFragment(): AddWelmeRenReadingFragment

    /**
     * AvailableNotificationTriggerListFragment installs no DralaVanModule, unlike the create and
     * edit trigger screens.
     */
    @ContributesAndroidInjector
    abstract fun bindAvailableNotificationTriggerListFragment(): AvailableNotificationTriggerListFragment

    /**
     * CardListScreenFragment comes from the feature.valtanex package, not velvonex, and installs
     * no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindCardListScreenFragment(): CardListScreenFragment

    /**
     * Two modules share one subcomponent here, so their bindings must not overlap, or Dagger
     * reports a duplicate binding.
     */
    @ContributesAndroidInjector(modules = [ChangeThresholdPercentageFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindChangeThresholdPercentageFragment(): ChangeThresholdPercentageFragment

    /**
     * Mirrors the percentage screen above: a SavedStateHandle module plus DralaVanModule, both
     * confined to this fragment's subcomponent.
     */
    @ContributesAndroidInjector(modules = [ChangeThresholdValueFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindChangeThresholdValueFragment(): ChangeThresholdValueFragment

    /**
     * internal only narrows Kotlin visibility; Dagger still registers an injector for
     * ConsentsFragment, which has no modules.
     */
    @ContributesAndroidInjector
    internal abstract fun bindConsentsFragment(): ConsentsFragment

    /**
     * The module name says Notification where the fragment says NotificationTrigger; only this
     * annotation links the two.
     */
    @ContributesAndroidInjector(modules = [CreateOperationalStatusNotificationFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindCreateOperationalStatusNotificationTriggerFragment(): CreateOperationalStatusNotificationTriggerFragment

    /**
     * DralaVanModule is installed again here, so its bindings resolve inside this subcomponent,
     * apart from those of the other trigger screens.
     */
    @ContributesAndroidInjector(modules = [CreateOverrunNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindCreateOverrunNotificationTriggerFragment(): CreateOverrunNotificationTriggerFragment

    /**
     * CreateSpotPriceNotificationTriggerFragment follows the create-trigger pattern: its paired
     * module plus DralaVanModule.
     */
    @ContributesAndroidInjector(modules = [CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindCreateSpotPriceNotificationTriggerFragment(): CreateSpotPriceNotificationTriggerFragment

    /**
     * Removing DralaVanModule from this list would affect only
     * CreateStatusChangeNotificationTriggerFragment's subcomponent, not the other trigger screens.
     */
    @ContributesAndroidInjector(modules = [CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindCreateStatusChangeNotificationTriggerFragment(): CreateStatusChangeNotificationTriggerFragment

    /**
     * On the create side the class is CreateThresholdNotificationTriggerFragment, while the edit
     * side says ThresholdExceeded; both install DralaVanModule.
     */
    @ContributesAndroidInjector(modules = [CreateThresholdNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindCreateThresholdNotificationTriggerFragment(): CreateThresholdNotificationTriggerFragment

    /**
     * Last of the six create-trigger injectors, and every one of the six installs DralaVanModule.
     */
    @ContributesAndroidInjector(modules = [CreateWaterNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindCreateWaterNotificationTriggerFragment(): CreateWaterNotificationTriggerFragment

    /**
     * The six DraleRo fragments that follow come in onboarding and pairing pairs, and none of them
     * installs a module.
     */
    @ContributesAndroidInjector
    abstract fun bindDraleRoBluetoothOnboardingFragment(): DraleRoBluetoothOnboardingFragment

    /**
     * The pairing variant is a separate class, so it needs its own injector entry even with the
     * same empty module list.
     */
    @ContributesAndroidInjector
    abstract fun bindDraleRoBluetoothPairingFragment(): DraleRoBluetoothPairingFragment

    /**
     * DraleRoIntroOnboardingFragment relies entirely on the parent component's bindings.
     */
    @ContributesAndroidInjector
    abstract fun bindDraleRoIntroOnboardingFragment(): DraleRoIntroOnboardingFragment

    /**
     * The pairing counterpart of the intro screen; a fresh subcomponent is built for each injected
     * instance.
     */
    @ContributesAndroidInjector
    abstract fun bindDraleRoIntroPairingFragment(): DraleRoIntroPairingFragment

    /**
     * DraleRoManualOnboardingFragment has no installed modules.
     */
    @ContributesAndroidInjector
    abstract fun bindDraleRoManualOnboardingFragment(): DraleRoManualOnboardingFragment

    /**
     * Anything DraleRoManualPairingFragment injects must come from the parent, since nothing is
     * installed here.
     */
    @ContributesAndroidInjector
    abstract fun bindDraleRoManualPairingFragment(): DraleRoManualPairingFragment

    /**
     * EditAutomaticDeviceFragment gets only its paired module.
     */
    @ContributesAndroidInjector(modules = [EditAutomaticDeviceFragmentSavedStateHandleModule::class])
    abstract fun bindEditAutomaticDeviceFragment(): EditAutomaticDeviceFragment

    /**
     * Its module is separate from EditAutomaticDeviceFragment's, so neither fragment sees the
     * other's bindings.
     */
    @ContributesAndroidInjector(modules = [EditAutomaticDeviceNameFragmentSavedStateHandleModule::class])
    abstract fun bindEditAutomaticDeviceNameFragment(): EditAutomaticDeviceNameFragment

    /**
     * The edit-side heating screen; the create side calls the same kind of trigger
     * OperationalStatus.
     */
    @ContributesAndroidInjector(modules = [EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindEditHeatingOperationalStatusNotificationTriggerFragment(): EditHeatingOperationalStatusNotificationTriggerFragment

    /**
     * Edit overrun trigger: its paired module plus DralaVanModule, like every edit-trigger screen
     * here.
     */
    @ContributesAndroidInjector(modules = [EditOverrunNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindEditOverrunNotificationTriggerFragment(): EditOverrunNotificationTriggerFragment

    /**
     * Installs the same DralaVanModule as its create counterpart, but in a separate subcomponent.
     */
    @ContributesAndroidInjector(modules = [EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindEditSpotPriceNotificationTriggerFragment(): EditSpotPriceNotificationTriggerFragment

    /**
     * EditStatusChangeNotificationTriggerFragment uses the same two-module arrangement.
     */
    @ContributesAndroidInjector(modules = [EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindEditStatusChangeNotificationTriggerFragment(): EditStatusChangeNotificationTriggerFragment

    /**
     * ChangeThresholdValueFragment above shares DralaVanModule with this screen but not its
     * SavedStateHandle module.
     */
    @ContributesAndroidInjector(modules = [EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindEditThresholdExceededNotificationTriggerFragment(): EditThresholdExceededNotificationTriggerFragment

    /**
     * Last edit-trigger injector; all six edit-trigger screens install DralaVanModule.
     */
    @ContributesAndroidInjector(modules = [EditWaterNotificationTriggerFragmentSavedStateHandleModule::class, DralaVanModule::class])
    abstract fun bindEditWaterNotificationTriggerFragment(): EditWaterNotificationTriggerFragment

    /**
     * The method says GeneralSettings, but the injector is for SettingsScreenFragment from
     * feature.valtanex; only the return type counts.
     */
    @ContributesAndroidInjector
    abstract fun bindGeneralSettingsFragment(): SettingsScreenFragment

    /**
     * HistoryFragment's module name drops the Fragment suffix that most paired modules carry.
     */
    @ContributesAndroidInjector(modules = [HistorySavedStateHandleModule::class])
    abstract fun bindHistoryFragment(): HistoryFragment

    /**
     * HomegridDashboardFragment uses parent bindings only.
     */
    @ContributesAndroidInjector
    abstract fun bindHomegridDashboardFragment(): HomegridDashboardFragment

    /**
     * Registers HomegridNavigationSwitcherFragment, despite Menu in the method name.
     */
    @ContributesAndroidInjector
    abstract fun bindHomegridMenuFragment(): HomegridNavigationSwitcherFragment

    /**
     * An Onboarding fragment paired with a HomegridSetup-named module; the annotation, not the
     * names, links them.
     */
    @ContributesAndroidInjector(modules = [HomegridSetupAddLocationFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridOnboardingAddLocationFragment(): HomegridOnboardingAddLocationFragment

    /**
     * The onboarding PIN screen has its own module, distinct from the pairing PIN screen's.
     */
    @ContributesAndroidInjector(modules = [HomegridOnboardingCollectPinFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridOnboardingCollectPinFragment(): HomegridOnboardingCollectPinFragment

    /**
     * The onboarding, pairing and settings connecting screens each install a separate module.
     */
    @ContributesAndroidInjector(modules = [HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridOnboardingConnectionConnectingFragment(): HomegridOnboardingConnectionConnectingFragment

    /**
     * All three Homegrid ethernet fragments install no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindHomegridOnboardingConnectionEthernetFragment(): HomegridOnboardingConnectionEthernetFragment

    /**
     * The onboarding connection intro has a module, while the pairing connection intro does not.
     */
    @ContributesAndroidInjector(modules = [HomegridOnboardingConnectionIntroFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridOnboardingConnectionIntroFragment(): HomegridOnboardingConnectionIntroFragment

    /**
     * The onboarding and settings Wi-Fi screens install a module, but the pairing Wi-Fi screen
     * does not.
     */
    @ContributesAndroidInjector(modules = [HomegridOnboardingConnectionWifiFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridOnboardingConnectionWifiFragment(): HomegridOnboardingConnectionWifiFragment

    /**
     * HomegridOnboardingFinishedFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindHomegridOnboardingFinishedFragment(): HomegridOnboardingFinishedFragment

    /**
     * The inverter step is again paired with a HomegridSetup-named module.
     */
    @ContributesAndroidInjector(modules = [HomegridSetupInverterFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridOnboardingInverterFragment(): HomegridOnboardingInverterFragment

    /**
     * HomegridOnboardingStartFragment uses parent bindings only.
     */
    @ContributesAndroidInjector
    abstract fun bindHomegridOnboardingStartFragment(): HomegridOnboardingStartFragment

    /**
     * The third onboarding fragment paired with a HomegridSetup-named module.
     */
    @ContributesAndroidInjector(modules = [HomegridSetupSystemSettingsFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridOnboardingSystemSettingsFragment(): HomegridOnboardingSystemSettingsFragment

    /**
     * The pairing PIN screen's module is kept apart from the onboarding one.
     */
    @ContributesAndroidInjector(modules = [HomegridPairingCollectPinFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridPairingCollectPinFragment(): HomegridPairingCollectPinFragment

    /**
     * The pairing connecting screen's module is confined to this subcomponent.
     */
    @ContributesAndroidInjector(modules = [HomegridPairingConnectionConnectingFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridPairingConnectionConnectingFragment(): HomegridPairingConnectionConnectingFragment

    /**
     * HomegridPairingConnectionEthernetFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindHomegridPairingConnectionEthernetFragment(): HomegridPairingConnectionEthernetFragment

    /**
     * Unlike the onboarding connection intro, this one installs no SavedStateHandle module.
     */
    @ContributesAndroidInjector
    abstract fun bindHomegridPairingConnectionIntroFragment(): HomegridPairingConnectionIntroFragment

    /**
     * No module here, whereas the onboarding and settings Wi-Fi screens each install one.
     */
    @ContributesAndroidInjector
    abstract fun bindHomegridPairingConnectionWifiFragment(): HomegridPairingConnectionWifiFragment

    /**
     * HomegridPairingFinishedFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindHomegridPairingFinishedFragment(): HomegridPairingFinishedFragment

    /**
     * HomegridPairingFragment gets its paired module.
     */
    @ContributesAndroidInjector(modules = [HomegridPairingFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridPairingFragment(): HomegridPairingFragment

    /**
     * HomegridPairingPickLocationFragment gets its paired module.
     */
    @ContributesAndroidInjector(modules = [HomegridPairingPickLocationFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridPairingPickLocationFragment(): HomegridPairingPickLocationFragment

    /**
     * The settings connecting screen, the third connecting variant, each with a separate module.
     */
    @ContributesAndroidInjector(modules = [HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridSettingsConnectionConnectingFragment(): HomegridSettingsConnectionConnectingFragment

    /**
     * HomegridSettingsConnectionEthernetFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindHomegridSettingsConnectionEthernetFragment(): HomegridSettingsConnectionEthernetFragment

    /**
     * HomegridSettingsConnectionWifiFragment gets its paired module.
     */
    @ContributesAndroidInjector(modules = [HomegridSettingsConnectionWifiFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridSettingsConnectionWifiFragment(): HomegridSettingsConnectionWifiFragment

    /**
     * The device list installs nothing, while the device settings screen below does.
     */
    @ContributesAndroidInjector
    abstract fun bindHomegridSettingsDeviceListFragment(): HomegridSettingsDeviceListFragment

    /**
     * HomegridSettingsDeviceSettingsFragment gets its paired module.
     */
    @ContributesAndroidInjector(modules = [HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule::class])
    abstract fun bindHomegridSettingsDeviceSettingsFragment(): HomegridSettingsDeviceSettingsFragment

    /**
     * Named InsertCardScreen, but it registers ConnectMeterScreenFragment from feature.valtanex.
     */
    @ContributesAndroidInjector
    abstract fun bindInsertCardScreenFragment(): ConnectMeterScreenFragment

    /**
     * InsightFragment's module also drops the Fragment suffix.
     */
    @ContributesAndroidInjector(modules = [InsightSavedStateHandleModule::class])
    abstract fun bindInsightFragment(): InsightFragment

    /**
     * LegalAgreementListFragment uses parent bindings only.
     */
    @ContributesAndroidInjector
    abstract fun bindLegalAgreementListFragment(): LegalAgreementListFragment

    /**
     * LocationListFragment installs no module, unlike each of the location setting fragments
     * below.
     */
    @ContributesAndroidInjector
    abstract fun bindLocationListFragment(): LocationListFragment

    /**
     * LocationSettingAreaFragment gets its paired module.
     */
    @ContributesAndroidInjector(modules = [LocationSettingAreaFragmentSavedStateHandleModule::class])
    abstract fun bindLocationSettingAreaFragment(): LocationSettingAreaFragment

    /**
     * internal only narrows Kotlin visibility, and the module is still installed.
     */
    @ContributesAndroidInjector(modules = [LocationSettingNameFragmentSavedStateHandleModule::class])
    internal abstract fun bindLocationSettingNameFragment(): LocationSettingNameFragment

    /**
     * LocationSettingObbeLiaFragment gets its paired module.
     */
    @ContributesAndroidInjector(modules = [LocationSettingObbeLiaFragmentSavedStateHandleModule::class])
    abstract fun bindLocationSettingObbeLiaFragment(): LocationSettingObbeLiaFragment

    /**
     * LocationSettingPrimaryHeatingFragment gets its paired module.
     */
    @ContributesAndroidInjector(modules = [LocationSettingPrimaryHeatingFragmentSavedStateHandleModule::class])
    abstract fun bindLocationSettingPrimaryHeatingFragment(): LocationSettingPrimaryHeatingFragment

    /**
     * LocationSettingResidentCountFragment gets its paired module.
     */
    @ContributesAndroidInjector(modules = [LocationSettingResidentCountFragmentSavedStateHandleModule::class])
    abstract fun bindLocationSettingResidentCountFragment(): LocationSettingResidentCountFragment

    /**
     * LocationSettingTypeFragment gets its paired module.
     */
    @ContributesAndroidInjector(modules = [LocationSettingTypeFragmentSavedStateHandleModule::class])
    abstract fun bindLocationSettingTypeFragment(): LocationSettingTypeFragment

    /**
     * LocationSettingsFragment's module is separate from those of the single-setting fragments
     * above.
     */
    @ContributesAndroidInjector(modules = [LocationSettingsFragmentSavedStateHandleModule::class])
    abstract fun bindLocationSettingsFragment(): LocationSettingsFragment

    /**
     * MetersFragment gets its paired module.
     */
    @ContributesAndroidInjector(modules = [MetersFragmentSavedStateHandleModule::class])
    abstract fun bindMetersFragment(): MetersFragment

    /**
     * The method says MinIdIntro but returns TelriTraIntroFragment; Dagger uses only the return
     * type.
     */
    @ContributesAndroidInjector
    abstract fun bindMinIdIntroFragment(): TelriTraIntroFragment

    /**
     * NotificationTriggerCreatedConfirmationFragment installs no DralaVanModule, unlike the create
     * screens.
     */
    @ContributesAndroidInjector
    abstract fun bindNotificationTriggerCreatedConfirmationFragment(): NotificationTriggerCreatedConfirmationFragment

    /**
     * NotificationTriggerListFragment uses parent bindings only, with no DralaVanModule.
     */
    @ContributesAndroidInjector
    abstract fun bindNotificationTriggerListFragment(): NotificationTriggerListFragment

    /**
     * PriceFragment and Prices15minFragment each get their own module.
     */
    @ContributesAndroidInjector(modules = [PriceFragmentSavedStateHandleModule::class])
    abstract fun bindPriceFragment(): PriceFragment

    /**
     * Prices15minFragment's module is separate from PriceFragment's, although both classes share a
     * package.
     */
    @ContributesAndroidInjector(modules = [Prices15minFragmentSavedStateHandleModule::class])
    abstract fun bindPrices15minFragment(): Prices15minFragment

    /**
     * PrivacyPolicyFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindPrivacyPolicyFragment(): PrivacyPolicyFragment

    /**
     * ProfileEmailFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindProfileEmailFragment(): ProfileEmailFragment

    /**
     * ProfileFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindProfileFragment(): ProfileFragment

    /**
     * internal, like ProfilePasswordFragment's injector below, and with no modules.
     */
    @ContributesAndroidInjector
    internal abstract fun bindProfileNameFragment(): ProfileNameFragment

    /**
     * An internal declaration with no modules.
     */
    @ContributesAndroidInjector
    internal abstract fun bindProfilePasswordFragment(): ProfilePasswordFragment

    /**
     * The method name leaves out Screen, but RemoveValtaNexScreenFragment, the return type, is the
     * key.
     */
    @ContributesAndroidInjector
    abstract fun bindRemoveValtaNexFragment(): RemoveValtaNexScreenFragment

    /**
     * SettingsVelvoNexFragment uses parent bindings only.
     */
    @ContributesAndroidInjector
    abstract fun bindSettingsVelvoNexFragment(): SettingsVelvoNexFragment

    /**
     * SupportChatFragment gets its module, while SupportInboxFragment below does not.
     */
    @ContributesAndroidInjector(modules = [SupportChatFragmentSavedStateHandleModule::class])
    abstract fun bindSupportChatFragment(): SupportChatFragment

    /**
     * SupportInboxFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindSupportInboxFragment(): SupportInboxFragment

    /**
     * None of the TelriTra fragments in this file installs a module.
     */
    @ContributesAndroidInjector
    abstract fun bindTelriTraConsentFragment(): TelriTraConsentFragment

    /**
     * TelriTraConsentGivenFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindTelriTraConsentGivenFragment(): TelriTraConsentGivenFragment

    /**
     * TelriTraPreConsentEnerginetUnstableFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindTelriTraPreConsentEnerginetUnstableFragment(): TelriTraPreConsentEnerginetUnstableFragment

    /**
     * TelriTraPreConsentInformationFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindTelriTraPreConsentInformationFragment(): TelriTraPreConsentInformationFragment

    /**
     * internal, and like the other TelriTra injectors it installs no modules.
     */
    @ContributesAndroidInjector
    internal abstract fun bindTelriTraPreConsentManualNavigationInformationFragment(): TelriTraPreConsentManualNavigationInformationFragment

    /**
     * TermsItemPresentationFragment gets its module, while TermsListFragment does not.
     */
    @ContributesAndroidInjector(modules = [TermsItemPresentationFragmentSavedStateHandleModule::class])
    abstract fun bindTermsItemPresentationFragment(): TermsItemPresentationFragment

    /**
     * TermsListFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindTermsListFragment(): TermsListFragment

    /**
     * TestingPageFragment is registered like any other screen, with no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindTestingPageFragment(): TestingPageFragment

    /**
     * UserDataAggregationFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindUserDataAggregationFragment(): UserDataAggregationFragment

    /**
     * ValtaNexCardListFragment comes from velvonex and is distinct from CardListScreenFragment in
     * feature.valtanex.
     */
    @ContributesAndroidInjector
    abstract fun bindValtaNexCardListFragment(): ValtaNexCardListFragment

    /**
     * internal, and the only ValtaNex injector in this file with a module.
     */
    @ContributesAndroidInjector(modules = [ValtaNexCardSettingsFragmentSavedStateHandleModule::class])
    internal abstract fun bindValtaNexCardSettingsFragment(): ValtaNexCardSettingsFragment

    /**
     * ValtaNexCardSettingsWifiConfigurationFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindValtaNexCardSettingsWifiConfigurationFragment(): ValtaNexCardSettingsWifiConfigurationFragment

    /**
     * None of the ten ValtaNexSetup fragments from here on installs a module.
     */
    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupConnectCardFragment(): ValtaNexSetupConnectCardFragment

    /**
     * ValtaNexSetupEncryptionKeyFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupEncryptionKeyFragment(): ValtaNexSetupEncryptionKeyFragment

    /**
     * ValtaNexSetupFinishedFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupFinishedFragment(): ValtaNexSetupFinishedFragment

    /**
     * ValtaNexSetupInstructionVideoFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupInstructionVideoFragment(): ValtaNexSetupInstructionVideoFragment

    /**
     * ValtaNexSetupIntroFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupIntroFragment(): ValtaNexSetupIntroFragment

    /**
     * ValtaNexSetupRequestBluetoothFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupRequestBluetoothFragment(): ValtaNexSetupRequestBluetoothFragment

    /**
     * ValtaNexSetupSelectLocationFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupSelectLocationFragment(): ValtaNexSetupSelectLocationFragment

    /**
     * ValtaNexSetupSelectMeterTypeFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupSelectMeterTypeFragment(): ValtaNexSetupSelectMeterTypeFragment

    /**
     * ValtaNexSetupSerialNumberFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupSerialNumberFragment(): ValtaNexSetupSerialNumberFragment

    /**
     * ValtaNexSetupWifiSetupFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindValtaNexSetupWifiSetupFragment(): ValtaNexSetupWifiSetupFragment

    /**
     * VelvoNexNotificationCenterFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindVelvoNexNotificationCenterFragment(): VelvoNexNotificationCenterFragment

    /**
     * VelvoNexWebviewFragment has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindVelvoNexWebviewFragment(): VelvoNexWebviewFragment

    /**
     * Each of the four WelmeRen fragments from here on gets its own paired module.
     */
    @ContributesAndroidInjector(modules = [WelmeRenChangeNameFragmentSavedStateHandleModule::class])
    abstract fun bindWelmeRenChangeNameFragment(): WelmeRenChangeNameFragment

    /**
     * WelmeRenChangeUnitPriceFragment gets its paired module.
     */
    @ContributesAndroidInjector(modules = [WelmeRenChangeUnitPriceFragmentSavedStateHandleModule::class])
    abstract fun bindWelmeRenChangeUnitPriceFragment(): WelmeRenChangeUnitPriceFragment

    /**
     * WelmeRenDashboardFragment gets its paired module.
     */
    @ContributesAndroidInjector(modules = [WelmeRenDashboardFragmentSavedStateHandleModule::class])
    abstract fun bindWelmeRenDashboardFragment(): WelmeRenDashboardFragment

    /**
     * WelmeRenSettingsFragment gets its paired module.
     */
    @ContributesAndroidInjector(modules = [WelmeRenSettingsFragmentSavedStateHandleModule::class])
    abstract fun bindWelmeRenSettingsFragment(): WelmeRenSettingsFragment

    /**
     * WifiSettingsPasswordScreenFragment comes from feature.valtanex and has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindWifiSettingsPasswordScreenFragment(): WifiSettingsPasswordScreenFragment

    /**
     * The method says WifiSettingsScreen but registers WifiListScreenFragment; a second method
     * returning the same class would clash on its map key and fail the build.
     */
    @ContributesAndroidInjector
    abstract fun bindWifiSettingsScreenFragment(): WifiListScreenFragment
}
