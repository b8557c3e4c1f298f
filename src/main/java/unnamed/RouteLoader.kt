/*
 * Runs the sandbox's background tasks, at most one job at a time, on Dispatchers.Default, and
 * exposes their outcome through two observable states: a message and the database counts. Each
 * launchRequest overload funnels into the one taking fetchCurrent, which enforces the single-job
 * rule and the enabled check. The class also serves as the sink that generators write rows and
 * progress through. Progress, results and errors all share one message. buildSegments is a pure
 * helper that splits a session's points into encoded segments and builds a preview.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.SegmentsAndPreview as Pair

class RouteLoader(
    private val config: PointStore,
    private val fetcher: ContourStore,
    private val client: WeatherRepository,
    private val enabled: Boolean,
    private val scope: CoroutineScope,
) : RecordSink, ContourSourceOwner {
    private val errorState = LocationComposeUtils.wrapInState<String?>(null)
    private val resultState = LocationComposeUtils.wrapInState<SandboxCounts?>(null)

    private var job: Job? = null
    private val retryPolicy: Supplier = LocalProvider(15)
    private val dispatcher = Dispatchers.Default

    /**
     * Launches a load for [weekOffset] unless another load is still running.
     */
    fun reloadAt(weekOffset: Int) {
        // The generator's returned string becomes the message; the lambda hands back the offset it
        // was given, which is null.
        launchRequest(AppContainer.instance.catalog.historyLabel) { offset ->
            recordGenerator(weekOffset, this).let { setError(it) }.let { offset }
        }
    }

    fun launchRequest(type: String, fetchCurrent: suspend (current: Int?) -> Int?) {
        val activeJob = job
        // A call made while a job is active is dropped silently and replaces nothing.
        if (activeJob != null && activeJob.isActive) return // there's another job active

        // When disabled, no job starts and the message explains why.
        if (!enabled) { // disabled service
            setError(AppContainer.instance.catalog.enableSyntheticBaseText())
            return
        }

        // The job reference is replaced only here, so running reflects the latest launch.
        job = scope.launch(dispatcher) {
            fetchCurrent(null)
        }
    }

    suspend fun fetchRange() {
        val lastRunTime = (config.getLastRunTime(true, false)).toInt()
        val sndCount = (client.getRunCount(true, false)).toInt()
        val satCount = (fetcher.getSatelliteRunCount(true, false)).toInt()
        val timeDiffMillis = (fetcher.getFirstRunTime(true, false)).toLong()
        // Example: a scan time of 500 and a first-run time of 1000 give 1500.
        val satelliteRunId = ((fetcher.getSatelliteScanTime(true, false)).toLong() + timeDiffMillis)

        resultState.value = SandboxCounts(lastRunTime, sndCount, satCount, satelliteRunId)
    }

    fun setError(message: String) {
        errorState.value = message
    }

    init {
        // Registers this object under its repository key, so progress for that repository reaches
        // this message.
        progressListeners[client] = this
    }

    // What the sandbox's section shows: the last message (an error, a job's progress or its
    // result) and the counts of the open database.
    val message: String? get() = errorState.value
    val counts: SandboxCounts? get() = resultState.value
    val running: Boolean get() = job?.isActive == true

    /** Starts a generator job: its progress and its result go to the message, as an error does. */
    fun launchRequest(type: String, generator: suspend () -> String) {
        // The generator's return value becomes the message; the current value passes through
        // unchanged.
        launchRequest(type) { current -> setError(generator()).let { current } }
    }

    /** Starts the fill of the active session (ChunkedFetcher, mode 0), whose result is its message. */
    fun launchRequest(type: String, fetcher: ChunkedFetcher) {
        launchRequest(type, generator = { fetcher().toString() })
    }

    // The generators' sinks: the open database's DAOs, and the message for their progress.
    override val repository: WeatherRepository get() = client
    override val markerStore: PointStore get() = config
    override val contourStore: ContourStore get() = fetcher

    /**
     * Copies the points into an ArrayList, because buildSegments takes that type.
     */
    override fun buildRows(sessionId: Long, points: List<SessionTrackPoint>, events: List<SessionEvent>, videos: List<SessionVideo>) =
        buildSegments(sessionId, ArrayList(points), events, videos)

    /**
     * Progress from the generators overwrites the same message as errors and results.
     */
    override fun update(progress: String) = setError(progress)

    override fun setProgressMessage(message: String) = setError(message)

    /** The track generator's DAO and progress (SampleSeriesBuilder). */
    val dao: WeatherRepository get() = client

    fun setStatus(status: String) = setError(status)

    companion object {
        @Suppress("LocalVariableName")
        fun buildSegments(
            sessionStartMillis: Long,
            points: ArrayList<SessionTrackPoint>,
            eventLog: List<SessionEvent>,
            videos: List<SessionVideo>,
        ): Pair {
            // --- scan and encode in point order ---
            val scanner = PreviewRecorder(eventLog, 15.0, videos)
            val encoder = TrackEncoder()
            val _segments = ArrayList<MapFeature>()

            // --- the encoder is flushed into a segment every 4096 points ---
            points.forEach { point ->
                scanner.addPoint(
                    point.latitudeDeg,
                    point.longitudeDeg,
                    point.timestampMillis,
                    point.followsRecordingGap,
                    point.followsMergeSeam,
                    point.horizontalAccuracyMeters,
                    point.speedMetersPerSecond,
                    point.speedAccuracyMetersPerSecond,
                    point.pressureHpa,
                    PointKind.NONE,
                )

                // The scanner gets raw doubles, while the encoder gets fixed-point integers and
                // packed flags.
                encoder.addPoint(
                    latE7 = point.latitudeDeg.toE7(),
                    lonE7 = point.longitudeDeg.toE7(),
                    timestampMillis = point.timestampMillis,
                    flags = packFlags(
                        recordingGap = point.followsRecordingGap,
                        mergeSeam = point.followsMergeSeam,
                        cameraShot = PointKind.NONE,
                    ),
                    horizontalAccuracyTenthsM = encodeTenths(point.horizontalAccuracyMeters),
                    speedCentimetersPerSecond = encodeCenti(point.speedMetersPerSecond),
                    speedAccuracyCentimetersPerSecond = encodeCenti(
                        point.speedAccuracyMetersPerSecond
                    ),
                    pressureDeciHectopascals = encodeCentiPositive(point.pressureHpa),
                )
                // Example: 10000 points give segments of 4096, 4096 and 1808, with indices 0, 1
                // and 2 taken from _segments.size.
                if (encoder.pointCount == 4096) {
                    _segments.add(LocationComposeUtils.createMapFeature(
                        encoder,
                        sessionStartMillis,
                        _segments.size
                    ))
                    // Reset runs after the segment is built, so the next chunk starts empty.
                    encoder.reset()
                }
            }
            // Adds the trailing partial chunk; with no points at all, the list stays empty.
            if (encoder.pointCount > 0) _segments.add(
                LocationComposeUtils.createMapFeature(
                    encoder,
                    sessionStartMillis,
                    _segments.size
                )
            )

            // --- seal the preview over the complete point set ---
            val previewPolyline = scanner.buildPreview(sessionStartMillis).preview as HourlyEntry?
            return Pair(_segments, previewPolyline)
        }
    }
}
