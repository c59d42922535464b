// Small replacement for Anko's startActivity (not served here): starts an Activity with the given extras.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(ankoIntent(this, T::class.java, params))

@PublishedApi
internal fun ankoIntent(c: Context, cls: Class<out Activity>, params: Array<out Pair<String, Any?>>): Intent {
    val i = Intent(c, cls)
    // Unlike Anko, Float, Double and arrays go in as Serializable, and other types throw
    // IllegalArgumentException, not AnkoException.
    for ((k, v) in params) when (v) {
        null -> i.putExtra(k, null as String?)
        is String -> i.putExtra(k, v)
        is Int -> i.putExtra(k, v)
        is Long -> i.putExtra(k, v)
        is Boolean -> i.putExtra(k, v)
        is Parcelable -> i.putExtra(k, v)
        is Serializable -> i.putExtra(k, v)
        else -> throw IllegalArgumentException("Intent extra $k has wrong type ${v.javaClass.name}")
    }
    return i
}
