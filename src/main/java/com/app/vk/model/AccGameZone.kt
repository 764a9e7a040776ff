/*
 * Holds a zone's id, title and display order; generated equality compares all three.
 */
package com.app.vk.model

data class AccGameZone(
    val id: Int,
    val title: String,
    val displayOrder: Int
)
