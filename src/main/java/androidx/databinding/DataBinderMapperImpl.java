/*
 * Turns an inflated layout's root view into its binding object, keyed on the view's tag string.
 * The single-view getDataBinder asks getLayoutId which layout id the tag stands for and returns
 * null unless it equals the requested id. It then picks a binding class name and passes it to
 * bind, which finds and constructs that class by reflection. The View[] overload does the same for
 * the two tags whose bindings take several root views. convertBrIdToString maps numeric property
 * ids to names, and collectDependencies names one further mapper. The class holds no fields, so
 * calls share no state.
 */
package androidx.databinding;

import android.view.View;

import com.norriria.watts.R;
import com.norriria.watts.databinding.*;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's binding lookup: maps a layout's root tag to its binding class, as the databinding compiler would. The
 * classes are looked up by name, so a layout whose binding is left out of the build (left-out.txt) fails only when
 * it is inflated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for bindingClass, a simple class name that gets the databinding package
   * prefixed before lookup. The constructor is chosen by exact parameter types:
   * (DataBindingComponent, View[]) when view is an array of View, otherwise (DataBindingComponent,
   * View). Each named class must therefore declare the matching public constructor, since
   * getConstructor finds public constructors only. For example, bind("ViewErrorBindingImpl", c,
   * aFrameLayout) looks up ViewErrorBindingImpl in that package and its (DataBindingComponent,
   * View) constructor. The class and constructor lookup is repeated on every call, and nothing is
   * cached between calls.
   */
  private static ViewDataBinding bind(String bindingClass, DataBindingComponent component, Object view) {
    try {
      // Class.forName resolves the name at run time and runs the class's static initialisers on
      // its first load. A name with no matching class throws ClassNotFoundException, which the
      // ReflectiveOperationException catch below reports.
      Class<?> type = Class.forName("com.norriria.watts.databinding." + bindingClass);
      // The comparison is on the exact runtime class, so an ordinary root view of any View
      // subclass gets the View parameter type. Only an array whose class is View[] gets the array
      // type. newInstance receives view as a single Object, so an array is passed whole as the
      // second constructor argument and is not spread into several. The cast assumes the named
      // class extends ViewDataBinding; a class that does not raises ClassCastException, which
      // neither catch handles.
      return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, view.getClass() == View[].class ? View[].class : View.class)
          .newInstance(component, view);
    } catch (java.lang.reflect.InvocationTargetException e) {
      // InvocationTargetException means the constructor itself ran and threw. Rethrowing
      // getCause() exposes the constructor's own failure rather than the reflection wrapper. This
      // catch must stay ahead of the ReflectiveOperationException one, because
      // InvocationTargetException is a subclass of it and Java rejects a catch that an earlier one
      // already covers.
      throw new RuntimeException(e.getCause());
    } catch (ReflectiveOperationException e) {
      // Every other reflective failure lands here: no class by that name, no public constructor
      // with exactly these parameter types, an abstract class, or denied access. Each is reported
      // as IllegalStateException, with the class name in the message and the original exception as
      // the cause.
      throw new IllegalStateException("No binding " + bindingClass + " in the build", e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is read as an Object and compared through toString(), so any tag object whose string
    // form equals one of the cases is accepted.
    Object tag = view.getTag();
    // A root with no tag cannot be matched to any layout, so it is treated as an error, whereas a
    // tag for another layout only yields null.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // This check returns null before the class switch runs. Example: a root tagged
    // "layout/view_error_0" passed with layoutId R.layout.fragment_menu makes getLayoutId return
    // R.layout.view_error, which differs, so the result is null. An unknown tag gets 0 from
    // getLayoutId, so it also returns null here unless layoutId is itself 0. In that case the
    // default branch below throws instead.
    if (getLayoutId(tag.toString()) != layoutId) {
      return null;
    }
    // Each case spells out its class name in full; the name is not derived from the tag, so
    // renaming a layout or a binding class means editing the matching string here. Java's switch
    // on a String compares hash codes and then equals, so finding a case does not get slower as
    // cases are added, as a chain of if-tests would.
    switch (tag.toString()) {
      // The cases run in the same order as getLayoutId's switch, so the two lists can be compared
      // line by line when a tag is added or removed.
      case "layout/activity_authorization_0":
        return bind("ActivityAuthorizationBindingImpl", component, view);
      case "layout/activity_dashboard_0":
        return bind("ActivityDashboardBindingImpl", component, view);
      case "layout/activity_splash_0":
        return bind("ActivitySplashBindingImpl", component, view);
      case "layout/activity_terms_and_conditions_details_0":
        return bind("ActivityTermsAndConditionsDetailsBindingImpl", component, view);
      case "layout/auth_activity_reset_password_0":
        return bind("AuthActivityResetPasswordBindingImpl", component, view);
      case "layout/auth_fragment_accept_policies_0":
        return bind("AuthFragmentAcceptPoliciesBindingImpl", component, view);
      case "layout/fragment_aalborg_authorisation_0":
        return bind("FragmentAalborgAuthorisationBindingImpl", component, view);
      case "layout/fragment_aalborg_select_device_0":
        return bind("FragmentAalborgSelectDeviceBindingImpl", component, view);
      case "layout/fragment_about_watts_child_0":
        return bind("FragmentAboutWattsChildBindingImpl", component, view);
      case "layout/fragment_about_watts_main_0":
        return bind("FragmentAboutWattsMainBindingImpl", component, view);
      case "layout/fragment_add_manual_meter_0":
        // Here the class name does not follow the layout name: fragment_add_manual_meter binds
        // FragmentAddWelmeRenBindingImpl. A class name built from the layout name instead would
        // send bind looking for a different class.
        return bind("FragmentAddWelmeRenBindingImpl", component, view);
      case "layout/fragment_add_reading_0":
        return bind("FragmentAddReadingBindingImpl", component, view);
      case "layout/fragment_add_reading_dialog_additional_0":
        return bind("FragmentAddReadingDialogAdditionalBindingImpl", component, view);
      case "layout/fragment_add_reading_dialog_regular_0":
        return bind("FragmentAddReadingDialogRegularBindingImpl", component, view);
      case "layout/fragment_automatic_device_daily_graph_0":
        return bind("FragmentAutomaticDeviceDailyGraphBindingImpl", component, view);
      case "layout/fragment_automatic_device_dashboard_0":
        return bind("FragmentAutomaticDeviceDashboardBindingImpl", component, view);
      case "layout/fragment_automatic_device_monthly_graph_0":
        return bind("FragmentAutomaticDeviceMonthlyGraphBindingImpl", component, view);
      case "layout/fragment_automatic_device_presentation_switcher_0":
        return bind("FragmentAutomaticDevicePresentationSwitcherBindingImpl", component, view);
      case "layout/fragment_automatic_device_production_daily_graph_0":
        return bind("FragmentAutomaticDeviceProductionDailyGraphBindingImpl", component, view);
      case "layout/fragment_automatic_device_production_monthly_graph_0":
        return bind("FragmentAutomaticDeviceProductionMonthlyGraphBindingImpl", component, view);
      case "layout/fragment_automatic_device_production_quarterly_graph_0":
        return bind("FragmentAutomaticDeviceProductionQuarterlyGraphBindingImpl", component, view);
      case "layout/fragment_automatic_device_production_yearly_graph_0":
        return bind("FragmentAutomaticDeviceProductionYearlyGraphBindingImpl", component, view);
      case "layout/fragment_automatic_device_quarterly_graph_0":
        return bind("FragmentAutomaticDeviceQuarterlyGraphBindingImpl", component, view);
      case "layout/fragment_automatic_device_stats_0":
        return bind("FragmentAutomaticDeviceStatsBindingImpl", component, view);
      case "layout/fragment_automatic_device_yearly_graph_0":
        return bind("FragmentAutomaticDeviceYearlyGraphBindingImpl", component, view);
      case "layout/fragment_automatic_devices_0":
        return bind("FragmentAutomaticDevicesBindingImpl", component, view);
      case "layout/fragment_change_location_0":
        return bind("FragmentChangeLocationBindingImpl", component, view);
      case "layout/fragment_change_location_area_size_0":
        return bind("FragmentChangeLocationAreaSizeBindingImpl", component, view);
      case "layout/fragment_change_location_house_type_0":
        return bind("FragmentChangeLocationHouseTypeBindingImpl", component, view);
      case "layout/fragment_change_location_name_0":
        return bind("FragmentChangeLocationNameBindingImpl", component, view);
      case "layout/fragment_change_location_primary_heating_0":
        return bind("FragmentChangeLocationPrimaryHeatingBindingImpl", component, view);
      case "layout/fragment_change_location_residents_0":
        return bind("FragmentChangeLocationResidentsBindingImpl", component, view);
      case "layout/fragment_change_location_secondary_heating_0":
        // The secondary_heating layout binds FragmentChangeLocationObbeLiaBindingImpl, another
        // case whose class name is independent of the tag.
        return bind("FragmentChangeLocationObbeLiaBindingImpl", component, view);
      case "layout/fragment_change_password_0":
        return bind("FragmentChangePasswordBindingImpl", component, view);
      case "layout/fragment_change_user_email_0":
        return bind("FragmentChangeUserEmailBindingImpl", component, view);
      case "layout/fragment_change_user_name_0":
        return bind("FragmentChangeUserNameBindingImpl", component, view);
      case "layout/fragment_choose_utility_0":
        return bind("FragmentChooseUtilityBindingImpl", component, view);
      case "layout/fragment_compared_to_others_details_0":
        return bind("FragmentComparedToOthersDetailsBindingImpl", component, view);
      case "layout/fragment_consent_0":
        return bind("FragmentConsentBindingImpl", component, view);
      case "layout/fragment_create_consumption_threshold_exceeded_notification_0":
        return bind("FragmentCreateConsumptionThresholdExceededNotificationBindingImpl", component, view);
      case "layout/fragment_create_operational_status_notification_0":
        return bind("FragmentCreateOperationalStatusNotificationBindingImpl", component, view);
      case "layout/fragment_create_overrun_notification_0":
        return bind("FragmentCreateOverrunNotificationBindingImpl", component, view);
      case "layout/fragment_create_spot_prices_notification_rule_0":
        return bind("FragmentCreateSpotPricesNotificationRuleBindingImpl", component, view);
      case "layout/fragment_create_status_change_notification_0":
        return bind("FragmentCreateStatusChangeNotificationBindingImpl", component, view);
      case "layout/fragment_create_water_notification_0":
        return bind("FragmentCreateWaterNotificationBindingImpl", component, view);
      case "layout/fragment_device_select_0":
        return bind("FragmentDeviceSelectBindingImpl", component, view);
      case "layout/fragment_download_user_data_0":
        return bind("FragmentDownloadUserDataBindingImpl", component, view);
      case "layout/fragment_download_user_data_code_0":
        return bind("FragmentDownloadUserDataCodeBindingImpl", component, view);
      case "layout/fragment_edit_meter_0":
        return bind("FragmentEditMeterBindingImpl", component, view);
      case "layout/fragment_edit_notification_consumption_threshold_0":
        return bind("FragmentEditNotificationConsumptionThresholdBindingImpl", component, view);
      case "layout/fragment_edit_notification_state_0":
        return bind("FragmentEditNotificationStateBindingImpl", component, view);
      case "layout/fragment_edit_notification_threshold_percentage_0":
        return bind("FragmentEditNotificationThresholdPercentageBindingImpl", component, view);
      case "layout/fragment_electricity_prices_0":
        // The three electricity_prices fragment layouts bind NortaVel classes. The same pairing
        // recurs further down for the two price composition views and for the dashboard prices
        // widget.
        return bind("FragmentNortaVelBindingImpl", component, view);
      case "layout/fragment_electricity_prices_daily_graph_0":
        return bind("FragmentNortaVelDailyGraphBindingImpl", component, view);
      case "layout/fragment_electricity_prices_monthly_graph_0":
        return bind("FragmentNortaVelMonthlyGraphBindingImpl", component, view);
      case "layout/fragment_energy_bills_0":
        return bind("FragmentEnergyBillsBindingImpl", component, view);
      case "layout/fragment_helsingor_authorisation_0":
        return bind("FragmentHelsingorAuthorisationBindingImpl", component, view);
      case "layout/fragment_information_0":
        return bind("FragmentInformationBindingImpl", component, view);
      case "layout/fragment_location_details_0":
        return bind("FragmentLocationDetailsBindingImpl", component, view);
      case "layout/fragment_location_heating_options_0":
        return bind("FragmentLocationHeatingOptionsBindingImpl", component, view);
      case "layout/fragment_manual_meters_readings_0":
        return bind("FragmentManualMetersReadingsBindingImpl", component, view);
      case "layout/fragment_menu_0":
        return bind("FragmentMenuBindingImpl", component, view);
      case "layout/fragment_meters_list_0":
        return bind("FragmentMetersListBindingImpl", component, view);
      case "layout/fragment_new_item_menu_0":
        return bind("FragmentNewItemMenuBindingImpl", component, view);
      case "layout/fragment_news_child_0":
        return bind("FragmentNewsChildBindingImpl", component, view);
      case "layout/fragment_news_main_0":
        return bind("FragmentNewsMainBindingImpl", component, view);
      case "layout/fragment_no_automatic_device_dashboard_0":
        return bind("FragmentNoAutomaticDeviceDashboardBindingImpl", component, view);
      case "layout/fragment_notification_info_0":
        return bind("FragmentNotificationInfoBindingImpl", component, view);
      case "layout/fragment_notification_rules_list_0":
        return bind("FragmentNotificationRulesListBindingImpl", component, view);
      case "layout/fragment_novafos_authorisation_0":
        return bind("FragmentNovafosAuthorisationBindingImpl", component, view);
      case "layout/fragment_period_selector_0":
        return bind("FragmentPeriodSelectorBindingImpl", component, view);
      case "layout/fragment_powerzones_0":
        return bind("FragmentPowerzonesBindingImpl", component, view);
      case "layout/fragment_privacy_policy_0":
        return bind("FragmentPrivacyPolicyBindingImpl", component, view);
      case "layout/fragment_privacy_policy_details_0":
        return bind("FragmentPrivacyPolicyDetailsBindingImpl", component, view);
      case "layout/fragment_privacy_policy_details_user_data_0":
        return bind("FragmentPrivacyPolicyDetailsUserDataBindingImpl", component, view);
      case "layout/fragment_quarter_picker_0":
        return bind("FragmentQuarterPickerBindingImpl", component, view);
      case "layout/fragment_save_meter_0":
        return bind("FragmentSaveMeterBindingImpl", component, view);
      case "layout/fragment_select_location_0":
        return bind("FragmentSelectLocationBindingImpl", component, view);
      case "layout/fragment_select_location_pop_up_0":
        return bind("FragmentSelectLocationPopUpBindingImpl", component, view);
      case "layout/fragment_select_notification_type_0":
        return bind("FragmentSelectNotificationTypeBindingImpl", component, view);
      case "layout/fragment_settings_0":
        return bind("FragmentSettingsBindingImpl", component, view);
      case "layout/fragment_smart_control_child_0":
        return bind("FragmentSmartControlChildBindingImpl", component, view);
      case "layout/fragment_smart_control_main_0":
        return bind("FragmentSmartControlMainBindingImpl", component, view);
      case "layout/fragment_terms_and_conditions_0":
        return bind("FragmentTermsAndConditionsBindingImpl", component, view);
      case "layout/fragment_terms_and_conditions_details_0":
        return bind("FragmentTermsAndConditionsDetailsBindingImpl", component, view);
      case "layout/fragment_utilities_onboarding_device_authorisation_0":
        return bind("FragmentUtilitiesOnboardingDeviceAuthorisationBindingImpl", component, view);
      case "layout/fragment_year_picker_0":
        return bind("FragmentYearPickerBindingImpl", component, view);
      case "layout/fragment_zendesk_chat_0":
        return bind("FragmentZendeskChatBindingImpl", component, view);
      case "layout/fragment_zendesk_image_view_0":
        return bind("FragmentZendeskImageViewBindingImpl", component, view);
      case "layout/fragment_zendesk_ticket_list_0":
        return bind("FragmentZendeskTicketListBindingImpl", component, view);
      case "layout/item_compared_to_others_0":
        return bind("ItemComparedToOthersBindingImpl", component, view);
      case "layout/item_compared_to_others_country_decoration_0":
        return bind("ItemComparedToOthersCountryDecorationBindingImpl", component, view);
      case "layout/item_compared_to_others_quarters_decoration_0":
        return bind("ItemComparedToOthersQuartersDecorationBindingImpl", component, view);
      case "layout/item_consent_0":
        return bind("ItemConsentBindingImpl", component, view);
      case "layout/item_energy_bill_0":
        return bind("ItemEnergyBillBindingImpl", component, view);
      case "layout/item_housing_configuration_0":
        return bind("ItemHousingConfigurationBindingImpl", component, view);
      case "layout/item_legal_agreement_details_0":
        return bind("ItemLegalAgreementDetailsBindingImpl", component, view);
      case "layout/item_manual_meters_installation_0":
        return bind("ItemManualMetersInstallationBindingImpl", component, view);
      case "layout/item_manual_meters_list_decoration_0":
        return bind("ItemManualMetersListDecorationBindingImpl", component, view);
      case "layout/item_manual_meters_meter_inactive_0":
        return bind("ItemManualMetersMeterInactiveBindingImpl", component, view);
      case "layout/item_manual_meters_reading_0":
        return bind("ItemManualMetersReadingBindingImpl", component, view);
      case "layout/item_manual_meters_reading_swipe_0":
        return bind("ItemManualMetersReadingSwipeBindingImpl", component, view);
      case "layout/item_meter_category_0":
        return bind("ItemMeterCategoryBindingImpl", component, view);
      case "layout/item_notification_list_location_decoration_0":
        return bind("ItemNotificationListLocationDecorationBindingImpl", component, view);
      case "layout/item_privacy_policy_0":
        return bind("ItemPrivacyPolicyBindingImpl", component, view);
      case "layout/item_smart_control_step_0":
        return bind("ItemSmartControlStepBindingImpl", component, view);
      case "layout/item_welme_ren_readings_decoration_0":
        return bind("ItemWelmeRenReadingsDecorationBindingImpl", component, view);
      case "layout/item_zendesk_ticket_0":
        return bind("ItemZendeskTicketBindingImpl", component, view);
      case "layout/layout_progress_spinner_overlay_0":
        return bind("LayoutProgressSpinnerOverlayBindingImpl", component, view);
      case "layout/utils_dialog_loading_screen_0":
        return bind("UtilsDialogLoadingScreenBindingImpl", component, view);
      case "layout/view_amount_0":
        return bind("ViewAmountBindingImpl", component, view);
      case "layout/view_autocompletetextview_with_tooltip_0":
        // This case and widget_comparison below are the only single-view cases that name their
        // class directly instead of going through bind, so their classes are resolved when this
        // file is compiled. The root is wrapped in a one-element array so that the binding's
        // View[] constructor receives it. The View[] overload reaches that same constructor for
        // this tag through bind.
        return new ViewAutocompletetextviewWithTooltipBindingImpl(component, new View[] {view});
      case "layout/view_automatic_device_actual_consumption_for_variable_price_widget_0":
        return bind("ViewAutomaticDeviceActualConsumptionForVariablePriceWidgetBindingImpl", component, view);
      case "layout/view_automatic_device_actual_consumption_widget_0":
        return bind("ViewAutomaticDeviceActualConsumptionWidgetBindingImpl", component, view);
      case "layout/view_automatic_device_electricity_production_0":
        return bind("ViewAutomaticDeviceElectricityProductionBindingImpl", component, view);
      case "layout/view_automatic_device_recent_days_consumption_widget_0":
        return bind("ViewAutomaticDeviceRecentDaysConsumptionWidgetBindingImpl", component, view);
      case "layout/view_automatic_device_recent_days_consumption_widget_item_0":
        return bind("ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBindingImpl", component, view);
      case "layout/view_chart_current_period_data_0":
        return bind("ViewChartCurrentPeriodDataBindingImpl", component, view);
      case "layout/view_chart_current_period_data_with_consumption_status_0":
        return bind("ViewChartCurrentPeriodDataWithConsumptionStatusBindingImpl", component, view);
      case "layout/view_chart_overall_period_data_0":
        return bind("ViewChartOverallPeriodDataBindingImpl", component, view);
      case "layout/view_choose_utility_explanation_0":
        return bind("ViewChooseUtilityExplanationBindingImpl", component, view);
      case "layout/view_co2_widget_0":
        return bind("ViewCo2WidgetBindingImpl", component, view);
      case "layout/view_consumption_target_indicator_0":
        return bind("ViewConsumptionTargetIndicatorBindingImpl", component, view);
      case "layout/view_edittext_with_tooltip_0":
        return bind("ViewEdittextWithTooltipBindingImpl", component, view);
      case "layout/view_electricity_energy_source_comparison_0":
        return bind("ViewElectricityEnergySourceComparisonBindingImpl", component, view);
      case "layout/view_electricity_prices_price_composition_item_0":
        return bind("ViewNortaVelPriceCompositionItemBindingImpl", component, view);
      case "layout/view_electricity_prices_price_composition_overview_0":
        return bind("ViewNortaVelPriceCompositionOverviewBindingImpl", component, view);
      case "layout/view_energy_by_producer_widget_0":
        return bind("ViewEnergyByProducerWidgetBindingImpl", component, view);
      case "layout/view_energy_pending_customer_screen_0":
        return bind("ViewEnergyPendingCustomerScreenBindingImpl", component, view);
      case "layout/view_error_0":
        return bind("ViewErrorBindingImpl", component, view);
      case "layout/view_item_aalborg_device_0":
        return bind("ViewItemAalborgDeviceBindingImpl", component, view);
      case "layout/view_item_automatic_device_0":
        return bind("ViewItemAutomaticDeviceBindingImpl", component, view);
      case "layout/view_item_automatic_device_layouthrizontallypacked_0":
        // The tag and class here spell "layouthrizontallypacked", while the weekdays view later in
        // this group spells "layouthorizontallypacked". Each string must match its layout tag
        // character for character, or the root falls to the default branch.
        return bind("ViewItemAutomaticDeviceLayouthrizontallypackedBindingImpl", component, view);
      case "layout/view_item_automatic_device_layoutverticallypacked_0":
        return bind("ViewItemAutomaticDeviceLayoutverticallypackedBindingImpl", component, view);
      case "layout/view_item_device_electricity_0":
        return bind("ViewItemDeviceElectricityBindingImpl", component, view);
      case "layout/view_item_device_heating_0":
        return bind("ViewItemDeviceHeatingBindingImpl", component, view);
      case "layout/view_item_device_select_electricity_0":
        return bind("ViewItemDeviceSelectElectricityBindingImpl", component, view);
      case "layout/view_item_device_select_heating_0":
        return bind("ViewItemDeviceSelectHeatingBindingImpl", component, view);
      case "layout/view_item_device_select_water_0":
        return bind("ViewItemDeviceSelectWaterBindingImpl", component, view);
      case "layout/view_item_device_template_0":
        return bind("ViewItemDeviceTemplateBindingImpl", component, view);
      case "layout/view_item_device_water_0":
        return bind("ViewItemDeviceWaterBindingImpl", component, view);
      case "layout/view_item_location_select_apartment_0":
        return bind("ViewItemLocationSelectApartmentBindingImpl", component, view);
      case "layout/view_item_location_select_house_0":
        return bind("ViewItemLocationSelectHouseBindingImpl", component, view);
      case "layout/view_item_location_select_summer_house_0":
        return bind("ViewItemLocationSelectSummerHouseBindingImpl", component, view);
      // view_item_notifcation_type here and view_meter_readings_seperator below use the same
      // spelling in the tag, the class name and the R.layout field, and all three must stay
      // identical.
      case "layout/view_item_notifcation_type_0":
        return bind("ViewItemNotifcationTypeBindingImpl", component, view);
      case "layout/view_item_notification_0":
        return bind("ViewItemNotificationBindingImpl", component, view);
      case "layout/view_item_provider_card_0":
        return bind("ViewItemProviderCardBindingImpl", component, view);
      case "layout/view_item_provider_card_in_dashboard_0":
        return bind("ViewItemProviderCardInDashboardBindingImpl", component, view);
      case "layout/view_item_quarter_picker_date_0":
        return bind("ViewItemQuarterPickerDateBindingImpl", component, view);
      case "layout/view_item_select_template_0":
        return bind("ViewItemSelectTemplateBindingImpl", component, view);
      case "layout/view_item_unknown_device_0":
        return bind("ViewItemUnknownDeviceBindingImpl", component, view);
      case "layout/view_list_seek_bar_0":
        return bind("ViewListSeekBarBindingImpl", component, view);
      case "layout/view_menu_row_item_0":
        return bind("ViewMenuRowItemBindingImpl", component, view);
      case "layout/view_menu_row_switcher_item_0":
        return bind("ViewMenuRowSwitcherItemBindingImpl", component, view);
      case "layout/view_meter_readings_seperator_0":
        return bind("ViewMeterReadingsSeperatorBindingImpl", component, view);
      case "layout/view_min_max_average_0":
        return bind("ViewMinMaxAverageBindingImpl", component, view);
      case "layout/view_powerzones_widget_0":
        return bind("ViewPowerzonesWidgetBindingImpl", component, view);
      case "layout/view_select_location_add_new_location_0":
        return bind("ViewSelectLocationAddNewLocationBindingImpl", component, view);
      case "layout/view_select_location_location_item_0":
        return bind("ViewSelectLocationLocationItemBindingImpl", component, view);
      case "layout/view_settings_row_item_0":
        return bind("ViewSettingsRowItemBindingImpl", component, view);
      case "layout/view_settings_row_item_with_title_0":
        return bind("ViewSettingsRowItemWithTitleBindingImpl", component, view);
      case "layout/view_settings_row_item_with_title_and_value_0":
        return bind("ViewSettingsRowItemWithTitleAndValueBindingImpl", component, view);
      case "layout/view_spinner_alike_dropdown_with_hint_0":
        return bind("ViewSpinnerAlikeDropdownWithHintBindingImpl", component, view);
      case "layout/view_three_grade_consumption_status_diagram_empty_view_0":
        return bind("ViewThreeGradeConsumptionStatusDiagramEmptyViewBindingImpl", component, view);
      case "layout/view_three_grade_consumption_status_diagram_item_0":
        return bind("ViewThreeGradeConsumptionStatusDiagramItemBindingImpl", component, view);
      case "layout/view_weather_data_0":
        return bind("ViewWeatherDataBindingImpl", component, view);
      case "layout/view_weekdays_status_for_automatic_device_layouthorizontallypacked_0":
        return bind("ViewWeekdaysStatusForAutomaticDeviceLayouthorizontallypackedBindingImpl", component, view);
      case "layout/view_weekdays_status_for_automatic_device_layoutverticallypacked_0":
        return bind("ViewWeekdaysStatusForAutomaticDeviceLayoutverticallypackedBindingImpl", component, view);
      case "layout/view_zendesk_image_item_0":
        return bind("ViewZendeskImageItemBindingImpl", component, view);
      case "layout/view_zendesk_selected_image_item_0":
        return bind("ViewZendeskSelectedImageItemBindingImpl", component, view);
      case "layout/view_zendesk_support_chat_item_0":
        return bind("ViewZendeskSupportChatItemBindingImpl", component, view);
      case "layout/view_zendesk_touch_image_item_0":
        return bind("ViewZendeskTouchImageItemBindingImpl", component, view);
      case "layout/view_zendesk_user_chat_item_0":
        return bind("ViewZendeskUserChatItemBindingImpl", component, view);
      case "layout/widget_add_reading_additional_meter_0":
        return bind("WidgetAddReadingAdditionalMeterBindingImpl", component, view);
      case "layout/widget_add_reading_choose_0":
        return bind("WidgetAddReadingChooseBindingImpl", component, view);
      case "layout/widget_add_reading_regular_meter_0":
        return bind("WidgetAddReadingRegularMeterBindingImpl", component, view);
      case "layout/widget_comparison_0":
        // Like the autocomplete tooltip case above, this case constructs the class directly and
        // wraps the root in a one-element array, so the View[] constructor receives it.
        return new WidgetComparisonBindingImpl(component, new View[] {view});
      case "layout/widget_dashboard_carbon_emissions_0":
        return bind("WidgetDashboardCarbonEmissionsBindingImpl", component, view);
      case "layout/widget_dashboard_consumption_comparison_0":
        return bind("WidgetDashboardConsumptionComparisonBindingImpl", component, view);
      case "layout/widget_dashboard_electricity_prices_0":
        // Three dashboard widgets bind classes named apart from their layouts: electricity_prices
        // binds WidgetDashboardNortaVelBindingImpl, heating_utilisation binds
        // WidgetDashboardBravaVanBindingImpl, and in_app_messages binds
        // WidgetDashboardTaldeZoBindingImpl.
        return bind("WidgetDashboardNortaVelBindingImpl", component, view);
      case "layout/widget_dashboard_heating_inlet_outlet_temperature_0":
        return bind("WidgetDashboardHeatingInletOutletTemperatureBindingImpl", component, view);
      case "layout/widget_dashboard_heating_utilisation_0":
        return bind("WidgetDashboardBravaVanBindingImpl", component, view);
      case "layout/widget_dashboard_in_app_messages_0":
        return bind("WidgetDashboardTaldeZoBindingImpl", component, view);
      case "layout/widget_dashboard_in_app_review_0":
        return bind("WidgetDashboardInAppReviewBindingImpl", component, view);
      case "layout/widget_dashboard_production_0":
        return bind("WidgetDashboardProductionBindingImpl", component, view);
      case "layout/widget_dashboard_quarterly_consumption_0":
        return bind("WidgetDashboardQuarterlyConsumptionBindingImpl", component, view);
      case "layout/widget_dashboard_quarterly_consumption_variable_price_0":
        return bind("WidgetDashboardQuarterlyConsumptionVariablePriceBindingImpl", component, view);
      case "layout/widget_dashboard_recent_days_0":
        return bind("WidgetDashboardRecentDaysBindingImpl", component, view);
      default:
        // Reached when the tag passed the id check but has no case here. For a tag absent from
        // both switches, that means layoutId was 0. The message carries the requested id and the
        // raw tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
  }

  /**
   * Handles bindings whose layout has more than one root view. It returns null for a null or empty
   * array and for any tag other than the two listed. Unlike the single-view overload, it does not
   * compare the tag with layoutId, so the choice rests on the first view's tag alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is inspected for the tag; the whole array is handed to the binding's
    // constructor as one argument.
    Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // These are the same two tags for which the single-view overload wraps its root in an array,
    // so both paths end in the binding's View[] constructor.
    switch (tag.toString()) {
      case "layout/view_autocompletetextview_with_tooltip_0":
        return bind("ViewAutocompletetextviewWithTooltipBindingImpl", component, views);
      case "layout/widget_comparison_0":
        return bind("WidgetComparisonBindingImpl", component, views);
      // Any other first-view tag yields null rather than an exception, unlike the single-view
      // overload's default. This includes every layout handled only by the single-view overload.
      default:
        return null;
    }
  }

  /**
   * Maps a tag string to its R.layout id, returning 0 for null or for any tag not listed. 0 is
   * never a valid Android resource id, so callers can treat it as no match. getDataBinder relies
   * on this to check a root's tag against the requested layout, so each tag listed there needs an
   * entry here too.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here, before the switch, because a Java switch on a null String throws
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Each tag returns the id of the layout file named inside it, without the "layout/" prefix and
    // the "_0" suffix. Example: "layout/view_error_0" returns R.layout.view_error. Only the
    // identity of these int constants matters here, not their values.
    switch (tag) {
      case "layout/activity_authorization_0":
        return R.layout.activity_authorization;
      case "layout/activity_dashboard_0":
        return R.layout.activity_dashboard;
      case "layout/activity_splash_0":
        return R.layout.activity_splash;
      case "layout/activity_terms_and_conditions_details_0":
        return R.layout.activity_terms_and_conditions_details;
      case "layout/auth_activity_reset_password_0":
        return R.layout.auth_activity_reset_password;
      case "layout/auth_fragment_accept_policies_0":
        return R.layout.auth_fragment_accept_policies;
      case "layout/fragment_aalborg_authorisation_0":
        return R.layout.fragment_aalborg_authorisation;
      case "layout/fragment_aalborg_select_device_0":
        return R.layout.fragment_aalborg_select_device;
      case "layout/fragment_about_watts_child_0":
        return R.layout.fragment_about_watts_child;
      case "layout/fragment_about_watts_main_0":
        return R.layout.fragment_about_watts_main;
      case "layout/fragment_add_manual_meter_0":
        return R.layout.fragment_add_manual_meter;
      case "layout/fragment_add_reading_0":
        return R.layout.fragment_add_reading;
      case "layout/fragment_add_reading_dialog_additional_0":
        return R.layout.fragment_add_reading_dialog_additional;
      case "layout/fragment_add_reading_dialog_regular_0":
        return R.layout.fragment_add_reading_dialog_regular;
      case "layout/fragment_automatic_device_daily_graph_0":
        return R.layout.fragment_automatic_device_daily_graph;
      case "layout/fragment_automatic_device_dashboard_0":
        return R.layout.fragment_automatic_device_dashboard;
      case "layout/fragment_automatic_device_monthly_graph_0":
        return R.layout.fragment_automatic_device_monthly_graph;
      case "layout/fragment_automatic_device_presentation_switcher_0":
        return R.layout.fragment_automatic_device_presentation_switcher;
      case "layout/fragment_automatic_device_production_daily_graph_0":
        return R.layout.fragment_automatic_device_production_daily_graph;
      case "layout/fragment_automatic_device_production_monthly_graph_0":
        return R.layout.fragment_automatic_device_production_monthly_graph;
      case "layout/fragment_automatic_device_production_quarterly_graph_0":
        return R.layout.fragment_automatic_device_production_quarterly_graph;
      case "layout/fragment_automatic_device_production_yearly_graph_0":
        return R.layout.fragment_automatic_device_production_yearly_graph;
      case "layout/fragment_automatic_device_quarterly_graph_0":
        return R.layout.fragment_automatic_device_quarterly_graph;
      case "layout/fragment_automatic_device_stats_0":
        return R.layout.fragment_automatic_device_stats;
      case "layout/fragment_automatic_device_yearly_graph_0":
        return R.layout.fragment_automatic_device_yearly_graph;
      case "layout/fragment_automatic_devices_0":
        return R.layout.fragment_automatic_devices;
      case "layout/fragment_change_location_0":
        return R.layout.fragment_change_location;
      case "layout/fragment_change_location_area_size_0":
        return R.layout.fragment_change_location_area_size;
      case "layout/fragment_change_location_house_type_0":
        return R.layout.fragment_change_location_house_type;
      case "layout/fragment_change_location_name_0":
        return R.layout.fragment_change_location_name;
      case "layout/fragment_change_location_primary_heating_0":
        return R.layout.fragment_change_location_primary_heating;
      case "layout/fragment_change_location_residents_0":
        return R.layout.fragment_change_location_residents;
      case "layout/fragment_change_location_secondary_heating_0":
        // As in getDataBinder, this tag keeps the secondary_heating layout name even though its
        // binding class is named differently. The id must follow the layout file, not the class.
        return R.layout.fragment_change_location_secondary_heating;
      case "layout/fragment_change_password_0":
        return R.layout.fragment_change_password;
      case "layout/fragment_change_user_email_0":
        return R.layout.fragment_change_user_email;
      case "layout/fragment_change_user_name_0":
        return R.layout.fragment_change_user_name;
      case "layout/fragment_choose_utility_0":
        return R.layout.fragment_choose_utility;
      case "layout/fragment_compared_to_others_details_0":
        return R.layout.fragment_compared_to_others_details;
      case "layout/fragment_consent_0":
        return R.layout.fragment_consent;
      case "layout/fragment_create_consumption_threshold_exceeded_notification_0":
        return R.layout.fragment_create_consumption_threshold_exceeded_notification;
      case "layout/fragment_create_operational_status_notification_0":
        return R.layout.fragment_create_operational_status_notification;
      case "layout/fragment_create_overrun_notification_0":
        return R.layout.fragment_create_overrun_notification;
      case "layout/fragment_create_spot_prices_notification_rule_0":
        return R.layout.fragment_create_spot_prices_notification_rule;
      case "layout/fragment_create_status_change_notification_0":
        return R.layout.fragment_create_status_change_notification;
      case "layout/fragment_create_water_notification_0":
        return R.layout.fragment_create_water_notification;
      case "layout/fragment_device_select_0":
        return R.layout.fragment_device_select;
      case "layout/fragment_download_user_data_0":
        return R.layout.fragment_download_user_data;
      case "layout/fragment_download_user_data_code_0":
        return R.layout.fragment_download_user_data_code;
      case "layout/fragment_edit_meter_0":
        return R.layout.fragment_edit_meter;
      case "layout/fragment_edit_notification_consumption_threshold_0":
        return R.layout.fragment_edit_notification_consumption_threshold;
      case "layout/fragment_edit_notification_state_0":
        return R.layout.fragment_edit_notification_state;
      case "layout/fragment_edit_notification_threshold_percentage_0":
        return R.layout.fragment_edit_notification_threshold_percentage;
      case "layout/fragment_electricity_prices_0":
        return R.layout.fragment_electricity_prices;
      case "layout/fragment_electricity_prices_daily_graph_0":
        return R.layout.fragment_electricity_prices_daily_graph;
      case "layout/fragment_electricity_prices_monthly_graph_0":
        return R.layout.fragment_electricity_prices_monthly_graph;
      case "layout/fragment_energy_bills_0":
        return R.layout.fragment_energy_bills;
      case "layout/fragment_helsingor_authorisation_0":
        return R.layout.fragment_helsingor_authorisation;
      case "layout/fragment_information_0":
        return R.layout.fragment_information;
      case "layout/fragment_location_details_0":
        return R.layout.fragment_location_details;
      case "layout/fragment_location_heating_options_0":
        return R.layout.fragment_location_heating_options;
      case "layout/fragment_manual_meters_readings_0":
        return R.layout.fragment_manual_meters_readings;
      case "layout/fragment_menu_0":
        return R.layout.fragment_menu;
      case "layout/fragment_meters_list_0":
        return R.layout.fragment_meters_list;
      case "layout/fragment_new_item_menu_0":
        return R.layout.fragment_new_item_menu;
      case "layout/fragment_news_child_0":
        return R.layout.fragment_news_child;
      case "layout/fragment_news_main_0":
        return R.layout.fragment_news_main;
      case "layout/fragment_no_automatic_device_dashboard_0":
        return R.layout.fragment_no_automatic_device_dashboard;
      case "layout/fragment_notification_info_0":
        return R.layout.fragment_notification_info;
      case "layout/fragment_notification_rules_list_0":
        return R.layout.fragment_notification_rules_list;
      case "layout/fragment_novafos_authorisation_0":
        return R.layout.fragment_novafos_authorisation;
      case "layout/fragment_period_selector_0":
        return R.layout.fragment_period_selector;
      case "layout/fragment_powerzones_0":
        return R.layout.fragment_powerzones;
      case "layout/fragment_privacy_policy_0":
        return R.layout.fragment_privacy_policy;
      case "layout/fragment_privacy_policy_details_0":
        return R.layout.fragment_privacy_policy_details;
      case "layout/fragment_privacy_policy_details_user_data_0":
        return R.layout.fragment_privacy_policy_details_user_data;
      case "layout/fragment_quarter_picker_0":
        return R.layout.fragment_quarter_picker;
      case "layout/fragment_save_meter_0":
        return R.layout.fragment_save_meter;
      case "layout/fragment_select_location_0":
        return R.layout.fragment_select_location;
      case "layout/fragment_select_location_pop_up_0":
        return R.layout.fragment_select_location_pop_up;
      case "layout/fragment_select_notification_type_0":
        return R.layout.fragment_select_notification_type;
      case "layout/fragment_settings_0":
        return R.layout.fragment_settings;
      case "layout/fragment_smart_control_child_0":
        return R.layout.fragment_smart_control_child;
      case "layout/fragment_smart_control_main_0":
        return R.layout.fragment_smart_control_main;
      case "layout/fragment_terms_and_conditions_0":
        return R.layout.fragment_terms_and_conditions;
      case "layout/fragment_terms_and_conditions_details_0":
        return R.layout.fragment_terms_and_conditions_details;
      case "layout/fragment_utilities_onboarding_device_authorisation_0":
        return R.layout.fragment_utilities_onboarding_device_authorisation;
      case "layout/fragment_year_picker_0":
        return R.layout.fragment_year_picker;
      case "layout/fragment_zendesk_chat_0":
        return R.layout.fragment_zendesk_chat;
      case "layout/fragment_zendesk_image_view_0":
        return R.layout.fragment_zendesk_image_view;
      case "layout/fragment_zendesk_ticket_list_0":
        return R.layout.fragment_zendesk_ticket_list;
      case "layout/item_compared_to_others_0":
        return R.layout.item_compared_to_others;
      case "layout/item_compared_to_others_country_decoration_0":
        return R.layout.item_compared_to_others_country_decoration;
      case "layout/item_compared_to_others_quarters_decoration_0":
        return R.layout.item_compared_to_others_quarters_decoration;
      case "layout/item_consent_0":
        return R.layout.item_consent;
      case "layout/item_energy_bill_0":
        return R.layout.item_energy_bill;
      case "layout/item_housing_configuration_0":
        return R.layout.item_housing_configuration;
      case "layout/item_legal_agreement_details_0":
        return R.layout.item_legal_agreement_details;
      case "layout/item_manual_meters_installation_0":
        return R.layout.item_manual_meters_installation;
      case "layout/item_manual_meters_list_decoration_0":
        return R.layout.item_manual_meters_list_decoration;
      case "layout/item_manual_meters_meter_inactive_0":
        return R.layout.item_manual_meters_meter_inactive;
      case "layout/item_manual_meters_reading_0":
        return R.layout.item_manual_meters_reading;
      case "layout/item_manual_meters_reading_swipe_0":
        return R.layout.item_manual_meters_reading_swipe;
      case "layout/item_meter_category_0":
        return R.layout.item_meter_category;
      case "layout/item_notification_list_location_decoration_0":
        return R.layout.item_notification_list_location_decoration;
      case "layout/item_privacy_policy_0":
        return R.layout.item_privacy_policy;
      case "layout/item_smart_control_step_0":
        return R.layout.item_smart_control_step;
      case "layout/item_welme_ren_readings_decoration_0":
        return R.layout.item_welme_ren_readings_decoration;
      case "layout/item_zendesk_ticket_0":
        return R.layout.item_zendesk_ticket;
      case "layout/layout_progress_spinner_overlay_0":
        return R.layout.layout_progress_spinner_overlay;
      case "layout/utils_dialog_loading_screen_0":
        return R.layout.utils_dialog_loading_screen;
      case "layout/view_amount_0":
        return R.layout.view_amount;
      case "layout/view_autocompletetextview_with_tooltip_0":
        // This tag and widget_comparison are the ones also accepted by the View[] overload. That
        // overload never calls getLayoutId, so these entries serve only the single-view path.
        return R.layout.view_autocompletetextview_with_tooltip;
      case "layout/view_automatic_device_actual_consumption_for_variable_price_widget_0":
        return R.layout.view_automatic_device_actual_consumption_for_variable_price_widget;
      case "layout/view_automatic_device_actual_consumption_widget_0":
        return R.layout.view_automatic_device_actual_consumption_widget;
      case "layout/view_automatic_device_electricity_production_0":
        return R.layout.view_automatic_device_electricity_production;
      case "layout/view_automatic_device_recent_days_consumption_widget_0":
        return R.layout.view_automatic_device_recent_days_consumption_widget;
      case "layout/view_automatic_device_recent_days_consumption_widget_item_0":
        return R.layout.view_automatic_device_recent_days_consumption_widget_item;
      case "layout/view_chart_current_period_data_0":
        return R.layout.view_chart_current_period_data;
      case "layout/view_chart_current_period_data_with_consumption_status_0":
        return R.layout.view_chart_current_period_data_with_consumption_status;
      case "layout/view_chart_overall_period_data_0":
        return R.layout.view_chart_overall_period_data;
      case "layout/view_choose_utility_explanation_0":
        return R.layout.view_choose_utility_explanation;
      case "layout/view_co2_widget_0":
        return R.layout.view_co2_widget;
      case "layout/view_consumption_target_indicator_0":
        return R.layout.view_consumption_target_indicator;
      case "layout/view_edittext_with_tooltip_0":
        return R.layout.view_edittext_with_tooltip;
      case "layout/view_electricity_energy_source_comparison_0":
        return R.layout.view_electricity_energy_source_comparison;
      case "layout/view_electricity_prices_price_composition_item_0":
        return R.layout.view_electricity_prices_price_composition_item;
      case "layout/view_electricity_prices_price_composition_overview_0":
        return R.layout.view_electricity_prices_price_composition_overview;
      case "layout/view_energy_by_producer_widget_0":
        return R.layout.view_energy_by_producer_widget;
      case "layout/view_energy_pending_customer_screen_0":
        return R.layout.view_energy_pending_customer_screen;
      case "layout/view_error_0":
        return R.layout.view_error;
      case "layout/view_item_aalborg_device_0":
        return R.layout.view_item_aalborg_device;
      case "layout/view_item_automatic_device_0":
        return R.layout.view_item_automatic_device;
      case "layout/view_item_automatic_device_layouthrizontallypacked_0":
        // The spelling here must equal both the tag in getDataBinder and the R.layout field. A
        // one-letter difference in the string leaves getLayoutId at 0, and a wrong field name will
        // not compile.
        return R.layout.view_item_automatic_device_layouthrizontallypacked;
      case "layout/view_item_automatic_device_layoutverticallypacked_0":
        return R.layout.view_item_automatic_device_layoutverticallypacked;
      case "layout/view_item_device_electricity_0":
        return R.layout.view_item_device_electricity;
      case "layout/view_item_device_heating_0":
        return R.layout.view_item_device_heating;
      case "layout/view_item_device_select_electricity_0":
        return R.layout.view_item_device_select_electricity;
      case "layout/view_item_device_select_heating_0":
        return R.layout.view_item_device_select_heating;
      case "layout/view_item_device_select_water_0":
        return R.layout.view_item_device_select_water;
      case "layout/view_item_device_template_0":
        return R.layout.view_item_device_template;
      case "layout/view_item_device_water_0":
        return R.layout.view_item_device_water;
      case "layout/view_item_location_select_apartment_0":
        return R.layout.view_item_location_select_apartment;
      case "layout/view_item_location_select_house_0":
        return R.layout.view_item_location_select_house;
      case "layout/view_item_location_select_summer_house_0":
        return R.layout.view_item_location_select_summer_house;
      case "layout/view_item_notifcation_type_0":
        return R.layout.view_item_notifcation_type;
      case "layout/view_item_notification_0":
        return R.layout.view_item_notification;
      case "layout/view_item_provider_card_0":
        return R.layout.view_item_provider_card;
      case "layout/view_item_provider_card_in_dashboard_0":
        return R.layout.view_item_provider_card_in_dashboard;
      case "layout/view_item_quarter_picker_date_0":
        return R.layout.view_item_quarter_picker_date;
      case "layout/view_item_select_template_0":
        return R.layout.view_item_select_template;
      case "layout/view_item_unknown_device_0":
        return R.layout.view_item_unknown_device;
      case "layout/view_list_seek_bar_0":
        return R.layout.view_list_seek_bar;
      case "layout/view_menu_row_item_0":
        return R.layout.view_menu_row_item;
      case "layout/view_menu_row_switcher_item_0":
        return R.layout.view_menu_row_switcher_item;
      case "layout/view_meter_readings_seperator_0":
        return R.layout.view_meter_readings_seperator;
      case "layout/view_min_max_average_0":
        return R.layout.view_min_max_average;
      case "layout/view_powerzones_widget_0":
        return R.layout.view_powerzones_widget;
      case "layout/view_select_location_add_new_location_0":
        return R.layout.view_select_location_add_new_location;
      case "layout/view_select_location_location_item_0":
        return R.layout.view_select_location_location_item;
      case "layout/view_settings_row_item_0":
        return R.layout.view_settings_row_item;
      case "layout/view_settings_row_item_with_title_0":
        return R.layout.view_settings_row_item_with_title;
      case "layout/view_settings_row_item_with_title_and_value_0":
        return R.layout.view_settings_row_item_with_title_and_value;
      case "layout/view_spinner_alike_dropdown_with_hint_0":
        return R.layout.view_spinner_alike_dropdown_with_hint;
      case "layout/view_three_grade_consumption_status_diagram_empty_view_0":
        return R.layout.view_three_grade_consumption_status_diagram_empty_view;
      case "layout/view_three_grade_consumption_status_diagram_item_0":
        return R.layout.view_three_grade_consumption_status_diagram_item;
      case "layout/view_weather_data_0":
        return R.layout.view_weather_data;
      case "layout/view_weekdays_status_for_automatic_device_layouthorizontallypacked_0":
        return R.layout.view_weekdays_status_for_automatic_device_layouthorizontallypacked;
      case "layout/view_weekdays_status_for_automatic_device_layoutverticallypacked_0":
        return R.layout.view_weekdays_status_for_automatic_device_layoutverticallypacked;
      case "layout/view_zendesk_image_item_0":
        return R.layout.view_zendesk_image_item;
      case "layout/view_zendesk_selected_image_item_0":
        return R.layout.view_zendesk_selected_image_item;
      case "layout/view_zendesk_support_chat_item_0":
        return R.layout.view_zendesk_support_chat_item;
      case "layout/view_zendesk_touch_image_item_0":
        return R.layout.view_zendesk_touch_image_item;
      case "layout/view_zendesk_user_chat_item_0":
        return R.layout.view_zendesk_user_chat_item;
      case "layout/widget_add_reading_additional_meter_0":
        return R.layout.widget_add_reading_additional_meter;
      case "layout/widget_add_reading_choose_0":
        return R.layout.widget_add_reading_choose;
      case "layout/widget_add_reading_regular_meter_0":
        return R.layout.widget_add_reading_regular_meter;
      case "layout/widget_comparison_0":
        return R.layout.widget_comparison;
      case "layout/widget_dashboard_carbon_emissions_0":
        return R.layout.widget_dashboard_carbon_emissions;
      case "layout/widget_dashboard_consumption_comparison_0":
        return R.layout.widget_dashboard_consumption_comparison;
      case "layout/widget_dashboard_electricity_prices_0":
        return R.layout.widget_dashboard_electricity_prices;
      case "layout/widget_dashboard_heating_inlet_outlet_temperature_0":
        return R.layout.widget_dashboard_heating_inlet_outlet_temperature;
      case "layout/widget_dashboard_heating_utilisation_0":
        return R.layout.widget_dashboard_heating_utilisation;
      case "layout/widget_dashboard_in_app_messages_0":
        return R.layout.widget_dashboard_in_app_messages;
      case "layout/widget_dashboard_in_app_review_0":
        return R.layout.widget_dashboard_in_app_review;
      case "layout/widget_dashboard_production_0":
        return R.layout.widget_dashboard_production;
      case "layout/widget_dashboard_quarterly_consumption_0":
        return R.layout.widget_dashboard_quarterly_consumption;
      case "layout/widget_dashboard_quarterly_consumption_variable_price_0":
        return R.layout.widget_dashboard_quarterly_consumption_variable_price;
      case "layout/widget_dashboard_recent_days_0":
        return R.layout.widget_dashboard_recent_days;
      default:
        // Unknown tags return 0, including a known layout name with a suffix other than _0. That
        // makes getDataBinder return null for any nonzero layoutId.
        return 0;
    }
  }

  /**
   * Maps a numeric bindable-property id to its property name, or returns null when the id is
   * outside 0 to 100. The numbers must agree with the ids the bindings use for the same
   * properties. The names are mostly alphabetical, but a few ids sit out of that order, so lookups
   * go by number only, never by position in an assumed sorted list.
   */
  @Override
  public String convertBrIdToString(int id) {
    switch (id) {
      case 0:
        // Id 0 is the data binding library's "_all" entry. A change signalled with it stands for
        // every property at once rather than one named property.
        return "_all";
      case 1:
        return "action";
      case 2:
        return "amountRounding";
      case 3:
        return "averagePrice";
      case 4:
        return "background";
      case 5:
        return "backgroundTint";
      case 6:
        return "baseConsumption";
      case 7:
        return "baseConsumptionStatus";
      case 8:
        return "co2";
      case 9:
        return "consumption";
      case 10:
        return "consumptionInCurrency";
      case 11:
        return "consumptionInUnits";
      case 12:
        return "consumptionPeriod";
      case 13:
        return "consumptionStatus";
      case 14:
        return "currencyCode";
      case 15:
        return "date";
      case 16:
        return "dayOfMonth";
      case 17:
        return "dayOfWeek";
      case 18:
        return "description";
      case 19:
        return "device";
      case 20:
        return "deviceType";
      case 21:
        return "display";
      case 22:
        return "energyByProducers";
      case 23:
        return "energyUnit";
      case 24:
        return "forecast";
      case 25:
        return "granularity";
      case 26:
        return "greenEnergyAmount";
      case 27:
        return "hasArrowRight";
      case 28:
        return "header";
      case 29:
        return "hideCurrencySwitch";
      case 30:
        return "icon";
      case 31:
        return "image";
      case 32:
        return "isAvailable";
      case 33:
        return "isCurrentPeriod";
      case 34:
        return "isMeasureUnitsCurrency";
      case 35:
        return "isPercentageHidden";
      case 36:
        return "isSelected";
      case 37:
        return "isSelectedCallback";
      case 38:
        return "label";
      case 39:
        return "labelBottomRight";
      case 40:
        return "labelLeft";
      case 41:
        return "labelRight";
      case 42:
        return "legendIndicatorLeft";
      case 43:
        return "legendIndicatorRight";
      case 44:
        return "listItemMediator";
      case 45:
        return "location";
      case 46:
        return "locationProvider";
      case 47:
        return "maximumTemperature";
      case 48:
        return "message";
      case 49:
        return "meterId";
      case 50:
        return "meterStartDate";
      case 51:
        return "minimalTemperature";
      case 52:
        return "model";
      case 53:
        return "name";
      case 54:
        return "notification";
      case 55:
        return "onClick";
      case 56:
        return "onSelectListener";
      case 57:
        return "parentViewModel";
      case 58:
        return "percentage";
      case 59:
        return "period";
      case 60:
        return "periodEndDate";
      case 61:
        return "periodMiddleDate";
      case 62:
        return "periodProgress";
      case 63:
        return "periodStartDate";
      case 64:
        return "production";
      case 65:
        return "providerCard";
      case 66:
        return "reading";
      case 67:
        // onSelect has id 67, between reading and recentDays rather than beside onSelectListener
        // at 56. The same holds for readingDate at 80, valueMiddleLabel2 at 89 and
        // valueRightLabel2 at 99. Renumbering these to restore alphabetical order would change
        // which property each id names.
        return "onSelect";
      case 68:
        return "recentDays";
      case 69:
        return "separator";
      case 70:
        return "sunHours";
      case 71:
        return "text";
      case 72:
        return "title";
      case 73:
        return "typeIcon";
      case 74:
        return "typeName";
      case 75:
        return "unitRounding";
      case 76:
        return "value";
      case 77:
        return "valueLeft";
      case 78:
        return "valueLeftBackgroundTint";
      case 79:
        return "valueLeftConsumptionStatus";
      case 80:
        return "readingDate";
      case 81:
        return "valueLeftGranularity";
      case 82:
        return "valueLeftLabel1";
      case 83:
        return "valueLeftLabel2";
      case 84:
        return "valueMiddle";
      case 85:
        return "valueMiddleGranularity";
      case 86:
        return "valueMiddleLabel1";
      case 87:
        return "valueRight";
      case 88:
        return "valueRightConsumptionStatus";
      case 89:
        return "valueMiddleLabel2";
      case 90:
        return "valueRightGranularity";
      case 91:
        return "valueRightLabel1";
      case 92:
        return "valueUnitRounding";
      case 93:
        return "variableConsumption";
      case 94:
        return "variableConsumptionStatus";
      case 95:
        // viewModel (95) and viewmodel (96) are separate properties whose names differ only in
        // case, so each id must return its own spelling.
        return "viewModel";
      case 96:
        return "viewmodel";
      case 97:
        return "visibility";
      case 98:
        return "windSpeed";
      case 99:
        return "valueRightLabel2";
      case 100:
        return "xValue";
      default:
        // Any id above 100 or below 0 returns null, so a caller can tell that this mapper has no
        // name for that id.
        return null;
    }
  }

  /**
   * Returns the other mappers to consult alongside this one: a new one-element list on each call,
   * holding the library's base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    List<DataBinderMapper> result = new ArrayList<>(1);
    // This class has the same simple name as the enclosing one but lives in the library's
    // baseAdapters package, so the fully qualified name is needed to tell the two apart.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
