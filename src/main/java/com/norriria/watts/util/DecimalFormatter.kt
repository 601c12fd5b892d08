/*
 * Exposes an init hook taking the application; its body does nothing.
 */
package com.norriria.watts.util

object DecimalFormatter {

    fun init(application: WattsApplication) {
    }
}
