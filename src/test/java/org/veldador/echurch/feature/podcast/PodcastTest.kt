package org.veldador.echurch.feature.podcast

import org.veldador.echurch.feature.notebook.signInTo
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.Store
import org.veldador.echurch.stubs.StubServer
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PodcastTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = StubServer.start("127.0.0.1", 0)
    private val audio = "https://media.example/podcast/ep-walking-in-faith.mp3"

    /** The shadow player knows every stream: one minute long, ready 300 ms after prepareAsync. */
    @Before fun player() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 300) }

    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    private fun launch() = ActivityScenario.launch(MainActivity::class.java).also { scenarios += it }

    /** Signs in through the stub's auth/login and points the app at the stub. */
    private fun signIn() = signInTo(server, "ama@bethel.example")

    /** The view model as the DI graph builds it for the activity (hiltViewModel() gets the same one). */
    private fun viewModel(scenario: ActivityScenario<MainActivity> = launch()): PodcastViewModel {
        var vm: PodcastViewModel? = null
        scenario.onActivity { vm = ViewModelProvider(it)[PodcastViewModel::class.java] }
        return vm!!
    }

    private fun until(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    /**
     * PodcastScreen in MainActivity once its view model has loaded; Compose's clock then moves only
     * when told, as the spinners' endless animations never let it idle.
     */
    private fun screen(): Pair<ActivityScenario<MainActivity>, PodcastViewModel> {
        val scenario = launch()
        val vm = viewModel(scenario)
        until { !vm.loading && !vm.refreshing }
        rule.mainClock.autoAdvance = false
        scenario.onActivity { it.setContent { PodcastScreen(onBack = {}) } }
        frame { rule.onAllNodesWithContentDescription("Play").fetchSemanticsNodes().size == vm.episodes.size }
        return scenario to vm
    }

    /** Lets the main looper and Compose frames run until the screen shows [done]. */
    private fun frame(done: () -> Boolean) {
        repeat(50) {
            rule.mainClock.advanceTimeByFrame()
            shadowOf(Looper.getMainLooper()).idle()
            if (it > 0 && done()) return
        }
        fail("screen not updated")
    }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun listsTheChurchsEpisodesAndRefreshes() {
        signIn()
        val vm = viewModel()
        until { !vm.loading && !vm.refreshing }
        // Only the member's church, newest first, each with its audio address.
        assertEquals(listOf("Walking in Faith", "Prayer That Listens"), vm.episodes.map { it.title })
        assertEquals(audio, vm.episodes[0].audioUrl)

        server.store().insert("podcast_episodes", Json.obj("church_id", 1, "title", "New Sunday", "published_at", server.store().today().toString()))
        vm.refresh()
        until { !vm.refreshing }
        assertEquals("New Sunday", vm.episodes[0].title)

        // A failed refresh shows the error and keeps the list.
        server.store().delete("tokens") { true }
        vm.refresh()
        until { !vm.refreshing }
        assertEquals("Unauthenticated.", vm.error)
        assertEquals(3, vm.episodes.size)
    }

    @Test
    fun playPausesAndCompletesThroughTheShadowPlayer() {
        signIn()
        val vm = viewModel()
        until { !vm.loading && !vm.refreshing }
        val (first, second) = vm.episodes

        vm.toggle(first)
        assertEquals(first.id, vm.preparingId)
        assertNull(vm.playingId)
        idleFor(400)
        assertEquals(first.id, vm.playingId)
        assertNull(vm.preparingId)

        // Another episode replaces the first; tapping the playing one stops it.
        vm.toggle(second)
        idleFor(400)
        assertEquals(second.id, vm.playingId)
        vm.toggle(second)
        assertNull(vm.playingId)

        // Played to its end, the episode stops by itself.
        vm.toggle(first)
        idleFor(61_000)
        assertNull(vm.playingId)

        // An episode with no audio address can't be played.
        vm.toggle(first.copy(audioUrl = null))
        assertEquals("This episode has no audio.", vm.playerError)
        vm.dismissPlayerError()
        assertNull(vm.playerError)
    }

    @Test
    fun screenShowsCardsPlaysShowsErrorsAndStopsOnLeaving() {
        signIn()
        val store = server.store()
        store.update("podcast_episodes", 1, Json.obj("title", null))
        store.update("podcast_episodes", 2, Json.obj("published_at", null))
        ShadowMediaPlayer.addException(DataSource.toDataSource(audio), IOException("no stream"))
        val (scenario, vm) = screen()
        // Episode 1 has lost its title; episode 2 has neither duration nor date, so no subtitle.
        rule.onNodeWithText("Episode").assertExists()
        rule.onNodeWithText("32:15 · ${store.today().minusDays(3)}").assertExists()
        assertEquals(1, rule.onAllNodesWithText(" · ", substring = true).fetchSemanticsNodes().size)

        // Episode 1's stream fails: the "Playback" dialog stays until OK.
        rule.onAllNodesWithContentDescription("Play")[0].performClick()
        frame { rule.onAllNodesWithText("Playback").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Could not play this episode.").assertExists()
        rule.onNodeWithText("OK").performClick()
        frame { rule.onAllNodesWithText("Playback").fetchSemanticsNodes().isEmpty() }
        assertNull(vm.playerError)

        // Episode 2 prepares (spinner), then plays (pause icon).
        rule.onAllNodesWithContentDescription("Play")[1].performClick()
        frame { vm.preparingId == 2 }
        idleFor(400)
        frame { rule.onAllNodesWithContentDescription("Pause").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(2, vm.playingId)

        store.delete("podcast_episodes", Store.where("church_id", 1))
        vm.refreshEpisodes()
        until { !vm.refreshing }
        frame { rule.onAllNodesWithText("No episodes yet.").fetchSemanticsNodes().isNotEmpty() }

        // Leaving the screen stops the player.
        scenario.onActivity { it.setContent { } }
        frame { vm.playingId == null }
    }
}
