// Stand-in for Sendbird Chat SDK v4 users (User, Member)
package com.sendbird.android.user

open class User internal constructor(val userId: String) {

    var nickname = ""
        internal set

    var profileUrl = ""
        internal set
}

class Member internal constructor(userId: String) : User(userId)
