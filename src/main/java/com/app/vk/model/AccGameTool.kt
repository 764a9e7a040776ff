/*
 * Pairs a tool title with its path; generated equality compares both fields.
 */
package com.app.vk.model

data class AccGameTool(
    val title: String,
    val path: String
)
