/*
 * Builds the home screen from documents that are loaded asynchronously. Once the view exists, it
 * fetches the available documents from the DocumentRepository registered in ServiceContainer and
 * fills rvDocuments with one navigation row per document, each leading to that document's
 * chapters. The quiz image and the rights button are wired straight away, without waiting for the
 * load, so they work before the list appears. The rights button opens its dialog through
 * showKnowYourRightsDialog, inherited from KnowYourRightsFragment.
 */
package com.pi.readyforwork.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.pi.ioc.servicecontainer.ServiceContainer
import com.pi.readyforwork.core.interfaces.repositories.DocumentRepository
import com.pi.readyforwork.databinding.FragmentHomeBinding
import com.pi.readyforwork.ui.KnowYourRightsFragment
import com.pi.readyforwork.ui.common.IdentifierIconLookup
import com.pi.readyforwork.ui.common.adapters.NavigationItem
import com.pi.readyforwork.ui.common.adapters.NavigationListAdapter
import kotlinx.coroutines.launch

class HomeFragment : KnowYourRightsFragment() {

    private var _binding: FragmentHomeBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val iconLookup = IdentifierIconLookup(requireContext())
        // The load runs on the view's lifecycle scope rather than the fragment's, so it is tied to
        // this view and is cancelled when the view is destroyed, the point at which _binding is
        // cleared and binding would throw.
        viewLifecycleOwner.lifecycleScope.launch {
            val documents = ServiceContainer.get(DocumentRepository::class.java).getAvailableDocuments()
            binding.rvDocuments.adapter = NavigationListAdapter(
                items = documents.map {
                    NavigationItem(
                        it.name,
                        iconLookup.getIcon(it.icon),
                        HomeFragmentDirections.actionHomeFragmentToChaptersFragment(it.id)
                    )
                },
                onClick = this@HomeFragment::navigateTo
            )
        }
        binding.ivReadyForWorkQuiz.setOnClickListener {
            navigateTo(HomeFragmentDirections.actionHomeFragmentToQuizFragment())
        }
        binding.bYourRightToWork.setOnClickListener {
            showKnowYourRightsDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
