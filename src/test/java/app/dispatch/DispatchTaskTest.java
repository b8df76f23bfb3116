package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import C.B_2;
import C.K_2;
import C.Y0_2;
import Z.H_2;
import Z.U_2;
import Z.V_2;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.lifecycle.D_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Observer;
import app.imaging.ConfigBuilder;
import app.pigeon.PigeonRegistrar;
import g0.l_2;
import g0.u_2;
import g0.y_2;
import io.flutter.embedding.android.KeyEmbedderResponder;
import io.flutter.embedding.android.KeyboardMap;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.crashlytics.FlutterError;
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
	final Context ctx = RuntimeEnvironment.getApplication();
	final List<Object> got = new ArrayList<>();
	final List<Runnable> queue = new ArrayList<>();
	final Executor later = queue::add;

	static void run(int kind, Object t, Object s, Object x) {
		new DispatchTask(kind, t, s, x).run();
	}

	static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	void drain() {
		while (!queue.isEmpty()) queue.remove(0).run();
	}

	@Test
	public void k0StoresTokenThenCallsBinderOneWay() {
		B1.c_2 m = new B1.c_2();
		m.e = ctx;
		B1.f_2 cb = new B1.f_2();
		cb.e = new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
				data.enforceInterface("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
				got.add(code * 10 + flags);
				if (got.size() > 1) throw new RemoteException("gone");
				return true;
			}
		};
		run(0, m, "tok", cb);
		assertEquals("tok", ctx.getSharedPreferences("PermissionTokenManager.healthdata", 0).getString("token", null));
		assertEquals(List.of(11), got);
		run(0, m, "t2", cb);
		assertEquals("HealthDataSdkService#setPermissionToken failed: gone", lastLog("c"));
		assertThrows(NullPointerException.class, () -> run(0, m, "t3", null));
		assertEquals("t3", ctx.getSharedPreferences("PermissionTokenManager.healthdata", 0).getString("token", null));
	}

	@Test
	public void k1PersistsNonFatalOnlyWithOpenSession() {
		G6.t_2 t = new G6.t_2();
		t.h = new G6.n_2();
		t.h.m_3 = new M6.c_2(null, null, null, null, null, null, null, 0);
		FlutterError err = new FlutterError();
		Map keys = Map.of("k", "v");
		run(1, t, err, keys);
		assertEquals("Tried to write a non-fatal exception while no session was open.", lastLog("FirebaseCrashlytics"));
		t.h.o = "s1";
		ShadowLog.setLoggable("FirebaseCrashlytics", Log.VERBOSE);
		run(1, t, err, keys);
		assertEquals("Persisting non-fatal event for session s1", lastLog("FirebaseCrashlytics"));
		Object[] e = t.h.m_3.i.get(0);
		I6.c_2 data = (I6.c_2) e[3];
		assertEquals(List.of(err, Thread.currentThread(), "error", false), List.of(e[0], e[1], e[2], e[4]));
		assertEquals("s1", data.a);
		assertSame(keys, data.c);
		assertTrue(Math.abs(System.currentTimeMillis() / 1000 - data.b) <= 1);
		t.h.n = new G6.v_2();
		t.h.n.e.set(true);
		run(1, t, err, keys);
		assertEquals(1, t.h.m_3.i.size());
	}

	@Test
	public void k2DeliversErrorOrList() {
		I.a_2 req = new I.a_2();
		req.b = new I.a_2.Callback() {
			@Override public void onError(B_2 error) { got.add(error); }
			@Override public void a(List result) { got.add(result); }
		};
		B_2 err = new B_2();
		run(2, err, req, List.of(1));
		run(2, null, req, List.of(2));
		assertEquals(List.of(err, List.of(2)), got);
	}

	@Test
	public void k3RemovesObserverFromMatchingCamera() {
		Observer o = v -> {};
		I.J_2 a = new I.J_2(), b = new I.J_2(), c = new I.J_2();
		I.J_2 bad = new I.J_2() {
			@Override public String e() { throw new IllegalArgumentException(); }
		};
		a.a = "0";
		b.a = "1";
		c.a = "2";
		a.b = new D_2();
		b.b = new D_2();
		a.b.observeForever(o);
		b.b.observeForever(o);
		DispatchTask task = new DispatchTask(new ArrayList<>(List.of(c, a, b)), o, "1");
		assertEquals(3, task.kind);
		task.run();
		assertTrue(a.b.hasActiveObservers());
		assertFalse(b.b.hasActiveObservers());
		new DispatchTask(new ArrayList<>(List.of(c)), o, "2").run();
		new DispatchTask(new ArrayList<>(List.of(bad, a)), o, "0").run();
		assertTrue(a.b.hasActiveObservers());
	}

	@Test
	public void k4SwapsAdapter() {
		D5.e_2 t = new D5.e_2();
		F_2 live = new F_2();
		t.B = live;
		I.w0_2 p = v -> got.add("p" + v), n = v -> got.add("n" + v);
		run(4, t, null, p);
		run(4, t, p, n);
		live.setValue(1);
		assertEquals(List.of("n1"), got);
	}

	@Test
	public void k5LoadsFontOrFailsWithoutProvider() throws Exception {
		P0.l_2 l = new P0.l_2();
		l.B = ctx;
		J5.o5_2 cb = new J5.o5_2() {
			@Override public void a(Throwable t) { got.add(t.getMessage()); }
			@Override public void b(Object m) { got.add(((ByteBuffer) m).remaining()); }
		};
		ThreadPoolExecutor ex = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
		run(5, l, cb, ex);
		assertTrue(ex.isShutdown());
		ResolveInfo ri = new ResolveInfo();
		ri.providerInfo = new ProviderInfo();
		ri.providerInfo.authority = "emoji";
		shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), ri);
		shadowOf(ctx.getContentResolver()).registerInputStream(Uri.parse("content://emoji"), new ByteArrayInputStream(new byte[3]));
		ThreadPoolExecutor ex2 = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
		run(5, l, cb, ex2);
		assertTrue(ex2.awaitTermination(5, TimeUnit.SECONDS));
		assertEquals(List.of("EmojiCompat font provider not available on this device.", 3), got);
	}

	@Test
	public void k6AndK8RunByFlag() {
		Runnable a = () -> got.add("a"), b = () -> got.add("b");
		S.f_2 s = new S.f_2();
		T.e_2 t = new T.e_2();
		run(6, s, a, b);
		s.J = true;
		run(6, s, a, b);
		run(8, t, a, b);
		t.F = true;
		run(8, t, a, b);
		assertEquals(List.of("b", "a", "b", "a"), got);
	}

	@Test
	public void k7KeepsEntry() {
		K8.d_2 d = new K8.d_2();
		S.m_2 m = new S.m_2();
		run(7, d, m, Map.entry("k", 1));
		assertEquals(Map.of("k", 1), d.a.get(m));
	}

	@Test
	public void k9SendsLoadAdUnlessIgnored() {
		PigeonRegistrar r = new PigeonRegistrar();
		r.codec = new MessageCodec<Object>() {
			@Override public ByteBuffer encodeMessage(Object m) { got.add(m); return ByteBuffer.allocate(0); }
			@Override public Object decodeMessage(ByteBuffer b) { return List.of(); }
		};
		r.binaryMessenger = (BinaryMessenger) (ch, msg, reply) -> got.add(ch);
		U8.R0_2 p = new U8.R0_2();
		p.a = new U8.S0_2();
		p.a.a = r;
		Q4.a_2 media = new Q4.a_2();
		Object pod = new com.google.ads.interactivemedia.v3.impl.data.zzd();
		run(9, p, media, pod);
		assertEquals(List.of(List.of(p, media, pod), "dev.flutter.pigeon.interactive_media_ads.VideoAdPlayer.loadAd"), got);
		r.ignoreCallsToDart = true;
		run(9, p, media, pod);
		assertEquals(2, got.size());
	}

	@Test
	public void k10RefreshesQueueTracker() {
		V1.Y_2 pl = new V1.Y_2();
		pl.c = new W1.d_2();
		V1.K_2 player = new V1.K_2();
		player.a = "timeline";
		pl.c.G = player;
		pl.c.D = new l6.o_2();
		Y5.D_2 src = new Y5.D_2();
		l2.F_2 p1 = new l2.F_2(), p2 = new l2.F_2();
		src.a.add(p1);
		run(10, pl, src, p2);
		l6.o_2 q = pl.c.D;
		assertEquals(List.of(p1), q.c);
		assertEquals(List.of(p1, p2, p1), List.of(q.f, q.g, q.e));
		assertEquals("timeline", q.a.get(p1));
		assertThrows(NullPointerException.class, () -> run(10, pl, src, null));
	}

	@Test
	public void k11ServicesRequestWithNewSession() {
		H_2 r = new H_2();
		r.d0 = new V_2(null, null, null);
		r.d = r.c = later;
		Object encoder = new Object();
		r.e = cfg -> encoder;
		r.E = new AtomicReference<>(new Z.e_2());
		K_2 range = new K_2();
		I.j profile = new I.j();
		r.v = Map.of(range, profile);
		Z.F_2 cb = new Z.F_2();
		cb.g = r;
		Y0_2 req = new Y0_2();
		req.b = new Size(64, 48);
		req.c = range;
		req.d = new Range<>(30, 30);
		run(11, cb, req, new I.e1());
		V_2 s = r.d0;
		assertEquals(U_2.INITIALIZING, s.i);
		assertSame(req, s.f);
		assertSame(profile, r.e0_3.g);
		assertSame(g0.d_2.d, r.e0_3.f);
		assertEquals("Create VideoEncoderSession: " + s, lastLog("VideoEncoderSession"));
		run(11, cb, req, null);
		assertTrue(lastLog("Recorder").startsWith("Ignore the SurfaceRequest " + req + " isServiced: false"));
		drain();
		assertEquals(U_2.READY, s.i);
		assertSame(encoder, s.n);
		assertTrue(req.a());
		Y0_2 req2 = new Y0_2();
		req2.b = req.b;
		req2.d = req.d;
		req2.c = new K_2();
		r.l0 = true;
		r.e = cfg -> { throw new IllegalStateException(); };
		e0.a_2.a.b.add(new MediaCodecDefaultDataSpaceQuirk());
		try {
			run(11, cb, req2, null);
		} finally {
			e0.a_2.a.b.clear();
		}
		assertNull(r.e0_3.g);
		assertSame(g0.d_2.f, r.e0_3.f);
		drain();
		assertEquals(U_2.RELEASED, r.d0.i);
		assertEquals("VideoEncoder configuration failed.", lastLog("VideoEncoderSession"));
	}

	@Test
	public void k12CancelsSurfaceUpdateOnMainThreadOnly() throws Exception {
		ConfigBuilder repo = new ConfigBuilder();
		Z.N_2 l = new Z.N_2();
		repo.captureBuilder.callbacks.add(l);
		repo.stateCallbacks.add(l);
		AtomicBoolean flag = new AtomicBoolean();
		Thread t = new Thread(() -> {
			try {
				run(12, flag, repo, l);
			} catch (IllegalStateException e) {
				got.add(e.getMessage());
			}
		});
		t.start();
		t.join(5000);
		assertEquals(List.of("Surface update cancellation should only occur on main thread."), got);
		assertFalse(flag.get());
		run(12, flag, repo, l);
		assertTrue(flag.get());
		assertTrue(repo.captureBuilder.callbacks.isEmpty() && repo.stateCallbacks.isEmpty());
	}

	@Test
	public void k13EndsTransitionThenReportsDone() {
		View v = new View(ctx);
		FrameLayout vg = new FrameLayout(ctx) {
			@Override public void endViewTransition(View view) { got.add(view); }
		};
		androidx.fragment.app.e_2 info = new androidx.fragment.app.e_2();
		info.c = new androidx.fragment.app.e_2.Operation();
		info.c.a = got::add;
		run(13, vg, v, info);
		assertEquals(List.of(v, info), got);
	}

	@Test
	public void k14AsksFragmentPickedByEffect() {
		androidx.fragment.app.E0_2 in = new androidx.fragment.app.E0_2(), out = new androidx.fragment.app.E0_2();
		in.c = new androidx.fragment.app.G_2() {
			@Override public Object getEnterTransitionCallback() { return got.add("in"); }
		};
		out.c = new androidx.fragment.app.G_2() {
			@Override public Object getEnterTransitionCallback() { return got.add("out"); }
		};
		androidx.fragment.app.m_2 eff = new androidx.fragment.app.m_2();
		run(14, in, out, eff);
		eff.o = true;
		run(14, in, out, eff);
		assertEquals(List.of("in", "out"), got);
		out.c = null;
		assertThrows(NullPointerException.class, () -> run(14, in, out, eff));
	}

	@Test
	public void k15SetsCallbackBeforeStartOnly() {
		c0.d_2 src = new c0.d_2();
		L.i_2 ex = new L.i_2();
		X1.l_2 cb = new X1.l_2();
		run(15, src, ex, cb);
		assertSame(ex, src.j_2);
		assertSame(cb, src.k);
		src.g = c0.d_2.State.RELEASED;
		run(15, src, null, null);
		assertSame(cb, src.k);
		src.g = c0.d_2.State.PAUSED;
		AssertionError e = assertThrows(AssertionError.class, () -> run(15, src, null, null));
		assertEquals("The audio recording callback must be registered before the audio source is started.", e.getMessage());
	}

	@Test
	public void k16SetsCallbackAndRegistersItOnce() {
		c0.i_2 s = new c0.i_2();
		s.a = new AudioRecord(1, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 1024);
		c0.n_2 t = new c0.n_2();
		t.g = s;
		Z.z_2 cb = new Z.z_2();
		L.i_2 ex = new L.i_2();
		run(16, t, cb, ex);
		c0.h_2 k = s.k;
		assertSame(s, k.a);
		assertSame(cb, s.h);
		assertSame(ex, s.i);
		run(16, t, cb, ex);
		assertSame(k, s.k);
		s.d.set(true);
		IllegalStateException e = assertThrows(IllegalStateException.class, () -> run(16, t, null, null));
		assertEquals("AudioStream can not be started when setCallback.", e.getMessage());
	}

	@Test
	public void k17CompletesEvenWhenHandlingThrows() {
		com.google.firebase.messaging.g_2 svc = new com.google.firebase.messaging.g_2() {
			@Override public void handleIntent(Intent i) {
				got.add(i);
				if (i.getAction() != null) throw new IllegalStateException();
			}
		};
		T5.i_2 a = new T5.i_2(), b = new T5.i_2();
		Intent i = new Intent();
		run(17, svc, i, a);
		assertThrows(IllegalStateException.class, () -> run(17, svc, new Intent("x"), b));
		assertTrue(a.isDone() && b.isDone());
		assertSame(i, got.get(0));
	}

	@Test
	public void k18AndK19SendEventsToSink() {
		e9.b_2 h = new e9.b_2();
		h.B = "scan";
		run(18, h, "m", 1);
		run(19, h, null, null);
		h.G = new EventChannel.EventSink() {
			@Override public void success(Object e) { got.add(e); }
			@Override public void error(String c, String m, Object d) { got.add(c + m + d); }
		};
		e9.d_2 svc = new e9.d_2();
		svc.b.put("name", "n");
		run(18, h, "m", 1);
		run(19, h, "i", null);
		run(19, h, "i", svc);
		assertEquals(List.of("scanErrorm1", Map.of("id", "i"), Map.of("id", "i", "service", Map.of("service.name", "n"))), got);
		assertThrows(NullPointerException.class, () -> run(19, h, null, null));
	}

	@Test
	public void k20ReportsEncoderError() {
		Throwable err = new Throwable();
		new DispatchTask(new l_2() {
			@Override public void j(g0.g_2 e) { got.add(e); }
			@Override public void a() {}
		}, 7, "boom", err).run();
		g0.g_2 e = (g0.g_2) got.get(0);
		assertEquals("boom", e.getMessage());
		assertSame(err, e.getCause());
	}

	y_2 encoder(u_2 state) throws Exception {
		y_2 e = new y_2();
		e.a = "Enc";
		e.g = new g0.x_2();
		e.w = state;
		e.b = MediaFormat.createVideoFormat("video/avc", 320, 240);
		e.b.setInteger(MediaFormat.KEY_BIT_RATE, 100000);
		e.b.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
		e.b.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
		e.b.setInteger(MediaFormat.KEY_COLOR_FORMAT, 0x7F000789);
		e.f = MediaCodec.createEncoderByType("video/avc");
		e.f.configure(e.b, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
		e.f.start();
		return e;
	}

	@Test
	public void k21FinishesStopThenResumesOrReleases() throws Exception {
		Runnable done = () -> got.add("done");
		y_2 e = encoder(u_2.PENDING_START_PAUSED);
		run(21, e, new ArrayList<>(List.of(1)), done);
		assertEquals(u_2.PAUSED, e.w);
		assertEquals("mMediaCodec.flush()", lastLog("Enc"));
		y_2 r = encoder(u_2.PENDING_RELEASE);
		r.E = true;
		run(21, r, new ArrayList<>(), done);
		assertEquals(u_2.RELEASED, r.w);
		assertEquals("mMediaCodec.stop()", lastLog("Enc"));
		assertEquals(3, ShadowLog.getLogsForTag("Enc").size());
		y_2 x = encoder(u_2.ERROR);
		run(21, x, new ArrayList<>(List.of(1)), done);
		assertEquals(u_2.CONFIGURED, x.w);
		assertEquals(3, ShadowLog.getLogsForTag("Enc").size());
		assertEquals(List.of("done", "done", "done"), got);
	}

	@Test
	public void k22AddsObserverAndPostsState() {
		g0.t_2 obs = new g0.t_2();
		obs.B = new b0.b_2();
		I.C0_2 o = got::add;
		run(22, obs, o, later);
		assertSame(later, obs.A.get(o));
		drain();
		assertEquals(List.of(obs.B), got);
		assertThrows(NullPointerException.class, () -> run(22, obs, null, later));
		assertThrows(NullPointerException.class, () -> run(22, obs, (I.C0_2) got::add, null));
		assertEquals(1, obs.A.size());
	}

	@Test
	public void k23PostsNoticeUnlessEncoderFailed() {
		g0.w_2 in = new g0.w_2();
		in.l = new y_2();
		in.l.a = "Enc";
		l_2 cb = new l_2() {
			@Override public void j(g0.g_2 e) {}
			@Override public void a() { got.add("a"); }
		};
		run(23, in, later, cb);
		drain();
		assertEquals(List.of("a"), got);
		assertThrows(NullPointerException.class, () -> run(23, in, later, null));
		run(23, in, (Executor) c -> { throw new RejectedExecutionException(); }, cb);
		assertEquals("Unable to post to the supplied executor.", lastLog("Enc"));
		in.l.w = u_2.ERROR;
		run(23, in, later, cb);
		assertTrue(queue.isEmpty());
	}

	@Test
	public void k24StoresNameAndMapping() {
		h2.f_2 t = new h2.f_2();
		t.C = new V1.v_2();
		h2.p_2 p = new h2.p_2();
		t.C.B = p;
		p.d = new h2.r_2();
		p.d.D = new h2.m_2();
		p.d.D.I = new h2.y_2();
		h2.e_2 e = new h2.e_2();
		run(24, t, "n", e);
		assertEquals(0, p.d.W);
		e.a = new h2.G_2();
		e.b = 3;
		run(24, t, "m", e);
		assertEquals("m", p.c);
		assertSame(e.a, p.d.D.I.C.get(3));
		assertEquals(1, p.d.W);
	}

	@Test
	public void k25ToDefaultCallPlugins() {
		KeyEmbedderResponder r = new KeyEmbedderResponder();
		KeyboardMap.KeyPair kp = new KeyboardMap.KeyPair();
		KeyEvent ev = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
		run(25, r, kp, ev);
		assertSame(ev, r.pressed.get(kp));
		T5.i_2 a = new T5.i_2(), b = new T5.i_2(), c = new T5.i_2(), d = new T5.i_2();
		FlutterFirebaseAnalyticsPlugin an = new FlutterFirebaseAnalyticsPlugin();
		run(26, an, "u", a);
		assertEquals("u", an.userId);
		t6.f_2 app = new t6.f_2();
		run(27, new FlutterFirebaseCorePlugin(), app, b);
		FlutterFirebaseCrashlyticsPlugin cr = new FlutterFirebaseCrashlyticsPlugin();
		cr.unsent.add(app);
		run(28, cr, c, app);
		FlutterFirebaseMessagingPlugin m = new FlutterFirebaseMessagingPlugin();
		run(29, m, Map.of("topic", "t"), d);
		assertEquals(List.of(true, List.of(app), true), List.of(a.isDone(), b.join(), c.join()));
		assertTrue(d.isDone() && m.topics.contains("t"));
	}
}
