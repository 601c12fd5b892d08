/*
 * Reads and writes RemoteLiveMeterData as a JSON object with Moshi's streaming JsonReader and
 * JsonWriter. fromJson matches each key against a fixed options table and keeps the values in
 * local nullable variables. It builds the object only after the closing brace, and fails if the id
 * or either total is null or missing. toJson writes all fifteen keys in a fixed order under the
 * same wire names as the @Json annotations. Both directions share three delegate adapters, which
 * are obtained once from the Moshi instance at construction.
 */
package com.norriria.watts.feature.valtanex.data.source.live

import com.squareup.moshi.JsonReader

class RemoteLiveMeterDataJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<RemoteLiveMeterData>() {

    /**
     * The position of each name here is the index selectName returns for it, so the numbered
     * branches in fromJson depend on this exact order. Inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId",
            "positiveActiveInstantenousPowerTotal", "negativeActiveInstantenousPowerTotal",
            "currentL1", "currentL2", "currentL3", "voltageL1", "voltageL2", "voltageL3",
            "positiveActiveInstantenousPowerL1", "positiveActiveInstantenousPowerL2",
            "positiveActiveInstantenousPowerL3", "negativeActiveInstantenousPowerL1",
            "negativeActiveInstantenousPowerL2", "negativeActiveInstantenousPowerL3")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "deviceId")

    /**
     * Requested as the primitive long type and shared by both power totals, which are whole
     * numbers unlike the per-phase doubles.
     */
    private val longAdapter: com.squareup.moshi.JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "consumedPowerTotal")

    /**
     * Requested as the boxed Double type, so a JSON null can come back as null and be stored as-is
     * in the nullable per-phase fields.
     */
    private val doubleAdapter: com.squareup.moshi.JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "currentL1")

    override fun toString(): String = "GeneratedJsonAdapter(RemoteLiveMeterData)"

    override fun fromJson(reader: JsonReader): RemoteLiveMeterData {
        reader.beginObject()
        // Here null means the key has not been seen yet. For the three required fields, a null
        // that survives the loop is reported as a missing property.
        var deviceId: String? = null
        var consumedPowerTotal: Long? = null
        var producedPowerTotal: Long? = null
        var currentL1: Double? = null
        var currentL2: Double? = null
        var currentL3: Double? = null
        var voltageL1: Double? = null
        var voltageL2: Double? = null
        var voltageL3: Double? = null
        var consumedPowerL1: Double? = null
        var consumedPowerL2: Double? = null
        var consumedPowerL3: Double? = null
        var producedPowerL1: Double? = null
        var producedPowerL2: Double? = null
        var producedPowerL3: Double? = null
        // Keys may arrive in any order. A repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required field fails right away. The error names
                // both the Kotlin property and the JSON key.
                0 -> deviceId = this.stringAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("deviceId", "deviceId",
                                reader)
                1 -> consumedPowerTotal = this.longAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("consumedPowerTotal",
                                "positiveActiveInstantenousPowerTotal", reader)
                2 -> producedPowerTotal = this.longAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("producedPowerTotal",
                                "negativeActiveInstantenousPowerTotal", reader)
                // For the per-phase fields, an explicit null and an absent key both leave the
                // value null.
                3 -> currentL1 = this.doubleAdapter.fromJson(reader)
                4 -> currentL2 = this.doubleAdapter.fromJson(reader)
                5 -> currentL3 = this.doubleAdapter.fromJson(reader)
                6 -> voltageL1 = this.doubleAdapter.fromJson(reader)
                7 -> voltageL2 = this.doubleAdapter.fromJson(reader)
                8 -> voltageL3 = this.doubleAdapter.fromJson(reader)
                9 -> consumedPowerL1 = this.doubleAdapter.fromJson(reader)
                10 -> consumedPowerL2 = this.doubleAdapter.fromJson(reader)
                11 -> consumedPowerL3 = this.doubleAdapter.fromJson(reader)
                12 -> producedPowerL1 = this.doubleAdapter.fromJson(reader)
                13 -> producedPowerL2 = this.doubleAdapter.fromJson(reader)
                14 -> producedPowerL3 = this.doubleAdapter.fromJson(reader)
                -1 -> {
                    // A result of -1 means the key is not in options. Skipping both the name and
                    // its value keeps the reader positioned on the next key, so unknown fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object is read. For example, an object
        // with just deviceId "x" and positiveActiveInstantenousPowerTotal 5 reads both keys, then
        // fails at producedPowerTotal because negativeActiveInstantenousPowerTotal never appeared.
        return RemoteLiveMeterData(
                deviceId = deviceId ?: throw com.squareup.moshi.internal.Util.missingProperty("deviceId",
                        "deviceId", reader),
                consumedPowerTotal = consumedPowerTotal ?: throw
                        com.squareup.moshi.internal.Util.missingProperty("consumedPowerTotal",
                                "positiveActiveInstantenousPowerTotal", reader),
                producedPowerTotal = producedPowerTotal ?: throw
                        com.squareup.moshi.internal.Util.missingProperty("producedPowerTotal",
                                "negativeActiveInstantenousPowerTotal", reader),
                currentL1 = currentL1,
                currentL2 = currentL2,
                currentL3 = currentL3,
                voltageL1 = voltageL1,
                voltageL2 = voltageL2,
                voltageL3 = voltageL3,
                consumedPowerL1 = consumedPowerL1,
                consumedPowerL2 = consumedPowerL2,
                consumedPowerL3 = consumedPowerL3,
                producedPowerL1 = producedPowerL1,
                producedPowerL2 = producedPowerL2,
                producedPowerL3 = producedPowerL3,
                )
    }

    /**
     * Every key is written, including those whose per-phase value is null. For those, the double
     * delegate writes a null, and whether the pair shows up depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: RemoteLiveMeterData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the same order as options, and each name call must come directly before its
        // value.
        writer.beginObject()
        writer.name("deviceId")
        this.stringAdapter.toJson(writer, value_.deviceId)
        writer.name("positiveActiveInstantenousPowerTotal")
        this.longAdapter.toJson(writer, value_.consumedPowerTotal)
        writer.name("negativeActiveInstantenousPowerTotal")
        this.longAdapter.toJson(writer, value_.producedPowerTotal)
        writer.name("currentL1")
        this.doubleAdapter.toJson(writer, value_.currentL1)
        writer.name("currentL2")
        this.doubleAdapter.toJson(writer, value_.currentL2)
        writer.name("currentL3")
        this.doubleAdapter.toJson(writer, value_.currentL3)
        writer.name("voltageL1")
        this.doubleAdapter.toJson(writer, value_.voltageL1)
        writer.name("voltageL2")
        this.doubleAdapter.toJson(writer, value_.voltageL2)
        writer.name("voltageL3")
        this.doubleAdapter.toJson(writer, value_.voltageL3)
        writer.name("positiveActiveInstantenousPowerL1")
        this.doubleAdapter.toJson(writer, value_.consumedPowerL1)
        writer.name("positiveActiveInstantenousPowerL2")
        this.doubleAdapter.toJson(writer, value_.consumedPowerL2)
        writer.name("positiveActiveInstantenousPowerL3")
        this.doubleAdapter.toJson(writer, value_.consumedPowerL3)
        writer.name("negativeActiveInstantenousPowerL1")
        this.doubleAdapter.toJson(writer, value_.producedPowerL1)
        writer.name("negativeActiveInstantenousPowerL2")
        this.doubleAdapter.toJson(writer, value_.producedPowerL2)
        writer.name("negativeActiveInstantenousPowerL3")
        this.doubleAdapter.toJson(writer, value_.producedPowerL3)
        writer.endObject()
    }
}
