// Stand-in for net.minecraft.world.phys.shapes.VoxelShape (a block's shape as a union of boxes in block units 0..1).
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final List<AABB> boxes;

    public VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    /** isEmpty() */
    public boolean m_83281_() { return boxes.isEmpty(); }

    /** max(axis): the largest coordinate on that axis; +infinity when empty, as in the host */
    public double m_83297_(Direction.Axis axis) {
        double max = Double.NEGATIVE_INFINITY;
        for (AABB box : boxes) {
            max = Math.max(max, switch (axis) {
                case X -> box.f_82291_;
                case Y -> box.f_82292_;
                case Z -> box.f_82293_;
            });
        }
        return boxes.isEmpty() ? Double.POSITIVE_INFINITY : max;
    }

    /** toAabbs(): the boxes making up this shape */
    public List<AABB> m_83299_() { return boxes; }

    @Override public String toString() { return "VoxelShape" + boxes; }
}
