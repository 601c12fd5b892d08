/*
 * Holds two private pattern formatters, one for dates and one for hours and minutes.
 */
package com.norriria.watts.component.velvonex.barchart.selectbar.selectedbartopmessage

import java.time.format.DateTimeFormatter

private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
