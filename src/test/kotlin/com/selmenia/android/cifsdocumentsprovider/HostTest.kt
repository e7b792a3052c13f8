package com.selmenia.android.cifsdocumentsprovider

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.selmenia.android.cifsdocumentsprovider.common.values.HostSortType
import com.selmenia.android.cifsdocumentsprovider.data.HostData
import com.selmenia.android.cifsdocumentsprovider.data.HostFinder
import com.selmenia.android.cifsdocumentsprovider.domain.repository.HostRepository
import com.selmenia.android.cifsdocumentsprovider.domain.repository.sortHosts
import com.selmenia.android.cifsdocumentsprovider.presentation.R
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.MainActivity
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.host.HostViewModel
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.host.hostScreen
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HostTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()
    /**
     * A getter rather than a stored value, because compose.activity is only available once the
     * rule has launched the activity, which happens after the class fields are initialised.
     */
    private val app get() = compose.activity.application as App
    private val loopback = InetAddress.getByName("127.0.0.1")

    private fun finder(port: Int) = HostFinder(app, Dispatchers.IO, port)
    /**
     * Blocks the test thread until the scan's flow completes and collects every emitted host, so
     * the tests compare whole result lists.
     */
    private fun find(port: Int) = runBlocking { finder(port).find().toList() }

    @Test fun findsListenerOnLoopback() = ServerSocket(0, 50, loopback).use { server ->
        assertTrue(find(server.localPort).isEmpty()) // no IPv4 address yet: nothing scanned
        useLoopbackNetwork()
        assertEquals(listOf(HostData(loopback.canonicalHostName, "127.0.0.1")), find(server.localPort))
    }

    @Test fun findsNothingOnClosedPort() {
        useLoopbackNetwork()
        // The socket is closed as soon as its port is read, so the scan targets a port with no
        // listener and must emit nothing.
        assertTrue(find(ServerSocket(0, 50, loopback).use { it.localPort }).isEmpty())
    }

    @Test fun sortOrders() {
        val a = HostData("Beta", "127.0.0.10")
        val b = HostData("alpha", "127.0.0.9")
        val c = HostData("gamma", "127.0.0.1")
        // Worked case: input order a, b, c is the detection order, and the descending sort
        // reverses it. By name, alpha comes before Beta before gamma, so the comparison ignores
        // case; a plain comparison would put "Beta" first. By IP address, .1 < .9 < .10, so the
        // octets are compared as numbers; comparing strings would give .1, .10, .9 instead.
        mapOf(
            HostSortType.DetectionAscend to listOf(a, b, c),
            HostSortType.DetectionDescend to listOf(c, b, a),
            HostSortType.HostNameAscend to listOf(b, a, c),
            HostSortType.HostNameDescend to listOf(c, a, b),
            HostSortType.IpAddressAscend to listOf(c, b, a),
            HostSortType.IpAddressDescend to listOf(a, b, c),
        ).forEach { (type, expected) -> assertEquals(type.name, expected, sortHosts(listOf(a, b, c), type)) }
    }

    /** From Home a picked host opens a new connection; from Edit it goes back there. Edit is a stand-in route. */
    @Test fun pickedHostGoesToEdit() = ServerSocket(0, 50, loopback).use { server ->
        useLoopbackNetwork()
        // This runs before setContent, so the host screen's HostViewModel gets a repository whose
        // finder scans the test server's port and which uses the app's own preferences store.
        compose.activity.viewModelFactory = viewModelFactory {
            initializer {
                val repository = HostRepository(finder(server.localPort), app.graph.appPreferencesDataStore.get())
                HostViewModel(createSavedStateHandle(), repository)
            }
        }
        lateinit var nav: NavHostController
        compose.activity.setContent {
            nav = rememberNavController()
            // The graph starts at home. The home and edit destinations draw nothing, and
            // hostScreen adds the "host" route that pick navigates to.
            NavHost(nav, "home") {
                composable("home") {}
                // Both query arguments are nullable, so the edit route still matches when id or
                // host is left out.
                val args = listOf("id", "host").map { navArgument(it) { nullable = true } }
                composable("edit?id={id}&host={host}", args) {}
                hostScreen(nav)
            }
        }
        // Opens the host screen and waits up to 5000 ms for the scan to list 127.0.0.1. It then
        // taps that row and then the dialog button named by answer, and waits for the resulting
        // navigation to settle.
        fun pick(answer: Int) {
            compose.waitForIdle()
            compose.runOnUiThread { nav.navigate("host") }
            compose.waitUntil(5000) { compose.onAllNodesWithText("127.0.0.1").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("127.0.0.1").performClick()
            compose.onNodeWithText(app.getString(answer)).performClick()
            compose.waitForIdle()
        }
        pick(R.string.host_select_ip_address)
        val edit = nav.currentBackStackEntry!!
        assertEquals("127.0.0.1", edit.arguments?.getString("host"))
        assertEquals("home", nav.previousBackStackEntry?.destination?.route)
        // Picking the host name from edit pops back to the same edit entry instead of pushing a
        // new one. The name is delivered through that entry's savedStateHandle under the key
        // "host".
        pick(R.string.host_select_host_name)
        assertEquals(edit, nav.currentBackStackEntry)
        assertEquals(loopback.canonicalHostName, edit.savedStateHandle["host"])
    }
}
