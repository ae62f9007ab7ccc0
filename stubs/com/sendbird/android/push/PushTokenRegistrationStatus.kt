// Stand-in for Sendbird Chat SDK v4 PushTokenRegistrationStatus
package com.sendbird.android.push

enum class PushTokenRegistrationStatus { SUCCESS, PENDING }
