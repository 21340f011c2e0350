/*
 * Request payload of platform, multi and event, with clientID copied from LTSettings on
 * construction.
 */
package com.renvera.galdera.restapi.request

import com.renvera.galdera.application.LTSettings

class ActionRequest(val platform: String, val multi: String, val event: String) {
    val clientID: String
    private val additional: String = ""

    init {
        clientID = LTSettings.getInstance().verifyUserId
    }
}
