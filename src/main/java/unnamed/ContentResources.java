package unnamed;

/**
 * The units and formats a history session's card writes its figures in, as ScheduleItemContent
 * names them: the UnitFormatter that TrackingContent provides.
 */
public interface ContentResources {
}
