/*
 * Checks that the appearance mode chosen through ThemeModeStore is saved across a reload and
 * drives EChurchTheme's colours. The test reloads the store to show the Dark choice persists. It
 * then composes the theme in a bare ComponentActivity, capturing the colour scheme into local
 * variables on every recomposition. Finally it switches back to Light while the activity is live.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppearanceTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun chosenModeIsKeptAndDrivesTheTheme() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // On a fresh application the loaded mode is Light, which the next assertion relies on.
        ThemeModeStore.load(context)
        assertEquals(AppearanceMode.Light, ThemeModeStore.mode)
        ThemeModeStore.set(AppearanceMode.Dark)
        // Reloading from the context must return the Dark just set, so set has written it
        // somewhere load reads.
        ThemeModeStore.load(context)
        assertEquals(AppearanceMode.Dark, ThemeModeStore.mode)

        var background = Color.Unspecified
        var primary = Color.Unspecified
        // Robolectric needs the bare ComponentActivity registered with its package manager before
        // ActivityScenario can launch it.
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        val scenario = ActivityScenario.launch(ComponentActivity::class.java)
        scenario.onActivity {
            it.setContent {
                EChurchTheme(ChurchBrand.Default) {
                    // These writes run on each recomposition, so the variables follow the theme
                    // after the later mode change.
                    background = MaterialTheme.colorScheme.background
                    primary = MaterialTheme.colorScheme.primary
                }
            }
        }
        rule.waitForIdle()
        // Under Dark the background is near black, with luminance below 0.2.
        assertTrue(background.luminance() < 0.2f)
        // In dark mode the brand colour is lightened for the dark surface.
        assertTrue(primary.luminance() > ChurchBrand.Default.primary.luminance())
        // Setting Light on the UI thread recomposes the theme, so the captured background turns
        // near white, above 0.8.
        rule.runOnIdle { ThemeModeStore.set(AppearanceMode.Light) }
        rule.waitForIdle()
        assertTrue(background.luminance() > 0.8f)
        scenario.close()
    }
}
