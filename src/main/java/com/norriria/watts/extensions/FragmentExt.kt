/*
 * Fragment helpers for reading colors, holding view-scoped values and hiding the keyboard. The
 * delegate from viewLifecycleNullable watches the fragment's view lifecycle owner. Each time a new
 * owner arrives, it moves its observer from the previous owner to the new one. That way the
 * destruction of the current view clears the stored value.
 */
package com.norriria.watts.extensions

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.norriria.watts.util.SoftInputHelper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * From API 23 the theme-aware overload is called with no theme; older devices use the deprecated
 * single-argument form.
 */
fun Fragment.getColorByResId(colorId: Int): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    resources.getColor(colorId, null)
} else {
    @Suppress("DEPRECATION")
    resources.getColor(colorId)
}

/**
 * Property delegate that holds a value for the [Fragment]'s view lifecycle.
 * The value is cleared when the view lifecycle owner is destroyed.
 */
fun <T> Fragment.viewLifecycleNullable(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {
    private var value: T? = null

    var lifecycleOwner: LifecycleOwner? = null

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        value = null
    }

    // Reading before any set, or after the view was destroyed, throws a NullPointerException.
    override fun getValue(thisRef: Fragment, property: KProperty<*>) = value!!

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}.apply {
    viewLifecycleOwnerLiveData.observe(this@viewLifecycleNullable) { viewLifecycleOwner ->
        lifecycleOwner?.lifecycle?.removeObserver(this)
        viewLifecycleOwner.lifecycle.addObserver(this)
        lifecycleOwner = viewLifecycleOwner
    }
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view.
    view?.let { SoftInputHelper.hideKeyboard(it, activity) }
}
