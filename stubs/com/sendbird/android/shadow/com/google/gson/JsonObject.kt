// Stand-in for the Sendbird SDK's shaded Gson JsonObject: the served Gson's JsonObject
package com.sendbird.android.shadow.com.google.gson

typealias JsonObject = com.google.gson.JsonObject
