/*
 * Reads and writes HomeGridFlowRemoteLiveData as one JSON object for Moshi. fromJson walks the
 * object's keys, matches each against a fixed name table by index, and decodes the value with one
 * of three nullable delegate adapters. toJson writes all seven names in a fixed order through the
 * same delegates. The name table and the index branches in fromJson must stay in step. The
 * delegates are looked up once from the Moshi instance at construction.
 */
package com.norriria.watts.homegrid.data.source.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeGridFlowRemoteLiveDataJsonAdapter(moshi: Moshi) : JsonAdapter<HomeGridFlowRemoteLiveData>() {

    /**
     * selectName returns positions in this table: 0 for batteryChargePercent up to 6 for
     * connectionTimeOut. Inserting or reordering a name shifts every branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("batteryChargePercent", "battery", "grid", "house", "pv", "deviceId", "connectionTimeOut")
    /**
     * The boxed Double type lets a JSON null decode to null. One adapter serves all five numeric
     * fields.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "batteryChargePercent")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deviceId")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "connectionTimeOut")

    override fun toString(): String = "GeneratedJsonAdapter(HomeGridFlowRemoteLiveData)"

    override fun fromJson(reader: JsonReader): HomeGridFlowRemoteLiveData {
        return reader.run {
            // Each local starts null, so a key that is missing or set to null leaves its field
            // null. When a key repeats, the last value wins.
            var batteryChargePercent: Double? = null
            var battery: Double? = null
            var grid: Double? = null
            var house: Double? = null
            var pv: Double? = null
            var deviceId: String? = null
            var connectionTimeOut: Boolean? = null
            beginObject()
            while (hasNext()) {
                // selectName gives -1 for any name not in the options table.
                when (selectName(options)) {
                    0 ->
                        // @Json(name = "batteryChargePercent")
                        batteryChargePercent = doubleAdapter.fromJson(this)
                    1 ->
                        // @Json(name = "battery")
                        battery = doubleAdapter.fromJson(this)
                    2 ->
                        // @Json(name = "grid")
                        grid = doubleAdapter.fromJson(this)
                    3 ->
                        // @Json(name = "house")
                        house = doubleAdapter.fromJson(this)
                    4 ->
                        // @Json(name = "pv")
                        pv = doubleAdapter.fromJson(this)
                    5 ->
                        // @Json(name = "deviceId")
                        deviceId = stringAdapter.fromJson(this)
                    6 ->
                        // @Json(name = "connectionTimeOut")
                        connectionTimeOut = booleanAdapter.fromJson(this)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // The value must be consumed as well as the name; otherwise the reader
                        // stays on it, and the next selectName reads a value where a name is
                        // expected.
                        skipValue()
                    }
                }
            }
            endObject()
            // No field is required, so even an empty object {} yields an instance with all seven
            // fields null.
            HomeGridFlowRemoteLiveData(
                batteryChargePercent = batteryChargePercent,
                battery = battery,
                grid = grid,
                house = house,
                pv = pv,
                deviceId = deviceId,
                connectionTimeOut = connectionTimeOut,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HomeGridFlowRemoteLiveData?) {
        // A null top-level value is rejected here; callers writing a nullable instance wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            writer.name("batteryChargePercent")
            // Names are written in the same order as the options table, each paired with its
            // delegate adapter.
            doubleAdapter.toJson(this, value_.batteryChargePercent)
            writer.name("battery")
            doubleAdapter.toJson(this, value_.battery)
            writer.name("grid")
            doubleAdapter.toJson(this, value_.grid)
            writer.name("house")
            doubleAdapter.toJson(this, value_.house)
            writer.name("pv")
            doubleAdapter.toJson(this, value_.pv)
            writer.name("deviceId")
            stringAdapter.toJson(this, value_.deviceId)
            writer.name("connectionTimeOut")
            booleanAdapter.toJson(this, value_.connectionTimeOut)
            endObject()
        }
    }
}
