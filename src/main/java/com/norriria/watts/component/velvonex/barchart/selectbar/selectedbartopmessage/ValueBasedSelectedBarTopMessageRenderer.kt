/*
 * Shows the selected bar's label as a number formatted for the locale: conversion maps the item to
 * a Number, and a per-thread NumberFormat, set with the constructor's fraction-digit bounds,
 * formats it. Labels cross-fade on change, and a null value leaves the content empty.
 */
package com.norriria.watts.component.velvonex.barchart.selectbar.selectedbartopmessage

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import java.text.NumberFormat

/**
 * Message is formatted by current locale
 */
class ValueBasedSelectedBarTopMessageRenderer<T>(
    val conversion: (T) -> Number,
    minimumFractionDigits: Int = 0,
    maximumFractionDigits: Int = 0
) : SelectedBarTopMessageRenderer<T> {
    /**
     * NumberFormat is not thread-safe, so each thread gets its own instance; the initializer
     * captures the constructor parameters, so every copy gets the same digit limits.
     */
    private val numberFormat: ThreadLocal<NumberFormat> =
        ThreadLocal.withInitial {
            // The default locale is read when a thread first calls get(), so a later locale change
            // does not reach an instance already created on that thread.
            NumberFormat.getNumberInstance().apply {
                // Minimum is set before maximum, so if maximum is smaller it also lowers minimum;
                // with the defaults 0 and 0, 1234.56 prints as "1,235" in an English locale.
                this.minimumFractionDigits = minimumFractionDigits
                this.maximumFractionDigits = maximumFractionDigits
            }
        }

    @Composable
    override fun SelectedBarTopMessage(
        value: T?,
        index: Int?,
        position: Int,
        modifier: Modifier
    ) {
        AnimatedContent(
            targetState = value,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "BarChart ValueBasedSelectedBarTopMessage animated content"
        ) { targetValue ->
            if (targetValue != null) {
                BasicText(
                    text = numberFormat.get().format(conversion(targetValue)),
                    style = TextStyle(
                        fontWeight = FontWeight.W700,
                        color = Color.Black.copy(alpha = 0.34f)
                    )
                )
            }
        }
    }
}
