package com.norriria.watts.feature.homegrid.data.bluetooth.data

import com.norriria.watts.feature.homegrid.domain.model.WifiNetwork
import com.norriria.watts.feature.valtanex.data.bluetooth.data.CborDecoder as CardCborDecoder
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork as CardWifiNetwork
import org.junit.Assert.assertEquals
import org.junit.Test

class CborDecoderTest {
    @Test
    fun anAttributeUnderAnotherKeyIsSkippedInAnIndefiniteMap() {
        // name "Home", then key 3 holding 2, flag 1 and strength -43, closed by the stop byte
        val bytes = byteArrayOf(0xbf.toByte(), 0x00, 0x44, 0x48, 0x6f, 0x6d, 0x65, 0x03, 0x02, 0x01, 0x01, 0x02, 0x38, 0x2a, 0xff.toByte())
        assertEquals(WifiNetwork("Home", true, -43), CborDecoder().decode(bytes))
    }

    @Test
    fun theLiveCardsNetworkMapSkipsAnAttributeUnderAnotherKey() {
        // a map of four: name "Home", key 0 holding 5, the insecure flag 0 and the frequency 6
        val bytes = byteArrayOf(0xa4.toByte(), 0x01, 0x44, 0x48, 0x6f, 0x6d, 0x65, 0x00, 0x05, 0x02, 0x00, 0x03, 0x06)
        assertEquals(CardWifiNetwork(name = "Home", isSecure = true, signal = 6), CardCborDecoder().decode(bytes))
    }
}
