/*
 * Suspending document reads; single-document lookup is non-null, unlike the store's.
 */
package com.pi.readyforwork.core.interfaces.repositories

import com.pi.readyforwork.core.models.documents.Document

interface DocumentRepository {
    suspend fun getAvailableDocuments(): List<Document>
    suspend fun getDocument(id: Long): Document
}
