/*
 * Runs the member profile feature end to end under Robolectric against an in-process stub server.
 * Setup logs in over HTTP to get a bearer token, then stores the server origin, the church and the
 * token before MainActivity starts, so the activity's graph builds an already authenticated
 * ProfileEditViewModel. Three tests act on that view model and read its state flow through the
 * until helper, which idles the main looper before each check so that posted work lands. The theme
 * and logout test drives the Compose UI instead. Each test instance starts its own stub on a free
 * port.
 */
package org.veldador.echurch.feature.profile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.theme.AppearanceMode
import app.theme.ThemeModeStore
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthState
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.ProfileResponse
import org.veldador.echurch.stubs.StubServer

/** My profile through ProfileEditViewModel as the DI graph builds it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    /**
     * An empty rule, because ActivityScenario launches the activity; the rule only supplies
     * waitUntil and node finders over whatever content that activity sets.
     */
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Port 0 lets the OS pick a free port, so every URL here is built from origin() rather than a
     * fixed address.
     */
    private val stub = StubServer.start("127.0.0.1", 0)
    private lateinit var scenario: ActivityScenario<MainActivity>
    /**
     * Taken from the activity's own ViewModelProvider, so it is the same instance the profile
     * screen uses.
     */
    private lateinit var vm: ProfileEditViewModel

    @Before
    fun signInAndOpen() {
        val login = URL(stub.origin() + "/api/v1/auth/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.use { it.write("""{"email":"ama@bethel.example","password":"secret123","device_name":"t"}""".toByteArray()) }
        // Pulls the token out of the raw JSON with a regex; the !! makes setup fail at once if the
        // login reply carries no token.
        val token = Regex("\"token\":\"([^\"]+)\"").find(login.inputStream.reader().readText())!!.groupValues[1]
        // These must be saved before the launch below, because MainActivity reads the stored
        // session when it starts.
        AuthStore(ApplicationProvider.getApplicationContext()).apply {
            saveServerUrl(stub.origin())
            saveChurch("""{"church_id":1,"name":"Bethel Community Church"}""", 1)
            saveToken(token)
        }
        scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity {
            vm = ViewModelProvider(it)[ProfileEditViewModel::class.java]
            // The empty collector keeps a subscriber on state for the activity's lifecycle, so
            // work tied to subscription keeps running while the tests poll state.value.
            it.lifecycleScope.launch { vm.state.collect {} }
        }
    }

    /**
     * runCatching absorbs a second stop when a test has already stopped the stub, and the trailing
     * let makes the method return Unit as JUnit expects.
     */
    @After fun stop() = runCatching { stub.stop() }.let { }

    /**
     * Each poll first drains the main looper, then checks the condition, giving up after 30
     * seconds.
     */
    private fun until(condition: () -> Boolean) =
        rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(); condition() }

    /**
     * Null while the state is not a success or holds some other data type.
     */
    private fun current() = ((vm.state.value as? SuccessResult<*>)?.data as? ProfileResponse)?.member

    private fun loaded(fromCache: Boolean = false): ProfileResponse {
        // Waits for a success whose fromCache matches. With the default false, only a fresh
        // network copy ends the wait, so the cast below cannot fail.
        until { (vm.state.value as? SuccessResult<*>)?.fromCache == fromCache }
        return (vm.state.value as SuccessResult<*>).data as ProfileResponse
    }

    @Test
    fun showsMyProfileAndAnalyticsThenTheCachedCopyOffline() {
        val p = loaded()
        assertEquals("Mrs. Ama Mensah", p.member.fullName)
        assertEquals("Emmanuel Class", p.member.bibleClass?.name)
        assertEquals("75%", p.activity.kpis["attendance"]?.value)
        // Analytics from the stored marks (3 of 4 present) and transactions (Tithe 350, Offering 50).
        assertEquals(75.0, p.analytics!!.attendanceSummary!!.rate, 0.0)
        // The shares are each amount over the 400 total: 350/400 is 87.5 and 50/400 is 12.5.
        assertEquals(listOf("Tithe" to 87.5, "Offering" to 12.5), p.analytics!!.givingBySource.map { it.label to it.percent })
        assertEquals(4, p.analytics!!.recentAttendance.size)

        stub.stop()
        // With the stub down, bumping the trigger forces a reload that can only be served from the
        // cache, which must equal the network copy seen above.
        vm.refreshTrigger.value++
        assertEquals(p, loaded(fromCache = true))
    }

    @Test
    fun editSavesDetailsAndAFailureKeepsTheFormOpen() {
        val before = loaded()
        // Runs on the main thread; the malformed email is rejected by the server's validation, not
        // before the request.
        scenario.onActivity { vm.startEdit(before.member); vm.onEmail("not-an-email"); vm.save() }
        until { vm.editError != null }
        assertEquals("The email field must be a valid email address.", vm.editError)
        assertTrue(vm.editing)

        scenario.onActivity {
            vm.onEmail("ama.mensah@bethel.example"); vm.onHometown("Kumasi"); vm.onMarital("married")
            ProfileLoadAction(vm, 2).invoke() // the SMS switch
            vm.save()
        }
        // Waits for both the form to close and the refreshed member, since the two may land in
        // separate updates.
        until { !vm.editing && current()?.hometown == "Kumasi" }
        val after = current()!!
        assertEquals(listOf("ama.mensah@bethel.example", "Kumasi", "married"), listOf(after.email, after.hometown, after.maritalStatus))
        // Only allowSms changes; allowCall keeps its stored true.
        assertEquals(false, after.allowSms)
        assertEquals(true, after.allowCall)
    }

    @Test
    fun uploadsACroppedPhotoAndRefusesWhatIsNoImage() {
        loaded()
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        val file = File(ctx.cacheDir, "picked.png")
        // A 1200 by 800 source, so the square crop has to cut the longer side.
        file.outputStream().use { Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val bytes = squareAvatarBytes(ctx, Uri.fromFile(file))!!
        val square = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(512 to 512, square.width to square.height)
        // A file that does not exist gives null rather than an exception.
        assertNull(squareAvatarBytes(ctx, Uri.fromFile(File(ctx.cacheDir, "missing.jpg"))))

        scenario.onActivity { vm.uploadPhoto("plain".toByteArray(), "text/plain") }
        until { vm.editError != null }
        assertEquals("The photo field must be an image.", vm.editError)
        scenario.onActivity { vm.uploadPhoto(bytes, "image/jpeg") }
        until { !vm.uploadingPhoto && current()?.photoUrl != null }
        assertTrue(current()!!.photoUrl!!.contains("/storage/profile-photos/"))
    }

    @Test
    fun theProfileTabSetsTheThemeOnThisDeviceAndLogsOut() {
        fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        until { shown("Profile") }
        // Several nodes can carry the text, so the last match is clicked.
        rule.onAllNodesWithText("Profile").onLast().performClick()
        until { shown("Mrs. Ama Mensah") && shown("Dark") }
        rule.onAllNodesWithText("Dark")[0].performScrollTo().performClick()
        assertEquals(AppearanceMode.Dark, ThemeModeStore.mode)
        // Reloading from device storage still gives Dark, which shows the choice was persisted and
        // not only held in memory.
        ThemeModeStore.load(ApplicationProvider.getApplicationContext())
        assertEquals(AppearanceMode.Dark, ThemeModeStore.mode)
        rule.onAllNodesWithText("Log out")[0].performScrollTo().performClick()
        // Session state is read on the main thread through onActivity on each poll; logout is done
        // once it reaches NeedsLogin.
        until { var s: AuthState? = null; scenario.onActivity { s = it.sessionManager.state.value }; s == AuthState.NeedsLogin }
    }
}
