/*
 * Draws a full-screen alarm view over an indigo vertical gradient: an alarm-clock glyph, a fixed
 * heading, the given time in bold, and the note only when it is non-blank. Below them come a
 * filled Dismiss button and an outlined Snooze button, which just forward to the callbacks.
 */
package org.veldador.echurch.feature.planner.alarm

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Full-screen alarm content: a heading, the main text, an optional note, and Dismiss / Snooze buttons.
 */
@Composable
fun AlarmRingScreen(time: String, note: String, onDismiss: () -> Unit, onSnooze: () -> Unit) {
    // Same dark indigo as the bottom of the gradient, used as the Dismiss label colour so the
    // label reads as a cut-out on the white button.
    val accent = Color(0xFF1E1B4B)
    // White base for all the text; the heading and the note use it at 85% alpha so they sit below
    // the bold time.
    val text = Color.White
    Box(
        modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color(0xFF4F46E5), Color(0xFF1E1B4B)))),
        contentAlignment = Alignment.Center,
    ) {
        // The 28 dp padding keeps the full-width buttons off the screen edges.
        Column(
            modifier = Modifier.fillMaxWidth().padding(28.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("⏰", fontSize = 56.sp)
            Spacer(Modifier.height(12.dp))
            Text(
                text = "Planner reminder",
                style = MaterialTheme.typography.titleMedium,
                color = text.copy(alpha = 0.85f),
            )
            Spacer(Modifier.height(8.dp))
            // time is shown exactly as passed in, with no formatting; long values wrap and stay
            // centred.
            Text(
                text = time,
                style = MaterialTheme.typography.headlineSmall,
                color = text,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // The spacer sits inside the check, so a blank note leaves no extra 8 dp gap.
            if (note.isNotBlank()) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = note,
                    style = MaterialTheme.typography.bodyMedium,
                    color = text.copy(alpha = 0.85f),
                    textAlign = TextAlign.Center,
                )
            }
            // A wider gap separates the actions from the text, and both buttons are 54 dp tall for
            // an easy tap.
            Spacer(Modifier.height(40.dp))
            Button(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth().height(54.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = text, contentColor = accent),
            ) { Text("Dismiss", fontWeight = FontWeight.Bold) }
            Spacer(Modifier.height(12.dp))
            // The label is fixed text, while the real delay is whatever onSnooze does, so the two
            // must be kept in step.
            OutlinedButton(
                onClick = onSnooze,
                modifier = Modifier.fillMaxWidth().height(54.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = text),
            ) { Text("Snooze 10 min") }
        }
    }
}
