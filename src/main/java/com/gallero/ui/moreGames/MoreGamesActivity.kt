/*
 * Builds a MoreGamesAdapter over the config's moreGames list and attaches it to the list with the
 * device-dependent layout manager from the utils. The adapter only reports which entry was tapped.
 * Turning that entry into an ACTION_VIEW intent, and handling a failure to start it, happen here.
 */
package com.gallero.ui.moreGames

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gallero.App
import com.gallero.databinding.ActivityMoreGamesBinding
import com.gallero.utils.getRelevantLayoutManager
import com.gallero.utils.showToast

/**
 * Lists the config's other games. An install tap opens that game's store link.
 */
class MoreGamesActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMoreGamesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoreGamesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // With no config or no moreGames list, an empty list is shown instead of failing.
        val adapter = MoreGamesAdapter(App.adsModel?.moreGames ?: ArrayList())
        adapter.setClickListener { model ->
            try {
                // Any exception, such as no app able to handle the link, ends in a toast with its
                // message instead of a crash.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.appPlayStoreLink)))
            } catch (e: Exception) {
                showToast(e.message ?: "Error opening app")
            }
        }
        binding.recyclerView.layoutManager = getRelevantLayoutManager()
        binding.recyclerView.adapter = adapter
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up in the toolbar closes this screen instead of navigating to a parent.
        finish()
        return true
    }
}
