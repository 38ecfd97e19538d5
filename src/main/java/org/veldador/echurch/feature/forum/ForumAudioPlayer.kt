/*
 * Plays forum audio from a URL, one clip at a time. toggle stops any current MediaPlayer, prepares
 * a new one asynchronously and records its id in playingId, while stop tears the player down and
 * clears the id. onChanged fires right after each toggle and again when playback starts, completes
 * or fails, so the caller can re-read playingId.
 */
package org.veldador.echurch.feature.forum

import android.media.AudioAttributes
import android.media.MediaPlayer

class ForumAudioPlayer {

    private var player: MediaPlayer? = null

    var playingId: Int? = null
        private set

    fun stop() {
        val current = player
        if (current == null) {
            playingId = null
            return
        }

        // Fields are cleared before the player is stopped, so a stop or release that throws still
        // leaves this object idle.
        player = null
        playingId = null
        runCatching {
            if (current.isPlaying) current.stop()
        }
        runCatching {
            current.release()
        }
    }

    fun toggle(
        id: Int,
        url: String,
        onChanged: () -> Unit,
    ) {
        // Toggling the id that is already playing stops it and notifies, without starting anything
        // new.
        if (playingId == id) {
            stop()
            onChanged()
            return
        }

        stop()

        val next = MediaPlayer()
        next.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        )

        runCatching {
            next.setDataSource(url)
            next.setOnPreparedListener {
                startAndNotify(onChanged, it)
            }
            next.setOnCompletionListener {
                stopAndNotify(this, onChanged, it)
            }
            next.setOnErrorListener { mediaPlayer, what, extra ->
                stopOnError(this, onChanged, mediaPlayer, what, extra)
            }
            next.prepareAsync()

            // Set only after prepareAsync returns, so a setDataSource failure leaves playingId
            // null.
            player = next
            playingId = id
        }.onFailure {
            runCatching {
                next.release()
            }
            player = null
            playingId = null
        }

        onChanged()
    }

    companion object {
        private fun stopAndNotify(
            owner: ForumAudioPlayer,
            onChanged: () -> Unit,
            mediaPlayer: MediaPlayer,
        ) {
            owner.stop()
            onChanged()
        }

        private fun stopOnError(
            owner: ForumAudioPlayer,
            onChanged: () -> Unit,
            mediaPlayer: MediaPlayer,
            what: Int,
            extra: Int,
        ): Boolean {
            owner.stop()
            onChanged()
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true
        }

        private fun startAndNotify(
            onChanged: () -> Unit,
            mediaPlayer: MediaPlayer,
        ) {
            mediaPlayer.start()
            onChanged()
        }
    }
}
