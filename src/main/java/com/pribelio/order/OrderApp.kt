/*
 * Application class for the order module that inherits everything from BaseApp.
 */
package com.pribelio.order

import com.pribelio.common.BaseApp

class OrderApp : BaseApp() {

}
