/*
 * Label for a text-style Cancel button, written as a RowScope extension so it is emitted inside a
 * button's row-scoped content lambda.
 */
package org.veldador.echurch.feature.webmail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
                                      private fun RowScope.CancelTextButtonContent() {
                                        Text("Cancel")
                                      }
