/*
 * Holds one chapter of a document, with its name, icon and path.
 */
package com.pi.readyforwork.core.stores.models.documents

data class ChapterJson(
    val id: Long,
    val name: String,
    val icon: String,
    val path: String
)
