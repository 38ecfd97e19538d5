/*
 * Send button label that reads the view model's sending flag and shows a progress label while a
 * send is under way.
 */
package org.veldador.echurch.feature.webmail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class SendButtonContent(
                                        private val viewModel: WebmailViewModel,
                                      ) {
                                        @Composable
                                        fun RowScope.invoke() {
                                          // sending is a mutableStateOf property that send() sets
                                          // true before it launches, so reading it here recomposes
                                          // the label whenever it changes.
                                          Text(if (viewModel.sending) "Sending…" else "Send")
                                        }
}
