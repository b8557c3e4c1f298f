/*
 * Keeps a text state in step with a file. Kind 1 collects every later text and writes each one to
 * the file on the IO dispatcher. Any other kind reads the file once, and if the file exists,
 * replaces the state's value with what it holds.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.withContext

/**
 * The two halves of keeping a text in a file, which WriteFileTask 2 starts together, kind 1 first:
 * kind 1 saves each change of the source's text into the file (the text it holds when it starts is
 * not a change, so it does not write over what was saved); kind 2 reads what the file holds into the
 * source once, so the text starts from what was saved last.
 */
class mx(
    private val source: b12,
    private val target: l03,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        if (kind == 1) {
            // drop(1) skips the first value the flow gives a new collector. The collect does not
            // return while the flow stays active, so this body runs until it is cancelled.
            source.text.drop(1).collect { text ->
                withContext(Dispatchers.IO) { target.file.writeText(text, Charsets.UTF_8) }
            }
        } else {
            // A missing file yields null, which leaves the text as it was.
            val saved = withContext(Dispatchers.IO) { if (target.file.exists()) target.file.readText(Charsets.UTF_8) else null }
            if (saved != null) {
                source.text.value = saved
            }
        }
        return Unit
    }
}
