/*
 * Creates the value lazily with double-checked locking. The volatile field is read without the
 * lock, and only when it is null is the lock taken and the field checked again before the factory
 * lambda from getCreateSingleton runs.
 */
package com.pribelio.common.base

/**
 * 无参数单例模式
 */
abstract class SingletonEmpty<T> {
    @Volatile
    private var instance: T? = null

    /**
     * 对外提供获取实例的方法
     */
    fun getInstance(): T? {
        if (instance == null) {
            synchronized(this) {
                if (instance == null) {
                    // If the lambda returns null, the next call runs creation again.
                    instance = getCreateSingleton().invoke()
                }
            }
        }
        return instance
    }

    protected abstract fun getCreateSingleton(): () -> T
}
