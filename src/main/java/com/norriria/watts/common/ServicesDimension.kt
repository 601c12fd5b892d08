/*
 * Names three service setups, MOCK, DEV and PROD, with no data attached.
 */
package com.norriria.watts.common

enum class ServicesDimension {
    MOCK,
    DEV,
    PROD;
}
