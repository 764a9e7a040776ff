/*
 * Tests a list of nodes concurrently in the background, capped at configs.threads at once,
 * reporting each completion as a percentage through onProgress.
 */
package com.app.vk.tester

import com.app.vk.model.AccTestConfig
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

class Tester {

    var configs = AccTestConfig(1, listOf("udp", "icmp", "tcp"), 3, 3, 1, 1)

    fun testNodes(nodes: List<Node>, onProgress: (Float) -> Any) {
        GlobalScope.launch {
            val semaphore = Semaphore(configs.threads)
            val cursor = AtomicInteger(0)
            val jobs = mutableListOf<Job>()
            for (node in nodes) {
                // An empty list launches nothing, so the division by nodes.size never runs.
                jobs.add(launch {
                    semaphore.acquire()
                    try {
                        // Progress counts completions, not list order; the first of 3 nodes gives
                        // 10000/3 = 3333, reported as 33.33.
                        node.test(configs);
                        // Percentage done, truncated to two decimals
                        onProgress((cursor.incrementAndGet() * 10000 / nodes.size).toFloat() / 100)
                    } finally {
                        semaphore.release()
                    }
                })
            }
            for (job in jobs) job.join()
        }

    }

}
