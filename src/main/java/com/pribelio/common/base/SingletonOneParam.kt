/*
 * Builds a single instance lazily with double-checked locking on this object. Only the params of
 * the first successful call are used, and later calls return that same instance whatever arguments
 * they pass.
 */
package com.pribelio.common.base

/**
 * 单参数单例模式
 */
abstract class SingletonOneParam<P, T> {
    @Volatile
    private var instance: T? = null

    /**
     * 对外提供获取实例的方法
     */
    fun getInstance(params: P): T {
        if (instance == null) {
            synchronized(this) {
                if (instance == null) {
                    instance = createSingleton(params)
                }
            }
        }
        // Throws NullPointerException if createSingleton returned null.
        return instance!!
    }

    protected abstract fun createSingleton(params: P): T
}
