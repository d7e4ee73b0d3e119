/*
 * Hosts a support chat in a WebView through JivoSdk, and closes at once when no chat configuration
 * is stored. onCreate styles the toolbar, builds the SDK on the jivochatWV view, registers this
 * activity as its delegate, then configures and prepares it from the stored configuration map. The
 * SDK reports chat events back through onEvent, which shows toasts and opens clicked links in
 * other apps. The toolbar is colored again whenever the window gains focus.
 */
package br.com.mibevel.base.Jivo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.webkit.WebView
import android.widget.Toast

import br.com.mibevel.base.R
import br.com.mibevel.provider.enumeration.ConfigurationEnum
import br.com.mibevel.provider.model.MibevelColor
import br.com.mibevel.provider.model.MibevelTheme
import br.com.mibevel.provider.singleton.StoreConfig
import br.com.mibevel.provider.singleton.StoreTheme
import br.com.mibevel.utils.ui.ToolbarColorizeHelper
import br.com.mibevel.utils.ui.widget.MibevelToolBar

import com.google.gson.internal.LinkedTreeMap

class JivoActivity : AppCompatActivity(), JivoDelegate {
    /**
     * Starts as a no-argument instance and is replaced in onCreate once the WebView exists.
     */
    var jivochat = JivoSdk()

    override fun onEvent(name: String?, data: String?) {
        if (name == "chat.accept") {
            Toast.makeText(this, "Um operador está disponível para te atender.", Toast.LENGTH_LONG).show()
        }
        if (name == "agent.chat_close") {
            Toast.makeText(this, "Conversa finalizada.", Toast.LENGTH_LONG).show()
        }

        if (name == "url.click" && data != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data))
            // When no installed app can handle the link, the click is dropped with no message.
            try { startActivity(intent) } catch (e: ActivityNotFoundException) {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jivochat)
        createToolbar()
        jivochat = JivoSdk(findViewById<WebView>(R.id.jivochatWV), "en")
        // The delegate is set on the new instance because the field was just reassigned, and
        // onEvent receives nothing without it.
        jivochat.delegate = this

        with(StoreConfig.getInstance(this@JivoActivity)) {
            // When the configuration is absent, finish() is called and the SDK is never configured
            // or prepared.
            if (getConfigurationJson(ConfigurationEnum.jivochatConfig) != null) {
                val config: LinkedTreeMap<String, String> =
                    StoreConfig.getInstance(this@JivoActivity).getConfigurationJson(ConfigurationEnum.jivochatConfig)!!
                // Each key missing from the map yields null, which is passed to config as is.
                jivochat.config(config["widgetId"], config["siteId"], config["message"])
                jivochat.prepare()
            } else {
                finish()
            }
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Applies the same coloring as createToolbar each time focus returns, so the toolbar keeps
        // the theme's item color.
        if (hasFocus) {
            val toolbar = findViewById<MibevelToolBar>(R.id.toolbar)
            // The cast throws if the stored theme is not a MibevelTheme.
            val mibevelTheme = StoreTheme.getInstance(this).mibevelTheme as MibevelTheme
            val textColor: MibevelColor = mibevelTheme.navigationBarItensColor
            ToolbarColorizeHelper.colorizeToolbar(toolbar, textColor.formattedColor, this@JivoActivity)
        }
        super.onWindowFocusChanged(hasFocus)
    }

    private fun createToolbar() {
        val toolbar = findViewById<MibevelToolBar>(R.id.toolbar)
        val mibevelTheme = StoreTheme.getInstance(this).mibevelTheme as MibevelTheme
        val textColor: MibevelColor = mibevelTheme.navigationBarItensColor
        ToolbarColorizeHelper.colorizeToolbar(toolbar, textColor.formattedColor, this@JivoActivity)
        setSupportActionBar(toolbar)
        title = "Suporte"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

}
