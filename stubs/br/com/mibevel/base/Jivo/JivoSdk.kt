// Stand-in for the chat SDK.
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
            override fun shouldOverrideUrlLoading(view: WebView?, url: String) = Uri.parse(url).run {
                if (scheme == "jivoapi") delegate?.onEvent(host, path?.drop(1))
                scheme == "jivoapi"
            }
        }
        webView?.loadData(page, "text/html", "UTF-8")
    }
}
