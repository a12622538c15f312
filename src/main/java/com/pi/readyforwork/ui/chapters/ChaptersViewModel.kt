/*
 * Loads one document when the view model is created and exposes its name and one navigation row
 * per chapter as LiveData for a screen to observe. Each row pairs the chapter name, an icon
 * resolved through IconLookup, and directions to the chapter screen. The nested Factory passes in
 * the repository, icon lookup and document id, which the framework cannot supply.
 */
package com.pi.readyforwork.ui.chapters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.pi.readyforwork.core.interfaces.repositories.DocumentRepository
import com.pi.readyforwork.ui.common.IconLookup
import com.pi.readyforwork.ui.common.adapters.NavigationItem

import kotlinx.coroutines.launch

class ChaptersViewModel(
    private val repository: DocumentRepository,
    private val iconLookup: IconLookup<String>,
    documentId: Long
) : ViewModel() {

    /**
     * Each private mutable holder has a read-only LiveData view, so only this class can publish
     * values.
     */
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title
    private val _chapters = MutableLiveData<List<NavigationItem>>()
    val chapters: LiveData<List<NavigationItem>> = _chapters

    init {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly is allowed here;
            // the title is published before the chapter list.
            repository.getDocument(documentId).let { document ->
                _title.value = document.name
                _chapters.value = document.chapters.map {
                    NavigationItem(
                        it.name,
                        iconLookup.getIcon(it.icon),
                        ChaptersFragmentDirections.actionGlobalChapterFragment(
                            it.documentId,
                            it.id,
                            false
                        )
                    )
                }
            }
        }
    }

    class Factory(
        private val repository: DocumentRepository,
        private val iconLookup: IconLookup<String>,
        private val documentId: Long
    ) : ViewModelProvider.Factory {
        /**
         * Reflection needs a public constructor taking exactly (DocumentRepository, IconLookup,
         * long); a non-null Long parameter compiles to primitive long, which matches
         * Long::class.java.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T =
            modelClass.getConstructor(
                DocumentRepository::class.java,
                IconLookup::class.java,
                Long::class.java
            )
                .newInstance(repository, iconLookup, documentId)
    }
}
