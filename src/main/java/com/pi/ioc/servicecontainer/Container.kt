/*
 * Maps each exact Class key to one instance; registering again replaces it, and get throws for any
 * class never registered.
 */
package com.pi.ioc.servicecontainer

internal class Container {
    private val services = HashMap<Class<*>, Any>()

    fun <T> get(clazz: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return services[clazz] as? T
                ?: throw IllegalArgumentException("No service registered for type ${clazz.simpleName}")
    }

    fun <T : Any> register(clazz: Class<T>, instance: T) {
        services[clazz] = instance
    }
}
