/*
 * Checks two helpers for files that come in and go out. getSharedUri takes the Uri from a SEND's
 * stream extra or from a VIEW's data, and gives null otherwise. writeToExchangeFile writes into
 * the cache's exchange directory and returns the provider's content Uri for the file, or null when
 * the writer throws.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Shared-file intake (getSharedUri) and the exchange files the share sheet hands out. */
@RunWith(RobolectricTestRunner::class)
class FileShareTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun sharedUriComesFromSendStreamOrViewData() {
        val file = Uri.parse("content://other.app/files/track.json")
        assertEquals(file, getSharedUri(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, file)))
        assertEquals(file, getSharedUri(Intent(Intent.ACTION_VIEW, file)))
        // A SEND without a stream extra gives null.
        assertNull(getSharedUri(Intent(Intent.ACTION_SEND)))
        // Data on any action other than VIEW is not taken.
        assertNull(getSharedUri(Intent(Intent.ACTION_EDIT, file)))
    }

    @Test
    fun exchangeFileIsServedByTheProviderAndReplacesTheLastOne() = runBlocking {
        // The !! fails the test if this first write returns null.
        writeToExchangeFile(context, "a.json") { it.write("old".toByteArray()) }!!
        val uri = writeToExchangeFile(context, "b.json") { it.write("{\"v\":1}".toByteArray()) }!!
        assertEquals("content://land.vekha.files/exchange/b.json", uri.toString())
        val exchange = File(context.cacheDir, "exchange")
        // Only b.json remains, because writing a new exchange file removes the previous one.
        assertEquals(listOf("b.json"), exchange.list()!!.toList())
        val written = openInputStreamOrNull(context, Uri.fromFile(File(exchange, "b.json")))!!
        assertEquals("{\"v\":1}", written.use { String(it.readBytes()) })
        // The old file is gone, so opening it yields null.
        assertNull(openInputStreamOrNull(context, Uri.fromFile(File(exchange, "a.json"))))
        // A failing writer gives no Uri rather than a half-written file to share.
        assertNull(writeToExchangeFile(context, "c.json") { throw java.io.IOException("disk full") })
    }
}
