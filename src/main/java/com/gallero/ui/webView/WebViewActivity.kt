/*
 * Takes the game address from App.adsModel and turns JavaScript on before loading. It also sets a
 * WebViewClient whose only job is to hide the progress bar when a page finishes.
 */
package com.gallero.ui.webView

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.gallero.App
import com.gallero.databinding.ActivityWebViewBinding

/**
 * Plays the game page from the config. The progress bar shows until the page has loaded.
 */
class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Runs for every finished page, but nothing ever shows the bar again, so only the
                // first call changes anything.
                binding.progressBar.visibility = View.GONE
            }
        }
        // With no config or no gameUrl, nothing is loaded and the progress bar stays visible.
        App.adsModel?.gameUrl?.let { binding.webView.loadUrl(it) }
    }
}
