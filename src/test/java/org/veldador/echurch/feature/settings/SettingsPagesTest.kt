/*
 * Checks the About and Preferences pages by replacing MainActivity's content with each page inside
 * EChurchTheme, so they render with the session's brand but outside the app's navigation. A shared
 * counter records every back callback a page invokes. tap() scrolls to a labelled node, clicks it,
 * then asks Robolectric's shadow activity for the intent that was started, so link, mail, phone
 * and settings actions can be checked without any app handling them. The appearance test also
 * reads the appearance shared preferences directly, to check what ThemeModeStore writes and how it
 * reads values back.
 */
package org.veldador.echurch.feature.settings

import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.theme.AppearanceMode
import app.theme.EChurchTheme
import app.theme.ThemeModeStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.stubs.StubServer

/** About and Preferences, shown in MainActivity (connected to the stub church) through their composables. */
@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Port 0 picks a free port; the About test stores origin() as the server URL.
     */
    private val stub = StubServer.start("127.0.0.1", 0)
    /**
     * Lazy, so the activity starts only when a test first uses it, after the About test has stored
     * its church details.
     */
    private val scenario by lazy { ActivityScenario.launch(MainActivity::class.java) }
    /**
     * Incremented by the back callback given to each page, so a test can count back presses.
     */
    private var backs = 0

    @After fun stop() {
        // ThemeModeStore is held statically and outlives a single test, so its mode is reset to
        // Light for the next one.
        ThemeModeStore.set(AppearanceMode.Light)
        stub.stop()
    }

    /**
     * The page takes a back callback; show hands it one that counts into backs.
     */
    private fun show(page: @androidx.compose.runtime.Composable (() -> Unit) -> Unit) =
        scenario.onActivity { a -> a.setContent { EChurchTheme(a.sessionManager.brand.value) { page { backs++ } } } }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns from the queue, so each call
     * sees only what was started since the previous one, or null.
     */
    private fun nextStarted(): Intent? {
        var next: Intent? = null
        scenario.onActivity { next = shadowOf(it).nextStartedActivity }
        return next
    }

    /**
     * Returns null when the click started nothing.
     */
    private fun tap(text: String): Intent? {
        rule.onNodeWithText(text).performScrollTo().performClick()
        rule.waitForIdle()
        return nextStarted()
    }

    @Test
    fun aboutShowsTheConnectedChurchAndOpensTheContacts() {
        // The connected church as the connect flow stores it (the stub's church 1).
        AuthStore(ApplicationProvider.getApplicationContext()).apply {
            saveServerUrl(stub.origin())
            saveChurch("""{"church_id":1,"name":"Bethel Community Church"}""", 1)
        }
        show { AboutPage(it) }
        rule.onNodeWithText("Version 0.5.6 (11)").assertExists()
        rule.onNodeWithText("CONNECTED CHURCH").assertExists()
        rule.onNodeWithText("Bethel Community Church").assertExists()

        for ((shown, uri) in listOf(
            "https://lumensoft.example" to "https://lumensoft.example",
            "info@lumensoft.example" to "mailto:info@lumensoft.example",
            "+233 00 000 0002" to "tel:+233000000002",
        )) {
            // Each contact row starts ACTION_VIEW with its URI; the phone row's spaced display
            // text becomes a tel URI without spaces.
            val intent = tap(shown)!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(uri, intent.dataString)
        }
        // With no app to take the link, the tap does nothing.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).checkActivities(true)
        // With activity checks on, nothing resolves the start, so no intent is recorded, and the
        // test passes only if the page does not crash on the failed start.
        assertNull(tap("+233 00 000 0001"))
        rule.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, backs)
    }

    @Test
    fun appearanceChipsSetTheSavedModeAndTheThemeFollows() {
        // Written during composition, so it always holds the background luminance of the most
        // recent theme.
        var background = 0f
        scenario.onActivity { a ->
            a.setContent {
                EChurchTheme(a.sessionManager.brand.value) {
                    background = MaterialTheme.colorScheme.background.luminance()
                    // Composed here rather than through show, so the background can be read inside
                    // the same theme.
                    PreferencesScreen { backs++ }
                }
            }
        }
        rule.waitForIdle()
        // A luminance above 0.5 means the page starts on a light background.
        assertTrue(background > 0.5f)
        val prefs = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("echurch_appearance", Context.MODE_PRIVATE)

        rule.onNodeWithText("Dark").performClick()
        rule.waitForIdle()
        assertEquals(AppearanceMode.Dark, ThemeModeStore.mode)
        // The mode is stored as its name under the theme_mode key.
        assertEquals("Dark", prefs.getString("theme_mode", null))
        // The theme recomposed after the click, so the captured background is now dark.
        assertTrue(background < 0.5f)

        // The saved mode is read back on the next start.
        ThemeModeStore.set(AppearanceMode.Light)
        // commit writes synchronously, so the load below sees the new value.
        prefs.edit().putString("theme_mode", "System").commit()
        ThemeModeStore.load(ApplicationProvider.getApplicationContext())
        assertEquals(AppearanceMode.System, ThemeModeStore.mode)
        prefs.edit().putString("theme_mode", "Sepia").commit()
        ThemeModeStore.load(ApplicationProvider.getApplicationContext())
        // An unknown stored value gives Light, not the System mode loaded just before.
        assertEquals(AppearanceMode.Light, ThemeModeStore.mode)
    }

    @Test
    fun notificationSettingsOpenForThisApp() {
        show { PreferencesScreen(it) }
        // Matches part of a longer text, so the exact wording around it may change.
        rule.onNodeWithText("Update them under My Profile", substring = true).assertExists()
        val intent = tap("Open notification settings")!!
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        // The intent names this app's package, so the system opens this app's notification
        // settings.
        assertEquals(ApplicationProvider.getApplicationContext<Context>().packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        rule.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, backs)
    }
}
