/*
 * Robolectric test driving JivoActivity through its chat WebView. It checks that the greeting page
 * loads, then feeds jivoapi URLs to the WebViewClient and checks the view intent and toast that
 * result.
 */
package br.com.mibevel.base.Jivo

import android.webkit.WebView
import br.com.mibevel.base.R
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.*
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class JivoActivityTest {
    @Test
    fun chatHandsEventsToActivity() {
        val activity = Robolectric.setupActivity(JivoActivity::class.java)
        val webView = shadowOf(activity.findViewById<WebView>(R.id.jivochatWV))
        assertTrue("Olá!" in webView.lastLoadData.data)
        webView.webViewClient.shouldOverrideUrlLoading(null, "jivoapi://url.click/http%3A%2F%2Fa.b")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("android.intent.action.VIEW", intent.action)
        assertEquals("http://a.b", intent.dataString)
        webView.webViewClient.shouldOverrideUrlLoading(null, "jivoapi://chat.accept")
        assertEquals("Um operador está disponível para te atender.", ShadowToast.getTextOfLatestToast())
        // From here, starting an activity that nothing resolves throws, so these events pass only
        // if onEvent lets no such error or null data escape.
        shadowOf(activity.application).checkActivities(true)
        activity.onEvent("url.click", "x:1")
        activity.onEvent("url.click", null)
    }
}
