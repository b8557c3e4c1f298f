package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

class DatabaseInvoker(private val source: (SQLiteConnection) -> Any?, private val database: RoomDatabase, private val readOnly: Boolean, private val exclusive: Boolean) {
    /**
     * Both flags are passed to Room's performSuspending, which runs source on a connection.
     */
    suspend operator fun invoke(): Any? = performSuspending(database, readOnly, exclusive, source)
}
