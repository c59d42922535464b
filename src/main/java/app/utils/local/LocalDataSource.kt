/*
 * Wraps a private SharedPreferences file named after the package. Missing ints read as 0, and
 * writes are applied asynchronously.
 */
package app.utils.local

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preferences.
 */
class LocalDataSource(context: Context) {

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun getInt(key: String): Int = sharedPreferences.getInt(key, 0)

    fun putInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }
}
