// Stand-in for com.mojang.blaze3d.vertex.PoseStack (host API, built from the mod's calls; no host code).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** A stack of transform matrices; the top one is changed by translate, scale and mulPose. */
public class PoseStack {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public PoseStack() {
        stack.push(new Matrix4f());
    }

    /** pushPose() */
    public void m_85836_() {
        stack.push(new Matrix4f(stack.peek()));
    }

    /** popPose() */
    public void m_85849_() {
        if (stack.size() == 1) {
            throw new IllegalStateException("popPose with no matching pushPose");
        }
        stack.pop();
    }

    /** translate(double, double, double) */
    public void m_85837_(double x, double y, double z) {
        m_252880_((float) x, (float) y, (float) z);
    }

    /** translate(float, float, float) */
    public void m_252880_(float x, float y, float z) {
        stack.peek().translate(x, y, z);
    }

    /** scale(float, float, float) */
    public void m_85841_(float x, float y, float z) {
        stack.peek().scale(x, y, z);
    }

    /** mulPose(Quaternionf) */
    public void m_252781_(Quaternionf rotation) {
        stack.peek().rotate(rotation);
    }

    /** last(): the top pose */
    public Pose m_85850_() {
        return new Pose(stack.peek());
    }

    /** Stand-in read access: a copy of the current top matrix. */
    public Matrix4f matrix() {
        return new Matrix4f(stack.peek());
    }

    /** Stand-in read access: how many poses are on the stack (1 when balanced). */
    public int depth() {
        return stack.size();
    }

    /** A pose: the position matrix and the normal matrix made from it. */
    public static final class Pose {
        private final Matrix4f pose;

        Pose(Matrix4f pose) {
            this.pose = pose;
        }

        /** pose() */
        public Matrix4f m_252922_() {
            return pose;
        }

        /** normal() */
        public Matrix3f m_252943_() {
            return pose.normal(new Matrix3f());
        }
    }
}
