/*
 * Holds a document with its name, icon and its list of chapters.
 */
package com.pi.readyforwork.core.stores.models.documents

data class DocumentJson(
    val id: Long,
    val name: String,
    val icon: String,
    val chapters: List<ChapterJson>
)
