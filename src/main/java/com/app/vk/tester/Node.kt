/*
 * Measures a node's latency by trying its tests in priority order, each up to methodFails times,
 * keeping the first success.
 */
package com.app.vk.tester

import android.util.Log
import com.app.vk.model.AccNode
import com.app.vk.model.AccNodeTest
import com.app.vk.model.AccTestConfig

class Node(var info: AccNode) {

    var latency = 999f

    fun test(configs: AccTestConfig) {
        // Types absent from configs.priority get index -1, sorting before all listed types.
        val types = info.tests.sortedBy { configs.priority.indexOf(it.type) }
        val testList = mutableListOf<AccNodeTest>()
        for (test in types) {
            for (i in 0 until configs.methodFails) {
                testList.add(test)
            }
        }
        for (test in testList) {
            try {
                Log.d("LinkDebug", "Testing [${test.type}] ${test.addr}");
                // If every attempt throws, latency keeps its prior value, 999 when fresh.
                latency = test.test(configs.methodTimeout)
                Log.d("LinkDebug", "Testing [${test.type}] ${test.addr} $latency ms");
                return
            } catch (e: Exception) {
                Log.d("LinkDebug", "Testing [${test.type}] ${test.addr} failed" + e);
            }
        }
    }
}
