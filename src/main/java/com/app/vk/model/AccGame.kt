/*
 * Bundles one game entry with its zones, tags, assets, tools and announcements into a single
 * read-only value.
 */
package com.app.vk.model

/**
 * Generated equality compares every field, including the contents of each list.
 */
data class AccGame(
    val id: Int,
    val title: String,
    val enabled: Boolean,
    val mode: Int,
    val searchKey: String,
    val displayOrder: Int,
    val planAllowed: Boolean,
    val zones: List<AccGameZone>,
    val tags: List<AccTag>,
    val assets: List<AccGameAsset>,
    val tools: List<AccGameTool>,
    val announces: List<AccGameAnnounce>
)
