/*
 * Keeps a process-wide registry that maps names to service objects. It is built once, on first
 * access, with the account and config services under the two name constants. Callers look services
 * up by name and cast the result themselves. The nested Hilt entry points let code outside
 * injection reach application-component bindings.
 */
package com.milerex.service

import android.content.Context
import com.milerex.service.account.impl.DefaultAccountService
import com.milerex.service.config.DefaultConfigService
import com.milerex.service.statistics.StatisticsService

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent

import kotlin.LazyThreadSafetyMode

class ServicesManager private constructor() {

    /**
     * This HashMap has no locking, so register and getService calls from several threads need
     * coordination by the caller.
     */
    private val servicesMap = HashMap<String, Any>()

    fun register(name: String, service: Any) {
        // Registering a name that already exists replaces the earlier service.
        servicesMap[name] = service
    }

    fun getService(serviceName: String): Any? {
        // Returns null for a name that was never registered.
        return servicesMap[serviceName]
    }

    companion object {

        fun getInstance() = instance

        /**
         * Returns the same singleton as getInstance, whatever context is passed.
         */
        fun instance(context: Context) = instance

        /**
         * The property's default JVM getter would be getInstance(), which clashes with the
         * getInstance() function above, so the getter is renamed.
         */
        @get:JvmName("instanceValue")
        val instance: ServicesManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // A SYNCHRONIZED lazy runs this block once, even when several threads read instance
            // first, so each service is registered exactly once.
            ServicesManager().apply {
                register(ACCOUNT_SERVICE, DefaultAccountService())
                register(CONFIG_SERVICE, DefaultConfigService())
            }
        }

        const val ACCOUNT_SERVICE = "account"
        const val CONFIG_SERVICE = "config"
    }

    /**
     * These three entry points declare no methods, so they expose no bindings.
     */
    @EntryPoint
    @InstallIn(ApplicationComponent::class)
    interface AccountModelEntryPoint

    @EntryPoint
    @InstallIn(ApplicationComponent::class)
    interface AccountServiceEntryPoint

    @EntryPoint
    @InstallIn(ApplicationComponent::class)
    interface ConfigServiceEntryPoint

    /**
     * The application component's StatisticsService, bound in AppBindModule.
     */
    @EntryPoint
    @InstallIn(ApplicationComponent::class)
    interface StatisticServiceEntryPoint {
        fun statisticService(): StatisticsService
    }

}
