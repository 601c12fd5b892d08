/*
 * Carries three optional string navigation arguments for the history screen. It converts them to
 * and from a Bundle or a SavedStateHandle under the same three keys. The writers store every field
 * even when it is null. The readers treat a missing key as null, so a round trip through either
 * container returns equal values.
 */
package com.norriria.watts.velvonex.feature.history

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HistoryFragmentArgs(
    val utilityType:String?=null,
    val granularity:String?=null,
    val dataDimension:String?=null
) : NavArgs {


    fun toBundle(): Bundle {
        return Bundle().apply{
            putString("utilityType", utilityType)
            putString("granularity", granularity)
            putString("dataDimension", dataDimension)}

    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        with (result) {
            set("utilityType", utilityType)
            set("granularity", granularity)
            set("dataDimension", dataDimension) }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryFragmentArgs {
            // Sets the class loader before any read, so the bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(HistoryFragmentArgs::class.java.classLoader)

            // A missing key and a key stored as null both produce null, so absent arguments never
            // throw here.
            return HistoryFragmentArgs(
                utilityType = when{bundle.containsKey("utilityType")->bundle.getString("utilityType")
                else->null},
                granularity = when{bundle.containsKey("granularity")->bundle.getString("granularity")
                else->null},
                dataDimension = when{bundle.containsKey("dataDimension")->bundle.getString("dataDimension")
                else->null})
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HistoryFragmentArgs {


            // Mirrors fromBundle: a key absent from the handle becomes null rather than any
            // default.
            return HistoryFragmentArgs(
                                      utilityType = when{savedStateHandle.contains("utilityType")->savedStateHandle.get<String>("utilityType")
                                                         else->null},
                granularity = when{savedStateHandle.contains("granularity")->savedStateHandle.get<String>("granularity")
                                   else->null},
                dataDimension = when{savedStateHandle.contains("dataDimension")->savedStateHandle.get<String>("dataDimension")
                                     else->null})
        }
    }

}
