package com.norriria.watts.feature.valtanex.data.bluetooth.data

import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import java.io.ByteArrayOutputStream

/**
 * Decodes the cbor encoded wifi network data into a [WifiNetwork].
 */
class CborDecoder {
    companion object {
        // Header values used when decoding the cbor encoded wifi data.
        const val LONG_MAP_HEADER: Byte = 0xBF.toByte()
        const val SHORT_MAP_HEADER: Byte = 0xA0.toByte()
        const val BYTE_STRING_HEADER: Byte = 0x40
        const val NEGATIVE_HEADER: Byte = 0x20
        const val STOP_CODE: Byte = 0xFF.toByte()

        fun readTextString(iterator: ByteIterator): String {
            val rawLength = iterator.nextByte()
            val lengthBytes = when (rawLength) {
                0x58.toByte() -> 1
                0x59.toByte() -> 2
                0x5A.toByte() -> 4
                0x5B.toByte() -> 8
                else -> 0
            }

            // Short form: the length is the header minus 0x40, e.g. 0x45 gives 5 bytes; anything
            // outside 0..23 is rejected.
            val length = if (lengthBytes == 0) {
                (rawLength.toInt() - BYTE_STRING_HEADER).takeIf { it in 0..23 }
                    ?: throw IllegalArgumentException("Unsupported data structure for wifi name")
            } else {
                // Big-endian length that follows the header byte
                var value: Long = 0
                for (i in 0 until lengthBytes) {
                    value = value shl 8 or (iterator.nextByte().toLong() and 0xFF)
                }
                // Lengths that do not fit an Int, including 8-byte values read back as negative,
                // are rejected before the read loop.
                require(value in 0..Int.MAX_VALUE.toLong()) { "Unsupported data structure for wifi name" }
                value.toInt()
            }

            // Bytes are collected as they arrive, so a stated length larger than the data
            // ends with the iterator running out instead of a large up-front allocation.
            val bytes = ByteArrayOutputStream()
            for (i in 0 until length) {
                bytes.write(iterator.nextByte().toInt())
            }
            return String(bytes.toByteArray(), Charsets.UTF_8)
        }

        fun readInteger(iterator: ByteIterator): Long {
            val rawValue = iterator.nextByte().toLong()
            val value = rawValue and 0x1F // The lower 5 bits of the byte
            // Top three bits 001 mark a negative value stored as -1-n, e.g. 0x38 0x09 decodes to
            // -10.
            val signed = rawValue and 0xE0 == NEGATIVE_HEADER.toLong()
            val lengthBytes = when (value.toInt()) {
                0x18 -> 1 // UintLen1 uint8_t
                0x19 -> 2 // UintLen2 uint16_t
                0x1A -> 4 // UintLen4 uint32_t
                0x1B -> 8 // UintLen8 uint64_t
                else -> 0
            }
            if (lengthBytes == 0) {
                // Values up to 23 sit in the header itself, e.g. 0x05 gives 5 and 0x25 gives -6.
                return if (signed) -(value + 1) else value
            }
            // Big-endian value that follows the header byte
            var result: Long = 0
            for (i in 0 until lengthBytes) {
                // An 8-byte value above Long.MAX_VALUE wraps to a negative Long.
                result = result shl 8 or (iterator.nextByte().toLong() and 0xFF)
            }
            return if (signed) -(result + 1) else result
        }

        // Reads past one value: strings skip their bytes, arrays and maps their items, a tag its value
        private fun skipValue(iterator: ByteIterator) {
            val header = iterator.nextByte().toInt() and 0xFF
            var argument = (header and 0x1F).toLong()
            val lengthBytes = when (argument.toInt()) {
                0x18 -> 1
                0x19 -> 2
                0x1A -> 4
                0x1B -> 8
                else -> 0
            }
            if (lengthBytes != 0) {
                argument = 0
                for (i in 0 until lengthBytes) {
                    argument = argument shl 8 or (iterator.nextByte().toLong() and 0xFF)
                }
            }
            when (header shr 5) {
                2, 3 -> repeat(argument.toInt()) { iterator.nextByte() }
                4 -> repeat(argument.toInt()) { skipValue(iterator) }
                5 -> repeat(argument.toInt() * 2) { skipValue(iterator) }
                6 -> skipValue(iterator)
            }
        }
    }

    // Reads the key-value pairs of one CBOR map, handing each key and the iterator at its value to c
    private abstract class ByteStreamReader(val iterator: ByteIterator) {
        abstract fun read(c: (Int, ByteIterator) -> Unit)
    }

    private object CborMap {
        // Byte encoded CBOR map (Hash map, key-value store)
        class Fixed(val size: Int, iterator: ByteIterator) : ByteStreamReader(iterator) {
            /**
             * Keys are single bytes; the callback must consume the value from the same iterator or
             * the next key is misread.
             */
            override fun read(c: (Int, ByteIterator) -> Unit) {
                for (i in 1..size)
                    c(iterator.nextByte().toUInt().toInt(), iterator)
            }
        }

        class Undefined(iterator: ByteIterator) : ByteStreamReader(iterator) {
            override fun read(c: (Int, ByteIterator) -> Unit) {
                while (true) {
                    val currentValue = iterator.nextByte()
                    // The map ends at the 0xFF break byte.
                    if (currentValue == STOP_CODE)
                        break
                    c(currentValue.toUInt().toInt(), iterator)
                }
            }
        }
    }

    /**
     * An empty or truncated array makes nextByte throw NoSuchElementException, so callers get an
     * exception rather than null.
     */
    fun decode(bytes: ByteArray): WifiNetwork? {
        val iterator = bytes.iterator()
        val firstByte = iterator.nextByte().toInt()

        val reader = if (firstByte == LONG_MAP_HEADER.toInt()) {
            CborMap.Undefined(iterator)
        } else {
            // 0xA0+n holds n pairs, e.g. 0xA4 gives 4; both bytes are signed, so the difference
            // still works.
            val size = firstByte - SHORT_MAP_HEADER
            require(size <= 23) { "Unsupported data structure for wifi data" }
            require(size >= 4) { "WiFi data attributes missing" }
            CborMap.Fixed(size, iterator)
        }

        var wifiName: String? = null
        var isInsecure: Number? = null
        var frequency: Number? = null

        // Keys 1, 2 and 3 carry the name, the insecure flag and the frequency. Values under other
        // keys are skipped.
        reader.read { currentByte: Int, innerIterator ->
            when (currentByte) {
                0x01 -> wifiName = readTextString(innerIterator)
                0x02 -> isInsecure = readInteger(innerIterator)
                0x03 -> frequency = readInteger(innerIterator)
                else -> skipValue(innerIterator)
            }
        }

        // Without a name the result is null; a missing flag or frequency throws instead. Any
        // nonzero flag means open, so only a zero flag is secure.
        return WifiNetwork(name = wifiName ?: return null,
                           isSecure = requireNotNull(isInsecure).toLong() == 0L,
                           signal = requireNotNull(frequency).toLong().toInt()
        )
    }
}
