/*
 * Holds the integer identifiers of the design system's resources, grouped into one nested class
 * per kind: animations, attributes, colors, dimensions, drawables, fonts, IDs, layouts, launcher
 * icons, navigation graphs, raw files, strings, styles, styleable attribute sets and XML files.
 * Every field is a static final int or int array set from literals or from other fields here, so
 * there is no state to manage and no order of calls; the classes are pure data. Callers read a
 * constant by kind and name, such as DesignSystemResources.color.black, and pass the int to
 * whatever resolves resources. Only styleable links fields together: its arrays are built from
 * attr fields and its index constants name positions in those arrays.
 */
package com.norriria.watts;

/**
 * Final outer holder whose only members are the nested kind classes, so callers use it purely as a
 * namespace. Every int field is static final and set from a constant expression, so Java copies
 * its value into each class that reads it at compile time. A renumbered value therefore reaches
 * other code only once that code is recompiled against this file. The same rule makes these fields
 * legal as switch case labels.
 */
public final class DesignSystemResources {
    /**
     * Animation identifiers. Values rise in declaration order but are not contiguous. For example,
     * bounce_enlarge_10percent_3times is 2130771983 while the next entry,
     * layout_anim_in_list_items_fall_down, is 2130772001, a jump of 18. Never derive one animation
     * ID from another by adding an offset; always name the constant.
     */
    public static final class anim {
        /**
         * anim_slide_down, anim_slide_from_up and anim_slide_up are three separate consecutive IDs
         * (2130771980 to 2130771982). Choosing between them is purely by name, since nothing here
         * pairs an enter animation with an exit one.
         */
        public static final int anim_slide_down = 2130771980;
        public static final int anim_slide_from_up = 2130771981;
        public static final int anim_slide_up = 2130771982;
        public static final int bounce_enlarge_10percent_3times = 2130771983;
        /**
         * Sits 18 above the previous entry, so the numbering gap shown in the class comment starts
         * here.
         */
        public static final int layout_anim_in_list_items_fall_down = 2130772001;
        /**
         * The screen slide pair uses adjacent values, 2130772021 and 2130772022. Code that wants a
         * matching in/out pair must reference both by name, because neither constant refers to the
         * other.
         */
        public static final int screen_anim_slide_from_left = 2130772021;
        public static final int screen_anim_slide_to_right = 2130772022;
        /**
         * The ttlm tooltip enter and exit entries (2130772023 and 2130772024) share the ttlm
         * prefix with attr.ttlm_defaultStyle and the four ttlm_default_ dimen entries, but those
         * live in other nested classes with unrelated values. Keep the class qualifier when
         * reading them.
         */
        public static final int ttlm_tooltip_anim_enter = 2130772023;
        public static final int ttlm_tooltip_anim_exit = 2130772024;
    }

    /**
     * Attribute identifiers. All but one of these thirty fields are copied into the styleable
     * arrays at the end of the outer class when styleable is initialized. Renumbering an attr here
     * changes the matching array element too, and reordering the array means renumbering its index
     * constants.
     */
    public static final class attr {
        /**
         * The five backgroundProgressbar entries run contiguously from 2130968664 to 2130968668
         * and appear in this same order at positions 0 to 4 of styleable.CircularProgressBar.
         */
        public static final int backgroundProgressbarColor = 2130968664;
        /**
         * The Direction, End and Start variants are distinct IDs. For example,
         * backgroundProgressbarColorEnd (2130968666) comes before backgroundProgressbarColorStart
         * (2130968667), and the array keeps that order. Its index constants follow it: End is 2
         * and Start is 3.
         */
        public static final int backgroundProgressbarColorDirection = 2130968665;
        public static final int backgroundProgressbarColorEnd = 2130968666;
        public static final int backgroundProgressbarColorStart = 2130968667;
        public static final int backgroundProgressbarWidth = 2130968668;
        /**
         * The three bottomIndicator entries (2130968714 to 2130968716) fill positions 0 to 2 of
         * styleable.DoubleIndicatorProgressBar. The topIndicator entries further down mirror them
         * at positions 5 to 7.
         */
        public static final int bottomIndicatorProgress = 2130968714;
        public static final int bottomIndicatorText = 2130968715;
        public static final int bottomIndicatorTextWrappingString = 2130968716;
        /**
         * centerElementIndicatorBackgroundColor and centerElementIndicatorLabelColor take
         * positions 0 and 1 of styleable.CenterLineAdjustingBarChart.
         */
        public static final int centerElementIndicatorBackgroundColor = 2130968771;
        public static final int centerElementIndicatorLabelColor = 2130968772;
        /**
         * centerLineBackgroundColor (2130968774) and centerLinePadding (2130968775) take positions
         * 2 and 3 of CenterLineAdjustingBarChart. Value 2130968773 is skipped, so the array
         * elements are not consecutive numbers even though their indices are.
         */
        public static final int centerLineBackgroundColor = 2130968774;
        public static final int centerLinePadding = 2130968775;
        /**
         * Although its value, 2130969003, lies well above the other center-line attributes, this
         * constant is still the last element, at index 4, of CenterLineAdjustingBarChart. Index
         * constants count array positions, not attribute values.
         */
        public static final int drawCenterElementIndicatorOnXAxis = 2130969003;
        /**
         * Becomes element 5 of CircularProgressBar, between the background group and the progress
         * group.
         */
        public static final int indeterminateMode = 2130969205;
        /**
         * progressDirection, progressMax and progressValue (2130969581 to 2130969583) take indices
         * 6, 7 and 8 of CircularProgressBar.
         */
        public static final int progressDirection = 2130969581;
        public static final int progressMax = 2130969582;
        public static final int progressValue = 2130969583;
        /**
         * progressbarColor (2130969584) is a different ID from backgroundProgressbarColor
         * (2130968664), despite the shared suffix. The five progressbar entries take indices 9 to
         * 13 of CircularProgressBar, after the background group's 0 to 4.
         */
        public static final int progressbarColor = 2130969584;
        public static final int progressbarColorDirection = 2130969585;
        public static final int progressbarColorEnd = 2130969586;
        public static final int progressbarColorStart = 2130969587;
        public static final int progressbarWidth = 2130969588;
        /**
         * Index 14 of CircularProgressBar.
         */
        public static final int roundBorder = 2130969621;
        /**
         * scaleEndText (2130969625) is numbered below scaleStartText (2130969627), and
         * DoubleIndicatorProgressBar lists End before Start to match. The index constants follow
         * the array, so scaleEndText is 3 and scaleStartText is 4; swapping those indices would
         * read the other text.
         */
        public static final int scaleEndText = 2130969625;
        public static final int scaleStartText = 2130969627;
        /**
         * The highest attr value in CircularProgressBar (2130969716) and its last element, index
         * 15, which makes that array sixteen entries long.
         */
        public static final int startAngle = 2130969716;
        /**
         * The three topIndicator entries (2130969916 to 2130969918) take indices 5 to 7, the final
         * positions of DoubleIndicatorProgressBar.
         */
        public static final int topIndicatorProgress = 2130969916;
        public static final int topIndicatorText = 2130969917;
        public static final int topIndicatorTextWrappingString = 2130969918;
        public static final int ttlm_defaultStyle = 2130969948;
    }

    /**
     * Color identifiers. Each int names a color entry to be looked up; it is not itself the color
     * to draw. Most gradient colors appear as separately numbered Start and End constants, and
     * names carrying an opacity suffix are separate entries as well.
     */
    public static final class color {
        public static final int alto = 2131099675;
        public static final int barChartXAxisColor = 2131099682;
        public static final int black = 2131099683;
        /**
         * black_opacity_50 (2131099684) is its own identifier, not black (2131099683) with an
         * alpha applied. The two values are adjacent only because of their names; there is no
         * arithmetic link that would give a different opacity.
         */
        public static final int black_opacity_50 = 2131099684;
        /**
         * The chooseUtility_menu pair shares its naming pattern with the noMeterDashboard_menu
         * pair further down, but they are four distinct IDs. A screen switching between those
         * menus has to pick the set by name.
         */
        public static final int chooseUtility_menu_background = 2131099704;
        public static final int chooseUtility_menu_unselected_text = 2131099705;
        /**
         * In each co2Chart pair the End entry is numbered one below its Start entry. For example,
         * co2ChartHighEmissionEnd is 2131099706 and co2ChartHighEmissionStart is 2131099707. Pick
         * each color by name rather than assuming the lower number is the start of the gradient.
         */
        public static final int co2ChartHighEmissionEnd = 2131099706;
        public static final int co2ChartHighEmissionStart = 2131099707;
        public static final int co2ChartLowEmissionEnd = 2131099708;
        public static final int co2ChartLowEmissionStart = 2131099709;
        public static final int co2ChartMidEmissionEnd = 2131099710;
        public static final int co2ChartMidEmissionStart = 2131099711;
        /**
         * The four theme colors colorAccent, colorBackgroundLight, colorPrimary and
         * colorPrimaryDark are consecutive (2131099712 to 2131099715) but unrelated to the plain
         * and named colors lower in the class.
         */
        public static final int colorAccent = 2131099712;
        public static final int colorBackgroundLight = 2131099713;
        public static final int colorPrimary = 2131099714;
        public static final int colorPrimaryDark = 2131099715;
        /**
         * The comparison scale has three colors, Center, End and Start, numbered 2131099727 to
         * 2131099729 in that order. A three-stop scale built from them has to order the stops
         * itself.
         */
        public static final int compareConsumptionsScaleCenterColor = 2131099727;
        public static final int compareConsumptionsScaleEndColor = 2131099728;
        public static final int compareConsumptionsScaleStartColor = 2131099729;
        /**
         * Each consumptionChart gradient has an End at the lower value and a Start one above it,
         * from CurrencyMode (2131099730/2131099731) through StatusMissingForecast
         * (2131099740/2131099741). That makes six pairs, and a lookup keyed by status needs both
         * members of a pair.
         */
        public static final int consumptionChartCurrencyModeGradientEnd = 2131099730;
        public static final int consumptionChartCurrencyModeGradientStart = 2131099731;
        public static final int consumptionChartForecastGradientEnd = 2131099732;
        public static final int consumptionChartForecastGradientStart = 2131099733;
        /**
         * The Average, Bad and Good status gradients, plus MissingForecast below, give four
         * status-dependent pairs. Code that maps a status to colors must cover all four, or it
         * will fall back to whatever its default is.
         */
        public static final int consumptionChartStatusAverageGradientEnd = 2131099734;
        public static final int consumptionChartStatusAverageGradientStart = 2131099735;
        public static final int consumptionChartStatusBadGradientEnd = 2131099736;
        public static final int consumptionChartStatusBadGradientStart = 2131099737;
        public static final int consumptionChartStatusGoodGradientEnd = 2131099738;
        public static final int consumptionChartStatusGoodGradientStart = 2131099739;
        public static final int consumptionChartStatusMissingForecastGradientEnd = 2131099740;
        public static final int consumptionChartStatusMissingForecastGradientStart = 2131099741;
        public static final int darkGreen = 2131099742;
        /**
         * The four dashboardToolbar variants (Dark, Green, Red, Yellow) are consecutive values
         * 2131099743 to 2131099746. They are still chosen by name, not by adding an offset to
         * Dark.
         */
        public static final int dashboardToolbarDark = 2131099743;
        public static final int dashboardToolbarGreen = 2131099744;
        public static final int dashboardToolbarRed = 2131099745;
        public static final int dashboardToolbarYellow = 2131099746;
        /**
         * Each meter kind has its own gradient: electricity here, then heating and water further
         * down. Each is again an End/Start pair with End numbered first.
         */
        public static final int electricityMeterGradientEnd = 2131099797;
        public static final int electricityMeterGradientStart = 2131099798;
        public static final int gray = 2131099810;
        public static final int green = 2131099811;
        public static final int greyishBrown = 2131099812;
        /**
         * greyishBrown has two opacity variants, 30 and 50, each a separate ID that follows the
         * base at 2131099812.
         */
        public static final int greyishBrown_opacity_30 = 2131099813;
        public static final int greyishBrown_opacity_50 = 2131099814;
        public static final int heatingMeterGradientEnd = 2131099815;
        public static final int heatingMeterGradientStart = 2131099816;
        /**
         * The bravaVan widget set has three stops, Center, EndBad and StartGood, numbered
         * 2131099817 to 2131099819. They sit between the heating gradient and the launcher
         * background because of their values, not because of any tie to either.
         */
        public static final int bravaVan_widgetColorCenter = 2131099817;
        public static final int bravaVan_widgetColorEndBad = 2131099818;
        public static final int bravaVan_widgetColorStartGood = 2131099819;
        /**
         * icLauncherBackground (2131099822) and ic_launcher_background (2131099823) are two
         * distinct identifiers. Code must use the exact name it means, because the compiler
         * accepts either and the resolved color may differ.
         */
        public static final int icLauncherBackground = 2131099822;
        public static final int ic_launcher_background = 2131099823;
        public static final int importBackground = 2131099824;
        public static final int inAppReviewWidgetNoButtonBackground = 2131099825;
        public static final int lightBackground = 2131099826;
        public static final int lightGreen = 2131099827;
        public static final int loader_tint = 2131099828;
        /**
         * Jumps 600 above loader_tint (2131099828 to 2131100428), which is another reason not to
         * compute color IDs from one another.
         */
        public static final int meterCategoryNone = 2131100428;
        public static final int noMeterDashboard_background = 2131100485;
        public static final int noMeterDashboard_menu_background = 2131100486;
        public static final int noMeterDashboard_menu_unselected_text = 2131100487;
        /**
         * The six plain colors (Blue, Dark, Green, Orange, Red, Yellow) are consecutive values
         * 2131100491 to 2131100496. They are separate from the lowercase red, green and yellow
         * entries elsewhere in this class.
         */
        public static final int plainBlue = 2131100491;
        public static final int plainDark = 2131100492;
        public static final int plainGreen = 2131100493;
        public static final int plainOrange = 2131100494;
        public static final int plainRed = 2131100495;
        public static final int plainYellow = 2131100496;
        public static final int powerPlantsBackground = 2131100497;
        /**
         * powerzoneBlack, powerzoneGreen and powerzoneYellow form a three-color set. They are
         * distinct from plainGreen, green and plainYellow despite the shared color words.
         */
        public static final int powerzoneBlack = 2131100498;
        public static final int powerzoneGreen = 2131100499;
        public static final int powerzoneYellow = 2131100500;
        /**
         * progressBar is a single color, while the entries after it are background and gradient
         * colors for specific bars. Of the gradient entries only Windmills has both End and Start
         * here; Import and PowerPlants have an End only.
         */
        public static final int progressBar = 2131100509;
        public static final int progressBarCo2Background = 2131100510;
        public static final int progressBarImportGradientEnd = 2131100511;
        public static final int progressBarPowerPlantsGradientEnd = 2131100512;
        public static final int progressBarWindmillsGradientEnd = 2131100513;
        public static final int progressBarWindmillsGradientStart = 2131100514;
        /**
         * Selected and unselected quarter picker colors are adjacent (2131100515, 2131100516). A
         * picker item switches between them by state.
         */
        public static final int quarter_picker_item_color_selected = 2131100515;
        public static final int quarter_picker_item_color_unselected = 2131100516;
        /**
         * red and red_opacity_50 are separate IDs, following the same pattern as black and white.
         */
        public static final int red = 2131100517;
        public static final int red_opacity_50 = 2131100518;
        public static final int solarBackground = 2131100525;
        /**
         * The solar chart has one gradient for consumption and one for production, each an
         * End/Start pair with End numbered first.
         */
        public static final int solarChartConsumptionGradientEnd = 2131100526;
        public static final int solarChartConsumptionGradientStart = 2131100527;
        public static final int solarChartProductionGradientEnd = 2131100528;
        public static final int solarChartProductionGradientStart = 2131100529;
        public static final int standard_dialog_header_background = 2131100530;
        public static final int switch_thumb_light = 2131100533;
        public static final int toggle_btn_bland_text = 2131100538;
        /**
         * transparent here is a color ID (2131100541). drawable.transparent_background is a
         * different ID in another class, so keep the class qualifier.
         */
        public static final int transparent = 2131100541;
        public static final int waterMeterGradientEnd = 2131100544;
        public static final int waterMeterGradientStart = 2131100545;
        public static final int watts_live_primary = 2131100546;
        public static final int white = 2131100547;
        public static final int whiteSmoke = 2131100548;
        /**
         * white has two opacity variants, 10 and 50, each a separate ID (2131100549, 2131100550).
         */
        public static final int white_opacity_10 = 2131100549;
        public static final int white_opacity_50 = 2131100550;
        public static final int windmillsBackground = 2131100551;
        public static final int yellow = 2131100552;
        /**
         * Chat item colors are split four ways, support or user by background or text, with values
         * 2131100556 to 2131100559. A chat bubble needs a matching background and text pair.
         */
        public static final int zendeskSupportChatItemBackground = 2131100556;
        public static final int zendeskSupportChatItemText = 2131100557;
        public static final int zendeskUserChatItemBackground = 2131100558;
        public static final int zendeskUserChatItemText = 2131100559;
    }

    /**
     * Dimension identifiers. Each int names a size to be looked up, not the size itself, so never
     * use one of these numbers directly as a pixel or density value.
     */
    public static final class dimen {
        /**
         * default_background_stroke_width (2131165280) and default_stroke_width (2131165283) are
         * different entries. A view that draws both a background ring and a foreground stroke
         * reads them separately.
         */
        public static final int default_background_stroke_width = 2131165280;
        public static final int default_card_corner_rounding = 2131165281;
        public static final int default_card_elevation = 2131165282;
        public static final int default_stroke_width = 2131165283;
        public static final int fab_margin = 2131165369;
        /**
         * margin_button and margin_edit_text are consecutive IDs. They share only the margin_
         * prefix with the other dimensions.
         */
        public static final int margin_button = 2131165775;
        public static final int margin_edit_text = 2131165776;
        /**
         * This entry's value is unrelated to the rv_ padding entries that follow it.
         */
        public static final int no_automatic_device_providers_pager_page_margin = 2131166012;
        /**
         * rv_default_padding and rv_locations_padding are adjacent IDs (2131166028, 2131166029). A
         * list chooses one of them by name.
         */
        public static final int rv_default_padding = 2131166028;
        public static final int rv_locations_padding = 2131166029;
        /**
         * The four ttlm_default_ dimensions (corner radius, elevation, padding, stroke weight) run
         * consecutively from 2131166039 to 2131166042, alongside the ttlm animations and
         * ttlm_defaultStyle attribute.
         */
        public static final int ttlm_default_corner_radius = 2131166039;
        public static final int ttlm_default_elevation = 2131166040;
        public static final int ttlm_default_padding = 2131166041;
        public static final int ttlm_default_stroke_weight = 2131166042;
    }

    /**
     * Drawable resource IDs. Both the ic_velvonex_ and ic_watts_on_ prefixes occur, so check the
     * exact spelling when picking an icon.
     */
    public static final class drawable {
        /**
         * edit_text_background and error_text_background are adjacent IDs (2131230875,
         * 2131230876). A field that swaps its background on error switches between these two
         * constants.
         */
        public static final int edit_text_background = 2131230875;
        public static final int error_text_background = 2131230876;
        /**
         * Icon IDs appear in families (ic_legacy_, ic_velvonex_, ic_watts_ and ic_wifi_) whose
         * values do not interleave by meaning. For example, ic_legacy_checkmark is 2131231032 and
         * ic_velvonex_checkmark is 2131231113.
         */
        public static final int ic_back_chevron_dark_gray = 2131230964;
        public static final int ic_ethernet_on = 2131230997;
        public static final int ic_gridiconin = 2131231002;
        /**
         * Three launcher-style drawables (env, notification_watts_on, watts_on) are consecutive
         * values 2131231024 to 2131231026. They are separate from the mipmap launcher icons and
         * from the launcher background colors.
         */
        public static final int ic_launcher_env = 2131231024;
        public static final int ic_launcher_notification_watts_on = 2131231025;
        public static final int ic_launcher_watts_on = 2131231026;
        /**
         * The nine ic_legacy_ icons run consecutively from 2131231031 to 2131231039.
         */
        public static final int ic_legacy_bluetooth = 2131231031;
        public static final int ic_legacy_checkmark = 2131231032;
        public static final int ic_legacy_contact_support = 2131231033;
        public static final int ic_legacy_delete = 2131231034;
        public static final int ic_legacy_edit = 2131231035;
        public static final int ic_legacy_lock = 2131231036;
        public static final int ic_legacy_power = 2131231037;
        /**
         * privacy_eye_invisible (2131231038) is numbered before privacy_eye_visible (2131231039).
         * A toggle between the two must name each state, because the order of values says nothing
         * about which is the default.
         */
        public static final int ic_legacy_privacy_eye_invisible = 2131231038;
        public static final int ic_legacy_privacy_eye_visible = 2131231039;
        public static final int ic_show = 2131231087;
        public static final int ic_tap_here = 2131231094;
        /**
         * The live consuming and producing icons are an adjacent pair (2131231105, 2131231106). A
         * view showing power flow picks one by its direction.
         */
        public static final int ic_watts_live_consuming = 2131231105;
        public static final int ic_watts_live_producing = 2131231106;
        /**
         * ic_watts_on (2131231107) and ic_watts_on_wifi_lock (2131231108) are distinct icons, as
         * are ic_legacy_lock and ic_velvonex_lock.
         */
        public static final int ic_watts_on = 2131231107;
        public static final int ic_watts_on_wifi_lock = 2131231108;
        /**
         * The battery pair charging and hold are consecutive IDs (2131231111, 2131231112).
         */
        public static final int ic_velvonex_battery_charging = 2131231111;
        public static final int ic_velvonex_battery_hold = 2131231112;
        public static final int ic_velvonex_checkmark = 2131231113;
        public static final int ic_velvonex_lock = 2131231114;
        public static final int ic_velvonex_plan_forward = 2131231115;
        /**
         * There are two separate wifi icon sets. The ic_velvonex_wifi_ set has three levels
         * (average, bad, good), and the ic_wifi_ set below has four (amazing, not_good, okay,
         * very_good). Code mapping a quality level to an icon must commit to one set, since the
         * level counts differ.
         */
        public static final int ic_velvonex_wifi_average = 2131231116;
        public static final int ic_velvonex_wifi_bad = 2131231117;
        public static final int ic_velvonex_wifi_good = 2131231118;
        /**
         * The four ic_wifi_ icons are not consecutive (2131231121, 2131231124, 2131231126,
         * 2131231128), so they cannot be indexed by a base ID plus an offset.
         */
        public static final int ic_wifi_amazing = 2131231121;
        public static final int ic_wifi_not_good = 2131231124;
        public static final int ic_wifi_okay = 2131231126;
        public static final int ic_wifi_very_good = 2131231128;
        public static final int live_promo_bg_fullscreen = 2131231131;
        /**
         * transparent_background is a drawable ID (2131231207), not the same number as
         * color.transparent.
         */
        public static final int transparent_background = 2131231207;
        public static final int watts_live_wifi_retry = 2131231208;
    }

    /**
     * Font identifiers. open_sans (2131296257) and open_sans_regular (2131296260) are separate
     * entries, so code asking for the regular weight must choose between them by name.
     */
    public static final class font {
        public static final int open_sans = 2131296257;
        /**
         * The bold, light and semi_bold weights are separate IDs. Code that picks a weight at run
         * time has to branch between these constants, because the values do not follow weight
         * order.
         */
        public static final int open_sans_bold = 2131296258;
        public static final int open_sans_light = 2131296259;
        public static final int open_sans_regular = 2131296260;
        public static final int open_sans_semi_bold = 2131296261;
    }

    /**
     * A single class holds action, destination, navigation-graph and view IDs, so only the names
     * tell them apart. Value ranges are not a dependable guide: most action_ entries fall between
     * 2131361846 and 2131362034, yet auto_action_cardListScreenFragment_to_settingsScreenFragment
     * is 2131362066 and wo_action_global_add_location is 2131362733.
     */
    public static final class id {
        /**
         * Names of the form action_X_to_Y mention two screen names, but each value is just an int.
         * Nothing in this class links an action constant to the destination constants named in it.
         */
        public static final int action_addLocationAddressFragment_to_addLocationDetailsFragment = 2131361846;
        public static final int action_addLocationIntroFragment_to_addLocationAddressFragment = 2131361847;
        public static final int action_addWelmeRenReadingFragment_to_woAddWelmeRenFragment = 2131361848;
        public static final int action_addMeterMainFragment_to_addWelmeRenFragment = 2131361849;
        public static final int action_addMeterMainFragment_to_woAddMeterTelritraNavigationGraph = 2131361850;
        public static final int action_addUtilitySignInFragment_to_addUtilityChooseMeterFragment = 2131361851;
        /**
         * Six actions start from availableNotificationTriggerListFragment, one per create screen
         * (operational status, overrun, spot price, status change, threshold, water). They have
         * values 2131361852 to 2131361857.
         */
        public static final int action_availableNotificationTriggerListFragment_to_createOperationalStatusNotificationTriggerFragment = 2131361852;
        public static final int action_availableNotificationTriggerListFragment_to_createOverrunNotificationTriggerFragment = 2131361853;
        public static final int action_availableNotificationTriggerListFragment_to_createSpotPriceNotificationTriggerFragment = 2131361854;
        public static final int action_availableNotificationTriggerListFragment_to_createStatusChangeNotificationTriggerFragment = 2131361855;
        public static final int action_availableNotificationTriggerListFragment_to_createThresholdNotificationTriggerFragment = 2131361856;
        public static final int action_availableNotificationTriggerListFragment_to_createWaterNotificationTriggerFragment = 2131361857;
        public static final int action_cardListScreenFragment_to_settingsScreenFragment = 2131361865;
        public static final int action_connectMeterScreenFragment_to_wifiSettingsScreenFragment = 2131361866;
        /**
         * Each of the six create screens has its own action toward
         * notificationTriggerCreatedConfirmationFragment (2131361869 to 2131361874). Adding a
         * seventh create screen means adding its own constant, because the existing ones cannot be
         * reused.
         */
        public static final int action_createOperationalStatusNotificationTriggerFragment_to_notificationTriggerCreatedConfirmationFragment = 2131361869;
        public static final int action_createOverrunNotificationTriggerFragment_to_notificationTriggerCreatedConfirmationFragment = 2131361870;
        public static final int action_createSpotPriceNotificationTriggerFragment_to_notificationTriggerCreatedConfirmationFragment = 2131361871;
        public static final int action_createStatusChangeNotificationTriggerFragment_to_notificationTriggerCreatedConfirmationFragment = 2131361872;
        public static final int action_createThresholdNotificationTriggerFragment_to_notificationTriggerCreatedConfirmationFragment = 2131361873;
        public static final int action_createWaterNotificationTriggerFragment_to_notificationTriggerCreatedConfirmationFragment = 2131361874;
        public static final int action_devicePresentationSwitcherFragment_to_insightFragment = 2131361875;
        public static final int action_editAutomaticDeviceFragment_to_addPricePlanFragment = 2131361877;
        public static final int action_editAutomaticDeviceFragment_to_editAutomaticDeviceNameFragment = 2131361878;
        /**
         * The edit-trigger actions toward notificationTriggerListFragment are separate per screen.
         * The overrun and threshold edit screens each also have one toward a change screen.
         */
        public static final int action_editHeatingOperationalStatusNotificationTriggerFragment_to_notificationTriggerListFragment = 2131361879;
        public static final int action_editOverrunNotificationTriggerFragment_to_changeThresholdPercentageFragment = 2131361880;
        public static final int action_editOverrunNotificationTriggerFragment_to_notificationTriggerListFragment = 2131361881;
        public static final int action_editSpotPriceNotificationTriggerFragment_to_notificationTriggerListFragment = 2131361882;
        public static final int action_editStatusChangeNotificationTriggerFragment_to_notificationTriggerListFragment = 2131361883;
        public static final int action_editThresholdExceededNotificationTriggerFragment_to_changeThresholdValueFragment = 2131361884;
        public static final int action_editThresholdExceededNotificationTriggerFragment_to_notificationTriggerListFragment = 2131361885;
        public static final int action_editWaterNotificationTriggerFragment_to_notificationTriggerListFragment = 2131361886;
        /**
         * The twenty action_global_ constants run contiguously from 2131361887 to 2131361906.
         * wo_action_global_add_location is not part of this block, and its value is 2131362733.
         */
        public static final int action_global_addMeter_navigation_graph = 2131361887;
        public static final int action_global_addValtaNex = 2131361888;
        public static final int action_global_add_meter_telriTra_consent = 2131361889;
        public static final int action_global_add_utility = 2131361890;
        public static final int action_global_dashboardFragment = 2131361891;
        public static final int action_global_historyFragment = 2131361892;
        public static final int action_global_homegrid = 2131361893;
        public static final int action_global_insightFragment = 2131361894;
        /**
         * action_global_insightFragment (2131361894) and action_global_insightFragment_location
         * (2131361895) are separate IDs. Code that needs the location variant must name it
         * explicitly.
         */
        public static final int action_global_insightFragment_location = 2131361895;
        public static final int action_global_priviVio = 2131361896;
        public static final int action_global_welmeRenDashboardFragment = 2131361897;
        public static final int action_global_metersFragment = 2131361898;
        public static final int action_global_notificationCenter = 2131361899;
        public static final int action_global_priceFragment = 2131361900;
        public static final int action_global_settingsVelvoNexFragment = 2131361901;
        public static final int action_global_supportInboxFragment = 2131361902;
        public static final int action_global_testingPageFragment = 2131361903;
        /**
         * Uses the action_global_to_ form, unlike the other globals. Java names must match
         * exactly, so callers must keep the _to_.
         */
        public static final int action_global_to_devicePresentationSwitcherFragment = 2131361904;
        public static final int action_global_valtaNexCardSettingsFragment = 2131361905;
        public static final int action_global_velvoNexWebviewFragment = 2131361906;
        public static final int action_historyFragment_to_editDeviceFragment = 2131361907;
        /**
         * Identifiers in this class spell the prefix as both homeGrid and homegrid. Java names are
         * case-sensitive, so each must be typed exactly as declared. For example,
         * action_homeGridOnboardingStartFragment_to_draleRoIntroOnboardingFragment and
         * homegridOnboardingStartFragment both occur.
         */
        public static final int action_homeGridOnboardingCollectSerialNoFragment_to_homeGridOnboardingSystemSettingsFragment = 2131361908;
        public static final int action_homeGridOnboardingStartFragment_to_draleRoIntroOnboardingFragment = 2131361909;
        public static final int action_homeGridOnboardingSystemSettingsFragment_to_homegridOnboardingConnectionIntroFragment = 2131361910;
        public static final int action_homeGridSetupAddLocationFragment_to_homeGridSetupFinishedFragment = 2131361911;
        public static final int action_homeGridSetupCollectPinFragment_to_homegridSystemSettingsFragment = 2131361912;
        public static final int action_homeGridSetupCollectSerialNoFragment_to_homeGridSetupCollectPinFragment = 2131361913;
        public static final int action_homeGridSetupCollectSerialNoFragment_to_homegridOnboardingConnectionIntroFragment = 2131361914;
        public static final int action_homeGridSetupInverterFragment_to_homeGridSetupAddLocationFragment = 2131361915;
        public static final int action_homegridDashboardFragment_to_homegridPairingStart = 2131361916;
        public static final int action_homegridNavigationSwitcherFragment_to_draleRoIntroPairingFragment = 2131361917;
        public static final int action_homegridNavigationSwitcherFragment_to_homegridSettingsDeviceListFragment = 2131361918;
        public static final int action_homegridNavigationSwitcherFragment_to_homegridSettingsDeviceSettingsFragment = 2131361919;
        /**
         * Several screens have two or three outgoing action constants. For example,
         * homegridOnboardingConnectionConnectingFragment has one toward the collect-pin screen and
         * one toward system settings, so the caller picks the constant for the branch it takes.
         */
        public static final int action_homegridOnboardingConnectionConnectingFragment_to_homeGridOnboardingCollectPinFragment = 2131361920;
        public static final int action_homegridOnboardingConnectionConnectingFragment_to_homeGridOnboardingSystemSettingsFragment = 2131361921;
        public static final int action_homegridOnboardingConnectionEthernetFragment_to_homegridOnboardingConnectionConnectingFragment = 2131361922;
        public static final int action_homegridOnboardingConnectionIntroFragment_to_homegridOnboardingConnectionEthernetFragment = 2131361923;
        public static final int action_homegridOnboardingConnectionIntroFragment_to_homegridOnboardingConnectionWifiFragment = 2131361924;
        public static final int action_homegridOnboardingConnectionWifiFragment_to_homegridOnboardingConnectionConnectingFragment = 2131361925;
        public static final int action_homegridOnboardingSerialNoBluetoothFragment_to_homeGridOnboardingCollectPinFragment = 2131361926;
        public static final int action_homegridOnboardingSerialNoBluetoothFragment_to_homeGridOnboardingSystemSettingsFragment = 2131361927;
        public static final int action_homegridOnboardingSerialNoBluetoothFragment_to_homegridOnboardingConnectionIntroFragment = 2131361928;
        /**
         * The homegridPairing action set has the same shape as the onboarding set above but uses
         * its own values (2131361929 to 2131361945). Pairing and onboarding constants are not
         * interchangeable.
         */
        public static final int action_homegridPairingCollectPinFragment_to_homegridPairingFragment = 2131361929;
        public static final int action_homegridPairingCollectSerialNoFragment_to_homegridPairingCollectPinFragment = 2131361930;
        public static final int action_homegridPairingCollectSerialNoFragment_to_homegridPairingConnectionIntroFragment = 2131361931;
        public static final int action_homegridPairingConnectionConnectingFragment_to_homegridPairingCollectPinFragment = 2131361932;
        public static final int action_homegridPairingConnectionConnectingFragment_to_homegridPairingFragment = 2131361933;
        public static final int action_homegridPairingConnectionEthernetFragment_to_homegridPairingConnectionConnectingFragment = 2131361934;
        public static final int action_homegridPairingConnectionIntroFragment_to_homegridPairingConnectionEthernetFragment = 2131361935;
        public static final int action_homegridPairingConnectionIntroFragment_to_homegridPairingConnectionWifiFragment = 2131361936;
        public static final int action_homegridPairingConnectionWifiFragment_to_homegridPairingConnectionConnectingFragment = 2131361937;
        public static final int action_homegridPairingFragment_to_homeGridPairingFinishedFragment = 2131361938;
        public static final int action_homegridPairingFragment_to_homegridPairingPickLocationFragment = 2131361939;
        public static final int action_homegridPairingPickLocationFragment_to_homeGridPairingFinishedFragment = 2131361940;
        public static final int action_homegridPairingPickLocationFragment_to_homegridPairingConnectionIntroFragment = 2131361941;
        public static final int action_homegridPairingSerialNoBluetoothFragment_to_homegridPairingCollectPinFragment = 2131361942;
        public static final int action_homegridPairingSerialNoBluetoothFragment_to_homegridPairingConnectionIntroFragment = 2131361943;
        public static final int action_homegridPairingSerialNoIntroFragment_to_homegridPairingSerialNoBluetoothFragment = 2131361944;
        public static final int action_homegridPairingSerialNoIntroFragment_to_homegridPairingSerialNoManualFragment = 2131361945;
        /**
         * Names ending in _self carry an origin screen only. This one and the constants for
         * draleRoBluetoothPairingFragment and homegridSettingsDeviceSettingsFragment are still
         * ordinary distinct ints.
         */
        public static final int action_draleRoBluetoothOnboardingFragment_self = 2131361946;
        public static final int action_draleRoBluetoothPairingFragment_self = 2131361947;
        public static final int action_draleRoBluetoothPairingFragment_to_homegridPairingFragment = 2131361948;
        public static final int action_draleRoIntroOnboardingFragment_to_homegridOnboardingSerialNoBluetoothFragment = 2131361949;
        public static final int action_draleRoIntroOnboardingFragment_to_homegridOnboardingSerialNoManualFragment = 2131361950;
        public static final int action_draleRoManualPairingFragment_to_homegridPairingFragment = 2131361951;
        /**
         * The homegridSettings connection actions form a small cycle of names between the
         * connecting, ethernet and wifi screens. Each direction is a separate constant with its
         * own value, from 2131361952 to 2131361956.
         */
        public static final int action_homegridSettingsConnectionConnectingFragment_to_homegridSettingsConnectionWifiFragment = 2131361952;
        public static final int action_homegridSettingsConnectionEthernetFragment_to_homegridSettingsConnectionConnectingFragment = 2131361953;
        public static final int action_homegridSettingsConnectionEthernetFragment_to_homegridSettingsConnectionWifiFragment = 2131361954;
        public static final int action_homegridSettingsConnectionWifiFragment_to_homegridSettingsConnectionConnectingFragment = 2131361955;
        public static final int action_homegridSettingsConnectionWifiFragment_to_homegridSettingsConnectionEthernetFragment = 2131361956;
        public static final int action_homegridSettingsDeviceListFragment_to_homeGridIntroFragment = 2131361957;
        public static final int action_homegridSettingsDeviceListFragment_to_homegridSettingsDeviceSettingsFragment = 2131361958;
        public static final int action_homegridSettingsDeviceSettingsFragment_self = 2131361959;
        public static final int action_homegridSettingsDeviceSettingsFragment_to_homegridSettingsConnectionWifiFragment = 2131361960;
        public static final int action_homegridSystemSettingsFragment_to_homeGridSetupInverterFragment = 2131361961;
        /**
         * Two actions leave insightFragment, toward AddValtaNexIntro and
         * AddValtaNexSelectLocation. Their capitalized targets match no destination constant
         * spelling here, so look them up by the exact action name.
         */
        public static final int action_insightFragment_to_AddValtaNexIntro = 2131361963;
        public static final int action_insightFragment_to_AddValtaNexSelectLocation = 2131361964;
        public static final int action_legalAgreementListFragment_to_consentsFragment = 2131361965;
        public static final int action_legalAgreementListFragment_to_privacyPolicyFragment = 2131361966;
        public static final int action_legalAgreementListFragment_to_termsListFragment = 2131361967;
        public static final int action_locationListFragment_to_addLocationNavGraph = 2131361968;
        public static final int action_locationListFragment_to_locationSettingsFragment = 2131361969;
        public static final int action_locationSettingsFragment_to_draleRoIntroPairingFragment = 2131361970;
        public static final int action_locationSettingsFragment_to_homegridSettingsDeviceSettingsFragment = 2131361971;
        /**
         * locationSettingsFragment has nine outgoing action constants (2131361970 to 2131361978),
         * one per setting sub-screen plus the meters screen and two homegrid screens.
         */
        public static final int action_locationSettingsFragment_to_locationSettingAreaFragment = 2131361972;
        public static final int action_locationSettingsFragment_to_locationSettingNameFragment = 2131361973;
        public static final int action_locationSettingsFragment_to_locationSettingPrimaryHeatingFragment = 2131361974;
        public static final int action_locationSettingsFragment_to_locationSettingResidentCountFragment = 2131361975;
        public static final int action_locationSettingsFragment_to_locationSettingObbeLiaFragment = 2131361976;
        public static final int action_locationSettingsFragment_to_locationSettingTypeFragment = 2131361977;
        public static final int action_locationSettingsFragment_to_metersFragment = 2131361978;
        public static final int action_welmeRenDashboardFragment_to_addWelmeRenReadingFragment = 2131361979;
        public static final int action_welmeRenDashboardFragment_to_welmeRenSettingsFragment = 2131361980;
        public static final int action_welmeRenSettingsFragment_to_welmeRenChangeNameFragment = 2131361981;
        public static final int action_welmeRenSettingsFragment_to_welmeRenChangeUnitPriceFragment = 2131361982;
        public static final int action_metersFragment_to_addWelmeRenReadingFragment = 2131361985;
        public static final int action_metersFragment_to_editAutomaticDeviceFragment = 2131361986;
        public static final int action_metersFragment_to_welmeRenDashboardFragment = 2131361987;
        public static final int action_metersFragment_to_welmeRenSettingsFragment = 2131361988;
        public static final int action_telriTraIntroFragment_to_telriTraPreConsentInformationFragment = 2131361989;
        public static final int action_telriTraPreConsentEnerginetUnstableFragment_to_telriTraPreConsentManualNavigationInformationFragment = 2131361990;
        public static final int action_telriTraPreConsentInformationFragment_to_telriTraPreConsentEnerginetUnstableFragment = 2131361991;
        public static final int action_telriTraPreConsentManualNavigationInformationFragment_to_telriTraConsentFragment = 2131361992;
        public static final int action_notificationTriggerCreatedConfirmationFragment_to_notificationTriggerListFragment = 2131361996;
        public static final int action_notificationTriggerListFragment_to_availableNotificationTriggerListFragment = 2131361997;
        public static final int action_notificationTriggerListFragment_to_editHeatingOperationalStatusNotificationTriggerFragment = 2131361998;
        public static final int action_notificationTriggerListFragment_to_editOverrunNotificationTriggerFragment = 2131361999;
        public static final int action_notificationTriggerListFragment_to_editSpotPriceNotificationTriggerFragment = 2131362000;
        public static final int action_notificationTriggerListFragment_to_editStatusChangeNotificationTriggerFragment = 2131362001;
        public static final int action_notificationTriggerListFragment_to_editThresholdExceededNotificationTriggerFragment = 2131362002;
        public static final int action_notificationTriggerListFragment_to_editWaterNotificationTriggerFragment = 2131362003;
        public static final int action_priceFragment_to_editDeviceFragment = 2131362004;
        public static final int action_priceFragment_to_prices15minFragment = 2131362005;
        public static final int action_privacyPolicyFragment_to_userDataAggregationFragment = 2131362006;
        public static final int action_profileFragment_to_profileEmailFragment = 2131362007;
        public static final int action_profileFragment_to_profileNameFragment = 2131362008;
        public static final int action_profileFragment_to_profilePasswordFragment = 2131362009;
        public static final int action_settingsScreenFragment_to_connectMeterScreenFragment = 2131362010;
        public static final int action_settingsScreenFragment_to_removeValtaNexFragment = 2131362011;
        public static final int action_settingsVelvoNexFragment_to_homegridSettingsDeviceListFragment = 2131362012;
        public static final int action_settingsVelvoNexFragment_to_profileNavGraph = 2131362013;
        public static final int action_settingsVelvoNexFragment_to_settingsLocationNavGraph = 2131362014;
        public static final int action_settingsVelvoNexFragment_to_supportInboxFragment = 2131362015;
        public static final int action_settingsVelvoNexFragment_to_valtaNexCardListFragment = 2131362016;
        public static final int action_settingsVelvoNexFragment_to_wo_legal_agreements_navigation_graph = 2131362017;
        public static final int action_supportInboxFragment_to_supportChatFragment = 2131362018;
        public static final int action_termsListFragment_to_termsItemContentFragment = 2131362019;
        /**
         * Nine action_to_ constants name only a target, not an origin. They are consecutive from
         * 2131362021 to 2131362029.
         */
        public static final int action_to_connectCard = 2131362021;
        public static final int action_to_encryptionKey = 2131362022;
        public static final int action_to_instructionVideo = 2131362023;
        public static final int action_to_requestBluetooth = 2131362024;
        public static final int action_to_selectLocation = 2131362025;
        public static final int action_to_selectMeterType = 2131362026;
        public static final int action_to_serialNumber = 2131362027;
        public static final int action_to_setupFinished = 2131362028;
        public static final int action_to_wifiSetup = 2131362029;
        public static final int action_valtaNexCardListFragment_to_valtaNexCardSettingsFragment = 2131362030;
        public static final int action_valtaNexCardSettingsFragment_to_valtaNexCardSettingsWifiConfigurationFragment = 2131362031;
        /**
         * Ends in _to_itself rather than the _self suffix used elsewhere. Both forms occur, so
         * copy the name exactly.
         */
        public static final int action_velvoNexNotificationCenterFragment_to_itself = 2131362032;
        public static final int action_velvoNexNotificationCenterFragment_to_notificationTriggerListFragment = 2131362033;
        public static final int action_wifiSettingsScreenFragment_to_wifiSettingsPasswordScreenFragment = 2131362034;
        /**
         * Destination identifiers begin here, from 2131362038. Their names generally match the
         * screen parts of the action names above, but the values are independent of those action
         * constants.
         */
        public static final int addLocationAddressFragment = 2131362038;
        public static final int addLocationDetailsFragment = 2131362039;
        public static final int addLocationIntroFragment = 2131362040;
        public static final int addWelmeRenReadingFragment = 2131362041;
        public static final int addMeterMainFragment = 2131362042;
        public static final int addPricePlanFragment = 2131362043;
        public static final int addUtilityChooseMeterFragment = 2131362044;
        public static final int addUtilitySignInFragment = 2131362045;
        /**
         * auto_action_cardListScreenFragment_to_settingsScreenFragment (2131362066) and
         * action_cardListScreenFragment_to_settingsScreenFragment (2131361865) are two distinct
         * constants with nearly identical names. Passing one where the other is expected compiles
         * but yields a different int.
         */
        public static final int auto_action_cardListScreenFragment_to_settingsScreenFragment = 2131362066;
        public static final int availableNotificationTriggerListFragment = 2131362068;
        public static final int cardListScreenFragment = 2131362094;
        public static final int changeThresholdPercentageFragment = 2131362104;
        public static final int changeThresholdValueFragment = 2131362105;
        public static final int connectMeterScreenFragment = 2131362123;
        public static final int consentsFragment = 2131362124;
        /**
         * The six create-trigger destinations (2131362136 to 2131362141) match the six create
         * actions above in name order.
         */
        public static final int createOperationalStatusNotificationTriggerFragment = 2131362136;
        public static final int createOverrunNotificationTriggerFragment = 2131362137;
        public static final int createSpotPriceNotificationTriggerFragment = 2131362138;
        public static final int createStatusChangeNotificationTriggerFragment = 2131362139;
        public static final int createThresholdNotificationTriggerFragment = 2131362140;
        public static final int createWaterNotificationTriggerFragment = 2131362141;
        public static final int dashboardNavHostFragment = 2131362147;
        public static final int devicePresentationSwitcherFragment = 2131362161;
        public static final int editAutomaticDeviceFragment = 2131362187;
        public static final int editAutomaticDeviceNameFragment = 2131362188;
        /**
         * editSpotPriceNotificationTriggerFragment is 2131362192 and
         * editWaterNotificationTriggerFragment is 2131362196, so these six edit destinations are
         * not contiguous.
         */
        public static final int editHeatingOperationalStatusNotificationTriggerFragment = 2131362189;
        public static final int editOverrunNotificationTriggerFragment = 2131362190;
        public static final int editSpotPriceNotificationTriggerFragment = 2131362192;
        public static final int editStatusChangeNotificationTriggerFragment = 2131362193;
        public static final int editThresholdExceededNotificationTriggerFragment = 2131362194;
        public static final int editWaterNotificationTriggerFragment = 2131362196;
        public static final int historyFragment = 2131362298;
        public static final int homeGridOnboardingAddLocationFragment = 2131362301;
        public static final int homeGridOnboardingCollectPinFragment = 2131362302;
        public static final int homeGridOnboardingFinishedFragment = 2131362303;
        public static final int homeGridOnboardingInverterFragment = 2131362304;
        public static final int homeGridOnboardingSystemSettingsFragment = 2131362305;
        public static final int homeGridPairingFinishedFragment = 2131362306;
        public static final int homegridDashboardFragment = 2131362307;
        public static final int homegridNavigationSwitcherFragment = 2131362308;
        public static final int homegridOnboardingConnectionConnectingFragment = 2131362309;
        public static final int homegridOnboardingConnectionEthernetFragment = 2131362310;
        public static final int homegridOnboardingConnectionIntroFragment = 2131362311;
        public static final int homegridOnboardingConnectionWifiFragment = 2131362312;
        public static final int homegridOnboardingStartFragment = 2131362313;
        public static final int homegridPairingCollectPinFragment = 2131362314;
        public static final int homegridPairingConnectionConnectingFragment = 2131362315;
        public static final int homegridPairingConnectionEthernetFragment = 2131362316;
        public static final int homegridPairingConnectionIntroFragment = 2131362317;
        public static final int homegridPairingConnectionWifiFragment = 2131362318;
        public static final int homegridPairingFragment = 2131362319;
        public static final int homegridPairingPickLocationFragment = 2131362320;
        /**
         * The six draleRo destinations (bluetooth, intro and manual, each for onboarding and
         * pairing) run from 2131362321 to 2131362326, inside the homegrid block.
         */
        public static final int draleRoBluetoothOnboardingFragment = 2131362321;
        public static final int draleRoBluetoothPairingFragment = 2131362322;
        public static final int draleRoIntroOnboardingFragment = 2131362323;
        public static final int draleRoIntroPairingFragment = 2131362324;
        public static final int draleRoManualOnboardingFragment = 2131362325;
        public static final int draleRoManualPairingFragment = 2131362326;
        public static final int homegridSettingsConnectionConnectingFragment = 2131362327;
        public static final int homegridSettingsConnectionEthernetFragment = 2131362328;
        public static final int homegridSettingsConnectionWifiFragment = 2131362329;
        public static final int homegridSettingsDeviceListFragment = 2131362330;
        public static final int homegridSettingsDeviceSettingsFragment = 2131362331;
        /**
         * homegrid_nav_graph exists both here (2131362332) and in the navigation class
         * (2131755008). Both are plain ints, so using the wrong class qualifier still compiles but
         * passes a different number.
         */
        public static final int homegrid_nav_graph = 2131362332;
        public static final int insightFragment = 2131362348;
        public static final int legalAgreementListFragment = 2131362363;
        public static final int locationListFragment = 2131362371;
        public static final int locationSettingAreaFragment = 2131362372;
        public static final int locationSettingNameFragment = 2131362373;
        public static final int locationSettingPrimaryHeatingFragment = 2131362374;
        public static final int locationSettingResidentCountFragment = 2131362375;
        public static final int locationSettingObbeLiaFragment = 2131362376;
        public static final int locationSettingTypeFragment = 2131362377;
        public static final int locationSettingsFragment = 2131362378;
        public static final int welmeRenChangeNameFragment = 2131362382;
        public static final int welmeRenChangeUnitPriceFragment = 2131362383;
        public static final int welmeRenDashboardFragment = 2131362384;
        public static final int welmeRenSettingsFragment = 2131362385;
        public static final int metersFragment = 2131362414;
        public static final int telriTraConsentFragment = 2131362417;
        public static final int telriTraConsentGivenFragment = 2131362418;
        public static final int telriTraIntroFragment = 2131362419;
        public static final int telriTraPreConsentEnerginetUnstableFragment = 2131362420;
        public static final int telriTraPreConsentInformationFragment = 2131362421;
        public static final int telriTraPreConsentManualNavigationInformationFragment = 2131362422;
        /**
         * navigation_dashboard is 2131362462 here and 2131755009 in the navigation class. The same
         * split applies to every graph name in this class.
         */
        public static final int navigation_dashboard = 2131362462;
        public static final int notificationTriggerCreatedConfirmationFragment = 2131362472;
        public static final int notificationTriggerListFragment = 2131362473;
        /**
         * pbAddressAutofillProgress sits among destination IDs but has no Fragment or graph
         * suffix. Like every other constant here, it is an int whose role depends on where the
         * caller uses it.
         */
        public static final int pbAddressAutofillProgress = 2131362509;
        public static final int priceFragment = 2131362519;
        public static final int prices15minFragment = 2131362520;
        public static final int privacyPolicyFragment = 2131362521;
        public static final int profileEmailFragment = 2131362522;
        public static final int profileFragment = 2131362523;
        public static final int profileNameFragment = 2131362524;
        public static final int profilePasswordFragment = 2131362525;
        /**
         * profile_nav_graph (2131362526) also has a navigation-class counterpart (2131755010), as
         * does settings_location_nav_graph just below.
         */
        public static final int profile_nav_graph = 2131362526;
        public static final int removeValtaNexScreenFragment = 2131362534;
        public static final int settingsScreenFragment = 2131362569;
        public static final int settingsVelvoNexFragment = 2131362570;
        public static final int settings_location_nav_graph = 2131362571;
        public static final int supportChatFragment = 2131362615;
        public static final int supportInboxFragment = 2131362616;
        public static final int termsItemPresentationFragment = 2131362635;
        public static final int termsListFragment = 2131362636;
        public static final int testingPageFragment = 2131362637;
        public static final int userDataAggregationFragment = 2131362692;
        /**
         * The valtaNexCard and valtaNexSetup destinations run contiguously from 2131362706 to
         * 2131362718. The ten setup screens are numbered by name order, not by the order in which
         * a flow visits them.
         */
        public static final int valtaNexCardListFragment = 2131362706;
        public static final int valtaNexCardSettingsFragment = 2131362707;
        public static final int valtaNexCardSettingsWifiConfigurationFragment = 2131362708;
        public static final int valtaNexSetupConnectCardFragment = 2131362709;
        public static final int valtaNexSetupEncryptionKeyFragment = 2131362710;
        public static final int valtaNexSetupFinishedFragment = 2131362711;
        public static final int valtaNexSetupInstructionVideoFragment = 2131362712;
        public static final int valtaNexSetupIntroFragment = 2131362713;
        public static final int valtaNexSetupRequestBluetoothFragment = 2131362714;
        public static final int valtaNexSetupSelectLocationFragment = 2131362715;
        public static final int valtaNexSetupSelectMeterTypeFragment = 2131362716;
        public static final int valtaNexSetupSerialNumberFragment = 2131362717;
        public static final int valtaNexSetupWifiSetupFragment = 2131362718;
        /**
         * velvoNexBottomNavigation and velvoNexDialogOverlay are IDs without a Fragment suffix,
         * next to the velvoNex notification center and webview destinations.
         */
        public static final int velvoNexBottomNavigation = 2131362719;
        public static final int velvoNexDialogOverlay = 2131362720;
        public static final int velvoNexNotificationCenterFragment = 2131362721;
        public static final int velvoNexWebviewFragment = 2131362722;
        /**
         * watts_live_settings_nav_graph is 2131362723 here and 2131755012 in the navigation class.
         */
        public static final int watts_live_settings_nav_graph = 2131362723;
        public static final int wifiSettingsPasswordScreenFragment = 2131362727;
        public static final int wifiSettingsScreenFragment = 2131362728;
        public static final int woAddWelmeRenFragment = 2131362732;
        /**
         * Although named like a global action, this constant sits inside the wo_ block at
         * 2131362733, far from the action_global_ range.
         */
        public static final int wo_action_global_add_location = 2131362733;
        /**
         * The eight wo_ graph names here (2131362734 to 2131362740) all reappear in the navigation
         * class with values from 2131755013 to 2131755019. Each name resolves to a different int
         * depending on which class qualifies it.
         */
        public static final int wo_add_location_navigation_graph = 2131362734;
        public static final int wo_add_meter_telritra_navigation_graph = 2131362735;
        public static final int wo_add_meter_navigation_graph = 2131362736;
        public static final int wo_add_utility_nav_graph = 2131362737;
        public static final int wo_add_watts_live_navigation_graph = 2131362738;
        public static final int wo_legal_agreements_navigation_graph = 2131362739;
        public static final int wo_manual_meter_settings_nav_graph = 2131362740;
    }

    /**
     * Layout identifiers for the two activity layouts, authorization (2131558428) and dashboard
     * (2131558429).
     */
    public static final class layout {
        public static final int activity_authorization = 2131558428;
        public static final int activity_dashboard = 2131558429;
    }

    /**
     * Launcher icon identifiers. ic_launcher and ic_launcher_round are separate from
     * drawable.ic_launcher_watts_on and from both launcher background colors, so each use must
     * name the right class and entry.
     */
    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;
    }

    /**
     * The twelve navigation-graph identifiers run contiguously from 2131755008 to 2131755019. Each
     * name also appears in the id class with a different value, so the class qualifier decides
     * which int a caller gets.
     */
    public static final class navigation {
        public static final int homegrid_nav_graph = 2131755008;
        public static final int navigation_dashboard = 2131755009;
        public static final int profile_nav_graph = 2131755010;
        public static final int settings_location_nav_graph = 2131755011;
        public static final int watts_live_settings_nav_graph = 2131755012;
        /**
         * The wo_ graphs follow the same name order as their id-class twins. For example,
         * wo_add_location_navigation_graph is 2131755013 here against 2131362734 in id.
         */
        public static final int wo_add_location_navigation_graph = 2131755013;
        public static final int wo_add_meter_telritra_navigation_graph = 2131755014;
        public static final int wo_add_meter_navigation_graph = 2131755015;
        public static final int wo_add_utility_nav_graph = 2131755016;
        public static final int wo_add_watts_live_navigation_graph = 2131755017;
        public static final int wo_legal_agreements_navigation_graph = 2131755018;
        public static final int wo_manual_meter_settings_nav_graph = 2131755019;
    }

    /**
     * Raw file identifiers. adconfig (2131886080) and dev_adconfig (2131886081) are distinct
     * entries, so code that picks one by build or environment must branch between the two
     * constants.
     */
    public static final class raw {
        public static final int adconfig = 2131886080;
        public static final int dev_adconfig = 2131886081;
        /**
         * watts_waves is 2131886086, five above dev_adconfig, so raw IDs are not consecutive
         * either.
         */
        public static final int watts_waves = 2131886086;
    }

    /**
     * String identifiers. Each int names a text entry to be looked up, not the text itself, and
     * names are grouped by screen or feature prefix. Formatting arguments, if a string takes any,
     * are not visible here, so check the text before adding or removing arguments at a call site.
     */
    public static final class string {
        /**
         * ADB2C_url is the only constant in this class with an uppercase prefix. Like the other
         * entries ending in _url, it holds an ID, not the URL text.
         */
        public static final int ADB2C_url = 2131951616;
        /**
         * The aalborg strings are spread across several prefixes (aalborg_,
         * add_automatic_meter_aalborg_, onboarding_info_popup_aalborg_ and
         * provider_..._aalborg_forsyning), so a search for one prefix will not find them all.
         */
        public static final int aalborg_select_device_confirm_button_content_description = 2131951617;
        public static final int aalborg_select_device_screen_description = 2131951618;
        public static final int about = 2131951646;
        public static final int about_watts_goal_body = 2131951647;
        public static final int about_watts_goal_title = 2131951648;
        /**
         * The about_watts strings come as title/body pairs for goal, what and who, plus a toolbar
         * title. Each pair member is its own ID.
         */
        public static final int about_watts_toolbar = 2131951649;
        public static final int about_watts_what_body = 2131951650;
        public static final int about_watts_what_title = 2131951651;
        public static final int about_watts_who_body = 2131951652;
        public static final int about_watts_who_title = 2131951653;
        public static final int accept = 2131951654;
        public static final int accept_policies_error_terms_and_conditions_must_be_accepted = 2131951655;
        public static final int accept_terms_and_policies = 2131951656;
        /**
         * The add_automatic_meter entries for the aalborg customer use label, number hint and
         * password hint as three separate IDs (2131951664 to 2131951666).
         */
        public static final int add_automatic_meter_aalborg_customer_label = 2131951664;
        public static final int add_automatic_meter_aalborg_customer_number_hint = 2131951665;
        public static final int add_automatic_meter_aalborg_customer_password_hint = 2131951666;
        public static final int add_automatic_meter_customer_details_title = 2131951667;
        public static final int add_automatic_meter_reading_provider_aalborg = 2131951668;
        public static final int add_device_explanation_content = 2131951669;
        public static final int add_device_explanation_header = 2131951670;
        public static final int add_device_skip = 2131951671;
        /**
         * The add_device_type entries cover electricity, heat and water. The add_manual_meter and
         * manual_meter_category groups below repeat those categories with different IDs, so
         * screens must not mix the groups.
         */
        public static final int add_device_type_electricity = 2131951672;
        public static final int add_device_type_heat = 2131951673;
        public static final int add_device_type_water = 2131951674;
        public static final int add_location_address_hint = 2131951675;
        public static final int add_location_address_name_hint = 2131951676;
        public static final int add_location_house_information_title = 2131951677;
        public static final int add_location_select_address_title = 2131951678;
        public static final int add_manual_meter_bi_meter = 2131951679;
        public static final int add_manual_meter_bi_meter_description = 2131951680;
        public static final int add_manual_meter_button_save = 2131951681;
        public static final int add_manual_meter_category = 2131951682;
        public static final int add_manual_meter_electricity = 2131951683;
        public static final int add_manual_meter_heating = 2131951684;
        public static final int add_manual_meter_meter_name = 2131951685;
        /**
         * The please_ validation messages, for name, unit price, valid unit price, category, type
         * and unit type, are six separate IDs. Each validation branch must point to its own
         * message.
         */
        public static final int add_manual_meter_please_enter_name = 2131951686;
        public static final int add_manual_meter_please_enter_unit_price = 2131951687;
        public static final int add_manual_meter_please_enter_valid_unit_price = 2131951688;
        public static final int add_manual_meter_please_select_category = 2131951689;
        public static final int add_manual_meter_please_select_type = 2131951690;
        public static final int add_manual_meter_please_select_unit_type = 2131951691;
        public static final int add_manual_meter_select_type = 2131951692;
        public static final int add_manual_meter_select_unit = 2131951693;
        public static final int add_manual_meter_title = 2131951694;
        /**
         * The add_manual_meter_unit_ entries form their own unit set. For example,
         * add_manual_meter_unit_kwh is 2131951698 while unit_kwh, near the end of this class, is
         * 2131953790, so the two sets are not interchangeable.
         */
        public static final int add_manual_meter_unit_bag = 2131951695;
        public static final int add_manual_meter_unit_cubic_meter = 2131951696;
        public static final int add_manual_meter_unit_kilo = 2131951697;
        public static final int add_manual_meter_unit_kwh = 2131951698;
        public static final int add_manual_meter_unit_liter = 2131951699;
        public static final int add_manual_meter_unit_mwh = 2131951700;
        public static final int add_manual_meter_unit_none = 2131951701;
        public static final int add_manual_meter_unit_price = 2131951702;
        public static final int add_manual_meter_unit_unit = 2131951703;
        public static final int add_manual_meter_water = 2131951704;
        public static final int add_new_meter = 2131951705;
        public static final int add_new_meter_reading = 2131951706;
        public static final int add_new_notification = 2131951707;
        public static final int add_reading_choose_meter = 2131951708;
        public static final int add_reading_consumption = 2131951709;
        public static final int add_reading_enter_reading = 2131951710;
        /**
         * Each reading validation failure has its own message: existing date, date out of bounds,
         * value high, value zero or less, and value low. A validator reports each failure with its
         * matching constant.
         */
        public static final int add_reading_entered_date_exists = 2131951711;
        public static final int add_reading_entered_date_out_of_bounds = 2131951712;
        public static final int add_reading_entered_value_high = 2131951713;
        public static final int add_reading_entered_value_is_zero_or_less = 2131951714;
        public static final int add_reading_entered_value_low = 2131951715;
        public static final int add_reading_error_close = 2131951716;
        public static final int add_reading_error_title = 2131951717;
        public static final int add_reading_latest_reading = 2131951718;
        public static final int add_reading_save = 2131951719;
        public static final int add_reading_toolbar = 2131951720;
        public static final int add_title = 2131951721;
        public static final int advice_basic_consumption_label = 2131951722;
        public static final int advice_cost_label = 2131951723;
        public static final int advice_difficulty_label = 2131951724;
        public static final int advice_variable_consumption_label = 2131951725;
        public static final int agree_to_be_contacted = 2131951726;
        public static final int all_meters_budget = 2131951727;
        public static final int all_meters_consumption = 2131951728;
        public static final int all_meters_latest_reading = 2131951729;
        public static final int all_meters_latest_reading_label = 2131951730;
        public static final int all_meters_net_exchange = 2131951731;
        public static final int all_meters_produced_to_grid = 2131951732;
        public static final int all_meters_same_period = 2131951733;
        public static final int all_meters_updated = 2131951734;
        public static final int all_meters_year_before = 2131951735;
        /**
         * android_notification_channel (2131951737) and notification_channel_id (2131953090) are
         * separate string entries with similar names.
         */
        public static final int android_notification_channel = 2131951737;
        public static final int app_info = 2131951740;
        public static final int app_name = 2131951742;
        public static final int automaticDashboard_warningBudgetInKWh = 2131951748;
        public static final int automaticDevice_new_pricePlan = 2131951749;
        /**
         * The app review strings split body, header and three answers (no, store, yes) into
         * separate IDs, 2131951750 to 2131951754.
         */
        public static final int automatic_dashboard_app_review_body = 2131951750;
        public static final int automatic_dashboard_app_review_header = 2131951751;
        public static final int automatic_dashboard_app_review_no = 2131951752;
        public static final int automatic_dashboard_app_review_store = 2131951753;
        public static final int automatic_dashboard_app_review_yes = 2131951754;
        public static final int automatic_dashboard_chart_base_energy_consumption = 2131951755;
        public static final int automatic_dashboard_chart_base_energy_until_now_consumption = 2131951756;
        public static final int automatic_dashboard_chart_consumed = 2131951757;
        public static final int automatic_dashboard_chart_consumption_info = 2131951758;
        /**
         * The consumption chart strings pair each period (day, month, quarter) with an _until_now
         * variant and an expected_ variant. A chart picks the period and the variant separately.
         */
        public static final int automatic_dashboard_chart_day_consumption = 2131951759;
        public static final int automatic_dashboard_chart_day_consumption_until_now = 2131951760;
        public static final int automatic_dashboard_chart_expected_base_energy_consumption = 2131951761;
        public static final int automatic_dashboard_chart_expected_day_consumption = 2131951762;
        public static final int automatic_dashboard_chart_expected_month_consumption = 2131951763;
        public static final int automatic_dashboard_chart_expected_quarter_consumption = 2131951764;
        public static final int automatic_dashboard_chart_expected_variable_consumption = 2131951765;
        public static final int automatic_dashboard_chart_month_consumption = 2131951766;
        public static final int automatic_dashboard_chart_month_consumption_until_now = 2131951767;
        public static final int automatic_dashboard_chart_production_delivered_to_net = 2131951768;
        public static final int automatic_dashboard_chart_production_hour_widget_title = 2131951769;
        public static final int automatic_dashboard_chart_production_info = 2131951770;
        public static final int automatic_dashboard_chart_production_sold = 2131951771;
        public static final int automatic_dashboard_chart_production_toolbar = 2131951772;
        public static final int automatic_dashboard_chart_production_used = 2131951773;
        public static final int automatic_dashboard_chart_quarter_consumption = 2131951774;
        public static final int automatic_dashboard_chart_quarter_consumption_until_now = 2131951775;
        public static final int automatic_dashboard_chart_quarter_date = 2131951776;
        public static final int automatic_dashboard_chart_toolbar = 2131951777;
        public static final int automatic_dashboard_chart_variable_consumption = 2131951778;
        public static final int automatic_dashboard_chart_variable_consumption_until_now = 2131951779;
        public static final int automatic_dashboard_chart_weather_min_max_temperature = 2131951780;
        public static final int automatic_dashboard_chart_weather_sun_hours = 2131951781;
        public static final int automatic_dashboard_chart_weather_wind = 2131951782;
        public static final int automatic_dashboard_compare_consumption_widget_average_indicator = 2131951783;
        public static final int automatic_dashboard_compare_consumption_widget_user_indicator = 2131951784;
        public static final int automatic_dashboard_compare_to_others_page_all_year = 2131951785;
        public static final int automatic_dashboard_compare_to_others_page_households_like_yours_title = 2131951786;
        public static final int automatic_dashboard_compared_to_others_details_quarter_title = 2131951787;
        public static final int automatic_dashboard_compared_to_others_details_title = 2131951788;
        /**
         * The summary and past-title strings include near-identical spellings, such as
         * automatic_dashboard_summary_widget_consumpttion_past_title_months (2131951800) and
         * auttomatic_dashboard_summary_widget_consumption_past_title (2131951869). They are
         * distinct constants, and only the exact spelling declared here compiles.
         */
        public static final int automatic_dashboard_current_consumption_widget_consumption_until_now_previous = 2131951789;
        public static final int automatic_dashboard_energy_generated_widget_consumed_title = 2131951790;
        public static final int automatic_dashboard_energy_generated_widget_produced_title = 2131951791;
        public static final int automatic_dashboard_energy_generated_widget_widget_title = 2131951792;
        public static final int automatic_dashboard_interval_picker_switch_label = 2131951793;
        public static final int automatic_dashboard_loading_maindash_description = 2131951794;
        public static final int automatic_dashboard_recent_days_widget_widgetTitle = 2131951795;
        public static final int automatic_dashboard_recent_days_widget_widgetTitle_previous_month = 2131951796;
        public static final int automatic_dashboard_recent_days_widget_widgetTitle_previous_quarter = 2131951797;
        public static final int automatic_dashboard_summary_widget_consumption_title = 2131951798;
        public static final int automatic_dashboard_summary_widget_consumption_title_months = 2131951799;
        public static final int automatic_dashboard_summary_widget_consumpttion_past_title_months = 2131951800;
        /**
         * The three budget target strings (above budget, forecast missing, under budget) are
         * consecutive IDs, 2131951801 to 2131951803.
         */
        public static final int automatic_device_budget_target_above_budget = 2131951801;
        public static final int automatic_device_budget_target_forecast_missing = 2131951802;
        public static final int automatic_device_budget_target_under_budget = 2131951803;
        public static final int automatic_device_daily_consumption_stats_temperature_format = 2131951804;
        public static final int automatic_device_daily_consumption_stats_weather_details_label = 2131951805;
        public static final int automatic_device_daily_consumption_stats_wind_speed_format = 2131951806;
        public static final int automatic_device_dashboard_compare_consumption_widget_title = 2131951807;
        public static final int automatic_device_dashboard_consumption_description = 2131951808;
        public static final int automatic_device_dashboard_consumption_widget_actual_consumption = 2131951809;
        public static final int automatic_device_dashboard_consumption_widget_consumption_forecast = 2131951810;
        public static final int automatic_device_dashboard_consumption_widget_header = 2131951811;
        public static final int automatic_device_dashboard_electricity_prices_co2_per_kwh = 2131951812;
        public static final int automatic_device_dashboard_electricity_prices_composition_title = 2131951813;
        /**
         * The min/max overview average text is split into part_1 and part_2 as separate IDs. Code
         * that displays it has to join both pieces.
         */
        public static final int automatic_device_dashboard_electricity_prices_min_max_overview_average_part_1 = 2131951814;
        public static final int automatic_device_dashboard_electricity_prices_min_max_overview_average_part_2 = 2131951815;
        public static final int automatic_device_dashboard_electricity_prices_min_max_overview_max = 2131951816;
        public static final int automatic_device_dashboard_electricity_prices_min_max_overview_min = 2131951817;
        public static final int automatic_device_dashboard_electricity_prices_min_max_overview_title = 2131951818;
        public static final int automatic_device_dashboard_electricity_prices_monthly_diagram_description = 2131951819;
        public static final int automatic_device_dashboard_electricity_prices_no_data = 2131951820;
        public static final int automatic_device_dashboard_electricity_prices_price_composition_item_electricity = 2131951821;
        public static final int automatic_device_dashboard_electricity_prices_price_composition_item_taxes = 2131951822;
        public static final int automatic_device_dashboard_electricity_prices_price_composition_item_transport = 2131951823;
        public static final int automatic_device_dashboard_electricity_prices_price_per_kwh = 2131951824;
        public static final int automatic_device_dashboard_electricity_prices_price_right_now = 2131951825;
        public static final int automatic_device_dashboard_electricity_prices_title = 2131951826;
        public static final int automatic_device_dashboard_electricity_prices_widget_title = 2131951827;
        /**
         * The fifteen energystatus description strings form a 3 by 5 grid. Each overall status
         * (average, bad, good) has a plain entry plus four week variants (average, bad, good,
         * missing). For example, a bad status with a missing week resolves to
         * automatic_device_dashboard_energystatus_description_bad_week_missing (2131951837).
         */
        public static final int automatic_device_dashboard_energystatus_description_average = 2131951828;
        public static final int automatic_device_dashboard_energystatus_description_average_week_average = 2131951829;
        public static final int automatic_device_dashboard_energystatus_description_average_week_bad = 2131951830;
        public static final int automatic_device_dashboard_energystatus_description_average_week_good = 2131951831;
        public static final int automatic_device_dashboard_energystatus_description_average_week_missing = 2131951832;
        public static final int automatic_device_dashboard_energystatus_description_bad = 2131951833;
        public static final int automatic_device_dashboard_energystatus_description_bad_week_average = 2131951834;
        public static final int automatic_device_dashboard_energystatus_description_bad_week_bad = 2131951835;
        public static final int automatic_device_dashboard_energystatus_description_bad_week_good = 2131951836;
        public static final int automatic_device_dashboard_energystatus_description_bad_week_missing = 2131951837;
        public static final int automatic_device_dashboard_energystatus_description_good = 2131951838;
        public static final int automatic_device_dashboard_energystatus_description_good_week_average = 2131951839;
        public static final int automatic_device_dashboard_energystatus_description_good_week_bad = 2131951840;
        public static final int automatic_device_dashboard_energystatus_description_good_week_good = 2131951841;
        public static final int automatic_device_dashboard_energystatus_description_good_week_missing = 2131951842;
        public static final int automatic_device_dashboard_heating_utilisation_widget_title = 2131951843;
        public static final int automatic_device_dashboard_loader_project_description = 2131951844;
        public static final int automatic_device_dashboard_loader_status = 2131951845;
        public static final int automatic_device_dashboard_loader_status_description = 2131951846;
        /**
         * The powerzones strings mix titles, dimensions and widget descriptions. co2_dimension and
         * co2_dimension_short are separate IDs for two lengths of the same label.
         */
        public static final int automatic_device_dashboard_powerzones_chart_title = 2131951847;
        public static final int automatic_device_dashboard_powerzones_co2_dimension = 2131951848;
        public static final int automatic_device_dashboard_powerzones_co2_dimension_short = 2131951849;
        public static final int automatic_device_dashboard_powerzones_co2_widget_current_powerzone_description = 2131951850;
        public static final int automatic_device_dashboard_powerzones_co2_widget_emission_description = 2131951851;
        public static final int automatic_device_dashboard_powerzones_co2_widget_green_energy_dimension = 2131951852;
        public static final int automatic_device_dashboard_powerzones_co2_widget_next_powerzone_description = 2131951853;
        public static final int automatic_device_dashboard_powerzones_co2_widget_production_description = 2131951854;
        public static final int automatic_device_dashboard_powerzones_co2_widget_time_left_text = 2131951855;
        public static final int automatic_device_dashboard_powerzones_co2_widget_title = 2131951856;
        public static final int automatic_device_dashboard_powerzones_energy_by_producers_title = 2131951857;
        public static final int automatic_device_dashboard_powerzones_import_title = 2131951858;
        public static final int automatic_device_dashboard_powerzones_power_plants_title = 2131951859;
        public static final int automatic_device_dashboard_powerzones_renewable_energy_percentage = 2131951860;
        public static final int automatic_device_dashboard_powerzones_solar_title = 2131951861;
        public static final int automatic_device_dashboard_powerzones_title = 2131951862;
        public static final int automatic_device_dashboard_powerzones_windmills_title = 2131951863;
        /**
         * The automatic_device_type_ entries (district heating, electricity meter, gas, none,
         * water) are five consecutive IDs, 2131951864 to 2131951868.
         */
        public static final int automatic_device_type_district_heating = 2131951864;
        public static final int automatic_device_type_electricity_meter = 2131951865;
        public static final int automatic_device_type_gas = 2131951866;
        public static final int automatic_device_type_none = 2131951867;
        public static final int automatic_device_type_water = 2131951868;
        public static final int auttomatic_dashboard_summary_widget_consumption_past_title = 2131951869;
        public static final int choose_utility_title = 2131951895;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951899;
        public static final int compared_to_others_data_completion_warning = 2131951918;
        public static final int compared_to_others_data_completion_warning_sign = 2131951919;
        public static final int compared_to_others_incomplete_data_warning = 2131951920;
        public static final int conditions = 2131951921;
        /**
         * The two configure_location errors are distinct: one for a repeated location name and one
         * for an unselected location type.
         */
        public static final int configure_location_error_location_name_is_same = 2131951922;
        public static final int configure_location_error_location_type_not_selected = 2131951923;
        /**
         * The ten configure_location_heating_type_ entries run from 2131951924 to 2131951933. A
         * picker listing heating types needs one constant per option.
         */
        public static final int configure_location_heating_type_district_heating = 2131951924;
        public static final int configure_location_heating_type_electricity = 2131951925;
        public static final int configure_location_heating_type_gas = 2131951926;
        public static final int configure_location_heating_type_geothermal_heating = 2131951927;
        public static final int configure_location_heating_type_heat_pump = 2131951928;
        public static final int configure_location_heating_type_local_heat_distribution = 2131951929;
        public static final int configure_location_heating_type_none = 2131951930;
        public static final int configure_location_heating_type_oil = 2131951931;
        public static final int configure_location_heating_type_pallets = 2131951932;
        public static final int configure_location_heating_type_woodstove = 2131951933;
        public static final int configure_location_inhabitants_hint = 2131951934;
        public static final int configure_location_inhabitants_label = 2131951935;
        public static final int configure_location_label_select_primary_heating_type = 2131951936;
        /**
         * There are three location type strings: apartment, house and summerhouse.
         */
        public static final int configure_location_location_type_apartment = 2131951937;
        public static final int configure_location_location_type_house = 2131951938;
        public static final int configure_location_location_type_summerhouse = 2131951939;
        public static final int configure_location_size_hint = 2131951940;
        public static final int configure_location_size_label = 2131951941;
        public static final int configure_location_value_unknown = 2131951942;
        public static final int consent = 2131951943;
        public static final int consent_description = 2131951945;
        public static final int continue_button = 2131951948;
        /**
         * currency_dkk (2131951979) is separate from default_currency_code and
         * default_currency_code_below_1. The global_currency_measure pair also splits below 1 and
         * over 1, so amounts may need one of two strings depending on size.
         */
        public static final int currency_dkk = 2131951979;
        public static final int dashboard_graph_consumption_comparison_variable_consumption_description = 2131951980;
        public static final int dashboard_graph_consumption_currently_selected_consumption_expected = 2131951981;
        public static final int dashboard_graph_consumption_currently_selected_consumption_expected_until_now = 2131951982;
        public static final int dashboard_graph_consumption_currently_selected_forecast = 2131951983;
        public static final int dashboard_graph_consumption_overall_selected_forecast = 2131951984;
        public static final int dashboard_graph_consumption_overall_selected_yearly_consumption = 2131951985;
        public static final int dashboard_graph_daily_consumption_by_hours = 2131951986;
        /**
         * The four graph tab titles, daily, monthly, quarterly and yearly, are not contiguous:
         * yearly (2131951991) comes after dashboard_graph_solar_currently_selected_consumed
         * (2131951990).
         */
        public static final int dashboard_graph_daily_tab_title = 2131951987;
        public static final int dashboard_graph_monthly_tab_title = 2131951988;
        public static final int dashboard_graph_quarterly_tab_title = 2131951989;
        public static final int dashboard_graph_solar_currently_selected_consumed = 2131951990;
        public static final int dashboard_graph_yearly_tab_title = 2131951991;
        /**
         * The five dashboard_menu_ labels (add, dashboard, homegrid, menu, meters) are consecutive
         * IDs, 2131951992 to 2131951996.
         */
        public static final int dashboard_menu_add = 2131951992;
        public static final int dashboard_menu_dashboard = 2131951993;
        public static final int dashboard_menu_homegrid = 2131951994;
        public static final int dashboard_menu_menu = 2131951995;
        public static final int dashboard_menu_meters = 2131951996;
        public static final int default_currency_code = 2131951997;
        public static final int default_currency_code_below_1 = 2131951998;
        public static final int default_web_client_id = 2131952001;
        public static final int delete_account = 2131952002;
        public static final int delete_housing = 2131952003;
        /**
         * The deviceChart strings cover the average-price widget (high, low, title) and the
         * price-details breakdown (electricity, grid tariff, taxes, title).
         */
        public static final int deviceChart_averagePriceWidget_high = 2131952005;
        public static final int deviceChart_averagePriceWidget_low = 2131952006;
        public static final int deviceChart_averagePriceWidget_title = 2131952007;
        public static final int deviceChart_priceDetails_electricity = 2131952008;
        public static final int deviceChart_priceDetails_gridTariff = 2131952009;
        public static final int deviceChart_priceDetails_taxes = 2131952010;
        public static final int deviceChart_priceDetails_title = 2131952011;
        /**
         * The devicePricePlan strings include error and warning texts (date conflict, unsupported
         * variable date, missing interval, no plans). Each is a separate ID to pick per failure
         * case.
         */
        public static final int devicePricePlan_action_confirmSave = 2131952012;
        public static final int devicePricePlan_automaticallyGeneratedPlanName = 2131952013;
        public static final int devicePricePlan_delete_alert = 2131952014;
        public static final int devicePricePlan_effective_from = 2131952015;
        public static final int devicePricePlan_error_dateConflict = 2131952016;
        public static final int devicePricePlan_error_variableType_dateUnsupported = 2131952017;
        public static final int devicePricePlan_fixed_rate = 2131952018;
        public static final int devicePricePlan_headerSection_active = 2131952019;
        public static final int devicePricePlan_header_active = 2131952020;
        public static final int devicePricePlan_header_future = 2131952021;
        public static final int devicePricePlan_header_previous = 2131952022;
        public static final int devicePricePlan_markup = 2131952023;
        public static final int devicePricePlan_multiplePlans = 2131952024;
        public static final int devicePricePlan_plan_name = 2131952025;
        /**
         * Each plan type (fixedElectricity, flat, variableElectricity) has a short name, a _full
         * name and description strings. The fixed and variable types split their description into
         * _1 and _2, while flat has a single description and an extra flatWithoutRate label.
         */
        public static final int devicePricePlan_type_fixedElectricity = 2131952026;
        public static final int devicePricePlan_type_fixedElectricity_description_1 = 2131952027;
        public static final int devicePricePlan_type_fixedElectricity_description_2 = 2131952028;
        public static final int devicePricePlan_type_fixedElectricity_full = 2131952029;
        public static final int devicePricePlan_type_flat = 2131952030;
        public static final int devicePricePlan_type_flatWithoutRate = 2131952031;
        public static final int devicePricePlan_type_flat_description = 2131952032;
        public static final int devicePricePlan_type_flat_full = 2131952033;
        public static final int devicePricePlan_type_variableElectricity = 2131952034;
        public static final int devicePricePlan_type_variableElectricity_description_1 = 2131952035;
        public static final int devicePricePlan_type_variableElectricity_description_2 = 2131952036;
        public static final int devicePricePlan_type_variableElectricity_full = 2131952037;
        public static final int devicePricePlan_validPeriod_from = 2131952038;
        public static final int devicePricePlan_warning_missingInterval = 2131952039;
        public static final int devicePricePlan_warning_noPlans = 2131952040;
        /**
         * The edit_device and edit_manual_meter delete alerts use separate IDs. The manual meter
         * also has a second delete message for a follow-up confirmation.
         */
        public static final int edit_device_delete_alert_cancel = 2131952042;
        public static final int edit_device_delete_alert_message = 2131952043;
        public static final int edit_device_delete_alert_title = 2131952044;
        public static final int edit_device_name_hint = 2131952045;
        public static final int edit_device_price_hint = 2131952046;
        public static final int edit_device_save = 2131952047;
        public static final int edit_device_toolbar = 2131952048;
        public static final int edit_manual_meter_active = 2131952049;
        public static final int edit_manual_meter_active_description = 2131952050;
        public static final int edit_manual_meter_delete_alert_cancel = 2131952051;
        public static final int edit_manual_meter_delete_alert_confirm = 2131952052;
        public static final int edit_manual_meter_delete_alert_message = 2131952053;
        public static final int edit_manual_meter_delete_alert_title = 2131952054;
        public static final int edit_manual_meter_second_delete_alert_message = 2131952055;
        public static final int edit_manual_meter_toolbar = 2131952056;
        public static final int edit_meters_bi_meter = 2131952057;
        public static final int edit_meters_main_measures = 2131952058;
        public static final int edit_meters_meter_type = 2131952059;
        public static final int edit_meters_not_active = 2131952060;
        public static final int edit_meters_status = 2131952061;
        public static final int edit_meters_type = 2131952062;
        public static final int edit_meters_unit = 2131952063;
        public static final int email = 2131952064;
        /**
         * The energy bill strings include both energy_bill_unpaid_label (2131952066) and
         * energy_bills_unpaid_bills (2131952073), which are different entries.
         */
        public static final int energy_bill_unpaid_label = 2131952066;
        public static final int energy_bills_label_paid = 2131952067;
        public static final int energy_bills_no_bills = 2131952068;
        public static final int energy_bills_no_bills_description = 2131952069;
        public static final int energy_bills_paid_bills_title = 2131952070;
        public static final int energy_bills_see_bill = 2131952071;
        public static final int energy_bills_see_bills_title = 2131952072;
        public static final int energy_bills_unpaid_bills = 2131952073;
        public static final int energystatus_basic_consumption_label = 2131952074;
        public static final int energystatus_consumption_current = 2131952075;
        public static final int energystatus_variable_consumption_label = 2131952076;
        /**
         * The weekly overview labels cover four times of day (evening, morning, night, noon) and
         * two day groups (weekdays, weekends).
         */
        public static final int energystatus_weekly_overview_evening = 2131952077;
        public static final int energystatus_weekly_overview_label = 2131952078;
        public static final int energystatus_weekly_overview_morning = 2131952079;
        public static final int energystatus_weekly_overview_night = 2131952080;
        public static final int energystatus_weekly_overview_noon = 2131952081;
        public static final int energystatus_weekly_overview_weekdays = 2131952082;
        public static final int energystatus_weekly_overview_weekends = 2131952083;
        public static final int enter_email = 2131952084;
        public static final int error_connection_description = 2131952086;
        public static final int error_connection_title = 2131952087;
        /**
         * error_generic, error_connection_title/description and error_timeout are separate
         * messages. An error handler maps each failure kind to its own constant.
         */
        public static final int error_generic = 2131952088;
        public static final int error_generic_dialog_button_try_again_text = 2131952089;
        public static final int error_no_email = 2131952091;
        public static final int error_timeout = 2131952092;
        public static final int facebook_save_email_error_close = 2131952152;
        public static final int facebook_save_email_error_title = 2131952153;
        public static final int fb_login_protocol_scheme = 2131952157;
        public static final int finish = 2131952159;
        public static final int firebase_database_url = 2131952160;
        /**
         * Single-character strings are kept as separate IDs: forward_slash_character here, and the
         * minus, multiplication, percent and plus characters further down, each with its own
         * unrelated value.
         */
        public static final int forward_slash_character = 2131952161;
        public static final int gcm_defaultSenderId = 2131952162;
        public static final int general_next = 2131952163;
        /**
         * The generic_action_ labels (cancel, confirm, delete, deny) are consecutive IDs,
         * 2131952164 to 2131952167.
         */
        public static final int generic_action_cancel = 2131952164;
        public static final int generic_action_confirm = 2131952165;
        public static final int generic_action_delete = 2131952166;
        public static final int generic_action_deny = 2131952167;
        public static final int generic_email_resent = 2131952168;
        public static final int generic_error_field_empty = 2131952169;
        public static final int generic_error_value_too_big = 2131952170;
        public static final int global_backendError_title = 2131952175;
        public static final int global_currency_measure_below_1 = 2131952199;
        public static final int global_currency_measure_over_1 = 2131952200;
        public static final int global_go_back = 2131952213;
        public static final int global_please_wait = 2131952235;
        /**
         * The four google_ entries are string IDs like any other here (2131952250 to 2131952253).
         * The text they resolve to is not part of this class.
         */
        public static final int google_api_key = 2131952250;
        public static final int google_app_id = 2131952251;
        public static final int google_crash_reporting_api_key = 2131952252;
        public static final int google_storage_bucket = 2131952253;
        public static final int heating_utilisation_status_bad = 2131952254;
        public static final int heating_utilisation_status_good = 2131952255;
        public static final int heating_utilisation_status_neutral = 2131952256;
        public static final int help_toolbar = 2131952257;
        public static final int homegrid_add_new = 2131952310;
        public static final int homegrid_onboarding_learn_more_url = 2131952487;
        public static final int house_name = 2131952637;
        public static final int housing = 2131952638;
        public static final int housing_type = 2131952639;
        public static final int http_user_agent_appName = 2131952645;
        public static final int http_user_agent_platform = 2131952646;
        /**
         * The three taldeZo dialog strings cover the close button and the copy-code button in its
         * two states, copyCode and copied.
         */
        public static final int taldeZo_dialog_button_close = 2131952648;
        public static final int taldeZo_dialog_discountCodeButton_copied = 2131952649;
        public static final int taldeZo_dialog_discountCodeButton_copyCode = 2131952650;
        public static final int information = 2131952653;
        /**
         * The information_ strings are per-screen explanation texts. The device graph has three
         * variants, plain, heating and water, so code must choose by device kind.
         */
        public static final int information_compared_to_others = 2131952654;
        public static final int information_dashboard_electricity = 2131952655;
        public static final int information_dashboard_heating = 2131952656;
        public static final int information_dashboard_liveData = 2131952657;
        public static final int information_device_graph = 2131952658;
        public static final int information_device_graph_heating = 2131952659;
        public static final int information_device_graph_water = 2131952660;
        public static final int information_electricity_prices = 2131952661;
        public static final int information_energy_status = 2131952662;
        public static final int information_heating_utilisation = 2131952663;
        public static final int information_no_automatic_device_dashboard = 2131952664;
        public static final int information_powerzones = 2131952665;
        public static final int information_sendMessage = 2131952666;
        /**
         * The inletOutletWidget strings are five separate IDs: expected outlet, information,
         * inlet, outlet and title.
         */
        public static final int inletOutletWidget_expectedOutlet = 2131952667;
        public static final int inletOutletWidget_information = 2131952668;
        public static final int inletOutletWidget_inlet = 2131952669;
        public static final int inletOutletWidget_outlet = 2131952670;
        public static final int inletOutletWidget_title = 2131952671;
        public static final int invalid_email = 2131952737;
        public static final int living_space = 2131952739;
        public static final int locations = 2131952747;
        public static final int login_failed_account_not_found = 2131952748;
        public static final int manual_meter_add_meter_suggestion = 2131952887;
        public static final int manual_meter_button_add_meter = 2131952888;
        public static final int manual_meter_category_electricity = 2131952889;
        public static final int manual_meter_category_heating = 2131952890;
        public static final int manual_meter_category_none = 2131952891;
        public static final int manual_meter_category_water = 2131952892;
        public static final int manual_meter_electricity_overview = 2131952893;
        public static final int manual_meter_heating_overview = 2131952894;
        public static final int manual_meter_toolbar = 2131952895;
        /**
         * The manual_meter_type_ entries cover fourteen meter types from 2131952896 to 2131952909.
         * They are a separate set from configure_location_heating_type_, even where names overlap
         * such as gas, oil or heat_pump.
         */
        public static final int manual_meter_type_district_heating = 2131952896;
        public static final int manual_meter_type_electric_car = 2131952897;
        public static final int manual_meter_type_electric_heating = 2131952898;
        public static final int manual_meter_type_electricity_meter = 2131952899;
        public static final int manual_meter_type_electricity_production_meter = 2131952900;
        public static final int manual_meter_type_gas = 2131952901;
        public static final int manual_meter_type_geothermical = 2131952902;
        public static final int manual_meter_type_heat_pump = 2131952903;
        public static final int manual_meter_type_local_distributed_heating = 2131952904;
        public static final int manual_meter_type_none = 2131952905;
        public static final int manual_meter_type_oil = 2131952906;
        public static final int manual_meter_type_water = 2131952907;
        public static final int manual_meter_type_wood = 2131952908;
        public static final int manual_meter_type_wood_pellets = 2131952909;
        public static final int manual_meter_water_overview = 2131952910;
        public static final int manual_meters_readings_filter_my_readings = 2131952911;
        public static final int manual_meters_readings_new_reading = 2131952912;
        public static final int menu_about_watts = 2131952936;
        public static final int menu_contact_watts = 2131952937;
        public static final int menu_energy_billing = 2131952938;
        public static final int menu_help = 2131952939;
        public static final int menu_item_delete = 2131952940;
        public static final int menu_item_locations = 2131952941;
        /**
         * The logout alert uses four IDs: cancel, confirm, message and title.
         */
        public static final int menu_log_out = 2131952942;
        public static final int menu_logout_alert_cancel = 2131952943;
        public static final int menu_logout_alert_confirm = 2131952944;
        public static final int menu_logout_alert_message = 2131952945;
        public static final int menu_logout_alert_title = 2131952946;
        public static final int menu_navigateToVelvoNex = 2131952947;
        public static final int menu_news = 2131952948;
        public static final int menu_notification_center = 2131952949;
        /**
         * The measure unit rows use three strings: currency code, energy unit and the separator
         * between them.
         */
        public static final int menu_row_measure_units_currency_code = 2131952950;
        public static final int menu_row_measure_units_energy_unit = 2131952951;
        public static final int menu_row_measure_units_separator = 2131952952;
        public static final int menu_smart_control = 2131952953;
        public static final int menu_tickets = 2131952954;
        public static final int meter_readings_delete_reading = 2131952955;
        public static final int meter_readings_yearly_consumption = 2131952956;
        /**
         * minus_operation_character (2131952980), multiplication_operation_character (2131953045)
         * and plus_operation_character (2131953405) are far apart, so they cannot be found as an
         * offset from one another.
         */
        public static final int minus_operation_character = 2131952980;
        public static final int multiplication_operation_character = 2131953045;
        public static final int municipality = 2131953046;
        public static final int name = 2131953047;
        public static final int new_terms_and_conditions_accept = 2131953051;
        public static final int new_terms_and_conditions_message = 2131953052;
        public static final int new_terms_and_conditions_read_more = 2131953053;
        public static final int new_terms_and_conditions_title = 2131953054;
        /**
         * Each news item (add locations, ifttt, manual meters, notifications) has a button, a
         * label and a text ID, twelve constants in all.
         */
        public static final int news_add_locations_button = 2131953055;
        public static final int news_add_locations_label = 2131953056;
        public static final int news_add_locations_text = 2131953057;
        public static final int news_ifttt_button = 2131953058;
        public static final int news_ifttt_label = 2131953059;
        public static final int news_ifttt_text = 2131953060;
        public static final int news_manual_meters_button = 2131953061;
        public static final int news_manual_meters_label = 2131953062;
        public static final int news_manual_meters_text = 2131953063;
        public static final int news_notifications_button = 2131953064;
        public static final int news_notifications_label = 2131953065;
        public static final int news_notifications_text = 2131953066;
        public static final int news_toolbar = 2131953067;
        public static final int no_automatic_device_header = 2131953068;
        /**
         * The notification center strings cover empty states, errors and status badges (new and
         * seen). notification_center_when_infinity_scrolling_reached_the_end is shown when paging
         * stops.
         */
        public static final int notification_center_associated_device_can_not_be_found = 2131953083;
        public static final int notification_center_new = 2131953084;
        public static final int notification_center_no_browser_error = 2131953085;
        public static final int notification_center_no_notifications = 2131953086;
        public static final int notification_center_screen_title = 2131953087;
        public static final int notification_center_seen = 2131953088;
        public static final int notification_center_when_infinity_scrolling_reached_the_end = 2131953089;
        public static final int notification_channel_id = 2131953090;
        /**
         * The notification delete dialog uses four IDs: cancel, confirm, message and title.
         */
        public static final int notification_delete_cancel = 2131953091;
        public static final int notification_delete_confirm = 2131953092;
        public static final int notification_delete_message = 2131953093;
        public static final int notification_delete_title = 2131953094;
        public static final int notification_rule_active = 2131953095;
        public static final int notification_rule_all_page_title = 2131953096;
        public static final int notification_rule_create_page_title = 2131953097;
        public static final int notification_rule_create_save = 2131953098;
        public static final int notification_rule_create_select_device = 2131953099;
        public static final int notification_rule_create_select_location = 2131953100;
        public static final int notification_rule_create_select_threshold = 2131953101;
        public static final int notification_rule_daily_consumption_threshold_exceeded = 2131953102;
        public static final int notification_rule_edit_page_title = 2131953103;
        public static final int notification_rule_error_device_exist_content = 2131953104;
        public static final int notification_rule_hourly_consumption_threshold_exceeded = 2131953105;
        public static final int notification_rule_inactive = 2131953106;
        public static final int notification_rule_info_page_burst = 2131953107;
        public static final int notification_rule_info_page_leak = 2131953108;
        public static final int notification_rule_select_page_title = 2131953109;
        public static final int notification_rule_threshold_exceeded_enter_exceeded = 2131953110;
        /**
         * Most rule types have both a notification_rule_type_ string and a
         * notification_rule_type_list_ string. For example, spot prices has
         * notification_rule_type_spot_prices (2131953126) and
         * notification_rule_type_list_spot_prices (2131953120), so the list screen and the detail
         * screen read different constants.
         */
        public static final int notification_rule_type_day_consumption = 2131953111;
        public static final int notification_rule_type_info_text_operational_status = 2131953112;
        public static final int notification_rule_type_list_burst = 2131953113;
        public static final int notification_rule_type_list_daily_consumption_threshold_exceeded = 2131953114;
        public static final int notification_rule_type_list_day_consumption = 2131953115;
        public static final int notification_rule_type_list_hourly_consumption_threshold_exceeded = 2131953116;
        public static final int notification_rule_type_list_leak = 2131953117;
        public static final int notification_rule_type_list_operational_status = 2131953118;
        public static final int notification_rule_type_list_quarter_consumption = 2131953119;
        public static final int notification_rule_type_list_spot_prices = 2131953120;
        public static final int notification_rule_type_list_status_green_yellow = 2131953121;
        public static final int notification_rule_type_list_status_yellow_red = 2131953122;
        public static final int notification_rule_type_list_water_leak_watts = 2131953123;
        public static final int notification_rule_type_operational_status = 2131953124;
        public static final int notification_rule_type_quarter_consumption = 2131953125;
        public static final int notification_rule_type_spot_prices = 2131953126;
        public static final int notification_rule_type_status_green_yellow = 2131953127;
        public static final int notification_rule_type_status_yellow_red = 2131953128;
        public static final int notification_rule_type_water_burst = 2131953129;
        public static final int notification_rule_type_water_leak = 2131953130;
        public static final int notification_rule_type_water_leak_watts = 2131953131;
        public static final int notification_rule_type_water_leak_watts_description = 2131953132;
        /**
         * Three can-not-create messages distinguish an existing rule, an existing rule for the
         * location, and no automatic devices. Each case needs its own constant.
         */
        public static final int notification_rules_can_not_create_already_exists = 2131953133;
        public static final int notification_rules_can_not_create_already_exists_for_location = 2131953134;
        public static final int notification_rules_can_not_create_no_automatic_devices = 2131953135;
        public static final int notification_rules_list_empty = 2131953136;
        public static final int offline_notification_button_text = 2131953168;
        public static final int offline_notification_text = 2131953169;
        public static final int offline_notification_title = 2131953170;
        /**
         * The onboard_realtime security key strings split info, button text, label text, input
         * title and meter title into five consecutive IDs.
         */
        public static final int onboard_realtime_enterSecurityKey_info = 2131953171;
        public static final int onboard_realtime_enterSecurityKey_infoButtonText = 2131953172;
        public static final int onboard_realtime_enterSecurityKey_infoLabelText = 2131953173;
        public static final int onboard_realtime_enterSecurityKey_inputTitle = 2131953174;
        public static final int onboard_realtime_enterSecurityKey_meterTitle = 2131953175;
        /**
         * The meter type options echelon and selvomex each have a title and a description ID.
         */
        public static final int onboard_realtime_selectMeterType_echelon_description = 2131953176;
        public static final int onboard_realtime_selectMeterType_echelon_title = 2131953177;
        public static final int onboard_realtime_selectMeterType_selvomex_description = 2131953178;
        public static final int onboard_realtime_selectMeterType_selvomex_title = 2131953179;
        public static final int onboard_realtime_selectMeterType_slectedLocationTitle = 2131953180;
        public static final int onboard_realtime_selectMeterType_title = 2131953181;
        public static final int onboarding_aalborgLogin_userBlocked_description = 2131953182;
        public static final int onboarding_address_info = 2131953183;
        public static final int onboarding_address_name_info = 2131953184;
        public static final int onboarding_choose_between_meters_electricity_meter = 2131953203;
        public static final int onboarding_choose_between_meters_heating_meter = 2131953204;
        public static final int onboarding_choose_between_meters_label = 2131953205;
        public static final int onboarding_choose_between_meters_title = 2131953206;
        public static final int onboarding_choose_between_meters_water_meter = 2131953207;
        /**
         * The onboarding_create_autometer entries include helsingor label and meter-number
         * placeholder IDs next to a generic customer-number placeholder.
         */
        public static final int onboarding_create_autometer_customer_number_placeholder = 2131953208;
        public static final int onboarding_create_autometer_energinet_disclaimer_fragment_title = 2131953209;
        public static final int onboarding_create_autometer_energinet_login_fragment_title = 2131953210;
        public static final int onboarding_create_autometer_helsingor_label = 2131953211;
        public static final int onboarding_create_autometer_helsingor_meter_number_placeholder = 2131953212;
        public static final int onboarding_create_button = 2131953213;
        public static final int onboarding_create_location_address_empty_or_not_valid = 2131953214;
        public static final int onboarding_create_location_shared_missing_location_and_address = 2131953215;
        public static final int onboarding_create_location_shared_missing_location_name = 2131953216;
        /**
         * The energynet onboarding errors (already onboarded, failed to connect, no device
         * available) are three separate IDs.
         */
        public static final int onboarding_energynet_error_already_onboarded = 2131953217;
        public static final int onboarding_energynet_error_failed_to_connect = 2131953218;
        public static final int onboarding_energynet_error_no_device_available = 2131953219;
        public static final int onboarding_energynet_info1 = 2131953220;
        public static final int onboarding_energynet_info2 = 2131953221;
        public static final int onboarding_energynet_info3 = 2131953222;
        public static final int onboarding_energynet_introduction1 = 2131953223;
        public static final int onboarding_energynet_introduction2 = 2131953224;
        public static final int onboarding_energynet_message_before_authorization = 2131953225;
        public static final int onboarding_energynet_telritra_navigation_explanation = 2131953226;
        public static final int onboarding_helsingor_already_added_device_message = 2131953227;
        /**
         * The helsingor onboarding strings separate already-added, inactive customer, customer not
         * found and missing contracts. Other providers have their own missing-contracts strings,
         * such as novafos and the utilities_ entry near the end of this class.
         */
        public static final int onboarding_helsingor_customer_inactive = 2131953228;
        public static final int onboarding_helsingor_customer_not_found = 2131953229;
        public static final int onboarding_helsingor_missing_contracts_error_description = 2131953230;
        public static final int onboarding_info_popup_aalborg_customer_number = 2131953231;
        public static final int onboarding_info_popup_aalborg_password = 2131953232;
        public static final int onboarding_info_popup_customer_number = 2131953233;
        public static final int onboarding_info_popup_meter_number = 2131953234;
        /**
         * The onboarding_news strings mostly come as _label/_description pairs (all inclusive,
         * fixed price, history, setup plans and others), alongside single entries such as
         * add_plan, insights and new_feature.
         */
        public static final int onboarding_news_add_plan = 2131953356;
        public static final int onboarding_news_all_inclusive_description = 2131953357;
        public static final int onboarding_news_all_inclusive_label = 2131953358;
        public static final int onboarding_news_fixed_price_description = 2131953359;
        public static final int onboarding_news_fixed_price_label = 2131953360;
        public static final int onboarding_news_history_description = 2131953361;
        public static final int onboarding_news_history_label = 2131953362;
        public static final int onboarding_news_insights = 2131953363;
        public static final int onboarding_news_new_feature = 2131953364;
        public static final int onboarding_news_setup_plans_description = 2131953365;
        public static final int onboarding_news_setup_plans_label = 2131953366;
        public static final int onboarding_news_take_control_description = 2131953367;
        public static final int onboarding_news_take_control_label = 2131953368;
        public static final int onboarding_news_timeline_plans_description = 2131953369;
        public static final int onboarding_news_timeline_plans_label = 2131953370;
        public static final int onboarding_news_track_consumption_description = 2131953371;
        public static final int onboarding_news_track_consumption_label = 2131953372;
        public static final int onboarding_news_variable_plan_description = 2131953373;
        public static final int onboarding_news_variable_plan_label = 2131953374;
        public static final int onboarding_news_variable_with_markup_description = 2131953375;
        public static final int onboarding_news_variable_with_markup_label = 2131953376;
        public static final int onboarding_next_button = 2131953377;
        public static final int onboarding_novafos_missing_contracts_error_description = 2131953378;
        /**
         * The three novafos provider names (frederikssund, furesoegedal, gentofte) are consecutive
         * IDs, 2131953379 to 2131953381.
         */
        public static final int onboarding_novafos_provider_frederikssund = 2131953379;
        public static final int onboarding_novafos_provider_furesoegedal = 2131953380;
        public static final int onboarding_novafos_provider_gentofte = 2131953381;
        public static final int onboarding_select_device_already_created_aalborg_error_content = 2131953385;
        public static final int onboarding_skip = 2131953386;
        public static final int password = 2131953392;
        public static final int password_match = 2131953393;
        public static final int password_reset_ask_email = 2131953394;
        public static final int percent_character = 2131953400;
        public static final int percentage_format = 2131953401;
        /**
         * The three phase titles l1, l2 and l3 are consecutive values 2131953402 to 2131953404.
         * Code labelling phases by number still has to map each number to its constant explicitly.
         */
        public static final int phase_title_l1 = 2131953402;
        public static final int phase_title_l2 = 2131953403;
        public static final int phase_title_l3 = 2131953404;
        public static final int plus_operation_character = 2131953405;
        public static final int popover_add_new_location = 2131953417;
        public static final int priceConfiguration_name_default = 2131953418;
        public static final int priceConfiguration_name_providerDefault = 2131953419;
        public static final int price_plan_configuration_mode_create_screen_title = 2131953432;
        public static final int price_plan_configuration_mode_edit_screen_title = 2131953433;
        public static final int primary_heating = 2131953457;
        public static final int privacy_policy = 2131953461;
        public static final int project_id = 2131953463;
        /**
         * There are ten provider_description_ entries and eleven provider_title_ entries;
         * provider_title_energinet has no description counterpart. A table that fetches both title
         * and description per provider has to handle that case.
         */
        public static final int provider_description_aalborg_forsyning = 2131953464;
        public static final int provider_description_grejs = 2131953465;
        public static final int provider_description_hasselagerKolt = 2131953466;
        public static final int provider_description_helsingor = 2131953467;
        public static final int provider_description_hilleroed = 2131953468;
        public static final int provider_description_manual_meter = 2131953469;
        public static final int provider_description_novofos = 2131953470;
        public static final int provider_description_other = 2131953471;
        public static final int provider_description_soendersoe = 2131953472;
        public static final int provider_description_watts_live = 2131953473;
        /**
         * Titles run from 2131953474 to 2131953484 in the same name order as the descriptions. A
         * title's value is its matching description's value plus 10 only up to aalborg_forsyning;
         * from energinet onward the offset is 11 or more, so never compute one from the other.
         */
        public static final int provider_title_aalborg_forsyning = 2131953474;
        public static final int provider_title_energinet = 2131953475;
        public static final int provider_title_grejs = 2131953476;
        public static final int provider_title_hasselagerKolt = 2131953477;
        public static final int provider_title_helsingor = 2131953478;
        public static final int provider_title_hilleroed = 2131953479;
        public static final int provider_title_manual_meter = 2131953480;
        public static final int provider_title_novofos = 2131953481;
        public static final int provider_title_other = 2131953482;
        public static final int provider_title_soendersoe = 2131953483;
        public static final int provider_title_watts_live = 2131953484;
        public static final int push_notification_message_title = 2131953485;
        public static final int quarter_picker_quarter_format = 2131953490;
        public static final int reset_password = 2131953493;
        public static final int residents_number = 2131953494;
        public static final int secondary_heating = 2131953499;
        public static final int send = 2131953501;
        public static final int settings = 2131953502;
        /**
         * The delete-location dialog uses body, cancel, confirm and title, plus a separate error
         * for deleting the last location.
         */
        public static final int settings_button_save = 2131953504;
        public static final int settings_delete_location_alert_body = 2131953505;
        public static final int settings_delete_location_alert_cancel = 2131953506;
        public static final int settings_delete_location_alert_confirm = 2131953507;
        public static final int settings_delete_location_alert_title = 2131953508;
        public static final int settings_delete_location_last_error_description = 2131953509;
        public static final int settings_delete_user_alert_body = 2131953510;
        public static final int settings_delete_user_alert_title = 2131953511;
        public static final int settings_download_button = 2131953512;
        /**
         * The email settings strings include two separate errors: email in use and same as
         * current.
         */
        public static final int settings_email_hint = 2131953531;
        public static final int settings_email_in_use_error = 2131953532;
        public static final int settings_email_label = 2131953533;
        public static final int settings_email_same_as_current_error = 2131953534;
        public static final int settings_email_title = 2131953535;
        public static final int settings_hidden_password = 2131953536;
        public static final int settings_location_house_type_title = 2131953550;
        public static final int settings_location_name_hint = 2131953557;
        public static final int settings_location_name_label = 2131953558;
        public static final int settings_location_name_not_unique_error = 2131953559;
        public static final int settings_location_name_title = 2131953562;
        public static final int settings_location_primary_heating_title = 2131953584;
        public static final int settings_location_residents_hint = 2131953586;
        public static final int settings_location_residents_label = 2131953587;
        public static final int settings_location_residents_title = 2131953590;
        public static final int settings_location_secondary_heating_title = 2131953591;
        public static final int settings_location_size_hint = 2131953594;
        public static final int settings_location_size_label = 2131953595;
        public static final int settings_location_size_title = 2131953598;
        /**
         * Name and surname have separate empty-value errors (settings_name_error_is_empty and
         * settings_surname_error_is_empty).
         */
        public static final int settings_name_error_is_empty = 2131953611;
        public static final int settings_name_hint = 2131953612;
        public static final int settings_name_label = 2131953613;
        public static final int settings_name_title = 2131953614;
        /**
         * The six new-password rule messages (forbidden characters, missing lower case, number,
         * symbol, upper case, and too short) are consecutive IDs, 2131953615 to 2131953620. A
         * password validator picks one per failed rule.
         */
        public static final int settings_new_password_forbidden_characters = 2131953615;
        public static final int settings_new_password_missing_lower_case = 2131953616;
        public static final int settings_new_password_missing_number = 2131953617;
        public static final int settings_new_password_missing_symbol = 2131953618;
        public static final int settings_new_password_missing_upper_case = 2131953619;
        public static final int settings_new_password_too_short = 2131953620;
        public static final int settings_password_auto_relogin_required_warning = 2131953621;
        /**
         * The password field hints for current, new and repeat are three separate IDs.
         */
        public static final int settings_password_hint_current = 2131953622;
        public static final int settings_password_hint_new = 2131953623;
        public static final int settings_password_hint_repeat = 2131953624;
        public static final int settings_password_label = 2131953625;
        public static final int settings_password_title = 2131953626;
        public static final int settings_privacy_policy_download_user_data = 2131953646;
        public static final int settings_surname_error_is_empty = 2131953704;
        public static final int settings_surname_hint = 2131953705;
        /**
         * The user data download flow uses code body, resend email, download body and header,
         * email popup confirm and message, and a toolbar title.
         */
        public static final int settings_user_data_code_body = 2131953706;
        public static final int settings_user_data_code_resend_email = 2131953707;
        public static final int settings_user_data_download_body = 2131953708;
        public static final int settings_user_data_download_header = 2131953709;
        public static final int settings_user_data_email_popup_confirm = 2131953710;
        public static final int settings_user_data_email_popup_message = 2131953711;
        public static final int settings_user_data_toolbar = 2131953712;
        public static final int smart_control_co2_label = 2131953717;
        public static final int smart_control_co2_text = 2131953718;
        public static final int smart_control_control_label = 2131953719;
        public static final int smart_control_control_text = 2131953720;
        public static final int smart_control_how_to_label = 2131953721;
        /**
         * The three smart control how-to steps are numbered step1 to step3 with consecutive
         * values.
         */
        public static final int smart_control_how_to_step1 = 2131953722;
        public static final int smart_control_how_to_step2 = 2131953723;
        public static final int smart_control_how_to_step3 = 2131953724;
        public static final int smart_control_how_to_text = 2131953725;
        public static final int smart_control_toolbar = 2131953726;
        public static final int standard_approve_message_action = 2131953762;
        public static final int standard_retry_action = 2131953763;
        public static final int terms_and_conditions = 2131953778;
        public static final int terms_description = 2131953779;
        /**
         * This unit_ set holds the general unit labels. It overlaps in name with
         * add_manual_meter_unit_ but has different values; for example, unit_liter is 2131953791
         * and add_manual_meter_unit_liter is 2131951699.
         */
        public static final int unit_a = 2131953783;
        public static final int unit_bag = 2131953784;
        public static final int unit_cubic_meter = 2131953785;
        public static final int unit_custom_unit = 2131953786;
        public static final int unit_kW = 2131953788;
        public static final int unit_kilo = 2131953789;
        public static final int unit_kwh = 2131953790;
        public static final int unit_liter = 2131953791;
        public static final int unit_mwh = 2131953792;
        public static final int unit_none = 2131953793;
        public static final int unit_temperature_c = 2131953794;
        public static final int unit_ton = 2131953795;
        public static final int unit_v = 2131953796;
        public static final int unknown_result = 2131953797;
        public static final int user_settings = 2131953803;
        public static final int utilities_onboarding_missing_contracts_error_description = 2131953804;
        /**
         * Identifiers spell the prefix as both valtaNex_ and valtanex_. Java names are
         * case-sensitive, so each constant must be written exactly as declared.
         */
        public static final int valtaNex_onboarding_intro_url_learnMore = 2131953821;
        public static final int valtaNex_onboarding_selectLocation_url_learnMore = 2131953822;
        public static final int watts_global_clipdata_label_type_link = 2131953823;
        public static final int watts_terms = 2131953824;
        public static final int valtanex_add_new = 2131953825;
        /**
         * The connect-meter errors distinguish connection error, no meter and serial number
         * mismatch.
         */
        public static final int valtanex_connectmeter_connection_error = 2131953826;
        public static final int valtanex_connectmeter_no_meter_error = 2131953827;
        public static final int valtanex_connectmeter_serial_no_match = 2131953828;
        public static final int valtanex_dashboard_data_loading_title = 2131953837;
        public static final int valtanex_dashboard_dayconsumption_widget_last24Hours = 2131953838;
        public static final int valtanex_dashboard_error_critical = 2131953839;
        public static final int valtanex_dashboard_error_generic = 2131953840;
        public static final int valtanex_dashboard_firmware_update_in_progress = 2131953841;
        public static final int valtanex_dashboard_grid_exchange_widget_consumption = 2131953846;
        public static final int valtanex_dashboard_grid_exchange_widget_production = 2131953847;
        public static final int valtanex_dashboard_grid_exchange_widget_time_until_with_time = 2131953848;
        public static final int valtanex_dashboard_grid_exchange_widget_title = 2131953849;
        public static final int valtanex_dashboard_livemode_error = 2131953850;
        public static final int valtanex_dashboard_phase_current_over_limit_warning = 2131953851;
        public static final int valtanex_dashboard_phases_current_widget_title = 2131953855;
        public static final int valtanex_dashboard_power_usage_widget_title = 2131953856;
        public static final int valtanex_dashboard_voltage_widget_title = 2131953862;
        public static final int valtanex_generic_error = 2131953863;
        public static final int valtanex_menu_title = 2131953864;
        public static final int valtanex_menuitem_description = 2131953865;
        public static final int valtanex_notfound_action_search = 2131953866;
        /**
         * The valtanex onboarding strings cover every setup step: card, bluetooth and location
         * permission, install, introduction, location, security key, serial number and wifi. Each
         * step's toolbar title is its own ID.
         */
        public static final int valtanex_onboarding_card_already_added = 2131953867;
        public static final int valtanex_onboarding_card_id_error = 2131953868;
        public static final int valtanex_onboarding_enable_bluetooth_description = 2131953869;
        public static final int valtanex_onboarding_enable_location_description = 2131953870;
        public static final int valtanex_onboarding_error_noAccessToMeter = 2131953871;
        public static final int valtanex_onboarding_insert_card_missing_correct_device = 2131953872;
        public static final int valtanex_onboarding_install_action_connect = 2131953873;
        public static final int valtanex_onboarding_install_action_install = 2131953874;
        public static final int valtanex_onboarding_install_description = 2131953875;
        public static final int valtanex_onboarding_install_toolbar = 2131953876;
        public static final int valtanex_onboarding_introduction_action_start = 2131953877;
        public static final int valtanex_onboarding_introduction_description = 2131953878;
        public static final int valtanex_onboarding_introduction_title = 2131953879;
        public static final int valtanex_onboarding_introduction_toolbar = 2131953880;
        public static final int valtanex_onboarding_location_label = 2131953881;
        public static final int valtanex_onboarding_location_not_supported = 2131953882;
        public static final int valtanex_onboarding_location_notfound_description = 2131953883;
        public static final int valtanex_onboarding_location_notfound_title = 2131953884;
        public static final int valtanex_onboarding_location_toolbar = 2131953885;
        public static final int valtanex_onboarding_next = 2131953886;
        public static final int valtanex_onboarding_order = 2131953887;
        public static final int valtanex_onboarding_securitykey_error = 2131953888;
        public static final int valtanex_onboarding_securitykey_toolbar = 2131953889;
        public static final int valtanex_onboarding_serialnumber_description = 2131953890;
        public static final int valtanex_onboarding_serialnumber_error = 2131953891;
        public static final int valtanex_onboarding_serialnumber_input_label = 2131953892;
        public static final int valtanex_onboarding_serialnumber_input_placeholder = 2131953893;
        /**
         * The serial number step offers two options, enter and scan, each with a separate ID.
         */
        public static final int valtanex_onboarding_serialnumber_option_enter = 2131953894;
        public static final int valtanex_onboarding_serialnumber_option_scan = 2131953895;
        public static final int valtanex_onboarding_serialnumber_toolbar = 2131953896;
        public static final int valtanex_onboarding_wifi_action_description = 2131953897;
        public static final int valtanex_onboarding_wifi_action_title = 2131953898;
        public static final int valtanex_onboarding_wifi_action_unchanged = 2131953899;
        public static final int valtanex_onboarding_wifi_action_update = 2131953900;
        public static final int valtanex_onboarding_wifi_description = 2131953901;
        public static final int valtanex_onboarding_wifi_password_input_label = 2131953902;
        public static final int valtanex_onboarding_wifi_password_toolbar = 2131953903;
        public static final int valtanex_permission_blocked = 2131953904;
        public static final int valtanex_settings_cardlist_toolbar = 2131953905;
        public static final int valtanex_settings_connect_meter_description = 2131953906;
        public static final int valtanex_settings_connect_meter_toolbar = 2131953907;
        /**
         * The valtanex general settings titles (change wifi, delete card, firmware, serial number,
         * status, wifi name, signal and wifi) plus the loading and not-connected texts are
         * consecutive from 2131953908 to 2131953918.
         */
        public static final int valtanex_settings_general_change_wifi_title = 2131953908;
        public static final int valtanex_settings_general_delete_card_title = 2131953909;
        public static final int valtanex_settings_general_firmware_title = 2131953910;
        public static final int valtanex_settings_general_serial_number_title = 2131953911;
        public static final int valtanex_settings_general_status_title = 2131953912;
        public static final int valtanex_settings_general_toolbar = 2131953913;
        public static final int valtanex_settings_general_wifi_loading = 2131953914;
        public static final int valtanex_settings_general_wifi_name_title = 2131953915;
        public static final int valtanex_settings_general_wifi_not_connected = 2131953916;
        public static final int valtanex_settings_general_wifi_signal_title = 2131953917;
        public static final int valtanex_settings_general_wifi_title = 2131953918;
        /**
         * The remove flow uses action title, body, success body, success title and toolbar.
         */
        public static final int valtanex_settings_remove_action_title = 2131953919;
        public static final int valtanex_settings_remove_body = 2131953920;
        public static final int valtanex_settings_remove_success_body = 2131953921;
        public static final int valtanex_settings_remove_success_title = 2131953922;
        public static final int valtanex_settings_remove_toolbar = 2131953923;
        public static final int valtanex_settings_update_wifi_action_title = 2131953924;
        public static final int valtanex_wifi_button_change = 2131953925;
        public static final int valtanex_wifi_button_retry = 2131953926;
        /**
         * The wifi errors distinguish connection error and no internet. The retry screen has its
         * own title and body.
         */
        public static final int valtanex_wifi_connection_error = 2131953927;
        public static final int valtanex_wifi_no_internet_error = 2131953928;
        public static final int valtanex_wifi_password_input_placeholder = 2131953929;
        public static final int valtanex_wifi_retry_body = 2131953930;
        public static final int valtanex_wifi_retry_title = 2131953931;
        public static final int valtanex_wifi_toolbar = 2131953932;
        public static final int wrong_password = 2131953933;
        /**
         * The zendesk strings cover the empty-body error, the files-too-large dialog, the new
         * message item, hints, and sending, sent and failed states.
         */
        public static final int zendesk_error_empty_message_body = 2131953944;
        public static final int zendesk_files_too_large_confirm = 2131953945;
        public static final int zendesk_files_too_large_message = 2131953946;
        public static final int zendesk_files_too_large_title = 2131953947;
        public static final int zendesk_menu_item_new_message = 2131953948;
        public static final int zendesk_message_hint = 2131953949;
        public static final int zendesk_messages = 2131953950;
        public static final int zendesk_messages_list = 2131953951;
        public static final int zendesk_messages_send_failed = 2131953952;
        public static final int zendesk_messages_sending = 2131953953;
        public static final int zendesk_messages_sent = 2131953954;
    }

    /**
     * Style identifiers. Unlike the classes above, declaration order here does not follow value
     * order: App_FullScreenDialogTheme (2132017166) and App_PopUpDialogTheme (2132017167) are
     * listed after AppTheme_Toolbar_Light (2132017181). Sort by value explicitly if order ever
     * matters.
     */
    public static final class style {
        /**
         * The light alert dialog style has two companion button styles, negative and positive.
         * They are separate IDs (2132017155, 2132017156) that the dialog style does not reference
         * from here.
         */
        public static final int AlertDialogStyleLightDefault = 2132017154;
        public static final int AlertDialogStyleLightDefaultNegativeButtonStyle = 2132017155;
        public static final int AlertDialogStyleLightDefaultPositiveButtonStyle = 2132017156;
        /**
         * Underscores in names such as AppTheme_MaterialButton_Dark mark style variants by naming
         * only. Each is an independent int, and nothing in this class ties a variant to AppTheme's
         * value.
         */
        public static final int AppTheme = 2132017168;
        public static final int AppTheme_EditText = 2132017169;
        public static final int AppTheme_MaterialButton = 2132017170;
        /**
         * The four MaterialButton variants (Dark, DarkNoMargin, Light, Outlined) are consecutive
         * IDs after the base style at 2132017170.
         */
        public static final int AppTheme_MaterialButton_Dark = 2132017171;
        public static final int AppTheme_MaterialButton_DarkNoMargin = 2132017172;
        public static final int AppTheme_MaterialButton_Light = 2132017173;
        public static final int AppTheme_MaterialButton_Outlined = 2132017174;
        public static final int AppTheme_MaterialCardView = 2132017175;
        public static final int AppTheme_NoActionBar = 2132017176;
        public static final int AppTheme_Switch = 2132017177;
        public static final int AppTheme_TextInputLayoutOutlined = 2132017178;
        public static final int AppTheme_TextView = 2132017179;
        public static final int AppTheme_Toolbar = 2132017180;
        public static final int AppTheme_Toolbar_Light = 2132017181;
        public static final int App_FullScreenDialogTheme = 2132017166;
        public static final int App_PopUpDialogTheme = 2132017167;
        /**
         * The bottom navigation active and inactive text styles are an adjacent pair (2132017458,
         * 2132017459), chosen by item state.
         */
        public static final int BottomNavigation_ActiveItemTextAppearance = 2132017458;
        public static final int BottomNavigation_InactiveItemTextAppearance = 2132017459;
        /**
         * DarkButtonThemeOverlay (2132017464) and LightButtonThemeOverlay (2132017503) are not
         * adjacent despite being a matching pair by name.
         */
        public static final int DarkButtonThemeOverlay = 2132017464;
        public static final int LightButtonThemeOverlay = 2132017503;
        public static final int SlidingDialogAnimation = 2132017617;
        public static final int SnackbarText = 2132017618;
        public static final int TextAppearance_Widget_Event_Toolbar_Title = 2132017744;
        public static final int TopRoundedImageView = 2132017967;
        /**
         * The four lowercase style names (editText, editTextLayout, error_text and text) are the
         * highest values in this class, from 2132018355 to 2132018358.
         */
        public static final int editText = 2132018355;
        public static final int editTextLayout = 2132018356;
        public static final int error_text = 2132018357;
        public static final int text = 2132018358;
    }

    /**
     * Attribute sets. Each int[] lists attr IDs, and the ints after it give each attribute's
     * position in that array. All three arrays are in ascending attr value order. Inserting an
     * attribute shifts every later position, so the affected index constants must be renumbered
     * along with the array.
     */
    public static final class styleable {
        /**
         * Five attributes, with indices 0 to 4 below. attr.drawCenterElementIndicatorOnXAxis is
         * last because its value, 2130969003, is the largest of the five.
         */
        public static final int[] CenterLineAdjustingBarChart = {attr.centerElementIndicatorBackgroundColor, attr.centerElementIndicatorLabelColor, attr.centerLineBackgroundColor, attr.centerLinePadding, attr.drawCenterElementIndicatorOnXAxis};
        /**
         * Position of centerElementIndicatorBackgroundColor in CenterLineAdjustingBarChart. A
         * result ordered like that array holds this attribute's value at index 0.
         */
        public static final int CenterLineAdjustingBarChart_centerElementIndicatorBackgroundColor = 0;
        public static final int CenterLineAdjustingBarChart_centerElementIndicatorLabelColor = 1;
        public static final int CenterLineAdjustingBarChart_centerLineBackgroundColor = 2;
        /**
         * Worked check: element 3 of CenterLineAdjustingBarChart is attr.centerLinePadding
         * (2130968775), so this index picks it out.
         */
        public static final int CenterLineAdjustingBarChart_centerLinePadding = 3;
        public static final int CenterLineAdjustingBarChart_drawCenterElementIndicatorOnXAxis = 4;
        /**
         * Sixteen attributes, with indices 0 to 15. The background group fills 0 to 4,
         * indeterminateMode is 5, the progress group fills 6 to 8, the progressbar group fills 9
         * to 13, and roundBorder and startAngle end the array.
         */
        public static final int[] CircularProgressBar = {attr.backgroundProgressbarColor, attr.backgroundProgressbarColorDirection, attr.backgroundProgressbarColorEnd, attr.backgroundProgressbarColorStart, attr.backgroundProgressbarWidth, attr.indeterminateMode, attr.progressDirection, attr.progressMax, attr.progressValue, attr.progressbarColor, attr.progressbarColorDirection, attr.progressbarColorEnd, attr.progressbarColorStart, attr.progressbarWidth, attr.roundBorder, attr.startAngle};
        /**
         * Position 0 of CircularProgressBar, holding attr.backgroundProgressbarColor (2130968664).
         */
        public static final int CircularProgressBar_backgroundProgressbarColor = 0;
        public static final int CircularProgressBar_backgroundProgressbarColorDirection = 1;
        public static final int CircularProgressBar_backgroundProgressbarColorEnd = 2;
        public static final int CircularProgressBar_backgroundProgressbarColorStart = 3;
        public static final int CircularProgressBar_backgroundProgressbarWidth = 4;
        /**
         * indeterminateMode is at position 5 because its value (2130969205) falls between the
         * background group and progressDirection (2130969581).
         */
        public static final int CircularProgressBar_indeterminateMode = 5;
        public static final int CircularProgressBar_progressDirection = 6;
        public static final int CircularProgressBar_progressMax = 7;
        /**
         * progressValue is at index 8, one after progressMax at 7. Code that reads both uses two
         * different indices into the same result.
         */
        public static final int CircularProgressBar_progressValue = 8;
        /**
         * progressbarColor at 9 is a different attribute from backgroundProgressbarColor at 0.
         * Mixing up the two index constants reads the other color.
         */
        public static final int CircularProgressBar_progressbarColor = 9;
        public static final int CircularProgressBar_progressbarColorDirection = 10;
        public static final int CircularProgressBar_progressbarColorEnd = 11;
        public static final int CircularProgressBar_progressbarColorStart = 12;
        public static final int CircularProgressBar_progressbarWidth = 13;
        public static final int CircularProgressBar_roundBorder = 14;
        /**
         * Index 15 is the last valid position in CircularProgressBar. An index of 16 or more would
         * be outside the sixteen-element array.
         */
        public static final int CircularProgressBar_startAngle = 15;
        /**
         * Eight attributes, with indices 0 to 7: bottom indicator entries at 0 to 2, scale texts
         * at 3 and 4, and top indicator entries at 5 to 7.
         */
        public static final int[] DoubleIndicatorProgressBar = {attr.bottomIndicatorProgress, attr.bottomIndicatorText, attr.bottomIndicatorTextWrappingString, attr.scaleEndText, attr.scaleStartText, attr.topIndicatorProgress, attr.topIndicatorText, attr.topIndicatorTextWrappingString};
        public static final int DoubleIndicatorProgressBar_bottomIndicatorProgress = 0;
        public static final int DoubleIndicatorProgressBar_bottomIndicatorText = 1;
        public static final int DoubleIndicatorProgressBar_bottomIndicatorTextWrappingString = 2;
        /**
         * scaleEndText comes before scaleStartText here because attr.scaleEndText (2130969625) is
         * lower than attr.scaleStartText (2130969627), so the end text's index is 3 and the start
         * text's is 4.
         */
        public static final int DoubleIndicatorProgressBar_scaleEndText = 3;
        public static final int DoubleIndicatorProgressBar_scaleStartText = 4;
        /**
         * The top indicator group mirrors the bottom one at offset 5: progress, text and wrapping
         * string at 5, 6 and 7, against 0, 1 and 2 for the bottom.
         */
        public static final int DoubleIndicatorProgressBar_topIndicatorProgress = 5;
        public static final int DoubleIndicatorProgressBar_topIndicatorText = 6;
        public static final int DoubleIndicatorProgressBar_topIndicatorTextWrappingString = 7;
    }

    /**
     * XML resource identifiers. cleartext_traffic_forbidden (2132148224), file_paths (2132148225)
     * and notification_badge (2132148227) are distinct entries, and value 2132148226 is skipped.
     */
    public static final class xml {
        public static final int cleartext_traffic_forbidden = 2132148224;
        public static final int file_paths = 2132148225;
        public static final int notification_badge = 2132148227;
    }
}
