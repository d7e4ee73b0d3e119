// Stand-in for the chat SDK's event listener.
package br.com.mibevel.base.Jivo

interface JivoDelegate {
    fun onEvent(name: String?, data: String?)
}
