/*
 * Tracks whether any cellular or Wi-Fi network is connected and publishes CONNECTION_AVAILABLE or
 * CONNECTION_LOST through connectionStatus. The single instance from getInstance receives events
 * only after startMonitoring registers it as a network callback. availableNetworks holds the
 * networks that are currently up, so loss is reported only when the last one goes. A network that
 * appears more than 10 seconds after the previous onAvailable triggers a delayed full sync.
 */
package com.renvera.galdera.instance_sync

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.utils.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetworkMonitor private constructor(private val appContext: Context) : ConnectivityManager.NetworkCallback(), CoroutineScope by MainScope() {
    /**
     * Starts at 0, so the first onAvailable always passes the 10-second check and starts a sync.
     */
    private var lastTimeNetworkAvailable: Long = 0
    /**
     * A set, so a repeated onAvailable for the same network adds nothing, and removing an unknown
     * network in onLost does nothing.
     */
    private val availableNetworks = mutableSetOf<Network>()
    /**
     * Written with postValue, which can be called from any thread, as the callbacks and the IO
     * coroutine require.
     */
    private val _connectionStatus = MutableLiveData<Int>()
    val connectionStatus: LiveData<Int> = _connectionStatus

    /**
     * A request with two transport types matches a network that uses either one.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .build()

    fun startMonitoring() {
        val connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(
            networkRequest,
            this
        )
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        Utils.writeToFullLog("NET MONITOR Connection is lost", appContext)
        availableNetworks.remove(network)
        if (availableNetworks.isEmpty()) {
            _connectionStatus.postValue(CONNECTION_LOST)
        }
    }

    override fun onUnavailable() {
        super.onUnavailable()
        Utils.writeToFullLog("NET MONITOR Network is unavailable", appContext)
    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        super.onLosing(network, maxMsToLive)
        Utils.writeToFullLog("NET MONITOR Loosing connection...", appContext)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        availableNetworks.add(network)
        // Example: events at 0 ms and 15_000 ms each start a sync, while an event at 4_000 ms only
        // posts AVAILABLE at once. Because the timestamp updates on every call, networks that keep
        // reappearing within 10 s never sync.
        if (System.currentTimeMillis() > lastTimeNetworkAvailable+10_000) {
            Utils.writeToFullLog("NET MONITOR Connection available!", appContext)
            launch(Dispatchers.IO) {
                // On this path, observers see AVAILABLE only 5 s later, and the sync starts after
                // that.
                delay(5_000)
                _connectionStatus.postValue(CONNECTION_AVAILABLE)
                SynchronizationNew(
                    appContext, LTSettings.getInstance().getUserProfile() as GaldeRaUser
                ).startSync()
            }
        } else {
            _connectionStatus.postValue(CONNECTION_AVAILABLE)
        }
        lastTimeNetworkAvailable = System.currentTimeMillis()

    }

    companion object {
        const val CONNECTION_LOST = 0
        const val CONNECTION_AVAILABLE = 1
        var instance: NetworkMonitor? = null

        /**
         * Synchronized so that two concurrent first calls still create only one instance; the
         * context from the first call is kept for the lifetime of that instance.
         */
        @Synchronized
        fun getInstance(appContext: Context): NetworkMonitor {
            if (instance == null) {
                instance = NetworkMonitor(appContext)
            }
            return instance as NetworkMonitor
        }

    }
}
