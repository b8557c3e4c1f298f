/*
 * Runs one MainActivity instance under Robolectric and drives it only through what a user could
 * do. Construction resets the shared database and the FileProvider cache, creates the location
 * service and registers its binder for bindService, and then sets up the activity. Queries walk
 * the placed layout nodes under the composition owner of the topmost showing window. Actions send
 * touch events or input-connection calls to that window and then advance the main looper, so
 * effects have run before the next query. close tears the activity, the service and the database
 * down.
 */
package unnamed

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import java.time.Duration
import land.vekha.MainActivity
import land.vekha.data.VekhaDatabase
import land.vekha.location.LocationForegroundService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Drives MainActivity as a user does: finds what the screen shows in the layout tree of the app's own
 * runtime, taps and drags with touch events at those places, types through the input connection.
 * Tests that use it run with @Config(qualifiers = "w411dp-h891dp").
 */
class AppDriver(intent: Intent? = null, grantLocation: Boolean = true) {
    val controller: ActivityController<MainActivity>
    val activity: MainActivity
    /** The location service, hosted as the system would: the activity binds it, a start runs its command. */
    val service: LocationForegroundService

    init {
        // Closing and clearing the static instance first gives each driver a fresh database, even
        // when an earlier test skipped close.
        VekhaDatabase.instance?.close()
        VekhaDatabase.instance = null
        // FileProvider keeps the folders of the first app it served (a static cache), and each test's app has folders of its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val application = RuntimeEnvironment.getApplication()
        if (grantLocation) {
            shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        // The service is created before the activity, so the binder registered below and every
        // later start reach this one instance.
        service = Robolectric.buildService(LocationForegroundService::class.java).create().get()
        // Any bindService call for this component receives the binder from service.onBind instead
        // of creating another service.
        shadowOf(application).setComponentNameAndServiceForBindService(
            ComponentName(application, LocationForegroundService::class.java), service.onBind(Intent(application, LocationForegroundService::class.java)))
        controller = Robolectric.buildActivity(MainActivity::class.java, intent ?: Intent(Intent.ACTION_MAIN)).setup()
        activity = controller.get()
        idle()
    }

    /** Lets the main looper run [millis] of time (frames, effects, the database's callbacks). */
    fun idle(millis: Long = 500) {
        val looper = shadowOf(Looper.getMainLooper())
        // Time advances in slices of at most 100 ms, with a check for started services after each
        // slice; for example, 250 ms runs as 100, 100 and 50.
        var left = millis
        while (left > 0) {
            val step = minOf(left, 100L)
            looper.idleFor(Duration.ofMillis(step))
            left -= step
            startedServices()
        }
        // Afterwards, runs whatever is due at the final clock time without advancing the clock.
        looper.idle()
    }

    private fun startedServices() {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            // Drains the queue of started services; intents for other services are dropped, and
            // every start reaches the same instance with flags 0 and start id 1.
            val intent = application.nextStartedService ?: return
            if (intent.component?.className == LocationForegroundService::class.java.name) service.onStartCommand(intent, 0, 1)
        }
    }

    /** Waits until [done] holds: at least [seconds] of real time for the database's threads, however busy the machine. */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
        // Each round sleeps 20 ms of real time and advances the looper by 50 ms, so the default of
        // 10 seconds gives 500 rounds: 10 s of real sleep and 25 s of looper time.
        repeat(seconds * 50) {
            if (done()) return
            Thread.sleep(20)
            idle(50)
        }
        // One last check after the rounds; if it fails, it throws IllegalStateException listing
        // the screen's texts.
        check(done()) { "timed out; the screen shows: ${texts()}" }
    }

    /** The window a finger reaches: a dialog's while one shows over the activity, else the activity's. */
    private val window: android.view.Window
        get() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window ?: activity.window

    /**
     * Looked up on every read, so it follows a dialog as it opens or closes.
     */
    val owner: OutOfFrameExecutorProvider
        get() = findOwner(window.decorView) ?: error("no composition on screen")

    private fun findOwner(view: View): OutOfFrameExecutorProvider? {
        if (view is OutOfFrameExecutorProvider) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findOwner(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /** Every placed layout node, in tree order. */
    fun nodes(): List<LayoutNode> {
        val all = ArrayList<LayoutNode>()
        fun walk(node: LayoutNode) {
            // An unplaced node is skipped together with its whole subtree.
            if (!node.isPlaced) return
            all.add(node)
            node.zSortedChildren().forEach(::walk)
        }
        walk(owner.root)
        return all
    }

    fun textOf(node: LayoutNode): String? {
        var modifier: ModifierNode? = node.nodes.head
        while (modifier != null) {
            // The first text node or text-field node along the modifier chain, from head through
            // child, decides the text.
            if (modifier is TextStringElement.TextStringNode) return modifier.text.toString()
            if (modifier is TextFieldElement.TextFieldNode) return modifier.text
            modifier = modifier.child
        }
        return null
    }

    /** The texts the screen shows, in tree order. */
    fun texts(): List<String> = nodes().mapNotNull(::textOf)

    fun shows(text: String): Boolean = texts().any { it == text }

    /** The window position of the centre of the [index]th node showing [text] (exactly, or containing it). */
    fun centreOf(text: String, index: Int = 0, exact: Boolean = true): Pair<Float, Float> {
        // With exact set to false, any text that contains the string counts; for example, Save
        // also matches Save all.
        val found = nodes().filter { n -> textOf(n)?.let { if (exact) it == text else it.contains(text) } == true }
        check(found.size > index) { "\"$text\" is not on the screen; it shows: ${texts()}" }
        return centreOf(found[index])
    }

    fun centreOf(node: LayoutNode): Pair<Float, Float> {
        val coordinates = node.coordinates
        val size = coordinates.size()
        // The size packs the width into the high 32 bits and the height into the low bits; the
        // half sizes go back into a long as float bits in the same layout, so 200 by 80 gives the
        // local point (100, 40).
        val local = (java.lang.Float.floatToRawIntBits((size shr 32).toInt() / 2f).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits((size and 0xffffffffL).toInt() / 2f).toLong() and 0xffffffffL)
        val window = coordinates.localToWindow(local)
        return Float.fromBits((window shr 32).toInt()) to Float.fromBits((window and 0xffffffffL).toInt())
    }

    /** The colour drawn just left of the node showing [text] (inside a choice's box: filled when it is the chosen one); needs NATIVE graphics. */
    fun colourBeside(text: String): Int {
        // Draws the activity's window even while a dialog shows, since it reads activity.window
        // rather than window.
        val view = activity.window.decorView
        val screen = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(screen))
        val node = nodes().first { textOf(it) == text }
        val (x, y) = centreOf(node)
        // Samples 3 px left of the node's left edge at its centre height; a centre x of 150 and a
        // width of 100 give x 97. A node within 3 px of the screen's left edge gives a point
        // outside the bitmap.
        return screen.getPixel((x - (node.coordinates.size() shr 32).toInt() / 2f - 3f).toInt(), y.toInt())
    }

    private fun touch(action: Int, x: Float, y: Float, downTime: Long) {
        // Every event of one gesture shares the same downTime; the event goes back to its pool
        // once it has been dispatched.
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        window.decorView.dispatchTouchEvent(event)
        event.recycle()
    }

    fun tapAt(x: Float, y: Float, holdMillis: Long = 50) {
        val down = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, x, y, down)
        // The hold is looper time between down and up; longPress makes it 1000 ms.
        idle(holdMillis)
        touch(MotionEvent.ACTION_UP, x, y, down)
        idle()
    }

    /** Taps the [index]th text that reads [text] (or contains it, with exact = false). */
    fun tap(text: String, index: Int = 0, exact: Boolean = true) {
        val (x, y) = centreOf(text, index, exact)
        tapAt(x, y)
    }

    fun longPress(text: String, index: Int = 0, exact: Boolean = true) {
        val (x, y) = centreOf(text, index, exact)
        tapAt(x, y, holdMillis = 1_000)
    }

    /** Drags a finger from one window position to another in [steps] moves, after holding it still [holdMillis]. */
    fun drag(fromX: Float, fromY: Float, toX: Float, toY: Float, steps: Int = 10, holdMillis: Long = 0) {
        val down = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, fromX, fromY, down)
        if (holdMillis > 0) idle(holdMillis)
        for (i in 1..steps) {
            idle(16)
            // Moves along a straight line in equal steps, 16 ms apart; 10 steps from y 600 to y
            // 300 move 30 px each.
            touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / steps, fromY + (toY - fromY) * i / steps, down)
        }
        touch(MotionEvent.ACTION_UP, toX, toY, down)
        idle()
    }

    /**
     * Scrolls until [text] shows with its centre inside every node that holds it: a finger drags over the holder
     * that clips it (a scrolled list), or over the screen's middle while it is not on the screen at all.
     */
    fun scrollTo(text: String, maxSwipes: Int = 10) {
        val view = activity.window.decorView
        repeat(maxSwipes) {
            val node = nodes().firstOrNull { textOf(it) == text }
            if (node == null) {
                // Not on the screen at all: drags up through the screen's middle, from 60% to 30%
                // of its height, to bring later content into view.
                drag(view.width / 2f, view.height * 0.6f, view.width / 2f, view.height * 0.3f)
                return@repeat
            }
            val y = centreOf(node).second
            var holder = node.parent
            while (holder != null) {
                val (left, top) = windowAt(holder, 0f, 0f)
                val (right, bottom) = windowAt(holder, 1f, 1f)
                // The first ancestor whose window bounds miss the text's centre height is taken as
                // the clipping holder; only the vertical position is checked.
                if (y < top || y > bottom) {
                    // The drag spans 60% of the holder's height, centred on its middle; for text
                    // below the holder the finger moves up, for text above it the finger moves
                    // down.
                    val reach = (bottom - top) * 0.3f * (if (y > bottom) 1 else -1)
                    drag((left + right) / 2, (top + bottom) / 2 + reach, (left + right) / 2, (top + bottom) / 2 - reach)
                    return@repeat
                }
                holder = holder.parent
            }
            return
        }
        // Reached only when the swipes run out; it fails only when the text is missing from the
        // screen altogether.
        check(shows(text)) { "\"$text\" did not show; the screen shows: ${texts()}" }
    }

    /**
     * The window position of a node's point at the fractions [fx], [fy] of its width and height, as its outermost
     * modifier places it (a scrolled holder: its viewport, not its content).
     */
    private fun windowAt(node: LayoutNode, fx: Float, fy: Float): Pair<Float, Float> {
        val outer = node.nodes.outerCoordinator
        val size = outer.size()
        // Scales the outer size by the fractions, so (0, 0) is the top-left corner and (1, 1) the
        // bottom-right.
        val local = (java.lang.Float.floatToRawIntBits((size shr 32).toInt() * fx).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits((size and 0xffffffffL).toInt() * fy).toLong() and 0xffffffffL)
        val window = outer.localToWindow(local)
        return Float.fromBits((window shr 32).toInt()) to Float.fromBits((window and 0xffffffffL).toInt())
    }

    /** The text fields on the screen, in tree order. */
    fun fields(): List<LayoutNode> = nodes().filter { n ->
        var modifier: ModifierNode? = n.nodes.head
        var field = false
        while (modifier != null) { if (modifier is TextFieldElement.TextFieldNode) field = true; modifier = modifier.child }
        field
    }

    /**
     * The [index]th field as drawn: its ground (the colour most of it shows), and how far its typed text (its strongest
     * pixel) and its cursor (at the text's end) stand out from that ground.
     */
    fun fieldAsDrawn(index: Int): Triple<Int, Double, Double> {
        val view = activity.window.decorView
        val screen = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888).also { view.draw(android.graphics.Canvas(it)) }
        val field = fields()[index]
        val size = field.coordinates.size()
        val (x, y) = centreOf(field)
        // The top-left corner is the centre less half the size, truncated; a centre x of 205.5 and
        // a width of 300 give 55.
        val left = (x - (size shr 32).toInt() / 2f).toInt()
        val top = (y - (size and 0xffffffffL).toInt() / 2f).toInt()
        val pixels = (left until left + (size shr 32).toInt()).flatMap { px -> (top until top + (size and 0xffffffffL).toInt()).map { screen.getPixel(px, it) } }
        // Counts each exact colour; on a tie the colour met first wins.
        val ground = pixels.groupingBy { it }.eachCount().maxBy { it.value }.key
        val node = generateSequence(field.nodes.head) { it.child }.filterIsInstance<TextFieldElement.TextFieldNode>().first()
        // Sampled on the centre row, at the x the text layout gives for the offset after the last
        // character.
        val cursor = screen.getPixel(left + node.layout.getPrimaryHorizontal(node.text.length).toInt(), y.toInt())
        // calculateContrast gives a ratio from 1 to 21 and needs an opaque ground; the text figure
        // is the highest ratio among all the field's pixels.
        return Triple(ground, pixels.maxOf { ColorUtils.calculateContrast(it, ground) }, ColorUtils.calculateContrast(cursor, ground))
    }

    /** Taps the [index]th text field and replaces its text with [text], as a keyboard would. */
    fun type(index: Int, text: String) {
        val (x, y) = centreOf(fields()[index])
        tapAt(x, y)
        // Asks the owner view for an input connection after the tap, the way a keyboard connects.
        val connection = owner.onCreateInputConnection(EditorInfo())
        connection.setSelection(0, 0)
        // With the cursor at the start, deletes up to 10 000 characters after it, which clears any
        // shorter text.
        connection.deleteSurroundingText(0, 10_000)
        connection.commitText(text, 1)
        idle()
    }

    /**
     * Hands the app a position fix through the location service, as the GNSS receiver does (with its speed, m/s, its height
     * over the ellipsoid and over the sea, m, if given).
     */
    fun fix(latitude: Double, longitude: Double, accuracy: Float = 3f, speed: Float? = null, altitude: Double? = null, seaLevel: Double? = null) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            this.accuracy = accuracy
            speed?.let { this.speed = it }
            altitude?.let { this.altitude = it }
            seaLevel?.let { mslAltitudeMeters = it }
            // Stamped with the current wall-clock time and elapsed realtime; speed and the heights
            // are set only when given, so an unset one keeps its has-flag off.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        val manager = activity.getSystemService(LocationManager::class.java)
        // The shadow manager hands the fix to registered listeners, and idle then lets the app
        // handle it.
        shadowOf(manager).simulateLocation(location)
        idle()
    }

    fun close() {
        // The activity goes through pause, stop and destroy in that order before the service is
        // destroyed; idle then runs what they posted.
        controller.pause().stop().destroy()
        service.onDestroy()
        idle()
        VekhaDatabase.instance?.close()
        VekhaDatabase.instance = null
    }
}
