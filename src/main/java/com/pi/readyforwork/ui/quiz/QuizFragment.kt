/*
 * Shows one quiz: the view model loads it, this fragment lists its questions in a RecyclerView and
 * passes each chosen option back. Observers tied to the view lifecycle rebuild the adapter, show
 * either the Complete button or the completed banner, and enable the button, so none runs after
 * onDestroyView clears the binding.
 */
package com.pi.readyforwork.ui.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.pi.ioc.servicecontainer.ServiceContainer
import com.pi.readyforwork.R
import com.pi.readyforwork.core.interfaces.repositories.QuizRepository
import com.pi.readyforwork.core.models.quiz.Quiz
import com.pi.readyforwork.databinding.FragmentQuizBinding
import com.pi.readyforwork.ui.KnowYourRightsFragment
import com.pi.readyforwork.ui.quiz.adapters.QuestionsAdapter

class QuizFragment : KnowYourRightsFragment() {

    private var _binding: FragmentQuizBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Built through a factory because the view model needs a QuizRepository, which is taken from
     * the service container.
     */
    private val viewModel: QuizViewModel by viewModels {
        QuizViewModel.Factory(ServiceContainer.get(QuizRepository::class.java))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindToolbar()

        binding.bYourRightToWork.setOnClickListener {
            showKnowYourRightsDialog()
        }

        binding.bComplete.setOnClickListener {
            viewModel.completeQuiz()
            // Completion runs asynchronously, and the view animates back to the top, where the
            // completed banner appears once isComplete turns true.
            binding.scrollView.smoothScrollTo(0, 0, 1000)
        }

        viewModel.quiz.observe(viewLifecycleOwner) { q ->
            bindQuiz(q, viewModel.isComplete.value ?: false)
        }
        // The adapter is rebuilt with the new flag, since QuestionsAdapter receives completion
        // only through its constructor.
        viewModel.isComplete.observe(viewLifecycleOwner) { isComplete ->
            viewModel.quiz.value?.let { q -> bindQuiz(q, isComplete) }
            bindQuizComponents()
        }
        viewModel.canComplete.observe(viewLifecycleOwner) { canComplete ->
            binding.bComplete.isEnabled = canComplete
        }
        viewModel.isReady.observe(viewLifecycleOwner) {
            bindQuizComponents()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun bindToolbar() {
        val navController = findNavController()
        // Builder(graph) makes the graph's start destination top level, so it gets no up icon; the
        // fallback returns false, leaving navigate-up unhandled when the controller cannot go up.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
    }

    private fun bindQuiz(quiz: Quiz, isComplete: Boolean) {
        binding.tvToolbarTitle.text = quiz.name
        binding.rvQuiz.adapter = QuestionsAdapter(quiz, isComplete) { option ->
            viewModel.selectAnswer(option)
        }
    }

    private fun bindQuizComponents() {
        // Before the quiz loads, isReady has no value and counts as false, so both controls stay
        // hidden; e.g. ready and not complete shows only the button, and ready and complete shows
        // only the banner.
        val ready = viewModel.isReady.value ?: false
        val complete = viewModel.isComplete.value ?: false
        with(binding) {
            completedBanner.visibility = if (ready && complete) View.VISIBLE else View.GONE
            bComplete.visibility = if (ready && !complete) View.VISIBLE else View.GONE
        }
    }
}
