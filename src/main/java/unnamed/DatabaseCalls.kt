/*
 * Forwards every query to Room's performSuspending or createFlow and only reorders arguments. No
 * function adds logic of its own, so threading, cancellation and failures behave exactly as in
 * Room. observeTables always passes false as Room's inTransaction flag.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

// Kotlin code runs its queries through these top-level functions; they are Room's own
// (performSuspending, createFlow), under the names and argument orders the callers use, so every
// query goes through Room's connection pool and invalidation tracker.

/** Runs the query block on a connection of the database (read-only or writing, in a transaction or not). */
suspend fun <R> performQuery(block: (SQLiteConnection) -> R, database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
    performSuspending(database, isReadOnly, inTransaction, block)

/**
 * Does the same as performQuery; the overload below takes the block last, so callers can pass it
 * as a trailing lambda.
 */
suspend fun <R> runOnDatabase(block: (SQLiteConnection) -> R, database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
    performSuspending(database, isReadOnly, inTransaction, block)

suspend fun <R> runOnDatabase(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
    performSuspending(database, isReadOnly, inTransaction, block)

/** The query's result now and again after every change to one of the tables. */
fun <R> observeTables(database: RoomDatabase, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
    createFlow(database, false, tableNames, block)

/** The same query run under the holder name and argument order CacheSyncJob calls it by. */
object DatabaseCalls {
    // As a member of an object, this is seen from Java as an instance method on
    // DatabaseCalls.INSTANCE, with a Continuation as its last parameter.
    suspend fun <R> perform(block: (SQLiteConnection) -> R, database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
        performSuspending(database, isReadOnly, inTransaction, block)
}
