/*
 * Describes two SQLite schemas to Room through one RoomOpenDelegate subclass: a single
 * debug_events table, or the main set of points, sessions with their track points, waypoints,
 * chunks and summaries, routes with waypoints, and contours with their point links. The version
 * field, fixed by whichever constructor ran, chooses the branch in every override. createAllTables
 * runs the DDL and stamps an identity hash, dropAllTables removes the same tables, and
 * onValidateSchema compares an expected TableInfo per table with what the connection reports.
 * onOpen turns on foreign keys for the main schema before handing the connection to the owning
 * database.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

import land.vekha.data.VekhaDatabase_Impl;
import land.vekha.debug.DebugEventDatabase_Impl;

/**
 * Each instance serves one database for its whole life: both fields are final and are set only in
 * the two constructors, so a delegate never switches schema after it is built, and each override
 * only has to branch on version.
 */
public final class DatabaseSchemaDelegate extends RoomOpenDelegate {
    // 0 selects the debug events database, any other value the main database
    public final int version;

    /**
     * Holds the database passed to the constructor. onOpen casts it back to the concrete type
     * matching version, so the two must stay paired.
     */
    public final RoomDatabase database;

    /**
     * Issues only DDL plus the identity-hash write, with no data rows. Each CREATE uses IF NOT
     * EXISTS, so running it against a file that already holds some of these tables creates only
     * the missing ones and leaves existing tables and their rows unchanged even if their columns
     * differ; a difference of that kind is left for onValidateSchema to report.
     */
    @Override
    public void createAllTables(SQLiteConnection connection) {
// Case 0 builds the debug schema; the default branch, reached for version 1 or any other non-zero
// value, builds the main schema. Each case ends in return, so the two branches never fall through
// into each other.
switch (this.version) {
    case 0:
        // Dereferences connection so that a null argument fails with NullPointerException before
        // any statement runs; the same call opens every branch of every override in this class.
        connection.getClass();
        // Only id, timestampMillis, elapsedRealtimeMillis, type and detail are NOT NULL; every
        // column from sessionId onward accepts NULL, so an event row can leave out all of its
        // location, pressure, heading and satellite fields. sessionId has no REFERENCES clause, so
        // nothing in this database removes or refuses debug rows by way of a foreign key.
        ComposeUtilsKt.executeSql(connection, "CREATE TABLE IF NOT EXISTS `debug_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestampMillis` INTEGER NOT NULL, `elapsedRealtimeMillis` INTEGER NOT NULL, `type` TEXT NOT NULL, `sessionId` INTEGER, `detail` TEXT NOT NULL, `provider` TEXT, `latitudeDeg` REAL, `longitudeDeg` REAL, `horizontalAccuracyMeters` REAL, `speedMetersPerSecond` REAL, `speedAccuracyMetersPerSecond` REAL, `altitudeEllipsoidMeters` REAL, `altitudeMslMeters` REAL, `pressureHpa` REAL, `pressureAgeMillis` INTEGER, `isMock` INTEGER, `fixTimestampMillis` INTEGER, `recordedTimestampMillis` INTEGER, `fixElapsedRealtimeNanos` INTEGER, `suspicion` TEXT, `distanceMeters` REAL, `thresholdMeters` REAL, `accepted` INTEGER, `bearingDegrees` REAL, `bearingAccuracyDegrees` REAL, `headingDegrees` REAL, `headingSource` TEXT, `headingBaselineMeters` REAL, `headingFixCount` INTEGER, `satellitesVisible` INTEGER, `satellitesUsed` INTEGER, `satellitesWithEphemeris` INTEGER, `satellitesWithAlmanac` INTEGER, `strongestCn0DbHz` REAL)");
        // Single-column ascending index on timestampMillis; validateDebugEventsSchema expects this
        // exact name and column, so a rename or extra column here has to be made there as well.
        ComposeUtilsKt.executeSql(connection, "CREATE INDEX IF NOT EXISTS `index_debug_events_timestampMillis` ON `debug_events` (`timestampMillis`)");
        // The master table is created in the same pass as the data tables so that the identity
        // write on the next statement has a table to land in; onValidateSchema never checks its
        // layout.
        ComposeUtilsKt.executeSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row keyed 42 when it already exists, so running
        // creation twice leaves one identity row instead of failing on the primary key.
        ComposeUtilsKt.executeSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '673ee5514027254efecc416279518886')");
        return;
    default:
        connection.getClass();
        // id is an AUTOINCREMENT primary key, so SQLite never hands a deleted point's id to a
        // later point. name, both coordinates, colorIndex, shapeIndex and both timestamps are
        // required; description and emoji may be NULL.
        ComposeUtilsKt.executeSql(connection, "CREATE TABLE IF NOT EXISTS `points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `colorIndex` INTEGER NOT NULL, `shapeIndex` INTEGER NOT NULL, `emoji` TEXT, `latitudeDeg` REAL NOT NULL, `longitudeDeg` REAL NOT NULL, `createdAtMillis` INTEGER NOT NULL, `updatedAtMillis` INTEGER NOT NULL)");
        // latitudeDeg leads this composite index, so under SQLite's leftmost-prefix rule it can
        // serve filters on latitude alone or on latitude and longitude together, but not a filter
        // on longitude alone.
        ComposeUtilsKt.executeSql(connection, "CREATE INDEX IF NOT EXISTS `index_points_latitudeDeg_longitudeDeg` ON `points` (`latitudeDeg`, `longitudeDeg`)");
        // uuid is NOT NULL with DEFAULT '', so an insert that leaves it out stores that default
        // rather than failing. Together with the unique index created below, two such inserts
        // collide: the first gets the default, the second gets the same value and is rejected.
        // endedAtMillis, routeName and all correction and elapsed-time columns may be NULL, while
        // startedAtMillis, routeStopIndex and distanceMeters must be supplied.
        ComposeUtilsKt.executeSql(connection, "CREATE TABLE IF NOT EXISTS `sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL DEFAULT '', `startedAtMillis` INTEGER NOT NULL, `endedAtMillis` INTEGER, `routeName` TEXT, `routeStopIndex` INTEGER NOT NULL, `routeAutoAdvanceBlocked` TEXT, `distanceMeters` REAL NOT NULL, `correctionLatitudeDeg` REAL, `correctionLongitudeDeg` REAL, `correctionAppliedAtMillis` INTEGER, `correctionMeasuredAtLatitudeDeg` REAL, `correctionMeasuredAtLongitudeDeg` REAL, `elapsedMillis` INTEGER, `elapsedRealtimeAnchorNanos` INTEGER, `elapsedRealtimeBootCount` INTEGER)");
        // Indexes sessions by start time with id as the second column, so sessions sharing the
        // same startedAtMillis still have a fixed order within the index and a query ordered by
        // both columns can read it directly.
        ComposeUtilsKt.executeSql(connection, "CREATE INDEX IF NOT EXISTS `index_sessions_startedAtMillis_id` ON `sessions` (`startedAtMillis`, `id`)");
        // Leads with distanceMeters and then repeats the start-time and id pair, so sessions of
        // equal distance keep a deterministic order inside this index too.
        ComposeUtilsKt.executeSql(connection, "CREATE INDEX IF NOT EXISTS `index_sessions_distanceMeters_startedAtMillis_id` ON `sessions` (`distanceMeters`, `startedAtMillis`, `id`)");
        // UNIQUE makes uuid a second key beside id: inserting a row whose uuid already exists
        // fails with a constraint error instead of creating a duplicate session.
        ComposeUtilsKt.executeSql(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_sessions_uuid` ON `sessions` (`uuid`)");
        // Each track point belongs to one session through sessionId; ON DELETE CASCADE removes a
        // session's points when its row is deleted, as long as foreign keys are on for the
        // connection. followsRecordingGap, followsMergeSeam and doubt are required INTEGER
        // columns, while accuracy, speed, elapsed-realtime and pressure readings may be NULL on
        // any single point.
        ComposeUtilsKt.executeSql(connection, "CREATE TABLE IF NOT EXISTS `session_track_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `latitudeDeg` REAL NOT NULL, `longitudeDeg` REAL NOT NULL, `timestampMillis` INTEGER NOT NULL, `followsRecordingGap` INTEGER NOT NULL, `followsMergeSeam` INTEGER NOT NULL, `horizontalAccuracyMeters` REAL, `speedMetersPerSecond` REAL, `speedAccuracyMetersPerSecond` REAL, `elapsedRealtimeNanos` INTEGER, `doubt` INTEGER NOT NULL, `pressureHpa` REAL, FOREIGN KEY(`sessionId`) REFERENCES `sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The (sessionId, id) index lets one session's points be read in id order without a sort,
        // and gives SQLite an indexed path to the child rows it must find when a session delete
        // cascades.
        ComposeUtilsKt.executeSql(connection, "CREATE INDEX IF NOT EXISTS `index_session_track_points_sessionId_id` ON `session_track_points` (`sessionId`, `id`)");
        // The composite primary key (sessionId, position) allows one waypoint per position within
        // a session, so inserting the same pair twice fails. targetKind falls back to 0 when
        // omitted and targetId may be NULL. No separate index is created for this table; its
        // primary key already leads with sessionId.
        ComposeUtilsKt.executeSql(connection, "CREATE TABLE IF NOT EXISTS `session_route_waypoints` (`sessionId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `latitudeDeg` REAL NOT NULL, `longitudeDeg` REAL NOT NULL, `targetKind` INTEGER NOT NULL DEFAULT 0, `targetId` INTEGER, PRIMARY KEY(`sessionId`, `position`), FOREIGN KEY(`sessionId`) REFERENCES `sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by (sessionId, chunkIndex), so each chunk number appears once per session. Every
        // column is required: a point count, start and end timestamps, a latitude and longitude
        // bounding box, and the payload in the blob column, which must hold a value since it is
        // NOT NULL.
        ComposeUtilsKt.executeSql(connection, "CREATE TABLE IF NOT EXISTS `session_track_chunks` (`sessionId` INTEGER NOT NULL, `chunkIndex` INTEGER NOT NULL, `pointCount` INTEGER NOT NULL, `startTimestampMillis` INTEGER NOT NULL, `endTimestampMillis` INTEGER NOT NULL, `minLatitudeDeg` REAL NOT NULL, `maxLatitudeDeg` REAL NOT NULL, `minLongitudeDeg` REAL NOT NULL, `maxLongitudeDeg` REAL NOT NULL, `blob` BLOB NOT NULL, PRIMARY KEY(`sessionId`, `chunkIndex`), FOREIGN KEY(`sessionId`) REFERENCES `sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // PRIMARY KEY(sessionId) on its own limits each session to at most one summary row, and
        // the cascade deletes that row with its session. pressurePointCount defaults to 0 when
        // omitted; the accuracy, pressure, slope and bounding-box columns may be NULL, while the
        // speed, count, tracked-time, gap and previewBlob columns are required.
        ComposeUtilsKt.executeSql(connection, "CREATE TABLE IF NOT EXISTS `session_summaries` (`sessionId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `reachMeters` REAL NOT NULL, `markerCount` INTEGER NOT NULL, `reachedMarkerCount` INTEGER NOT NULL, `trackedMillis` INTEGER NOT NULL, `averageSpeedMetersPerSecond` REAL NOT NULL, `medianSpeedMetersPerSecond` REAL NOT NULL, `maxSpeedMetersPerSecond` REAL NOT NULL, `averageAccuracyMeters` REAL, `medianAccuracyMeters` REAL, `bestAccuracyMeters` REAL, `hasRecordingGaps` INTEGER NOT NULL, `mergedRecordingCount` INTEGER NOT NULL, `pressurePointCount` INTEGER NOT NULL DEFAULT 0, `minPressureHpa` REAL, `maxPressureHpa` REAL, `steepestSlopeDegrees` REAL, `minLatitudeDeg` REAL, `maxLatitudeDeg` REAL, `minLongitudeDeg` REAL, `maxLongitudeDeg` REAL, `previewBlob` BLOB NOT NULL, PRIMARY KEY(`sessionId`), FOREIGN KEY(`sessionId`) REFERENCES `sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // No table refers to routes by key except route_waypoints; sessions keep a routeName text
        // column with no REFERENCES clause, so deleting a route leaves every session row in place.
        ComposeUtilsKt.executeSql(connection, "CREATE TABLE IF NOT EXISTS `routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createdAtMillis` INTEGER NOT NULL, `updatedAtMillis` INTEGER NOT NULL)");
        // Waypoints are ordered by position within one route, one per position because of the
        // composite primary key, and are deleted together with their route through the cascade.
        // Unlike session_route_waypoints they have no target columns.
        ComposeUtilsKt.executeSql(connection, "CREATE TABLE IF NOT EXISTS `route_waypoints` (`routeId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `latitudeDeg` REAL NOT NULL, `longitudeDeg` REAL NOT NULL, PRIMARY KEY(`routeId`, `position`), FOREIGN KEY(`routeId`) REFERENCES `routes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // onValidateSchema expects this index under this exact name with routeId ascending and not
        // unique, so a change here needs the same change in the expected route_waypoints indices.
        ComposeUtilsKt.executeSql(connection, "CREATE INDEX IF NOT EXISTS `index_route_waypoints_routeId` ON `route_waypoints` (`routeId`)");
        // closed and hideMarkers are required INTEGER columns; a contour's points are not stored
        // in this table but in contour_points, which names rows of the points table by id.
        ComposeUtilsKt.executeSql(connection, "CREATE TABLE IF NOT EXISTS `contours` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `colorIndex` INTEGER NOT NULL, `closed` INTEGER NOT NULL, `hideMarkers` INTEGER NOT NULL, `createdAtMillis` INTEGER NOT NULL, `updatedAtMillis` INTEGER NOT NULL)");
        // Deleting a contour cascades to its rows here, but deleting a point still referenced here
        // is refused by RESTRICT. Both need foreign_keys ON, which onOpen sets.
        ComposeUtilsKt.executeSql(connection, "CREATE TABLE IF NOT EXISTS `contour_points` (`contourId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `pointId` INTEGER NOT NULL, PRIMARY KEY(`contourId`, `position`), FOREIGN KEY(`contourId`) REFERENCES `contours`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`pointId`) REFERENCES `points`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
        // Indexes the child column of the RESTRICT key, giving SQLite an indexed lookup when it
        // must check, on deletion of a points row, whether any contour_points row still names that
        // point.
        ComposeUtilsKt.executeSql(connection, "CREATE INDEX IF NOT EXISTS `index_contour_points_pointId` ON `contour_points` (`pointId`)");
        // Same master table as in the debug branch; each database file holds its own copy with its
        // own identity row.
        ComposeUtilsKt.executeSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ComposeUtilsKt.executeSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '243060371a248331391f72d7dabc0e7b')");
        return;
}
    }

    /**
     * Every statement uses IF EXISTS, so calling this on an empty or partly created file does not
     * fail on a missing table. Indices need no statements of their own because SQLite drops a
     * table's indices together with the table.
     */
    @Override
    public void dropAllTables(SQLiteConnection connection) {
switch (this.version) {
    case 0:
        // Same null-check idiom as in createAllTables, done before the single drop statement.
        connection.getClass();
        // Drops the only table createAllTables makes for the debug database; room_master_table is left in
        // place.
        ComposeUtilsKt.executeSql(connection, "DROP TABLE IF EXISTS `debug_events`");
        return;
    default:
        connection.getClass();
        // Drops every table that createAllTables makes for the main database; adding a table there means
        // adding its drop here. room_master_table is left in place.
        ComposeUtilsKt.executeSql(connection, "DROP TABLE IF EXISTS `points`");
        ComposeUtilsKt.executeSql(connection, "DROP TABLE IF EXISTS `sessions`");
        ComposeUtilsKt.executeSql(connection, "DROP TABLE IF EXISTS `session_track_points`");
        ComposeUtilsKt.executeSql(connection, "DROP TABLE IF EXISTS `session_route_waypoints`");
        ComposeUtilsKt.executeSql(connection, "DROP TABLE IF EXISTS `session_track_chunks`");
        ComposeUtilsKt.executeSql(connection, "DROP TABLE IF EXISTS `session_summaries`");
        ComposeUtilsKt.executeSql(connection, "DROP TABLE IF EXISTS `routes`");
        ComposeUtilsKt.executeSql(connection, "DROP TABLE IF EXISTS `route_waypoints`");
        ComposeUtilsKt.executeSql(connection, "DROP TABLE IF EXISTS `contours`");
        ComposeUtilsKt.executeSql(connection, "DROP TABLE IF EXISTS `contour_points`");
        return;
}
    }

    /**
     * Both branches stop after the null check: no seed rows are inserted once tables exist, so a
     * newly created database starts with every table empty.
     */
    @Override
    public void onCreate(SQLiteConnection connection) {
switch (this.version) {
    case 0:
        connection.getClass();
        return;
    default:
        connection.getClass();
        return;
}
    }

    /**
     * Both branches end by passing the connection to the owning database's own onOpen, which
     * requires a cast because the field is typed as the RoomDatabase base; only the main branch
     * runs a statement before that hand-off.
     */
    @Override
    public void onOpen(SQLiteConnection connection) {
switch (this.version) {
    case 0:
        connection.getClass();
        ((DebugEventDatabase_Impl)this.database).onOpen(connection);
        return;
    default:
        connection.getClass();
        ComposeUtilsKt.executeSql(connection, "PRAGMA foreign_keys = ON");
        // This cast holds for the same reason as in the debug branch: only the constructor taking
        // the main database type assigns version 1.
        final VekhaDatabase_Impl vekhaDatabase = (VekhaDatabase_Impl)this.database;
        vekhaDatabase.onOpen(connection);
}
    }

    /**
     * Both branches return right after the null check, so nothing such as reindexing or cleanup
     * runs once a migration has finished.
     */
    @Override
    public void onPostMigrate(SQLiteConnection connection) {
switch (this.version) {
    case 0:
        connection.getClass();
        return;
    default:
        connection.getClass();
        return;
}
    }

    /**
     * Both schemas take the same single step before migrations run: DBUtil.dropFtsSyncTriggers,
     * the Room helper that drops Room's full-text-search sync triggers on this connection.
     */
    @Override
    public void onPreMigrate(SQLiteConnection connection) {
switch (this.version) {
    case 0:
        connection.getClass();
        DBUtil.dropFtsSyncTriggers(connection);
        return;
    default:
        connection.getClass();
        DBUtil.dropFtsSyncTriggers(connection);
        return;
}
    }

    /**
     * Yields a ValidationResult that is valid only when every table of the chosen schema matches.
     * In the main branch tables are checked in creation order and the first mismatch ends the
     * chain with an Expected/Found message, so later tables are never read; for example, if points
     * matches but the uuid index is missing from sessions, the result is invalid and its message
     * starts with sessions and its entity class.
     */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
// Compares the schema declared here with what the connection actually holds. Every expectation
// below must mirror the DDL in createAllTables column for column, including nullability, defaults, key
// positions, foreign keys and indices.
switch (this.version) {
    case 0:
        // The debug schema has one table, so its whole check is delegated to
        // validateDebugEventsSchema and needs none of the nesting used for the main schema.
        return this.validateDebugEventsSchema(connection);
    default:
        connection.getClass();
        // Columns go into a map keyed by column name; Map equality ignores insertion order, so the
        // order of puts need not follow the DDL, but every key and Column value has to match what
        // is found.
        final Map pointsColumns = new LinkedHashMap<Object, Object>();
        final String pointsId = "id";
        final String pointsInteger = "INTEGER";
        // Column arguments are name, type, notNull, primary key position and default. id gets
        // position 1 because it is the only primary key column of points; every non-key column
        // below uses 0.
        pointsColumns.put(pointsId, (Object)new TableInfo.Column(pointsId, pointsInteger, true, 1, (String)null, 1));
        final String pointsName = "name";
        final String pointsText = "TEXT";
        pointsColumns.put(pointsName, (Object)new TableInfo.Column(pointsName, pointsText, true, 0, (String)null, 1));
        final String pointsDescription = "description";
        // description passes notNull false, matching the DDL that leaves NOT NULL off it; changing
        // nullability on only one side makes every open of an existing database report points as
        // invalid.
        pointsColumns.put(pointsDescription, (Object)new TableInfo.Column(pointsDescription, pointsText, false, 0, (String)null, 1));
        final String pointsColorIndex = "colorIndex";
        pointsColumns.put(pointsColorIndex, (Object)new TableInfo.Column(pointsColorIndex, pointsInteger, true, 0, (String)null, 1));
        final String pointsShapeIndex = "shapeIndex";
        pointsColumns.put(pointsShapeIndex, (Object)new TableInfo.Column(pointsShapeIndex, pointsInteger, true, 0, (String)null, 1));
        final String pointsEmoji = "emoji";
        pointsColumns.put(pointsEmoji, (Object)new TableInfo.Column(pointsEmoji, pointsText, false, 0, (String)null, 1));
        final String pointsLatitude = "latitudeDeg";
        final String pointsReal = "REAL";
        pointsColumns.put(pointsLatitude, (Object)new TableInfo.Column(pointsLatitude, pointsReal, true, 0, (String)null, 1));
        final String pointsLongitude = "longitudeDeg";
        pointsColumns.put(pointsLongitude, (Object)new TableInfo.Column(pointsLongitude, pointsReal, true, 0, (String)null, 1));
        final String pointsCreatedAt = "createdAtMillis";
        pointsColumns.put(pointsCreatedAt, (Object)new TableInfo.Column(pointsCreatedAt, pointsInteger, true, 0, (String)null, 1));
        final String pointsUpdatedAt = "updatedAtMillis";
        pointsColumns.put(pointsUpdatedAt, (Object)new TableInfo.Column(pointsUpdatedAt, pointsInteger, true, 0, (String)null, 1));
        // points declares no REFERENCES clause, so an empty foreign key set is expected; a
        // reference added to the DDL needs a matching ForeignKey entry here.
        final Set pointsForeignKeys = new LinkedHashSet();
        final Set pointsIndices = new LinkedHashSet();
        final String pointsLocationIndex = "index_points_latitudeDeg_longitudeDeg";
        final String[] pointsLocationIndexColumns = { "latitudeDeg", "longitudeDeg" };
        // One order entry per indexed column, in the same sequence as the column array: two
        // columns, so two ASC entries.
        final String[] pointsLocationIndexOrders = { "ASC", "ASC" };
        // false marks the index as not unique, matching the plain CREATE INDEX used for points.
        pointsIndices.add((Object)new TableInfo.Index(pointsLocationIndex, false, CollectionsKt.listOf(pointsLocationIndexColumns), CollectionsKt.listOf(pointsLocationIndexOrders)));
        final TableInfo pointsExpected = new TableInfo("points", (Map)pointsColumns, pointsForeignKeys, pointsIndices);
        // The found side is whatever Flows.readTableInfo returns for the same table name on this
        // connection; it is then compared with the expected TableInfo through equals.
        final TableInfo pointsFound = Flows.readTableInfo(connection, "points");
        // result is assigned on exactly one path through the nested if/else chain and returned
        // once at the end of the branch.
        RoomOpenDelegate.ValidationResult result;
        if (!pointsExpected.equals(pointsFound)) {
            // The message names the table and its entity class, then appends the expected and
            // found TableInfo values; StringBuilder.append renders each through its toString.
            final StringBuilder pointsMessage = new StringBuilder("points(land.vekha.data.PointEntity).\n Expected:\n");
            pointsMessage.append(pointsExpected);
            pointsMessage.append("\n Found:\n");
            pointsMessage.append(pointsFound);
            result = new RoomOpenDelegate.ValidationResult(false, pointsMessage.toString());
        }
        else {
            // Reached only when points matched; each later table repeats the same build, read,
            // compare and report steps one nesting level deeper.
            final Map sessionsColumns = new LinkedHashMap<Object, Object>();
            final String sessionsId = "id";
            final String sessionsInteger = "INTEGER";
            sessionsColumns.put(sessionsId, (Object)new TableInfo.Column(sessionsId, sessionsInteger, true, 1, (String)null, 1));
            final String sessionsUuid = "uuid";
            final String sessionsText = "TEXT";
            // The expected default is the SQL literal copied from DEFAULT '' in the DDL, two quote
            // characters, not a Java empty string.
            final String sessionsUuidDefault = "''";
            sessionsColumns.put(sessionsUuid, (Object)new TableInfo.Column(sessionsUuid, sessionsText, true, 0, sessionsUuidDefault, 1));
            final String sessionsStartedAt = "startedAtMillis";
            sessionsColumns.put(sessionsStartedAt, (Object)new TableInfo.Column(sessionsStartedAt, sessionsInteger, true, 0, (String)null, 1));
            final String sessionsEndedAt = "endedAtMillis";
            sessionsColumns.put(sessionsEndedAt, (Object)new TableInfo.Column(sessionsEndedAt, sessionsInteger, false, 0, (String)null, 1));
            final String sessionsRouteName = "routeName";
            sessionsColumns.put(sessionsRouteName, (Object)new TableInfo.Column(sessionsRouteName, sessionsText, false, 0, (String)null, 1));
            final String sessionsRouteStopIndex = "routeStopIndex";
            sessionsColumns.put(sessionsRouteStopIndex, (Object)new TableInfo.Column(sessionsRouteStopIndex, sessionsInteger, true, 0, (String)null, 1));
            final String sessionsRouteAutoAdvanceBlocked = "routeAutoAdvanceBlocked";
            sessionsColumns.put(sessionsRouteAutoAdvanceBlocked, (Object)new TableInfo.Column(sessionsRouteAutoAdvanceBlocked, sessionsText, false, 0, (String)null, 1));
            final String sessionsDistance = "distanceMeters";
            final String sessionsReal = "REAL";
            sessionsColumns.put(sessionsDistance, (Object)new TableInfo.Column(sessionsDistance, sessionsReal, true, 0, (String)null, 1));
            final String sessionsCorrectionLatitude = "correctionLatitudeDeg";
            sessionsColumns.put(sessionsCorrectionLatitude, (Object)new TableInfo.Column(sessionsCorrectionLatitude, sessionsReal, false, 0, (String)null, 1));
            final String sessionsCorrectionLongitude = "correctionLongitudeDeg";
            sessionsColumns.put(sessionsCorrectionLongitude, (Object)new TableInfo.Column(sessionsCorrectionLongitude, sessionsReal, false, 0, (String)null, 1));
            final String sessionsCorrectionAppliedAt = "correctionAppliedAtMillis";
            sessionsColumns.put(sessionsCorrectionAppliedAt, (Object)new TableInfo.Column(sessionsCorrectionAppliedAt, sessionsInteger, false, 0, (String)null, 1));
            final String sessionsCorrectionMeasuredAtLatitude = "correctionMeasuredAtLatitudeDeg";
            sessionsColumns.put(sessionsCorrectionMeasuredAtLatitude, (Object)new TableInfo.Column(sessionsCorrectionMeasuredAtLatitude, sessionsReal, false, 0, (String)null, 1));
            final String sessionsCorrectionMeasuredAtLongitude = "correctionMeasuredAtLongitudeDeg";
            sessionsColumns.put(sessionsCorrectionMeasuredAtLongitude, (Object)new TableInfo.Column(sessionsCorrectionMeasuredAtLongitude, sessionsReal, false, 0, (String)null, 1));
            final String sessionsElapsed = "elapsedMillis";
            sessionsColumns.put(sessionsElapsed, (Object)new TableInfo.Column(sessionsElapsed, sessionsInteger, false, 0, (String)null, 1));
            final String sessionsElapsedRealtimeAnchor = "elapsedRealtimeAnchorNanos";
            sessionsColumns.put(sessionsElapsedRealtimeAnchor, (Object)new TableInfo.Column(sessionsElapsedRealtimeAnchor, sessionsInteger, false, 0, (String)null, 1));
            final String sessionsElapsedRealtimeBootCount = "elapsedRealtimeBootCount";
            sessionsColumns.put(sessionsElapsedRealtimeBootCount, (Object)new TableInfo.Column(sessionsElapsedRealtimeBootCount, sessionsInteger, false, 0, (String)null, 1));
            // sessions has no REFERENCES clause, so its own foreign key set stays empty even
            // though four child tables refer to it; each link is recorded on the child table's
            // side.
            final Set sessionsForeignKeys = new LinkedHashSet();
            final Set sessionsIndices = new LinkedHashSet();
            final String sessionsStartedIndex = "index_sessions_startedAtMillis_id";
            final String[] sessionsStartedIndexColumns = { "startedAtMillis", "id" };
            final String[] sessionsStartedIndexOrders = { "ASC", "ASC" };
            sessionsIndices.add((Object)new TableInfo.Index(sessionsStartedIndex, false, CollectionsKt.listOf(sessionsStartedIndexColumns), CollectionsKt.listOf(sessionsStartedIndexOrders)));
            final String sessionsDistanceIndex = "index_sessions_distanceMeters_startedAtMillis_id";
            final String[] sessionsDistanceIndexColumns = { "distanceMeters", "startedAtMillis", "id" };
            final String[] sessionsDistanceIndexOrders = { "ASC", "ASC", "ASC" };
            // The order list pairs with the column list element by element: distanceMeters,
            // startedAtMillis and id, each ASC, the same three columns as the second sessions
            // index in the DDL.
            sessionsIndices.add((Object)new TableInfo.Index(sessionsDistanceIndex, false, CollectionsKt.listOf(sessionsDistanceIndexColumns), CollectionsKt.listOf(sessionsDistanceIndexOrders)));
            final String sessionsUuidIndex = "index_sessions_uuid";
            final List sessionsUuidIndexColumns = CellLists.listOf("uuid");
            final List sessionsUuidIndexOrders = CellLists.listOf("ASC");
            // true marks this index unique, matching CREATE UNIQUE INDEX on uuid in createAllTables.
            sessionsIndices.add((Object)new TableInfo.Index(sessionsUuidIndex, true, (List)sessionsUuidIndexColumns, (List)sessionsUuidIndexOrders));
            final TableInfo sessionsExpected = new TableInfo("sessions", (Map)sessionsColumns, sessionsForeignKeys, sessionsIndices);
            final TableInfo sessionsFound = Flows.readTableInfo(connection, "sessions");
            if (!sessionsExpected.equals(sessionsFound)) {
                final StringBuilder sessionsMessage = new StringBuilder("sessions(land.vekha.data.SessionEntity).\n Expected:\n");
                sessionsMessage.append(sessionsExpected);
                sessionsMessage.append("\n Found:\n");
                sessionsMessage.append(sessionsFound);
                result = new RoomOpenDelegate.ValidationResult(false, sessionsMessage.toString());
            }
            else {
                final Map trackPointsColumns = new LinkedHashMap<Object, Object>();
                final String trackPointsId = "id";
                final String trackPointsInteger = "INTEGER";
                trackPointsColumns.put(trackPointsId, (Object)new TableInfo.Column(trackPointsId, trackPointsInteger, true, 1, (String)null, 1));
                final String trackPointsSessionId = "sessionId";
                // sessionId is a plain required column with primary key position 0; its link to
                // sessions is described by the ForeignKey entry below, not by the Column.
                trackPointsColumns.put(trackPointsSessionId, (Object)new TableInfo.Column(trackPointsSessionId, trackPointsInteger, true, 0, (String)null, 1));
                final String trackPointsLatitude = "latitudeDeg";
                final String trackPointsReal = "REAL";
                trackPointsColumns.put(trackPointsLatitude, (Object)new TableInfo.Column(trackPointsLatitude, trackPointsReal, true, 0, (String)null, 1));
                final String trackPointsLongitude = "longitudeDeg";
                trackPointsColumns.put(trackPointsLongitude, (Object)new TableInfo.Column(trackPointsLongitude, trackPointsReal, true, 0, (String)null, 1));
                final String trackPointsTimestamp = "timestampMillis";
                trackPointsColumns.put(trackPointsTimestamp, (Object)new TableInfo.Column(trackPointsTimestamp, trackPointsInteger, true, 0, (String)null, 1));
                final String trackPointsFollowsRecordingGap = "followsRecordingGap";
                trackPointsColumns.put(trackPointsFollowsRecordingGap, (Object)new TableInfo.Column(trackPointsFollowsRecordingGap, trackPointsInteger, true, 0, (String)null, 1));
                final String trackPointsFollowsMergeSeam = "followsMergeSeam";
                trackPointsColumns.put(trackPointsFollowsMergeSeam, (Object)new TableInfo.Column(trackPointsFollowsMergeSeam, trackPointsInteger, true, 0, (String)null, 1));
                final String trackPointsHorizontalAccuracy = "horizontalAccuracyMeters";
                trackPointsColumns.put(trackPointsHorizontalAccuracy, (Object)new TableInfo.Column(trackPointsHorizontalAccuracy, trackPointsReal, false, 0, (String)null, 1));
                final String trackPointsSpeed = "speedMetersPerSecond";
                trackPointsColumns.put(trackPointsSpeed, (Object)new TableInfo.Column(trackPointsSpeed, trackPointsReal, false, 0, (String)null, 1));
                final String trackPointsSpeedAccuracy = "speedAccuracyMetersPerSecond";
                trackPointsColumns.put(trackPointsSpeedAccuracy, (Object)new TableInfo.Column(trackPointsSpeedAccuracy, trackPointsReal, false, 0, (String)null, 1));
                final String trackPointsElapsedRealtime = "elapsedRealtimeNanos";
                trackPointsColumns.put(trackPointsElapsedRealtime, (Object)new TableInfo.Column(trackPointsElapsedRealtime, trackPointsInteger, false, 0, (String)null, 1));
                final String trackPointsDoubt = "doubt";
                trackPointsColumns.put(trackPointsDoubt, (Object)new TableInfo.Column(trackPointsDoubt, trackPointsInteger, true, 0, (String)null, 1));
                final String trackPointsPressure = "pressureHpa";
                trackPointsColumns.put(trackPointsPressure, (Object)new TableInfo.Column(trackPointsPressure, trackPointsReal, false, 0, (String)null, 1));
                final Set trackPointsForeignKeys = new LinkedHashSet();
                final String trackPointsParentTable = "sessions";
                final String trackPointsOnDelete = "CASCADE";
                final String trackPointsOnUpdate = "NO ACTION";
                final List trackPointsKeyColumns = CellLists.listOf("sessionId");
                final List trackPointsKeyReferences = CellLists.listOf("id");
                // ForeignKey arguments are parent table, on-delete action, on-update action, child
                // columns and parent columns; the action strings must read CASCADE and NO ACTION
                // as in the DDL clause.
                trackPointsForeignKeys.add((Object)new TableInfo.ForeignKey(trackPointsParentTable, trackPointsOnDelete, trackPointsOnUpdate, (List)trackPointsKeyColumns, (List)trackPointsKeyReferences));
                final Set trackPointsIndices = new LinkedHashSet();
                final String trackPointsIndex = "index_session_track_points_sessionId_id";
                final String[] trackPointsIndexColumns = { "sessionId", "id" };
                final String[] trackPointsIndexOrders = { "ASC", "ASC" };
                // One non-unique index over sessionId then id, both ascending, matching the track
                // points index in createAllTables.
                trackPointsIndices.add((Object)new TableInfo.Index(trackPointsIndex, false, CollectionsKt.listOf(trackPointsIndexColumns), CollectionsKt.listOf(trackPointsIndexOrders)));
                final TableInfo trackPointsExpected = new TableInfo("session_track_points", (Map)trackPointsColumns, trackPointsForeignKeys, trackPointsIndices);
                final TableInfo trackPointsFound = Flows.readTableInfo(connection, "session_track_points");
                if (!trackPointsExpected.equals(trackPointsFound)) {
                    final StringBuilder trackPointsMessage = new StringBuilder("session_track_points(land.vekha.data.SessionTrackPointEntity).\n Expected:\n");
                    trackPointsMessage.append(trackPointsExpected);
                    trackPointsMessage.append("\n Found:\n");
                    trackPointsMessage.append(trackPointsFound);
                    result = new RoomOpenDelegate.ValidationResult(false, trackPointsMessage.toString());
                }
                else {
                    final Map sessionWaypointsColumns = new LinkedHashMap<Object, Object>();
                    final String sessionWaypointsSessionId = "sessionId";
                    final String sessionWaypointsInteger = "INTEGER";
                    // sessionId takes primary key position 1 and position takes 2, the order
                    // written in PRIMARY KEY(sessionId, position); swapping the numbers would
                    // describe a key of (position, sessionId) instead.
                    sessionWaypointsColumns.put(sessionWaypointsSessionId, (Object)new TableInfo.Column(sessionWaypointsSessionId, sessionWaypointsInteger, true, 1, (String)null, 1));
                    final String sessionWaypointsPosition = "position";
                    sessionWaypointsColumns.put(sessionWaypointsPosition, (Object)new TableInfo.Column(sessionWaypointsPosition, sessionWaypointsInteger, true, 2, (String)null, 1));
                    final String sessionWaypointsLatitude = "latitudeDeg";
                    final String sessionWaypointsReal = "REAL";
                    sessionWaypointsColumns.put(sessionWaypointsLatitude, (Object)new TableInfo.Column(sessionWaypointsLatitude, sessionWaypointsReal, true, 0, (String)null, 1));
                    final String sessionWaypointsLongitude = "longitudeDeg";
                    sessionWaypointsColumns.put(sessionWaypointsLongitude, (Object)new TableInfo.Column(sessionWaypointsLongitude, sessionWaypointsReal, true, 0, (String)null, 1));
                    final String sessionWaypointsTargetKind = "targetKind";
                    // targetKind expects the default as the SQL text 0, the literal from DEFAULT 0
                    // in the DDL, while targetId below has no default and may be NULL.
                    sessionWaypointsColumns.put(sessionWaypointsTargetKind, (Object)new TableInfo.Column(sessionWaypointsTargetKind, sessionWaypointsInteger, true, 0, "0", 1));
                    final String sessionWaypointsTargetId = "targetId";
                    sessionWaypointsColumns.put(sessionWaypointsTargetId, (Object)new TableInfo.Column(sessionWaypointsTargetId, sessionWaypointsInteger, false, 0, (String)null, 1));
                    final Set sessionWaypointsForeignKeys = new LinkedHashSet();
                    final String sessionWaypointsParentTable = "sessions";
                    final String sessionWaypointsOnDelete = "CASCADE";
                    final String sessionWaypointsOnUpdate = "NO ACTION";
                    final List sessionWaypointsKeyColumns = CellLists.listOf("sessionId");
                    final List sessionWaypointsKeyReferences = CellLists.listOf("id");
                    sessionWaypointsForeignKeys.add((Object)new TableInfo.ForeignKey(sessionWaypointsParentTable, sessionWaypointsOnDelete, sessionWaypointsOnUpdate, (List)sessionWaypointsKeyColumns, (List)sessionWaypointsKeyReferences));
                    // An empty index set is expected, matching createAllTables, which creates no
                    // index for session_route_waypoints.
                    final Set sessionWaypointsIndices = new LinkedHashSet();
                    final TableInfo sessionWaypointsExpected = new TableInfo("session_route_waypoints", (Map)sessionWaypointsColumns, sessionWaypointsForeignKeys, sessionWaypointsIndices);
                    final TableInfo sessionWaypointsFound = Flows.readTableInfo(connection, "session_route_waypoints");
                    if (!sessionWaypointsExpected.equals(sessionWaypointsFound)) {
                        final StringBuilder sessionWaypointsMessage = new StringBuilder("session_route_waypoints(land.vekha.data.SessionRouteWaypointEntity).\n Expected:\n");
                        sessionWaypointsMessage.append(sessionWaypointsExpected);
                        sessionWaypointsMessage.append("\n Found:\n");
                        sessionWaypointsMessage.append(sessionWaypointsFound);
                        result = new RoomOpenDelegate.ValidationResult(false, sessionWaypointsMessage.toString());
                    }
                    else {
                        final Map chunksColumns = new LinkedHashMap<Object, Object>();
                        final String chunksSessionId = "sessionId";
                        final String chunksInteger = "INTEGER";
                        chunksColumns.put(chunksSessionId, (Object)new TableInfo.Column(chunksSessionId, chunksInteger, true, 1, (String)null, 1));
                        final String chunksChunkIndex = "chunkIndex";
                        // chunkIndex is the second key column with position 2, following sessionId
                        // at 1, as in PRIMARY KEY(sessionId, chunkIndex).
                        chunksColumns.put(chunksChunkIndex, (Object)new TableInfo.Column(chunksChunkIndex, chunksInteger, true, 2, (String)null, 1));
                        final String chunksPointCount = "pointCount";
                        chunksColumns.put(chunksPointCount, (Object)new TableInfo.Column(chunksPointCount, chunksInteger, true, 0, (String)null, 1));
                        final String chunksStartTimestamp = "startTimestampMillis";
                        chunksColumns.put(chunksStartTimestamp, (Object)new TableInfo.Column(chunksStartTimestamp, chunksInteger, true, 0, (String)null, 1));
                        final String chunksEndTimestamp = "endTimestampMillis";
                        chunksColumns.put(chunksEndTimestamp, (Object)new TableInfo.Column(chunksEndTimestamp, chunksInteger, true, 0, (String)null, 1));
                        final String chunksMinLatitude = "minLatitudeDeg";
                        final String chunksReal = "REAL";
                        chunksColumns.put(chunksMinLatitude, (Object)new TableInfo.Column(chunksMinLatitude, chunksReal, true, 0, (String)null, 1));
                        final String chunksMaxLatitude = "maxLatitudeDeg";
                        chunksColumns.put(chunksMaxLatitude, (Object)new TableInfo.Column(chunksMaxLatitude, chunksReal, true, 0, (String)null, 1));
                        final String chunksMinLongitude = "minLongitudeDeg";
                        chunksColumns.put(chunksMinLongitude, (Object)new TableInfo.Column(chunksMinLongitude, chunksReal, true, 0, (String)null, 1));
                        final String chunksMaxLongitude = "maxLongitudeDeg";
                        chunksColumns.put(chunksMaxLongitude, (Object)new TableInfo.Column(chunksMaxLongitude, chunksReal, true, 0, (String)null, 1));
                        final String chunksBlob = "blob";
                        final String chunksBlobType = "BLOB";
                        // The payload column is declared with type BLOB and notNull true, matching
                        // blob BLOB NOT NULL in the DDL.
                        chunksColumns.put(chunksBlob, (Object)new TableInfo.Column(chunksBlob, chunksBlobType, true, 0, (String)null, 1));
                        final Set chunksForeignKeys = new LinkedHashSet();
                        final String chunksParentTable = "sessions";
                        final String chunksOnDelete = "CASCADE";
                        final String chunksOnUpdate = "NO ACTION";
                        final List chunksKeyColumns = CellLists.listOf("sessionId");
                        final List chunksKeyReferences = CellLists.listOf("id");
                        chunksForeignKeys.add((Object)new TableInfo.ForeignKey(chunksParentTable, chunksOnDelete, chunksOnUpdate, (List)chunksKeyColumns, (List)chunksKeyReferences));
                        final Set chunksIndices = new LinkedHashSet();
                        // session_track_chunks expects its one cascading foreign key to sessions
                        // and no index, the same shape as session_route_waypoints.
                        final TableInfo chunksExpected = new TableInfo("session_track_chunks", (Map)chunksColumns, chunksForeignKeys, chunksIndices);
                        final TableInfo chunksFound = Flows.readTableInfo(connection, "session_track_chunks");
                        if (!chunksExpected.equals(chunksFound)) {
                            final StringBuilder chunksMessage = new StringBuilder("session_track_chunks(land.vekha.data.SessionTrackChunkEntity).\n Expected:\n");
                            chunksMessage.append(chunksExpected);
                            chunksMessage.append("\n Found:\n");
                            chunksMessage.append(chunksFound);
                            result = new RoomOpenDelegate.ValidationResult(false, chunksMessage.toString());
                        }
                        else {
                            final Map summariesColumns = new LinkedHashMap<Object, Object>();
                            final String summariesSessionId = "sessionId";
                            final String summariesInteger = "INTEGER";
                            // sessionId is the sole primary key column here, so it alone carries
                            // position 1 and every other summary column uses 0.
                            summariesColumns.put(summariesSessionId, (Object)new TableInfo.Column(summariesSessionId, summariesInteger, true, 1, (String)null, 1));
                            final String summariesVersion = "version";
                            summariesColumns.put(summariesVersion, (Object)new TableInfo.Column(summariesVersion, summariesInteger, true, 0, (String)null, 1));
                            final String summariesReach = "reachMeters";
                            final String summariesReal = "REAL";
                            summariesColumns.put(summariesReach, (Object)new TableInfo.Column(summariesReach, summariesReal, true, 0, (String)null, 1));
                            final String summariesMarkerCount = "markerCount";
                            summariesColumns.put(summariesMarkerCount, (Object)new TableInfo.Column(summariesMarkerCount, summariesInteger, true, 0, (String)null, 1));
                            final String summariesReachedMarkerCount = "reachedMarkerCount";
                            summariesColumns.put(summariesReachedMarkerCount, (Object)new TableInfo.Column(summariesReachedMarkerCount, summariesInteger, true, 0, (String)null, 1));
                            final String summariesTracked = "trackedMillis";
                            summariesColumns.put(summariesTracked, (Object)new TableInfo.Column(summariesTracked, summariesInteger, true, 0, (String)null, 1));
                            final String summariesAverageSpeed = "averageSpeedMetersPerSecond";
                            // summariesMetricReal and summariesBoundsReal hold the same REAL text
                            // as summariesReal; the separate names do not change the expected type
                            // of any column.
                            final String summariesMetricReal = "REAL";
                            summariesColumns.put(summariesAverageSpeed, (Object)new TableInfo.Column(summariesAverageSpeed, summariesMetricReal, true, 0, (String)null, 1));
                            final String summariesMedianSpeed = "medianSpeedMetersPerSecond";
                            summariesColumns.put(summariesMedianSpeed, (Object)new TableInfo.Column(summariesMedianSpeed, summariesMetricReal, true, 0, (String)null, 1));
                            final String summariesMaxSpeed = "maxSpeedMetersPerSecond";
                            summariesColumns.put(summariesMaxSpeed, (Object)new TableInfo.Column(summariesMaxSpeed, summariesMetricReal, true, 0, (String)null, 1));
                            final String summariesAverageAccuracy = "averageAccuracyMeters";
                            summariesColumns.put(summariesAverageAccuracy, (Object)new TableInfo.Column(summariesAverageAccuracy, summariesMetricReal, false, 0, (String)null, 1));
                            final String summariesMedianAccuracy = "medianAccuracyMeters";
                            summariesColumns.put(summariesMedianAccuracy, (Object)new TableInfo.Column(summariesMedianAccuracy, summariesMetricReal, false, 0, (String)null, 1));
                            final String summariesBestAccuracy = "bestAccuracyMeters";
                            summariesColumns.put(summariesBestAccuracy, (Object)new TableInfo.Column(summariesBestAccuracy, summariesMetricReal, false, 0, (String)null, 1));
                            final String summariesHasRecordingGaps = "hasRecordingGaps";
                            summariesColumns.put(summariesHasRecordingGaps, (Object)new TableInfo.Column(summariesHasRecordingGaps, summariesInteger, true, 0, (String)null, 1));
                            final String summariesMergedRecordingCount = "mergedRecordingCount";
                            summariesColumns.put(summariesMergedRecordingCount, (Object)new TableInfo.Column(summariesMergedRecordingCount, summariesInteger, true, 0, (String)null, 1));
                            final String summariesPressurePointCount = "pressurePointCount";
                            // pressurePointCount is the one summary column with an expected
                            // default, the SQL text 0 from DEFAULT 0 in the DDL.
                            summariesColumns.put(summariesPressurePointCount, (Object)new TableInfo.Column(summariesPressurePointCount, summariesInteger, true, 0, "0", 1));
                            final String summariesMinPressure = "minPressureHpa";
                            final String summariesBoundsReal = "REAL";
                            summariesColumns.put(summariesMinPressure, (Object)new TableInfo.Column(summariesMinPressure, summariesBoundsReal, false, 0, (String)null, 1));
                            final String summariesMaxPressure = "maxPressureHpa";
                            summariesColumns.put(summariesMaxPressure, (Object)new TableInfo.Column(summariesMaxPressure, summariesBoundsReal, false, 0, (String)null, 1));
                            final String summariesSteepestSlope = "steepestSlopeDegrees";
                            summariesColumns.put(summariesSteepestSlope, (Object)new TableInfo.Column(summariesSteepestSlope, summariesBoundsReal, false, 0, (String)null, 1));
                            final String summariesMinLatitude = "minLatitudeDeg";
                            summariesColumns.put(summariesMinLatitude, (Object)new TableInfo.Column(summariesMinLatitude, summariesBoundsReal, false, 0, (String)null, 1));
                            final String summariesMaxLatitude = "maxLatitudeDeg";
                            summariesColumns.put(summariesMaxLatitude, (Object)new TableInfo.Column(summariesMaxLatitude, summariesBoundsReal, false, 0, (String)null, 1));
                            final String summariesMinLongitude = "minLongitudeDeg";
                            summariesColumns.put(summariesMinLongitude, (Object)new TableInfo.Column(summariesMinLongitude, summariesBoundsReal, false, 0, (String)null, 1));
                            final String summariesMaxLongitude = "maxLongitudeDeg";
                            summariesColumns.put(summariesMaxLongitude, (Object)new TableInfo.Column(summariesMaxLongitude, summariesBoundsReal, false, 0, (String)null, 1));
                            final String summariesPreviewBlob = "previewBlob";
                            final String summariesBlobType = "BLOB";
                            summariesColumns.put(summariesPreviewBlob, (Object)new TableInfo.Column(summariesPreviewBlob, summariesBlobType, true, 0, (String)null, 1));
                            final Set summariesForeignKeys = new LinkedHashSet();
                            final String summariesParentTable = "sessions";
                            final String summariesOnDelete = "CASCADE";
                            final String summariesOnUpdate = "NO ACTION";
                            final List summariesKeyColumns = CellLists.listOf("sessionId");
                            final List summariesKeyReferences = CellLists.listOf("id");
                            summariesForeignKeys.add((Object)new TableInfo.ForeignKey(summariesParentTable, summariesOnDelete, summariesOnUpdate, (List)summariesKeyColumns, (List)summariesKeyReferences));
                            // No index is expected for session_summaries; createAllTables creates
                            // none for it.
                            final Set summariesIndices = new LinkedHashSet();
                            final TableInfo summariesExpected = new TableInfo("session_summaries", (Map)summariesColumns, summariesForeignKeys, summariesIndices);
                            final TableInfo summariesFound = Flows.readTableInfo(connection, "session_summaries");
                            if (!summariesExpected.equals(summariesFound)) {
                                final StringBuilder summariesMessage = new StringBuilder("session_summaries(land.vekha.data.SessionSummaryEntity).\n Expected:\n");
                                summariesMessage.append(summariesExpected);
                                summariesMessage.append("\n Found:\n");
                                summariesMessage.append(summariesFound);
                                result = new RoomOpenDelegate.ValidationResult(false, summariesMessage.toString());
                            }
                            else {
                                final Map routesColumns = new LinkedHashMap<Object, Object>();
                                final String routesId = "id";
                                final String routesInteger = "INTEGER";
                                routesColumns.put(routesId, (Object)new TableInfo.Column(routesId, routesInteger, true, 1, (String)null, 1));
                                final String routesName = "name";
                                final String routesText = "TEXT";
                                routesColumns.put(routesName, (Object)new TableInfo.Column(routesName, routesText, true, 0, (String)null, 1));
                                final String routesCreatedAt = "createdAtMillis";
                                routesColumns.put(routesCreatedAt, (Object)new TableInfo.Column(routesCreatedAt, routesInteger, true, 0, (String)null, 1));
                                final String routesUpdatedAt = "updatedAtMillis";
                                routesColumns.put(routesUpdatedAt, (Object)new TableInfo.Column(routesUpdatedAt, routesInteger, true, 0, (String)null, 1));
                                // routes neither refers to another table nor has an extra index,
                                // so both sets are expected empty.
                                final Set routesForeignKeys = new LinkedHashSet();
                                final Set routesIndices = new LinkedHashSet();
                                final TableInfo routesExpected = new TableInfo("routes", (Map)routesColumns, routesForeignKeys, routesIndices);
                                final TableInfo routesFound = Flows.readTableInfo(connection, "routes");
                                if (!routesExpected.equals(routesFound)) {
                                    final StringBuilder routesMessage = new StringBuilder("routes(land.vekha.data.RouteEntity).\n Expected:\n");
                                    routesMessage.append(routesExpected);
                                    routesMessage.append("\n Found:\n");
                                    routesMessage.append(routesFound);
                                    result = new RoomOpenDelegate.ValidationResult(false, routesMessage.toString());
                                }
                                else {
                                    final Map routeWaypointsColumns = new LinkedHashMap<Object, Object>();
                                    final String routeWaypointsRouteId = "routeId";
                                    final String routeWaypointsInteger = "INTEGER";
                                    routeWaypointsColumns.put(routeWaypointsRouteId, (Object)new TableInfo.Column(routeWaypointsRouteId, routeWaypointsInteger, true, 1, (String)null, 1));
                                    final String routeWaypointsPosition = "position";
                                    // position is the second key column, after routeId, as in
                                    // PRIMARY KEY(routeId, position).
                                    routeWaypointsColumns.put(routeWaypointsPosition, (Object)new TableInfo.Column(routeWaypointsPosition, routeWaypointsInteger, true, 2, (String)null, 1));
                                    final String routeWaypointsLatitude = "latitudeDeg";
                                    final String routeWaypointsReal = "REAL";
                                    routeWaypointsColumns.put(routeWaypointsLatitude, (Object)new TableInfo.Column(routeWaypointsLatitude, routeWaypointsReal, true, 0, (String)null, 1));
                                    final String routeWaypointsLongitude = "longitudeDeg";
                                    routeWaypointsColumns.put(routeWaypointsLongitude, (Object)new TableInfo.Column(routeWaypointsLongitude, routeWaypointsReal, true, 0, (String)null, 1));
                                    final Set routeWaypointsForeignKeys = new LinkedHashSet();
                                    final String routeWaypointsParentTable = "routes";
                                    final String routeWaypointsOnDelete = "CASCADE";
                                    final String routeWaypointsOnUpdate = "NO ACTION";
                                    final List routeWaypointsKeyColumns = CellLists.listOf("routeId");
                                    final List routeWaypointsKeyReferences = CellLists.listOf("id");
                                    routeWaypointsForeignKeys.add((Object)new TableInfo.ForeignKey(routeWaypointsParentTable, routeWaypointsOnDelete, routeWaypointsOnUpdate, (List)routeWaypointsKeyColumns, (List)routeWaypointsKeyReferences));
                                    final Set routeWaypointsIndices = new LinkedHashSet();
                                    final String routeWaypointsIndex = "index_route_waypoints_routeId";
                                    final List routeWaypointsIndexColumns = CellLists.listOf("routeId");
                                    final List routeWaypointsIndexOrders = CellLists.listOf("ASC");
                                    // Besides the composite primary key, route_waypoints carries
                                    // this named single-column index on routeId, not unique and
                                    // ascending.
                                    routeWaypointsIndices.add((Object)new TableInfo.Index(routeWaypointsIndex, false, (List)routeWaypointsIndexColumns, (List)routeWaypointsIndexOrders));
                                    final TableInfo routeWaypointsExpected = new TableInfo("route_waypoints", (Map)routeWaypointsColumns, routeWaypointsForeignKeys, routeWaypointsIndices);
                                    final TableInfo routeWaypointsFound = Flows.readTableInfo(connection, "route_waypoints");
                                    if (!routeWaypointsExpected.equals(routeWaypointsFound)) {
                                        final StringBuilder routeWaypointsMessage = new StringBuilder("route_waypoints(land.vekha.data.RouteWaypointEntity).\n Expected:\n");
                                        routeWaypointsMessage.append(routeWaypointsExpected);
                                        routeWaypointsMessage.append("\n Found:\n");
                                        routeWaypointsMessage.append(routeWaypointsFound);
                                        result = new RoomOpenDelegate.ValidationResult(false, routeWaypointsMessage.toString());
                                    }
                                    else {
                                        final Map contoursColumns = new LinkedHashMap<Object, Object>();
                                        final String contoursId = "id";
                                        final String contoursInteger = "INTEGER";
                                        contoursColumns.put(contoursId, (Object)new TableInfo.Column(contoursId, contoursInteger, true, 1, (String)null, 1));
                                        final String contoursName = "name";
                                        final String contoursText = "TEXT";
                                        contoursColumns.put(contoursName, (Object)new TableInfo.Column(contoursName, contoursText, true, 0, (String)null, 1));
                                        final String contoursColorIndex = "colorIndex";
                                        contoursColumns.put(contoursColorIndex, (Object)new TableInfo.Column(contoursColorIndex, contoursInteger, true, 0, (String)null, 1));
                                        final String contoursClosed = "closed";
                                        contoursColumns.put(contoursClosed, (Object)new TableInfo.Column(contoursClosed, contoursInteger, true, 0, (String)null, 1));
                                        final String contoursHideMarkers = "hideMarkers";
                                        contoursColumns.put(contoursHideMarkers, (Object)new TableInfo.Column(contoursHideMarkers, contoursInteger, true, 0, (String)null, 1));
                                        final String contoursCreatedAt = "createdAtMillis";
                                        contoursColumns.put(contoursCreatedAt, (Object)new TableInfo.Column(contoursCreatedAt, contoursInteger, true, 0, (String)null, 1));
                                        final String contoursUpdatedAt = "updatedAtMillis";
                                        contoursColumns.put(contoursUpdatedAt, (Object)new TableInfo.Column(contoursUpdatedAt, contoursInteger, true, 0, (String)null, 1));
                                        final Set contoursForeignKeys = new LinkedHashSet();
                                        // contours has no foreign keys and no extra index, so both
                                        // expected sets stay empty.
                                        final Set contoursIndices = new LinkedHashSet();
                                        final TableInfo contoursExpected = new TableInfo("contours", (Map)contoursColumns, contoursForeignKeys, contoursIndices);
                                        final TableInfo contoursFound = Flows.readTableInfo(connection, "contours");
                                        if (!contoursExpected.equals(contoursFound)) {
                                            final StringBuilder contoursMessage = new StringBuilder("contours(land.vekha.data.ContourEntity).\n Expected:\n");
                                            contoursMessage.append(contoursExpected);
                                            contoursMessage.append("\n Found:\n");
                                            contoursMessage.append(contoursFound);
                                            result = new RoomOpenDelegate.ValidationResult(false, contoursMessage.toString());
                                        }
                                        else {
                                            final Map contourPointsColumns = new LinkedHashMap<Object, Object>();
                                            final String contourPointsContourId = "contourId";
                                            final String contourPointsInteger = "INTEGER";
                                            contourPointsColumns.put(contourPointsContourId, (Object)new TableInfo.Column(contourPointsContourId, contourPointsInteger, true, 1, (String)null, 1));
                                            final String contourPointsPosition = "position";
                                            // contourId and position take key positions 1 and 2;
                                            // pointId is outside the key, so a contour can list
                                            // the same point at more than one position.
                                            contourPointsColumns.put(contourPointsPosition, (Object)new TableInfo.Column(contourPointsPosition, contourPointsInteger, true, 2, (String)null, 1));
                                            final String contourPointsPointId = "pointId";
                                            contourPointsColumns.put(contourPointsPointId, (Object)new TableInfo.Column(contourPointsPointId, contourPointsInteger, true, 0, (String)null, 1));
                                            // contour_points is the only table with two foreign
                                            // keys; the set holds one for contours and one for
                                            // points, and set equality does not depend on the
                                            // order they are added.
                                            final Set contourPointsForeignKeys = new LinkedHashSet();
                                            final String contourPointsContourTable = "contours";
                                            final String contourPointsContourOnDelete = "CASCADE";
                                            final String contourPointsContourOnUpdate = "NO ACTION";
                                            final List contourPointsContourColumns = CellLists.listOf("contourId");
                                            final List contourPointsContourReferences = CellLists.listOf("id");
                                            contourPointsForeignKeys.add((Object)new TableInfo.ForeignKey(contourPointsContourTable, contourPointsContourOnDelete, contourPointsContourOnUpdate, (List)contourPointsContourColumns, (List)contourPointsContourReferences));
                                            final String contourPointsPointTable = "points";
                                            // RESTRICT here matches ON DELETE RESTRICT in the DDL
                                            // and is the only non-cascading delete action in the
                                            // main schema; all the other foreign keys use CASCADE.
                                            final String contourPointsPointOnDelete = "RESTRICT";
                                            final String contourPointsPointOnUpdate = "NO ACTION";
                                            final List contourPointsPointColumns = CellLists.listOf("pointId");
                                            final List contourPointsPointReferences = CellLists.listOf("id");
                                            contourPointsForeignKeys.add((Object)new TableInfo.ForeignKey(contourPointsPointTable, contourPointsPointOnDelete, contourPointsPointOnUpdate, (List)contourPointsPointColumns, (List)contourPointsPointReferences));
                                            final Set contourPointsIndices = new LinkedHashSet();
                                            final String contourPointsIndex = "index_contour_points_pointId";
                                            final List contourPointsIndexColumns = CellLists.listOf("pointId");
                                            final List contourPointsIndexOrders = CellLists.listOf("ASC");
                                            // The expected index is the one on pointId alone, not
                                            // unique and ascending, as created in createAllTables.
                                            contourPointsIndices.add((Object)new TableInfo.Index(contourPointsIndex, false, (List)contourPointsIndexColumns, (List)contourPointsIndexOrders));
                                            final TableInfo contourPointsExpected = new TableInfo("contour_points", (Map)contourPointsColumns, contourPointsForeignKeys, contourPointsIndices);
                                            final TableInfo contourPointsFound = Flows.readTableInfo(connection, "contour_points");
                                            if (!contourPointsExpected.equals(contourPointsFound)) {
                                                final StringBuilder contourPointsMessage = new StringBuilder("contour_points(land.vekha.data.ContourPointEntity).\n Expected:\n");
                                                contourPointsMessage.append(contourPointsExpected);
                                                contourPointsMessage.append("\n Found:\n");
                                                contourPointsMessage.append(contourPointsFound);
                                                result = new RoomOpenDelegate.ValidationResult(false, contourPointsMessage.toString());
                                            }
                                            else {
                                                // Valid with a null message only after all ten
                                                // tables of the main schema matched;
                                                // room_master_table is not part of this check.
                                                result = new RoomOpenDelegate.ValidationResult(true, (String)null);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single exit for the main schema; result holds the first failure message or the valid
        // result.
        return result;
}
    }

    /**
     * Pairs the debug database with version 0 and hands RoomOpenDelegate its three values: the
     * schema version, the identity hash and the legacy identity hash.
     */
    public DatabaseSchemaDelegate(final DebugEventDatabase_Impl database) {
        // The second argument must equal the identity hash that createAllTables writes into
        // room_master_table for case 0. Change the debug_events schema and both strings have to
        // change together.
        super(6, "673ee5514027254efecc416279518886", "515527d2ed4ac240fa1a88d8f5204a62");
        // 0 is the value that every switch in this class routes to its debug_events branch.
        this.version = 0;
        this.database = database;
    }

    /**
     * Pairs the main database with version 1, which every switch handles in its default branch,
     * and gives RoomOpenDelegate this schema's version and two hashes.
     */
    public DatabaseSchemaDelegate(final VekhaDatabase_Impl database) {
        // The second argument must equal the identity hash that createAllTables writes into
        // room_master_table in the default branch. Any change to the main schema has to update
        // both strings together.
        super(31, "243060371a248331391f72d7dabc0e7b", "f3cc0d541a8544fadeffe9353d66f10b");
        this.version = 1;
        this.database = database;
    }

    /**
     * Builds the expected TableInfo for debug_events, reads the found one, and returns a valid
     * result with a null message when they are equal or an invalid one with an Expected/Found
     * message otherwise. Only case 0 of onValidateSchema calls it, and it checks debug_events
     * alone, not room_master_table.
     */
    private final RoomOpenDelegate.ValidationResult validateDebugEventsSchema(final SQLiteConnection database) {
        database.getClass();
        final Map debugColumns = new LinkedHashMap<Object, Object>();
        final String debugId = "id";
        final String debugInteger = "INTEGER";
        // id is the only primary key column, so it alone has position 1; every other debug column
        // uses 0.
        debugColumns.put(debugId, (Object)new TableInfo.Column(debugId, debugInteger, true, 1, (String)null, 1));
        final String debugTimestamp = "timestampMillis";
        debugColumns.put(debugTimestamp, (Object)new TableInfo.Column(debugTimestamp, debugInteger, true, 0, (String)null, 1));
        final String debugElapsedRealtime = "elapsedRealtimeMillis";
        debugColumns.put(debugElapsedRealtime, (Object)new TableInfo.Column(debugElapsedRealtime, debugInteger, true, 0, (String)null, 1));
        final String debugType = "type";
        final String debugText = "TEXT";
        debugColumns.put(debugType, (Object)new TableInfo.Column(debugType, debugText, true, 0, (String)null, 1));
        final String debugSessionId = "sessionId";
        // sessionId passes notNull false and has no ForeignKey entry, matching the plain nullable
        // INTEGER column in the DDL.
        debugColumns.put(debugSessionId, (Object)new TableInfo.Column(debugSessionId, debugInteger, false, 0, (String)null, 1));
        final String debugDetail = "detail";
        debugColumns.put(debugDetail, (Object)new TableInfo.Column(debugDetail, debugText, true, 0, (String)null, 1));
        final String debugProvider = "provider";
        debugColumns.put(debugProvider, (Object)new TableInfo.Column(debugProvider, debugText, false, 0, (String)null, 1));
        final String debugLatitude = "latitudeDeg";
        final String debugReal = "REAL";
        debugColumns.put(debugLatitude, (Object)new TableInfo.Column(debugLatitude, debugReal, false, 0, (String)null, 1));
        final String debugLongitude = "longitudeDeg";
        debugColumns.put(debugLongitude, (Object)new TableInfo.Column(debugLongitude, debugReal, false, 0, (String)null, 1));
        final String debugHorizontalAccuracy = "horizontalAccuracyMeters";
        debugColumns.put(debugHorizontalAccuracy, (Object)new TableInfo.Column(debugHorizontalAccuracy, debugReal, false, 0, (String)null, 1));
        final String debugSpeed = "speedMetersPerSecond";
        debugColumns.put(debugSpeed, (Object)new TableInfo.Column(debugSpeed, debugReal, false, 0, (String)null, 1));
        final String debugSpeedAccuracy = "speedAccuracyMetersPerSecond";
        debugColumns.put(debugSpeedAccuracy, (Object)new TableInfo.Column(debugSpeedAccuracy, debugReal, false, 0, (String)null, 1));
        final String debugAltitudeEllipsoid = "altitudeEllipsoidMeters";
        debugColumns.put(debugAltitudeEllipsoid, (Object)new TableInfo.Column(debugAltitudeEllipsoid, debugReal, false, 0, (String)null, 1));
        final String debugAltitudeMsl = "altitudeMslMeters";
        debugColumns.put(debugAltitudeMsl, (Object)new TableInfo.Column(debugAltitudeMsl, debugReal, false, 0, (String)null, 1));
        final String debugPressure = "pressureHpa";
        debugColumns.put(debugPressure, (Object)new TableInfo.Column(debugPressure, debugReal, false, 0, (String)null, 1));
        final String debugPressureAge = "pressureAgeMillis";
        debugColumns.put(debugPressureAge, (Object)new TableInfo.Column(debugPressureAge, debugInteger, false, 0, (String)null, 1));
        final String debugIsMock = "isMock";
        debugColumns.put(debugIsMock, (Object)new TableInfo.Column(debugIsMock, debugInteger, false, 0, (String)null, 1));
        final String debugFixTimestamp = "fixTimestampMillis";
        debugColumns.put(debugFixTimestamp, (Object)new TableInfo.Column(debugFixTimestamp, debugInteger, false, 0, (String)null, 1));
        final String debugRecordedTimestamp = "recordedTimestampMillis";
        debugColumns.put(debugRecordedTimestamp, (Object)new TableInfo.Column(debugRecordedTimestamp, debugInteger, false, 0, (String)null, 1));
        final String debugFixElapsedRealtime = "fixElapsedRealtimeNanos";
        debugColumns.put(debugFixElapsedRealtime, (Object)new TableInfo.Column(debugFixElapsedRealtime, debugInteger, false, 0, (String)null, 1));
        final String debugSuspicion = "suspicion";
        debugColumns.put(debugSuspicion, (Object)new TableInfo.Column(debugSuspicion, debugText, false, 0, (String)null, 1));
        final String debugDistance = "distanceMeters";
        debugColumns.put(debugDistance, (Object)new TableInfo.Column(debugDistance, debugReal, false, 0, (String)null, 1));
        final String debugThreshold = "thresholdMeters";
        debugColumns.put(debugThreshold, (Object)new TableInfo.Column(debugThreshold, debugReal, false, 0, (String)null, 1));
        final String debugAccepted = "accepted";
        debugColumns.put(debugAccepted, (Object)new TableInfo.Column(debugAccepted, debugInteger, false, 0, (String)null, 1));
        final String debugBearing = "bearingDegrees";
        debugColumns.put(debugBearing, (Object)new TableInfo.Column(debugBearing, debugReal, false, 0, (String)null, 1));
        final String debugBearingAccuracy = "bearingAccuracyDegrees";
        debugColumns.put(debugBearingAccuracy, (Object)new TableInfo.Column(debugBearingAccuracy, debugReal, false, 0, (String)null, 1));
        final String debugHeading = "headingDegrees";
        debugColumns.put(debugHeading, (Object)new TableInfo.Column(debugHeading, debugReal, false, 0, (String)null, 1));
        final String debugHeadingSource = "headingSource";
        debugColumns.put(debugHeadingSource, (Object)new TableInfo.Column(debugHeadingSource, debugText, false, 0, (String)null, 1));
        final String debugHeadingBaseline = "headingBaselineMeters";
        debugColumns.put(debugHeadingBaseline, (Object)new TableInfo.Column(debugHeadingBaseline, debugReal, false, 0, (String)null, 1));
        final String debugHeadingFixCount = "headingFixCount";
        debugColumns.put(debugHeadingFixCount, (Object)new TableInfo.Column(debugHeadingFixCount, debugInteger, false, 0, (String)null, 1));
        final String debugSatellitesVisible = "satellitesVisible";
        debugColumns.put(debugSatellitesVisible, (Object)new TableInfo.Column(debugSatellitesVisible, debugInteger, false, 0, (String)null, 1));
        final String debugSatellitesUsed = "satellitesUsed";
        debugColumns.put(debugSatellitesUsed, (Object)new TableInfo.Column(debugSatellitesUsed, debugInteger, false, 0, (String)null, 1));
        final String debugSatellitesWithEphemeris = "satellitesWithEphemeris";
        debugColumns.put(debugSatellitesWithEphemeris, (Object)new TableInfo.Column(debugSatellitesWithEphemeris, debugInteger, false, 0, (String)null, 1));
        final String debugSatellitesWithAlmanac = "satellitesWithAlmanac";
        debugColumns.put(debugSatellitesWithAlmanac, (Object)new TableInfo.Column(debugSatellitesWithAlmanac, debugInteger, false, 0, (String)null, 1));
        final String debugStrongestCn0 = "strongestCn0DbHz";
        debugColumns.put(debugStrongestCn0, (Object)new TableInfo.Column(debugStrongestCn0, debugReal, false, 0, (String)null, 1));
        // debug_events declares no REFERENCES clause, so the expected foreign key set stays empty.
        final Set debugForeignKeys = new LinkedHashSet();
        final Set debugIndices = new LinkedHashSet();
        final String debugTimestampIndex = "index_debug_events_timestampMillis";
        final List debugIndexColumns = CellLists.listOf("timestampMillis");
        final List debugIndexOrders = CellLists.listOf("ASC");
        // One non-unique index with a single ASC entry for timestampMillis, the only index the
        // debug DDL creates.
        debugIndices.add((Object)new TableInfo.Index(debugTimestampIndex, false, (List)debugIndexColumns, (List)debugIndexOrders));
        final TableInfo expected = new TableInfo("debug_events", (Map)debugColumns, debugForeignKeys, debugIndices);
        final TableInfo found = Flows.readTableInfo(database, "debug_events");
        RoomOpenDelegate.ValidationResult result;
        // The equal case is tested first here, the reverse of the main schema's checks; either way
        // a match yields valid with no message and a mismatch yields the Expected/Found text.
        if (expected.equals(found)) {
            result = new RoomOpenDelegate.ValidationResult(true, (String)null);
        }
        else {
            final StringBuilder message = new StringBuilder("debug_events(land.vekha.debug.DebugEventEntity).\n Expected:\n");
            message.append(expected);
            message.append("\n Found:\n");
            message.append(found);
            result = new RoomOpenDelegate.ValidationResult(false, message.toString());
        }
        return result;
    }
}
