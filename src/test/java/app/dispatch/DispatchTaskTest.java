/*
 * Robolectric tests that drive DispatchTask through its kind codes, wiring only the fields each
 * kind reads and asserting on what changed. JUnit makes a fresh instance per test, so got, queue
 * and later start empty. got keeps callback output in arrival order, and later only queues
 * runnables so drain runs posted work at a chosen point. Most tests use run, which builds the
 * four-argument task and runs it inline so exceptions reach assertThrows; a few call other
 * constructors directly.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.content.*;
import android.content.pm.*;
import android.media.*;
import android.net.Uri;
import android.os.*;
import android.util.*;
import android.view.*;
import android.widget.FrameLayout;
import androidx.fragment.app.*;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import app.imaging.ConfigBuilder;
import app.pigeon.PigeonRegistrar;
import g0.*;
import io.flutter.embedding.android.*;
import io.flutter.plugin.common.*;
import io.flutter.plugins.firebase.analytics.*;
import io.flutter.plugins.firebase.core.*;
import io.flutter.plugins.firebase.crashlytics.*;
import io.flutter.plugins.firebase.messaging.*;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
	final Context ctx = RuntimeEnvironment.getApplication();
	final List<Object> got = new ArrayList<>();
	final List<Runnable> queue = new ArrayList<>();
	/**
	 * Never runs work itself: execute parks the runnable in queue until drain, so tests can assert
	 * both before and after posted work.
	 */
	final Executor later = queue::add;

	static void run(int kind, Object t, Object s, Object x) {
		new DispatchTask(kind, t, s, x).run();
	}

	/**
	 * Newest message under tag; with none logged, get(-1) throws IndexOutOfBoundsException.
	 */
	static String log(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.get(logs.size() - 1).msg;
	}

	static void npe(org.junit.function.ThrowingRunnable r) {
		assertThrows(NullPointerException.class, r);
	}

	/**
	 * Oldest first; the emptiness check repeats, so tasks queued while draining also run.
	 */
	void drain() {
		while (!queue.isEmpty()) queue.remove(0).run();
	}

	String token() {
		return ctx.getSharedPreferences("PermissionTokenManager.healthdata", 0).getString("token", null);
	}

	@Test
	public void kind0() {
		B1.PermissionTokenManager m = new B1.PermissionTokenManager();
		m.context = ctx;
		B1.SetPermissionTokenCallback cb = new B1.SetPermissionTokenCallback();
		cb.remote = new Binder() {
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
				data.enforceInterface("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
				// add always returns true, so size alone decides: the first transaction passes and
				// each later one throws RemoteException.
				if (got.add(code * 10 + flags) && got.size() > 1) throw new RemoteException("gone");
				return true;
			}
		};
		// Exactly one transaction expected; 11 equals code * 10 + flags, matching code 1 with
		// flags 1.
		run(0, m, "tok", cb);
		assertEquals("tok", token());
		assertEquals(List.of(11), got);
		// The failing transaction must be caught and its message logged under tag c, not rethrown.
		run(0, m, "t2", cb);
		assertEquals("HealthDataSdkService#setPermissionToken failed: gone", log("c"));
		// t3 is stored although the null callback throws, so the preference write comes first.
		npe(() -> run(0, m, "t3", null));
		assertEquals("t3", token());
	}

	@Test
	public void kind1() {
		G6.CrashlyticsCore t = new G6.CrashlyticsCore();
		(t.controller = new G6.CrashlyticsController()).reportingCoordinator = new M6.SessionReportingCoordinator();
		FlutterError err = new FlutterError();
		// No open session: the write must be refused with a log line and no event.
		run(1, t, err, null);
		assertEquals("Tried to write a non-fatal exception while no session was open.", log("FirebaseCrashlytics"));
		t.controller.currentSessionId = "s1";
		run(1, t, err, Map.of());
		Object[] e = t.controller.reportingCoordinator.events.get(0);
		I6.EventMetadata data = (I6.EventMetadata) e[3];
		// Event layout checked: throwable, current thread, type string, metadata for s1 with the
		// keys, and false at index 4.
		assertEquals(List.of(err, Thread.currentThread(), "error", false, "s1", Map.of()), List.of(e[0], e[1], e[2], e[4], data.sessionId, data.customKeys));
		(t.controller.crashHandler = new G6.CrashlyticsUncaughtExceptionHandler()).isHandlingException.set(true);
		run(1, t, err, Map.of());
		assertEquals(1, t.controller.reportingCoordinator.events.size());
	}

	@Test
	public void kind2() {
		I.ResultRequest req = new I.ResultRequest();
		req.b = new I.ResultRequest.Callback() {
			public void onError(C.RequestException error) { got.add(error); }
			public void onResult(List result) { got.add(result); }
		};
		C.RequestException err = new C.RequestException();
		// A non-null error wins: only onError runs and List.of(1) is never delivered.
		run(2, err, req, List.of(1));
		run(2, null, req, List.of(2));
		assertEquals(List.of(err, List.of(2)), got);
	}

	@Test
	public void kind3() {
		Observer o = v -> {};
		I.CameraInfoInternal a = new I.CameraInfoInternal(), b = new I.CameraInfoInternal(), bad = new I.CameraInfoInternal() {
			public String getCameraId() { throw new IllegalArgumentException(); }
		};
		a.cameraId = "0";
		b.cameraId = "1";
		a.cameraState = new LiveData();
		b.cameraState = new LiveData();
		a.cameraState.observeForever(o);
		// observeForever makes o active, so hasActiveObservers shows whether kind 3 removed it.
		b.cameraState.observeForever(o);
		// Three-argument form: only camera b, whose id matches 1, should lose o.
		new DispatchTask(new ArrayList<>(List.of(a, b)), o, "1").run();
		// The throwing id lookup must not escape run, and a, listed after it, keeps o although its
		// id is 0.
		new DispatchTask(new ArrayList<>(List.of(bad, a)), o, "0").run();
		assertTrue(a.cameraState.hasActiveObservers());
		assertFalse(b.cameraState.hasActiveObservers());
	}

	@Test
	public void kind4() {
		D5.LiveDataObservable t = new D5.LiveDataObservable();
		MutableLiveData live = new MutableLiveData();
		t.liveData = live;
		I.LiveDataObserverAdapter p = v -> got.add("p" + v), n = v -> got.add("n" + v);
		run(4, t, null, p);
		// Swaps p for n, so setting 1 reaches only n and got reads n1.
		run(4, t, p, n);
		live.setValue(1);
		assertEquals(List.of("n1"), got);
	}

	@Test
	public void kind5() throws Exception {
		P0.BackgroundDefaultLoader l = new P0.BackgroundDefaultLoader();
		l.context = ctx;
		J5.MetadataRepoLoaderCallback cb = new J5.MetadataRepoLoaderCallback() {
			public void onFailed(Throwable t) { got.add(t.getMessage()); }
			public void onLoaded(Object m) { got.add(m); }
		};
		ThreadPoolExecutor ex = (ThreadPoolExecutor) Executors.newFixedThreadPool(1), ex2 = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
		// No app resolves the font intent, so loading fails with the not-available message and the
		// pool is already shut down when run returns.
		run(5, l, cb, ex);
		assertTrue(ex.isShutdown());
		ResolveInfo font = new ResolveInfo();
		(font.providerInfo = new ProviderInfo()).authority = "fonts";
		Shadows.shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), font);
		Shadows.shadowOf(ctx.getContentResolver()).registerInputStream(Uri.parse("content://fonts"), new ByteArrayInputStream(new byte[] {7}));
		run(5, l, cb, ex2);
		// Waits for the background load and proves the pool is shut down after success too.
		assertTrue(ex2.awaitTermination(5, TimeUnit.SECONDS));
		// ByteBuffer equality compares remaining content, so any buffer holding just 7 matches.
		assertEquals(List.of("EmojiCompat font provider not available on this device.", ByteBuffer.wrap(new byte[] {7})), got);
	}

	@Test
	public void kinds6To8() {
		Runnable a = () -> got.add("a"), b = () -> got.add("b");
		S.Toggle s = new S.Toggle();
		T.Toggle t = new T.Toggle();
		// Off runs the third argument, on runs the second; kind 8 must choose the same way, giving
		// b, a, b, a.
		run(6, s, a, b);
		s.on = true;
		run(6, s, a, b);
		run(8, t, a, b);
		t.on = true;
		run(8, t, a, b);
		assertEquals(List.of("b", "a", "b", "a"), got);
		K8.EntryStore d = new K8.EntryStore();
		S.EntryKey m = new S.EntryKey();
		// The entry must be stored as a one-pair map under key m.
		run(7, d, m, Map.entry("k", 1));
		assertEquals(Map.of("k", 1), d.entries.get(m));
	}

	@Test
	public void kind9() {
		PigeonRegistrar r = new PigeonRegistrar();
		// got shows each encoded argument list before the channel it was sent on.
		r.codec = new MessageCodec<Object>() {
			public ByteBuffer encodeMessage(Object m) { got.add(m); return null; }
			public Object decodeMessage(ByteBuffer b) { return null; }
		};
		r.binaryMessenger = (BinaryMessenger) (ch, msg, reply) -> got.add(ch);
		U8.VideoAdPlayerProxy p = new U8.VideoAdPlayerProxy();
		(p.api = new U8.VideoAdPlayerApi()).registrar = r;
		Q4.AdMediaInfo media = new Q4.AdMediaInfo();
		// Must encode [proxy, media, null] and send it on the loadAd channel; Arrays.asList allows
		// the null.
		run(9, p, media, null);
		r.ignoreCallsToDart = true;
		// With ignoreCallsToDart set nothing is encoded or sent, so got keeps two entries.
		run(9, p, media, null);
		assertEquals(List.of(Arrays.asList(p, media, null), "dev.flutter.pigeon.interactive_media_ads.VideoAdPlayer.loadAd"), got);
	}

	@Test
	public void kind10() {
		V1.MediaPeriodQueue pl = new V1.MediaPeriodQueue();
		V1.ExoPlayerImpl player = new V1.ExoPlayerImpl();
		player.timeline = "timeline";
		(pl.analyticsCollector = new W1.DefaultAnalyticsCollector()).player = player;
		l6.MediaPeriodQueueTracker q = pl.analyticsCollector.mediaPeriodQueueTracker = new l6.MediaPeriodQueueTracker();
		com.google.common.collect.ImmutableList.Builder src = com.google.common.collect.ImmutableList.builder();
		l2.MediaPeriodId p1 = new l2.MediaPeriodId(), p2 = new l2.MediaPeriodId();
		src.add(p1);
		// From one queued period p1 and reading period p2, the tracker must list [p1], take p1 as
		// playing and current, p2 as reading, and map p1 to the player's timeline.
		run(10, pl, src, p2);
		assertEquals(List.of(List.of(p1), p1, p2, p1, "timeline"), List.of(q.mediaPeriodQueue, q.playingMediaPeriod, q.readingMediaPeriod, q.currentPlayerMediaPeriod, q.mediaPeriodTimelines.get(p1)));
		npe(() -> run(10, pl, src, null));
	}

	@Test
	public void kind11() {
		Z.Recorder r = new Z.Recorder();
		// Both executors queue into later, so setup halts at INITIALIZING until drain.
		r.sequentialExecutor = r.executor = later;
		r.mediaSpec = new AtomicReference<>(new Z.MediaSpec());
		C.DynamicRange range = new C.DynamicRange();
		I.VideoProfile profile = new I.VideoProfile();
		r.videoProfiles = Map.of(range, profile);
		Z.SetupVideoTask cb = new Z.SetupVideoTask();
		cb.recorder = r;
		C.SurfaceRequest req = new C.SurfaceRequest();
		req.resolution = new Size(64, 48);
		req.dynamicRange = range;
		req.expectedFrameRate = new Range<>(30, 30);
		// Creates a session for req with the range's profile and an unspecified data space.
		run(11, cb, req, null);
		Z.VideoEncoderSession s = r.videoEncoderSession;
		assertEquals(List.of(Z.VideoEncoderState.INITIALIZING, req, profile, g0.VideoEncoderDataSpace.UNSPECIFIED), List.of(s.state, s.surfaceRequest, r.videoEncoderConfig.profile, r.videoEncoderConfig.dataSpace));
		assertEquals("Create VideoEncoderSession: " + s, log("VideoEncoderSession"));
		// Repeating req while its session initializes must be ignored and logged as unserviced.
		run(11, cb, req, null);
		assertTrue(log("Recorder").startsWith("Ignore the SurfaceRequest " + req + " isServiced: false"));
		drain();
		// After drain: READY, the configured bit rate in the encoder format, and req serviced.
		assertEquals(List.of(Z.VideoEncoderState.READY, r.videoEncoderConfig.bitrate, true), List.of(s.state, s.videoEncoder.mediaFormat.getInteger(MediaFormat.KEY_BIT_RATE), req.isServiced()));
		// A failure reported through SessionAdapter must release the session's encoder.
		new app.session.SessionAdapter(s, 1).onFailure(new Exception());
		assertEquals(InternalState.RELEASED, s.videoEncoder.state);
		req.serviced = false;
		r.applyDataSpaceFix = true;
		// No profile can match now, so the data space must come from the fix flag and the quirk.
		r.videoProfiles = Map.of();
		// The quirk list is process-wide; finally clears it even if run throws.
		e0.DeviceQuirks.INSTANCE.quirks.add(new androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk());
		try {
			run(11, cb, req, null);
		} finally {
			e0.DeviceQuirks.INSTANCE.quirks.clear();
		}
		assertEquals(Arrays.asList(null, g0.VideoEncoderDataSpace.BT709, true), Arrays.asList(r.videoEncoderConfig.profile, r.videoEncoderConfig.dataSpace, r.videoEncoderSession != s));
		// a request before the encoder is built: the older session's encoder is released with it
		Z.VideoEncoderSession old = r.videoEncoderSession;
		// Same size, range and frame rate as req, but a distinct request object.
		C.SurfaceRequest next = new C.SurfaceRequest();
		next.resolution = req.resolution;
		next.dynamicRange = req.dynamicRange;
		next.expectedFrameRate = req.expectedFrameRate;
		run(11, cb, next, null);
		drain();
		assertEquals(InternalState.RELEASED, old.videoEncoder.state);
	}

	@Test
	public void kind12() throws Exception {
		ConfigBuilder repo = new ConfigBuilder();
		Z.SurfaceUpdateListener l = new Z.SurfaceUpdateListener();
		repo.captureBuilder.callbacks.add(l);
		repo.stateCallbacks.add(l);
		AtomicBoolean flag = new AtomicBoolean();
		// Runs kind 12 off the main thread; if assertThrows fails there, its error dies with the
		// thread and the empty got fails the check below.
		Thread t = new Thread(() -> got.add(assertThrows(IllegalStateException.class, () -> run(12, flag, repo, l)).getMessage()));
		t.start();
		t.join(5000);
		assertEquals(List.of("Surface update cancellation should only occur on main thread."), got);
		// The rejected call must leave the flag untouched.
		assertFalse(flag.get());
		// On the test thread, Robolectric's main thread, it sets the flag and drops l from both
		// lists.
		run(12, flag, repo, l);
		assertTrue(flag.get() && repo.captureBuilder.callbacks.isEmpty() && repo.stateCallbacks.isEmpty());
	}

	@Test
	public void kind13() {
		FrameLayout vg = new FrameLayout(ctx) {
			public void endViewTransition(View view) { got.add(view); }
		};
		AnimationInfo info = new AnimationInfo();
		(info.operation = new AnimationInfo.Operation()).controller = got::add;
		// The same layout serves as container and view: endViewTransition must come before the
		// controller gets info.
		run(13, vg, vg, info);
		assertEquals(List.of(vg, info), got);
	}

	TransitionInfo fragment(String name) {
		TransitionInfo e = new TransitionInfo();
		e.fragment = new Fragment() {
			// Records the name so got shows which side was read; add's Boolean is the returned
			// value.
			public Object getEnterTransitionCallback() { return got.add(name); }
		};
		return e;
	}

	@Test
	public void kind14() {
		TransitionInfo in = fragment("in"), out = fragment("out");
		TransitionEffect eff = new TransitionEffect();
		// Not a pop reads the entering side and a pop reads the exiting one, giving in, then out.
		run(14, in, out, eff);
		eff.isPop = true;
		run(14, in, out, eff);
		assertEquals(List.of("in", "out"), got);
		out.fragment = null;
		// A pop whose exiting side has no fragment throws.
		npe(() -> run(14, in, out, eff));
	}

	@Test
	public void kind15() {
		c0.AudioSource src = new c0.AudioSource();
		L.DirectExecutor ex = new L.DirectExecutor();
		X1.AudioSourceCallback cb = new X1.AudioSourceCallback();
		run(15, src, ex, cb);
		src.state = c0.AudioSource.State.RELEASED;
		// A released source ignores the call, so the earlier executor and callback survive the
		// nulls.
		run(15, src, null, null);
		assertEquals(List.of(ex, cb), List.of(src.callbackExecutor, src.audioSourceCallback));
		src.state = c0.AudioSource.State.PAUSED;
		// A paused source rejects the call with an AssertionError.
		AssertionError e = assertThrows(AssertionError.class, () -> run(15, src, null, null));
		assertEquals("The audio recording callback must be registered before the audio source is started.", e.getMessage());
	}

	@Test
	public void kind16() {
		c0.AudioStreamImpl s = new c0.AudioStreamImpl();
		// Sample rate 16000 Hz, buffer 1024 bytes.
		s.audioRecord = new AudioRecord(1, 16000, 16, 2, 1024);
		c0.BufferedAudioStream t = new c0.BufferedAudioStream();
		t.audioStream = s;
		Z.AudioStreamCallback cb = new Z.AudioStreamCallback();
		L.DirectExecutor ex = new L.DirectExecutor();
		run(16, t, cb, ex);
		c0.AudioRecordingApi29Callback k = s.audioRecordingCallback;
		// The second run must reuse k, the callback the first run made.
		run(16, t, cb, ex);
		assertEquals(List.of(k, s, cb, ex), List.of(s.audioRecordingCallback, k.audioStream, s.audioStreamCallback, s.callbackExecutor));
		s.isStarted.set(true);
		// Once the stream is started, setting a callback throws.
		IllegalStateException e = assertThrows(IllegalStateException.class, () -> run(16, t, null, null));
		assertEquals("AudioStream can not be started when setCallback.", e.getMessage());
	}

	@Test
	public void kind17() {
		com.google.firebase.messaging.EnhancedIntentService svc = new com.google.firebase.messaging.EnhancedIntentService() {
			public void handleIntent(Intent i) {
				// Only the intent without an action is handled without error.
				if (!got.add(i) || i.getAction() != null) throw new IllegalStateException();
			}
		};
		T5.TaskCompletionSource a = new T5.TaskCompletionSource(), b = new T5.TaskCompletionSource();
		Intent i = new Intent();
		run(17, svc, i, a);
		// The handler's exception must reach the caller, yet b still completes.
		assertThrows(IllegalStateException.class, () -> run(17, svc, new Intent("x"), b));
		assertTrue(a.isDone() && b.isDone() && got.get(0) == i);
	}

	@Test
	public void kinds18And19() {
		e9.EventAction h = new e9.EventAction();
		h.action = "scan";
		// Without a sink, both kinds do nothing, even with null arguments.
		run(18, h, "m", 1);
		run(19, h, null, null);
		h.eventSink = new EventChannel.EventSink() {
			public void success(Object e) { got.add(e); }
			public void error(String c, String m, Object d) { got.add(c + m + d); }
		};
		e9.Service svc = new e9.Service();
		svc.attributes.put("name", "n");
		// Error code, message and details joined must read scanErrorm1.
		run(18, h, "m", 1);
		run(19, h, "i", null);
		// Service attributes appear under service-prefixed keys: name becomes service.name.
		run(19, h, "i", svc);
		assertEquals(List.of("scanErrorm1", Map.of("id", "i"), Map.of("id", "i", "service", Map.of("service.name", "n"))), got);
		// With a sink set, a null id throws.
		npe(() -> run(19, h, null, null));
	}

	/**
	 * Records each EncodeException, and the string a on each a() call.
	 */
	EncoderCallback callback() {
		return new EncoderCallback() {
			public void onEncodeError(EncodeException e) { got.add(e); }
			public void a() { got.add("a"); }
		};
	}

	/**
	 * Builds an encoder in the given state around a configured, started 320x240 AVC codec, logging
	 * under tag Enc.
	 */
	EncoderImpl encoder(InternalState state) throws Exception {
		EncoderImpl e = new EncoderImpl();
		e.tag = "Enc";
		e.encoderInput = new SurfaceInput();
		e.state = state;
		e.mediaFormat = MediaFormat.createVideoFormat("video/avc", 320, 240);
		e.mediaCodec = MediaCodec.createEncoderByType("video/avc");
		// MediaCodec requires configure before start.
		e.mediaCodec.configure(e.mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
		e.mediaCodec.start();
		return e;
	}

	@Test
	public void kind21() throws Exception {
		// done runs on every call, so got's size counts the calls.
		Runnable done = () -> got.add(1);
		EncoderImpl e = encoder(InternalState.PENDING_START_PAUSED), r = encoder(InternalState.PENDING_RELEASE), x = encoder(InternalState.ERROR), s = encoder(InternalState.PENDING_START);
		// Pending paused start with a non-empty list: flush, then PAUSED.
		run(21, e, new ArrayList<>(List.of(1)), done);
		assertEquals("mMediaCodec.flush()", log("Enc"));
		r.E = true;
		run(21, r, new ArrayList<>(), done);
		assertEquals("mMediaCodec.stop()", log("Enc"));
		// From ERROR: exactly one more Enc line, three in all, then CONFIGURED.
		run(21, x, new ArrayList<>(List.of(1)), done);
		assertEquals(3, ShadowLog.getLogsForTag("Enc").size());
		s.t = true;
		while (s.mediaCodec.dequeueInputBuffer(0) >= 0);
		run(21, s, new ArrayList<>(), done);
		// Only a restarted codec hands out input buffers again.
		assertTrue(s.mediaCodec.dequeueInputBuffer(0) >= 0);
		assertEquals(List.of(InternalState.PAUSED, InternalState.RELEASED, InternalState.CONFIGURED, InternalState.STARTED, 4), List.of(e.state, r.state, x.state, s.state, got.size()));
	}

	@Test
	public void kind22() {
		StateObservable obs = new StateObservable();
		obs.state = new b0.ObservedState();
		I.DataObserver o = got::add;
		// Registers o with later; nothing reaches o before drain.
		run(22, obs, o, later);
		// A null observer or executor throws and registers nothing.
		npe(() -> run(22, obs, null, later));
		npe(() -> run(22, obs, (I.DataObserver) got::add, null));
		assertEquals(Map.of(o, later), obs.observers);
		drain();
		// Registration posted the current state to o.
		assertEquals(List.of(obs.state), got);
	}

	@Test
	public void kinds20And23() {
		Throwable err = new Throwable();
		// Must pass onEncodeError an EncodeException with message boom and cause err.
		new DispatchTask(callback(), 7, "boom", err).run();
		EncodeException e = (EncodeException) got.remove(0);
		assertEquals(List.of("boom", err), List.of(e.getMessage(), e.getCause()));
		EncoderInput in = new EncoderInput();
		(in.encoder = new EncoderImpl()).tag = "Enc";
		run(23, in, later, callback());
		// The callback runs through the executor: a appears only after drain.
		drain();
		assertEquals(List.of("a"), got);
		npe(() -> run(23, in, later, null));
		// A rejecting executor is logged under the encoder's tag instead of throwing.
		run(23, in, (Executor) c -> { throw new RejectedExecutionException(); }, callback());
		assertEquals("Unable to post to the supplied executor.", log("Enc"));
		in.encoder.state = InternalState.ERROR;
		// An encoder in ERROR posts nothing.
		run(23, in, later, callback());
		assertTrue(queue.isEmpty());
	}

	@Test
	public void kind24() {
		h2.ConnectionOwner t = new h2.ConnectionOwner();
		h2.ConnectionState p = new h2.ConnectionState();
		(t.connection = new V1.Connection()).state = p;
		(p.view = new h2.MappingView()).manager = new h2.MappingManager();
		p.view.manager.registry = new h2.MappingRegistry();
		h2.MappingEntry e = new h2.MappingEntry();
		// Without a mapping, no change is applied.
		run(24, t, "n", e);
		assertEquals(0, p.view.appliedChanges);
		e.mapping = new h2.Mapping();
		e.index = 3;
		// With a mapping at index 3, the registry holds it under 3 and one change is applied.
		run(24, t, "m", e);
		assertEquals(List.of("m", e.mapping, 1), List.of(p.c, p.view.manager.registry.C.get(3), p.view.appliedChanges));
	}

	@Test
	public void kinds25ToDefault() {
		KeyEmbedderResponder r = new KeyEmbedderResponder();
		KeyboardMap.KeyPair kp = new KeyboardMap.KeyPair();
		// Kind 25 marks the key pair as pressed.
		run(25, r, kp, null);
		T5.TaskCompletionSource a = new T5.TaskCompletionSource(), b = new T5.TaskCompletionSource(), c = new T5.TaskCompletionSource(), d = new T5.TaskCompletionSource();
		FlutterFirebaseAnalyticsPlugin an = new FlutterFirebaseAnalyticsPlugin();
		FlutterFirebaseCrashlyticsPlugin cr = new FlutterFirebaseCrashlyticsPlugin();
		FlutterFirebaseMessagingPlugin m = new FlutterFirebaseMessagingPlugin();
		t6.FirebaseApp app = new t6.FirebaseApp();
		// One unsent entry, so kind 28 must complete c with true.
		cr.unsent.add(app);
		// Expected: kind 26 sets user id u and completes a with null, kind 27 completes b with
		// [app], and kind -1 adds topic t and completes d with null.
		run(26, an, "u", a);
		run(27, new FlutterFirebaseCorePlugin(), app, b);
		run(28, cr, c, app);
		run(-1, m, Map.of("topic", "t"), d);
		assertTrue(r.pressed.containsKey(kp));
		// Each future is its own getNow fallback, so an expected null cannot come from a fallback.
		assertEquals(Arrays.asList(null, List.of(app), true, null, "u", Set.of("t")), Arrays.asList(a.getNow(a), b.getNow(b), c.getNow(c), d.getNow(d), an.userId, m.topics));
	}
}
