/*
 * Pairs a unique key with a display title.
 */
package com.app.vk.model

data class AccTag(
    val uniqueKey: String,
    val title: String,
)
