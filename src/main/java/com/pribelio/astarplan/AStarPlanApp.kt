/*
 * Application class for this app, adding nothing to BaseApp.
 */
package com.pribelio.astarplan

import com.pribelio.common.BaseApp

class AStarPlanApp : BaseApp() {
}
