/*
 * Suspending document source whose per-id fetch may return null, unlike the repository.
 */
package com.pi.readyforwork.core.interfaces.stores

import com.pi.readyforwork.core.models.documents.Document

interface DocumentStore {
    suspend fun fetchAvailableDocuments(): List<Document>
    suspend fun fetchDocument(id: Long): Document?
}
