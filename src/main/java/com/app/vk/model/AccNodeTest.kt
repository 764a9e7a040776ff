/*
 * Measures how long one node takes to answer, in milliseconds, using one of six probe kinds chosen
 * by type: a reachability check, a TCP or UDP echo, a 4-byte UDP query, or an HTTP GET. test picks
 * the private probe for the type. Each probe opens its own socket or client, times the exchange
 * and closes the socket afterwards. An instance keeps no state beyond type and addr, so it can be
 * reused. Probes report failure by throwing rather than by returning a sentinel value.
 */
package com.app.vk.model

import android.util.Log
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class AccNodeTest(
    val type: String, val addr: String
) {

    /**
     * timeout is in seconds, and each probe converts it to milliseconds. The result is the elapsed
     * milliseconds as a Float, and an unrecognised type throws.
     */
    @Throws(Exception::class)
    fun test(timeout: Int): Float {
        return when (type) {
            "icmp" -> doICMP(addr, timeout)
            "tcp" -> doTCP(addr, timeout, false)
            "ktcp" -> doTCP(addr, timeout, true)
            "udp" -> doUDP(addr, timeout)
            "curl" -> doCURL(addr, timeout)
            "icmp2udp" -> doICMP2UDP(addr, timeout)
            else -> throw Exception("Unknown test type")
        }
    }

    private fun doICMP(addr: String, timeout: Int): Float {
        val start = System.currentTimeMillis()
        // isReachable takes milliseconds, and a false result after the wait is turned into an
        // exception.
        if (!InetAddress.getByName(addr).isReachable(timeout * 1000)) throw Exception("ICMP timeout")
        return (System.currentTimeMillis() - start).toFloat()
    }

    private fun doUDP(addr: String, timeout: Int): Float {
        // addr must be "host:port". A missing port throws IndexOutOfBoundsException and a
        // non-numeric one throws NumberFormatException.
        val splited = addr.split(":")
        val address = splited[0]
        val port = splited[1].toInt()

        // Each call builds a fresh random payload, and only the first 8 bytes of the reply
        // datagram are kept.
        val request = ByteArray(16).also {
            java.security.SecureRandom().nextBytes(it)
        }
        val response = ByteArray(8)

        val socket = DatagramSocket()
        socket.soTimeout = timeout * 1000
        val packetSend = DatagramPacket(request, request.size, InetAddress.getByName(address), port)
        val packetReceive = DatagramPacket(response, response.size)

        val start = System.currentTimeMillis()
        // The clock stops right after receive, before hex formatting. finally closes the socket
        // even when send or receive throws SocketTimeoutException.
        val end = try {
            socket.send(packetSend)
            socket.receive(packetReceive)
            System.currentTimeMillis()
        } finally {
            socket.close()
        }

        val sendedStr = request.joinToString("") { "%02x".format(it) }
        val responseStr = response.joinToString("") { "%02x".format(it) }

        // The reply passes if its hex text appears anywhere inside the request's hex. For example,
        // a sent 00112233445566778899aabbccddeeff accepts 8899aabbccddeeff.
        if (!sendedStr.contains(responseStr)) throw Exception("checksum failed $sendedStr != $responseStr")

        return (end - start).toFloat()
    }

    private fun doTCP(addr: String, timeout: Int, isKeep: Boolean): Float {
        val splited = addr.split(":")
        val address = splited[0]
        val port = splited[1].toInt()

        val request = ByteArray(16).also {
            java.security.SecureRandom().nextBytes(it)
        }
        val response = ByteArray(8)

        var socket: Socket
        var start = System.currentTimeMillis()
        socket = Socket()
        val end = try {
            // connect and the read each get the full timeout, so one probe can last about twice
            // it.
            socket.connect(InetSocketAddress(address, port), timeout * 1000)
            socket.keepAlive = isKeep
            socket.soTimeout = timeout * 1000
            // With keep-alive the connection setup is not counted in the measured time
            if (isKeep) start = System.currentTimeMillis()

            val stream = DataOutputStream(socket.getOutputStream())
            val responseStream = DataInputStream(socket.getInputStream())
            stream.write(request)
            stream.flush()
            // readFully blocks until exactly 8 bytes arrive. A closed stream throws EOFException
            // and a silent one throws SocketTimeoutException.
            responseStream.readFully(response)
            System.currentTimeMillis()
        } finally {
            socket.close()
        }

        val sendedStr = request.joinToString("") { "%02x".format(it) }
        val responseStr = response.joinToString("") { "%02x".format(it) }

        if (!sendedStr.contains(responseStr)) throw Exception("checksum failed $sendedStr != $responseStr")
        // Without keep-alive, this span includes the connect handshake.
        return (end - start).toFloat()
    }

    private fun doICMP2UDP(addr: String, timeout: Int): Float {
        // addr is "host:port:a.b.c.d", and the third part is the node address sent as the query.
        val splited = addr.split(":")
        val address = splited[0]
        val port = splited[1].toInt()
        val node = splited[2]

        val request = ByteArray(4)
        val response = ByteArray(4)
        node.split(".").forEachIndexed { index, s ->
            request[index] = s.toInt().toByte()
        }

        val socket = DatagramSocket()
        socket.soTimeout = timeout * 1000
        val packetSend = DatagramPacket(request, request.size, InetAddress.getByName(address), port)
        val packetReceive = DatagramPacket(response, response.size)

        val start = System.currentTimeMillis()
        val end = try {
            socket.send(packetSend)
            socket.receive(packetReceive)
            System.currentTimeMillis()
        } finally {
            socket.close()
        }

        val sendedStr = request.joinToString("") { "%02x".format(it) }
        val responseStr = response.joinToString("") { "%02x".format(it) }
        // The reply is only logged, not compared, so any datagram received in time counts as
        // success.
        Log.d("LinkDebug", "icmp2udp $sendedStr $responseStr")

        return (end - start).toFloat()
    }

    private fun doCURL(addr: String, timeout: Int): Float {
        val client = OkHttpClient()
        val start = System.currentTimeMillis()

        // Bridges OkHttp's callback-based enqueue into a suspend call that resumes with either the
        // response or the IOException.
        suspend fun getResponse(): Response {
            return suspendCancellableCoroutine { cont ->
                val req = Request.Builder().url(addr).build()
                client.newCall(req).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
                    override fun onResponse(call: Call, response: Response) = cont.resume(response)
                })
            }
        }

        runBlocking {
            // withTimeout throws TimeoutCancellationException once timeout seconds pass, and
            // runBlocking blocks the calling thread until then.
            withTimeout(timeout.toLong() * 1000) {
                val response = getResponse()
                // Any non-2xx status counts as failure. The body is never read, so the measured
                // time ends when the response arrives.
                if (!response.isSuccessful) throw Exception("CURL failed")
                response.close()
            }
        }

        // start was taken after the OkHttpClient was created, so client setup is excluded from the
        // result.
        return (System.currentTimeMillis() - start).toFloat()
    }
}
