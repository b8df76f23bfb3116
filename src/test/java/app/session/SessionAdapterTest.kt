/*
 * Robolectric tests of SessionAdapter, which wraps a target object, usually with an integer kind,
 * and exposes many getters and actions over it. Each test builds a target, wraps it, and checks
 * the returned value or the change to the target. Members called on a target of the wrong type
 * throw ClassCastException, held in cce. Fake listeners and frontends append to calls in call
 * order. tracker builds a session setup backed by preferences "t" and keeps its SessionStore and
 * SessionManager in st and sm for inspection.
 */
package app.session

import android.app.*
import android.graphics.*
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.*
import android.os.*
import android.util.SparseArray
import android.widget.EditText
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import app.audio.*
import callback.*
import camera.QuirkSet
import collector.CheckedCollector
import common.*
import date.DateInfo
import engine.*
import executor.TaskExecutor
import flow.ValueCollector
import inject.InstanceHolder
import loading.*
import model.Record
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import persistence.EventDatabaseHelper
import result.*
import video.*
import java.io.File
import kotlin.coroutines.*

@RunWith(RobolectricTestRunner::class)
class SessionAdapterTest {
	private val ctx = RuntimeEnvironment.getApplication()
	private val calls = ArrayList<String>()
	private val cce = ClassCastException::class.java
	private lateinit var st: SessionStore
	private lateinit var sm: SessionManager

	@Test fun constructors() {
		assertEquals(9, SessionAdapter("x", 9).kind)
		assertNull(SessionAdapter(3, true).viewModel)
		val q = IncorrectJpegMetadataQuirk()
		// viewModel is the IncorrectJpegMetadataQuirk entry, not the string added before it.
		assertSame(q, SessionAdapter(QuirkSet().apply { quirks.add("q"); quirks.add(q) }).viewModel)
		// The single-int constructor with 18 builds a nested adapter of kind 16.
		assertEquals(16, (SessionAdapter(18).viewModel as SessionAdapter).kind)
		// Each of these single-argument constructors creates a fresh object whose type depends on
		// the argument, e.g. 16 gives a LoaderCache and 5 an ArrayDeque.
		assertEquals(listOf(input.EditTextBinding::class, support.ContextStore::class, LoaderCache::class, collection.BoundedMap::class, SparseArray::class, java.util.ArrayDeque::class),
			listOf(SessionAdapter(EditText(ctx)), SessionAdapter(ctx), SessionAdapter(16), SessionAdapter(27), SessionAdapter(28), SessionAdapter(5)).map { it.viewModel!!::class })
	}

	@Test fun scanGetters() {
		val r = ScanResult().apply {
			statusCode = 4; frameCount = 2; name = "n"; appVersion = "v"; payload = byteArrayOf(1)
			appInfo = AppInfo("a", 1, "b", "c"); sizeInfo = SizeInfo(1, 2); sdkInfo = SdkInfo(3, "s", "t")
			versionInfo = VersionInfo("1.0", 5); url = link.UrlInfo("u", "t"); location = GeoLocation(7, 1.5, 2.5)
			deviceDetails = DeviceDetails(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14)
		}
		// Getters read the wrapped ScanResult's fields, and nested values come back as new
		// objects, e.g. GeoLocation(7, 1.5, 2.5) reads back with kind 0 and second 2.5.
		val a = SessionAdapter(r, 1)
		assertEquals(listOf(4, 2, "n", "v", 1, 1, "c", 2, "t", 5, "t", 0, 2.5, 14), listOf(a.statusCode, a.frameCount, a.name, a.appVersion, a.payload!![0].toInt(),
			a.appInfo!!.type, a.appInfo!!.third, a.sizeInfo!!.second, a.sdkInfo!!.second, a.versionInfo!!.type, a.url!!.second, a.location!!.kind, a.location!!.second, a.deviceDetails!!.fourteenth))
		assertNotSame(r.appInfo, a.appInfo)
		// A nested field left unset reads as null.
		assertNull(SessionAdapter(ScanResult(), 1).appInfo)
		assertThrows(cce) { SessionAdapter("x", 1).name }
	}

	// bounds is the min/max box over the corner points: (1,5) and (4,2) give left 1, top 2, right
	// 4, bottom 5.
	@Test fun bounds() {
		val r = ScanResult().apply { cornerPoints = arrayOf(Point(1, 5), Point(4, 2)) }
		assertEquals(Rect(1, 2, 4, 5), SessionAdapter(r, 1).bounds)
		r.cornerPoints = arrayOf()
		// With no points the box keeps its starting values, and with no point array the result is
		// null.
		assertEquals(Rect(Int.MAX_VALUE, Int.MAX_VALUE, Int.MIN_VALUE, Int.MIN_VALUE), SessionAdapter(r, 1).bounds)
		assertNull(SessionAdapter(ScanResult(), 1).bounds)
	}

	@Test fun snapshotAndInstallInfo() {
		val r = ScanResult()
		r.snapshot = ScanResult.Snapshot().apply {
			first = "f"; appInfos = arrayOf(null, AppInfo(1, 2, 3, 4)); tags = arrayOf("t", null)
			metrics = arrayOf(Metric("m", 1))
		}
		// Null entries in appInfos are dropped, so one of two remains, while null tags are kept;
		// the first executor stays null until nameInfo is set.
		var s = SessionAdapter(r, 1).buildSnapshot()!!
		assertEquals(listOf(null, "f", emptyList<Any>(), 1, listOf("t", null), "m"), listOf(s.firstExecutor, s.secondExecutor,
			s.fourthExecutor, (s.firstListener as List<*>).size, s.secondListener, ((s.pool as List<*>)[0] as Metric).type))
		r.snapshot.nameInfo = ScanResult.NameInfo().apply { seventh = 7 }
		assertEquals(7, (SessionAdapter(r, 1).buildSnapshot()!!.firstExecutor as Record).pool)
		r.installInfo = ScanResult.InstallInfo().apply { first = 1; firstDate = DateInfo("d") }
		s = SessionAdapter(r, 1).installInfoModel!!
		assertEquals(listOf(1, "d", null), listOf(s.firstExecutor, (s.secondListener as DateInfo).value, s.pool))
		val e = SessionAdapter(ScanResult(), 1)
		// An empty ScanResult gives null for both models.
		assertNull(e.buildSnapshot() ?: e.installInfoModel)
	}

	@Test fun loadersAndFetcher() {
		val am = ctx.assets
		assertTrue(SessionAdapter(am, 15).createLoader(LoaderRegistry()) is AssetLoader)
		assertTrue(SessionAdapter(18).createLoader(LoaderRegistry()) is remote.UrlLoader)
		// Kind 16 does not wrap an AssetManager, so building a loader throws ClassCastException.
		assertThrows(cce) { SessionAdapter(16).createLoader(LoaderRegistry()) }
		assertEquals("p", (SessionAdapter(1).createDataFetcher(am, "p") as com.bumptech.glide.load.data.AssetPathFetcher).assetPath)
	}

	@Test fun toJson() {
		val c = json.JsonConfig().apply { ignoreNulls = true }
		val a = SessionAdapter(c, 1)
		// With ignoreNulls the "n" entry is left out, and list items keep their types.
		assertEquals("{\"a\":[1,\"x\",true]}", a.toJson(mapOf("a" to listOf(1, "x", true), "n" to null)))
		assertEquals("{\"b\"", a.toJson(mapOf("b" to Any())))
		// Point uses its object encoder, Rect its value encoder and so comes out as the bare
		// number 2, and any other type uses the fallback, giving {"c":"Object"}.
		c.encoders[Point::class.java] = json.ObjectEncoder { p, w -> w.output.name("x"); w.add((p as Point).x) }
		c.valueEncoders[Rect::class.java] = json.ValueEncoder { r, w -> w.add((r as Rect).left) }
		c.fallback = json.ObjectEncoder { o, w -> w.output.name("c"); w.add(o.javaClass.simpleName) }
		assertEquals("[{\"x\":1},2,{\"c\":\"Object\"}]", a.toJson(listOf(Point(1, 0), Rect(2, 0, 0, 0), Any())))
	}

	@Test fun availableStorage() {
		fun free(f: File) = SessionAdapter(RecordingOutput().apply { settings = OutputSettings().apply { file = f } }).getAvailableStorage()
		// Registers 10 available blocks for the files directory, so a file under it reports 10
		// times the block size.
		ShadowStatFs.registerStats(ctx.filesDir, 100, 50, 10)
		assertEquals(10L * ShadowStatFs.BLOCK_SIZE, free(File(ctx.filesDir, "v.mp4")))
		// A relative path outside any registered filesystem reports Long.MAX_VALUE.
		assertEquals(Long.MAX_VALUE, free(File("v")))
		assertThrows(AssertionError::class.java) { SessionAdapter(null, 26).getAvailableStorage() }
	}

	@Test fun collect() {
		var got: CheckedCollector? = null
		var end: Result<Unit>? = null
		// collect wraps the given collector in a CheckedCollector for the block and clears its
		// inner collector afterwards, even when the block throws.
		val a = SessionAdapter { c: ValueCollector -> got = c as CheckedCollector; assertNotNull(c.collector); throw IllegalStateException("b") }
		// Nothing suspends, so the coroutine completes before startCoroutine returns and the
		// block's exception lands in end.
		suspend { a.collect(object : ValueCollector {}) }.startCoroutine(Continuation(EmptyCoroutineContext) { end = it })
		assertNull(got!!.collector)
		assertEquals("b", end!!.exceptionOrNull()!!.message)
	}

	@Test fun networkType() {
		val cm = ctx.getSystemService(ConnectivityManager::class.java)!!
		val a = SessionAdapter(cm, 1)
		val caps = ShadowNetworkCapabilities.newInstance()
		val sc = shadowOf(caps)
		sc.addTransportType(TRANSPORT_CELLULAR)
		// caps is changed in place after it is set, and the next call sees the added wifi
		// transport.
		shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
		assertEquals("mobile", a.getNetworkType())
		sc.addTransportType(TRANSPORT_WIFI)
		// With both transports present, wifi wins over mobile.
		assertEquals("wifi", a.getNetworkType())
		shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
		assertEquals("none", a.getNetworkType())
	}

	@Test fun handleResponseAndGet() {
		// handleResponse passes all five arguments to the UploadService unchanged.
		SessionAdapter(UploadService { n, s, e, b, h -> calls.add("$n $s $e ${b!!.size} $h") }, 1).handleResponse("r", 200, null, ByteArray(2), mapOf(1 to 2))
		assertEquals(listOf("r 200 null 2 {1=2}"), calls)
		val a = SessionAdapter(InstanceHolder().apply { instance = ctx }, 1)
		val h = a.get() as EventDatabaseHelper
		assertEquals("com.google.android.datatransport.events", h.databaseName)
		// get builds a new helper on every call.
		assertNotSame(h, a.get())
	}

	@Test fun buildConfigAndSchedulerRequest() {
		val p = pool.ObjectPool()
		val x = TaskExecutor()
		assertSame(p, (SessionAdapter(Record(x, x, x, x, TaskListener(), TaskListener(), p, 8), 1).buildConfig() as EngineTask).pool)
		val d = ServiceDescriptor()
		val a = SessionAdapter(d, 1)
		// The request uses the thin thread type unless ModuleMode.thick is set.
		assertEquals(ThreadType.TYPE_THIN, a.createSchedulerRequest().details.threadType)
		mode.ModuleMode.thick = true
		val r = a.createSchedulerRequest()
		// The static flag is reset at once, so later requests and tests see the default again.
		mode.ModuleMode.thick = false
		assertEquals(ThreadType.TYPE_THICK, r.details.threadType)
		assertSame(d, r.details.schedulerConfig.options.descriptor)
	}

	@Test fun callbacks() {
		val p = app.player.PlayerImpl()
		val ed = EventDispatcher().apply { listener = app.player.ComponentListener().apply { player = p } }
		val a = SessionAdapter(AudioRenderer().apply { eventDispatcher = ed }, 1)
		val main = Looper.getMainLooper()
		// With no handler on the dispatcher the error is dropped and nothing reaches the main
		// looper.
		a.onAudioSinkError(Exception())
		assertTrue(shadowOf(main).isIdle)
		ed.handler = Handler(main)
		val x = Exception()
		a.onAudioSinkError(x)
		shadowOf(main).idle()
		assertSame(x, p.analyticsCollector.events[1014]!!.value)
		val v = Z.VideoEncoderSession(null, null, null)
		SessionAdapter(v, 1).onFailure(Exception())
		assertEquals(Z.VideoEncoderState.RELEASED, v.state)
		// Kind 13 around another adapter forwards onSuccess to the inner PendingTask, whose owner
		// records "done".
		SessionAdapter(SessionAdapter(PendingTask().apply { owner = TaskOwner { calls.add("done") } }, 1), 13).onSuccess("x")
		assertEquals(listOf("done"), calls)
		assertThrows(cce) { a.onSuccess("x") }
	}

	// The frontend records properties as name=value and events as the name plus the bundle's
	// single key. Every call reuses preferences "t", so lastActivity is overwritten here while
	// sessionId keeps earlier values.
	private fun tracker(last: Long, on: Boolean = true): SessionAdapter {
		val p = ctx.getSharedPreferences("t", 0)
		st = SessionStore().apply { lastActivity = StoredLong(p, "l"); sessionId = StoredLong(p, "s"); pendingStart = StoredBoolean(p, "p") }
		st.lastActivity.set(last); st.cachedValue.set("c")
		val s = TrackingService().apply { store = st; logger = MeasurementLog(); enabled = on }
		s.frontend = object : EventFrontend {
			override fun setProperty(t: Long, v: Any?, o: String, n: String) { calls.add("$n=$v") }
			override fun logEvent(t: Long, b: Bundle, o: String, n: String) { calls.add("$n ${b.keySet().single()}") }
		}
		s.manager = SessionManager(UploadController())
		sm = s.manager
		return SessionAdapter(SessionTracker().apply { host = s })
	}

	@Test fun sessionStartAndTimeout() {
		// The session id is the start time in whole seconds: 12_345_678 ms gives 12345, followed
		// by the _s and _ssr events.
		tracker(0).startSession(12_345_678)
		assertEquals(listOf("_sid=12345", "_s _sid", "_ssr _ffr"), calls)
		assertEquals(12345L, st.sessionId.get())
		// When tracking is disabled, startSession records nothing.
		calls.clear(); tracker(0, false).startSession(5); assertTrue(calls.isEmpty())
		val b = tracker(1_000_000)
		// Within the timeout only lastActivity moves, and no session starts.
		b.checkSessionTimeout(1_000_001, false)
		assertTrue(calls.isEmpty()); assertEquals(1_000_001L, st.lastActivity.get()); assertEquals(0L, sm.sessionId)
		// Past SessionStore.TIMEOUT a new session starts, with its id taken as that time divided
		// by 1000, and the pending-start flag is cleared.
		b.checkSessionTimeout(1_000_001 + SessionStore.TIMEOUT + 1, false)
		assertEquals("_sid=${(1_000_002 + SessionStore.TIMEOUT) / 1000}", calls[0]); assertNotEquals(0L, sm.sessionId)
		assertFalse(st.pendingStart.get())
	}

	@Test fun foregroundCheck() {
		val am = shadowOf(ctx.getSystemService(ActivityManager::class.java))
		fun fg(i: Int) = am.setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply { pid = Process.myPid(); importance = i }))
		// Importance 400 is IMPORTANCE_CACHED: no session starts, and a pending start is recorded.
		fg(400)
		tracker(0).checkAppForeground()
		assertTrue(calls.isEmpty()); assertTrue(st.pendingStart.get())
		// Importance 100 is IMPORTANCE_FOREGROUND; with lastActivity 0 the check starts a session.
		fg(100)
		tracker(0).checkAppForeground()
		assertEquals("_sid", calls[0].substringBefore('='))
		// Foreground with activity just now is within the timeout, so no session starts.
		calls.clear(); tracker(System.currentTimeMillis()).checkAppForeground(); assertTrue(calls.isEmpty())
	}
}
