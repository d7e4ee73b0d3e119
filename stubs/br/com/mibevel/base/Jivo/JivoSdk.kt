// Stand-in for the chat SDK: a local page whose jivoapi:// links go to the delegate.
package br.com.mibevel.base.Jivo

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

class JivoSdk(private val webView: WebView? = null, private val language: String? = null) {
    var delegate: JivoDelegate? = null
    private var page = ""

    fun config(widgetId: String?, siteId: String?, message: String?) {
        page = "<html lang='$language' data-widget='$widgetId' data-site='$siteId'>$message"
    }

    fun prepare() {
        webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                val uri = Uri.parse(url)
                if (uri.scheme == "jivoapi") delegate?.onEvent(uri.host, uri.path.orEmpty().drop(1))
                return uri.scheme == "jivoapi"
            }
        }
        webView?.loadData(page, "text/html", "UTF-8")
    }
}
