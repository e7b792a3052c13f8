/*
 * Searches the local network for hosts and exposes the results sorted by the sort type kept in
 * preferences. start launches HostFinder.find in the repository's own scope and appends each host
 * to a state flow as it arrives. hosts re-sorts that list whenever either the list or the sort
 * type changes. start stops any earlier search first, and isSearching stays true until the find
 * flow completes or stop is called.
 */
package com.selmenia.android.cifsdocumentsprovider.domain.repository

import com.selmenia.android.cifsdocumentsprovider.common.values.HostSortType
import com.selmenia.android.cifsdocumentsprovider.data.HostData
import com.selmenia.android.cifsdocumentsprovider.data.HostFinder
import com.selmenia.android.cifsdocumentsprovider.data.preference.AppPreferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Hosts found on the local network, sorted by the order kept in the preferences. */
class HostRepository(
    private val hostFinder: HostFinder,
    private val preferences: AppPreferencesDataStore,
) {
    /**
     * The SupervisorJob scope is not tied to any caller, and cancelling one search job leaves the
     * scope usable for the next start.
     */
    private val scope = CoroutineScope(SupervisorJob())
    private var job: Job? = null
    private val found = MutableStateFlow(emptyList<HostData>())
    private val searching = MutableStateFlow(false)

    val sortType: Flow<HostSortType> = preferences.hostSortTypeFlow
    val hosts: Flow<List<HostData>> = combine(found, sortType, ::sortHosts)
    val isSearching: StateFlow<Boolean> = searching

    suspend fun setSortType(value: HostSortType) = preferences.setHostSortType(value)

    /** Starts a new search (a reload), dropping the hosts found before. */
    fun start() {
        stop()
        found.value = emptyList()
        searching.value = true
        job = scope.launch {
            hostFinder.find().collect { host -> found.update { it + host } }
            // This line runs only when find() completes normally. On cancellation, stop clears the
            // flag instead.
            searching.value = false
        }
    }

    fun stop() {
        job?.cancel()
        job = null
        searching.value = false
    }
}

/** [hosts] (in the order found) in the order [type]. */
fun sortHosts(hosts: List<HostData>, type: HostSortType): List<HostData> = when (type) {
    HostSortType.DetectionAscend -> hosts
    HostSortType.DetectionDescend -> hosts.reversed()
    HostSortType.HostNameAscend -> hosts.sortedBy { it.hostName.lowercase() }
    HostSortType.HostNameDescend -> hosts.sortedByDescending { it.hostName.lowercase() }
    HostSortType.IpAddressAscend -> hosts.sortedBy(::ipNumber)
    HostSortType.IpAddressDescend -> hosts.sortedByDescending(::ipNumber)
}

private fun ipNumber(host: HostData): Long = host.ipAddress.split('.').fold(0L) { n, part -> n * 256 + part.toInt() }
