package unnamed;

/**
 * A session's track as its load hands it over (ComposeLambdaContent's timeline reads it): the
 * projected points with their times and series (TrackBuffer is the one kind there is).
 */
public abstract class LoadResult {
}
