/*
 * Inflates the splash layout and posts a single task to the main looper; 2000 ms later that task
 * starts MainActivity and calls finish.
 */
package com.gallero.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.gallero.databinding.ActivitySplashBinding
import com.gallero.ui.main.MainActivity

/**
 * Launcher screen. It opens the home screen after a short delay and leaves the back stack.
 */
class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The task runs on the UI thread. Under Robolectric, the tests advance the main looper
        // past two seconds to fire it.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 2000)
    }
}
