/*
 * Immutable pair of shape groups with an integer mode. Each group is an array of paths holding
 * point and tangent float arrays. Construction checks that each path's point and tangent arrays
 * are in a 3:2 length ratio and records whether both groups are the same object.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.util.Assertions;

public final class ShapePair {
    public final int mode;
    public final ShapeGroup first;
    public final ShapeGroup second;
    public final boolean symmetric;

    public static final class ShapeGroup {
        public final ShapePath[] shapes;

        public ShapeGroup(ShapePath... shapePathArr) {
            this.shapes = shapePathArr;
        }
    }

    public static final class ShapePath {
        public final int count;
        public final int type;
        public final float[] points;
        public final float[] tangents;

        public ShapePath(int type, float[] points, float[] tangents, int count) {
            this.type = type;
            // points.length*2 must equal tangents.length*3; for example, 6 point values need 4
            // tangent values; the long casts keep the products from overflowing.
            Assertions.checkArgument(((long) points.length) * 2 == ((long) tangents.length) * 3);
            this.points = points;
            this.tangents = tangents;
            this.count = count;
        }
    }

    public ShapePair(ShapeGroup shapeGroup, ShapeGroup shapeGroup2, int i) {
        this.first = shapeGroup;
        this.second = shapeGroup2;
        this.mode = i;
        // Reference identity, not content equality.
        this.symmetric = shapeGroup == shapeGroup2;
    }

    public ShapePair() {
        // throw null raises a NullPointerException, so only the three-argument constructor yields
        // an instance.
        throw null;
    }
}
