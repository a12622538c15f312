/*
 * Immutable chapter record tied to its parent document by documentId.
 */
package com.pi.readyforwork.core.models.documents

data class Chapter(val id: Long, val documentId: Long, val name: String, val icon: String, val contentPath: String)
