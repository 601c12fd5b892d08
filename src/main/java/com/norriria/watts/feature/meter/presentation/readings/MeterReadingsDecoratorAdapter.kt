/*
 * Supplies a separator view to the header decoration for each list position that `needsSeparator`
 * approves. The separator is inflated once and shared by all positions.
 */
package com.norriria.watts.feature.meter.presentation.readings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.norriria.watts.common.RecyclerHeadersDecoration
import com.norriria.watts.databinding.ViewMeterReadingsSeperatorBinding

class MeterReadingsDecoratorAdapter(
    context: Context,
    private val needsSeparator : (Int) -> Boolean
) : RecyclerHeadersDecoration.HeaderAdapter() {

    /**
     * Inflated without a parent. The same instance is returned for every position that needs it.
     */
    private val separatorView: View = ViewMeterReadingsSeperatorBinding.inflate(
        LayoutInflater.from(context)
    ).root


    override fun getHeaderView(position: Int): View? {
        // Null tells the decoration that this position has no header.
        return if (needsSeparator(position)) separatorView else null
    }
}
