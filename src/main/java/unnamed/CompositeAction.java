/*
 * Adapts RouteEditor operations to a two-argument callback, with classId choosing the operation: 0
 * draws the satellite item into a Composer, 1 appends a point to the editor's chain with join
 * options, and 2 or higher inserts a point at a given index. Each editing branch reads the current
 * chain, builds a new one and writes it back through setChain, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CompositeAction implements BiCallback {
    public final int classId;
    public final RouteEditor mapView;

    /**
     * This overload always yields mode 0 whatever i is; the three-argument form takes its mode
     * from i, and its marker byte only tells the overloads apart.
     */
    public CompositeAction(RouteEditor mapViewState, int i) {
        this.classId = 0;
        this.mapView = mapViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is only unboxed; the drawing call gets a fixed
                // spreadBits(1) as its last argument.
                LocationComposeUtils.drawSatelliteItem(this.mapView, composer, LocationComposeUtils.spreadBits(1));
                return Unit.INSTANCE;
            case 1:
                GeoPoint point = (GeoPoint) obj;
                JoinSeparator options = (JoinSeparator) obj2;
                // The point is dereferenced first, so a null point fails before the chain is
                // touched.
                point.getClass();
                // The chain is replaced with the result of appendVertex rather than changed in
                // place, so the editor sees the new chain only through setChain.
                this.mapView.setChain(this.mapView.chain().appendVertex(point, options));
                return Unit.INSTANCE;
            case 2:
                int index = (Integer) obj;
                GeoPoint point2 = (GeoPoint) obj2;
                point2.getClass();
                // The index is unboxed from the first argument, so a null index throws
                // NullPointerException before any insertion.
                this.mapView.setChain(OutlineChain.insertVertexAt(this.mapView.chain(), index, point2));
                return Unit.INSTANCE;
            default:
                int index2 = (Integer) obj;
                GeoPoint point3 = (GeoPoint) obj2;
                point3.getClass();
                this.mapView.setChain(OutlineChain.insertVertexAt(this.mapView.chain(), index2, point3));
                return Unit.INSTANCE;
        }
    }

    public CompositeAction(RouteEditor mapViewState, int i, byte marker) {
        this.classId = i;
        this.mapView = mapViewState;
    }
}
