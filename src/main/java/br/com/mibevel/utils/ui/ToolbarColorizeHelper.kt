/*
 * Tints a toolbar's title text and navigation icon with one color int, skipping a null toolbar or
 * missing icon.
 */
package br.com.mibevel.utils.ui

import android.app.Activity
import android.graphics.PorterDuff
import android.support.v7.widget.Toolbar

object ToolbarColorizeHelper {
    fun colorizeToolbar(toolbar: Toolbar?, color: Int, activity: Activity) {
        toolbar?.setTitleTextColor(color)
        toolbar?.navigationIcon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}
