/*
 * Passes readOnly and a kz of all four fields to database.n.
 */
package unnamed

class DatabaseInvoker(private val source: li0, private val database: k92, private val readOnly: Boolean, private val exclusive: Boolean) {
    suspend operator fun invoke(): Any? = database.n(readOnly, kz(null, source, database, exclusive, readOnly))
}
