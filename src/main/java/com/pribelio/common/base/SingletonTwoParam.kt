/*
 * Creates one instance lazily from two arguments with double-checked locking. p1 and p2 matter
 * only for the call that creates the instance, and later calls ignore their arguments.
 */
package com.pribelio.common.base

/**
 * 两个参数单例模式
 */
abstract class SingletonTwoParam<P1,P2, T> {
    @Volatile
    private var instance: T? = null

    /**
     * 对外提供获取实例的方法
     */
    fun getInstance(p1:P1, p2:P2): T? {
        if (instance == null) {
            synchronized(this) {
                if (instance == null) {
                    // A null result leaves instance null, so creation is attempted again on the
                    // next call.
                    instance = createSingleton(p1,p2)
                }
            }
        }
        return instance
    }

    protected abstract fun createSingleton(p1:P1,p2:P2): T
}
