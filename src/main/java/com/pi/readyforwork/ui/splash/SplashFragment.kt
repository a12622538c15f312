/*
 * A splash screen that waits for its animation to finish, pauses 1.5 seconds, then navigates to
 * the home fragment through the generated directions. The binding exists only between onCreateView
 * and onDestroyView. The animator listener is added in onViewCreated and removed in onDestroyView,
 * so it is tied to the view's lifetime. The animation is paused and resumed along with the
 * fragment's onPause and onResume.
 */
package com.pi.readyforwork.ui.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pi.readyforwork.databinding.FragmentSplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pause after the animation ends, in milliseconds.
 */
private const val PROCEED_DELAY = 1500L

class SplashFragment : Fragment() {
    private var _binding: FragmentSplashBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding: FragmentSplashBinding get() = _binding!!

    private val animationListener =
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Runs in the fragment's lifecycleScope, so the pending delay and navigation are
                // cancelled if the fragment is destroyed first.
                lifecycleScope.launch {
                    delay(PROCEED_DELAY)
                    navigateToDashboard()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.animationView.addAnimatorListener(animationListener)
    }

    override fun onResume() {
        super.onResume()
        // Continues the animation from where onPause stopped it.
        binding.animationView.resumeAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.animationView.pauseAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.animationView.removeAnimatorListener(animationListener)
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    private fun navigateToDashboard() {
        val directions = SplashFragmentDirections.actionSplashFragmentToHomeFragment()
        this.findNavController().navigate(directions)
    }
}
