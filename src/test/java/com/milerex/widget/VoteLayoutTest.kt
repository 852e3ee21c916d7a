/*
 * Tests the vote block that a blog's content holder binds. voteBlock parses a type-5 Content
 * carrying vote 5 with three candidates and the given selection settings, and returns the bound
 * VoteLayout. box reads a candidate's checkbox by its position in the flex layout. Submitting
 * posts to "vote/<id>", and sentCandidates reads back the decoded candidates field of that form.
 * setUp signs in user 7; tearDown logs out, idles, clears the answers and stops the server.
 */
package com.milerex.widget

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.milerex.R
import com.milerex.app.ui.feed.holder.BlogContentViewHolder
import com.milerex.manager.AccountModel
import com.milerex.model.Content
import com.milerex.model.User
import com.milerex.model.Vote
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VoteLayoutTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestServer.reset(app)
        AccountModel.getInstance().user.value = User(id = 7, token = "t7", name = "me")
    }

    @After
    fun tearDown() {
        AccountModel.getInstance().logout(false)
        shadowOf(Looper.getMainLooper()).idle()
        TestServer.answers.clear()
        TestServer.stop()
    }

    /** A blog's vote block with three candidates (ids 1, 2, 3), as the blog screen binds it. */
    private fun voteBlock(vote: String): VoteLayout {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val holder = BlogContentViewHolder(activity, FrameLayout(activity))
        val candidates = """[{"id":1,"name":"a"},{"id":2,"name":"b"},{"id":3,"name":"c"}]"""
        // The vote argument is placed after the candidates list, so it must be JSON fields with a
        // leading quote and no trailing comma, for example "isMultiSelect":false.
        holder.setDetail(Gson().fromJson("""{"type":5,"vote":{"id":5,"candidates":$candidates,$vote}}""", Content::class.java))
        // blog_vote_stub is read as the VoteLayout itself once the holder has bound the content.
        return holder.itemView.findViewById(R.id.blog_vote_stub)
    }

    /**
     * Positions count from 0, so box(0) is candidate id 1.
     */
    private fun VoteLayout.box(i: Int) = (findViewById<com.google.android.flexbox.FlexboxLayout>(R.id.vote_item_layout).getChildAt(i) as VoteCandidateItemView).getCheckBox()

    private fun sentCandidates(path: String = "vote/5"): String =
        java.net.URLDecoder.decode(TestServer.takeRequest(path).body, "UTF-8").substringAfter("candidates=").substringBefore('&')

    @Test
    fun singleChoiceKeepsTheLastTickAndShowsTheVotedResult() {
        TestServer.answers["vote/5"] = """{"code":200,"msg":"","data":{"id":5,"hasVoted":true}}"""
        val vote = voteBlock(""""isMultiSelect":false""")
        vote.box(0).isChecked = true
        // In single choice, ticking box 1 unticks box 0, so only candidate 2 is sent.
        vote.box(1).isChecked = true
        assertFalse(vote.box(0).isChecked)

        vote.findViewById<Button>(R.id.vote_submit).performClick()
        assertEquals("2", sentCandidates())
        // The answer's hasVoted true disables the submit button and changes its text.
        idleUntil { !vote.findViewById<Button>(R.id.vote_submit).isEnabled }
        assertEquals("已投票", vote.findViewById<Button>(R.id.vote_submit).text.toString())
    }

    @Test
    fun multiChoiceStopsAtTheMaximum() {
        TestServer.answers["vote/5"] = """{"code":200,"msg":"","data":{"id":5,"hasVoted":true}}"""
        val vote = voteBlock(""""isMultiSelect":true,"maxSelectCount":2""")
        (0..2).forEach { vote.box(it).isChecked = true }
        // With maxSelectCount 2, the third tick is undone and a toast names the limit.
        assertFalse(vote.box(2).isChecked)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("最多只能选择2", ShadowToast.getTextOfLatestToast())

        vote.findViewById<Button>(R.id.vote_submit).performClick()
        // Only the set {1, 2} is checked, not the order of the ids.
        assertEquals(setOf("1", "2"), sentCandidates().split(',').toSet())
    }

    @Test
    fun aNewVoteSendsOnlyItsOwnChoices() {
        val vote = voteBlock(""""isMultiSelect":true,"maxSelectCount":2""")
        vote.box(0).isChecked = true
        // setVote with vote 6 replaces the candidates. The tick made on vote 5 must not carry
        // over, so only id 4 is sent, to vote/6.
        vote.setVote(Gson().fromJson("""{"id":6,"isMultiSelect":true,"maxSelectCount":2,"candidates":[{"id":4,"name":"d"}]}""", Vote::class.java))
        vote.box(0).isChecked = true
        vote.findViewById<Button>(R.id.vote_submit).performClick()
        assertEquals("4", sentCandidates("vote/6"))
    }

    @Test
    fun aVoteWithCandidatesAfterOneWithoutShowsThem() {
        val vote = voteBlock(""""isMultiSelect":false""")
        // A vote with no candidates comes in between. The test expects the next vote's candidate
        // layout to be visible again afterwards.
        vote.setVote(Vote(id = 6))
        vote.setVote(Gson().fromJson("""{"id":7,"candidates":[{"id":4,"name":"d"}]}""", Vote::class.java))
        assertEquals(View.VISIBLE, vote.findViewById<View>(R.id.vote_item_layout).visibility)
    }

    @Test
    fun submittingNothingAsksForAChoice() {
        val vote = voteBlock(""""isMultiSelect":true,"maxSelectCount":2""")
        // With nothing ticked, the click shows a toast asking for a choice and leaves the button
        // enabled.
        vote.findViewById<Button>(R.id.vote_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择要投票的选项", ShadowToast.getTextOfLatestToast())
        assertTrue(vote.findViewById<Button>(R.id.vote_submit).isEnabled)
    }
}
