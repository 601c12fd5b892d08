/*
 * Exception carrying neither message nor cause; the class itself is the only signal it gives.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridEnergyPlanNotAvailableYetException : Exception()
