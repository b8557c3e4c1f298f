package unnamed

/**
 * The history list's session row under the name the session jobs (LoadItemTask, CacheSyncJob) give
 * it: one class, the Room entity of the sessions table.
 */
typealias SessionEntry = SessionEntity
