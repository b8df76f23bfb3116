/*
 * Lets one class play many unrelated roles: `kind` and the constructor used decide what
 * `viewModel` holds, and each method casts `viewModel` to the single type it needs. Calling a
 * method that belongs to another role therefore fails with a ClassCastException. Most accessors
 * read a ScanResult and copy its nested parts into result objects, turning missing parts into null
 * or empty lists. The session methods share one SessionTracker: checkAppForeground and
 * checkSessionTimeout both decide whether to call startSession, and they coordinate through the
 * store's pendingStart, lastActivity and sessionId values. Other methods each stand alone,
 * covering JSON writing, storage and network queries, loader and fetcher creation, and forwarding
 * callbacks.
 */
package app.session

import android.app.ActivityManager
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Point
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.StatFs
import android.os.SystemClock
import android.text.TextUtils
import android.util.SparseArray
import android.widget.EditText
import app.session.MeasurementLog as EventLogger
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import app.audio.EventDispatcher as AudioEventDispatcher
import app.audio.AudioRenderer
import app.audio.DispatchTask
import callback.CompletionCallback
import callback.PendingTask
import camera.QuirkSet
import app.imaging.CaptureResult
import collection.BoundedMap
import collector.CheckedCollector
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.AssetPathFetcher
import app.logging.Logger as LogUtil
import common.ResultCallback
import common.ScanResult
import common.SchedulerConfig
import common.ServiceDescriptor
import common.ThreadType
import config.OptionsBuilder
import date.DateInfo
import engine.EngineTask
import engine.TaskListener
import event.EventDetails
import executor.TaskExecutor
import factory.ObjectFactory
import flow.CollectableFlow
import flow.ValueCollector
import futures.FutureListener
import inject.InstanceHolder
import inject.InstanceProvider
import input.EditTextBinding
import json.JsonConfig
import json.JsonObjectWriter
import link.UrlInfo
import loading.AssetLoader
import loading.AssetSourceFactory
import loading.Loader
import loading.LoaderCache
import loading.LoaderFactory
import loading.LoaderRegistry
import logging.LogRequest
import media.MediaLog
import mode.ModuleMode
import model.Record
import persistence.EventDatabaseHelper
import pool.ObjectPool
import provider.ValueSupplier
import remote.UrlLoader
import result.AppInfo
import result.DeviceDetails
import result.GeoLocation
import result.Metric
import result.SdkInfo
import result.SizeInfo
import result.VersionInfo
import scanning.ScanSource
import support.ContextStore
import time.TimeSource
import Z.VideoEncoderSession as EncoderSession
import video.RecordingOutput
import java.io.IOException
import java.io.StringWriter
import java.util.ArrayDeque
import kotlin.coroutines.coroutineContext

/**
 * Multi-purpose adapter: `kind` selects which role an instance plays and
 * `viewModel` holds the object that role works on.
 */
class SessionAdapter private constructor(
    val kind: Int,
    var viewModel: Any?
) : UploadCallback,
    ObjectFactory,
    ResultCallback,
    ScanSource,
    ValueSupplier,
    CollectableFlow,
    CompletionCallback,
    LoaderFactory,
    AssetSourceFactory,
    FutureListener,
    InstanceProvider {

    /**
     * Only swaps the argument order, so the caller chooses both the role and its object, as kind
     * 15 (AssetManager) and kind 13 (a nested adapter) require.
     */
    constructor(viewModel: Any?, kind: Int) : this(kind, viewModel)

    /**
     * The flag is not read; viewModel starts as null for whatever role kind names.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Kind 0 role; the tracker is what checkAppForeground, checkSessionTimeout and startSession
     * cast viewModel back to.
     */
    constructor(tracker: SessionTracker) : this(0, tracker)

    constructor(context: Context) : this(11, ContextStore(context, 2, false))

    /**
     * Kind 26 role; getAvailableStorage reads the output file from these options.
     */
    constructor(outputOptions: RecordingOutput) : this(26, outputOptions)

    /**
     * Kind 2 role; stores whatever the quirk set returns for the IncorrectJpegMetadataQuirk class,
     * not the set itself.
     */
    constructor(quirks: QuirkSet) : this(2, quirks.get(IncorrectJpegMetadataQuirk::class.java))

    constructor(text: EditText) : this(7, EditTextBinding(text))

    /**
     * Kind 12 role; collect invokes this block with a checked collector.
     */
    constructor(block: suspend (ValueCollector) -> Unit) : this(12, block)

    /**
     * The primary constructor first sets viewModel to null, and this body then replaces it, so
     * every kind gets a non-null starting value here.
     */
    constructor(kind: Int) : this(kind, null) {
        // The initial value depends on the role selected by kind.
        viewModel = when (kind) {
            16 -> LoaderCache(500L)
            // A kind 18 adapter wraps a kind 16 adapter holding a LoaderCache(500L); createLoader
            // on the outer one passes that inner adapter to UrlLoader.
            18 -> SessionAdapter(16)
            27 -> BoundedMap(5, 1.0f, false)
            28 -> SparseArray<Any>()
            else -> ArrayDeque<Any>()
        }
    }

    /**
     * Returns the ScanResult's array itself, or null when it has none.
     */
    override fun getCornerPoints(): Array<Point>? {
        return (viewModel as ScanResult).cornerPoints
    }

    override fun getAppInfo(): AppInfo? {
        // Null when the ScanResult has no app info; otherwise the fields are passed in the order
        // first, type, second, third.
        return (viewModel as ScanResult).appInfo?.let { viewModel ->
            AppInfo(
                viewModel.first,
                viewModel.type,
                viewModel.second,
                viewModel.third
            )
        }
    }

    override fun getSizeInfo(): SizeInfo? {
        return (viewModel as ScanResult).sizeInfo?.let { viewModel ->
            SizeInfo(
                viewModel.first,
                viewModel.second
            )
        }
    }

    /**
     * Kind 15 yields an asset loader and every other kind a URL loader, so for the else branch
     * viewModel must be another SessionAdapter, as kind 18 sets up.
     */
    override fun createLoader(registry: LoaderRegistry): Loader {
        return when (kind) {
            15 -> {
                // Passing this makes the adapter the loader's source factory, so asset reads go
                // through createDataFetcher below.
                AssetLoader(0, viewModel as AssetManager, this)
            }

            else -> {
                UrlLoader(viewModel as SessionAdapter)
            }

        }
    }

    override fun getSdkInfo(): SdkInfo? {
        return (viewModel as ScanResult).sdkInfo?.let { viewModel ->
            SdkInfo(
                viewModel.type,
                viewModel.first,
                viewModel.second
            )
        }
    }

    /**
     * Writes value through a JsonObjectWriter built from the JsonConfig in viewModel into an
     * in-memory writer.
     */
    fun toJson(value: Any?): String {
        val writer: StringWriter = StringWriter()
        return try {
            val config = viewModel as JsonConfig
            val encoder = JsonObjectWriter(
                writer,
                config.encoders,
                config.valueEncoders,
                config.fallback,
                config.ignoreNulls
            )
            encoder.add(value)
            encoder.finish()
            // finish runs before flush so that all encoded output has reached the StringWriter
            // before it is read.
            encoder.output.flush()
            writer.toString()
        } catch (e: IOException) {
            // On an IOException, whatever was written before the failure is returned instead of an
            // exception.
            writer.toString()
        }
    }

    override fun getVersionInfo(): VersionInfo? {
        return (viewModel as ScanResult).versionInfo?.let { viewModel ->
            VersionInfo(
                viewModel.value,
                viewModel.type
            )
        }
    }

    /**
     * Reports free bytes on the file system that holds the output file's parent directory.
     */
    fun getAvailableStorage(): Long {
        val options = viewModel as RecordingOutput?
        return try {
            if (options != null) {
                // A file with no parent makes `!!` throw a NullPointerException; being a
                // RuntimeException, it is caught below and yields Long.MAX_VALUE.
                val path = options.settings.file.parentFile!!.path
                val stat = StatFs(path)
                stat.availableBytes
            } else {
                // AssertionError is an Error, not a RuntimeException, so a null options value
                // escapes the catch below.
                throw AssertionError("Unknown OutputOptions: $options")
            }
        } catch (e: RuntimeException) {
            LogUtil.warn("OutputStorageImpl", "Fail to access the available bytes.", e)
            // Any runtime failure reports unlimited space rather than zero.
            Long.MAX_VALUE
        }
    }

    override suspend fun collect(collector: ValueCollector) {
        // Wraps the caller's collector together with the current coroutine context, so emissions
        // are checked against the collecting coroutine.
        val checkedCollector = CheckedCollector(collector, coroutineContext)
        try {
            val block = viewModel as suspend (ValueCollector) -> Unit
            block.invoke(checkedCollector)
        } finally {
            checkedCollector.releaseIntercepted()
        }
    }

    override fun getStatusCode(): Int {
        return (viewModel as ScanResult).statusCode
    }

    override fun getDeviceDetails(): DeviceDetails? {
        return (viewModel as ScanResult).deviceDetails?.let { viewModel ->
            DeviceDetails(
                viewModel.first,
                viewModel.second,
                viewModel.third,
                viewModel.fourth,
                viewModel.fifth,
                viewModel.sixth,
                viewModel.seventh,
                viewModel.eighth,
                viewModel.ninth,
                viewModel.tenth,
                viewModel.eleventh,
                viewModel.twelfth,
                viewModel.thirteenth,
                viewModel.fourteenth
            )
        }
    }

    fun getNetworkType(): String {
        // Uses the active network's capabilities first and checks transports in fixed priority, so
        // a VPN running over Wi-Fi reports both transports and returns "wifi".
        val connectivityManager = viewModel as ConnectivityManager
        val activeNetwork =
            connectivityManager.activeNetwork
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork)
        // With no capabilities (for example, no active network), "none" is returned at once,
        // without the legacy fallback below.
        if (networkCapabilities == null) {
            return "none"
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi"
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet"
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return "vpn"
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "mobile"
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            return "bluetooth"
        }
        // Reached only when capabilities exist but match none of the five transports; the older
        // network info then decides the label.
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            when (networkInfo.type) {
                // WiMAX counts as "wifi", and three mobile subtypes all map to "mobile".
                ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_WIMAX -> return "wifi"
                ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN, ConnectivityManager.TYPE_MOBILE_HIPRI -> return "mobile"
                ConnectivityManager.TYPE_ETHERNET -> return "ethernet"
                ConnectivityManager.TYPE_VPN -> return "vpn"
                ConnectivityManager.TYPE_BLUETOOTH -> return "bluetooth"
                else -> {}
            }
        }
        return "none"
    }

    override fun handleResponse(name: String, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        // Forwards all five values unchanged to the upload service held in viewModel.
        val uploadService: UploadService = viewModel as UploadService
        uploadService.onResponse(name, status, error, body, headers)
    }

    /**
     * Builds a new database helper on every call, using the Context from the holder, a fixed
     * database name and the helper's current version.
     */
    override fun get(): Any? {
        val holder: InstanceHolder = viewModel as InstanceHolder
        val context =
            holder.instance as Context
        return EventDatabaseHelper(
            context, "com.google.android.datatransport.events", EventDatabaseHelper.CURRENT_VERSION
        )
    }

    override fun getUrl(): UrlInfo? {
        return (viewModel as ScanResult).url?.let { viewModel ->
            UrlInfo(
                viewModel.first,
                viewModel.second
            )
        }
    }

    /**
     * Unpacks four executors, two listeners and a pool from the Record in viewModel and passes
     * them to EngineTask in that order; each cast fails if a slot holds another type.
     */
    override fun buildConfig(): Any? {
        val shared = EngineTask.SHARED
        val record: Record = viewModel as Record
        val enableDeviceDataObjects =
            record.firstExecutor as TaskExecutor
        val enableSystemHealthStats =
            record.secondExecutor as TaskExecutor
        val enableSystemHealthStatsBatch = record.thirdExecutor as TaskExecutor
        val enableUrlReductionFlag = record.fourthExecutor as TaskExecutor
        val enableDeviceDataFlag = record.firstListener as TaskListener
        val enableUserManagement = record.secondListener as TaskListener
        val uploadConfig = record.pool as ObjectPool
        return EngineTask(enableDeviceDataObjects, enableSystemHealthStats, enableSystemHealthStatsBatch, enableUrlReductionFlag, enableDeviceDataFlag, enableUserManagement, uploadConfig)
    }

    /**
     * Builds the smallest axis-aligned rectangle around the corner points; for (10,20), (30,5) and
     * (15,40) it gives left 10, top 5, right 30, bottom 40.
     */
    override fun getBounds(): Rect? {
        return (viewModel as ScanResult).cornerPoints?.let { viewModel ->
            var left = Int.MAX_VALUE
            var top = Int.MAX_VALUE
            var right = Int.MIN_VALUE
            var bottom = Int.MIN_VALUE

            // An empty array skips this loop and yields Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE,
            // MIN_VALUE).
            viewModel.forEach { viewModel ->
                left = minOf(left, viewModel.x)
                right = maxOf(right, viewModel.x)
                top = minOf(top, viewModel.y)
                bottom = maxOf(bottom, viewModel.y)
            }

            Rect(left, top, right, bottom)
        }
    }

    /**
     * Copies the snapshot into a Record: the optional name part becomes a nested Record with a
     * trailing 8, and each null list becomes an empty ArrayList.
     */
    override fun buildSnapshot(): Record? {
        return (viewModel as ScanResult).snapshot?.let { viewModel ->
            Record(
                
                viewModel.nameInfo?.let { nameInfo ->
                    Record(
                        nameInfo.first,
                        nameInfo.second,
                        nameInfo.third,
                        nameInfo.fourth,
                        nameInfo.fifth,
                        nameInfo.sixth,
                        nameInfo.seventh,
                        8
                    )
                },
                viewModel.first,
                viewModel.second,
                
                viewModel.versionInfos?.let { versionInfos ->
                        val deviceList = ArrayList<VersionInfo>()

                        // Null elements are dropped, so versionInfos [a, null, b] yields a
                        // two-item list.
                        versionInfos.forEach { versionInfo ->
                            versionInfo?.let { versionInfo ->
                                deviceList.add(VersionInfo(versionInfo.value, versionInfo.type))
                            }
                        }

                        deviceList
                    } ?: ArrayList<VersionInfo>(),
                
                viewModel.appInfos?.let { appInfos ->
                    val networkList = ArrayList<AppInfo>()
                    
                    appInfos.forEach { appInfo ->
                        appInfo?.let { appInfo ->
                            networkList.add(AppInfo(appInfo.first, appInfo.type, appInfo.second, appInfo.third))
                        }
                    }
                    
                    networkList 
                } ?: ArrayList<AppInfo>(),
                viewModel.tags?.asList() ?: ArrayList<String>(),
                viewModel.metrics?.let { metrics ->
                    val metricList = ArrayList<Metric>()
                    metrics.forEach { metric ->
                        metric?.let { metric ->
                            metricList.add(Metric(metric.type, metric.values))
                        }
                    }
                    
                    metricList
                } ?: ArrayList<Metric>()
            )
        }
    }

    override fun getName(): String? {
        return (viewModel as ScanResult).name
    }

    /**
     * Logs the sink error, then hands it to the renderer's event dispatcher on that dispatcher's
     * handler thread with code 4.
     */
    fun onAudioSinkError(e: Exception) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val renderer: AudioRenderer =
            viewModel as AudioRenderer
        val dispatcher: AudioEventDispatcher = renderer.eventDispatcher
        var handler: Handler? = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(DispatchTask(dispatcher, e, 4))
        }
    }

    override fun getInstallInfoModel(): Record? {
        // Each non-null date becomes its own DateInfo; a missing date stays null. The trailing 6
        // is passed as given.
        return (viewModel as ScanResult).installInfo?.let { viewModel ->
            Record(
                viewModel.first,
                viewModel.second,
                viewModel.third,
                viewModel.fourth,
                viewModel.fifth,
                viewModel.firstDate?.let { date ->
                    DateInfo(
                        date.value
                    )
                },
                viewModel.secondDate?.let { date ->
                    DateInfo(
                        date.value
                    )
                },
                6
            )
        }
    }

    override fun getFrameCount(): Int {
        return (viewModel as ScanResult).frameCount
    }

    override fun getLocation(): GeoLocation? {
        // The leading 0 is passed as given; the two coordinates are copied in order.
        return (viewModel as ScanResult).location?.let { viewModel ->
            GeoLocation(
                0,
                viewModel.first,
                viewModel.second
            )
        }
    }

    /**
     * Logs the configuration failure, then terminates the encoder session held in viewModel.
     */
    override fun onFailure(e: Throwable) {
        LogUtil.warn("VideoEncoderSession", "VideoEncoder configuration failed.", e)
        val session: EncoderSession =
            viewModel as EncoderSession
        session.terminate()
    }

    override fun onSuccess(result: Any?) {
        // For kind 13, viewModel is a nested adapter whose own viewModel is the PendingTask; that
        // task's owner is completed.
        when (kind) {
            13 -> {
                val task: PendingTask =
                    (viewModel as SessionAdapter).viewModel as PendingTask
                task.owner.complete()
            }
            else -> {
                val captureResult: CaptureResult? = result as CaptureResult?
            }
        }
    }

    /**
     * Starts a session only when the store has expired at the current wall-clock time and this
     * process is in the foreground.
     */
    fun checkAppForeground() {
        val tracker: SessionTracker = viewModel as SessionTracker
        tracker.checkThread()
        val service: TrackingService = (tracker.host) as TrackingService
        val store: SessionStore = service.store
        TrackingService.checkStore(store)
        val clock: TimeSource = service.clock
        // Fails early when no clock is set.
        clock.javaClass
        if (store.isExpired(
                System.currentTimeMillis()
            )
        ) {
            val currentStore: SessionStore = service.store
            TrackingService.checkStore(currentStore)
            // pendingStart is set before the foreground test, so a background process keeps it
            // true and the next checkSessionTimeout starts the session.
            currentStore.pendingStart.set(true)
            val runningAppProcessInfo =
                ActivityManager.RunningAppProcessInfo()
            // Fills the info object with this process's own state, including its importance.
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val logger: EventLogger = service.logger
                TrackingService.checkLogger(logger)
                logger.debug.log("Detected application was in foreground")
                clock.javaClass
                startSession(
                    System.currentTimeMillis()
                )
            }
        }
    }

    /**
     * Handles activity at timeMillis: an expired store resets the session, lastActivity moves to
     * timeMillis, and any pending start runs.
     */
    fun checkSessionTimeout(timeMillis: Long, flag: Boolean) {
        val tracker: SessionTracker = viewModel as SessionTracker
        tracker.checkThread()
        tracker.checkReady()
        val service: TrackingService = (tracker.host) as TrackingService
        val store: SessionStore = service.store
        TrackingService.checkStore(store)
        // Expiry is evaluated before lastActivity is overwritten with timeMillis below.
        val expired = store.isExpired(
            timeMillis
        )
        val currentStore: SessionStore = service.store
        if (expired) {
            TrackingService.checkStore(currentStore)
            currentStore.pendingStart.set(true)
            service.sessionManager().resetSession()
        }
        TrackingService.checkStore(currentStore)
        currentStore.lastActivity.set(timeMillis)
        // pendingStart may still be true from an earlier checkAppForeground call, so a start can
        // happen here even when the store has not just expired.
        if (currentStore.pendingStart.get()) {
            startSession(timeMillis)
        }
    }

    /**
     * Does nothing while the service is disabled; otherwise records activity, sets the session id
     * property and logs the start event.
     */
    fun startSession(timeMillis: Long) {
        val tracker: SessionTracker = viewModel as SessionTracker
        tracker.checkThread()
        val service: TrackingService = (tracker.host) as TrackingService
        if (service.isEnabled()) {
            val store: SessionStore = service.store
            TrackingService.checkStore(store)
            store.lastActivity.set(timeMillis)
            service.clock.javaClass
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger: EventLogger = service.logger
            TrackingService.checkLogger(logger)
            logger.debug.logValue("Session started, time", elapsedRealtime)
            // The session id is the start time in whole seconds, so timeMillis 125999 gives id
            // 125.
            val sessionId = timeMillis / 1000
            val frontend: EventFrontend = service.frontend
            TrackingService.checkFrontend(frontend)
            // The property is set before the id is stored and the start event is logged, so the
            // event follows the property update.
            frontend.setProperty(timeMillis, sessionId, "auto", "_sid")
            TrackingService.checkStore(store)
            store.sessionId.set(sessionId)
            // Clearing the flag keeps later checkSessionTimeout calls from starting the same
            // session again.
            store.pendingStart.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            TrackingService.checkFrontend(frontend)
            frontend.logEvent(timeMillis, bundle, "auto", "_s")
            val cachedValue = store.cachedValue.get()
            // TextUtils.isEmpty is true for both null and "", so the second event is logged only
            // when a cached value exists.
            if (!TextUtils.isEmpty(cachedValue)) {
                val bundle2 = Bundle()
                bundle2.putString("_ffr", cachedValue)
                TrackingService.checkFrontend(frontend)
                frontend.logEvent(
                    timeMillis,
                    bundle2,
                    "auto",
                    "_ssr"
                )
            }
        }
    }

    override fun getAppVersion(): String? {
        return (viewModel as ScanResult).appVersion
    }

    override fun getPayload(): ByteArray? {
        return (viewModel as ScanResult).payload
    }

    /**
     * Returns a new asset fetcher for each path; AssetLoader from createLoader reaches it through
     * this adapter.
     */
    override fun createDataFetcher(manager: AssetManager, path: String): DataFetcher {
        return AssetPathFetcher(manager, path, 1)
    }

    override fun createSchedulerRequest() : LogRequest {
        val details : EventDetails = EventDetails(2)
        // The thread type follows ModuleMode.isThick: thick mode picks TYPE_THICK and all other
        // cases TYPE_THIN.
        details.threadType = if (if (ModuleMode.isThick()) true else false)ThreadType.TYPE_THICK else ThreadType.TYPE_THIN
        val builder : OptionsBuilder = OptionsBuilder(18, false) 
        // The service descriptor in viewModel goes into the options that build the scheduler
        // config.
        builder.descriptor = viewModel as ServiceDescriptor
        details.schedulerConfig = SchedulerConfig(builder)
        return LogRequest(details,0)     
    }
}
