/*
 * Starts the quiz load once, when this composable enters composition.
 */
package org.veldador.echurch.feature.quiz

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun LoadQuizEffect(vm: QuizViewModel) {
    LaunchedEffect(Unit) { vm.load() }
}
