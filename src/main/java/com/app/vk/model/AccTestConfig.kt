/*
 * Groups thread count, priority list, and node and method timeout and failure limits.
 */
package com.app.vk.model

data class AccTestConfig(
    val threads: Int,
    val priority: List<String>,
    val nodeTimeout: Int,
    val nodeFails: Int,
    val methodTimeout: Int,
    val methodFails: Int,
)
