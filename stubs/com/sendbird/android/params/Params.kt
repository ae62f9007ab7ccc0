// Stand-in for Sendbird Chat SDK v4 params (InitParams, channel, query, message and user params)
package com.sendbird.android.params

import android.content.Context
import java.io.File

class InitParams(val appId: String, val context: Context, val useCaching: Boolean)

class GroupChannelCreateParams {
    var userIds: List<String> = emptyList()
    var isDistinct = false
    var name: String? = null
}

class GroupChannelListQueryParams {
    var includeEmpty = false
}

class PreviousMessageListQueryParams {
    var limit = 20
    var reverse = false
}

class FileMessageCreateParams {
    var file: File? = null
    var fileName: String? = null
    var mimeType: String? = null
    var fileSize: Int? = null
}

class UserUpdateParams {
    var nickname: String? = null
    var profileImageUrl: String? = null
}
