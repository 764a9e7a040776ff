/*
 * Pairs an asset type string with its path as a read-only value.
 */
package com.app.vk.model

data class AccGameAsset(
    val type: String,
    val path: String
)
