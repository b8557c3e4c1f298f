/*
 * Serves as an effect's disposal handle when disposal needs no work: run is empty whatever the
 * tag.
 */
package unnamed;

/**
 * What an effect leaves to run when it is disposed, chosen by tag. Tag 4 (the heading sensor's
 * effect, LambdaBlock kind 5) releases nothing: the effect itself unregisters the sensor when no
 * consumer is left.
 */
public final class TaggedResult implements Cleanable {
    public final int tag;

    public TaggedResult(int tag) {
        this.tag = tag;
    }

    @Override
    public final void run() {
        // Tag 4 holds nothing to release.
    }
}
