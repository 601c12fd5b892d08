/*
 * Names the single STATUS characteristic of one service, supplying both UUID strings through
 * CharacteristicDescriptor.
 */
package com.norriria.watts.feature.valtanex.data.bluetooth.connection

enum class CloudService: CharacteristicDescriptor {

    STATUS;

    override val serviceId: String get() = "112ce4ea-2bea-459a-88bd-bdb6492d0309"
    override val characteristicId: String = "7ff84ebe-0a5d-4877-8737-673cd1870ddf"
}
