/*
 * Loads documents from the JSON files in the documents asset folder and turns them into Document
 * models with their chapters. Listing uses the base class helpers: it gathers the file paths,
 * parses each file with the Moshi adapter, drops files that parse to null, then maps the rest and
 * sorts them by id. Looking up a single document reuses the full listing.
 */
package com.pi.readyforwork.core.stores

import android.content.Context
import com.pi.readyforwork.core.interfaces.stores.DocumentStore
import com.pi.readyforwork.core.models.documents.Chapter
import com.pi.readyforwork.core.models.documents.Document
import com.pi.readyforwork.core.stores.models.documents.ChapterJson
import com.pi.readyforwork.core.stores.models.documents.DocumentJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

internal const val ASSET_ROOT_PATH = "documents"

class DocumentJsonAssetsStore(
    context: Context,
    private val moshi: Moshi,
) : JsonAssetsStore(context),
    DocumentStore {

    /**
     * Built on first use and reused for every file read.
     */
    private val adapter: JsonAdapter<DocumentJson> by lazy {
        moshi.adapter<DocumentJson>(DocumentJson::class.java)
    }

    /**
     * Fetches all [Document]s available in the local JSON assets, sorted by id
     */
    override suspend fun fetchAvailableDocuments(): List<Document> {
        return getFilesInPath(ASSET_ROOT_PATH)
            .mapNotNull { pathToDocument -> readJsonAsset(pathToDocument, adapter) }
            .map { document -> mapDocument(document) }.sortedBy { it.id }
    }

    override suspend fun fetchDocument(id: Long): Document? {
        // Returns null when no parsed document has this id; if ids repeat, the first one in sorted
        // order wins.
        return fetchAvailableDocuments().find { it.id == id }
    }

    private fun mapDocument(json: DocumentJson): Document {
        return Document(
            id = json.id,
            name = json.name,
            icon = json.icon,
            chapters = json.chapters.map { mapChapter(json.id, it) },
        )
    }

    private fun mapChapter(
        documentId: Long,
        json: ChapterJson,
    ): Chapter {
        return Chapter(
            id = json.id,
            documentId = documentId,
            name = json.name,
            icon = json.icon,
            contentPath = "$ASSET_ROOT_PATH/${json.path}",
        )
    }
}
