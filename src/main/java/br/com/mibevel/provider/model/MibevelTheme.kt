/*
 * Theme data that Gson fills from theme.json, holding the navigation bar item color.
 */
package br.com.mibevel.provider.model

class MibevelTheme(val navigationBarItensColor: MibevelColor)
