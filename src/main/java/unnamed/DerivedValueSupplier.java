/*
 * Returns, on each get(), a value computed from the wrapped supplier's current value, with mode
 * choosing the computation. The choices are a satellite list, a heading value or whether one is
 * present, a clamped fraction, a presence check, a plain cast, or a read made only for its side
 * effect that returns Unit. Nothing is cached: every call reads the source again.
 */
package unnamed;

import kotlin.Unit;

/**
 * A decorator [Supplier] that computes its value based on the value of another supplier.
 */
public final class DerivedValueSupplier implements Supplier 
{
    public final int mode;
    public final Supplier source;

    public DerivedValueSupplier(int mode, Supplier source) 
    {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public Object get() 
    {
        int m = mode;
        Unit unit = Unit.INSTANCE;
        Supplier src = source;
        
        switch (m) 
        {
            case 0:
                GnssSnapshot snapshot = (GnssSnapshot) src.get();
                Object sats = snapshot != null ? snapshot.satellites : null;
                // A null snapshot and a snapshot without satellites both give EmptyItems.INSTANCE,
                // so callers never get null in this mode.
                return sats != null ? sats : EmptyItems.INSTANCE;
            case 1:
                HeadingData headingData = (HeadingData) src.get();
                return headingData != null ? headingData.value : null;
            case 2:
                HeadingData headingData3 = (HeadingData) src.get();
                // True only when a heading is present and its value is non-null.
                return (headingData3 != null ? headingData3.value : null) != null;
            case 3:
                Object valueObj = src.get();
                HeadingData headingData2 = (HeadingData) valueObj;
                return headingData2 != null ? headingData2.value : null;
            case 4:
                // The shared expanded flag is set before the source is read, and the source's
                // result is thrown away.
                ExpandedStateHolder.expandedState.setValue(Boolean.TRUE);
                src.get();
                return unit;
            case 5:
                src.get();
                return unit;
            case 6:
                float value = ((Number) src.get()).floatValue();
                // Clamps to the range 0 to 1: -0.2 gives 0, 1.7 gives 1 and 0.4 stays 0.4. NaN
                // fails both comparisons and is returned unchanged.
                float clamped = value < 0.0F ? 0.0F : value;
                return clamped > 1.0F ? 1.0F : clamped;
            case 7:
                return src.get() != null;
            case 8:
                return (Float) source.get();
            // Any mode other than 0 to 8 lands here and casts to Double.
            default:
                return (Double) source.get();
        }
    }
}
