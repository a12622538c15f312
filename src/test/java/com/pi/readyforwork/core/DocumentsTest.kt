/*
 * Reads the document JSON bundled in the app's assets through DocumentJsonAssetsStore with a
 * reflective Moshi. It checks the store's ordering and chapter paths, and the repository's lookup
 * by id.
 */
package com.pi.readyforwork.core

import com.pi.readyforwork.core.repositories.DocumentRepositoryImpl
import com.pi.readyforwork.core.stores.DocumentJsonAssetsStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DocumentsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = DocumentJsonAssetsStore(context, Moshi.Builder().add(KotlinJsonAdapterFactory()).build())

    @Test
    fun storeReadsOnlyTheJsonFilesSortedByIdWithChapterPagesUnderDocuments() = runBlocking {
        // documents/ also holds the page folders, and its JSON files list as rights.json (2) before
        // starting-work.json (1).
        val documents = store.fetchAvailableDocuments()

        assertEquals(listOf(1L, 2L), documents.map { it.id })
        for (document in documents) {
            for (chapter in document.chapters) {
                assertEquals(document.id, chapter.documentId)
                assertTrue(chapter.contentPath.startsWith("documents/"))
                // Opening each path proves that the chapter page really exists in assets; the
                // stream is closed at once because only its presence matters.
                context.assets.open(chapter.contentPath).close()
            }
        }
    }

    @Test
    fun repositoryFindsADocumentByIdAndThrowsForAnUnknownOne() = runBlocking {
        val repository = DocumentRepositoryImpl(store)

        assertEquals("Your rights", repository.getDocument(2).name)
        // assertThrows takes a plain lambda, so the suspend call needs its own runBlocking. The
        // trailing Unit makes the outer runBlocking return Unit, as a JUnit test method must.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { repository.getDocument(99) } }
        Unit
    }
}
