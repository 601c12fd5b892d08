/*
 * Adapts a map of keys to display strings for a spinner, showing each value in a text row and
 * reporting the selected entry's key through a callback.
 */
package com.norriria.watts.component.spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView
import com.norriria.watts.R

class MapSpinnerAdapter<K>(map: Map<K, String>) : BaseAdapter() {
    /**
     * Copies the entries once in the map's iteration order, so positions index this list and later
     * changes to the map are not seen.
     */
    private val entries = map.entries.toList()

    override fun getCount(): Int = entries.count()

    override fun getItem(position: Int): Map.Entry<K, String> = entries[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses the recycled row when given, otherwise inflates a new one whose root must be a
        // TextView.
        val view: TextView = convertView as TextView? ?: LayoutInflater.from(parent?.context).inflate(
            R.layout.simple_spinner_item,
            parent,
            false
        ) as TextView
        view.text = getItem(position).value
        return view
    }

    fun onItemSelectListener(onSelect: (K?) -> Unit) : AdapterView.OnItemSelectedListener = OnItemSelectListener(onSelect)

    class OnItemSelectListener<K>(
        private val onSelect: (K?) -> Unit
    ) : AdapterView.OnItemSelectedListener {
        @Suppress("UNCHECKED_CAST")
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            parent?.let {
                // The spinner's items must be Map.Entry, as this adapter supplies, and the key
                // type is not checked; with a null parent onSelect is not called.
                onSelect((parent.getItemAtPosition(position) as Map.Entry<K, String>).key)
            }
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {
            onSelect(null)
        }
    }
}
