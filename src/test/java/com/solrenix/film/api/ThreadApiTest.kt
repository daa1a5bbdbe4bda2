/*
 * Posts a comment to thread t1 through ThreadApi, then posts a reply to that comment, and reads
 * both back.
 */
package com.solrenix.film.api

import com.media.api.ThreadApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThreadApiTest {
    private val test = TestApi()
    private val api = test.create(ThreadApi::class.java)

    @After
    fun stop() = test.server.stop()

    @Test
    fun postedCommentAndReplyAreReadBack() {
        val comment = api.postComment("t1", "Great clip").execute().body()!!.data!!
        api.postCommentReply(comment.id, "", "Agreed").execute()
        val comments = api.getThreadComments("t1", "").execute().body()!!.data
        // The new comment comes first, ahead of the comment the server already held, and the reply
        // raises its reply count to one.
        assertEquals(listOf("Great clip", "Watched it three times."), comments.list.map { it.content })
        assertEquals(1, comments.list[0].replyCount)
        // The replies are read by the posted comment's id, and single() requires exactly one
        // reply.
        val replies = api.getCommentReplyList(comment.id, "").execute().body()!!.data.list
        assertEquals("Agreed", replies.single().content)
    }
}
