package app.dispatch;

import B1.c_2;
import B1.f_2;

import C.A0_2;
import app.codec.ListUtils;
import app.core.CallErrors;
import app.pigeon.PigeonRegistrar;
import C.B_2;
import C.Y0_2;

import app.replies.ResultCallback;

import E9.j;

import G6.n_2;
import G6.t_2;
import G6.v_2;

import I.C0_2;
import I.J_2;
import app.imaging.ConfigBuilder;
import app.imaging.ConfigBuilderBase;
import I.e1;
import I.w0_2;

import J5.V4_2;
import J5.b0_2;
import J5.e0_2;
import J5.n5_2;
import J5.o5_2;

import L.i_2;

import O1.Q_2;
import O1.U_2;

import P0.k_2;
import P0.p_2;
import P0.q_2;

import P5.x1_2;

import S.m_2;

import T1.y_2;

import U8.R0_2;
import U8.S0_2;
import app.handlers.ChannelReply;

import V1.K_2;
import V1.Y_2;

import V4.h_2;

import Y5.a0_2;

import Z.H_2;
import Z.N_2;
import Z.T_2;
import Z.V_2;
import Z.z_2;

import android.content.Intent;
import android.os.Build;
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
import androidx.fragment.app.E0_2;
import androidx.fragment.app.t0_2;
import androidx.fragment.app.y0_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Observer;

import com.google.ads.interactivemedia.v3.impl.data.zzd;
import com.google.firebase.messaging.g_2;

import g0.l_2;
import g0.u_2;
import g0.w_2;
import g0.x_2;

import h2.r_2;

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

import l6.o_2;

/**
 * Deferred action whose behaviour is selected by {@code kind}; the other fields carry its arguments.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * kind selects the branch in run(). Any value not listed, including values above 28, runs the
     * messaging plugin branch.
     */
    public DispatchTask(int kind, Object target, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.target = target;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * The task runs as kind 20, which wraps the message and error into g0.g_2 for the callback.
     */
    public DispatchTask(l_2 callback, int code, String message, Throwable error) {
        this(20, callback, message, error);
    }

    /**
     * The id is stored as secondArg and the observer as thirdArg, matching how kind 3 reads them.
     */
    public DispatchTask(ArrayList candidates, Observer observer, String id) {
        this(3, candidates, id, observer);
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object found = null;
        int kind = this.kind;
        Object second = this.secondArg;
        Object third = this.thirdArg;
        Object target = this.target;
        // Each branch casts the arguments to its own types, so mismatched arguments throw
        // ClassCastException here.
        switch (kind) {
            case 0:
                f_2 callback = (f_2) third;
                c_2 tokenManager = (c_2) target;
                // commit() writes synchronously, so the token is stored before the callback is
                // notified, even if that notification fails.
                tokenManager.e.getSharedPreferences("PermissionTokenManager.healthdata", 0).edit().putString("token", (String) second).commit();
                try {
                    // A null callback raises NullPointerException, which the RemoteException
                    // handler does not catch.
                    if (callback == null) {
                        throw null;
                    }
                    Parcel parcel = Parcel.obtain();
                    try {
                        parcel.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
                        // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed.
                        callback.e.transact(1, parcel, null, 1);
                        return;
                    } finally {
                        // Recycled on every path, including when transact throws.
                        parcel.recycle();
                    }
                } catch (RemoteException remoteException) {
                    Log.e("c", "HealthDataSdkService#setPermissionToken failed: " + remoteException.getMessage());
                    return;
                }
            case 1:
                t_2 crashlytics = (t_2) target;
                n_2 controller = crashlytics.h;
                Thread thread = Thread.currentThread();
                controller.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                v_2 handler = controller.n;
                // Nothing is written once the handler's flag is set.
                if (handler == null || !handler.e.get()) {
                    // Milliseconds become whole seconds, for example 1234567 ms gives 1234 s.
                    long timestampSeconds = currentTimeMillis / 1000;
                    String sessionId = controller.e();
                    // With no open session, the event is dropped after a warning.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    }
                    I6.c_2 eventData = new I6.c_2(sessionId, timestampSeconds, (Map) third);
                    M6.SessionReportingCoordinator coordinator = controller.m_3;
                    coordinator.getClass();
                    String message = "Persisting non-fatal event for session ".concat(sessionId);
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", message, null);
                    }
                    coordinator.persistNonFatalEvent((FlutterError) second, thread, "error", eventData, false);
                    return;
                }
                return;
            case 2:
                B_2 error = (B_2) target;
                I.a_2 request = (I.a_2) second;
                // A non-null error takes precedence, and the list is then ignored.
                if (error != null) {
                    request.b.onError(error);
                    return;
                } else {
                    request.b.a((List) third);
                    return;
                }
            case 3:
                ArrayList candidates = (ArrayList) target;
                Observer observer = (Observer) third;
                String id = (String) second;
                try {
                    // The first candidate whose id matches is used. With no match, or when the
                    // lookup throws IllegalArgumentException, nothing is removed.
                    for (Object candidate : candidates) {
                        if (j.a(((J_2) candidate).e(), id)) {
                            found = candidate;
                            break;
                        }
                    }
                    C.v_2 cameraInfo = (J_2) found;
                    if (cameraInfo != null) {
                        D_2 cameraState = cameraInfo.k();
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
                F_2 liveData = (F_2) ((D5.e_2) target).B;
                w0_2 previousAdapter = (w0_2) second;
                // The previous adapter is removed first so that only one adapter observes; null
                // means none was registered.
                if (previousAdapter != null) {
                    liveData.removeObserver(previousAdapter);
                }
                liveData.observeForever((w0_2) third);
                return;
            case 5:
                P0.l_2 loader = (P0.l_2) target;
                o5_2 loadCallback = (o5_2) second;
                ThreadPoolExecutor loadExecutor = (ThreadPoolExecutor) third;
                loader.getClass();
                try {
                    q_2 fontProvider = n5_2.a(loader.B);
                    if (fontProvider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    p_2 metadataLoader = (p_2) fontProvider.a;
                    // The executor is assigned under the loader's lock D.
                    synchronized (metadataLoader.D) {
                        metadataLoader.F = loadExecutor;
                    }
                    fontProvider.a.b(new k_2(loadCallback, loadExecutor));
                } catch (Throwable throwable) {
                    loadCallback.a(throwable);
                    loadExecutor.shutdown();
                }
                return;
            case 6:
                if (((S.f_2) target).J) {
                    ((Runnable) second).run();
                    return;
                } else {
                    ((Runnable) third).run();
                    return;
                }
            case 7:
                ((K8.d_2) target).h((m_2) second, (Map.Entry) third);
                return;
            case 8:
                if (((T.e_2) target).F) {
                    ((Runnable) second).run();
                    return;
                } else {
                    ((Runnable) third).run();
                    return;
                }
            case 9:
                R0_2 adPlayer = (R0_2) target;
                S0_2 api = adPlayer.a;
                ResultCallback reply = new ResultCallback(11);
                api.getClass();
                Q4.a_2 adMedia = (Q4.a_2) second;
                zzd podInfo = (zzd) third;
                PigeonRegistrar registrar = api.a;
                // While calls are ignored, no message is sent and reply never runs.
                if (registrar.ignoreCallsToDart) {
                    CallErrors.create("ignore-calls-error", "Calls to Dart are being ignored.", "");
                    return;
                } else {
                    MessageCodec codec = registrar.getCodec();
                    new BasicMessageChannel<>((BinaryMessenger) registrar.binaryMessenger, "dev.flutter.pigeon.interactive_media_ads.VideoAdPlayer.loadAd", codec).send(ListUtils.listOf(adPlayer, adMedia, podInfo), new ChannelReply(reply, 0));
                    return;
                }
            case 10:
                Y_2 player = (Y_2) target;
                player.getClass();
                a0_2 queue = ((Y5.D_2) second).h();
                W1.d_2 collector = player.c;
                Q_2 playerState = collector.G;
                playerState.getClass();
                o_2 queueTracker = collector.D;
                queueTracker.getClass();
                // The tracked queue is rebuilt from the player's current queue.
                queueTracker.c = Y5.G_2.D(queue);
                // f and g change only for a non-empty queue. readingPeriod must then be non-null,
                // or getClass throws.
                if (!queue.isEmpty()) {
                    queueTracker.f = (l2.F_2) queue.get(0);
                    l2.F_2 readingPeriod = (l2.F_2) third;
                    readingPeriod.getClass();
                    queueTracker.g = readingPeriod;
                }
                // e is computed only once, while it is still null.
                if (((l2.F_2) queueTracker.e) == null) {
                    queueTracker.e = o_2.f(playerState, (Y5.G_2) queueTracker.c, (l2.F_2) queueTracker.f, (U_2) queueTracker.b);
                }
                queueTracker.q(((K_2) playerState).f0());
                return;
            case 11:
                Z.F_2 surfaceCallback = (Z.F_2) target;
                Y0_2 surfaceRequest = (Y0_2) second;
                e1 timebase = (e1) third;
                surfaceCallback.getClass();
                ignore: {
                    // A request that is already serviced skips all configuration and only logs
                    // below.
                    if (!surfaceRequest.a()) {
                        V_2 currentSession = surfaceCallback.g.d0;
                        // The state ordinal decides the outcome: 0, 2 and 4 always build a new
                        // session; 1 and 3 reuse the current session when it already holds this
                        // same request; any other ordinal throws.
                        int stateOrdinal = currentSession.i.ordinal();
                        reconfigure: {
                            if (stateOrdinal != 0) {
                                if (stateOrdinal != 1) {
                                    if (stateOrdinal == 2) {
                                        break reconfigure;
                                    }
                                    if (stateOrdinal != 3) {
                                        if (stateOrdinal != 4) {
                                            throw new IllegalStateException("State " + currentSession.i + " is not handled");
                                        }
                                        break reconfigure;
                                    }
                                }
                                // The current session already serves this request.
                                if (currentSession.f == surfaceRequest) {
                                    surfaceCallback.g.getClass();
                                    break ignore;
                                }
                            }
                        }
                        H_2 recorder = surfaceCallback.g;
                        V_2 newSession = new V_2(recorder.e, recorder.d, recorder.c);
                        Z.e_2 mediaSpec = (Z.e_2) H_2.l(surfaceCallback.g.E);
                        C.K_2 dynamicRange = surfaceRequest.c;
                        f0.b_2 encoderInfo = f0.d_2.c(dynamicRange, mediaSpec, surfaceCallback.g.v);
                        Z.k_2 videoSpec = mediaSpec.a;
                        Size resolution = surfaceRequest.b;
                        Range frameRate = surfaceRequest.d;
                        I.j profile = encoderInfo.c;
                        // A resolved profile selects the M6.c_2 supplier; without one, f0.e_2 is
                        // used.
                        g0.c_2 encoderConfig = (g0.c_2) (profile != null ? new M6.c_2(encoderInfo.a, timebase, videoSpec, resolution, profile, dynamicRange, frameRate, 14)
                                : new f0.e_2(encoderInfo.a, timebase, videoSpec, resolution, dynamicRange, frameRate)).get();
                        boolean dataSpaceFix = surfaceCallback.g.l0;
                        // The data space is replaced only when three things hold: it equals
                        // g0.d_2.d, the recorder flag l0 is set, and the quirk is present. Every
                        // other config is used unchanged.
                        if (encoderConfig.f == g0.d_2.d) {
                            MediaCodecDefaultDataSpaceQuirk quirk = (MediaCodecDefaultDataSpaceQuirk) e0.a_2.a.h(MediaCodecDefaultDataSpaceQuirk.class);
                            if (dataSpaceFix && quirk != null) {
                                g0.d_2 dataSpace = g0.d_2.f;
                                h_2 builder = new h_2();
                                builder.a = encoderConfig.a;
                                builder.b = encoderConfig.b;
                                builder.d = encoderConfig.c;
                                builder.e = encoderConfig.d;
                                builder.c = encoderConfig.e;
                                builder.f = encoderConfig.f;
                                builder.g = encoderConfig.g;
                                builder.h = encoderConfig.h;
                                builder.i = encoderConfig.i;
                                builder.j = encoderConfig.j;
                                // This must come after the field copy above, which would otherwise
                                // write the old data space back.
                                builder.f = dataSpace;
                                encoderConfig = builder.c();
                            }
                        }
                        surfaceCallback.g.e0_3 = encoderConfig;
                        c6.v_2 configureFuture;
                        // The session was created just above, so it is normally in ordinal 0. In
                        // any other state, configure yields an already failed future instead of
                        // throwing.
                        if (newSession.i.ordinal() != 0) {
                            IllegalStateException stateException = new IllegalStateException("configure() shouldn't be called in " + newSession.i);
                            configureFuture = new M.l_2(stateException, 1);
                        } else {
                            newSession.i = Z.U_2.INITIALIZING;
                            newSession.f = surfaceRequest;
                            b0_2.a("VideoEncoderSession", "Create VideoEncoderSession: " + newSession);
                            newSession.j = K5.F_2.a(new T_2(newSession, 0));
                            newSession.l = K5.F_2.a(new T_2(newSession, 1));
                            k0.k_2 encoderFuture = K5.F_2.a(new H6.a_2(4, newSession, surfaceRequest, encoderConfig));
                            M.j.a(encoderFuture, new x1_2(newSession, 24), newSession.b);
                            configureFuture = M.j.f(encoderFuture);
                        }
                        H_2 owner = surfaceCallback.g;
                        // The new session is installed before configuring finishes, so the next
                        // request is compared against it rather than the old one.
                        owner.d0 = newSession;
                        M.j.a(configureFuture, new y_2(8, surfaceCallback, newSession), owner.d);
                        return;
                    }
                }
                b0_2.g("Recorder", "Ignore the SurfaceRequest " + surfaceRequest + " isServiced: " + surfaceRequest.a() + " VideoEncoderSession: " + surfaceCallback.g.d0 + " has been configured with a persistent in-progress recording.");
                return;
            case 12:
                // This must run on the main thread, or the check fails.
                e0_2.f("Surface update cancellation should only occur on main thread.", V4_2.b());
                ((AtomicBoolean) target).set(true);
                N_2 listener = (N_2) third;
                ConfigBuilderBase surfaceRepository = (ConfigBuilder) second;
                ((ArrayList) surfaceRepository.captureBuilder.callbacks).remove(listener);
                surfaceRepository.stateCallbacks.remove(listener);
                return;
            case 13:
                ViewGroup container = (ViewGroup) target;
                // The view transition ends before the animation is reported done.
                container.endViewTransition((View) second);
                androidx.fragment.app.e_2 animationInfo = (androidx.fragment.app.e_2) third;
                animationInfo.c.a.c(animationInfo);
                return;
            case 14:
                androidx.fragment.app.m_2 transitionEffect = (androidx.fragment.app.m_2) third;
                androidx.fragment.app.G_2 inFragment = ((E0_2) target).c;
                androidx.fragment.app.G_2 outFragment = ((E0_2) second).c;
                y0_2 transitionImpl = t0_2.a;
                j.e("inFragment", inFragment);
                j.e("outFragment", outFragment);
                // The o flag decides whether the outgoing or the incoming fragment's callback is
                // read.
                if (transitionEffect.o) {
                    outFragment.getEnterTransitionCallback();
                    return;
                } else {
                    inFragment.getEnterTransitionCallback();
                    return;
                }
            case 15:
                c0.d_2 audioSource = (c0.d_2) target;
                int sourceState = audioSource.g.ordinal();
                // The callback can be set only in ordinal 0. Ordinals 1 and 2 fail hard, and any
                // other state leaves it unchanged.
                if (sourceState != 0) {
                    if (sourceState == 1 || sourceState == 2) {
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    }
                    return;
                } else {
                    audioSource.j_2 = (i_2) second;
                    audioSource.k = (X1.l_2) third;
                    return;
                }
            case 16:
                c0.i_2 audioStream = ((c0.n_2) target).g;
                z_2 streamCallback = (z_2) second;
                i_2 callbackExecutor = (i_2) third;
                // The stream must not be started when the callback is set.
                e0_2.f("AudioStream can not be started when setCallback.", !audioStream.d.get());
                audioStream.a();
                audioStream.h = streamCallback;
                audioStream.i = callbackExecutor;
                // The platform callback is registered only on API 29 and later. Any earlier
                // callback is unregistered first and the same object is then re-registered, so it
                // never ends up registered twice.
                if (Build.VERSION.SDK_INT >= 29) {
                    c0.h_2 previousCallback = audioStream.k;
                    if (previousCallback != null) {
                        d0.a_2.d(audioStream.a, previousCallback);
                    }
                    if (audioStream.k == null) {
                        audioStream.k = new c0.h_2(audioStream);
                    }
                    d0.a_2.c(audioStream.a, callbackExecutor, audioStream.k);
                    return;
                }
                return;
            case 17:
                Intent intent = (Intent) second;
                T5.i_2 completion = (T5.i_2) third;
                g_2 messagingService = (g_2) target;
                messagingService.getClass();
                try {
                    messagingService.handleIntent(intent);
                } finally {
                    // The completion runs even when handleIntent throws.
                    completion.b(null);
                }
                return;
            case 18:
                e9.b_2 eventHandler = (e9.b_2) target;
                EventChannel.EventSink eventSink = eventHandler.G;
                if (eventSink != null) {
                    // The error code is the handler's B prefix followed by "Error". Events without
                    // a sink are dropped.
                    eventSink.error(A0_2.k(new StringBuilder(), eventHandler.B, "Error"), (String) second, third);
                    return;
                }
                return;
            case 19:
                EventChannel.EventSink successSink = ((e9.b_2) target).G;
                if (successSink != null) {
                    String serviceId = (String) second;
                    j.e("id", serviceId);
                    // The event always carries "id"; "service" is added only when a service is
                    // given.
                    HashMap event = new HashMap();
                    event.put("id", serviceId);
                    e9.d_2 service = (e9.d_2) third;
                    if (service != null) {
                        event.put("service", service.a("service."));
                    }
                    successSink.success(event);
                    return;
                }
                return;
            case 20:
                ((l_2) target).j(new g0.g_2((String) second, (Throwable) third));
                return;
            case 21:
                g0.y_2 encoder = (g0.y_2) target;
                ArrayList returnedBuffers = (ArrayList) second;
                Runnable onReturned = (Runnable) third;
                if (encoder.w != u_2.ERROR) {
                    if (!returnedBuffers.isEmpty()) {
                        b0_2.a(encoder.a, "encoded data and input buffers are returned");
                    }
                    // The codec is stopped when the input is not x_2, when E is set, or when the
                    // quirk is present. Otherwise it is stopped if t is set, or flushed if not;
                    // only a flush marks D, so that i() below is skipped.
                    if (!(encoder.g instanceof x_2) || encoder.E || e0.a_2.a.h(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) != null) {
                        b0_2.a(encoder.a, "mMediaCodec.stop()");
                        encoder.f.stop();
                    } else {
                        if (encoder.t) {
                            b0_2.a(encoder.a, "mMediaCodec.stop()");
                            encoder.f.stop();
                        } else {
                            b0_2.a(encoder.a, "mMediaCodec.flush()");
                            encoder.f.flush();
                            encoder.D = true;
                        }
                    }
                }
                // Runs before any state change, whether or not the codec was stopped, including in
                // ERROR.
                onReturned.run();
                u_2 previousState = encoder.w;
                u_2 pendingRelease = u_2.PENDING_RELEASE;
                // A pending release wins over any pending start: the encoder is released and never
                // returns to CONFIGURED.
                if (previousState == pendingRelease) {
                    encoder.g();
                    return;
                }
                if (!encoder.D) {
                    encoder.i();
                }
                encoder.k(u_2.CONFIGURED);
                // Only a pending start resumes the encoder. A pending paused start is also paused
                // again afterwards.
                if (previousState != u_2.PENDING_START && previousState != u_2.PENDING_START_PAUSED) {
                    return;
                }
                encoder.m();
                if (previousState != u_2.PENDING_START_PAUSED) {
                    return;
                }
                encoder.f();
                return;
            case 22:
                g0.t_2 stateObservable = (g0.t_2) target;
                Map observers = stateObservable.A;
                C0_2 stateObserver = (C0_2) second;
                stateObserver.getClass();
                Executor executor = (Executor) third;
                executor.getClass();
                // The observer is registered first and then immediately receives the current state
                // on its own executor. A null observer or executor throws before anything is
                // stored.
                observers.put(stateObserver, executor);
                b0.b_2 currentState = stateObservable.B;
                executor.execute(new a9.d_2(21, stateObserver, currentState));
                return;
            case 23:
                Executor postExecutor = (Executor) second;
                l_2 encoderCallback = (l_2) third;
                w_2 encoderInput = (w_2) target;
                g0.y_2 ownerEncoder = encoderInput.l;
                // Nothing is posted once the owner encoder is in ERROR.
                if (ownerEncoder.w != u_2.ERROR) {
                    try {
                        Objects.requireNonNull(encoderCallback);
                        postExecutor.execute(new g0.v_2(encoderCallback, 1));
                        return;
                    } catch (RejectedExecutionException rejected) {
                        b0_2.d(ownerEncoder.a, "Unable to post to the supplied executor.", rejected);
                        return;
                    }
                }
                return;
            case 24:
                V1.v_2 connection = ((h2.f_2) target).C;
                String name = (String) second;
                h2.p_2 state = (h2.p_2) connection.B;
                state.c = name;
                h2.e_2 entry = (h2.e_2) third;
                h2.G_2 mapping = entry.k();
                r_2 view = state.d;
                // The mapping is stored under the entry's index only when present, but y() runs in
                // every case.
                if (mapping != null) {
                    h2.m_2 manager = view.D;
                    int index = entry.e();
                    h2.y_2 registry = manager.I;
                    registry.C.put(Integer.valueOf(index), mapping);
                    view.V = true;
                }
                view.y();
                return;
            case 25:
                KeyEmbedderResponder.a((KeyEmbedderResponder) target, (KeyboardMap.KeyPair) second, (KeyEvent) third);
                return;
            case 26:
                FlutterFirebaseAnalyticsPlugin.d((FlutterFirebaseAnalyticsPlugin) target, (String) second, (T5.i_2) third);
                return;
            case 27:
                FlutterFirebaseCorePlugin.n((FlutterFirebaseCorePlugin) target, (t6.f_2) second, (T5.i_2) third);
                return;
            case 28:
                FlutterFirebaseCrashlyticsPlugin.e((FlutterFirebaseCrashlyticsPlugin) target, (T5.i_2) second, (t6.f_2) third);
                return;
            default:
                FlutterFirebaseMessagingPlugin.p((FlutterFirebaseMessagingPlugin) target, (Map) second, (T5.i_2) third);
                return;
        }
    }
}
