/*
 * Immutable document record holding its chapters in list order.
 */
package com.pi.readyforwork.core.models.documents

data class Document(val id: Long, val name: String, val icon: String, val chapters: List<Chapter>)
