/*
 * Loads config.json from assets on the first getInstance call and caches it as a Gson map.
 * getInstance must run before getConfigurationJson, which throws on the null config otherwise and
 * returns null for an absent section.
 */
package br.com.mibevel.provider.singleton

import android.content.Context
import br.com.mibevel.provider.enumeration.ConfigurationEnum
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

object StoreConfig {
    private var config: Map<*, *>? = null

    fun getInstance(context: Context) = apply {
        config = config ?: context.assets.open("config.json").reader().use { Gson().fromJson(it, Map::class.java) }
    }

    fun getConfigurationJson(key: ConfigurationEnum) = config!![key.name] as LinkedTreeMap<String, String>?
}
