/*
 * Wraps one process-wide Container; the reified overloads key by the compile-time type argument,
 * not the instance's runtime class.
 */
package com.pi.ioc.servicecontainer

object ServiceContainer {
    private val container: Container = Container()

    fun <T> get(clazz: Class<T>): T {
        return container.get(clazz)
    }

    inline fun <reified T : Any> get(): T = get(T::class.java)

    fun <T : Any> register(clazz: Class<T>, instance: T) {
        container.register(clazz, instance)
    }

    inline fun <reified T : Any> register(instance: T) = register(T::class.java, instance)
}
