package com.pribelio.common.util

import android.app.Application

/**
 * Holds the application for the helpers that need a context. It touches no storage, as BaseApp
 * calls init before MMKV is initialized.
 */
object Utils {

    lateinit var app: Application
        private set

    fun init(application: Application) {
        app = application
    }
}
