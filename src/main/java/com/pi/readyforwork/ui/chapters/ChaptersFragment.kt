/*
 * Shows a document's chapters as a clickable list, puts the document title in the toolbar and a
 * card, and has a button that opens the rights dialog. The view model is created on first access
 * from the repository in the service container and the documentId navigation argument. Its title
 * and chapters LiveData then drive the views. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.pi.readyforwork.ui.chapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.pi.ioc.servicecontainer.ServiceContainer
import com.pi.readyforwork.R
import com.pi.readyforwork.core.interfaces.repositories.DocumentRepository
import com.pi.readyforwork.databinding.FragmentChaptersBinding
import com.pi.readyforwork.ui.KnowYourRightsFragment
import com.pi.readyforwork.ui.common.IdentifierIconLookup
import com.pi.readyforwork.ui.common.adapters.NavigationListAdapter

class ChaptersFragment : KnowYourRightsFragment() {

    private var _binding: FragmentChaptersBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val args: ChaptersFragmentArgs by navArgs()

    /**
     * The factory lambda runs on first access, which happens in onViewCreated, so requireContext
     * and the navigation args are available by then.
     */
    private val viewModel: ChaptersViewModel by viewModels {
        ChaptersViewModel.Factory(
            repository = ServiceContainer
                .get(DocumentRepository::class.java),
            iconLookup = IdentifierIconLookup(requireContext()),
            documentId = args.documentId
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChaptersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToolbar()
        // Observing with viewLifecycleOwner stops the updates when the view is destroyed, so the
        // binding is never read after it is cleared.
        viewModel.title.observe(viewLifecycleOwner) {
            binding.tvToolbarTitle.text = it
            binding.vCard.setTitle(it)
        }
        // Each emission replaces the whole adapter, and clicks on items go to navigateTo.
        viewModel.chapters.observe(viewLifecycleOwner) { items ->
            binding.rvChapters.adapter = NavigationListAdapter(
                items = items,
                onClick = this::navigateTo
            )
        }
        binding.bYourRightToWork.setOnClickListener {
            showKnowYourRightsDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views while the fragment instance may stay on the back stack.
        _binding = null
    }

    private fun bindToolbar() {
        val navController = findNavController()
        // There is no drawer, and the fallback listener returns false, which reports that
        // navigating up was not handled when the controller cannot go up.
        val appBarConfiguration = AppBarConfiguration
            .Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Replaces the up icon set by setupWithNavController.
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
    }
}
