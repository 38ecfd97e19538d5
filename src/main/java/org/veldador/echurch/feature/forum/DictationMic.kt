/*
 * Shows a microphone button that starts and stops platform speech recognition, asking for
 * RECORD_AUDIO first when it has not been granted. Two boolean states, listening and starting, are
 * shared by the click handler, the permission callback and the recognition listener. The
 * recognizer is created once and kept across recompositions, and its listener is attached in a
 * DisposableEffect. A tap while listening clears both flags and stops the recognizer. Otherwise
 * the tap starts at once, or it launches the permission request, whose granted callback runs the
 * same start steps.
 */
package org.veldador.echurch.feature.forum

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import java.util.Locale

@Composable
fun DictationMic(
    onText: (String) -> Unit,
    modifier: Modifier = Modifier,
    language: String = Locale.getDefault().toLanguageTag(),
) {
    val context = LocalContext.current
    // This check runs once and is remembered; when no recognition service exists, nothing is drawn
    // and nothing below is set up.
    val available = remember { SpeechRecognizer.isRecognitionAvailable(context) }
    if (!available) return

    val isListening = remember { mutableStateOf(false) }
    val isStarting = remember { mutableStateOf(false) }

    // The same instance is used by the listener, by the dispose result and by both start paths.
    val recognizer = remember { SpeechRecognizer.createSpeechRecognizer(context) }

    // The effect is keyed on the remembered recognizer, so the listener is attached once; the
    // effect's result is RecognizerDisposable, which runs when the button leaves composition.
    DisposableEffect(recognizer) {
        recognizer.setRecognitionListener(DictationRecognitionListener(recognizer, isListening, language, isStarting, onText))
        RecognizerDisposable(recognizer, isListening)
    }

    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) {
            // These are the same start steps as in the click handler; if permission is denied
            // nothing changes, so the button keeps its mic icon.
            isListening.value = true
            isStarting.value = true
            recognizer.startListening(listenIntent(language))
        }
    }

    IconButton(
        onClick = {
            if (isListening.value) {
                // Both flags are cleared here, without waiting for a listener callback, so the
                // next recomposition shows the mic icon again.
                isStarting.value = false
                isListening.value = false
                recognizer.stopListening()
            } else {
                // Permission is checked on every tap, so if it is revoked later the request is
                // shown again.
                val hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED
                if (hasPermission) {
                    isListening.value = true
                    isStarting.value = true
                    recognizer.startListening(listenIntent(language))
                } else {
                    permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }
            }
        },
        modifier = modifier,
    ) {
        DictationButtonContent(isListening)
    }
}

// Free-form recognition in the given language with partial results and a single best match.
internal fun listenIntent(language: String): Intent {
    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, language)
    intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
    // Only the top hypothesis is requested, while partial results are also asked for as speech
    // goes on.
    intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
    return intent
}

@Composable
private fun DictationButtonContent(isListening: MutableState<Boolean>) {
    // Reading the state here makes the icon recompose whenever the listening flag changes.
    if (isListening.value) {
        Icon(Icons.Filled.GraphicEq, contentDescription = "Stop dictation")
    } else {
        Icon(Icons.Filled.Mic, contentDescription = "Dictate")
    }
}
