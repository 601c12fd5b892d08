/*
 * Declares one top-level string constant whose value equals its name.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices

public const val createTrigger: String = "createTrigger"
