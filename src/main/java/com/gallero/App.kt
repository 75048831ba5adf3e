/*
 * Parses the JSON with Gson into the companion's adsModel, which every screen reads; it is null
 * until onCreate runs, and tests replace it by assigning to it.
 */
package com.gallero

import android.app.Application
import com.gallero.models.AdsModel
import com.google.gson.Gson

/**
 * Reads the app's config from res/raw/ads_and_apps.json once, when the process starts.
 */
class App : Application() {

    companion object {
        var adsModel: AdsModel? = null
    }

    override fun onCreate() {
        super.onCreate()
        adsModel = resources.openRawResource(R.raw.ads_and_apps).bufferedReader().use {
            Gson().fromJson(it, AdsModel::class.java)
        }
    }
}
