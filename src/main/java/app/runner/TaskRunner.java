/*
 * Runs one of many small unrelated jobs, chosen by the integer kind fixed at construction; run()
 * switches on kind and casts the shared target to the type that branch needs, so each kind must be
 * paired with a target of the matching type or the cast throws ClassCastException. The jobs cover
 * analytics setup and delivery, device and app-set identifiers, media encoding, event upload, list
 * auto-scrolling, background-fetch startup, upload initialization and scheduling, wake-lock
 * timeouts and listener callbacks. Kinds 1 and 10 keep running by posting this same instance
 * again, and kind 16 drains a serial executor's queue through drainQueue.
 */
package app.runner;

import analytics.AnalyticsClient;
import analytics.AnalyticsMessage;
import analytics.DeviceIdLoader;
import analytics.SettingsMap;

import view.ViewRegistry;

import events.EventUploader;
import events.StateHolder;
import events.TaskArgs;

import support.CallResult;
import support.ConnectionClient;
import support.ResultCallback;
import support.Results;
import support.UploadTrigger;

import app.logging.Logger;

import tasks.PairHolder;
import tasks.PairTask;

import app.session.AppConfig;
import app.session.AppInfo;
import app.session.BatchBuilder;
import app.session.ClientConnection;
import app.session.ConfigSource;
import app.session.EngagementTimer;
import app.session.EventStore;
import app.session.Flags;
import app.session.LifecycleTracker;
import app.session.MeasurementLog;
import app.session.MeasurementPrefs;
import app.session.MeasurementRuntime;
import app.session.MeasurementUtils;
import app.session.NetworkMonitor;
import app.session.ServiceCall;
import app.session.ServiceClient;
import app.session.ServiceRetry;
import app.session.SessionManager;
import app.session.StoredLong;
import app.session.TriggerManager;
import app.session.TriggerTask;
import app.session.UploadController;
import app.session.UploadJob;
import app.session.UploadPrefs;
import app.session.UploadScheduler;
import app.session.UploadState;
import app.session.WorkerThread;

import player.Player;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import app.bridge.CompositeWorker;

import common.Guards;
import engagement.EngagementTracker;
import executor.PendingCallback;
import executor.SerialExecutor;
import executor.WorkerState;
import fetch.FetchManager;
import fetch.FetchTask;
import futures.CancelableFuture;
import futures.ConnectionHolder;
import http.FormBuilder;
import http.SharedClient;
import integrations.Integration;
import integrations.IntegrationFactory;
import jobs.FetchJob;
import listeners.CompletionListener;
import listeners.ListenerHolder;
import media.EncoderSession;
import media.MediaJob;
import playback.PlaybackMonitor;
import refs.TrackedReference;
import scroll.AutoScroller;
import scroll.ScrollRamp;
import setup.ControllerOptions;
import timers.TimeoutGuard;
import util.Checks;
import wakelock.WakeLockHolder;
import widget.ValueHolder;

import com.transistorsoft.flutter.backgroundfetch.HeadlessTask;

import java.lang.ref.ReferenceQueue;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;

import okhttp3.FormBody;

import org.json.JSONArray;

/**
 * A single Runnable whose behaviour is chosen entirely by kind; both fields are final, so an
 * instance always repeats the same job on the same target, which lets the self-rescheduling
 * branches post this rather than a new object.
 */
public final class TaskRunner implements Runnable {
    /**
     * Holds the object the selected branch works on; its real type depends on kind, for example a
     * SerialExecutor for 16 or an AutoScroller for 10.
     */
    public final Object target;
    /**
     * Selects the switch branch in run(); values 0 through 28 have their own cases and any other
     * value falls to the default branch.
     */
    public final int kind;

    /**
     * General constructor; the caller is responsible for giving a target whose type matches the
     * branch for i.
     */
    public TaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Runs queued tasks one after another until the queue is empty, so tasks submitted to one
     * SerialExecutor never overlap; only the first pass claims the executor, and later passes just
     * poll.
     */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable runnable;
                synchronized (((SerialExecutor) this.target).queue) {
                    // The claim is made once per drain: state flips to RUNNING and runCount grows
                    // by one, so runCount counts drains started, not tasks run.
                    if (!started) {
                        SerialExecutor serialExecutor = (SerialExecutor) this.target;
                        // another drain is already running on this executor
                        if (serialExecutor.state == WorkerState.RUNNING) {
                            return;
                        }
                        serialExecutor.runCount += 1L;
                        serialExecutor.state = WorkerState.RUNNING;
                        started = true;
                    }
                    // Polling and the RUNNING/IDLE switch happen under the queue lock, so a
                    // submitter that sees IDLE can start a new drain without racing this one for
                    // the same task.
                    runnable = (Runnable) ((SerialExecutor) this.target).queue.poll();
                    if (runnable == null) {
                        ((SerialExecutor) this.target).state = WorkerState.IDLE;
                        return;
                    }
                }
                // Thread.interrupted() clears the flag before each task, so one task's interrupt
                // does not leak into the next; the ORed value remembers that any interrupt
                // happened.
                interrupted |= Thread.interrupted();
                try {
                    // The task runs outside the lock so submitters are not blocked while it works.
                    runnable.run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the loop continues with the next task; an
                    // Error is not caught here and leaves the loop.
                    Logger.error("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            // Restores the interrupt status that was cleared above, so the thread that ran the
            // drain still sees that it was interrupted.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch returns or throws, so no case falls through to the next.
        switch (this.kind) {
            case 0:
                Object heldValue = ((ValueHolder) this.target).value;
                return;
            case 1:
                // Polls the player: it reports index changes and then chooses the next polling
                // delay from the playback state.
                PlaybackMonitor playbackMonitor = (PlaybackMonitor) this.target;
                Player currentPlayer = playbackMonitor.player;
                if (currentPlayer != null) {
                    // The change callback fires only when the player's index differs from the one
                    // the monitor holds.
                    if (currentPlayer.getCurrentIndex() != playbackMonitor.currentIndex) {
                        playbackMonitor.onIndexChanged();
                    }
                    int playbackState = playbackMonitor.player.getPlaybackState();
                    Handler handler = playbackMonitor.handler;
                    // State 2 re-polls after 200 ms; state 3 re-polls after 500 ms while playing
                    // or 1000 ms otherwise, and any other state posts nothing, so polling stops
                    // until something posts this runnable again.
                    if (playbackState == 2) {
                        handler.postDelayed(this, 200L);
                        return;
                    } else {
                        if (playbackState == 3) {
                            if (playbackMonitor.player.isPlaying()) {
                                handler.postDelayed(this, 500L);
                                return;
                            } else {
                                handler.postDelayed(this, 1000L);
                                return;
                            }
                        }
                        return;
                    }
                }
                // With no player attached the polling loop ends without posting again.
                return;
            case 2:
                // Builds the integration map from the registered factories and the project
                // settings; each factory is enabled only when the "integrations" section has a
                // non-empty entry under that factory's key.
                AnalyticsClient analyticsClient = (AnalyticsClient) ((ClientTask) this.target).client;
                SettingsMap projectSettings = analyticsClient.projectSettings;
                // Empty project settings are treated as a broken invariant and throw an
                // AssertionError rather than producing an empty map.
                if (Checks.isEmptyMap(projectSettings)) {
                    throw new AssertionError("ProjectSettings is empty!");
                }
                SettingsMap integrationSettings = projectSettings.getSettings("integrations");
                // The map is sized to the factory count and is a LinkedHashMap, so integrations
                // keep factory registration order.
                analyticsClient.integrations = new LinkedHashMap(analyticsClient.factories.size());
                for (int i = 0; i < analyticsClient.factories.size(); i++) {
                    // When the integrations section is empty, the verbose message is logged once
                    // for each factory and no integration is created.
                    if (Checks.isEmptyMap(integrationSettings)) {
                        analyticsClient.logger.verbose("Integration settings are empty");
                    } else {
                        IntegrationFactory factory = (IntegrationFactory) analyticsClient.factories.get(i);
                        String key = factory.key();
                        // A factory with an empty key throws, since the key is what links it to
                        // its settings and to the map.
                        if (Checks.isEmptyText(key)) {
                            throw new AssertionError("The factory key is empty!");
                        }
                        SettingsMap settings = integrationSettings.getSettings(key);
                        if (Checks.isEmptyMap(settings)) {
                            analyticsClient.logger.verbose("Integration %s is not enabled.", key);
                        } else {
                            Integration integration = factory.create(analyticsClient, settings);
                            analyticsClient.integrations.put(key, integration);
                            // Each integration created here is also recorded in
                            // bundledIntegrations with FALSE under the same key.
                            analyticsClient.bundledIntegrations.put(key, Boolean.FALSE);
                        }
                    }
                }
                // The factory list is dropped once every factory has been considered.
                analyticsClient.factories = null;
                return;
            case 3:
                // Delivers the message held as first to the client held as second.
                PairTask pairTask = (PairTask) this.target;
                ((AnalyticsClient) pairTask.second).perform((AnalyticsMessage) pairTask.first);
                return;
            case 4:
                // Derives a device id as the hex of a SHA-256 digest of the DRM "deviceUniqueId"
                // property, falling back to a random UUID string when that fails or yields empty
                // text.
                DeviceIdLoader deviceIdLoader = (DeviceIdLoader) this.target;
                String deviceId = null;
                MediaDrm mediaDrm = null;
                try {
                    // DRM scheme UUID
                    mediaDrm = new MediaDrm(new UUID(-1301668207276963122L, -6645017420763422227L));
                    // The raw property bytes are never stored; only their digest is used.
                    byte[] propertyByteArray = mediaDrm.getPropertyByteArray("deviceUniqueId");
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    messageDigest.update(propertyByteArray);
                    deviceId = DeviceIdLoader.toHex(messageDigest.digest());
                } catch (Exception unused) {
                    // falls back to a random id below
                } finally {
                    // The DRM object is released whether the lookup succeeded or threw.
                    if (mediaDrm != null) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            mediaDrm.release();
                        } else {
                            mediaDrm.release();
                        }
                    }
                }
                if (Checks.isEmptyText(deviceId)) {
                    deviceId = UUID.randomUUID().toString();
                }
                // If the thread was interrupted, the id is neither set nor saved, so an abandoned
                // load leaves no trace.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                deviceIdLoader.setDeviceId(deviceId);
                SharedPreferences.Editor editor = deviceIdLoader.prefs.edit();
                editor.putString("device.id", deviceId);
                // apply() writes the preference asynchronously, so the in-memory id is set before
                // the write reaches storage.
                editor.apply();
                return;
            case 5:
                // Clears the stored app set ID once it has gone unused past its expiry window.
                CompositeWorker compositeWorker = (CompositeWorker) this.target;
                SharedPreferences appSetIdPrefs = CompositeWorker.getAppSetIdPrefs((Context) compositeWorker.primary);
                long expiryTime;
                long lastUsedTime = appSetIdPrefs.getLong("app_set_id_last_used_time", -1L);
                // A missing last-used time (default -1) means no expiry, so nothing is cleared.
                if (lastUsedTime == -1) {
                    expiryTime = -1;
                } else {
                    // 390 days after last use
                    expiryTime = lastUsedTime + 33696000000L;
                }
                // For example, a last use at 1,000 ms gives an expiry of 33,696,001,000 ms, and
                // the ID is cleared only when the current time is later than that.
                if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                    Context appSetContext = (Context) compositeWorker.primary;
                    // commit() writes synchronously and returns false on failure; a failure is
                    // only logged, and the second removal is still attempted.
                    if (!CompositeWorker.getAppSetIdPrefs(appSetContext).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(appSetContext.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    // The last-used time is removed from the "app_set_id_storage" file separately
                    // from the ID itself, each with its own failure log.
                    if (!appSetContext.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName2 = String.valueOf(appSetContext.getPackageName());
                        Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
                        return;
                    }
                    return;
                }
                return;
            case 6:
                // Signals end of input to the encoder when a codec exists; with no codec this is a
                // no-op.
                MediaCodec mediaCodec = ((EncoderSession) this.target).state.codec;
                if (mediaCodec != null) {
                    mediaCodec.signalEndOfInputStream();
                    return;
                }
                return;
            case 7:
                try {
                    ((MediaJob) this.target).finish();
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 8:
                StateHolder stateHolder = (StateHolder) ((TaskArgs) this.target).target;
                // Calls update with the holder's current state value.
                stateHolder.update(stateHolder.state);
                return;
            case 9:
                // Sends every collected event in one form POST; with no keys nothing is sent.
                if (!((EventUploader) this.target).eventKeys.isEmpty()) {
                    ArrayList eventList = new ArrayList(((EventUploader) this.target).eventKeys.size());
                    ArrayList eventKeys = (ArrayList) ((EventUploader) this.target).eventKeys;
                    int size = eventKeys.size();
                    // Events go into the JSON array in the order of eventKeys, each looked up in
                    // the events map by its key.
                    for (int i2 = 0; i2 < size; i2++) {
                        eventList.add(((EventUploader) this.target).events.get((String) eventKeys.get(i2)));
                    }
                    String payload = new JSONArray(eventList).toString();
                    // The POST is skipped when the serialized payload is empty text.
                    if (!Checks.isEmptyText(payload)) {
                        EventUploader eventUploader = (EventUploader) this.target;
                        FormBuilder formBuilder = new FormBuilder(26);
                        // The form carries the fields v, client, e (the JSON payload) and
                        // upload_time in milliseconds, added in that order.
                        formBuilder.add("v", "1");
                        formBuilder.add("client", null);
                        formBuilder.add("e", payload);
                        formBuilder.add("upload_time", "" + System.currentTimeMillis());
                        // Names and values are kept in two parallel lists that FormBody pairs by
                        // position.
                        FormBody formBody = new FormBody((ArrayList) formBuilder.names, (ArrayList) formBuilder.values);
                        RequestBuilder requestBuilder = new RequestBuilder(19);
                        requestBuilder.url(eventUploader.url);
                        requestBuilder.method("POST", formBody);
                        try {
                            // A failed send is dropped; the events are not kept for another try.
                            SharedClient.INSTANCE.newCall(requestBuilder.build()).execute().close();
                        } catch (Exception e) {
                            return;
                        }
                    }
                    return;
                }
                return;
            case 10:
                AutoScroller autoScroller = (AutoScroller) this.target;
                // One animation frame of auto-scroll: nothing happens unless animating is set, and
                // each frame that continues posts this runnable for the next frame.
                if (autoScroller.animating) {
                    boolean needsReset = autoScroller.needsReset;
                    ScrollRamp scrollRamp = autoScroller.scroller;
                    // A pending reset restarts the ramp at the current animation time, with
                    // stopTime -1 meaning no stop has been requested yet.
                    if (needsReset) {
                        autoScroller.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollRamp.startTime = currentAnimationTimeMillis;
                        scrollRamp.stopTime = -1L;
                        scrollRamp.deltaTime = currentAnimationTimeMillis;
                        scrollRamp.stopValue = 0.5f;
                    }
                    // Scrolling continues while no stop is set, or until rampDownDuration has
                    // passed after the stop, and only while shouldAnimate() agrees.
                    if ((scrollRamp.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollRamp.stopTime + scrollRamp.rampDownDuration) && autoScroller.shouldAnimate()) {
                        // A synthetic cancel event is sent once per run so the target view
                        // abandons any touch gesture it was tracking before the list starts
                        // moving.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // action 3 is ACTION_CANCEL
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            autoScroller.target.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // deltaTime of zero means the ramp was never started, so a scroll delta
                        // cannot be measured.
                        if (scrollRamp.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        float rampValue = scrollRamp.getValueAt(currentAnimationTimeMillis2);
                        long elapsed = currentAnimationTimeMillis2 - scrollRamp.deltaTime;
                        scrollRamp.deltaTime = currentAnimationTimeMillis2;
                        // The factor 4r−4r² peaks at 1 when r is 0.5; for example, 16 ms elapsed
                        // at r = 0.5 with deltaY 2.0 gives 16 × 1 × 2 = 32 pixels, and the int
                        // cast truncates fractions.
                        int scrollDelta = (int) (elapsed * ((rampValue * 4.0f) - ((rampValue * rampValue) * 4.0f)) * scrollRamp.deltaY);
                        autoScroller.list.scrollListBy(scrollDelta);
                        WeakHashMap weakHashMap = ViewRegistry.views;
                        // Posting this on the next animation frame keeps the loop running while
                        // the conditions above hold.
                        autoScroller.target.postOnAnimation(this);
                        return;
                    }
                    // Clearing animating stops the loop; a later start must set it again.
                    autoScroller.animating = false;
                    return;
                }
                return;
            case 11:
                // Fails a pending request: the client is set to state 0, the error result is
                // logged with codes 24 and 6, and the same error result goes to the callback.
                ResultCallback resultCallback = (ResultCallback) this.target;
                ConnectionClient connectionClient = resultCallback.client;
                connectionClient.setState(0);
                CallResult errorResult = Results.errorResult;
                connectionClient.logResult(24, 6, errorResult);
                resultCallback.onResult(errorResult);
                return;
            case 12:
                HeadlessTask headlessTask = (HeadlessTask) this.target;
                // Loads both callback ids saved by the background-fetch plugin, with -1 meaning
                // none was saved, before the task is posted to the UI thread to run.
                SharedPreferences sharedPreferences = headlessTask.mContext.getSharedPreferences("TSBackgroundFetch", 0);
                headlessTask.mRegistrationCallbackId = sharedPreferences.getLong("registrationCallbackId", -1L);
                headlessTask.mClientCallbackId = sharedPreferences.getLong("clientCallbackId", -1L);
                FetchManager.getUiHandler().post(headlessTask);
                return;
            case 13:
                // Starts a fetch job on a shared cached thread pool, creating that pool on first
                // use.
                FetchManager fetchManager = FetchManager.getInstance(((Context) this.target).getApplicationContext());
                fetchManager.getClass();
                FetchJob fetchJob = new FetchJob(fetchManager, 21);
                Context fetchContext = (Context) fetchManager.context;
                if (FetchManager.executor == null) {
                    FetchManager.executor = Executors.newCachedThreadPool();
                }
                // The job runs as a PairTask of kind 14 with the manager's context and the new
                // FetchJob.
                FetchManager.executor.execute(new PairTask(14, fetchContext, fetchJob));
                return;
            case 14:
                FetchTask fetchTask = (FetchTask) this.target;
                // finished is set before complete() runs, so code that checks it during completion
                // already sees the task as done.
                fetchTask.finished.set(true);
                fetchTask.complete();
                return;
            case 15:
                TimeoutGuard timeoutGuard = (TimeoutGuard) this.target;
                // getAndSet(null) claims the pending callback atomically; only the caller that
                // finds it still set removes it from the handler, so a callback that already ran
                // or was cancelled is left alone.
                if (((PendingCallback) timeoutGuard.callback).reference.getAndSet(null) != null) {
                    ((Handler) timeoutGuard.handler).removeCallbacks((PendingCallback) timeoutGuard.callback);
                }
                return;
            case 16:
                try {
                    // An Error escaping the drain would leave the executor marked RUNNING and no
                    // later drain would start, so the state is reset to IDLE under the queue lock
                    // before rethrowing.
                    drainQueue();
                    return;
                } catch (Error e2) {
                    synchronized (((SerialExecutor) this.target).queue) {
                        ((SerialExecutor) this.target).state = WorkerState.IDLE;
                    }
                    throw e2;
                }
            case 17:
                ((CancelableFuture) this.target).cancel(true);
                return;
            case 18:
                // Drops both held references so neither object is kept alive by this holder.
                PairHolder pairHolder = (PairHolder) this.target;
                pairHolder.second = null;
                pairHolder.first = null;
                return;
            case 19:
                UploadTrigger uploadTrigger = (UploadTrigger) this.target;
                ((UploadController) uploadTrigger.controller).startUploads();
                return;
            case 20:
                // Reports a disconnect from the measurement service, named by its component in the
                // runtime's context.
                ClientConnection clientConnection = (ClientConnection) this.target;
                ServiceClient serviceClient = clientConnection.client;
                Context serviceContext = ((MeasurementRuntime) serviceClient.runtime).context;
                clientConnection.client.handleDisconnect(new ComponentName(serviceContext, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            case 21:
                // Posts a ServiceRetry for the connection's client onto the measurement worker
                // thread, after checking that the worker is active.
                ServiceClient retryClient = ((ClientConnection) ((ConnectionHolder) this.target).connection).client;
                WorkerThread workerThread = ((MeasurementRuntime) retryClient.runtime).worker;
                MeasurementRuntime.checkActive(workerThread);
                workerThread.post(new ServiceRetry(retryClient, 0));
                return;
            case 22:
                TaskArgs taskArgs = (TaskArgs) this.target;
                // Handles the app moving to the background on the worker thread: logs it, marks
                // the backgrounded pref and tracker flag, closes engagement, refreshes app info on
                // the service, and may schedule a batch upload.
                LifecycleTracker lifecycleTracker = (LifecycleTracker) ((CompositeWorker) taskArgs.target).secondary;
                lifecycleTracker.checkOnWorkerThread();
                MeasurementRuntime runtime = (MeasurementRuntime) lifecycleTracker.runtime;
                MeasurementLog measurementLog = runtime.log;
                MeasurementRuntime.checkActive(measurementLog);
                measurementLog.info.log("Application going to the background");
                MeasurementPrefs measurementPrefs = runtime.prefs;
                MeasurementRuntime.checkReady(measurementPrefs);
                measurementPrefs.backgrounded.set(true);
                lifecycleTracker.checkOnWorkerThread();
                lifecycleTracker.inBackground = true;
                AppConfig appConfig = runtime.config;
                // Unless engagement tracking is disabled, engagement is recorded at the event time
                // and its timer is cancelled so no further time accrues while backgrounded.
                if (!appConfig.isEngagementDisabled()) {
                    long time = taskArgs.time;
                    EngagementTracker engagementTracker = lifecycleTracker.engagementTracker;
                    engagementTracker.record(time, false, false);
                    ((EngagementTimer) engagementTracker.timer).cancel();
                }
                MeasurementLog backgroundLog = runtime.log;
                MeasurementRuntime.checkActive(backgroundLog);
                Long backgroundedAt = taskArgs.time;
                backgroundLog.verbose.logValue("Application backgrounded at: timestamp_millis", backgroundedAt);
                TriggerManager triggerManager = runtime.triggerManager;
                MeasurementRuntime.checkStarted(triggerManager);
                triggerManager.checkOnWorkerThread();
                triggerManager.checkInitialized();
                MeasurementRuntime triggerRuntime = (MeasurementRuntime) triggerManager.runtime;
                ServiceClient backgroundClient = triggerRuntime.getServiceClient();
                backgroundClient.checkOnWorkerThread();
                backgroundClient.checkInitialized();
                // App info is sent when the service is unavailable or reports version 242600 or
                // later; an available service below that version is skipped.
                boolean refreshAppInfo = true;
                if (backgroundClient.isServiceAvailable()) {
                    MeasurementUtils serviceUtils = ((MeasurementRuntime) backgroundClient.runtime).utils;
                    MeasurementRuntime.checkReady(serviceUtils);
                    // services older than this version are skipped
                    if (serviceUtils.getServiceVersion() < 242600) {
                        refreshAppInfo = false;
                    }
                }
                if (refreshAppInfo) {
                    ServiceClient appInfoClient = triggerRuntime.getServiceClient();
                    appInfoClient.checkOnWorkerThread();
                    appInfoClient.checkInitialized();
                    AppInfo appInfo = appInfoClient.buildAppInfo(true);
                    // The app info built here is sent to the service as a ServiceCall of kind 1.
                    appInfoClient.runOnService(new ServiceCall(appInfoClient, appInfo, 1));
                }
                if (appConfig.isEnabled(null, Flags.BATCH_UPLOAD_ENABLED)) {
                    MeasurementUtils measurementUtils = runtime.utils;
                    MeasurementRuntime.checkReady(measurementUtils);
                    Context appContext = runtime.context;
                    // The batch-upload latency defaults to 1000 ms and is replaced by the
                    // configured per-package value only when useDefaultLatency returns false.
                    long minLatency = 1000L;
                    if (!measurementUtils.useDefaultLatency(appContext.getPackageName(), appConfig.overrides)) {
                        minLatency = appConfig.getLong(appContext.getPackageName(), Flags.BATCH_UPLOAD_LATENCY);
                    }
                    MeasurementRuntime.checkActive(backgroundLog);
                    Long boxedLatency = minLatency;
                    backgroundLog.debug.logValue("[sgtm] Scheduling batch upload with minimum latency in millis", boxedLatency);
                    MeasurementRuntime.checkScheduler(runtime.uploadScheduler);
                    runtime.uploadScheduler.schedule(minLatency);
                }
                return;
            case 23:
                // Builds the upload components in a fixed order on the scheduler's worker thread,
                // marks the controller initialized, cleans stored data, records the first-run time
                // and starts uploads.
                UploadController uploadController = (UploadController) this.target;
                uploadController.getScheduler().checkOnWorkerThread();
                // Each component is created, initialized and only then stored on the controller,
                // so a stored component is always one whose initialize() has run.
                uploadController.uploadState = new UploadState(uploadController);
                EventStore eventStore = new EventStore(uploadController);
                eventStore.initialize();
                uploadController.eventStore = eventStore;
                AppConfig controllerConfig = uploadController.getConfig();
                ConfigSource configSource = uploadController.configSource;
                Guards.checkNotNull(configSource);
                controllerConfig.configSource = configSource;
                UploadPrefs uploadPrefs = new UploadPrefs(uploadController);
                uploadPrefs.initialize();
                uploadController.uploadPrefs = uploadPrefs;
                BatchBuilder batchBuilder = new BatchBuilder(uploadController);
                batchBuilder.initialize();
                uploadController.batchBuilder = batchBuilder;
                NetworkMonitor networkMonitor = new NetworkMonitor(uploadController, 1);
                networkMonitor.initialize();
                uploadController.networkMonitor = networkMonitor;
                SessionManager sessionManager = new SessionManager(uploadController);
                sessionManager.initialize();
                uploadController.sessionManager = sessionManager;
                uploadController.uploadTrigger = new UploadTrigger(uploadController);
                // A mismatch between registered and expected component counts is only logged;
                // initialization still completes.
                if (uploadController.registeredCount != uploadController.expectedCount) {
                    uploadController.getLog().error.logValues(uploadController.registeredCount, uploadController.expectedCount, "Not all upload components initialized");
                }
                // The initialized flag is set before the cleanup below, which goes through
                // requireInitialized checks on the store.
                uploadController.initialized.set(true);
                uploadController.getLog().debug.log("UploadController is now fully initialized");
                uploadController.getScheduler().checkOnWorkerThread();
                EventStore storeToClean = uploadController.eventStore;
                UploadController.requireInitialized(storeToClean);
                storeToClean.cleanUp();
                EventStore triggerStore = uploadController.eventStore;
                UploadController.requireInitialized(triggerStore);
                triggerStore.checkOnWorkerThread();
                triggerStore.checkInitialized();
                // Stale trigger URIs are pruned only when the store is available and the max-age
                // flag is non-zero; zero turns pruning off.
                if (triggerStore.isAvailable() && ((Long) Flags.TRIGGER_URI_MAX_AGE.get(null)).longValue() != 0) {
                    SQLiteDatabase database = triggerStore.getDatabase();
                    MeasurementRuntime storeRuntime = (MeasurementRuntime) triggerStore.runtime;
                    storeRuntime.clock.getClass();
                    // Rows are deleted when their timestamp differs from now by more than the max
                    // age in either direction; with now 10,000 and max age 3,000, a row at 6,000
                    // is deleted and one at 8,000 is kept.
                    int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(((Long) Flags.TRIGGER_URI_MAX_AGE.get(null)).longValue())});
                    if (delete > 0) {
                        MeasurementLog storeLog = storeRuntime.log;
                        MeasurementRuntime.checkActive(storeLog);
                        storeLog.debug.logValue("Deleted stale trigger uris. rowsDeleted", Integer.valueOf(delete));
                    }
                }
                // The first-run time is written only while it is still 0, so later runs keep the
                // original value.
                if (uploadController.uploadPrefs.firstRunTime.get() == 0) {
                    StoredLong firstRunTime = uploadController.uploadPrefs.firstRunTime;
                    uploadController.getClock().getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                uploadController.startUploads();
                return;
            case 24:
                // Schedules an upload using the delay held in the UPLOAD_DELAY flag.
                MeasurementRuntime jobRuntime = (MeasurementRuntime) ((UploadJob) this.target).runtime;
                MeasurementRuntime.checkScheduler(jobRuntime.uploadScheduler);
                jobRuntime.uploadScheduler.schedule((Long) Flags.UPLOAD_DELAY.get(null));
                return;
            case 25:
                MeasurementRuntime triggerOwner = (MeasurementRuntime) this.target;
                MeasurementUtils eligibilityUtils = triggerOwner.utils;
                MeasurementRuntime.checkReady(eligibilityUtils);
                eligibilityUtils.checkOnWorkerThread();
                // Only eligibility 1 registers the trigger: any pending upload is cancelled first
                // and a TriggerTask of kind 3 then runs on a new thread; any other value only logs
                // a warning.
                if (eligibilityUtils.getEligibility() == 1) {
                    TriggerManager pendingManager = triggerOwner.triggerManager;
                    MeasurementRuntime.checkStarted(pendingManager);
                    pendingManager.checkOnWorkerThread();
                    UploadScheduler pendingUpload = pendingManager.pendingUpload;
                    if (pendingUpload != null) {
                        pendingUpload.cancel();
                    }
                    MeasurementRuntime.checkStarted(pendingManager);
                    TriggerTask triggerTask = new TriggerTask(pendingManager, 3);
                    new Thread(triggerTask).start();
                    return;
                }
                MeasurementLog eligibilityLog = triggerOwner.log;
                MeasurementRuntime.checkActive(eligibilityLog);
                eligibilityLog.warn.log("registerTrigger called but app not eligible");
                return;
            case 26:
                com.google.firebase.messaging.ReferenceWatcher referenceOwner = (com.google.firebase.messaging.ReferenceWatcher) this.target;
                // Runs until interrupted; each reference dequeued is handed to F, and remove() blocks
                // until the next one arrives.
                while (true) {
                    try {
                        referenceOwner.F((TrackedReference) ((ReferenceQueue) referenceOwner.D).remove());
                    } catch (InterruptedException e3) {
                        // Catching InterruptedException clears the interrupt flag, so it is set
                        // again before the loop ends.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 27:
                // Wake-lock timeout handler: under the holder's lock, a lock still held is
                // force-released and logged with its tag.
                WakeLockHolder wakeLockHolder = (WakeLockHolder) this.target;
                Object lock = wakeLockHolder.lock;
                synchronized (lock) {
                    if (wakeLockHolder.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLockHolder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLockHolder.forceRelease();
                        // If a hold remains after the forced release, count is set to 1 so the
                        // single release() drops the last hold.
                        if (wakeLockHolder.isHeld()) {
                            wakeLockHolder.count = 1;
                            wakeLockHolder.release();
                        }
                    }
                }
                return;
            case 28:
                // The listener is read and called while the holder's lock is held, so the call is
                // serialized against any code that synchronizes on the same lock; a null listener
                // is skipped.
                synchronized (((ListenerHolder) this.target).lock) {
                    CompletionListener completionListener = (CompletionListener) ((ListenerHolder) this.target).listener;
                    if (completionListener != null) {
                        completionListener.onComplete();
                    }
                }
                return;
            default:
                // Kind 29 and every value not matched above land here: the manager registers
                // itself as a listener on its own lifecycle.
                com.bumptech.glide.RequestManager glideManager = (com.bumptech.glide.RequestManager) this.target;
                glideManager.lifecycle.addListener(glideManager);
                return;
        }
    }

    /**
     * Builds a kind 19 runner; getClass() throws NullPointerException on a null trigger, so a null
     * target is rejected here instead of when run() executes.
     */
    public TaskRunner(UploadTrigger uploadTrigger, boolean flag) {
        this.kind = 19;
        uploadTrigger.getClass();
        this.target = uploadTrigger;
    }

    /**
     * Builds a kind 20 runner, rejecting a null connection through the getClass() call.
     */
    public TaskRunner(ClientConnection clientConnection) {
        this.kind = 20;
        clientConnection.getClass();
        this.target = clientConnection;
    }

    /**
     * Builds a kind 23 runner for the controller's initialization; null is rejected the same way,
     * and only the controller is stored.
     */
    public TaskRunner(UploadController uploadController, ControllerOptions controllerOptions) {
        this.kind = 23;
        uploadController.getClass();
        this.target = uploadController;
    }

    /**
     * The int argument is not stored; this constructor always makes a kind 0 runner.
     */
    public TaskRunner(ValueHolder valueHolder, int i) {
        this.kind = 0;
        this.target = valueHolder;
    }
}
