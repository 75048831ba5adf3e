/*
 * One game entry from the config; a field missing from the JSON stays an empty string.
 */
package com.gallero.models

data class MoreGamesModel(
    val appName: String = "",
    val appImage: String = "",
    val appPlayStoreLink: String = ""
)
