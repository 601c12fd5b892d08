/*
 * Parses one Wi-Fi scan result by reading CBOR headers byte by byte from a single ByteIterator
 * that every helper advances in turn. decode chooses a fixed-size or an indefinite-length map
 * reader from the first byte. The map reader then hands each key to a callback, which reads or
 * skips that key's value with readName, readNumber or skipValue. Each helper must consume exactly
 * the bytes of its value, because the next key is read from wherever the iterator stops.
 */
package com.norriria.watts.feature.homegrid.data.bluetooth.data

import com.norriria.watts.feature.homegrid.domain.model.WifiNetwork
import java.io.ByteArrayOutputStream

/**
 * Decodes one CBOR map describing a Wi-Fi network. Key 0 holds the name, key 1 the connected flag
 * and key 2 the signal strength. Values under any other key are skipped.
 */
class CborDecoder {
    fun decode(bytes: ByteArray): WifiNetwork? {
        val iter = bytes.iterator()
        // 0xbf opens an indefinite-length map. Otherwise the entry count is the header minus 0xa0,
        // so 0xa4 gives 4, and counts below 4 or above 23 fail require with
        // IllegalArgumentException.
        val map = when (val header = iter.nextByte().toUByte().toByte()) {
            LONG_MAP_HEADER -> CborMap.Undefined(iter)
            else -> (header - SHORT_MAP_HEADER).let { mapSize: Int ->
                require(mapSize <= 23) { "Unsupported data structure for wifi data" }
                require(mapSize >= 4) { "WiFi data attributes missing" }
                CborMap.Fixed(mapSize, iter)
            }
        }

        var ssid: String? = null
        var connected: Number? = null
        var rssi: Number? = null
        map.read { key, it ->
            when (key.toByte()) {
                STOP_CODE -> return@read
                0x00.toByte() -> ssid = it.readName()
                0x01.toByte() -> connected = it.readNumber()
                0x02.toByte() -> rssi = it.readNumber()
                else -> it.skipValue()
            }
        }

        // A payload without key 0 yields null. A payload with a name but no key 1 or key 2 throws
        // from requireNotNull. Any nonzero flag counts as connected.
        return ssid?.let {
            WifiNetwork(
                it,
                requireNotNull(connected).toLong() != 0L,
                requireNotNull(rssi).toLong().toInt(),
            )
        }
    }

    private fun ByteIterator.readName(): String {
        val header = nextByte().toInt()
        // Longer byte strings carry their length in the following 1, 2, 4 or 8 bytes
        val lengthBytes = when (header) {
            0x58 -> 1
            0x59 -> 2
            0x5a -> 4
            0x5b -> 8
            else -> 0
        }
        // In the short form the header holds the length, so 0x45 minus 0x40 gives 5. A header
        // below 0x40 gives a negative length, which the range check below rejects.
        val length = if (lengthBytes == 0) {
            val shortLength = header - BYTE_STRING_HEADER
            require(shortLength <= 23) { "Unsupported data structure for wifi name" }
            shortLength.toLong()
        } else {
            var value = 0L
            repeat(lengthBytes) {
                // The length is read big-endian, so 0x01 0x2c gives 300; masking with 0xff stops
                // sign extension.
                value = (value shl 8) or (nextByte().toInt() and 0xff).toLong()
            }
            value
        }
        // The eight-byte form can exceed the Int range, so the length is checked before it is
        // converted.
        require(length in 0..Int.MAX_VALUE.toLong()) { "Unsupported data structure for wifi name" }
        val size = length.toInt()
        // Bytes are collected as they arrive, so a declared length beyond the payload ends the read
        val buffer = ByteArrayOutputStream()
        repeat(size) {
            buffer.write(nextByte().toInt())
        }
        return String(buffer.toByteArray(), Charsets.UTF_8)
    }

    private fun ByteIterator.readNumber(): Long {
        val header = nextByte().toLong()
        var value = header and 0x1fL
        // The top three bits give the major type, and only type 1 (0x20) is negative. For example,
        // 0x18 0x2a reads 42, while 0x38 0x63 reads 99 and then becomes -(99+1) = -100.
        val negative = (header and 0xe0L) == NEGATIVE_HEADER.toLong()
        // Values above 23 carry the number in the following 1, 2, 4 or 8 bytes
        val lengthBytes = when (value.toInt()) {
            24 -> 1
            25 -> 2
            26 -> 4
            27 -> 8
            else -> 0
        }
        if (lengthBytes != 0) {
            value = 0L
            // Iteratively extract the number
            repeat(lengthBytes) {
                value = (value shl 8) or (nextByte().toInt() and 0xff).toLong()
            }
        }
        if (negative) {
            value = -(value + 1L)
        }
        return value
    }

    // Reads past one value: strings skip their bytes, arrays and maps their items, a tag its value
    private fun ByteIterator.skipValue() {
        val header = nextByte().toInt() and 0xff
        var argument = (header and 0x1f).toLong()
        val lengthBytes = when (argument.toInt()) {
            24 -> 1
            25 -> 2
            26 -> 4
            27 -> 8
            else -> 0
        }
        if (lengthBytes != 0) {
            argument = 0L
            repeat(lengthBytes) {
                argument = (argument shl 8) or (nextByte().toInt() and 0xff).toLong()
            }
        }
        // Major types 0, 1 and 7 carry nothing beyond the argument bytes already read. A map skips
        // twice its argument, one key and one value per entry.
        when (header shr 5) {
            2, 3 -> repeat(argument.toInt()) { nextByte() }
            4 -> repeat(argument.toInt()) { skipValue() }
            5 -> repeat(argument.toInt() * 2) { skipValue() }
            6 -> skipValue()
        }
    }

    /**
     * Both readers pass the shared iterator to the callback, so the callback must consume the
     * whole value before the next key byte is read. Each key is read as a single byte.
     */
    sealed class CborMap(val iterator: ByteIterator) {
        abstract fun read(c: (key: UInt, value: ByteIterator) -> Unit)

        class Fixed(val size: Int, iterator: ByteIterator) : CborMap(iterator) {
            override fun read(c: (key: UInt, value: ByteIterator) -> Unit) {
                repeat(size) {
                    c(iterator.nextByte().toUInt(), iterator)
                }
            }
        }

        class Undefined(iterator: ByteIterator) : CborMap(iterator) {
            override fun read(c: (key: UInt, value: ByteIterator) -> Unit) {
                // Loops until the 0xff break byte. A payload that ends without that byte makes
                // nextByte throw NoSuchElementException.
                while (true) {
                    val key = iterator.nextByte()
                    if (key == STOP_CODE) {
                        return
                    }
                    c(key.toUInt(), iterator)
                }
            }
        }
    }

    companion object {
        const val SHORT_MAP_HEADER: Byte = 0xa0.toByte()
        const val LONG_MAP_HEADER: Byte = 0xbf.toByte()
        /**
         * The value -1 is the byte 0xff, the CBOR break code.
         */
        const val STOP_CODE: Byte = -1
        const val BYTE_STRING_HEADER: Byte = 0x40.toByte()
        const val NEGATIVE_HEADER: Byte = 0x20.toByte()
    }
}
