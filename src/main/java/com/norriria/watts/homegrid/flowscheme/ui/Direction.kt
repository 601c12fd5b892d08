/*
 * Lets flow scheme code use the power flow Direction type unqualified.
 */
package com.norriria.watts.homegrid.flowscheme.ui

typealias Direction = com.norriria.watts.homegrid.powerflow.ui.Direction
