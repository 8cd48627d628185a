/*
 * Keeps one shared NetListener in a lazily created singleton.
 */
package com.velrero.net.utils

/**
 * 网络库集成管理
 */
class NetLibManager private constructor() {

    var listener: NetListener? = null
        get() = field ?: throw NullPointerException("IntegralListener is null")
        set(value) {
            // First non-null assignment wins; later ones are ignored. Reading before then throws.
            field = field ?: value
        }

    companion object {
        val instance: NetLibManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NetLibManager() }
    }

}
