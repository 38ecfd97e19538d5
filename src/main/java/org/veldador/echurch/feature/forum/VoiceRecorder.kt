/*
 * Records microphone audio into a timestamped .m4a file in the app cache directory. start builds
 * the recorder through startVoiceRecorder and keeps the recorder, the file and the start time.
 * stop returns the file only if it passes the size and length checks, and cancel always deletes
 * it. A non-null recorder marks an active recording, and startedAt is zero when none is running.
 */
package org.veldador.echurch.feature.forum

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.SystemClock
import java.io.File

class VoiceRecorder(
    private val context: Context,
) {

    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startedAt: Long = 0L

    val isRecording: Boolean
        get() = recorder != null

    fun elapsedMs(): Long =
        if (startedAt == 0L) {
            0L
        } else {
            SystemClock.elapsedRealtime() - startedAt
        }

    fun start(): Boolean {
        // A second start during a recording returns true and keeps the existing file.
        if (isRecording) return true

        val output = File(
            context.cacheDir,
            "forum-voice-${System.currentTimeMillis()}.m4a",
        )

        val instance = startVoiceRecorder({ createRecorder() }, output)

        if (instance == null) {
            // The output file is deleted when the recorder could not start, so no empty file stays
            // in the cache.
            output.delete()
            return false
        }

        recorder = instance
        file = output
        startedAt = SystemClock.elapsedRealtime()
        return true
    }

    fun stop(): File? {
        val active = recorder ?: return null
        val output = file
        recorder = null
        file = null

        // Read before startedAt is reset, because elapsedMs returns 0 once startedAt is zero.
        val duration = elapsedMs()
        startedAt = 0L

        val stopFailed = runCatching { active.stop() }.isFailure
        runCatching {
            active.release()
        }

        // Clips that are too small or too short are discarded.
        return if (
            !stopFailed &&
            output != null &&
            output.exists() &&
            output.length() >= 512L &&
            duration >= 700L
        ) {
            output
        } else {
            // Reached when stop threw, the file is missing or under 512 bytes, or the clip ran
            // under 700 ms (a 600 ms tap, for example).
            output?.delete()
            null
        }
    }

    fun cancel() {
        val active = recorder ?: return
        val output = file
        recorder = null
        file = null
        startedAt = 0L

        runCatching {
            active.stop()
        }
        runCatching {
            active.release()
        }
        output?.delete()
    }

    /**
     * API 31 and later use the Context constructor; older versions fall back to the deprecated
     * constructor with no arguments.
     */
    private fun createRecorder(): MediaRecorder =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            @Suppress("DEPRECATION")
            MediaRecorder()
        }
}

/**
 * Sets up an AAC/MPEG-4 recording from the microphone into [output] and starts it; null when the
 * recorder can't be prepared or started (the half-built recorder is released).
 */
private fun startVoiceRecorder(create: () -> MediaRecorder, output: File): MediaRecorder? {
    val recorder = create()
    return runCatching {
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder.setOutputFile(output.absolutePath)
        recorder.prepare()
        recorder.start()
        recorder
    }.getOrElse {
        runCatching { recorder.release() }
        null
    }
}
