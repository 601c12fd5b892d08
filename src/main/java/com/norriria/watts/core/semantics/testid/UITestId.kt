/*
 * Groups string constants into a tree of nested objects under UITestId, so a caller names one by
 * its path and gets a fixed string: for example, UITestId.Global.Button.back yields
 * "global_button_back". Each value is written out from that same path. Every object name
 * contributes a segment with only its first letter lowered, the property name follows as written,
 * and underscores join the parts. Every member is a const val, so the compiler inlines each string
 * at its use site, and reading one never needs an object to be initialized. There is no mutable
 * state, no method and no call order. What a maintainer must keep is the naming scheme, and the
 * fact that two paths only stay apart while their strings differ.
 */
package com.norriria.watts.core.semantics.testid

/**
 * Every value is a literal and is never computed from the path. Renaming or moving an object
 * therefore leaves its strings unchanged, and every string beneath it must be edited by hand to
 * match the new path.
 */
object UITestId {

    /**
     * Inside every object the constants come first, then the nested objects, and each group is
     * sorted alphabetically. The top level runs alphabetically from App to Valtanex. The order
     * has no effect at run time, but keeping it makes a duplicated path easy to spot.
     */
    object App {
        /**
         * App gives the segment "app", and the ordinary property name "name" is appended
         * unchanged. The result is the shortest two-segment id shape in the tree.
         */
        const val name = "app_name"
    }

    /**
     * Consent has one member, "consent_toggleAccept". It shows that a camel-case property name is
     * copied whole after the last underscore and is not split into more segments.
     */
    object Consent {
        const val toggleAccept = "consent_toggleAccept"
    }

    /**
     * CreateNotification holds only nested objects and gives the segment "createNotification".
     * Each of its four screens adds its own segment before any member name.
     */
    object CreateNotification {

        object ChooseLocation {
            const val pageTitle = "createNotification_chooseLocation_pageTitle"

            object Button {
                const val location = "createNotification_chooseLocation_button_location"
                /**
                 * ChooseLocation.Button.save shares the tail Button.save with
                 * SetThreshold.Button.save and Global.Settings.Button.save. Only the parent
                 * segments keep the strings apart. Importing two of these Button objects by simple
                 * name in one Kotlin file would clash and needs an alias.
                 */
                const val save = "createNotification_chooseLocation_button_save"
            }
        }

        object ChooseMeter {
            const val pageTitle = "createNotification_chooseMeter_pageTitle"

            object Button {
                /**
                 * The meter choices here use "heat".
                 * Onboarding.AutomaticMeter.ChooseDevice.MeterType uses "heating" for the same
                 * slot, so a lookup must use the exact word of the path it targets.
                 */
                const val electricity = "createNotification_chooseMeter_button_electricity"
                const val heat = "createNotification_chooseMeter_button_heat"
                const val water = "createNotification_chooseMeter_button_water"
            }
        }

        object SetThreshold {
            const val input = "createNotification_setThreshold_input"
            const val pageTitle = "createNotification_setThreshold_pageTitle"
            /**
             * The threshold screen has two separate ids, one for the input and one for the slider:
             * "createNotification_setThreshold_input" and
             * "createNotification_setThreshold_slider". Each can be matched on its own.
             */
            const val slider = "createNotification_setThreshold_slider"

            object Button {
                const val save = "createNotification_setThreshold_button_save"
            }
        }

        /**
         * TriggerList holds no constants. All eleven ids sit one level lower in TriggerTypeTitle,
         * so each carries the prefix "createNotification_triggerList_triggerTypeTitle_" before the
         * trigger name.
         */
        object TriggerList {

            object TriggerTypeTitle {
                /**
                 * The Red and Yellow entries differ only in their last word. A match on the prefix
                 * "createNotification_triggerList_triggerTypeTitle_consumptionStatusChangeTo"
                 * therefore hits both ids.
                 */
                const val consumptionStatusChangeToRed = "createNotification_triggerList_triggerTypeTitle_consumptionStatusChangeToRed"
                const val consumptionStatusChangeToYellow = "createNotification_triggerList_triggerTypeTitle_consumptionStatusChangeToYellow"
                const val dailyConsumptionOverrun = "createNotification_triggerList_triggerTypeTitle_dailyConsumptionOverrun"
                const val dayConsumptionThresholdExceeded = "createNotification_triggerList_triggerTypeTitle_dayConsumptionThresholdExceeded"
                const val gridAreaPricesUpdated = "createNotification_triggerList_triggerTypeTitle_gridAreaPricesUpdated"
                const val heatingOperationalStatus = "createNotification_triggerList_triggerTypeTitle_heatingOperationalStatus"
                const val hourConsumptionThresholdExceeded = "createNotification_triggerList_triggerTypeTitle_hourConsumptionThresholdExceeded"
                const val noHourWithoutConsumptionWithinADay = "createNotification_triggerList_triggerTypeTitle_noHourWithoutConsumptionWithinADay"
                const val periodConsumptionOverrun = "createNotification_triggerList_triggerTypeTitle_periodConsumptionOverrun"
                const val waterExcessiveFlowBurst = "createNotification_triggerList_triggerTypeTitle_waterExcessiveFlowBurst"
                const val waterExcessiveFlowLeakage = "createNotification_triggerList_triggerTypeTitle_waterExcessiveFlowLeakage"
            }
        }
    }

    /**
     * FeatureName has one path, Page.Icon.delete. Each of the three objects adds one segment,
     * which gives "featureName_page_icon_delete".
     */
    object FeatureName {

        object Page {

            object Icon {
                const val delete = "featureName_page_icon_delete"
            }
        }
    }

    /**
     * Global holds six plain constants and many nested objects. Some nested names reuse a
     * constant's word with a capital, such as co2 and Co2 or settings and Settings. Kotlin
     * identifiers are case-sensitive, so the property and the object coexist.
     */
    object Global {
        /**
         * The value "global_co2" is also the start of Co2.Unit.G.kwh, which is
         * "global_co2_unit_g_kwh". Code that matches ids by prefix rather than by equality would
         * therefore find both.
         */
        const val co2 = "global_co2"
        /**
         * continue is a hard keyword in Kotlin, so the property carries a trailing underscore. The
         * value leaves the underscore out, giving "global_continue". Every continue_ in this tree
         * drops it the same way.
         */
        const val continue_ = "global_continue"
        const val na = "global_na"
        const val retry = "global_retry"
        const val sdkVersion = "global_sdkVersion"
        /**
         * Global.settings is "global_settings" and Global.Settings.Button.save is
         * "global_settings_button_save". The object's id extends the constant's id and does not
         * replace it.
         */
        const val settings = "global_settings"

        /**
         * Alert's yes and no ids have no "button" segment, "global_alert_yes".
         * Settings.Profile.LogOutAlert.Button.yes puts its answer under a Button object instead,
         * giving "settings_profile_logOutAlert_button_yes".
         */
        object Alert {
            const val no = "global_alert_no"
            const val yes = "global_alert_yes"

            object Message {
                const val label = "global_alert_message_label"
            }
        }

        /**
         * BottomTabBar holds only objects: a Button with five tabs and an Overlay with its own
         * Button, Label, Top and WelcomeBox. The two Button objects produce the prefixes
         * "global_bottomTabBar_button_" and "global_bottomTabBar_overlay_button_".
         */
        object BottomTabBar {

            object Button {
                const val history = "global_bottomTabBar_button_history"
                /**
                 * The property homegrid is all lowercase. The value
                 * "global_bottomTabBar_button_homegrid" therefore contains the same word as the
                 * top-level Homegrid segment, though it lies under Global.
                 */
                const val homegrid = "global_bottomTabBar_button_homegrid"
                const val insight = "global_bottomTabBar_button_insight"
                const val menu = "global_bottomTabBar_button_menu"
                const val price = "global_bottomTabBar_button_price"
            }

            object Overlay {

                object Button {
                    const val addMeter = "global_bottomTabBar_overlay_button_addMeter"
                    const val addReading = "global_bottomTabBar_overlay_button_addReading"
                    const val addValtaNex = "global_bottomTabBar_overlay_button_addValtaNex"
                    const val settings = "global_bottomTabBar_overlay_button_settings"
                    const val viewMeters = "global_bottomTabBar_overlay_button_viewMeters"
                }

                object Label {
                    const val quickActions = "global_bottomTabBar_overlay_label_quickActions"
                }

                /**
                 * Top also appears under TopNavigationBar.Overlay, and both Top objects hold a
                 * Button with home. Their values differ only in the second segment, "bottomTabBar"
                 * against "topNavigationBar".
                 */
                object Top {

                    object Button {
                        const val home = "global_bottomTabBar_overlay_top_button_home"
                        /**
                         * The only difference between this settings id and Overlay.Button.settings
                         * is the extra "top" segment. That gives
                         * "global_bottomTabBar_overlay_top_button_settings" against
                         * "global_bottomTabBar_overlay_button_settings".
                         */
                        const val settings = "global_bottomTabBar_overlay_top_button_settings"
                    }
                }

                object WelcomeBox {
                    const val title = "global_bottomTabBar_overlay_welcomeBox_title"
                }
            }
        }

        /**
         * Global.Button.continue_ gives "global_button_continue", and Global.continue_ one level
         * up gives "global_continue". These are two separate ids and one cannot stand in for the
         * other.
         */
        object Button {
            const val back = "global_button_back"
            const val close = "global_button_close"
            const val continue_ = "global_button_continue"
        }

        /**
         * Only the first letter is lowered, so Co2 becomes "co2" and G becomes "g". The chain
         * Co2.Unit.G.kwh yields "global_co2_unit_g_kwh".
         */
        object Co2 {

            object Unit {

                object G {
                    const val kwh = "global_co2_unit_g_kwh"
                }
            }
        }

        /**
         * Currency holds only Measure, which splits into Above and Below with one constant each.
         * The two paths differ in that single segment.
         */
        object Currency {

            object Measure {

                object Above {
                    /**
                     * A Kotlin identifier cannot start with a digit, so the property is _1. The
                     * leading underscore is dropped from the segment and the join adds its own,
                     * giving "global_currency_measure_above_1". Price.Granularity._15min follows
                     * the same rule.
                     */
                    const val _1 = "global_currency_measure_above_1"
                }

                object Below {
                    const val _1 = "global_currency_measure_below_1"
                }
            }
        }

        /**
         * Global.DatePicker and Global.Dialog both hold a Button with cancel. Their values differ
         * only in the object segment, "global_datePicker_button_cancel" against
         * "global_dialog_button_cancel".
         */
        object DatePicker {

            object Button {
                const val cancel = "global_datePicker_button_cancel"
                const val ok = "global_datePicker_button_ok"
            }
        }

        object Dialog {

            object Button {
                const val cancel = "global_dialog_button_cancel"
                const val confirm = "global_dialog_button_confirm"
            }
        }

        /**
         * Error's Button object nests GenericTitle under Button. Its value is
         * "global_error_button_genericTitle_ok", with "button" before "genericTitle", while the
         * constant genericTitle sits directly under Error as "global_error_genericTitle".
         */
        object Error {
            const val fillFields = "global_error_fillFields"
            const val genericMessage = "global_error_genericMessage"
            const val genericTitle = "global_error_genericTitle"
            const val infoTitle = "global_error_infoTitle"
            const val noInternetMessage = "global_error_noInternetMessage"
            const val savingFailed = "global_error_savingFailed"

            object Button {

                object GenericTitle {
                    const val ok = "global_error_button_genericTitle_ok"
                }
            }

            /**
             * Homegrid.Onboarding.NetworkConnection.Error.permissionBlocked is a separate constant
             * with its own prefix. It has no link to the three ids in this object.
             */
            object PermissionBlocked {
                const val actionChangeSettings = "global_error_permissionBlocked_actionChangeSettings"
                const val failedOpeningSettings = "global_error_permissionBlocked_failedOpeningSettings"
                const val title = "global_error_permissionBlocked_title"
            }
        }

        /**
         * Hour and Minute have the same shape, one abbreviation each. Their values differ only in
         * the middle segment, "global_hour_abbreviation" against "global_minute_abbreviation".
         */
        object Hour {
            const val abbreviation = "global_hour_abbreviation"
        }

        /**
         * Input nests Clear and Reveal.Secure, and each ends in a constant named value. The value
         * segment therefore comes last, as in "global_input_reveal_secure_value".
         */
        object Input {

            object Clear {
                const val value = "global_input_clear_value"
            }

            object Reveal {

                object Secure {
                    const val value = "global_input_reveal_secure_value"
                }
            }
        }

        /**
         * Global.Insights.amulet is "global_insights_amulet". The top-level Insights.Amulet object
         * gives ids starting "insights_amulet_", so only the leading "global_" separates the two
         * groups.
         */
        object Insights {
            const val amulet = "global_insights_amulet"
        }

        object LoadingView {
            const val tapToReload = "global_loadingView_tapToReload"
        }

        /**
         * The picker's addLocation id shares its last name with
         * Settings.Location.List.Button.addLocation. The full strings differ:
         * "global_locationPicker_button_addLocation" against
         * "settings_location_list_button_addLocation".
         */
        object LocationPicker {

            object Button {
                const val addLocation = "global_locationPicker_button_addLocation"
            }

            object View {
                const val cell = "global_locationPicker_view_cell"
            }
        }

        object Minute {
            const val abbreviation = "global_minute_abbreviation"
        }

        /**
         * NetworkType holds three plain labels. Homegrid.Onboarding.NetworkConnection.Ethernet
         * keeps its own ethernet ids under the prefix
         * "homegrid_onboarding_networkConnection_ethernet_".
         */
        object NetworkType {
            const val bridge = "global_networkType_bridge"
            const val ethernet = "global_networkType_ethernet"
            const val unknownConnection = "global_networkType_unknownConnection"
        }

        /**
         * The value keeps the property's mixed case, a lowercase k followed by a capital W:
         * "global_priceUnit_currencyPerkWh". String comparison is case-sensitive, so that exact
         * casing is required.
         */
        object PriceUnit {
            const val currencyPerkWh = "global_priceUnit_currencyPerkWh"
        }

        object Search {

            object Field {
                const val container = "global_search_field_container"
            }
        }

        object Settings {

            object Button {
                const val save = "global_settings_button_save"
            }
        }

        object TemperatureUnit {
            const val celsius = "global_temperatureUnit_celsius"
        }

        /**
         * The trailing underscore of switch_ is dropped in the value, as with continue_, which
         * gives "global_toggle_switch".
         */
        object Toggle {
            const val switch_ = "global_toggle_switch"
        }

        /**
         * TopNavigationBar holds a single chain, Overlay.Top, with Address, Button and Granularity
         * beneath it. Each of its ids starts "global_topNavigationBar_overlay_top_".
         */
        object TopNavigationBar {

            object Overlay {

                object Top {

                    object Address {
                        const val title = "global_topNavigationBar_overlay_top_address_title"
                    }

                    object Button {
                        const val home = "global_topNavigationBar_overlay_top_button_home"
                        const val notification = "global_topNavigationBar_overlay_top_button_notification"
                    }

                    /**
                     * The digits in min15 come last so the name is a legal identifier.
                     * Price.Granularity._15min keeps the digits first and relies on the dropped
                     * leading underscore, which gives "price_granularity_15min".
                     */
                    object Granularity {
                        const val day = "global_topNavigationBar_overlay_top_granularity_day"
                        const val live = "global_topNavigationBar_overlay_top_granularity_live"
                        const val min15 = "global_topNavigationBar_overlay_top_granularity_min15"
                        const val month = "global_topNavigationBar_overlay_top_granularity_month"
                        const val week = "global_topNavigationBar_overlay_top_granularity_week"
                        const val year = "global_topNavigationBar_overlay_top_granularity_year"
                    }
                }
            }
        }

        /**
         * Inside the body of Global, a bare Unit resolves to this object and not to kotlin.Unit,
         * because a nested classifier wins over default imports. Each other Unit object in the
         * tree shadows kotlin.Unit in its own parent the same way.
         */
        object Unit {
            /**
             * kWh keeps its capital W in "global_unit_kWh", while kw is all lowercase in
             * "global_unit_kw". The value copies the property name exactly, so the two casings
             * stay different strings.
             */
            const val kWh = "global_unit_kWh"
            const val kw = "global_unit_kw"
            const val m3 = "global_unit_m3"
            const val metersPerSecond = "global_unit_metersPerSecond"
        }
    }

    /**
     * consumptionForecast is "history_consumptionForecast", one segment. Consumption.Forecast.on
     * is "history_consumption_forecast_on", where the same words are separate segments, so the two
     * never match each other.
     */
    object History {
        const val consumptionForecast = "history_consumptionForecast"
        const val date = "history_date"

        /**
         * PerKwh nests a Total object beside maxValue and minValue. The total id is
         * "history_avg_perKwh_total_value", not a camel-case "totalValue".
         */
        object Avg {

            object PerKwh {
                const val maxValue = "history_avg_perKwh_maxValue"
                const val minValue = "history_avg_perKwh_minValue"

                object Total {
                    const val value = "history_avg_perKwh_total_value"
                }
            }
        }

        /**
         * Price.Button.backToNow holds "price_button_backToNow". The two back-to-now ids differ
         * only in their first segment.
         */
        object Button {
            const val backToNow = "history_button_backToNow"
        }

        object ChartTitle {
            const val consumption = "history_chartTitle_consumption"
            const val production = "history_chartTitle_production"
        }

        /**
         * The constants base and variable sit beside the objects Base and Variable.
         * "history_consumption_base" is the constant. "history_consumption_base_total_value" and
         * "history_consumption_base_total_percentage" come from Base.Total.
         */
        object Consumption {
            const val base = "history_consumption_base"
            const val variable = "history_consumption_variable"

            object Base {

                object Total {
                    const val percentage = "history_consumption_base_total_percentage"
                    const val value = "history_consumption_base_total_value"
                }
            }

            object Forecast {
                const val on = "history_consumption_forecast_on"
            }

            /**
             * Received and Shared have the same shape: a date, Graph.container and Total.value.
             * Swapping "received" for "shared" is the only change between their ids.
             */
            object Received {
                const val date = "history_consumption_received_date"

                object Graph {
                    const val container = "history_consumption_received_graph_container"
                }

                object Total {
                    const val value = "history_consumption_received_total_value"
                }
            }

            object Shared {
                const val date = "history_consumption_shared_date"

                object Graph {
                    const val container = "history_consumption_shared_graph_container"
                }

                object Total {
                    const val value = "history_consumption_shared_total_value"
                }
            }

            object Variable {

                object Total {
                    const val percentage = "history_consumption_variable_total_percentage"
                    const val value = "history_consumption_variable_total_value"
                }
            }
        }

        object DateLabel {
            const val week = "history_dateLabel_week"
        }

        /**
         * History.DimensionSelector nests kwh and m3 under Unit, and Price.DimensionSelector has
         * only co2 and currency. The co2 and currency ids still differ through their first
         * segment, "history_" against "price_".
         */
        object DimensionSelector {
            const val co2 = "history_dimensionSelector_co2"
            const val currency = "history_dimensionSelector_currency"

            object Unit {
                const val kwh = "history_dimensionSelector_unit_kwh"
                const val m3 = "history_dimensionSelector_unit_m3"
            }
        }

        /**
         * description and description2 are separate ids. The digit is part of the property name
         * and so of the value, "history_missingDevice_description2".
         */
        object MissingDevice {
            const val addNewDevice = "history_missingDevice_addNewDevice"
            const val description = "history_missingDevice_description"
            const val description2 = "history_missingDevice_description2"
            const val title = "history_missingDevice_title"
        }

        /**
         * This breakdown uses "taxes", while Price.Split.Percentage and Price.Split.Price use
         * "tax". electricity, markup and transport are spelled the same in all three objects.
         */
        object PriceBreakdown {
            const val electricity = "history_priceBreakdown_electricity"
            const val markup = "history_priceBreakdown_markup"
            const val taxes = "history_priceBreakdown_taxes"
            const val transport = "history_priceBreakdown_transport"
        }

        /**
         * The plan kinds fixed, flat and variable appear again in
         * Settings.EditDevice.PricePlanType. Settings.PricePlan.CreateUpdate.Types has
         * fixedDescription, flat and variable. Each set has its own prefix, so no string is
         * shared.
         */
        object PricePlan {
            const val addNewPlan = "history_pricePlan_addNewPlan"
            const val defaultPlanName = "history_pricePlan_defaultPlanName"
            const val fixed = "history_pricePlan_fixed"
            const val flat = "history_pricePlan_flat"
            const val variable = "history_pricePlan_variable"
            const val widgetTitle = "history_pricePlan_widgetTitle"
        }

        /**
         * History.UtilitySection and Price.UtilitySection both have price and unit. Only this one
         * adds electricity, heat, water, secondaryUnit and the nested Shared.Avg.
         */
        object UtilitySection {
            const val electricity = "history_utilitySection_electricity"
            const val heat = "history_utilitySection_heat"
            const val price = "history_utilitySection_price"
            const val secondaryUnit = "history_utilitySection_secondaryUnit"
            const val unit = "history_utilitySection_unit"
            const val water = "history_utilitySection_water"

            /**
             * Max and Min each hold one value. The two ids end "_avg_max_value" and
             * "_avg_min_value" under the prefix "history_utilitySection_shared".
             */
            object Shared {

                object Avg {

                    object Max {
                        const val value = "history_utilitySection_shared_avg_max_value"
                    }

                    object Min {
                        const val value = "history_utilitySection_shared_avg_min_value"
                    }
                }
            }
        }

        object View {
            const val title = "history_view_title"
        }

        /**
         * The property weatherWind repeats a word that is already a segment, which gives
         * "history_weather_weatherWind". sunshineHours and temperature do not repeat it.
         */
        object Weather {
            const val sunshineHours = "history_weather_sunshineHours"
            const val temperature = "history_weather_temperature"
            const val weatherWind = "history_weather_weatherWind"
        }

        /**
         * History.Widget.Heating and Insights.Widget.Heating both nest InletTemp.Tile and
         * OutletTemp.Tile. The History tiles hold value. The Insights tiles hold title, and its
         * OutletTemp tile also holds expected.
         */
        object Widget {

            object Heating {

                object InletTemp {

                    object Tile {
                        const val value = "history_widget_heating_inletTemp_tile_value"
                    }
                }

                object OutletTemp {

                    object Tile {
                        const val value = "history_widget_heating_outletTemp_tile_value"
                    }
                }
            }
        }
    }

    /**
     * Within the body of Homegrid, a bare Settings or Onboarding means Homegrid's own nested
     * object. Code written there must qualify UITestId.Settings or UITestId.Onboarding to reach
     * the top-level ones.
     */
    object Homegrid {

        /**
         * Configuration carries one id behind four objects:
         * "homegrid_configuration_inverter_error_invalidValues".
         */
        object Configuration {

            object Inverter {

                object Error {
                    const val invalidValues = "homegrid_configuration_inverter_error_invalidValues"
                }
            }
        }

        /**
         * Homegrid.ControlPlan and Homegrid.Flow.ControlPlan share a name but not a prefix. This
         * one gives "homegrid_controlPlan_page_title", and the flow one gives ids starting
         * "homegrid_flow_controlPlan_".
         */
        object ControlPlan {

            object Page {
                const val title = "homegrid_controlPlan_page_title"
            }
        }

        object Dashboard {

            object Error {
                const val liveDataModeFailed = "homegrid_dashboard_error_liveDataModeFailed"
            }
        }

        /**
         * "homegrid_deviceList_cell_title" is separate from Homegrid.Settings.DeviceList.title,
         * which is "homegrid_settings_deviceList_title".
         */
        object DeviceList {

            object Cell {
                const val title = "homegrid_deviceList_cell_title"
            }
        }

        /**
         * Flow holds eight constants and then its objects. pairDevice and pairDeviceV2 are
         * separate ids, and the V2 suffix belongs to the property name, giving
         * "homegrid_flow_pairDeviceV2".
         */
        object Flow {
            const val energyLoading = "homegrid_flow_energyLoading"
            const val infoDialog = "homegrid_flow_infoDialog"
            const val loadingTakesLonger = "homegrid_flow_loadingTakesLonger"
            /**
             * The constant loadingText, "homegrid_flow_loadingText", sits beside the object
             * LoadingText. That object's label extends the constant's id to
             * "homegrid_flow_loadingText_label".
             */
            const val loadingText = "homegrid_flow_loadingText"
            const val pairDevice = "homegrid_flow_pairDevice"
            const val pairDeviceV2 = "homegrid_flow_pairDeviceV2"
            const val powerLoading = "homegrid_flow_powerLoading"
            const val title = "homegrid_flow_title"

            object Battery {
                const val inactivePlaceholder = "homegrid_flow_battery_inactivePlaceholder"
            }

            /**
             * StateDescription and StateTitle each hold default_, forceCharge, forceDischarge and
             * hold. Each of these four states therefore has a title id and a description id that
             * end in the same segment.
             */
            object ControlPlan {
                const val infoDialog = "homegrid_flow_controlPlan_infoDialog"

                object BottomSheet {
                    const val plannedUntil = "homegrid_flow_controlPlan_bottomSheet_plannedUntil"
                    const val title = "homegrid_flow_controlPlan_bottomSheet_title"
                }

                object Card {
                    const val pending = "homegrid_flow_controlPlan_card_pending"
                    const val timeRemaining = "homegrid_flow_controlPlan_card_timeRemaining"
                }

                object StateDescription {
                    /**
                     * The trailing underscore is dropped: default_ yields
                     * "homegrid_flow_controlPlan_stateDescription_default".
                     * Settings.EditDevice.PricePlanName.default_ drops it the same way.
                     */
                    const val default_ = "homegrid_flow_controlPlan_stateDescription_default"
                    const val forceCharge = "homegrid_flow_controlPlan_stateDescription_forceCharge"
                    const val forceDischarge = "homegrid_flow_controlPlan_stateDescription_forceDischarge"
                    const val hold = "homegrid_flow_controlPlan_stateDescription_hold"
                }

                object StateTitle {
                    const val default_ = "homegrid_flow_controlPlan_stateTitle_default"
                    const val forceCharge = "homegrid_flow_controlPlan_stateTitle_forceCharge"
                    const val forceDischarge = "homegrid_flow_controlPlan_stateTitle_forceDischarge"
                    const val hold = "homegrid_flow_controlPlan_stateTitle_hold"
                }

                /**
                 * Tile.headerText and Tile.NotYetAvailable.headerText are distinct ids. The nested
                 * one is "homegrid_flow_controlPlan_tile_notYetAvailable_headerText".
                 */
                object Tile {
                    const val headerText = "homegrid_flow_controlPlan_tile_headerText"
                    const val nextState = "homegrid_flow_controlPlan_tile_nextState"

                    object NotYetAvailable {
                        const val daysRemaining = "homegrid_flow_controlPlan_tile_notYetAvailable_daysRemaining"
                        const val headerText = "homegrid_flow_controlPlan_tile_notYetAvailable_headerText"
                        const val infoText = "homegrid_flow_controlPlan_tile_notYetAvailable_infoText"
                    }
                }
            }

            /**
             * Freeze.Flow puts a second Flow inside Flow, so the value repeats the word:
             * "homegrid_flow_energyDistribution_freeze_flow_container". Inside
             * EnergyDistribution.Freeze, a bare Flow names the inner object.
             */
            object EnergyDistribution {
                const val battery = "homegrid_flow_energyDistribution_battery"
                const val grid = "homegrid_flow_energyDistribution_grid"
                const val homegrid = "homegrid_flow_energyDistribution_homegrid"
                const val houseUsage = "homegrid_flow_energyDistribution_houseUsage"
                const val sunPanel = "homegrid_flow_energyDistribution_sunPanel"

                object Freeze {

                    object Flow {
                        const val container = "homegrid_flow_energyDistribution_freeze_flow_container"
                    }
                }
            }

            /**
             * errorConnectionUnstable keeps "error" in the property name, while noDataYet sits
             * inside an Error object. The two styles give
             * "homegrid_flow_energyPower_errorConnectionUnstable" and
             * "homegrid_flow_energyPower_error_noDataYet".
             */
            object EnergyPower {
                const val errorConnectionUnstable = "homegrid_flow_energyPower_errorConnectionUnstable"

                object Error {
                    const val noDataYet = "homegrid_flow_energyPower_error_noDataYet"
                }
            }

            object Error {

                object NoData {
                    const val description = "homegrid_flow_error_noData_description"
                    const val title = "homegrid_flow_error_noData_title"
                }
            }

            /**
             * Next24Hours becomes "next24Hours" because only the N is lowered. Its two parts end
             * "_freeze_title_next24Hours_part1" and "_freeze_title_next24Hours_part2".
             */
            object Freeze {

                object Title {
                    const val untilNow = "homegrid_flow_freeze_title_untilNow"

                    object Next24Hours {
                        const val part1 = "homegrid_flow_freeze_title_next24Hours_part1"
                        const val part2 = "homegrid_flow_freeze_title_next24Hours_part2"
                    }
                }
            }

            object Label {
                const val notPaired = "homegrid_flow_label_notPaired"
            }

            object LoadingText {
                const val label = "homegrid_flow_loadingText_label"
            }

            /**
             * Homegrid.Flow.SavingsTile and Homegrid.Performance.SavingsTile share a name. This
             * one has comingSoon and headerText, and the performance one has percentageSaved and
             * title.
             */
            object SavingsTile {
                const val comingSoon = "homegrid_flow_savingsTile_comingSoon"
                const val headerText = "homegrid_flow_savingsTile_headerText"
            }

            /**
             * SubSection has its own date and title. It then has Battery, GridExchange, HomeUsage
             * and Solar, each with infoDialogText and title, plus Error and Graph.
             */
            object SubSection {
                const val date = "homegrid_flow_subSection_date"
                const val title = "homegrid_flow_subSection_title"

                object Battery {
                    const val infoDialogText = "homegrid_flow_subSection_battery_infoDialogText"
                    const val title = "homegrid_flow_subSection_battery_title"

                    object ChartLegend {
                        const val charge = "homegrid_flow_subSection_battery_chartLegend_charge"
                        const val discharge = "homegrid_flow_subSection_battery_chartLegend_discharge"
                    }

                    object ChartToggle {

                        object Title {
                            const val chargeHistory = "homegrid_flow_subSection_battery_chartToggle_title_chargeHistory"
                            const val stateOfCharge = "homegrid_flow_subSection_battery_chartToggle_title_stateOfCharge"
                        }
                    }

                    object Label {
                        const val percentageCharged = "homegrid_flow_subSection_battery_label_percentageCharged"
                    }

                    /**
                     * ChargeSource and DischargeTarget each hold a title and two more ids. These
                     * sit six objects deep under UITestId, as in
                     * "homegrid_flow_subSection_battery_tile_chargeSource_fromGrid".
                     */
                    object Tile {

                        object ChargeSource {
                            const val fromGrid = "homegrid_flow_subSection_battery_tile_chargeSource_fromGrid"
                            const val fromSun = "homegrid_flow_subSection_battery_tile_chargeSource_fromSun"
                            const val title = "homegrid_flow_subSection_battery_tile_chargeSource_title"
                        }

                        object DischargeTarget {
                            const val consumed = "homegrid_flow_subSection_battery_tile_dischargeTarget_consumed"
                            const val soldToGrid = "homegrid_flow_subSection_battery_tile_dischargeTarget_soldToGrid"
                            const val title = "homegrid_flow_subSection_battery_tile_dischargeTarget_title"
                        }
                    }
                }

                object Error {
                    const val failedToLoad = "homegrid_flow_subSection_error_failedToLoad"
                }

                object Graph {
                    const val container = "homegrid_flow_subSection_graph_container"
                }

                object GridExchange {
                    const val infoDialogText = "homegrid_flow_subSection_gridExchange_infoDialogText"
                    const val title = "homegrid_flow_subSection_gridExchange_title"

                    object ChartLegend {
                        const val received = "homegrid_flow_subSection_gridExchange_chartLegend_received"
                        const val shared = "homegrid_flow_subSection_gridExchange_chartLegend_shared"
                    }

                    /**
                     * Received and Shared each pair a title with two breakdown ids.
                     * History.Consumption.Received and History.Consumption.Shared use the same two
                     * words under a different prefix.
                     */
                    object Tile {

                        object Received {
                            const val directUsage = "homegrid_flow_subSection_gridExchange_tile_received_directUsage"
                            const val title = "homegrid_flow_subSection_gridExchange_tile_received_title"
                            const val toBattery = "homegrid_flow_subSection_gridExchange_tile_received_toBattery"
                        }

                        object Shared {
                            const val directSolar = "homegrid_flow_subSection_gridExchange_tile_shared_directSolar"
                            const val fromBattery = "homegrid_flow_subSection_gridExchange_tile_shared_fromBattery"
                            const val title = "homegrid_flow_subSection_gridExchange_tile_shared_title"
                        }
                    }
                }

                object HomeUsage {
                    const val infoDialogText = "homegrid_flow_subSection_homeUsage_infoDialogText"
                    const val title = "homegrid_flow_subSection_homeUsage_title"

                    /**
                     * The tile has its own title and a nested Usage with battery, grid and solar.
                     * "homegrid_flow_subSection_homeUsage_tile_title" and
                     * "homegrid_flow_subSection_homeUsage_tile_usage_solar" share the tile prefix.
                     */
                    object Tile {
                        const val title = "homegrid_flow_subSection_homeUsage_tile_title"

                        object Usage {
                            const val battery = "homegrid_flow_subSection_homeUsage_tile_usage_battery"
                            const val grid = "homegrid_flow_subSection_homeUsage_tile_usage_grid"
                            const val solar = "homegrid_flow_subSection_homeUsage_tile_usage_solar"
                        }
                    }
                }

                object Solar {
                    const val infoDialogText = "homegrid_flow_subSection_solar_infoDialogText"
                    const val title = "homegrid_flow_subSection_solar_title"

                    /**
                     * Production holds toBattery, toConsumption and toGrid, which give ids ending
                     * in "_solar_tile_production_toGrid" and similar endings.
                     */
                    object Tile {
                        const val title = "homegrid_flow_subSection_solar_tile_title"

                        object Production {
                            const val toBattery = "homegrid_flow_subSection_solar_tile_production_toBattery"
                            const val toConsumption = "homegrid_flow_subSection_solar_tile_production_toConsumption"
                            const val toGrid = "homegrid_flow_subSection_solar_tile_production_toGrid"
                        }
                    }
                }
            }

            /**
             * Flow.title, "homegrid_flow_title", and Flow.Title.onboarding,
             * "homegrid_flow_title_onboarding", coexist. This is the same constant-beside-object
             * pattern used elsewhere in the tree.
             */
            object Title {
                const val onboarding = "homegrid_flow_title_onboarding"
                const val pairing = "homegrid_flow_title_pairing"
            }
        }

        /**
         * Homegrid.Onboarding is a separate object from the top-level Onboarding. Its ids start
         * "homegrid_onboarding_", and the top-level ones start "onboarding_".
         */
        object Onboarding {
            const val inverterFailedRetrieval = "homegrid_onboarding_inverterFailedRetrieval"
            const val inverterLoading = "homegrid_onboarding_inverterLoading"
            const val noConnectionToDevice = "homegrid_onboarding_noConnectionToDevice"

            /**
             * AddLocation holds only constants. title and titleV2 are separate ids, and V2 is part
             * of the property name, giving "homegrid_onboarding_addLocation_titleV2".
             */
            object AddLocation {
                const val address = "homegrid_onboarding_addLocation_address"
                const val blankSearchInput = "homegrid_onboarding_addLocation_blankSearchInput"
                const val continue_ = "homegrid_onboarding_addLocation_continue"
                const val input = "homegrid_onboarding_addLocation_input"
                const val instructionText = "homegrid_onboarding_addLocation_instructionText"
                const val invalidDataProvided = "homegrid_onboarding_addLocation_invalidDataProvided"
                const val locationNotSelected = "homegrid_onboarding_addLocation_locationNotSelected"
                const val noLocationsFound = "homegrid_onboarding_addLocation_noLocationsFound"
                const val title = "homegrid_onboarding_addLocation_title"
                const val titleV2 = "homegrid_onboarding_addLocation_titleV2"
            }

            /**
             * GoBack becomes its own segment, so "homegrid_onboarding_alert_goBack_actionGo"
             * differs from the two goBackRestarts constants. Those keep "goBack" inside a longer
             * property name.
             */
            object Alert {
                const val goBackRestartsFindingDeviceId = "homegrid_onboarding_alert_goBackRestartsFindingDeviceId"
                const val goBackRestartsWifiSetup = "homegrid_onboarding_alert_goBackRestartsWifiSetup"

                object GoBack {
                    const val actionGo = "homegrid_onboarding_alert_goBack_actionGo"
                    const val actionStay = "homegrid_onboarding_alert_goBack_actionStay"
                }
            }

            /**
             * BatteryTest.Button.Title holds continue_ and retry. continue_ gives
             * "homegrid_onboarding_batteryTest_button_title_continue" with the underscore dropped.
             */
            object BatteryTest {
                const val infoDialog = "homegrid_onboarding_batteryTest_infoDialog"
                const val inverterIp = "homegrid_onboarding_batteryTest_inverterIp"
                const val inverterPort = "homegrid_onboarding_batteryTest_inverterPort"
                const val title = "homegrid_onboarding_batteryTest_title"

                object Button {

                    object Title {
                        const val continue_ = "homegrid_onboarding_batteryTest_button_title_continue"
                        const val retry = "homegrid_onboarding_batteryTest_button_title_retry"
                    }
                }

                object Error {
                    const val failedStarting = "homegrid_onboarding_batteryTest_error_failedStarting"
                    const val noTestResult = "homegrid_onboarding_batteryTest_error_noTestResult"
                }

                object Result {
                    const val failure = "homegrid_onboarding_batteryTest_result_failure"
                    const val success = "homegrid_onboarding_batteryTest_result_success"
                }

                /**
                 * Step.Title has four check names, each ending the prefix
                 * "homegrid_onboarding_batteryTest_step_title_".
                 */
                object Step {

                    object Title {
                        const val batteryControlPermissionCheck = "homegrid_onboarding_batteryTest_step_title_batteryControlPermissionCheck"
                        const val batteryHoldCheck = "homegrid_onboarding_batteryTest_step_title_batteryHoldCheck"
                        const val batteryPowerCheck = "homegrid_onboarding_batteryTest_step_title_batteryPowerCheck"
                        const val systemInformationCheck = "homegrid_onboarding_batteryTest_step_title_systemInformationCheck"
                    }
                }

                object TestSteps {
                    const val title = "homegrid_onboarding_batteryTest_testSteps_title"
                }
            }

            /**
             * EnterDeviceId and EnterPin each have a constant next and a Button object with its
             * own next, giving two ids per screen. For example,
             * "homegrid_onboarding_binding_enterPin_next" and
             * "homegrid_onboarding_binding_enterPin_button_next".
             */
            object Binding {

                object EnterDeviceId {
                    const val deviceId = "homegrid_onboarding_binding_enterDeviceId_deviceId"
                    const val instructions = "homegrid_onboarding_binding_enterDeviceId_instructions"
                    const val next = "homegrid_onboarding_binding_enterDeviceId_next"
                    const val subtitle = "homegrid_onboarding_binding_enterDeviceId_subtitle"
                    const val title = "homegrid_onboarding_binding_enterDeviceId_title"
                    const val warning = "homegrid_onboarding_binding_enterDeviceId_warning"

                    object Button {
                        const val next = "homegrid_onboarding_binding_enterDeviceId_button_next"
                    }
                }

                object EnterPin {
                    const val instructions = "homegrid_onboarding_binding_enterPin_instructions"
                    const val instructionsV2 = "homegrid_onboarding_binding_enterPin_instructionsV2"
                    const val next = "homegrid_onboarding_binding_enterPin_next"
                    const val pinCode = "homegrid_onboarding_binding_enterPin_pinCode"
                    const val title = "homegrid_onboarding_binding_enterPin_title"
                    const val titleV2 = "homegrid_onboarding_binding_enterPin_titleV2"
                    const val warning = "homegrid_onboarding_binding_enterPin_warning"

                    object Button {
                        const val next = "homegrid_onboarding_binding_enterPin_button_next"
                    }
                }

                object Error {
                    const val invalidPin = "homegrid_onboarding_binding_error_invalidPin"
                }

                /**
                 * HgRunning becomes "hgRunning", with only the H lowered, as in
                 * "homegrid_onboarding_binding_hgRunning_exit".
                 */
                object HgRunning {
                    const val description = "homegrid_onboarding_binding_hgRunning_description"
                    const val exit = "homegrid_onboarding_binding_hgRunning_exit"
                    const val title = "homegrid_onboarding_binding_hgRunning_title"
                }

                /**
                 * Intro has the constants introText, next and title, and the objects IntroText,
                 * Next and Title, each holding v2. The object form gives
                 * "homegrid_onboarding_binding_intro_title_v2". EnterPin's property-suffix form
                 * gives "homegrid_onboarding_binding_enterPin_titleV2", so the two V2 styles
                 * produce different shapes.
                 */
                object Intro {
                    const val introText = "homegrid_onboarding_binding_intro_introText"
                    const val next = "homegrid_onboarding_binding_intro_next"
                    const val title = "homegrid_onboarding_binding_intro_title"

                    object IntroText {
                        const val v2 = "homegrid_onboarding_binding_intro_introText_v2"
                    }

                    object Next {
                        const val v2 = "homegrid_onboarding_binding_intro_next_v2"
                    }

                    object Title {
                        const val v2 = "homegrid_onboarding_binding_intro_title_v2"
                    }
                }
            }

            /**
             * pvPlantSizePlaceholder keeps "Placeholder" inside the property name. SystemSettings
             * puts Placeholder in its own object, which gives
             * "homegrid_onboarding_systemSettings_placeholder_solarPanelSize".
             */
            object Calibration {
                const val fuseRating = "homegrid_onboarding_calibration_fuseRating"
                const val identifyController = "homegrid_onboarding_calibration_identifyController"
                const val inverterDetectionCalibration = "homegrid_onboarding_calibration_inverterDetectionCalibration"
                const val pvPlantSize = "homegrid_onboarding_calibration_pvPlantSize"
                const val pvPlantSizePlaceholder = "homegrid_onboarding_calibration_pvPlantSizePlaceholder"
            }

            /**
             * next here is "homegrid_onboarding_connectToNetwork_next". It has no Button segment,
             * unlike the next ids under Binding's Button objects.
             */
            object ConnectToNetwork {
                const val incorrectPassword = "homegrid_onboarding_connectToNetwork_incorrectPassword"
                const val networkPassword = "homegrid_onboarding_connectToNetwork_networkPassword"
                const val next = "homegrid_onboarding_connectToNetwork_next"
                const val title = "homegrid_onboarding_connectToNetwork_title"
            }

            /**
             * ExitConfiguration and ExitPairing both have infoText, title and a Button with
             * complete and pair. ExitPairing also adds titleV2 and Button.continue_.
             */
            object ExitConfiguration {
                const val infoText = "homegrid_onboarding_exitConfiguration_infoText"
                const val title = "homegrid_onboarding_exitConfiguration_title"

                object Button {
                    const val complete = "homegrid_onboarding_exitConfiguration_button_complete"
                    const val pair = "homegrid_onboarding_exitConfiguration_button_pair"
                }

                /**
                 * PairingAlert has a constant text and its own Button with cancel and confirm. Its
                 * ids therefore sit one level below ExitConfiguration's own, as in
                 * "homegrid_onboarding_exitConfiguration_pairingAlert_button_confirm".
                 */
                object PairingAlert {
                    const val text = "homegrid_onboarding_exitConfiguration_pairingAlert_text"

                    object Button {
                        const val cancel = "homegrid_onboarding_exitConfiguration_pairingAlert_button_cancel"
                        const val confirm = "homegrid_onboarding_exitConfiguration_pairingAlert_button_confirm"
                    }
                }
            }

            object ExitPairing {
                const val infoText = "homegrid_onboarding_exitPairing_infoText"
                const val title = "homegrid_onboarding_exitPairing_title"
                const val titleV2 = "homegrid_onboarding_exitPairing_titleV2"

                object Button {
                    const val complete = "homegrid_onboarding_exitPairing_button_complete"
                    const val continue_ = "homegrid_onboarding_exitPairing_button_continue"
                    const val pair = "homegrid_onboarding_exitPairing_button_pair"
                }
            }

            /**
             * The same address and port appear under three names:
             * InverterAutoDiscovered.ipAddress, InverterNotFound.inverterIpAddress and
             * Settings.EditDevice.Inverter.ipAddress. Each has its own id.
             */
            object InverterAutoDiscovered {
                const val ipAddress = "homegrid_onboarding_inverterAutoDiscovered_ipAddress"
                const val port = "homegrid_onboarding_inverterAutoDiscovered_port"
            }

            object InverterFound {
                const val continue_ = "homegrid_onboarding_inverterFound_continue"
                const val inverterFound = "homegrid_onboarding_inverterFound_inverterFound"
            }

            /**
             * connectManually exists both as a constant and under Button. That gives
             * "homegrid_onboarding_inverterNotFound_connectManually" and
             * "homegrid_onboarding_inverterNotFound_button_connectManually".
             */
            object InverterNotFound {
                const val autoScanAgain = "homegrid_onboarding_inverterNotFound_autoScanAgain"
                const val connectManually = "homegrid_onboarding_inverterNotFound_connectManually"
                const val enterDetails = "homegrid_onboarding_inverterNotFound_enterDetails"
                const val inverterIpAddress = "homegrid_onboarding_inverterNotFound_inverterIpAddress"
                const val inverterType = "homegrid_onboarding_inverterNotFound_inverterType"
                const val noInverterFound = "homegrid_onboarding_inverterNotFound_noInverterFound"
                const val port = "homegrid_onboarding_inverterNotFound_port"
                const val setupInverterManually = "homegrid_onboarding_inverterNotFound_setupInverterManually"

                object Button {
                    const val autoDetect = "homegrid_onboarding_inverterNotFound_button_autoDetect"
                    const val connectManually = "homegrid_onboarding_inverterNotFound_button_connectManually"
                }
            }

            object Label {
                const val id = "homegrid_onboarding_label_id"
            }

            object LoadingTakesTime {
                const val title = "homegrid_onboarding_loadingTakesTime_title"
            }

            /**
             * Homegrid.Onboarding.NetworkConnection and Homegrid.Settings.NetworkConnection both
             * hold noWifiNetworks, Connecting and Wifi. Their ids are told apart by the
             * "onboarding" or "settings" segment.
             */
            object NetworkConnection {
                const val noWifiNetworks = "homegrid_onboarding_networkConnection_noWifiNetworks"

                object Connecting {
                    const val infoText = "homegrid_onboarding_networkConnection_connecting_infoText"

                    object Button {
                        const val enterPin = "homegrid_onboarding_networkConnection_connecting_button_enterPin"
                        const val pair = "homegrid_onboarding_networkConnection_connecting_button_pair"
                        const val retry = "homegrid_onboarding_networkConnection_connecting_button_retry"
                        const val setupSystem = "homegrid_onboarding_networkConnection_connecting_button_setupSystem"
                    }

                    /**
                     * The four connecting states each end the prefix
                     * "homegrid_onboarding_networkConnection_connecting_title_". For example, the
                     * timedOut state ends in "_title_timedOut".
                     */
                    object Title {
                        const val connected = "homegrid_onboarding_networkConnection_connecting_title_connected"
                        const val connecting = "homegrid_onboarding_networkConnection_connecting_title_connecting"
                        const val failed = "homegrid_onboarding_networkConnection_connecting_title_failed"
                        const val timedOut = "homegrid_onboarding_networkConnection_connecting_title_timedOut"
                    }
                }

                /**
                 * Error holds six failure ids under
                 * "homegrid_onboarding_networkConnection_error_". They are separate from
                 * Global.Error and from Homegrid.Dashboard.Error.
                 */
                object Error {
                    const val deviceOperationFailed = "homegrid_onboarding_networkConnection_error_deviceOperationFailed"
                    const val deviceScanFailed = "homegrid_onboarding_networkConnection_error_deviceScanFailed"
                    const val gettingWifiListFailed = "homegrid_onboarding_networkConnection_error_gettingWifiListFailed"
                    const val noDevicesFound = "homegrid_onboarding_networkConnection_error_noDevicesFound"
                    const val permissionBlocked = "homegrid_onboarding_networkConnection_error_permissionBlocked"
                    const val wifiSettingFailed = "homegrid_onboarding_networkConnection_error_wifiSettingFailed"
                }

                object Ethernet {
                    const val infoText = "homegrid_onboarding_networkConnection_ethernet_infoText"
                    const val title = "homegrid_onboarding_networkConnection_ethernet_title"

                    object Button {
                        const val connect = "homegrid_onboarding_networkConnection_ethernet_button_connect"
                    }
                }

                object Intro {
                    const val subtitle = "homegrid_onboarding_networkConnection_intro_subtitle"
                    const val title = "homegrid_onboarding_networkConnection_intro_title"

                    object Button {
                        const val ethernet = "homegrid_onboarding_networkConnection_intro_button_ethernet"
                        const val wifi = "homegrid_onboarding_networkConnection_intro_button_wifi"
                    }

                    object DeviceCard {
                        const val id = "homegrid_onboarding_networkConnection_intro_deviceCard_id"
                        const val title = "homegrid_onboarding_networkConnection_intro_deviceCard_title"
                    }
                }

                object NetworkConnected {
                    const val instructions = "homegrid_onboarding_networkConnection_networkConnected_instructions"
                    const val next = "homegrid_onboarding_networkConnection_networkConnected_next"
                    const val title = "homegrid_onboarding_networkConnection_networkConnected_title"
                }

                /**
                 * The constant bluetooth and the object Bluetooth coexist. Bluetooth.location
                 * extends the constant's id to
                 * "homegrid_onboarding_networkConnection_requestPermission_bluetooth_location".
                 */
                object RequestPermission {
                    const val bluetooth = "homegrid_onboarding_networkConnection_requestPermission_bluetooth"

                    object Bluetooth {
                        const val location = "homegrid_onboarding_networkConnection_requestPermission_bluetooth_location"
                    }
                }

                object SetupNetwork {
                    const val checkConnection = "homegrid_onboarding_networkConnection_setupNetwork_checkConnection"
                    const val chooseNetwork = "homegrid_onboarding_networkConnection_setupNetwork_chooseNetwork"
                    const val instruction = "homegrid_onboarding_networkConnection_setupNetwork_instruction"
                    const val title = "homegrid_onboarding_networkConnection_setupNetwork_title"
                    const val warning = "homegrid_onboarding_networkConnection_setupNetwork_warning"
                }

                /**
                 * Wifi has no constants. Button.connect and Title.connect share the name connect
                 * and are separated only by the "button" or "title" segment.
                 */
                object Wifi {

                    object Button {
                        const val connect = "homegrid_onboarding_networkConnection_wifi_button_connect"
                        const val retry = "homegrid_onboarding_networkConnection_wifi_button_retry"
                    }

                    object Title {
                        const val connect = "homegrid_onboarding_networkConnection_wifi_title_connect"
                        const val noNetworks = "homegrid_onboarding_networkConnection_wifi_title_noNetworks"
                        const val pickNetwork = "homegrid_onboarding_networkConnection_wifi_title_pickNetwork"
                        const val searchFailed = "homegrid_onboarding_networkConnection_wifi_title_searchFailed"
                        const val searching = "homegrid_onboarding_networkConnection_wifi_title_searching"
                    }
                }
            }

            /**
             * The constant infoDialog, "homegrid_onboarding_scanDeviceId_infoDialog", sits beside
             * the object InfoDialog, whose title gives
             * "homegrid_onboarding_scanDeviceId_infoDialog_title".
             */
            object ScanDeviceId {
                const val infoDialog = "homegrid_onboarding_scanDeviceId_infoDialog"
                const val text = "homegrid_onboarding_scanDeviceId_text"

                object Button {
                    const val agreeToUseBluetooth = "homegrid_onboarding_scanDeviceId_button_agreeToUseBluetooth"
                    const val continue_ = "homegrid_onboarding_scanDeviceId_button_continue"
                    const val enterDeviceManually = "homegrid_onboarding_scanDeviceId_button_enterDeviceManually"
                    const val retryAutodetection = "homegrid_onboarding_scanDeviceId_button_retryAutodetection"

                    /**
                     * RetryAutodetection.v2 sits inside Button next to the constant
                     * retryAutodetection. The object form gives
                     * "homegrid_onboarding_scanDeviceId_button_retryAutodetection_v2".
                     */
                    object RetryAutodetection {
                        const val v2 = "homegrid_onboarding_scanDeviceId_button_retryAutodetection_v2"
                    }
                }

                object Description {
                    const val bleUsageExplanation = "homegrid_onboarding_scanDeviceId_description_bleUsageExplanation"
                    const val failedToFindBluetooth = "homegrid_onboarding_scanDeviceId_description_failedToFindBluetooth"
                    const val hgFound = "homegrid_onboarding_scanDeviceId_description_hgFound"

                    object BleUsageExplanation {
                        const val v2 = "homegrid_onboarding_scanDeviceId_description_bleUsageExplanation_v2"
                    }

                    /**
                     * failedToFindBluetooth exists as a constant in both Description and Title,
                     * and each has a FailedToFindBluetooth.v2. The four ids differ in the
                     * "description" or "title" segment and in the "_v2" ending.
                     */
                    object FailedToFindBluetooth {
                        const val v2 = "homegrid_onboarding_scanDeviceId_description_failedToFindBluetooth_v2"
                    }
                }

                object InfoDialog {
                    const val title = "homegrid_onboarding_scanDeviceId_infoDialog_title"
                }

                object Title {
                    const val bluetoothRequired = "homegrid_onboarding_scanDeviceId_title_bluetoothRequired"
                    const val failedToFindBluetooth = "homegrid_onboarding_scanDeviceId_title_failedToFindBluetooth"
                    const val hgFound = "homegrid_onboarding_scanDeviceId_title_hgFound"
                    const val searchingHgBleDevice = "homegrid_onboarding_scanDeviceId_title_searchingHgBleDevice"

                    object FailedToFindBluetooth {
                        const val v2 = "homegrid_onboarding_scanDeviceId_title_failedToFindBluetooth_v2"
                    }

                    object SearchingHgBleDevice {
                        const val v2 = "homegrid_onboarding_scanDeviceId_title_searchingHgBleDevice_v2"
                    }
                }
            }

            object SearchingForNetwork {
                const val title = "homegrid_onboarding_searchingForNetwork_title"
            }

            object SetupNewNetwork {
                const val title = "homegrid_onboarding_setupNewNetwork_title"
            }

            /**
             * SystemSettings splits its ids by object: FuseRating.input and SolarPanelSize.input,
             * Label with two entries, and Placeholder with one. Calibration.fuseRating is a
             * separate id with a different prefix.
             */
            object SystemSettings {
                const val title = "homegrid_onboarding_systemSettings_title"

                object Button {
                    const val next = "homegrid_onboarding_systemSettings_button_next"
                }

                object FuseRating {
                    const val input = "homegrid_onboarding_systemSettings_fuseRating_input"
                }

                object Label {
                    const val fuseRating = "homegrid_onboarding_systemSettings_label_fuseRating"
                    const val solarPanel = "homegrid_onboarding_systemSettings_label_solarPanel"
                }

                object Placeholder {
                    const val solarPanelSize = "homegrid_onboarding_systemSettings_placeholder_solarPanelSize"
                }

                object SolarPanelSize {
                    const val input = "homegrid_onboarding_systemSettings_solarPanelSize_input"
                }
            }

            object Title {
                const val setup = "homegrid_onboarding_title_setup"
            }
        }

        /**
         * readyTitle is not inside Title, so its id is "homegrid_pairing_readyTitle". The Title
         * object gives ids such as "homegrid_pairing_title_failed".
         */
        object Pairing {
            const val readyTitle = "homegrid_pairing_readyTitle"

            object Button {
                const val contactSupport = "homegrid_pairing_button_contactSupport"
                const val seeEnergyFlow = "homegrid_pairing_button_seeEnergyFlow"
            }

            /**
             * This ChooseLocation shares its name with CreateNotification.ChooseLocation. The
             * prefixes differ: "homegrid_pairing_chooseLocation_" against
             * "createNotification_chooseLocation_".
             */
            object ChooseLocation {
                const val homegridAddress = "homegrid_pairing_chooseLocation_homegridAddress"
                const val selectedLocationMismatchInfo = "homegrid_pairing_chooseLocation_selectedLocationMismatchInfo"
                const val title = "homegrid_pairing_chooseLocation_title"
                const val titleV2 = "homegrid_pairing_chooseLocation_titleV2"

                object Button {
                    const val pairLocation = "homegrid_pairing_chooseLocation_button_pairLocation"
                }
            }

            /**
             * CustomerSupportAlert and CustomerSupportTicket each nest an HgNotOnboarded object.
             * The alert's version holds subject, ticketSentMessage with a V2 variant, and a Label.
             * The ticket's holds message and subject.
             */
            object CustomerSupportAlert {
                const val ticketSentMessage = "homegrid_pairing_customerSupportAlert_ticketSentMessage"
                const val ticketSentTitle = "homegrid_pairing_customerSupportAlert_ticketSentTitle"

                object HgNotOnboarded {
                    const val subject = "homegrid_pairing_customerSupportAlert_hgNotOnboarded_subject"
                    const val ticketSentMessage = "homegrid_pairing_customerSupportAlert_hgNotOnboarded_ticketSentMessage"
                    const val ticketSentMessageV2 = "homegrid_pairing_customerSupportAlert_hgNotOnboarded_ticketSentMessageV2"

                    object Label {
                        const val deviceId = "homegrid_pairing_customerSupportAlert_hgNotOnboarded_label_deviceId"
                        const val username = "homegrid_pairing_customerSupportAlert_hgNotOnboarded_label_username"
                    }
                }
            }

            object CustomerSupportTicket {
                const val message = "homegrid_pairing_customerSupportTicket_message"
                const val subject = "homegrid_pairing_customerSupportTicket_subject"

                object HgNotOnboarded {
                    const val message = "homegrid_pairing_customerSupportTicket_hgNotOnboarded_message"
                    const val subject = "homegrid_pairing_customerSupportTicket_hgNotOnboarded_subject"
                }
            }

            object Error {
                const val subscriptionAlreadyCreated = "homegrid_pairing_error_subscriptionAlreadyCreated"
            }

            /**
             * This Button.contactSupport differs from Pairing.Button.contactSupport. The strings
             * are "homegrid_pairing_hgNotConfiguredAlert_button_contactSupport" and
             * "homegrid_pairing_button_contactSupport".
             */
            object HgNotConfiguredAlert {
                const val message = "homegrid_pairing_hgNotConfiguredAlert_message"
                const val messageV2 = "homegrid_pairing_hgNotConfiguredAlert_messageV2"
                const val title = "homegrid_pairing_hgNotConfiguredAlert_title"

                object Button {
                    const val cancelPairing = "homegrid_pairing_hgNotConfiguredAlert_button_cancelPairing"
                    const val configureHomegridController = "homegrid_pairing_hgNotConfiguredAlert_button_configureHomegridController"
                    const val contactSupport = "homegrid_pairing_hgNotConfiguredAlert_button_contactSupport"
                }
            }

            /**
             * Pairing.Title.locationMismatch is a separate id from this alert's title. The two are
             * "homegrid_pairing_title_locationMismatch" and
             * "homegrid_pairing_locationMismatchAlert_title".
             */
            object LocationMismatchAlert {
                const val homegridLocationTitle = "homegrid_pairing_locationMismatchAlert_homegridLocationTitle"
                const val homegridLocationTtitle = "homegrid_pairing_locationMismatchAlert_homegridLocationTtitle"
                const val locationTitle = "homegrid_pairing_locationMismatchAlert_locationTitle"
                const val message = "homegrid_pairing_locationMismatchAlert_message"
                const val title = "homegrid_pairing_locationMismatchAlert_title"

                object Button {
                    const val chooseLocation = "homegrid_pairing_locationMismatchAlert_button_chooseLocation"
                    const val ignore = "homegrid_pairing_locationMismatchAlert_button_ignore"
                    const val requestAddressChange = "homegrid_pairing_locationMismatchAlert_button_requestAddressChange"
                }
            }

            object NotConfigured {
                const val infoText = "homegrid_pairing_notConfigured_infoText"
            }

            object Title {
                const val failed = "homegrid_pairing_title_failed"
                const val locationMismatch = "homegrid_pairing_title_locationMismatch"
                const val notConfigured = "homegrid_pairing_title_notConfigured"
                const val pairingInProgress = "homegrid_pairing_title_pairingInProgress"
            }
        }

        /**
         * Performance.infoDialog and Performance.ChartLegend.infoDialog are separate ids. The
         * legend's id is "homegrid_performance_chartLegend_infoDialog".
         */
        object Performance {
            const val infoDialog = "homegrid_performance_infoDialog"
            const val title = "homegrid_performance_title"

            object ChartLegend {
                const val consumer = "homegrid_performance_chartLegend_consumer"
                const val homegrid = "homegrid_performance_chartLegend_homegrid"
                const val infoDialog = "homegrid_performance_chartLegend_infoDialog"
                const val prosumer = "homegrid_performance_chartLegend_prosumer"
            }

            /**
             * The dimension selectors under History and Price use co2 and currency, while this
             * selector uses co2 and kr. A lookup must use the word of the selector it targets.
             */
            object ChartSelector {
                const val co2 = "homegrid_performance_chartSelector_co2"
                const val kr = "homegrid_performance_chartSelector_kr"
            }

            /**
             * SavingsForPeriodTile and SavingsTile hold the same two names, percentageSaved and
             * title. Only the object segment separates their ids.
             */
            object SavingsForPeriodTile {
                const val percentageSaved = "homegrid_performance_savingsForPeriodTile_percentageSaved"
                const val title = "homegrid_performance_savingsForPeriodTile_title"
            }

            object SavingsTile {
                const val percentageSaved = "homegrid_performance_savingsTile_percentageSaved"
                const val title = "homegrid_performance_savingsTile_title"
            }
        }

        /**
         * Homegrid.Settings differs from the top-level Settings. Its ids start
         * "homegrid_settings_" and the others start "settings_".
         */
        object Settings {

            object DeviceList {
                const val description = "homegrid_settings_deviceList_description"
                const val listTitle = "homegrid_settings_deviceList_listTitle"
                const val title = "homegrid_settings_deviceList_title"

                /**
                 * Homegrid's settings screens use ButtonTitle objects where other groups use
                 * Button, so both "buttonTitle" and "button" segments occur. For example,
                 * "homegrid_settings_deviceList_buttonTitle_configure".
                 */
                object ButtonTitle {
                    const val configure = "homegrid_settings_deviceList_buttonTitle_configure"
                }
            }

            object EditDevice {
                const val inverterTitle = "homegrid_settings_editDevice_inverterTitle"
                const val locationTitle = "homegrid_settings_editDevice_locationTitle"
                const val networkTitle = "homegrid_settings_editDevice_networkTitle"
                const val systemTitle = "homegrid_settings_editDevice_systemTitle"
                const val title = "homegrid_settings_editDevice_title"

                object ButtonTitle {
                    const val remove = "homegrid_settings_editDevice_buttonTitle_remove"
                }

                object Inverter {
                    const val ipAddress = "homegrid_settings_editDevice_inverter_ipAddress"
                    const val port = "homegrid_settings_editDevice_inverter_port"
                }

                object Network {
                    const val offline = "homegrid_settings_editDevice_network_offline"
                }

                /**
                 * Within EditDevice, a bare System names this nested object and not
                 * java.lang.System, because nested classifiers win over default imports.
                 */
                object System {
                    const val fuse = "homegrid_settings_editDevice_system_fuse"
                    const val pvPlant = "homegrid_settings_editDevice_system_pvPlant"
                }
            }

            object EditInverter {

                object Error {
                    const val autoDiscoveryFailed = "homegrid_settings_editInverter_error_autoDiscoveryFailed"
                }
            }

            /**
             * This Wifi holds header, listTitle, loadingTakesTime and title, plus Button and
             * TextFieldPlaceholder. The onboarding Wifi holds only Button and Title.
             * Homegrid.Onboarding.LoadingTakesTime.title is yet another id.
             */
            object NetworkConnection {
                const val noWifiNetworks = "homegrid_settings_networkConnection_noWifiNetworks"

                object Connecting {

                    object Button {
                        const val finish = "homegrid_settings_networkConnection_connecting_button_finish"
                    }
                }

                object Wifi {
                    const val header = "homegrid_settings_networkConnection_wifi_header"
                    const val listTitle = "homegrid_settings_networkConnection_wifi_listTitle"
                    const val loadingTakesTime = "homegrid_settings_networkConnection_wifi_loadingTakesTime"
                    const val title = "homegrid_settings_networkConnection_wifi_title"

                    object Button {
                        const val cableConnection = "homegrid_settings_networkConnection_wifi_button_cableConnection"
                        const val connect = "homegrid_settings_networkConnection_wifi_button_connect"
                        const val retry = "homegrid_settings_networkConnection_wifi_button_retry"
                    }

                    object TextFieldPlaceholder {
                        const val password = "homegrid_settings_networkConnection_wifi_textFieldPlaceholder_password"
                    }
                }
            }

            /**
             * ButtonTitle.remove here and EditDevice.ButtonTitle.remove share a path tail but not
             * a prefix. The strings differ in "removeHomegridDevice" against "editDevice".
             */
            object RemoveHomegridDevice {
                const val message = "homegrid_settings_removeHomegridDevice_message"
                const val title = "homegrid_settings_removeHomegridDevice_title"

                object ButtonTitle {
                    const val doNotRemove = "homegrid_settings_removeHomegridDevice_buttonTitle_doNotRemove"
                    const val remove = "homegrid_settings_removeHomegridDevice_buttonTitle_remove"
                }
            }
        }
    }

    /**
     * TaldeZo becomes "taldeZo", with only the first letter lowered, so the capital Z stays in
     * "taldeZo_dialog_button_close".
     */
    object TaldeZo {

        object Dialog {

            object Button {
                const val close = "taldeZo_dialog_button_close"
            }
        }
    }

    /**
     * Within Insights, a bare Button or Widget names Insights' own nested object and not any other
     * one of that name. Code elsewhere must qualify the full path.
     */
    object Insights {

        object Amulet {
            const val currentConsumption = "insights_amulet_currentConsumption"
            const val date = "insights_amulet_date"

            object Add {

                object Meter {
                    const val button = "insights_amulet_add_meter_button"
                }
            }

            object AddUtility {
                const val actionAdd = "insights_amulet_addUtility_actionAdd"

                object Electricity {
                    const val title = "insights_amulet_addUtility_electricity_title"
                }

                object Heating {
                    const val title = "insights_amulet_addUtility_heating_title"
                }

                object Meter {
                    const val title = "insights_amulet_addUtility_meter_title"
                }

                object Water {
                    const val title = "insights_amulet_addUtility_water_title"
                }
            }

            /**
             * Two objects named ForecastPercentage exist under Amulet.
             * Current.ForecastPercentage.price gives
             * "insights_amulet_current_forecastPercentage_price". Amulet.ForecastPercentage gives
             * "insights_amulet_forecastPercentage_over" and its siblings. Inside Current, a bare
             * ForecastPercentage means the inner one.
             */
            object Current {
                const val forecastPercentage = "insights_amulet_current_forecastPercentage"

                object ForecastPercentage {
                    const val price = "insights_amulet_current_forecastPercentage_price"
                }
            }

            object CurrentConsumption {
                const val price = "insights_amulet_currentConsumption_price"
            }

            object ForecastPercentage {
                const val equal = "insights_amulet_forecastPercentage_equal"
                const val over = "insights_amulet_forecastPercentage_over"
                const val under = "insights_amulet_forecastPercentage_under"
            }
        }

        object Button {
            const val live = "insights_button_live"
        }

        object Electricity {

            object Prices {

                object Chart {
                    const val bar = "insights_electricity_prices_chart_bar"
                }
            }
        }

        object Shared {
            const val latestDataDate = "insights_shared_latestDataDate"
        }

        object TopSection {
            const val addNewUtilityDevice = "insights_topSection_addNewUtilityDevice"
        }

        object Widget {

            object Avg {
                const val label = "insights_widget_avg_label"
            }

            /**
             * Co holds only Emission. Its constant value and its Tile.container give
             * "insights_widget_co_emission_value" and
             * "insights_widget_co_emission_tile_container".
             */
            object Co {

                object Emission {
                    const val value = "insights_widget_co_emission_value"

                    object Tile {
                        const val container = "insights_widget_co_emission_tile_container"
                    }
                }
            }

            /**
             * Expected has a constant title and an object Title with month and today.
             * "insights_widget_expected_title" and "insights_widget_expected_title_month" coexist.
             */
            object Expected {
                const val title = "insights_widget_expected_title"

                object Month {
                    const val value = "insights_widget_expected_month_value"
                }

                object Subtitle {
                    const val forecast = "insights_widget_expected_subtitle_forecast"
                }

                object Tile {
                    const val container = "insights_widget_expected_tile_container"
                }

                object Title {
                    const val month = "insights_widget_expected_title_month"
                    const val today = "insights_widget_expected_title_today"
                }
            }

            /**
             * today and tomorrow are constants, while Today and Tomorrow are objects that nest
             * Avg.Max.value and Avg.Min.value. For example, "insights_widget_forecast_today" and
             * "insights_widget_forecast_today_avg_max_value" coexist.
             */
            object Forecast {
                const val infoDialog = "insights_widget_forecast_infoDialog"
                const val title = "insights_widget_forecast_title"
                const val today = "insights_widget_forecast_today"
                const val tomorrow = "insights_widget_forecast_tomorrow"

                /**
                 * Forecast.Avg.value gives "insights_widget_forecast_avg_value". Inside Today and
                 * Tomorrow, a bare Avg names their own nested Avg and not this one.
                 */
                object Avg {
                    const val value = "insights_widget_forecast_avg_value"
                }

                object Today {

                    object Avg {

                        object Max {
                            const val value = "insights_widget_forecast_today_avg_max_value"
                        }

                        object Min {
                            const val value = "insights_widget_forecast_today_avg_min_value"
                        }
                    }
                }

                object Tomorrow {

                    object Avg {

                        object Max {
                            const val value = "insights_widget_forecast_tomorrow_avg_max_value"
                        }

                        object Min {
                            const val value = "insights_widget_forecast_tomorrow_avg_min_value"
                        }
                    }
                }

                object Total {
                    const val value = "insights_widget_forecast_total_value"
                }
            }

            object Heating {

                object InletTemp {

                    object Tile {
                        const val title = "insights_widget_heating_inletTemp_tile_title"
                    }
                }

                object OutletTemp {

                    object Tile {
                        const val expected = "insights_widget_heating_outletTemp_tile_expected"
                        const val title = "insights_widget_heating_outletTemp_tile_title"
                    }
                }

                /**
                 * Status holds five ratings under
                 * "insights_widget_heating_utilization_tile_status_". notGood is one camel-case
                 * segment, "_status_notGood".
                 */
                object Utilization {

                    object Tile {
                        const val title = "insights_widget_heating_utilization_tile_title"

                        object Status {
                            const val alright = "insights_widget_heating_utilization_tile_status_alright"
                            const val bad = "insights_widget_heating_utilization_tile_status_bad"
                            const val good = "insights_widget_heating_utilization_tile_status_good"
                            const val neutral = "insights_widget_heating_utilization_tile_status_neutral"
                            const val notGood = "insights_widget_heating_utilization_tile_status_notGood"
                        }
                    }
                }
            }

            /**
             * This is a third equal, over and under set. It ends in
             * "insights_widget_performance_subtitle_forecastPercentage_over" and similar, apart
             * from the two sets under Insights.Amulet.
             */
            object Performance {
                const val title = "insights_widget_performance_title"

                object Subtitle {

                    object ForecastPercentage {
                        const val equal = "insights_widget_performance_subtitle_forecastPercentage_equal"
                        const val over = "insights_widget_performance_subtitle_forecastPercentage_over"
                        const val under = "insights_widget_performance_subtitle_forecastPercentage_under"
                    }
                }

                object Tile {
                    const val container = "insights_widget_performance_tile_container"
                }
            }

            object PricesNow {
                const val averagePrice = "insights_widget_pricesNow_averagePrice"
                const val title = "insights_widget_pricesNow_title"
                const val value = "insights_widget_pricesNow_value"
            }

            /**
             * Within Spot, a bare Price names the nested Spot.Price and not the top-level
             * UITestId.Price. The id here is "insights_widget_spot_price_tile_container".
             */
            object Spot {

                object Price {

                    object Tile {
                        const val container = "insights_widget_spot_price_tile_container"
                    }
                }
            }
        }
    }

    /**
     * Is.Loading.Settings.Support.Inbox.message gives "is_loading_settings_support_inbox_message".
     * Its tail matches Settings.Support.Inbox.message, "settings_support_inbox_message", with
     * "is_loading_" in front.
     */
    object Is {

        object Loading {

            object Settings {

                object Support {

                    object Inbox {
                        const val message = "is_loading_settings_support_inbox_message"
                    }
                }
            }
        }
    }

    /**
     * WelmeRen appears three times with three prefixes: "welmeRen_" at the top level,
     * "metersList_welmeRen_" under MetersList, and "onboarding_welmeRen_" under Onboarding.
     */
    object WelmeRen {

        /**
         * AddReading gives each field its own object, so ids end in input, picker, title or label
         * after the field's segment. For example, "welmeRen_addReading_reading_textField_input".
         */
        object AddReading {

            object Button {
                const val save = "welmeRen_addReading_button_save"
            }

            object Date {
                const val input = "welmeRen_addReading_date_input"
            }

            /**
             * This DatePicker differs from Global.DatePicker. Its picker and title ids start
             * "welmeRen_addReading_datePicker_".
             */
            object DatePicker {
                const val picker = "welmeRen_addReading_datePicker_picker"
                const val title = "welmeRen_addReading_datePicker_title"
            }

            object Error {
                const val label = "welmeRen_addReading_error_label"
            }

            object MeterName {
                const val title = "welmeRen_addReading_meterName_title"
            }

            object Reading {
                const val lastDate = "welmeRen_addReading_reading_lastDate"

                object TextField {
                    const val input = "welmeRen_addReading_reading_textField_input"
                }
            }
        }

        object Readings {
            /**
             * The constants price and unit live next to the objects Price and Unit.
             * "welmeRen_readings_price" is the constant's id, and
             * "welmeRen_readings_price_each_month_value" belongs to the object.
             */
            const val price = "welmeRen_readings_price"
            /**
             * Within Readings, a bare Unit names the nested Readings.Unit and not kotlin.Unit,
             * because nested classifiers win over default imports.
             */
            const val unit = "welmeRen_readings_unit"

            /**
             * addReading here gives "welmeRen_readings_button_addReading". It is separate from
             * Global.BottomTabBar.Overlay.Button.addReading and from
             * MetersList.WelmeRen.ButtonTitle.AddReading.button.
             */
            object Button {
                const val addReading = "welmeRen_readings_button_addReading"
                const val settings = "welmeRen_readings_button_settings"
            }

            object Graph {
                const val container = "welmeRen_readings_graph_container"
            }

            object MeterName {
                const val title = "welmeRen_readings_meterName_title"
            }

            object Price {

                object Each {

                    object Month {
                        const val value = "welmeRen_readings_price_each_month_value"
                    }
                }
            }

            /**
             * The Total ids put "total" before the dimension, giving
             * "welmeRen_readings_total_price_month_value". The per-month ids put it after,
             * giving "welmeRen_readings_price_each_month_value".
             */
            object Total {

                object Price {

                    object Month {
                        const val value = "welmeRen_readings_total_price_month_value"
                    }
                }

                object Unit {

                    object Month {
                        const val value = "welmeRen_readings_total_unit_month_value"
                    }
                }
            }

            object Unit {

                object Each {

                    object Month {
                        const val value = "welmeRen_readings_unit_each_month_value"
                    }
                }
            }
        }

        /**
         * Name.textfield and UnitPrice.textfield use an all-lowercase property, giving
         * "_textfield". Other groups use a TextField object, giving "_textField_", and the two
         * spellings differ in a case-sensitive match.
         */
        object Settings {

            object Button {
                const val removeMeter = "welmeRen_settings_button_removeMeter"
                const val save = "welmeRen_settings_button_save"
            }

            /**
             * DeleteDialog has the constant dialog, which gives
             * "welmeRen_settings_deleteDialog_dialog", and a Button with cancel and confirmDelete.
             */
            object DeleteDialog {
                const val dialog = "welmeRen_settings_deleteDialog_dialog"
                const val title = "welmeRen_settings_deleteDialog_title"

                object Button {
                    const val cancel = "welmeRen_settings_deleteDialog_button_cancel"
                    const val confirmDelete = "welmeRen_settings_deleteDialog_button_confirmDelete"
                }
            }

            object Name {
                const val textfield = "welmeRen_settings_name_textfield"
            }

            /**
             * ParameterTitle holds one object per setting, and each holds either toggle or edit.
             * For example, "welmeRen_settings_parameterTitle_subMeter_toggle".
             */
            object ParameterTitle {

                object IsActive {
                    const val toggle = "welmeRen_settings_parameterTitle_isActive_toggle"
                }

                object MeterName {
                    const val edit = "welmeRen_settings_parameterTitle_meterName_edit"
                }

                object SubMeter {
                    const val toggle = "welmeRen_settings_parameterTitle_subMeter_toggle"
                }

                object UnitPrice {
                    const val edit = "welmeRen_settings_parameterTitle_unitPrice_edit"
                }
            }

            object UnitPrice {
                const val textfield = "welmeRen_settings_unitPrice_textfield"
            }
        }
    }

    object MetersList {

        /**
         * ButtonTitle.addMeter and ButtonTitle.AddMeter.button coexist. They give
         * "metersList_buttonTitle_addMeter" and "metersList_buttonTitle_addMeter_button".
         */
        object ButtonTitle {
            const val addMeter = "metersList_buttonTitle_addMeter"

            object AddMeter {
                const val button = "metersList_buttonTitle_addMeter_button"
            }
        }

        object WelmeRen {
            const val cell = "metersList_welmeRen_cell"

            object ButtonTitle {
                const val inactive = "metersList_welmeRen_buttonTitle_inactive"

                object AddReading {
                    const val button = "metersList_welmeRen_buttonTitle_addReading_button"
                }
            }

            /**
             * The constant value and the object Date share the LastReading prefix. That gives
             * "metersList_welmeRen_lastReading_value" and
             * "metersList_welmeRen_lastReading_date_label".
             */
            object LastReading {
                const val value = "metersList_welmeRen_lastReading_value"

                object Date {
                    const val label = "metersList_welmeRen_lastReading_date_label"
                }
            }

            object MeterName {
                const val title = "metersList_welmeRen_meterName_title"
            }

            object MeterType {
                const val title = "metersList_welmeRen_meterType_title"
            }

            /**
             * PreviousYear pairs a title and a value, both under
             * "metersList_welmeRen_previousYear_".
             */
            object PreviousYear {
                const val title = "metersList_welmeRen_previousYear_title"
                const val value = "metersList_welmeRen_previousYear_value"
            }
        }
    }

    /**
     * PricePlan breaks each phrase into one object per word, so
     * "news_pricePlan_variable_with_markup_label" comes from Variable.With.Markup.label. Most leaf
     * objects hold a description and a label.
     */
    object News {

        object PricePlan {

            object Add {
                const val plan = "news_pricePlan_add_plan"
            }

            object All {

                object Inclusive {
                    const val description = "news_pricePlan_all_inclusive_description"
                    const val label = "news_pricePlan_all_inclusive_label"
                }
            }

            object Fixed {

                object Price {
                    const val description = "news_pricePlan_fixed_price_description"
                    const val label = "news_pricePlan_fixed_price_label"
                }
            }

            /**
             * Inside News.PricePlan, a bare History names this object and not the top-level
             * UITestId.History. Likewise, inside Fixed a bare Price names Fixed.Price.
             */
            object History {
                const val description = "news_pricePlan_history_description"
                const val label = "news_pricePlan_history_label"
            }

            object New {
                const val feature = "news_pricePlan_new_feature"
            }

            object Setup {

                object Plans {
                    const val description = "news_pricePlan_setup_plans_description"
                    const val label = "news_pricePlan_setup_plans_label"
                }
            }

            object Take {

                object Control {
                    const val description = "news_pricePlan_take_control_description"
                    const val label = "news_pricePlan_take_control_label"
                }
            }

            object Timeline {

                object Plans {
                    const val description = "news_pricePlan_timeline_plans_description"
                    const val label = "news_pricePlan_timeline_plans_label"
                }
            }

            object Track {

                object Consumption {
                    const val description = "news_pricePlan_track_consumption_description"
                    const val label = "news_pricePlan_track_consumption_label"
                }
            }

            object Variable {

                object Plan {
                    const val description = "news_pricePlan_variable_plan_description"
                    const val label = "news_pricePlan_variable_plan_label"
                }

                object With {

                    object Markup {
                        const val description = "news_pricePlan_variable_with_markup_description"
                        const val label = "news_pricePlan_variable_with_markup_label"
                    }
                }
            }
        }
    }

    /**
     * Notification and Notifications are two objects whose prefixes differ by one letter. Both
     * nest TriggerSettings, giving "notification_triggerSettings_" and
     * "notifications_triggerSettings_".
     */
    object Notification {

        object TriggerSettings {

            object DeleteDialog {

                object Button {
                    const val cancel = "notification_triggerSettings_deleteDialog_button_cancel"
                    const val confirm = "notification_triggerSettings_deleteDialog_button_confirm"
                }
            }
        }
    }

    /**
     * Notifications.TriggerList differs from CreateNotification.TriggerList. This one holds cell
     * and empty and three objects, all under "notifications_triggerList_".
     */
    object Notifications {

        object TriggerList {
            const val cell = "notifications_triggerList_cell"
            const val empty = "notifications_triggerList_empty"

            object Button {
                const val addTrigger = "notifications_triggerList_button_addTrigger"
            }

            object NoTriggers {

                object Description {
                    const val addTrigger = "notifications_triggerList_noTriggers_description_addTrigger"
                }
            }

            /**
             * The inactive id here is
             * "notifications_triggerList_notificationTrigger_button_inactive".
             * MetersList.WelmeRen.ButtonTitle.inactive is a separate string under a different
             * prefix.
             */
            object NotificationTrigger {

                object Button {
                    const val inactive = "notifications_triggerList_notificationTrigger_button_inactive"
                }
            }
        }

        object TriggerSettings {

            object Button {
                const val removeTrigger = "notifications_triggerSettings_button_removeTrigger"
            }

            object ChangeThreshold {

                object Button {
                    const val save = "notifications_triggerSettings_changeThreshold_button_save"
                }
            }

            object Input {
                const val manualValueEntryThreshold = "notifications_triggerSettings_input_manualValueEntryThreshold"
            }

            /**
             * manualValueEntryThreshold appears under both Input and ParameterTitle. That gives
             * "notifications_triggerSettings_input_manualValueEntryThreshold" and
             * "notifications_triggerSettings_parameterTitle_manualValueEntryThreshold".
             */
            object ParameterTitle {
                const val manualValueEntryThreshold = "notifications_triggerSettings_parameterTitle_manualValueEntryThreshold"
                const val percentageThreshold = "notifications_triggerSettings_parameterTitle_percentageThreshold"
            }

            object Toggle {
                const val isActive = "notifications_triggerSettings_toggle_isActive"
            }
        }
    }

    /**
     * NotificationsAndMessages has its own addTrigger button,
     * "notificationsAndMessages_button_addTrigger". It is separate from
     * Notifications.TriggerList.Button.addTrigger.
     */
    object NotificationsAndMessages {

        object Button {
            const val addTrigger = "notificationsAndMessages_button_addTrigger"
            const val info = "notificationsAndMessages_button_info"
            const val settings = "notificationsAndMessages_button_settings"
        }

        object Messages {
            const val container = "notificationsAndMessages_messages_container"
        }
    }

    /**
     * Code inside UITestId.Homegrid reaches this object only as UITestId.Onboarding, because there
     * a bare Onboarding names Homegrid.Onboarding.
     */
    object Onboarding {

        /**
         * ChooseDevice.MeterType uses electricity, heating and water. SelectDevice.UtilityType
         * uses electricity, heat and water. Code matching these ids must use the exact word of the
         * set it reads.
         */
        object AutomaticMeter {

            object ChooseDevice {

                object Button {
                    const val addMeters = "onboarding_automaticMeter_chooseDevice_button_addMeters"
                }

                object MeterType {
                    const val electricity = "onboarding_automaticMeter_chooseDevice_meterType_electricity"
                    const val heating = "onboarding_automaticMeter_chooseDevice_meterType_heating"
                    const val water = "onboarding_automaticMeter_chooseDevice_meterType_water"
                }

                object Meters {
                    const val count = "onboarding_automaticMeter_chooseDevice_meters_count"
                }
            }

            object SignIn {

                object Button {
                    const val continue_ = "onboarding_automaticMeter_signIn_button_continue"
                }

                /**
                 * CustomerNumber and MeterNumber each hold one input, so the fields differ only in
                 * that object segment, "…_signIn_customerNumber_input".
                 */
                object CustomerNumber {
                    const val input = "onboarding_automaticMeter_signIn_customerNumber_input"
                }

                object MeterNumber {
                    const val input = "onboarding_automaticMeter_signIn_meterNumber_input"
                }
            }
        }

        /**
         * LiveCard, WelmeRen, TelriTra and UtilitySection.Provider each end in a constant named
         * button. Their ids differ only in the provider segment, for example
         * "onboarding_chooseProvider_liveCard_button".
         */
        object ChooseProvider {
            const val pageTitle = "onboarding_chooseProvider_pageTitle"

            object LiveCard {
                const val button = "onboarding_chooseProvider_liveCard_button"
            }

            object WelmeRen {
                const val button = "onboarding_chooseProvider_welmeRen_button"
            }

            object TelriTra {
                const val button = "onboarding_chooseProvider_telriTra_button"
            }

            object UtilitySection {

                object Button {
                    const val retry = "onboarding_chooseProvider_utilitySection_button_retry"
                }

                object Provider {
                    const val button = "onboarding_chooseProvider_utilitySection_provider_button"
                }
            }
        }

        object Location {

            object Address {

                object LocationAddress {
                    const val placeholder = "onboarding_location_address_locationAddress_placeholder"
                }

                object LocationName {
                    const val placeholder = "onboarding_location_address_locationName_placeholder"
                }
            }

            object Details {
                const val apartment = "onboarding_location_details_apartment"
                const val house = "onboarding_location_details_house"
                /**
                 * summerhouse is all lowercase here.
                 * Settings.Location.ParameterList.ParameterName.LocationType.summerHouse has a
                 * capital H, and the values keep that difference.
                 */
                const val summerhouse = "onboarding_location_details_summerhouse"

                object Area {
                    const val placeholder = "onboarding_location_details_area_placeholder"
                }
            }

            object Intro {
                const val button = "onboarding_location_intro_button"
            }
        }

        object WelmeRen {

            object Intro {

                object Button {
                    const val setup = "onboarding_welmeRen_intro_button_setup"
                }
            }

            /**
             * MeterType holds pageTitle, a Button with continue_, and one object per utility. Its
             * ids start "onboarding_welmeRen_meterType_".
             */
            object MeterType {
                const val pageTitle = "onboarding_welmeRen_meterType_pageTitle"

                object Button {
                    const val continue_ = "onboarding_welmeRen_meterType_button_continue"
                }

                /**
                 * MeterType has two DistrictHeating objects. This one holds Unit.kWh, and
                 * Heating.DistrictHeating holds Unit.mWh, giving
                 * "onboarding_welmeRen_meterType_districtHeating_unit_kWh" and
                 * "onboarding_welmeRen_meterType_heating_districtHeating_unit_mWh".
                 */
                object DistrictHeating {

                    object Unit {
                        const val kWh = "onboarding_welmeRen_meterType_districtHeating_unit_kWh"
                    }
                }

                object Electricity {
                    const val electricCar = "onboarding_welmeRen_meterType_electricity_electricCar"
                    const val electricityMeter = "onboarding_welmeRen_meterType_electricity_electricityMeter"
                    const val electricityProductionMeter = "onboarding_welmeRen_meterType_electricity_electricityProductionMeter"
                }

                /**
                 * These nine heating kinds match, name for name, those in
                 * Settings.Location.ParameterList.AdditionalDetails.ParameterName.Heating. The two
                 * sets share property names but not prefixes.
                 */
                object Heating {
                    const val districtHeating = "onboarding_welmeRen_meterType_heating_districtHeating"
                    const val electricalHeating = "onboarding_welmeRen_meterType_heating_electricalHeating"
                    const val gas = "onboarding_welmeRen_meterType_heating_gas"
                    const val geothermal = "onboarding_welmeRen_meterType_heating_geothermal"
                    const val heatingPump = "onboarding_welmeRen_meterType_heating_heatingPump"
                    const val localDistribution = "onboarding_welmeRen_meterType_heating_localDistribution"
                    const val oil = "onboarding_welmeRen_meterType_heating_oil"
                    const val woodPellets = "onboarding_welmeRen_meterType_heating_woodPellets"
                    const val woodStove = "onboarding_welmeRen_meterType_heating_woodStove"

                    object DistrictHeating {

                        object Unit {
                            const val mWh = "onboarding_welmeRen_meterType_heating_districtHeating_unit_mWh"
                        }
                    }

                    /**
                     * WoodPellets holds bag and kilo under its own Unit. Inside WoodPellets, a
                     * bare Unit means that nested object.
                     */
                    object WoodPellets {

                        object Unit {
                            const val bag = "onboarding_welmeRen_meterType_heating_woodPellets_unit_bag"
                            const val kilo = "onboarding_welmeRen_meterType_heating_woodPellets_unit_kilo"
                        }
                    }
                }

                /**
                 * WaterUnit offers cubeMeter and liter. Global.Unit.m3 is a separate id,
                 * "global_unit_m3".
                 */
                object WaterUnit {
                    const val cubeMeter = "onboarding_welmeRen_meterType_waterUnit_cubeMeter"
                    const val liter = "onboarding_welmeRen_meterType_waterUnit_liter"
                }
            }

            /**
             * SettingRow here holds MeterType.list and UnitType.list. TitleAndCategory.SettingRow
             * holds title and unitPrice under a different prefix.
             */
            object SettingRow {

                object MeterType {
                    const val list = "onboarding_welmeRen_settingRow_meterType_list"
                }

                object UnitType {
                    const val list = "onboarding_welmeRen_settingRow_unitType_list"
                }
            }

            object TitleAndCategory {
                const val pageTitle = "onboarding_welmeRen_titleAndCategory_pageTitle"

                object Button {
                    const val continue_ = "onboarding_welmeRen_titleAndCategory_button_continue"
                }

                object SettingRow {
                    const val title = "onboarding_welmeRen_titleAndCategory_settingRow_title"
                    const val unitPrice = "onboarding_welmeRen_titleAndCategory_settingRow_unitPrice"
                }

                object TextField {

                    object Title {
                        const val input = "onboarding_welmeRen_titleAndCategory_textField_title_input"
                    }
                }
            }

            object Units {
                const val pageTitle = "onboarding_welmeRen_units_pageTitle"

                object Button {
                    const val save = "onboarding_welmeRen_units_button_save"
                }

                object TextField {

                    object UnitPrice {
                        const val input = "onboarding_welmeRen_units_textField_unitPrice_input"
                    }
                }

                object Toggle {
                    /**
                     * submeter is all lowercase, while WelmeRen.Settings.ParameterTitle.SubMeter
                     * gives "subMeter". The two ids differ in that one letter's case.
                     */
                    const val submeter = "onboarding_welmeRen_units_toggle_submeter"
                }
            }
        }

        /**
         * Telritra gives the segment "telritra". ChooseProvider.TelriTra gives "telriTra", as in
         * "onboarding_chooseProvider_telriTra_button". The two are matched case-sensitively.
         */
        object Telritra {

            /**
             * Intro, PreConsentEnerginetUnstable and PreConsentInfo each hold pageTitle, title and
             * Button.ok. Verification holds only Button.ok.
             */
            object Intro {
                const val pageTitle = "onboarding_telritra_intro_pageTitle"
                const val title = "onboarding_telritra_intro_title"

                object Button {
                    const val ok = "onboarding_telritra_intro_button_ok"
                }
            }

            object PreConsentEnerginetUnstable {
                const val pageTitle = "onboarding_telritra_preConsentEnerginetUnstable_pageTitle"
                const val title = "onboarding_telritra_preConsentEnerginetUnstable_title"

                object Button {
                    const val ok = "onboarding_telritra_preConsentEnerginetUnstable_button_ok"
                }
            }

            object PreConsentInfo {
                const val pageTitle = "onboarding_telritra_preConsentInfo_pageTitle"
                const val title = "onboarding_telritra_preConsentInfo_title"

                object Button {
                    const val ok = "onboarding_telritra_preConsentInfo_button_ok"
                }
            }

            object Verification {

                object Button {
                    const val ok = "onboarding_telritra_verification_button_ok"
                }
            }
        }

        /**
         * UtilityType lists electricity, heat and water. These words are spelled the same as
         * CreateNotification.ChooseMeter.Button, though the prefixes differ.
         */
        object SelectDevice {

            object UtilityType {
                const val electricity = "onboarding_selectDevice_utilityType_electricity"
                const val heat = "onboarding_selectDevice_utilityType_heat"
                const val water = "onboarding_selectDevice_utilityType_water"
            }
        }
    }

    /**
     * Policies and Policy are two objects whose values start "policies_" and "policy_". The plural
     * object holds flat constants, and the singular nests DownloadData.Activation.code.
     */
    object Policies {
        const val contentDescription = "policies_contentDescription"
        const val itemConsents = "policies_itemConsents"
        const val itemPrivacyPolicy = "policies_itemPrivacyPolicy"
        const val itemTermsAndConditions = "policies_itemTermsAndConditions"
        const val screenTitle = "policies_screenTitle"
    }

    object Policy {

        object DownloadData {

            object Activation {
                const val code = "policy_downloadData_activation_code"
            }
        }
    }

    /**
     * Within Price.Split and Price.PriceDetails.Title, a bare Price names the nested object of
     * that name and not this top-level one.
     */
    object Price {
        const val infoDialog = "price_infoDialog"
        const val showingSpotPrice = "price_showingSpotPrice"

        object Button {
            const val backToNow = "price_button_backToNow"
        }

        object Chart {
            const val today = "price_chart_today"
            const val yesterday = "price_chart_yesterday"
        }

        object DimensionSelector {
            const val co2 = "price_dimensionSelector_co2"
            const val currency = "price_dimensionSelector_currency"
        }

        object Error {
            const val general = "price_error_general"
        }

        object Granularity {
            /**
             * The leading underscore is dropped, so _15min gives "price_granularity_15min".
             */
            const val _15min = "price_granularity_15min"
        }

        /**
         * Graph.date, "price_graph_date", differs from PriceDetails.Title.Price.date,
         * "price_priceDetails_title_price_date".
         */
        object Graph {
            const val container = "price_graph_container"
            const val date = "price_graph_date"
        }

        /**
         * PriceDetails nests title three ways: the constant title, the constant Title.co2, and the
         * objects Title.Co2 and Title.Price. Title.co2 gives "price_priceDetails_title_co2", while
         * Title.Co2.max gives "price_priceDetails_title_co2_max".
         */
        object PriceDetails {
            const val average = "price_priceDetails_average"
            const val dataUnavailable = "price_priceDetails_dataUnavailable"
            const val title = "price_priceDetails_title"
            const val vsNow = "price_priceDetails_vsNow"
            const val vsToday = "price_priceDetails_vsToday"

            object Title {
                const val co2 = "price_priceDetails_title_co2"

                object Co2 {
                    const val average = "price_priceDetails_title_co2_average"
                    const val max = "price_priceDetails_title_co2_max"
                    const val min = "price_priceDetails_title_co2_min"
                    const val now = "price_priceDetails_title_co2_now"
                }

                /**
                 * Title.Price has date in addition to average, max, min and now. Title.Co2 has
                 * only the latter four.
                 */
                object Price {
                    const val average = "price_priceDetails_title_price_average"
                    const val date = "price_priceDetails_title_price_date"
                    const val max = "price_priceDetails_title_price_max"
                    const val min = "price_priceDetails_title_price_min"
                    const val now = "price_priceDetails_title_price_now"
                }
            }
        }

        /**
         * Percentage and Price both list electricity, markup, tax and transport, while Co2 lists
         * other, powerPlant, solar and wind. For example, "price_split_percentage_tax".
         */
        object Split {

            object Co2 {
                const val other = "price_split_co2_other"
                const val powerPlant = "price_split_co2_powerPlant"
                const val solar = "price_split_co2_solar"
                const val wind = "price_split_co2_wind"
            }

            object Percentage {
                const val electricity = "price_split_percentage_electricity"
                const val markup = "price_split_percentage_markup"
                const val tax = "price_split_percentage_tax"
                const val transport = "price_split_percentage_transport"
            }

            object Price {
                const val electricity = "price_split_price_electricity"
                const val markup = "price_split_price_markup"
                const val tax = "price_split_price_tax"
                const val transport = "price_split_price_transport"
            }
        }

        object UtilitySection {
            const val price = "price_utilitySection_price"
            const val unit = "price_utilitySection_unit"
        }
    }

    /**
     * Privacy holds one constant, "privacy_downloadDataButton". It is separate from
     * Policy.DownloadData.Activation.code.
     */
    object Privacy {
        const val downloadDataButton = "privacy_downloadDataButton"
    }

    /**
     * Within Global, Homegrid and WelmeRen, a bare Settings names their own nested Settings
     * object. Code there must write UITestId.Settings to reach this one.
     */
    object Settings {

        /**
         * The constant addPricePlan and Button.addPricePlan coexist, giving
         * "settings_editDevice_addPricePlan" and "settings_editDevice_button_addPricePlan".
         * Homegrid.Settings.EditDevice is a separate object.
         */
        object EditDevice {
            const val addPricePlan = "settings_editDevice_addPricePlan"
            const val deviceName = "settings_editDevice_deviceName"
            const val pageTitle = "settings_editDevice_pageTitle"

            object Alert {
                const val deleteConfirmationMessage = "settings_editDevice_alert_deleteConfirmationMessage"
                const val deleteMessage = "settings_editDevice_alert_deleteMessage"
            }

            object Button {
                const val addPricePlan = "settings_editDevice_button_addPricePlan"
            }

            /**
             * defaultWarning sits beside Header, which holds active and past. That gives
             * "settings_editDevice_pricePlan_defaultWarning" and
             * "settings_editDevice_pricePlan_header_active".
             */
            object PricePlan {
                const val defaultWarning = "settings_editDevice_pricePlan_defaultWarning"

                object Header {
                    const val active = "settings_editDevice_pricePlan_header_active"
                    const val past = "settings_editDevice_pricePlan_header_past"
                }
            }

            /**
             * default_ drops its trailing underscore, which gives
             * "settings_editDevice_pricePlanName_default".
             */
            object PricePlanName {
                const val default_ = "settings_editDevice_pricePlanName_default"
            }

            object PricePlanType {
                const val fixed = "settings_editDevice_pricePlanType_fixed"
                const val flat = "settings_editDevice_pricePlanType_flat"
                const val variable = "settings_editDevice_pricePlanType_variable"
            }

            object SectionPlan {
                const val cell = "settings_editDevice_sectionPlan_cell"
            }
        }

        /**
         * ConfirmDeleteLocation and DeleteLocationRequest each hold a Button with cancel and
         * delete. Only their object segment separates the four ids.
         */
        object Location {

            object Alert {

                object ConfirmDeleteLocation {

                    object Button {
                        const val cancel = "settings_location_alert_confirmDeleteLocation_button_cancel"
                        const val delete = "settings_location_alert_confirmDeleteLocation_button_delete"
                    }
                }

                object DeleteLocationRequest {

                    object Button {
                        const val cancel = "settings_location_alert_deleteLocationRequest_button_cancel"
                        const val delete = "settings_location_alert_deleteLocationRequest_button_delete"
                    }
                }
            }

            /**
             * Within Settings.Location, a bare List names this object and not
             * kotlin.collections.List, because nested classifiers win over default imports.
             */
            object List {

                object Button {
                    const val addLocation = "settings_location_list_button_addLocation"
                }

                object Cell {
                    const val value = "settings_location_list_cell_value"
                }
            }

            object Name {

                object TextField {
                    const val input = "settings_location_name_textField_input"
                }
            }

            /**
             * ParameterList has two AdditionalDetails objects. One gives
             * "settings_location_parameterList_additionalDetails_parameterName_heating_gas", and
             * the one under Section gives
             * "settings_location_parameterList_section_additionalDetails_parameterName_area". The
             * "section" segment is what parts them.
             */
            object ParameterList {

                object AdditionalDetails {

                    object ParameterName {

                        object Heating {
                            const val districtHeating = "settings_location_parameterList_additionalDetails_parameterName_heating_districtHeating"
                            const val electricalHeating = "settings_location_parameterList_additionalDetails_parameterName_heating_electricalHeating"
                            const val gas = "settings_location_parameterList_additionalDetails_parameterName_heating_gas"
                            const val geothermal = "settings_location_parameterList_additionalDetails_parameterName_heating_geothermal"
                            const val heatingPump = "settings_location_parameterList_additionalDetails_parameterName_heating_heatingPump"
                            const val localDistribution = "settings_location_parameterList_additionalDetails_parameterName_heating_localDistribution"
                            const val oil = "settings_location_parameterList_additionalDetails_parameterName_heating_oil"
                            const val woodPellets = "settings_location_parameterList_additionalDetails_parameterName_heating_woodPellets"
                            const val woodStove = "settings_location_parameterList_additionalDetails_parameterName_heating_woodStove"
                        }
                    }
                }

                object Button {
                    const val removeLocation = "settings_location_parameterList_button_removeLocation"
                }

                /**
                 * ParameterName.LocationType.house gives
                 * "settings_location_parameterList_parameterName_locationType_house".
                 * Section.Main.ParameterName.locationType is a constant,
                 * "settings_location_parameterList_section_main_parameterName_locationType".
                 */
                object ParameterName {

                    object LocationType {
                        const val apartment = "settings_location_parameterList_parameterName_locationType_apartment"
                        const val house = "settings_location_parameterList_parameterName_locationType_house"
                        const val summerHouse = "settings_location_parameterList_parameterName_locationType_summerHouse"
                    }
                }

                object Section {

                    object AdditionalDetails {

                        object ParameterName {
                            const val area = "settings_location_parameterList_section_additionalDetails_parameterName_area"
                            const val primaryHeating = "settings_location_parameterList_section_additionalDetails_parameterName_primaryHeating"
                            const val residentsCount = "settings_location_parameterList_section_additionalDetails_parameterName_residentsCount"
                            const val obbeLia = "settings_location_parameterList_section_additionalDetails_parameterName_obbeLia"
                        }
                    }

                    /**
                     * Inventory lists homegrid, meter, pricePlan and valtaNex. valtaNex keeps its
                     * capital N in
                     * "settings_location_parameterList_section_inventory_parameterName_valtaNex".
                     */
                    object Inventory {

                        object ParameterName {
                            const val homegrid = "settings_location_parameterList_section_inventory_parameterName_homegrid"
                            const val meter = "settings_location_parameterList_section_inventory_parameterName_meter"
                            const val pricePlan = "settings_location_parameterList_section_inventory_parameterName_pricePlan"
                            const val valtaNex = "settings_location_parameterList_section_inventory_parameterName_valtaNex"
                        }
                    }

                    object Main {

                        object ParameterName {
                            const val fuseSize = "settings_location_parameterList_section_main_parameterName_fuseSize"
                            const val locationName = "settings_location_parameterList_section_main_parameterName_locationName"
                            const val locationType = "settings_location_parameterList_section_main_parameterName_locationType"
                        }
                    }
                }
            }

            /**
             * Residents, Size and Name each nest TextField.input. Their ids differ only in that
             * segment, as in "settings_location_residents_textField_input".
             */
            object Residents {

                object TextField {
                    const val input = "settings_location_residents_textField_input"
                }
            }

            object Size {

                object TextField {
                    const val input = "settings_location_size_textField_input"
                }
            }
        }

        /**
         * ItemTitle lists seven menu entries under "settings_main_menu_itemTitle_". homegrid and
         * valtaNex reuse words that are top-level segments elsewhere.
         */
        object Main {

            object Menu {

                object ItemTitle {
                    const val about = "settings_main_menu_itemTitle_about"
                    const val homegrid = "settings_main_menu_itemTitle_homegrid"
                    const val locations = "settings_main_menu_itemTitle_locations"
                    const val policy = "settings_main_menu_itemTitle_policy"
                    const val profile = "settings_main_menu_itemTitle_profile"
                    const val support = "settings_main_menu_itemTitle_support"
                    const val valtaNex = "settings_main_menu_itemTitle_valtaNex"
                }
            }
        }

        /**
         * CreateUpdate gives each field its own object: Date.picker, Markup.input and Name.input.
         * It also has Types and a Button with save.
         */
        object PricePlan {

            object CreateUpdate {

                object Button {
                    const val save = "settings_pricePlan_createUpdate_button_save"
                }

                object Date {
                    const val picker = "settings_pricePlan_createUpdate_date_picker"
                }

                object Markup {
                    const val input = "settings_pricePlan_createUpdate_markup_input"
                }

                object Name {
                    const val input = "settings_pricePlan_createUpdate_name_input"
                }

                object Types {
                    const val fixedDescription = "settings_pricePlan_createUpdate_types_fixedDescription"
                    const val flat = "settings_pricePlan_createUpdate_types_flat"
                    const val variable = "settings_pricePlan_createUpdate_types_variable"
                }
            }
        }

        /**
         * DeleteAccount and DeleteAccountConfirm both hold a Button with cancel and delete. Only
         * the "Confirm" suffix in the segment separates the pairs.
         */
        object Profile {

            object Alert {

                object DeleteAccount {

                    object Button {
                        const val cancel = "settings_profile_alert_deleteAccount_button_cancel"
                        const val delete = "settings_profile_alert_deleteAccount_button_delete"
                    }
                }

                object DeleteAccountConfirm {

                    object Button {
                        const val cancel = "settings_profile_alert_deleteAccountConfirm_button_cancel"
                        const val delete = "settings_profile_alert_deleteAccountConfirm_button_delete"
                    }
                }
            }

            object Button {
                const val deleteAccount = "settings_profile_button_deleteAccount"
                const val logout = "settings_profile_button_logout"
            }

            object Email {
                const val textField = "settings_profile_email_textField"
            }

            /**
             * LogOutAlert.Button has no and yes under a button segment. Global.Alert keeps no and
             * yes directly, as in "global_alert_yes".
             */
            object LogOutAlert {

                object Button {
                    const val no = "settings_profile_logOutAlert_button_no"
                    const val yes = "settings_profile_logOutAlert_button_yes"
                }
            }

            object Name {

                object TextField {
                    const val name = "settings_profile_name_textField_name"
                    const val surname = "settings_profile_name_textField_surname"
                }
            }

            /**
             * ParameterNextButton has email, name and password, which match the Email, Name and
             * Password objects below. Each is a separate id, as in
             * "settings_profile_parameterNextButton_email".
             */
            object ParameterNextButton {
                const val email = "settings_profile_parameterNextButton_email"
                const val name = "settings_profile_parameterNextButton_name"
                const val password = "settings_profile_parameterNextButton_password"
            }

            object Password {

                object TextField {
                    const val currentPassword = "settings_profile_password_textField_currentPassword"
                    const val newPassword = "settings_profile_password_textField_newPassword"
                    const val repeatNewPassword = "settings_profile_password_textField_repeatNewPassword"
                }
            }
        }

        /**
         * Case.Message holds sent and nests Add.image, which gives
         * "settings_support_case_message_add_image". MessageField and MessageSender are sibling
         * objects.
         */
        object Support {

            object Case {

                object Message {
                    const val sent = "settings_support_case_message_sent"

                    object Add {
                        const val image = "settings_support_case_message_add_image"
                    }
                }

                object MessageField {
                    const val input = "settings_support_case_messageField_input"
                }

                object MessageSender {
                    const val support = "settings_support_case_messageSender_support"
                    const val you = "settings_support_case_messageSender_you"
                }
            }

            /**
             * Inbox.message here is "settings_support_inbox_message".
             * Is.Loading.Settings.Support.Inbox.message prefixes the same tail with "is_loading_".
             */
            object Inbox {
                const val message = "settings_support_inbox_message"

                object Button {
                    const val newMessage = "settings_support_inbox_button_newMessage"
                }
            }
        }
    }

    /**
     * TermsAndConditions and TermsAndConditionsPresentation each hold one constant. Their
     * camel-case property names are kept in the values, as in
     * "termsAndConditionsPresentation_buttonAccept".
     */
    object TermsAndConditions {
        const val itemCurrent = "termsAndConditions_itemCurrent"
    }

    object TermsAndConditionsPresentation {
        const val buttonAccept = "termsAndConditionsPresentation_buttonAccept"
    }

    /**
     * The object name Valtanex gives "valtanex_" with a lowercase l. Property names such as
     * addValtaNex and valtaNex keep their capital L.
     */
    object Valtanex {

        /**
         * Valtanex.Dashboard.Amulet shares its name with Insights.Amulet but holds only value,
         * which gives "valtanex_dashboard_amulet_value".
         */
        object Dashboard {
            const val screenTitle = "valtanex_dashboard_screenTitle"

            object Amulet {
                const val value = "valtanex_dashboard_amulet_value"
            }

            object Phase {

                object L1 {
                    /**
                     * L1 becomes "l1", giving "valtanex_dashboard_phase_l1_value". L2 and L3
                     * follow the same rule.
                     */
                    const val value = "valtanex_dashboard_phase_l1_value"
                }

                object L2 {
                    const val value = "valtanex_dashboard_phase_l2_value"
                }

                object L3 {
                    const val value = "valtanex_dashboard_phase_l3_value"
                }
            }

            /**
             * Status.title gives "valtanex_dashboard_status_title". It differs from screenTitle,
             * which is a flat constant one level up.
             */
            object Status {
                const val title = "valtanex_dashboard_status_title"
            }
        }
    }
}
