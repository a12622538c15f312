/*
 * Shows one chapter of a document in a WebView, with a view model built from nav args and the
 * DocumentRepository from ServiceContainer. The view model's title and content path arrive as
 * LiveData, and the path is loaded into the WebView. Only when the page finishes is the WebView
 * made visible and the Next/Done buttons set from the view model's next-chapter directions. Every
 * link tap is sent to other apps through a chooser rather than loaded in place.
 */
package com.pi.readyforwork.ui.chapter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.pi.ioc.servicecontainer.ServiceContainer
import com.pi.readyforwork.R
import com.pi.readyforwork.core.interfaces.repositories.DocumentRepository
import com.pi.readyforwork.databinding.FragmentChapterBinding

class ChapterFragment : Fragment() {
    private var _binding: FragmentChapterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentChapterBinding
        get() = _binding!!
    private val args: ChapterFragmentArgs by navArgs()
    /**
     * Built lazily on first access, so the nav args are read only once the fragment has its
     * arguments.
     */
    private val viewModel: ChapterViewModel by viewModels {
        ChapterViewModel.Factory(
            ServiceContainer.get(DocumentRepository::class.java),
            args.documentId,
            args.chapterId,
            args.isDirect
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChapterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToolbar()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Always true, so the WebView never follows a link itself.
                return handleUrlClick(request.url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // A page can finish after the view is gone; there is nothing left to show it in.
                if (_binding == null) return
                binding.webView.visibility = View.VISIBLE
                // Reads the current value instead of observing it; if nextChapter has no value
                // yet, the null branch shows Done.
                bindNextButton(viewModel.nextChapter.value)
            }
        }
        viewModel.title.observe(viewLifecycleOwner) { title ->
            binding.tvToolbarTitle.text = title
        }

        viewModel.contentPath.observe(viewLifecycleOwner) { contentPath ->
            binding.webView.loadUrl(contentPath)
        }
        binding.bDone.setOnClickListener {
            val navController = findNavController()
            // Returns to the chapters list and keeps it on the stack (inclusive is false); if it
            // is absent the call does nothing.
            navController.popBackStack(R.id.chaptersFragment, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the binding and its WebView are not held after the view dies; callbacks check
        // _binding first.
        _binding = null
    }

    private fun bindToolbar() {
        val navController = findNavController()
        // No drawer layout and a fallback reporting up as unhandled, so up only moves within the
        // nav controller.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
    }

    /**
     * For example, a tel: link opens the dialer, a mailto: link a mail composer, and an https link
     * goes to ACTION_VIEW.
     */
    private fun handleUrlClick(uri: Uri): Boolean {
        val uriString = uri.toString()
        val intent = when {
            uriString.startsWith("tel:") -> Intent(Intent.ACTION_DIAL, uri)
            uriString.startsWith("mailto:") -> Intent(Intent.ACTION_SENDTO, uri)
            else -> Intent(Intent.ACTION_VIEW, uri)
        }
        requestOpenIntent(intent)
        return true
    }

    private fun requestOpenIntent(intent: Intent) {
        val chooserIntent = Intent.createChooser(intent, getString(R.string.open_with))
        // resolveActivity is null when no app can take the intent; the alert replaces
        // startActivity, which would throw there.
        if (chooserIntent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(chooserIntent)
        } else {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.error_no_application)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    /**
     * With isDirect both buttons stay hidden; otherwise Next shows when a next chapter exists,
     * else Done. The listener is cleared when there is none, so a stale target can't fire.
     */
    private fun bindNextButton(nextChapterArgs: NavDirections?) {
        if (nextChapterArgs != null) {
            binding.bNext.setOnClickListener {
                navigateTo(nextChapterArgs)
            }
            binding.bNext.visibility = if (args.isDirect) View.GONE else View.VISIBLE
            binding.bDone.visibility = View.GONE
        } else {
            binding.bNext.setOnClickListener(null)
            binding.bNext.visibility = View.GONE
            binding.bDone.visibility = if (args.isDirect) View.GONE else View.VISIBLE
        }
    }

    private fun navigateTo(directions: NavDirections) {
        findNavController().navigate(directions)
    }
}
