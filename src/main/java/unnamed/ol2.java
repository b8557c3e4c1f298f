package unnamed;

/**
 * What the history list shows (SessionSnapshot) under the name the compiled session list types it
 * by, holding what it reads under its compiled name: c the filter the sessions were loaded for.
 */
public abstract class ol2 {
    public final HistoryFilter c;

    protected ol2(HistoryFilter filter) {
        this.c = filter;
    }
}
