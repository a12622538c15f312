/*
 * Loads one chapter of a document when the view model is created and publishes its title, an asset
 * URL for its content, and the navigation directions to the following chapter as LiveData. The
 * loading runs once, in a coroutine on viewModelScope. The nested Factory builds the view model
 * reflectively from the repository, the two ids and the isDirect flag.
 */
package com.pi.readyforwork.ui.chapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.pi.readyforwork.core.interfaces.repositories.DocumentRepository
import kotlinx.coroutines.launch

/**
 * Prefixed to each chapter's relative path so that it resolves to a file bundled in the app's
 * assets folder.
 */
private const val ASSET_URL_PREFIX = "file:///android_asset/"

class ChapterViewModel(
    private val repository: DocumentRepository,
    documentId: Long,
    chapterId: Long,
    isDirect: Boolean
) : ViewModel() {

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> get() = _title

    private val _contentPath = MutableLiveData<String>()
    val contentPath: LiveData<String> get() = _contentPath

    /**
     * Holds null when the chapter is the last one or its id is not found.
     */
    private val _nextChapter = MutableLiveData<NavDirections>()
    val nextChapter: LiveData<NavDirections> get() = _nextChapter

    init {
        viewModelScope.launch {
            val document = repository.getDocument(documentId)
            val currentChapter = document.chapters.find { it.id == chapterId }
            // When no chapter matches chapterId, the title and content path are never set, so
            // their observers get no value.
            currentChapter?.let {
                _title.value = it.name
                _contentPath.value = "${ASSET_URL_PREFIX}${it.contentPath}"
            }

            val currentChapterIndex = document.chapters.indexOfFirst { it.id == chapterId }
            // With three chapters, lastIndex is 2: index 1 leads to the chapter at index 2, while
            // index 2 or -1 publishes null.
            if (currentChapterIndex != -1 && currentChapterIndex < document.chapters.lastIndex) {
                val nextChapter = document.chapters[currentChapterIndex + 1]
                // isDirect is passed on unchanged, so the flag carries over to every following
                // chapter.
                val direction = ChapterFragmentDirections.actionGlobalChapterFragment(
                    nextChapter.documentId,
                    nextChapter.id,
                    isDirect
                )
                _nextChapter.value = direction
            } else {
                _nextChapter.value = null
            }
        }
    }

    class Factory(
        private val repository: DocumentRepository,
        private val documentId: Long,
        private val chapterId: Long,
        private val isDirect: Boolean
    ) : ViewModelProvider.Factory {

        /**
         * Looks up the constructor by primitive long and boolean parameters, which is how Kotlin
         * compiles non-null Long and Boolean; a class without that exact constructor makes
         * getConstructor throw.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass
                .getConstructor(
                    DocumentRepository::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType
                )
                .newInstance(
                    repository,
                    documentId,
                    chapterId,
                    isDirect
                )
        }
    }
}
