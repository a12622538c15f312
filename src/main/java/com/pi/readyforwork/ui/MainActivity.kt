/*
 * Host activity that only inflates its view-binding layout; up-as-back handling comes from
 * AbstractBaseActivity.
 */
package com.pi.readyforwork.ui

import android.os.Bundle
import com.pi.readyforwork.databinding.ActivityMainBinding

class MainActivity : AbstractBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
