/*
 * Holds one shared Tester as a replaceable top-level variable.
 */
@file:JvmName("TesterKt")
package com.app.vk.tester

var instance = Tester()
