// Stand-in for Sendbird Chat SDK v4 poll types (Poll, PollVoteEvent); the in-memory chat keeps no polls
package com.sendbird.android.poll

class Poll internal constructor()

class PollVoteEvent internal constructor()
