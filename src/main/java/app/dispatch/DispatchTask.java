/*
 * Runs one deferred action, chosen by the integer kind fixed at construction, with target,
 * secondArg and thirdArg cast to whatever types that kind expects. The actions cover several
 * areas: storing a health-platform token, recording Crashlytics non-fatal events, swapping
 * LiveData and camera observers, loading emoji fonts, configuring video encoder sessions and audio
 * streams, ending fragment transitions, sending Flutter channel messages, and calling Firebase
 * plugin helpers. Kinds 0 to 28 each have their own branch, and any other value falls to the
 * default messaging-topic branch. The branches share no state; run() only reads the four final
 * fields, so a task is fully described by its constructor arguments.
 */
package app.dispatch;

import B1.PermissionTokenManager;
import B1.SetPermissionTokenCallback;

import C.Strings;
import app.codec.ListUtils;
import app.core.CallErrors;
import app.pigeon.PigeonRegistrar;
import C.RequestException;
import C.SurfaceRequest;

import app.replies.ResultCallback;


import G6.CrashlyticsController;
import G6.CrashlyticsCore;
import G6.CrashlyticsUncaughtExceptionHandler;

import I.DataObserver;
import I.CameraInfoInternal;
import app.imaging.ConfigBuilder;
import app.imaging.ConfigBuilderBase;
import I.Timebase;
import I.LiveDataObserverAdapter;

import J5.Threads;
import J5.Logger;
import J5.Preconditions;
import J5.DefaultEmojiCompatConfig;
import J5.MetadataRepoLoaderCallback;

import L.DirectExecutor;

import O1.Player;
import O1.Period;

import P0.ShutdownOnLoadCallback;
import P0.FontRequestMetadataLoader;
import P0.FontRequestEmojiCompatConfig;

import P5.EncoderReadyListener;

import S.EntryKey;

import T1.SessionConfiguredListener;

import U8.VideoAdPlayerProxy;
import U8.VideoAdPlayerApi;
import app.handlers.ChannelReply;

import V1.ExoPlayerImpl;
import V1.MediaPeriodQueue;

import V4.VideoEncoderConfigBuilder;

import Z.Recorder;
import Z.SurfaceUpdateListener;
import Z.SessionFutureResolver;
import Z.VideoEncoderSession;
import Z.AudioStreamCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.fragment.app.TransitionInfo;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.ads.interactivemedia.v3.impl.data.zzd;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.EnhancedIntentService;

import g0.EncoderCallback;
import g0.InternalState;
import g0.EncoderInput;
import g0.SurfaceInput;

import h2.MappingView;

import io.flutter.embedding.android.KeyEmbedderResponder;
import io.flutter.embedding.android.KeyboardMap;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.crashlytics.FlutterError;
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import l6.MediaPeriodQueueTracker;

/**
 * Deferred action whose behaviour is selected by {@code kind}; the other fields carry its arguments.
 */
public final class DispatchTask implements Runnable {
    /**
     * Picks the branch in run(); values 0 to 28 have their own case and every other value,
     * including negatives, runs the default topic subscription.
     */
    public final int kind;
    /**
     * Main receiver of the action; it is cast to a different type in each case, so it must match
     * what the chosen kind expects.
     */
    public final Object target;
    /**
     * Meaning depends on kind; for kind 3 it holds the camera id, and for kind 20 it holds the
     * error message.
     */
    public final Object secondArg;
    /**
     * Meaning depends on kind; for kind 3 it holds the Observer, and for kind 20 it holds the
     * Throwable cause.
     */
    public final Object thirdArg;

    /**
     * Stores the arguments without checking them; a type that does not fit the kind only fails
     * later, as a ClassCastException inside run().
     */
    public DispatchTask(int kind, Object target, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.target = target;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * The task runs as kind 20, which wraps the message and error into an EncodeException for the callback.
     */
    public DispatchTask(EncoderCallback callback, int code, String message, Throwable error) {
        // The int code is not stored, so only the message and the error reach the EncodeException
        // built in case 20.
        this(20, callback, message, error);
    }

    public DispatchTask(ArrayList candidates, Observer observer, String id) {
        // Reorders the arguments into the layout case 3 reads: the id goes to secondArg and the
        // observer to thirdArg.
        this(3, candidates, id, observer);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Used only by case 3; it stays null when no candidate's camera id matches.
        Object found = null;
        int kind = this.kind;
        Object second = this.secondArg;
        Object third = this.thirdArg;
        Object target = this.target;
        switch (kind) {
            case 0:
                SetPermissionTokenCallback callback = (SetPermissionTokenCallback) third;
                PermissionTokenManager tokenManager = (PermissionTokenManager) target;
                // The token is written with commit(), which is synchronous, before any binder
                // call, so it stays stored even if the callback below fails.
                tokenManager.context.getSharedPreferences("PermissionTokenManager.healthdata", Context.MODE_PRIVATE).edit().putString("token", (String) second).commit();
                try {
                    if (callback == null) {
                        // Throwing null raises a NullPointerException, which the RemoteException
                        // handler does not catch, so it leaves run(); the token has already been
                        // saved.
                        throw null;
                    }
                    Parcel parcel = Parcel.obtain();
                    try {
                        // The interface token is written first so the receiving side can check the
                        // descriptor before it reads the parcel.
                        parcel.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
                        // One-way transaction with no reply parcel, so the call does not wait for
                        // the remote side; the finally block recycles the request parcel on every
                        // path.
                        callback.remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY);
                        return;
                    } finally {
                        parcel.recycle();
                    }
                } catch (RemoteException remoteException) {
                    // A failed remote call is only logged; the task ends normally and the stored
                    // token is kept.
                    Log.e("c", "HealthDataSdkService#setPermissionToken failed: " + remoteException.getMessage());
                    return;
                }
            case 1:
                CrashlyticsCore crashlytics = (CrashlyticsCore) target;
                CrashlyticsController controller = crashlytics.controller;
                Thread thread = Thread.currentThread();
                controller.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                CrashlyticsUncaughtExceptionHandler handler = controller.crashHandler;
                // The event is recorded only when no crash handler exists or the handler is not
                // processing an exception; otherwise the task does nothing.
                if (handler == null || !handler.isHandlingException.get()) {
                    // Integer division truncates to whole seconds, for example 12345678 ms becomes
                    // 12345 s.
                    long timestampSeconds = currentTimeMillis / 1000;
                    String sessionId = controller.getCurrentSessionId();
                    // Without an open session there is nowhere to attach the event, so it is
                    // dropped after a warning.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    }
                    // Bundles the session id, the seconds timestamp and the thirdArg map into one
                    // metadata object for the coordinator.
                    I6.EventMetadata eventData = new I6.EventMetadata(sessionId, timestampSeconds, (Map) third);
                    M6.SessionReportingCoordinator coordinator = controller.reportingCoordinator;
                    coordinator.getClass();
                    String message = "Persisting non-fatal event for session ".concat(sessionId);
                    // Level 2 is Log.VERBOSE; the message string is built even when verbose
                    // logging is off.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", message, null);
                    }
                    // The FlutterError in secondArg is persisted against the calling thread with
                    // event type "error" and a false final flag.
                    coordinator.persistNonFatalEvent((FlutterError) second, thread, "error", eventData, false);
                    return;
                }
                return;
            case 2:
                RequestException error = (RequestException) target;
                I.ResultRequest request = (I.ResultRequest) second;
                // An error takes priority, so exactly one of onError or onResult runs; when an
                // error is present, the list in thirdArg is ignored.
                if (error != null) {
                    request.b.onError(error);
                    return;
                } else {
                    request.b.onResult((List) third);
                    return;
                }
            case 3:
                ArrayList candidates = (ArrayList) target;
                Observer observer = (Observer) third;
                String id = (String) second;
                try {
                    // Stops at the first candidate whose id matches; Intrinsics.areEqual also
                    // treats two null ids as equal.
                    for (Object candidate : candidates) {
                        // Each candidate must be a CameraInfoInternal; any other element throws a
                        // ClassCastException, which the IllegalArgumentException handler does not
                        // catch.
                        if (Intrinsics.areEqual(((CameraInfoInternal) candidate).getCameraId(), id)) {
                            found = candidate;
                            break;
                        }
                    }
                    C.CameraInfo cameraInfo = (CameraInfoInternal) found;
                    // No matching camera, or no camera state, means the observer is left untouched
                    // and the task ends.
                    if (cameraInfo != null) {
                        LiveData cameraState = cameraInfo.getCameraState();
                        if (cameraState != null) {
                            cameraState.removeObserver(observer);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (IllegalArgumentException ignored) {
                    return;
                }
            case 4:
                MutableLiveData liveData = (MutableLiveData) ((D5.LiveDataObservable) target).liveData;
                LiveDataObserverAdapter previousAdapter = (LiveDataObserverAdapter) second;
                // A null previous adapter means this is the first registration; otherwise the old
                // adapter is removed first so only the new one stays attached.
                if (previousAdapter != null) {
                    liveData.removeObserver(previousAdapter);
                }
                // observeForever is not tied to a lifecycle, so this adapter stays registered
                // until something removes it explicitly, for example a later kind 4 task that
                // passes it as secondArg.
                liveData.observeForever((LiveDataObserverAdapter) third);
                return;
            case 5:
                P0.BackgroundDefaultLoader loader = (P0.BackgroundDefaultLoader) target;
                MetadataRepoLoaderCallback loadCallback = (MetadataRepoLoaderCallback) second;
                ThreadPoolExecutor loadExecutor = (ThreadPoolExecutor) third;
                loader.getClass();
                try {
                    // A null config means no font provider was found; the RuntimeException thrown
                    // next goes to the catch block below.
                    FontRequestEmojiCompatConfig fontProvider = DefaultEmojiCompatConfig.create(loader.context);
                    if (fontProvider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestMetadataLoader metadataLoader = fontProvider.metadataLoader;
                    // The executor is assigned while holding the monitor of metadataLoader.D.
                    synchronized (metadataLoader.D) {
                        metadataLoader.F = loadExecutor;
                    }
                    // The wrapper callback receives both the caller's callback and the executor,
                    // so completion handling has access to both.
                    fontProvider.metadataLoader.load(new ShutdownOnLoadCallback(loadCallback, loadExecutor));
                } catch (Throwable throwable) {
                    // Any failure, including a missing provider, is reported to the callback, and
                    // the executor is shut down so it keeps no idle threads.
                    loadCallback.onFailed(throwable);
                    loadExecutor.shutdown();
                }
                return;
            case 6:
                // Exactly one of the two Runnables runs, chosen by the toggle's on flag; neither
                // is null-checked.
                if (((S.Toggle) target).on) {
                    ((Runnable) second).run();
                    return;
                } else {
                    ((Runnable) third).run();
                    return;
                }
            case 7:
                ((K8.EntryStore) target).put((EntryKey) second, (Map.Entry) third);
                return;
            case 8:
                // Same choice as case 6, but driven by a different toggle type.
                if (((T.Toggle) target).on) {
                    ((Runnable) second).run();
                    return;
                } else {
                    ((Runnable) third).run();
                    return;
                }
            case 9:
                VideoAdPlayerProxy adPlayer = (VideoAdPlayerProxy) target;
                VideoAdPlayerApi api = adPlayer.api;
                ResultCallback reply = new ResultCallback(11);
                api.getClass();
                Q4.AdMediaInfo adMedia = (Q4.AdMediaInfo) second;
                zzd podInfo = (zzd) third;
                PigeonRegistrar registrar = api.registrar;
                // While the registrar ignores calls to Dart, nothing is sent and the reply
                // callback is never invoked.
                if (registrar.ignoreCallsToDart) {
                    CallErrors.create("ignore-calls-error", "Calls to Dart are being ignored.", "");
                    return;
                } else {
                    MessageCodec codec = registrar.getCodec();
                    // The message is a list in the order ad player, ad media info, pod info, sent
                    // on the loadAd channel; ChannelReply passes the Dart response to the
                    // ResultCallback.
                    new BasicMessageChannel<>((BinaryMessenger) registrar.binaryMessenger, "dev.flutter.pigeon.interactive_media_ads.VideoAdPlayer.loadAd", codec).send(ListUtils.listOf(adPlayer, adMedia, podInfo), new ChannelReply(reply, 0));
                    return;
                }
            case 10:
                MediaPeriodQueue player = (MediaPeriodQueue) target;
                player.getClass();
                // The builder from secondArg is finished here; calling build() again on the same
                // builder elsewhere would produce a separate list.
                ImmutableList queue = ((ImmutableList.Builder) second).build();
                W1.DefaultAnalyticsCollector collector = player.analyticsCollector;
                Player playerState = collector.player;
                // getClass() serves as a null check: it throws a NullPointerException if the
                // player is missing, before the tracker is changed.
                playerState.getClass();
                MediaPeriodQueueTracker queueTracker = collector.mediaPeriodQueueTracker;
                queueTracker.getClass();
                // The queue is stored before the periods below are derived, because the
                // current-period lookup reads it back from the tracker.
                queueTracker.mediaPeriodQueue = ImmutableList.copyOf(queue);
                // Both periods change only for a non-empty queue. readingPeriod must then be non-null,
                // or getClass throws.
                if (!queue.isEmpty()) {
                    // The first element of the queue is taken as the playing period.
                    queueTracker.playingMediaPeriod = (l2.MediaPeriodId) queue.get(0);
                    l2.MediaPeriodId readingPeriod = (l2.MediaPeriodId) third;
                    readingPeriod.getClass();
                    queueTracker.readingMediaPeriod = readingPeriod;
                }
                // The current period is computed only once, while it is still null.
                if (queueTracker.currentPlayerMediaPeriod == null) {
                    // The lookup uses the stored queue, playing period and scratch period, so it
                    // must run after those fields are updated above.
                    queueTracker.currentPlayerMediaPeriod = MediaPeriodQueueTracker.findCurrentPlayerMediaPeriodInQueue(playerState, (ImmutableList) queueTracker.mediaPeriodQueue, (l2.MediaPeriodId) queueTracker.playingMediaPeriod, (Period) queueTracker.period);
                }
                // Timelines are refreshed on every call, whether the queue was empty or not; this
                // requires the player to be an ExoPlayerImpl.
                queueTracker.updateMediaPeriodTimelines(((ExoPlayerImpl) playerState).getCurrentTimeline());
                return;
            case 11:
                Z.SetupVideoTask surfaceCallback = (Z.SetupVideoTask) target;
                SurfaceRequest surfaceRequest = (SurfaceRequest) second;
                Timebase timebase = (Timebase) third;
                surfaceCallback.getClass();
                ignore: {
                    // A request that is already serviced skips everything and goes straight to the
                    // warning at the end.
                    if (!surfaceRequest.isServiced()) {
                        VideoEncoderSession currentSession = surfaceCallback.recorder.videoEncoderSession;
                        // The state ordinal decides what happens: 0, 2 and 4 build a new session
                        // directly; 1 and 3 build one unless the current session already holds
                        // this request; any other ordinal throws IllegalStateException.
                        int stateOrdinal = currentSession.state.ordinal();
                        reconfigure: {
                            if (stateOrdinal != 0) {
                                if (stateOrdinal != 1) {
                                    if (stateOrdinal == 2) {
                                        break reconfigure;
                                    }
                                    if (stateOrdinal != 3) {
                                        if (stateOrdinal != 4) {
                                            throw new IllegalStateException("State " + currentSession.state + " is not handled");
                                        }
                                        break reconfigure;
                                    }
                                }
                                // The current session already serves this request.
                                if (currentSession.surfaceRequest == surfaceRequest) {
                                    surfaceCallback.recorder.getClass();
                                    // Leaves both blocks and reaches the warning log, so no new
                                    // session is created for a request that is already being
                                    // served.
                                    break ignore;
                                }
                            }
                        }
                        Recorder recorder = surfaceCallback.recorder;
                        // The new session shares the recorder's encoder factory and both of its
                        // executors.
                        VideoEncoderSession newSession = new VideoEncoderSession(recorder.videoEncoderFactory, recorder.sequentialExecutor, recorder.executor);
                        Z.MediaSpec mediaSpec = (Z.MediaSpec) Recorder.getObservableData(surfaceCallback.recorder.mediaSpec);
                        C.DynamicRange dynamicRange = surfaceRequest.dynamicRange;
                        // The mime type and optional profile come from the request's dynamic
                        // range, the media spec and the recorder's video profiles.
                        f0.VideoMimeInfo encoderInfo = f0.VideoConfigUtil.resolveVideoMimeInfo(dynamicRange, mediaSpec, surfaceCallback.recorder.videoProfiles);
                        Z.VideoSpec videoSpec = mediaSpec.videoSpec;
                        // Resolution and expected frame-rate range come from the surface request,
                        // not from the video spec.
                        Size resolution = surfaceRequest.resolution;
                        Range frameRate = surfaceRequest.expectedFrameRate;
                        I.VideoProfile profile = encoderInfo.videoProfile;
                        // A resolved profile selects the profile resolver; without one, the default one is
                        // used.
                        g0.VideoEncoderConfig encoderConfig = (g0.VideoEncoderConfig) (profile != null ? new M6.VideoEncoderConfigVideoProfileResolver(encoderInfo.mimeType, timebase, videoSpec, resolution, profile, dynamicRange, frameRate, 14)
                                : new f0.VideoEncoderConfigDefaultResolver(encoderInfo.mimeType, timebase, videoSpec, resolution, dynamicRange, frameRate)).get();
                        boolean dataSpaceFix = surfaceCallback.recorder.applyDataSpaceFix;
                        // The data space is replaced only when three things hold: it equals
                        // UNSPECIFIED, the recorder's applyDataSpaceFix is set, and the quirk is present. Every
                        // other config is used unchanged.
                        if (encoderConfig.dataSpace == g0.VideoEncoderDataSpace.UNSPECIFIED) {
                            MediaCodecDefaultDataSpaceQuirk quirk = e0.DeviceQuirks.INSTANCE.get(MediaCodecDefaultDataSpaceQuirk.class);
                            if (dataSpaceFix && quirk != null) {
                                g0.VideoEncoderDataSpace dataSpace = g0.VideoEncoderDataSpace.BT709;
                                VideoEncoderConfigBuilder builder = new VideoEncoderConfigBuilder();
                                builder.mimeType = encoderConfig.mimeType;
                                builder.inputTimebase = encoderConfig.inputTimebase;
                                builder.resolution = encoderConfig.resolution;
                                builder.expectedFrameRateRange = encoderConfig.expectedFrameRateRange;
                                builder.dynamicRange = encoderConfig.dynamicRange;
                                builder.dataSpace = encoderConfig.dataSpace;
                                builder.profile = encoderConfig.profile;
                                builder.videoSpec = encoderConfig.videoSpec;
                                builder.frameRate = encoderConfig.frameRate;
                                builder.bitrate = encoderConfig.bitrate;
                                // Replaces the UNSPECIFIED value copied just above; every other
                                // field equals the original config.
                                builder.dataSpace = dataSpace;
                                encoderConfig = builder.build();
                            }
                        }
                        // The recorder keeps the final config, rewritten or not, before the
                        // session is configured with it.
                        surfaceCallback.recorder.videoEncoderConfig = encoderConfig;
                        c6.ListenableFuture configureFuture;
                        // A fresh session is expected to be in ordinal 0; otherwise configuration
                        // is reported through a failed future instead of a thrown exception.
                        if (newSession.state.ordinal() != 0) {
                            IllegalStateException stateException = new IllegalStateException("configure() shouldn't be called in " + newSession.state);
                            configureFuture = new M.FailedFuture(stateException, 1);
                        } else {
                            // The state moves to INITIALIZING before the futures are created, so a
                            // second configure attempt on this session would take the
                            // failed-future branch.
                            newSession.state = Z.VideoEncoderState.INITIALIZING;
                            newSession.surfaceRequest = surfaceRequest;
                            Logger.d("VideoEncoderSession", "Create VideoEncoderSession: " + newSession);
                            // The release futures are created before the encoder future, so they
                            // exist by the time the encoder-ready listener runs.
                            newSession.releasedFuture = K5.CallbackToFutureAdapter.getFuture(new SessionFutureResolver(newSession, 0));
                            newSession.readyToReleaseFuture = K5.CallbackToFutureAdapter.getFuture(new SessionFutureResolver(newSession, 1));
                            k0.SafeFuture encoderFuture = K5.CallbackToFutureAdapter.getFuture(new H6.ConfigureEncoderResolver(4, newSession, surfaceRequest, encoderConfig));
                            // The ready listener runs on the session's own sequential executor.
                            M.Futures.addCallback(encoderFuture, new EncoderReadyListener(newSession, 24), newSession.sequentialExecutor);
                            configureFuture = M.Futures.nonCancellationPropagating(encoderFuture);
                        }
                        Recorder owner = surfaceCallback.recorder;
                        // The recorder switches to the new session right away, before
                        // configuration finishes; the listener below runs on the recorder's
                        // sequential executor once the future settles.
                        owner.videoEncoderSession = newSession;
                        M.Futures.addCallback(configureFuture, new SessionConfiguredListener(8, surfaceCallback, newSession), owner.sequentialExecutor);
                        return;
                    }
                }
                // Reached only for a request that is already serviced, or for one the current
                // session already holds.
                Logger.w("Recorder", "Ignore the SurfaceRequest " + surfaceRequest + " isServiced: " + surfaceRequest.isServiced() + " VideoEncoderSession: " + surfaceCallback.recorder.videoEncoderSession + " has been configured with a persistent in-progress recording.");
                return;
            case 12:
                // Fails with an exception when called off the main thread, before the flag is set.
                Preconditions.checkState("Surface update cancellation should only occur on main thread.", Threads.isMainThread());
                ((AtomicBoolean) target).set(true);
                SurfaceUpdateListener listener = (SurfaceUpdateListener) third;
                ConfigBuilderBase surfaceRepository = (ConfigBuilder) second;
                // The listener is removed from both the capture builder's callbacks and the state
                // callbacks, so it receives neither kind of update.
                surfaceRepository.captureBuilder.callbacks.remove(listener);
                surfaceRepository.stateCallbacks.remove(listener);
                return;
            case 13:
                ViewGroup container = (ViewGroup) target;
                // The view transition ends before the controller is told the animation is done.
                container.endViewTransition((View) second);
                androidx.fragment.app.AnimationInfo animationInfo = (androidx.fragment.app.AnimationInfo) third;
                animationInfo.operation.controller.onAnimationDone(animationInfo);
                return;
            case 14:
                androidx.fragment.app.TransitionEffect transitionEffect = (androidx.fragment.app.TransitionEffect) third;
                androidx.fragment.app.Fragment inFragment = ((TransitionInfo) target).fragment;
                androidx.fragment.app.Fragment outFragment = ((TransitionInfo) second).fragment;
                FragmentTransitionImpl transitionImpl = FragmentTransition.PLATFORM_IMPL;
                // Both fragments are null-checked, and each check throws with the given name if
                // its fragment is missing.
                Intrinsics.checkNotNullExpressionValue(inFragment, "inFragment");
                Intrinsics.checkNotNullExpressionValue(outFragment, "outFragment");
                // The isPop flag decides whether the outgoing or the incoming fragment's callback is
                // read.
                if (transitionEffect.isPop) {
                    outFragment.getEnterTransitionCallback();
                    return;
                } else {
                    inFragment.getEnterTransitionCallback();
                    return;
                }
            case 15:
                c0.AudioSource audioSource = (c0.AudioSource) target;
                int sourceState = audioSource.state.ordinal();
                // Ordinal 0 is the only state that stores the executor and callback; ordinals 1
                // and 2 throw AssertionError, and any other state is ignored silently.
                if (sourceState != 0) {
                    if (sourceState == 1 || sourceState == 2) {
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    }
                    return;
                } else {
                    audioSource.callbackExecutor = (DirectExecutor) second;
                    audioSource.audioSourceCallback = (X1.AudioSourceCallback) third;
                    return;
                }
            case 16:
                c0.AudioStreamImpl audioStream = ((c0.BufferedAudioStream) target).audioStream;
                AudioStreamCallback streamCallback = (AudioStreamCallback) second;
                DirectExecutor callbackExecutor = (DirectExecutor) third;
                // Fails if the stream is already started, and the next line fails if it was
                // released, so callbacks can only be swapped on an idle stream.
                Preconditions.checkState("AudioStream can not be started when setCallback.", !audioStream.isStarted.get());
                audioStream.checkNotReleasedOrThrow();
                audioStream.audioStreamCallback = streamCallback;
                audioStream.callbackExecutor = callbackExecutor;
                // Below API 29 only the callback and executor fields are updated, and no recording
                // callback is registered.
                if (Build.VERSION.SDK_INT >= 29) {
                    c0.AudioRecordingApi29Callback previousCallback = audioStream.audioRecordingCallback;
                    if (previousCallback != null) {
                        // Any earlier registration is removed first, so the same callback object
                        // is not registered twice.
                        d0.Api29Impl.unregisterAudioRecordingCallback(audioStream.audioRecord, previousCallback);
                    }
                    // An existing callback object is reused, so it is re-registered here with the
                    // new executor.
                    if (audioStream.audioRecordingCallback == null) {
                        audioStream.audioRecordingCallback = new c0.AudioRecordingApi29Callback(audioStream);
                    }
                    d0.Api29Impl.registerAudioRecordingCallback(audioStream.audioRecord, callbackExecutor, audioStream.audioRecordingCallback);
                    return;
                }
                return;
            case 17:
                Intent intent = (Intent) second;
                T5.TaskCompletionSource completion = (T5.TaskCompletionSource) third;
                EnhancedIntentService messagingService = (EnhancedIntentService) target;
                messagingService.getClass();
                try {
                    // The finally block sets the completion result even if handleIntent throws;
                    // the exception still leaves run().
                    messagingService.handleIntent(intent);
                } finally {
                    completion.setResult(null);
                }
                return;
            case 18:
                e9.EventAction eventHandler = (e9.EventAction) target;
                EventChannel.EventSink eventSink = eventHandler.eventSink;
                if (eventSink != null) {
                    // The error code is the handler's action followed by "Error". Events without
                    // a sink are dropped.
                    eventSink.error(Strings.concat(new StringBuilder(), eventHandler.action, "Error"), (String) second, third);
                    return;
                }
                return;
            case 19:
                EventChannel.EventSink successSink = ((e9.EventAction) target).eventSink;
                if (successSink != null) {
                    String serviceId = (String) second;
                    // A null id throws here, before any event map is built.
                    Intrinsics.checkNotNullExpressionValue(serviceId, "id");
                    HashMap event = new HashMap();
                    event.put("id", serviceId);
                    e9.Service service = (e9.Service) third;
                    if (service != null) {
                        // The "service" key is added only when a service exists, serialized with
                        // the "service." prefix.
                        event.put("service", service.toJson("service."));
                    }
                    successSink.success(event);
                    return;
                }
                return;
            case 20:
                ((EncoderCallback) target).onEncodeError(new g0.EncodeException((String) second, (Throwable) third));
                return;
            case 21:
                g0.EncoderImpl encoder = (g0.EncoderImpl) target;
                ArrayList returnedBuffers = (ArrayList) second;
                Runnable onReturned = (Runnable) third;
                // In ERROR state the codec is not touched, but onReturned and the state changes
                // below still run.
                if (encoder.state != InternalState.ERROR) {
                    if (!returnedBuffers.isEmpty()) {
                        Logger.d(encoder.tag, "encoded data and input buffers are returned");
                    }
                    // The codec is stopped when the input is not a SurfaceInput, when E is set, or when the
                    // quirk is present. Otherwise it is stopped if t is set, or flushed if not;
                    // only a flush marks flushed, so that reset() below is skipped.
                    if (!(encoder.encoderInput instanceof SurfaceInput) || encoder.E || e0.DeviceQuirks.INSTANCE.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) != null) {
                        Logger.d(encoder.tag, "mMediaCodec.stop()");
                        encoder.mediaCodec.stop();
                    } else {
                        if (encoder.t) {
                            Logger.d(encoder.tag, "mMediaCodec.stop()");
                            encoder.mediaCodec.stop();
                        } else {
                            Logger.d(encoder.tag, "mMediaCodec.flush()");
                            encoder.mediaCodec.flush();
                            encoder.flushed = true;
                        }
                    }
                }
                // onReturned runs before the state is read, so the state seen below is the one
                // after that callback.
                onReturned.run();
                InternalState previousState = encoder.state;
                InternalState pendingRelease = InternalState.PENDING_RELEASE;
                // A pending release ends the task here, with no reset and no state change.
                if (previousState == pendingRelease) {
                    encoder.releaseInternal();
                    return;
                }
                if (!encoder.flushed) {
                    encoder.reset();
                }
                encoder.setState(InternalState.CONFIGURED);
                // Only a pending start restarts the encoder; for example, PENDING_START_PAUSED
                // moves to CONFIGURED, then calls start() and then pause().
                if (previousState != InternalState.PENDING_START && previousState != InternalState.PENDING_START_PAUSED) {
                    return;
                }
                encoder.start();
                if (previousState != InternalState.PENDING_START_PAUSED) {
                    return;
                }
                encoder.pause();
                return;
            case 22:
                g0.StateObservable stateObservable = (g0.StateObservable) target;
                Map observers = stateObservable.observers;
                DataObserver stateObserver = (DataObserver) second;
                stateObserver.getClass();
                Executor executor = (Executor) third;
                executor.getClass();
                // Map.put replaces the executor if the observer was already registered, so each
                // observer has at most one entry.
                observers.put(stateObserver, executor);
                b0.ObservedState currentState = stateObservable.state;
                // The observer is notified right away with the current state, so it does not have
                // to wait for the next change.
                executor.execute(new a9.ObserverUpdate(21, stateObserver, currentState));
                return;
            case 23:
                Executor postExecutor = (Executor) second;
                EncoderCallback encoderCallback = (EncoderCallback) third;
                EncoderInput encoderInput = (EncoderInput) target;
                g0.EncoderImpl ownerEncoder = encoderInput.encoder;
                // In ERROR state nothing is posted.
                if (ownerEncoder.state != InternalState.ERROR) {
                    try {
                        Objects.requireNonNull(encoderCallback);
                        // A rejected post is logged and dropped, and the callback never runs.
                        postExecutor.execute(new g0.CallbackTask(encoderCallback, 1));
                        return;
                    } catch (RejectedExecutionException rejected) {
                        Logger.e(ownerEncoder.tag, "Unable to post to the supplied executor.", rejected);
                        return;
                    }
                }
                return;
            case 24:
                V1.Connection connection = ((h2.ConnectionOwner) target).connection;
                String name = (String) second;
                h2.ConnectionState state = (h2.ConnectionState) connection.state;
                // The name is stored in state.c before the mapping is handled.
                state.c = name;
                h2.MappingEntry entry = (h2.MappingEntry) third;
                h2.Mapping mapping = entry.getMapping();
                MappingView view = state.view;
                if (mapping != null) {
                    h2.MappingManager manager = view.manager;
                    int index = entry.e();
                    h2.MappingRegistry registry = manager.registry;
                    // The mapping is registered under the index from entry.e(), and a later entry
                    // with the same index replaces it; view.V is set only when a mapping exists.
                    registry.C.put(Integer.valueOf(index), mapping);
                    view.V = true;
                }
                // view.y() is called whether or not a mapping was registered.
                view.y();
                return;
            case 25:
                // Passes the target, key pair and key event on to the static
                // KeyEmbedderResponder.a method.
                KeyEmbedderResponder.a((KeyEmbedderResponder) target, (KeyboardMap.KeyPair) second, (KeyEvent) third);
                return;
            case 26:
                // The user id and completion source are passed through to the plugin.
                FlutterFirebaseAnalyticsPlugin.setUserId((FlutterFirebaseAnalyticsPlugin) target, (String) second, (T5.TaskCompletionSource) third);
                return;
            case 27:
                FlutterFirebaseCorePlugin.initializeApp((FlutterFirebaseCorePlugin) target, (t6.FirebaseApp) second, (T5.TaskCompletionSource) third);
                return;
            case 28:
                // Unlike kinds 26 and 27, the completion source is in secondArg and the app in
                // thirdArg.
                FlutterFirebaseCrashlyticsPlugin.checkForUnsentReports((FlutterFirebaseCrashlyticsPlugin) target, (T5.TaskCompletionSource) second, (t6.FirebaseApp) third);
                return;
            default:
                // Handles every kind without its own case; the map holds the subscription
                // arguments and the completion source is in thirdArg.
                FlutterFirebaseMessagingPlugin.subscribeToTopic((FlutterFirebaseMessagingPlugin) target, (Map) second, (T5.TaskCompletionSource) third);
                return;
        }
    }
}
