/*
 * Toolbar subclass with no added behavior, inflatable from XML layouts.
 */
package br.com.mibevel.utils.ui.widget

import android.content.Context
import android.support.v7.widget.Toolbar
import android.util.AttributeSet

class MibevelToolBar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs)
