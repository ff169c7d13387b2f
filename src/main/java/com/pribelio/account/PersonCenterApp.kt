/*
 * Declares PersonCenterApp as a BaseApp subclass with no members of its own.
 */
package com.pribelio.account

import com.pribelio.common.BaseApp

class PersonCenterApp : BaseApp()
