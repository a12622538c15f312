/*
 * Serves documents from the store, loading them into an in-memory list on first use and answering
 * id lookups from that list.
 */
package com.pi.readyforwork.core.repositories

import com.pi.readyforwork.core.interfaces.repositories.DocumentRepository
import com.pi.readyforwork.core.interfaces.stores.DocumentStore
import com.pi.readyforwork.core.models.documents.Document

class DocumentRepositoryImpl(private val store: DocumentStore) : DocumentRepository {
    private val cache = mutableListOf<Document>()

    override suspend fun getAvailableDocuments(): List<Document> {
        // An empty fetch leaves the cache empty, so the store is queried again on the next call.
        if (cache.isEmpty()) {
            cache.addAll(store.fetchAvailableDocuments())
        }

        return cache
    }

    override suspend fun getDocument(id: Long): Document =
        getAvailableDocuments().firstOrNull { it.id == id }
            ?: throw IllegalArgumentException("Document \"$id\" not found.")
}
