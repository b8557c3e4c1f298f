/*
 * A disposable-effect body: invoke adds the block to the renderer's layout state list and returns
 * a Disposal that removes that same block, so each addition has its matching removal.
 */
package unnamed;

/**
 * A link's style block kept with its text while the link is in the composition (SegmentRenderer
 * .renderLayers, kind 1, as a disposable effect): the block joins the text's list of style blocks
 * and leaves it when the effect is disposed.
 */
public final class LayerEffect implements Fn1 {
    public final SegmentRenderer renderer;
    public final Fn1 block;
    public final int kind;

    public LayerEffect(SegmentRenderer renderer, Fn1 block, int kind) {
        this.renderer = renderer;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // Each call adds the block once more, so two invocations put it in the list twice.
        this.renderer.layoutState.add(this.block);
        // The Disposal holds the list and block it was given, not the renderer.
        return new Disposal(this.renderer.layoutState, this.block);
    }

    /** Takes the block out of the list again. */
    public static final class Disposal implements DisposeHandle {
        public final SnapshotList blocks;
        public final Fn1 block;

        public Disposal(SnapshotList blocks, Fn1 block) {
            this.blocks = blocks;
            this.block = block;
        }

        @Override
        public void dispose() {
            this.blocks.remove(this.block);
        }
    }
}
