/*
 * Parses theme.json from assets into a MibevelTheme on the first getInstance call and keeps it, so
 * later calls reuse that cached theme.
 */
package br.com.mibevel.provider.singleton

import android.content.Context
import br.com.mibevel.provider.model.MibevelTheme
import com.google.gson.Gson

object StoreTheme {
    var mibevelTheme: MibevelTheme? = null

    fun getInstance(context: Context) = apply {
        mibevelTheme = mibevelTheme ?: context.assets.open("theme.json").reader().use { Gson().fromJson(it, MibevelTheme::class.java) }
    }
}
