/*
 * Name and points are read straight from the group's item and the vertex list. Identity is the
 * stored contour's id plus the vertices.
 */
package unnamed;

import java.util.List;

/**
 * A contour in the map legend: its group (the stored contour it stands for and its figures) and
 * its vertices on the map.
 */
public final class ContourLegendItem extends LegendItem {
    public final ItemGroup group;
    public final List<GeoPoint> vertices;

    public ContourLegendItem(ItemGroup group, List<GeoPoint> vertices) {
        this.group = group;
        this.vertices = vertices;
    }

    @Override
    public String getName() {
        return this.group.item.name;
    }

    @Override
    public List<GeoPoint> getPoints() {
        return this.vertices;
    }

    @Override
    public boolean equals(Object other) {
        // Two entries for the same contour are equal only when their vertex lists are equal
        // element by element.
        return other instanceof ContourLegendItem && ((ContourLegendItem) other).group.item.id == this.group.item.id
                && ((ContourLegendItem) other).vertices.equals(this.vertices);
    }

    @Override
    public int hashCode() {
        // Uses the same id and vertices as equals, so equal entries always hash alike.
        return Long.hashCode(this.group.item.id) * 31 + this.vertices.hashCode();
    }
}
