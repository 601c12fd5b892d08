package com.norriria.watts.component.velvonex.barchart.xaxislabel

fun interface XLabelMarkingStrategy<T> {

    /**
     * Tells whether the label of [data] should be marked.
     *
     * @param data a data object of type [T] of the label's bar
     * @param isThisBarSelected true if the bar of [data] is selected
     * @param isAnyBarSelected true if [isThisBarSelected] is true or any other bar is selected
     */
    fun isMarkLabel(
        data: T?,
        isThisBarSelected: Boolean,
        isAnyBarSelected: Boolean
    ): Boolean
}
