/*
 * Pairs an announcement title with its path as a read-only value.
 */
package com.app.vk.model

data class AccGameAnnounce(
    val title: String,
    val path: String
)
