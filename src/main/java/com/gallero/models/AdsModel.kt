/*
 * Gson fills these holders from the config JSON. Every field has a null default, so a key missing
 * from the JSON stays null and readers must fall back.
 */
package com.gallero.models

/**
 * The app's config: the ad keys, the skins of the home screen, the more-games list and the game page.
 */
data class AdsModel(
    val allAds: ArrayList<AllAdsModel>? = null,
    val skinGames: ArrayList<MoreGamesModel>? = null,
    val moreGames: ArrayList<MoreGamesModel>? = null,
    val gameUrl: String? = null
)

data class AllAdsModel(val app_key: String? = null)
