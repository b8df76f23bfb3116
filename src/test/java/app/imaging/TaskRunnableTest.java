/*
 * Robolectric tests that run TaskRunnable through its type codes, mostly via run, which builds the
 * three-argument task and runs it inline, then assert on the objects passed in. Work posted
 * through a HandlerExecutor or main-looper Handler waits until idle drains the looper, so tests
 * can check state before and after it runs. effects and dual build single and dual effect
 * processors whose renderer reports itself initialized on the test thread, with a main-looper
 * executor. A few tests also use ObserverAdapter, the two-argument constructor, DispatchTask and
 * SessionAdapter.
 */
package app.imaging;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;
import androidx.lifecycle.Source;
import androidx.lifecycle.MutableLiveData;
import app.ads.*;
import app.analytics.*;
import app.audio.*;
import app.bridge.*;
import app.capture.*;
import app.channels.*;
import app.core.*;
import app.dualeffects.*;
import app.effects.*;
import app.encoding.*;
import app.executors.*;
import app.flutter.*;
import app.functions.*;
import app.futures.*;
import app.livedata.*;
import app.media.*;
import app.messages.*;
import app.pigeon.*;
import app.player.*;
import app.priority.*;
import app.scheduling.*;
import app.session.*;
import app.source.*;
import app.tasks.*;
import app.transport.*;
import app.util.*;
import app.video.*;
import app.views.*;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import executor.*;
import io.flutter.plugin.common.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
	final List<Object> got = new ArrayList<>();

	static void run(int type, Object payload, Object extra) {
		new TaskRunnable(type, payload, extra).run();
	}

	/**
	 * Runs what is already queued on the main looper; posted work stays pending until then.
	 */
	static void idle() {
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * Executor posting to the main looper, so its tasks run only on idle.
	 */
	static HandlerExecutor executor() {
		var x = new HandlerExecutor();
		x.handler = new Handler(getMainLooper());
		return x;
	}

	static EffectProcessor effects() {
		var p = new EffectProcessor();
		p.renderer = new EffectRenderer();
		p.renderer.initialized = true;
		// The test thread is the GL thread, so GL-thread checks pass inline; type 11 clears it to
		// make the check fail.
		p.renderer.glThread = Thread.currentThread();
		p.glExecutor = executor();
		p.glHandler = p.glExecutor.handler;
		return p;
	}

	static DualEffectProcessor dual() {
		var p = new DualEffectProcessor();
		p.renderer = new DualEffectRenderer();
		p.renderer.initialized = true;
		p.renderer.glThread = Thread.currentThread();
		p.glExecutor = executor();
		return p;
	}

	@Test
	public void type0() throws Exception {
		var w = new CompositeWorker();
		var data = new MutableLiveData();
		w.primary = data;
		var c = new Completer(new CallbackFuture());
		// With no value in primary, the future must fail.
		run(0, w, c);
		assertTrue(c.future.isCompletedExceptionally());
		var s = new ObservedState();
		data.setValue(new Result(s));
		c = new Completer(new CallbackFuture());
		// Once primary holds Result(s), the task must unwrap s into the future.
		run(0, w, c);
		assertSame(s, c.future.get());
	}

	@Test
	public void observerAdapterAndType1() {
		var a = new ObserverAdapter(executor(), got::add);
		var s = new ObservedState();
		a.onChanged(new Result(s));
		// Delivery is posted, so nothing arrives before idle.
		assertTrue(got.isEmpty());
		idle();
		a.onChanged(new Result(null));
		a.active.set(false);
		// The null-valued result, posted while active and run after deactivation, must not reach
		// got.
		idle();
		assertEquals(List.of(s), got);
		a.active.set(true);
		// Type 1 with a null argument throws even while active.
		assertThrows(NullPointerException.class, () -> run(1, a, null));
		// onChanged casts to Result, so a String throws.
		assertThrows(ClassCastException.class, () -> a.onChanged("x"));
	}

	@Test
	public void type3() {
		var m = new MergedLiveData();
		var s0 = new MutableLiveData();
		run(3, m, s0);
		androidx.lifecycle.Observer o = v -> {};
		m.observeForever(o);
		var s = new MutableLiveData();
		run(3, m, s);
		// Each added source gets a ForwardingObserver that copies its value into m.
		assertTrue(((Source) m.sources.get(s)).observer instanceof ForwardingObserver);
		s.setValue("v");
		assertEquals("v", m.getValue());
		s0.setValue("w");
		m.removeObserver(o);
		// w reached m while o observed; after o left, m keeps w and stops observing s0.
		assertTrue("w".equals(m.getValue()) && !s0.hasActiveObservers());
		// an observer joining gets a source's value once
		var m2 = new MergedLiveData();
		run(3, m2, s0);
		m2.observeForever(got::add);
		assertEquals(List.of("w"), got);
		// Adding s a second time throws, and a null source throws NullPointerException.
		assertThrows(IllegalArgumentException.class, () -> run(3, m, s));
		assertThrows(NullPointerException.class, () -> run(3, m, null));
	}

	@Test
	public void type4() {
		var l = new CountDownLatch(2);
		run(4, (LatchedTask) () -> got.add(1), l);
		assertThrows(IllegalStateException.class, () -> run(4, (LatchedTask) () -> { throw new IllegalStateException(); }, l));
		assertEquals(List.of(1), got);
		// Latch goes 2 → 1 → 0: the throwing task still counts down, and its exception reaches the
		// caller.
		assertEquals(0, l.getCount());
	}

	@Test
	public void type5() throws Exception {
		var c = new Completer(new CallbackFuture());
		var f = new CallbackFuture();
		var t = new TaskRunnable(c, f);
		assertEquals(5, t.type);
		t.run();
		assertNull(c.future.get());
		// Running completes c's future with null and cancels f.
		assertTrue(f.isCancelled());
	}

	@Test
	public void type6() {
		var s = new ReportSender();
		s.transport = new TransportHandle();
		s.transport.contextTemplate = new DeliveryContext();
		var l = new CountDownLatch(2);
		run(6, s, l);
		// Sent contexts are read back from the runtime's uploader; the first must carry HIGHEST
		// priority.
		var sent = ((BackendUploader) DeliveryRuntime.getInstance().uploader).backend.received;
		assertEquals(Priority.HIGHEST, ((DeliveryContext) sent.get(0)).priority);
		s.transport.contextTemplate = null;
		run(6, s, l);
		// With no template the latch still counts down, so the two runs take it from 2 to 0.
		assertEquals(0, l.getCount());
	}

	@Test
	public void forwardingTypes() {
		var call = new PendingCall();
		call.channel = (EventSink) (m, args) -> got.addAll(List.of(m, args));
		call.method = "m";
		run(2, call, List.of(1));
		run(7, (ReleasedImageHandler) got::add, null);
		// Type 8 reads 7 from the provider and hands it to the consumer.
		run(8, (IdProvider) () -> 7, (IdConsumer) got::add);
		var reply = new ReplyTask();
		reply.result = got::add;
		run(15, reply, "r");
		// The runnable runs before run returns, since 25 precedes the event in got.
		run(25, new SerialExecutor(), (Runnable) () -> got.add(25));
		var session = new RecordingSession();
		session.eventListener = got::add;
		var event = new RecordEvent();
		run(26, session, event);
		var f = new SurfaceForwarder();
		f.output = new OutputSink();
		f.output.consumer = got::add;
		// Type -1 passes null to the output consumer.
		run(-1, f, null);
		// Each call adds in turn, so one list fixes values and order; Arrays.asList allows the
		// nulls.
		assertEquals(Arrays.asList("m", List.of(1), null, 7, "r", 25, event, null), got);
		var p = new EffectProcessor();
		var r = new SnapshotRequest();
		// On a bare processor, type 9 only queues the snapshot request.
		run(9, p, r);
		assertEquals(List.of(r), p.pendingSnapshots);
	}

	@Test
	public void type12() {
		var o = new EffectOutput();
		run(12, o, new AtomicReference<Consumer>(got::add));
		// Type 12 wraps o in an OutputEvent for the consumer held in the reference.
		assertSame(o, ((OutputEvent) got.get(0)).output);
	}

	@Test
	public void types10And14() {
		var p = effects();
		var o = new EffectOutput();
		o.surface = new Surface(new SurfaceTexture(1));
		p.renderer.initialized = false;
		// With the renderer uninitialized, type 10 throws before registering a surface.
		assertThrows(IllegalStateException.class, () -> run(10, p, o));
		assertTrue(p.outputSurfaces.isEmpty());
		p.renderer.initialized = true;
		run(10, p, o);
		assertSame(o.surface, p.outputSurfaces.get(o));
		// Type 10 set o.listener and type 14 replaces it, so the first is kept to close p's
		// surface.
		var close = o.listener;
		var d = dual();
		run(14, d, o);
		assertSame(o.surface, d.outputSurfaces.get(o));
		close.accept(null);
		o.listener.accept(null);
		// Both listeners must remove the surface from their renderer.
		assertTrue(p.renderer.outputSurfaces.isEmpty() && d.renderer.outputSurfaces.isEmpty());
	}

	@Test
	public void type11() {
		var p = effects();
		var r = new SurfaceRequest();
		r.resolution = new Size(4, 3);
		p.renderer.glThread = null;
		// Without a GL thread it throws, yet the count already reads 1: it is raised before the
		// check.
		assertThrows(IllegalStateException.class, () -> run(11, p, r));
		assertEquals(1, p.inputSurfaceCount);
		p.renderer.glThread = Thread.currentThread();
		run(11, p, r);
		assertEquals(2, p.inputSurfaceCount);
		// A successful run raises the count to 2 and gives the request a surface.
		assertNotNull(r.surface);
	}

	@Test
	public void type13() {
		var p = dual();
		var r = new SurfaceRequest();
		r.resolution = new Size(4, 3);
		r.primary = true;
		run(13, p, r);
		assertNotNull(p.primaryTexture);
		// A primary request fills only the primary texture.
		assertNull(p.secondaryTexture);
		r.primary = false;
		run(13, p, r);
		assertNotNull(p.secondaryTexture);
		assertEquals(2, p.inputSurfaceCount);
		idle();
		// After the looper runs, the secondary texture holds no frame-available handler, read from
		// SurfaceTexture's private field.
		assertNull(ReflectionHelpers.getField(p.secondaryTexture, "mOnFrameAvailableHandler"));
	}

	@Test
	public void types16To18() {
		var g = new PigeonRegistrar();
		// Keeps the text after the last dot, so got names just the method.
		g.binaryMessenger = (BinaryMessenger) (ch, m, r) -> got.add(ch.substring(ch.lastIndexOf('.') + 1));
		g.codec = new MessageCodec<Object>() {
			public ByteBuffer encodeMessage(Object m) { got.add(m); return null; }
			public Object decodeMessage(ByteBuffer b) { return null; }
		};
		var p16 = new AdErrorListenerProxy();
		p16.api = new AdErrorListenerApi();
		p16.api.registrar = g;
		var p17 = new AdEventListenerProxy();
		p17.api = new AdEventListenerApi();
		p17.api.registrar = g;
		var p18 = new AdsLoadedListenerProxy();
		p18.api = new AdsLoadedListenerApi();
		p18.api.registrar = g;
		var e = new AdErrorEvent();
		run(16, p16, e);
		run(17, p17, null);
		run(18, p18, null);
		// Each type encodes [proxy, argument] and sends on its own method; Arrays.asList allows
		// the nulls.
		assertEquals(Arrays.asList(List.of(p16, e), "onAdError", Arrays.asList(p17, null), "onAdEvent", Arrays.asList(p18, null), "onAdsManagerLoaded"), got);
		g.ignoreCallsToDart = true;
		run(16, p16, e);
		// With ignoreCallsToDart set, nothing more is encoded or sent.
		assertEquals(6, got.size());
	}

	@Test
	public void type19() {
		var leaf = new Timeline() {
			public boolean isEmpty() { return false; }
			// Non-empty child timeline whose periods report positionInWindowUs 5.
			public Period getPeriodByUid(Object uid, Period p) { p.positionInWindowUs = 5; return p; }
		};
		var t = new PlaylistTimeline();
		t.timelines = new Timeline[] {leaf};
		var pl = new PlayerImpl() {
			public void updatePlaybackInfo(PlaybackInfo i, int c, boolean s, int r, long pos, int m, boolean x) {
				super.updatePlaybackInfo(i, c, s, r, pos, m, x);
				got.addAll(List.of(s, r, pos));
			}
		};
		assertEquals(List.of(1, 0), List.of(pl.getPlaybackState(), pl.getCurrentIndex()));
		pl.pendingOperationAcks = 3;
		var n = new PlaybackInfo();
		n.timeline = t;
		n.periodId = new MediaPeriodId();
		n.discontinuityStartPositionUs = 2;
		var u = new PlaybackInfoUpdate();
		u.operationAcks = 2;
		u.positionDiscontinuity = true;
		u.discontinuityReason = 4;
		u.playbackInfo = n;
		// Acks drop from 3 to 1; with acks outstanding nothing is published, but the discontinuity
		// is kept.
		run(19, pl, u);
		assertEquals(1, pl.pendingOperationAcks);
		assertTrue(got.isEmpty() && pl.pendingDiscontinuity);
		u.operationAcks = 1;
		u.positionDiscontinuity = false;
		// With no media source holder for the one child timeline, the update is refused.
		assertThrows(IllegalStateException.class, () -> run(19, pl, u));
		var h = new MediaSourceHolder();
		pl.mediaSourceHolders.add(h);
		pl.pendingOperationAcks = 1;
		// One holder lets it through, and the holder receives leaf.
		run(19, pl, u);
		assertSame(leaf, h.timeline);
		// The kept discontinuity is published with reason 4 and position 7, matching start
		// position 2 plus positionInWindowUs 5.
		assertEquals(List.of(true, 4, 7L), got);
		assertFalse(pl.pendingDiscontinuity);
	}

	@Test
	public void type20() {
		var m = new PlayerMessage();
		m.target = (t, p) -> got.addAll(Arrays.asList(t, p));
		run(20, null, m);
		assertEquals(Arrays.asList(0, null), got);
		// The target gets 0 and null, and the message ends processed and delivered.
		assertTrue(m.processed && m.delivered);
		var e = new PlayerException();
		m.target = (t, p) -> { throw e; };
		m.processed = false;
		// A failing target is rethrown wrapped in a RuntimeException, still marked processed, and
		// logged once.
		assertSame(e, assertThrows(RuntimeException.class, () -> run(20, null, m)).getCause());
		assertTrue(m.processed);
		assertEquals(1, ShadowLog.getLogsForTag("ExoPlayerImplInternal").size());
	}

	@Test
	public void types21And22() {
		var c = new ComponentListener();
		c.player = new PlayerImpl();
		var a = c.player.analyticsCollector;
		var id = a.queueTracker.readingPeriod = new MediaPeriodId();
		var d = new EventDispatcher();
		d.listener = c;
		run(21, d, new DecoderCounters());
		var e = a.events.get(1013);
		assertEquals(11, e.kind);
		// Type 21 records under key 1013 an event whose time points at the reading period set
		// above.
		assertSame(id, ((AnalyticsCollector.EventTime) e.eventTime).periodId);
		var r = new AudioRenderer();
		r.eventDispatcher = d;
		d.handler = new Handler(getMainLooper());
		var cfg = new AudioTrackConfig();
		run(22, new SessionAdapter(r, 22), cfg);
		// Type 22 goes through d's handler, so the event appears only after idle.
		assertNull(a.events.get(1031));
		idle();
		assertSame(cfg, a.events.get(1031).value);
		var x = new Exception();
		// DispatchTask with this dispatcher and exception records the exception under 1014.
		new DispatchTask(d, x, 4).run();
		assertSame(x, a.events.get(1014).value);
		d.handler = null;
		run(22, new SessionAdapter(r, 22), null);
		idle();
		// With no handler, nothing is dispatched and the old value stays.
		assertSame(cfg, a.events.get(1031).value);
	}

	@Test
	public void type23() {
		var u = new UseCase();
		// A missing config throws NullPointerException; a String one fails the cast.
		assertThrows(NullPointerException.class, () -> run(23, null, u));
		u.currentConfig = "x";
		assertThrows(ClassCastException.class, () -> run(23, null, u));
	}

	@Test
	public void type24() {
		var r = new Recorder();
		var pr = new PendingReset();
		var f = pr.future = new CompletableFuture<>();
		r.pendingReset = pr;
		r.videoEncoder = new MediaEncoder();
		var t = r.sourceNonStreamingTimeout = new FutureTask<>(() -> null);
		run(24, r, SourceState.INACTIVE);
		// INACTIVE cancels the pending reset, its future and the timeout, then clears the reset
		// and the encoder.
		assertTrue(pr.cancelled && f.isCancelled() && t.isCancelled());
		assertNull(r.pendingReset);
		assertNull(r.videoEncoder);
		var s = r.inProgressRecording = new RecordingSession();
		r.activeSurface = new Surface(new SurfaceTexture(1));
		var e = r.videoEncoder = new MediaEncoder();
		r.sourceNonStreamingTimeout = new FutureTask<>(() -> null);
		run(24, r, SourceState.ACTIVE_NON_STREAMING);
		// With a recording in progress, ACTIVE_NON_STREAMING stops the encoder's source.
		assertTrue(e.sourceStopped);
		run(24, r, SourceState.INACTIVE);
		assertTrue(r.needsResetBeforeNextStart);
		// Going INACTIVE then flags a reset before the next start and sets the recording's error
		// code to 4.
		assertEquals(4, s.errorCode);
		e.sourceStopped = false;
		run(24, r, SourceState.ACTIVE_NON_STREAMING);
		run(24, r, SourceState.ACTIVE_NON_STREAMING);
		// Neither later call stops e again; the repeat is logged as a same-state transition.
		assertFalse(e.sourceStopped);
		var logs = ShadowLog.getLogsForTag("Recorder");
		assertEquals("Video source transitions to the same state: ACTIVE_NON_STREAMING", logs.get(logs.size() - 1).msg);
	}

	@Test
	public void type27() {
		var p = effects();
		var v = new VideoCapture();
		var r = v.surfaceRequest;
		r.resolution = new Size(4, 3);
		// Gives the request an input surface, raising the count to 1.
		run(11, p, r);
		var c = v.cameraInfo = new ForwardingCameraInfo();
		run(27, v, new ForwardingCameraInfo());
		// Camera info other than the attached one changes nothing.
		assertSame(r, v.surfaceRequest);
		run(27, v, c);
		idle();
		assertEquals(0, p.inputSurfaceCount);
		// For the attached info, after idle the input surface count falls back to 0 and a new
		// request of the same resolution replaces r.
		assertTrue(r != v.surfaceRequest && r.resolution == v.surfaceRequest.resolution);
	}

	@Test
	public void type28() {
		var b = new ConfigBuilder();
		var c = new CaptureCallbackAdapter();
		b.captureBuilder.callbacks.add(c);
		b.stateCallbacks.add(c);
		run(28, c, b);
		// Type 28 removes c from both callback lists.
		assertTrue(b.captureBuilder.callbacks.isEmpty() && b.stateCallbacks.isEmpty());
	}
}
