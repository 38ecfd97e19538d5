package org.veldador.echurch.feature.podcast

import android.media.AudioAttributes
import android.media.MediaPlayer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.PodcastEpisodeDto

/**
 * The church's podcast episodes (cached as JSON under "podcast:episodes") and at most one
 * MediaPlayer streaming one of them: preparingId names the episode while its stream gets ready,
 * playingId once it plays.
 */
class PodcastViewModel(val api: ChurchApi, cache: JsonCacheStore) : ViewModel() {

    private val holder = CachedListState(
        scope = viewModelScope, cache = cache, key = "podcast:episodes",
        serializer = ListSerializer(PodcastEpisodeDto.serializer()),
        source = { loadPodcasts() }
    )

    val episodes: List<PodcastEpisodeDto> get() = holder.items
    val loading: Boolean get() = holder.loading
    val refreshing: Boolean get() = holder.refreshing
    val error: String? get() = holder.error

    var playingId: Int? by mutableStateOf(null)
        private set
    var preparingId: Int? by mutableStateOf(null)
        private set

    /** A playback failure shown in the "Playback" dialog until dismissPlayerError. */
    var playerError: String? by mutableStateOf(null)
        private set

    private var player: MediaPlayer? = null

    /** Loading starts when the ViewModel is created, so the screen never calls load. */
    init { holder.load() }

    fun refresh() = holder.refresh()

    /** Tapping the episode that plays (or is preparing) stops it; any other starts it instead. */
    fun toggle(e: PodcastEpisodeDto) {
        val same = playingId == e.id || preparingId == e.id
        stop()
        if (same) return
        val url = e.audioUrl
        if (url.isNullOrBlank()) {
            playerError = "This episode has no audio."
            return
        }
        val next = MediaPlayer()
        runCatching {
            next.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            next.setDataSource(url)
            next.setOnPreparedListener { onPlayerPrepared(this, e.id, it) }
            next.setOnCompletionListener { onPlayerCompleted(this, it) }
            next.setOnErrorListener { mp, what, _ -> onPlayerError(this, mp, what) }
            next.prepareAsync()
            // Playback itself starts in the prepared listener.
            player = next
            preparingId = e.id
        }.onFailure {
            runCatching { next.release() }
            playerError = "Could not play this episode."
        }
    }

    fun stop() {
        val current = player
        // Fields are cleared first, so a listener reached again finds no player.
        player = null
        playingId = null
        preparingId = null
        if (current == null) return
        runCatching { if (current.isPlaying) current.stop() }
        runCatching { current.release() }
    }

    fun dismissPlayerError() {
        playerError = null
    }

    override fun onCleared() {
        stop()
    }

    companion object {
        /** A player stopped or replaced before it got ready is not started. */
        @JvmStatic
        fun onPlayerPrepared(vm: PodcastViewModel, id: Int, player: MediaPlayer) {
            if (vm.player !== player) return
            player.start()
            vm.preparingId = null
            vm.playingId = id
        }

        @JvmStatic
        fun onPlayerCompleted(vm: PodcastViewModel, player: MediaPlayer) {
            if (vm.player === player) vm.stop()
        }

        /** True marks the error as handled, so the completion listener is not also called. */
        private fun onPlayerError(vm: PodcastViewModel, player: MediaPlayer, what: Int): Boolean {
            if (vm.player !== player) return true
            vm.stop()
            vm.playerError = "Could not play this episode (error $what)."
            return true
        }
    }
}
