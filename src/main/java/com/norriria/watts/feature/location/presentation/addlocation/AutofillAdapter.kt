/*
 * Supplies address suggestions to an autocomplete dropdown. The filter calls a suspend callback
 * and blocks its worker thread until the suggestions arrive. publishResults then swaps in the new
 * list and refreshes the view. The constraint only decides whether a fetch happens, because the
 * callback takes no arguments.
 */
package com.norriria.watts.feature.location.presentation.addlocation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import kotlinx.coroutines.runBlocking

class AutofillAdapter(
    @LayoutRes private val layoutResource: Int,
    val onUpdateLocation: suspend () -> List<GeoLocationDomainModel>
): BaseAdapter(), Filterable {

    /**
     * Replaced only in publishResults, and read by getCount, getItem and getView.
     */
    var filteredLocations = emptyList<GeoLocationDomainModel>()

    override fun getCount(): Int = filteredLocations.size

    override fun getItem(position: Int): GeoLocationDomainModel? {
        return filteredLocations[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            @SuppressLint("DefaultLocale")
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // Suggestions are only fetched once at least three characters are entered
                if (constraint?.toString()?.lowercase()?.length ?: 0 >= 3) {
                    // runBlocking holds the Filter's worker thread until the callback returns,
                    // which keeps the suspend call out of the UI thread.
                    runBlocking {
                        val locations = onUpdateLocation()
                        filterResults.values = locations
                        filterResults.count = locations.size
                    }
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // When nothing was fetched, values is null and the list becomes empty.
                filteredLocations = (results?.values as? List<GeoLocationDomainModel>)
                    ?: emptyList()

                notifyDataSetChanged()
            }

        }
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when one is given and otherwise inflates layoutResource. The layout's
        // root must be a TextView, or the cast fails.
        val view: TextView = convertView as TextView? ?:
            LayoutInflater.from(parent.context).inflate(
                layoutResource,
                parent,
                false
            ) as TextView

        // Each row shows only the suggestion's name.
        view.apply { text = filteredLocations[position].name }

        return view
    }

}
