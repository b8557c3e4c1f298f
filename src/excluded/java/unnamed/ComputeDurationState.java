/*
 * Continuation frame for the suspending WeatherRepository.computeDuration. Its saved fields and
 * label can carry that call's state between suspensions. invokeSuspend resumes by storing the
 * delivered value in result and calling computeDuration again with this frame.
 */
package unnamed;

public final class ComputeDurationState extends ContinuationFrame {
    public WeatherRepository savedRepository;
    public SessionEntity savedSession;
    public SessionEntity savedOtherSession;
    public long savedLong0;
    public long savedLong1;
    public long savedLong2;
    public int savedInt0;
    public int savedInt1;
    public Object result;
    public int label;
    public final WeatherRepository repository;

    public ComputeDurationState(WeatherRepository weatherRepository, ContinuationFrame continuation) {
        super(continuation);
        this.repository = weatherRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering computeDuration with this frame.
        this.label |= Integer.MIN_VALUE;
        return WeatherRepository.computeDuration(this.repository, 0L, 0L, 0, this);
    }
}
