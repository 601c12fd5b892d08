/*
 * Groups named int constants inside a nested class so other code can refer to each value by name
 * instead of by literal. Every constant is a public static final int with a literal initializer,
 * which makes it a compile-time constant that javac copies into any class that reads it, so a
 * changed value only reaches callers once they are recompiled. The values rise strictly in
 * declaration order and no two are equal, but they are not consecutive.
 */
package com.norriria.watts.core.designsystem;

/**
 * The class has no members of its own and only acts as the outer namespace for the nested constant
 * class.
 */
public final class DesignSystemResources {

    /**
     * The nested class is static and final, so it needs no outer instance and cannot be
     * subclassed. Its constants are reached as DesignSystemResources.drawable.name.
     */
    public static final class drawable {
        /**
         * These fields are constant expressions with distinct values, so they can serve together
         * as case labels in one switch without a duplicate-label compile error.
         */
        public static final int ic_actual = 2131230960;
        public static final int ic_add_images = 2131230961;
        /**
         * Gaps are normal: ic_add_images is 2131230961 and ic_attention_yellow is 2131230963, so
         * 2131230962 has no name in this class. Code must not assume that every value in the range
         * is declared.
         */
        public static final int ic_attention_yellow = 2131230963;
        public static final int ic_battery_01 = 2131230965;
        /**
         * Here ic_battery_01 plus one equals ic_battery_02 (2131230965 to 2131230966), yet similar
         * names do not guarantee adjacent values; the meter constants further down break this
         * pattern.
         */
        public static final int ic_battery_02 = 2131230966;
        public static final int ic_battery_charging = 2131230967;
        public static final int ic_battery_discharging = 2131230968;
        public static final int ic_bluetooth = 2131230969;
        public static final int ic_budget = 2131230970;
        public static final int ic_burst = 2131230971;
        public static final int ic_camera = 2131230978;
        public static final int ic_charger = 2131230979;
        public static final int ic_chart_accumulated = 2131230980;
        public static final int ic_chevron_down = 2131230981;
        public static final int ic_chevron_left = 2131230982;
        public static final int ic_chevron_right = 2131230983;
        public static final int ic_chevron_up = 2131230984;
        public static final int ic_cold_01 = 2131230987;
        public static final int ic_contact_support_b = 2131230988;
        public static final int ic_cross = 2131230989;
        public static final int ic_current = 2131230990;
        public static final int ic_delete = 2131230991;
        public static final int ic_effect = 2131230992;
        public static final int ic_electricity = 2131230993;
        public static final int ic_energinet = 2131230994;
        public static final int ic_estimate_small = 2131230995;
        public static final int ic_ethernet = 2131230996;
        public static final int ic_exchange = 2131230998;
        public static final int ic_exeeded = 2131230999;
        public static final int ic_expected_b = 2131231000;
        public static final int ic_grid = 2131231001;
        public static final int ic_handshake = 2131231003;
        public static final int ic_heart_power = 2131231004;
        public static final int ic_heat = 2131231005;
        public static final int ic_heat_in = 2131231006;
        public static final int ic_heat_return = 2131231007;
        public static final int ic_hg_state_basic = 2131231008;
        public static final int ic_hg_state_charge = 2131231009;
        public static final int ic_hg_state_discharge = 2131231010;
        public static final int ic_hg_state_hold = 2131231011;
        public static final int ic_hg_state_prevent_charge = 2131231012;
        public static final int ic_hg_state_prevent_discharge = 2131231013;
        public static final int ic_home = 2131231014;
        public static final int ic_home_power = 2131231015;
        public static final int ic_home_power_border = 2131231016;
        public static final int ic_homegrid = 2131231017;
        public static final int ic_homegrid_dark = 2131231018;
        public static final int ic_hot_01 = 2131231019;
        public static final int ic_icon_average = 2131231020;
        public static final int ic_info = 2131231021;
        public static final int ic_insights_missing = 2131231022;
        public static final int ic_leaf_power = 2131231027;
        public static final int ic_leak = 2131231028;
        public static final int ic_leak_24h = 2131231029;
        public static final int ic_left = 2131231030;
        public static final int ic_live_card = 2131231040;
        public static final int ic_live_card_b = 2131231041;
        public static final int ic_location_apartment = 2131231042;
        public static final int ic_location_house = 2131231043;
        public static final int ic_location_summerhouse = 2131231044;
        public static final int ic_meter = 2131231048;
        public static final int ic_meter_02 = 2131231049;
        public static final int ic_meter_small = 2131231050;
        /**
         * ic_meter_small (2131231050) plus one yields this constant, 2131231051, not another meter
         * entry, so each value must be read from its field, not computed from a neighbour.
         */
        public static final int ic_telritra = 2131231051;
        public static final int ic_news_b = 2131231056;
        public static final int ic_notification = 2131231057;
        public static final int ic_notification_settings = 2131231058;
        public static final int ic_power = 2131231062;
        public static final int ic_power_plant = 2131231063;
        public static final int ic_price = 2131231064;
        public static final int ic_price_plan = 2131231065;
        public static final int ic_price_plan_line = 2131231066;
        public static final int ic_privacy_eye_invisible = 2131231067;
        public static final int ic_privacy_eye_visible = 2131231068;
        public static final int ic_prosume = 2131231069;
        public static final int ic_prosumer = 2131231070;
        public static final int ic_prosumer_b = 2131231071;
        public static final int ic_protection = 2131231072;
        public static final int ic_pulse = 2131231073;
        public static final int ic_questionmark = 2131231074;
        public static final int ic_reading = 2131231075;
        public static final int ic_receive = 2131231076;
        public static final int ic_right = 2131231077;
        public static final int ic_seach_broken = 2131231078;
        public static final int ic_section_consume = 2131231080;
        public static final int ic_section_homegrid = 2131231081;
        public static final int ic_section_insight = 2131231082;
        public static final int ic_section_prices = 2131231083;
        public static final int ic_send = 2131231084;
        public static final int ic_settings = 2131231085;
        public static final int ic_share = 2131231086;
        public static final int ic_skull = 2131231088;
        public static final int ic_spinner = 2131231089;
        public static final int ic_spinner_broken = 2131231090;
        public static final int ic_sun = 2131231091;
        public static final int ic_sun_power_01 = 2131231092;
        public static final int ic_supplier_generic = 2131231093;
        public static final int ic_tax = 2131231095;
        public static final int ic_temperature = 2131231096;
        public static final int ic_triangle_lightning = 2131231098;
        public static final int ic_utilization_heat = 2131231099;
        public static final int ic_voltage = 2131231100;
        public static final int ic_warning = 2131231101;
        public static final int ic_warning_badge_b = 2131231102;
        public static final int ic_water = 2131231103;
        public static final int ic_watts_icon = 2131231104;
        /**
         * Names are mostly alphabetical, but this pair and ic_telritra sit out of that order.
         * Their position follows the numeric order, which is the ordering the list keeps.
         */
        public static final int ic_valtanex_instruction1 = 2131231109;
        public static final int ic_valtanex_instruction2 = 2131231110;
        public static final int ic_weather_sun = 2131231119;
        public static final int ic_weather_wind = 2131231120;
        public static final int ic_wifi_average = 2131231122;
        public static final int ic_wifi_good = 2131231123;
        /**
         * ic_wifi_off is 2131231125, while ic_wifi_average and ic_wifi_good are 2131231122 and
         * 2131231123, so the wifi states cannot be ordered or indexed by subtracting a base value.
         */
        public static final int ic_wifi_off = 2131231125;
        public static final int ic_wifi_poor = 2131231127;
        /**
         * The largest value, 2131231129, is 16252518 below Integer.MAX_VALUE, so every literal
         * here fits an int without a long suffix, and any new constant must stay within that
         * bound.
         */
        public static final int ic_wind = 2131231129;
    }

}
