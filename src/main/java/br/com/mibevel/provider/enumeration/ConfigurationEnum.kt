/*
 * Constants name top-level sections of config.json; StoreConfig looks each up by name.
 */
package br.com.mibevel.provider.enumeration

enum class ConfigurationEnum { jivochatConfig }
