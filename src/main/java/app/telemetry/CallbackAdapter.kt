/*
 * A single class implements many callback interfaces. Inside methods that serve several callbacks,
 * kind picks the body, and target holds the captured object that each body casts to the type it
 * needs. The bodies cover event-store database work: reading dropped-event counts, deleting old
 * events after recording per-transport drops, clearing drop rows, and scheduling transport
 * contexts. They also handle incoming images, score codecs, build track infos, forward player
 * events, and bind future completers. Each method's when lists the kinds it handles, and any other
 * kind takes the else branch.
 */
package app.telemetry

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.RectF
import app.analytics.PlaybackStatsTracker
import app.analytics.Store
import app.codec.CodecInfo
import app.codec.CodecSupport
import app.codec.ScoreProvider
import app.config.SharedConfig
import app.events.ClientMetrics
import app.events.DropReason
import app.eventstore.CursorFunction
import app.eventstore.EventCleaner
import app.eventstore.EventStore
import app.eventstore.MetricsStore
import app.futurechain.AsyncMapper
import app.futurechain.FutureChains
import app.futures.Completer
import app.futures.FutureResolver
import app.functions.Mapper
import app.geometry.RectF_Holder
import app.imaging.ImageListener
import app.imaging.ImageSource
import app.listeners.ListenerEvent
import app.loaders.ContextLoader
import app.logging.Logger
import app.media.Format
import app.media.MediaMetadata
import app.media.PlayerListener
import app.media.StreamMetadata
import app.media.TrackGroup
import app.media.TrackSelectionParameters
import app.metrics.MetricsRowReader
import app.player.DecoderCounters
import app.player.PlayerComponent
import app.player.TrackState
import app.preview.TextureViewImpl
import app.selection.SelectionParameters
import app.selection.TrackInfo
import app.selection.TrackInfoFactory
import app.snapshot.SnapshotObservers
import app.surface.Key
import app.surface.Rotator
import app.surface.SettableSurface
import app.surface.SurfaceOutput
import app.sync.CriticalSection
import app.text.CueGroup
import app.threads.ContextInitializer
import app.threads.ExecutorProvider
import app.threads.Threads
import app.transport.TransportContext
import app.upload.UploaderTask
import app.upload.WorkInitializer
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture

/* Callbacks sharing a class; kind selects the body and target is the captured value. */
class CallbackAdapter(@JvmField val kind: Int, @JvmField val target: Any?) : ImageListener, CriticalSection,
    CursorFunction, FutureResolver, RotationObserver, ListenerEvent, Mapper, AsyncMapper<Void?>, ScoreProvider,
    TrackInfoFactory {

    /**
     * The store parameter is not kept. Only kind and target are stored.
     */
    constructor(store: Store, target: Any?, kind: Int) : this(kind, target)

    /**
     * This constructor always sets kind 10 and keeps the function as target, which dispose later
     * removes from the observers list.
     */
    constructor(observer: Function2<*, *, *>) : this(10, observer as kotlin.jvm.internal.n_2)

    /**
     * The input is ignored. The method returns the readiness future of the CameraSetup held in
     * target.
     */
    override fun apply(input: Void?): ListenableFuture<*> {
        return (target as CameraSetup).readyFuture
    }

    override fun apply(input: Any?): Any? {
        when (kind) {
            // Kind 7 reads the (count, transport_name) rows produced by the grouped query in kind
            // 3. It records one MESSAGE_TOO_OLD drop per row, so rows (5,"a") and (2,"b") give two
            // records.
            7 -> {
                val cursor = input as Cursor
                val store = target as EventStore
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val transportName = cursor.getString(1)
                    store.recordDroppedEvent(count, DropReason.MESSAGE_TOO_OLD, transportName)
                }
                return null
            }
            else -> {
                // Every other kind stores the setup in the shared config singleton, initializes
                // with the Context in target, and returns that config.
                val setup = input as CameraSetup
                val config = SharedConfig.INSTANCE
                config.value = setup
                ContextInitializer.initialize(target as Context)
                return config
            }
        }
    }

    override fun onChanged(state: RotationState) {
        for (entry in (target as Map<*, *>).entries) {
            // The relative rotation is the state's rotation minus the key's rotation, negated when
            // the key is mirrored.
            var rotation = state.rotationDegrees - (entry.key as Key).rotationDegrees
            if ((entry.key as Key).mirrored) {
                rotation = -rotation
            }
            val rect: RectF = RectF_Holder.rect
            // Adding 360 before the second modulo keeps the result in 0..359 even for negative
            // input. For example, 90 − 270 = −180 gives (−180 % 360 + 360) % 360 = 180, and −450
            // gives 270.
            val normalized = (rotation % 360 + 360) % 360
            (entry.value as Rotator).updateRotation(normalized, -1)
        }
    }

    override fun execute(): Any? {
        val captured = target
        when (kind) {
            2 -> {
                // Kind 2 reads every dropped-event row inside one transaction. MetricsRowReader
                // fills the map and builder and produces the ClientMetrics result.
                val store = (captured as MetricsStore) as EventStore
                val defaultValue = ClientMetrics.DEFAULT_VALUE
                val builder = com.google.firebase.messaging.v_2()
                builder.P = null
                builder.Q = ArrayList<Any?>()
                builder.R = null
                builder.O = ""
                val map = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.getDatabase()
                database.beginTransaction()
                val metrics: ClientMetrics
                try {
                    metrics = EventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ), MetricsRowReader(store, map, builder, 3)
                    ) as ClientMetrics
                    // The transaction is marked successful only after the read returns. Because
                    // endTransaction sits in finally, an exception rolls the transaction back.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            3 -> {
                val store = (captured as EventCleaner) as EventStore
                // For example, with now = 1,000,000 and cleanupAgeMs = 600,000, events older than
                // timestamp 400,000 are selected.
                val cutoff = store.clock.now() - store.config.cleanupAgeMs
                val database: SQLiteDatabase = store.getDatabase()
                database.beginTransaction()
                val deleted: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    // Drops are counted per transport before the delete, with the same cutoff
                    // argument and in the same transaction. This keeps the recorded counts in step
                    // with the rows actually removed.
                    EventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        ), CallbackAdapter(7, store)
                    )
                    // The number of deleted rows becomes the result of kind 3.
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            4 -> {
                val store = (captured as UploaderTask).store as EventStore
                val database: SQLiteDatabase = store.getDatabase()
                database.beginTransaction()
                try {
                    // Clearing the drop rows and stamping last_metrics_upload_ms share one
                    // transaction, so either both take effect or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                val initializer = captured as WorkInitializer
                // The else branch loads transport contexts through the store's inTransaction with
                // ContextLoader(1). It then schedules each context with arguments 1 and false.
                for (context in (initializer.store as EventStore).inTransaction(ContextLoader(1)) as Iterable<*>) {
                    initializer.scheduler.schedule(context as TransportContext, 1, false)
                }
                return null
            }
        }
    }

    override fun onImageAvailable(source: ImageSource) {
        when (kind) {
            // Kind 1 increments pendingCount under the queue's lock, then processes the image
            // outside the lock.
            1 -> {
                val queue = target as ImageQueue
                synchronized(queue.lock) {
                    queue.pendingCount++
                }
                queue.processImage(source)
            }
            else -> {
                try {
                    // Other kinds take the latest image and close it right after logging, on the
                    // main-thread path checked by Threads.checkMainThread. An
                    // IllegalStateException from acquiring the image is caught.
                    val image = source.acquireLatestImage()
                    if (image != null) {
                        Threads.checkMainThread()
                        Logger.log(
                            "CaptureNode",
                            "Discarding ImageProxy which was inadvertently acquired: " + image
                        )
                        image.close()
                    } else {
                        CaptureException("Failed to acquire latest image", null)
                        Threads.checkMainThread()
                    }
                } catch (e: IllegalStateException) {
                    CaptureException("Failed to acquire latest image", e)
                    Threads.checkMainThread()
                }
            }
        }
    }

    override fun score(candidate: Any?): Int {
        val codecInfo = candidate as CodecInfo
        val format = target as Format
        val sampleMimeType = format.sampleMimeType
        val codecMimeType = codecInfo.mimeType
        // The score is 1 only when the codec's MIME type equals the format's sampleMimeType or its
        // alternative MIME type, and the codec also reports the format as supported. Otherwise the
        // score is 0. For example, a "video/avc" codec that supports a "video/avc" format scores
        // 1.
        return if ((if (!codecMimeType.equals(sampleMimeType) && !codecMimeType.equals(CodecSupport.alternativeMimeType(format))) 0 else 1) == 0 || !codecInfo.isFormatSupported(format, false)) 0 else 1
    }

    override fun create(rendererIndex: Int, group: TrackGroup, support: IntArray): ImmutableList<TrackInfo> {
        val builder = ImmutableList.builder<TrackInfo>()
        // One TrackInfo is made per track, in track order, each carrying that track's support
        // flags. support must have at least group.length entries, or the indexing throws.
        for (trackIndex in 0 until group.length) {
            val supportFlags = support[trackIndex]
            val parameters = target as SelectionParameters
            builder.add(TrackInfo(rendererIndex, group, trackIndex, parameters, supportFlags))
        }
        return builder.build()
    }

    fun dispose() {
        val observer = target as kotlin.jvm.internal.n_2
        // The list is replaced with a copy that lacks the observer, under the shared lock. Holders
        // of the old list still see it unchanged, and only the first occurrence is removed.
        synchronized(SnapshotObservers.lock) {
            SnapshotObservers.observers = (SnapshotObservers.observers as List<Any?>).minus(observer)
        }
    }

    /**
     * Kinds 14 to 19 forward target to a PlayerListener callback, and kind 21 sets the tracker's
     * last state. Every other kind adds decoder counters to the tracker.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            14 -> (listener as PlayerListener).onMediaMetadataChanged(target as MediaMetadata)
            15 -> (listener as PlayerListener).onTrackSelectionParametersChanged(target as TrackSelectionParameters)
            16 -> (listener as PlayerListener).onCues(target as CueGroup)
            17 -> (listener as PlayerListener).onMediaMetadataChanged((target as PlayerComponent).owner.mediaMetadata)
            18 -> (listener as PlayerListener).onMetadata(target as StreamMetadata)
            19 -> (listener as PlayerListener).onCues(target as List<*>)
            21 -> (listener as PlaybackStatsTracker).lastState = target as TrackState
            else -> {
                val tracker = listener as PlaybackStatsTracker
                val dropped = tracker.droppedCount
                val counters = target as DecoderCounters
                // Counts accumulate, so a dropped count of 3 plus counters with 2 gives 5. Skipped
                // counts add up the same way.
                tracker.droppedCount = dropped + counters.droppedCount
                tracker.skippedCount += counters.skippedCount
            }
        }
    }

    /**
     * Each branch hands the completer to the object in target so that object can complete it
     * later. Each branch then returns a descriptive string.
     */
    override fun attachCompleter(completer: Completer): Any? {
        when (kind) {
            9 -> {
                val executor = ExecutorProvider.directExecutor()
                val future = target as ListenableFuture<*>
                // Kind 9 links the future to the completer through FutureChains.propagate on a
                // direct executor.
                FutureChains.propagate(false, future, completer, executor)
                return "nonCancellationPropagating[" + future + "]"
            }
            11 -> {
                val surface = target as SettableSurface
                surface.completer = completer
                // Kind 11 stores the completer on the surface, and its label includes the
                // surface's hashCode.
                return "SettableFuture hashCode: " + surface.hashCode()
            }
            12 -> {
                (target as SurfaceOutput).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
            else -> {
                (target as TextureViewImpl).nextFrameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }
}
