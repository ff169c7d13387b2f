/*
 * A module application class that takes all its behavior from BaseApp.
 */
package com.pribelio.goods

import com.pribelio.common.BaseApp

class XydModuleApp : BaseApp()
