package unnamed;

public final class DelayedCallback implements ai0 {
    public final int mode;
    public final TrackRecorder owner;

    public DelayedCallback(TrackRecorder trackRecorder, int i) {
        this.mode = i;
        this.owner = trackRecorder;
    }

    /**
     * Both modes flush the owner's recorder and return the same unit value, so the mode does not
     * change the behaviour here.
     */
    @Override // unnamed.ai0
    public final Object a() {
        int i = this.mode;
        f93 unit = f93.a;
        TrackRecorder trackRecorder = this.owner;
        switch (i) {
            case 0:
                trackRecorder.flush();
                return unit;
            default:
                trackRecorder.flush();
                return unit;
        }
    }
}
