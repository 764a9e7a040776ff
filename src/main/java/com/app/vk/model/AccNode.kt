/*
 * Holds a node's address, tags and test list; generated equality compares every field.
 */
package com.app.vk.model

data class AccNode(
    val id: Int,
    val title: String,
    val addr: String,
    val displayOrder: Int,
    val tags: List<AccTag>,
    val tests: List<AccNodeTest>
)
