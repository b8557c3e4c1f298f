package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/*
 * The names DatabaseInvoker.kt gives Room's types and its suspending run of a block on a
 * connection.
 */

/** The database a block runs on. */
typealias k92 = RoomDatabase

/** A block run on one of the database's connections. */
typealias li0 = (SQLiteConnection) -> Any?

/** A block with how to run it: in a transaction (exclusive) or not, on a reader or a writer. */
class kz(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val source: li0,
    val database: RoomDatabase,
    val exclusive: Boolean,
    val readOnly: Boolean,
)

/** Runs the block on a connection of the database, through Room's performSuspending. */
suspend fun RoomDatabase.n(readOnly: Boolean, block: kz): Any? = performSuspending(this, readOnly, block.exclusive, block.source)
