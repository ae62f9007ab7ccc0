// Stand-in for the Sendbird SDK-internal ApiRequest type
package com.sendbird.android.internal.network.commands

internal interface ApiRequest
