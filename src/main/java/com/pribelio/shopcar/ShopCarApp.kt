/*
 * Application class for the shopcar package, adding nothing beyond BaseApp.
 */
package com.pribelio.shopcar

import com.pribelio.common.BaseApp

class ShopCarApp : BaseApp()
