/*
 * Decodes a small CBOR map received over Bluetooth into a WifiNetwork. decode reads the map header
 * and picks a Fixed or Undefined CborMap. That map's read loop passes each key byte, together with
 * the shared iterator, to a callback, which pulls the value with readText or readInteger. Every
 * step advances the same iterator, so each value is parsed right after its key, in stream order.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.data

import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import kotlin.collections.ByteIterator

object CborDecoder {
    // Reads a CBOR byte string (length inline or in the following 1, 2, 4 or 8 bytes) as UTF-8 text
    private fun ByteIterator.readText(): String {
        val first = nextByte().toInt()
        // Additional info 24 to 27 (0x58 to 0x5b) means the length is held in the next 1, 2, 4 or
        // 8 bytes; any other byte is taken as an inline length.
        val byteCount = when (first) {
            0x58 -> 1
            0x59 -> 2
            0x5a -> 4
            0x5b -> 8
            else -> 0
        }
        val count = if (byteCount == 0) {
            // Subtracting the byte-string base leaves the inline length: 0x45 gives 5 bytes, while
            // 0x58 0x20 gives 32 through the loop below.
            val value = (first - 0x40)
            require(value <= 23) { "Unsupported data structure for wifi name" }
            value
        } else {
            var value: Long = 0
            for (index in 0 until byteCount) {
                // Builds the length big-endian; masking with 0xFF stops sign extension of bytes
                // above 0x7F.
                value = (value shl 8) or (nextByte().toLong() and 0xFF)
            }
            value
        }.toInt()

        val stringBytes = ByteArray(count)
        for (i in 0 until count) {
            stringBytes[i] = nextByte()
        }
        return String(stringBytes, Charsets.UTF_8)
    }

    // Reads a CBOR unsigned or negative integer
    private fun ByteIterator.readInteger(): Long {
        val first = nextByte().toLong()
        // The low five bits are the additional info. Top bits 001 (major type 1) mark a negative
        // value, encoded as -1 minus n.
        val value: Long = first.and(0x1F)
        val isNegative = first.and(0xE0) == 0x20L

        val byteCount = when (value.toInt()) {
            0x18 -> 1
            0x19 -> 2
            0x1a -> 4
            0x1b -> 8
            else -> 0
        }

        if (byteCount == 0) {
            // Values 0 to 23 are inline: 0x05 gives 5, and 0x20 gives -1.
            return if (isNegative) {
                -(value + 1)
            } else {
                value
            }
        }

        var result = 0L
        for (i in 0 until byteCount) {
            result = (result shl 8) or (nextByte().toLong() and 0xFF)
        }

        // For example, 0x38 0x40 reads 64 from one extra byte and returns -65.
        return if (isNegative) {
            -(result + 1)
        } else {
            result
        }
    }

    @Suppress("ThrowsCount")
    fun decode(buffer: ByteArray): WifiNetwork? {
        val iterator = buffer.iterator()

        // The byte is signed, so 0xbf compares as -65, and fixed map headers 0xA0 to 0xB7 arrive
        // as -96 to -73.
        val mapType = iterator.nextByte().toInt()
        val rawMap = when (mapType) {
            0xbf.toByte().toInt() -> CborMap.Undefined(iterator)
            else -> {
                // Adding 0x60 recovers the entry count: 0xA4 (-92) gives 4. Headers 0x80 to 0x9F
                // land below zero, and other headers land above 23.
                val mapOffset = mapType + 0x60

                if (mapOffset > 23) {
                    throw UnsupportedWiFiDataStructureException("Unsupported data structure for wifi data")
                }

                // Maps with fewer than four entries count as missing attributes;
                // WifiScanResultResponse turns this into no result.
                if (mapOffset < 4) {
                    throw WiFiDataAttributesMissingException("WiFi data attributes missing")
                }

                CborMap.Fixed(mapOffset, iterator)
            }
        }

        var name: Any? = null
        var secured: Any? = null
        var signal: Any? = null

        // The callback records only three key bytes and parses each value at once from the shared
        // iterator.
        rawMap.read { keyByte, iterator ->
            when (keyByte.toInt()) {
                0x60 -> name = iterator.readText()
                0x61 -> secured = iterator.readInteger()
                0x62 -> signal = iterator.readInteger()
            }
        }

        // A missing name returns null, while a missing secured or signal value makes
        // requireNotNull throw IllegalArgumentException.
        val networkName = (name ?: return null) as String
        // Any nonzero integer counts as secured.
        val isSecured = (requireNotNull(secured) as Number).toLong() != 0L
        // toInt keeps only the low 32 bits of the decoded value.
        val signalStrength = (requireNotNull(signal) as Number).toLong().toInt()

        return WifiNetwork(networkName, isSecured, signalStrength)
    }

    sealed class CborMap(protected val iterator: ByteIterator) {
        abstract fun read(c: (keyInt: UInt, iterator: ByteIterator) -> Unit)

        // Map with a known number of entries
        class Fixed(val size: Int, iterator: ByteIterator) : CborMap(iterator) {
            override fun read(c: (keyInt: UInt, iterator: ByteIterator) -> Unit) {
                // Counts from 1 to size inclusive, so exactly size keys reach the callback.
                var read = 1
                while (read <= size) {
                    c(iterator.nextByte().toUInt(), iterator)
                    read++
                }
            }
        }

        // Map of indefinite length, terminated by a 0xFF break byte
        class Undefined(iterator: ByteIterator) : CborMap(iterator) {
            override fun read(c: (keyInt: UInt, iterator: ByteIterator) -> Unit) {
                while (true) {
                    val key = iterator.nextByte()
                    // The break byte reads as signed -1. If the bytes run out first, the iterator
                    // throws NoSuchElementException.
                    if (key.toInt() == -1) break
                    c(key.toUInt(), iterator)
                }
            }
        }
    }

    /**
     * Thrown by decode for headers that are neither a fixed map of at most 23 entries nor an
     * indefinite map; WifiScanResultResponse lets it propagate.
     */
    class UnsupportedWiFiDataStructureException(message: String) : Exception(message)
    class WiFiDataAttributesMissingException(message: String) : Exception(message)
}
