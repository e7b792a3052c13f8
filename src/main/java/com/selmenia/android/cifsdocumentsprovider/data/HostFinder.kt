package com.selmenia.android.cifsdocumentsprovider.data

import android.content.Context
import android.net.ConnectivityManager
import com.selmenia.android.cifsdocumentsprovider.common.values.ProtocolType
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** A host found on the local network. */
data class HostData(val hostName: String, val ipAddress: String)

/**
 * Finds SMB hosts on the subnet of the active network's IPv4 address: tries [port] of each address, a few at a
 * time with a short timeout, on [dispatcher]. Collecting [find] scans; cancelling the collection stops it.
 */
class HostFinder(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val port: Int = ProtocolType.SMB.defaultPort,
) {
    /** Emits each host as it is found; scans nothing without an IPv4 address. */
    fun find(): Flow<HostData> = channelFlow {
        // Every address gets a coroutine at once, up to 254 of them, but only 16 connect at a
        // time. The worst case is 254 × 300 ms / 16, about 4.8 s.
        val permits = Semaphore(PARALLEL)
        subnet().forEach { address ->
            launch(dispatcher) {
                permits.withPermit {
                    // canonicalHostName does a reverse lookup and may block. It runs inside the
                    // permit, so it counts against the 16.
                    if (isOpen(address)) send(HostData(address.canonicalHostName, address.hostAddress!!))
                }
            }
        }
    }

    /** The addresses of the subnet (at most a /24 around the device's address), without network and broadcast. */
    private fun subnet(): List<InetAddress> {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no IPv4 address on it, gives an empty list and the flow completes
        // at once.
        val link = connectivity.getLinkProperties(connectivity.activeNetwork)?.linkAddresses
            ?.firstOrNull { it.address is Inet4Address } ?: return emptyList()
        // Prefixes shorter than /24 are narrowed to /24 to bound the scan. For example, /16 gives
        // 8 host bits and /28 gives 4.
        val hostBits = 32 - maxOf(link.prefixLength, 24)
        // The host bits are cleared to get the network number. With 8 host bits the mask is
        // 0xFFFFFF00.
        val network = ByteBuffer.wrap(link.address.address).int and (-1 shl hostBits)
        // Offset 0 (network) and the last offset (broadcast) are skipped. 8 host bits give offsets
        // 1..254, and 2 bits give 1..2. /31 and /32 give nothing.
        return (1 until (1 shl hostBits) - 1).map {
            InetAddress.getByAddress(ByteBuffer.allocate(4).putInt(network + it).array())
        }
    }

    /**
     * Only a completed connect counts as open. A timeout or refusal gives false. The socket is
     * always closed.
     */
    private fun isOpen(address: InetAddress): Boolean =
        runCatching { Socket().use { it.connect(InetSocketAddress(address, port), TIMEOUT_MS) } }.isSuccess

    private companion object {
        const val PARALLEL = 16
        const val TIMEOUT_MS = 300
    }
}
