/*
 * Applies each loading state of a conversation thread to a ChatViewModel. An idle marker changes
 * nothing. A success copies in the conversation and its messages, clears any error and ends
 * loading. An error ends loading and stores the error message, unless the collector was built with
 * `silent`. In that case the data and error already shown stay untouched after a failure.
 */
package org.veldador.echurch.feature.chat

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.ConversationDetailResponse

class ThreadResultCollector internal constructor(private val viewModel: ChatViewModel, private val silent: Boolean) : FlowCollector<DataMarker<ConversationDetailResponse>> {
                override suspend fun emit(value: DataMarker<ConversationDetailResponse>) {
                    when (value) {
                        DataIdle -> Unit
                        is SuccessResult -> {
                            viewModel.conversation = value.data.conversation
                            viewModel.messages = value.data.data
                            viewModel.error = null
                            viewModel.loading = false
                        }
                        is ErrorResult -> {
                            if (!silent) viewModel.error = value.error.message
                            viewModel.loading = false
                        }
                    }
                }
            }
