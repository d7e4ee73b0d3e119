/*
 * Holds a color string; formattedColor parses it anew to an Android color int on every read.
 */
package br.com.mibevel.provider.model

import android.graphics.Color

class MibevelColor(val hex: String) {
    val formattedColor get() = Color.parseColor(hex)
}
