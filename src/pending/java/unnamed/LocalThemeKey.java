package unnamed;

public final class LocalThemeKey extends RequestFactory {
    public final int kind;

    public LocalThemeKey(int i, ValueSupplier supplier) {
        super(supplier);
        this.kind = i;
    }

    /**
     * Kind 0 uses structural equality and passes true last. Every other kind passes no policy and
     * false. In both cases, the third argument is true exactly when obj is null.
     */
    @Override
    public final Request createRequest(Object obj) {
        switch (this.kind) {
            case 0:
                return new Request(this, obj, obj == null, LocalizedLabels.structuralEquality, null, true);
            default:
                return new Request(this, obj, obj == null, null, null, false);
        }
    }
}
