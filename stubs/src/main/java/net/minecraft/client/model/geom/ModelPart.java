// Stand-in for net.minecraft.client.model.geom.ModelPart (host API, built from the mod's calls; no host code).
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** A baked model part: a pose, its cubes and named children (rendering gives only the cubes' corners). */
public class ModelPart {
    /** x: pivot x */
    public float f_104200_;
    /** y: pivot y */
    public float f_104201_;
    /** z: pivot z */
    public float f_104202_;
    /** xRot */
    public float f_104203_;
    /** yRot */
    public float f_104204_;
    /** zRot */
    public float f_104205_;

    private final List<CubeListBuilder.Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<CubeListBuilder.Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = List.copyOf(cubes);
        this.children = new LinkedHashMap<>(children);
    }

    /** getChild(String): throws when there is no child of that name */
    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** Sets the pose from a PartPose (used when baking). */
    public void loadPose(PartPose pose) {
        f_104200_ = pose.x;
        f_104201_ = pose.y;
        f_104202_ = pose.z;
        f_104203_ = pose.xRot;
        f_104204_ = pose.yRot;
        f_104205_ = pose.zRot;
    }

    /** copyFrom(ModelPart): takes the other part's pose */
    public void copyFrom(ModelPart other) {
        f_104200_ = other.f_104200_;
        f_104201_ = other.f_104201_;
        f_104202_ = other.f_104202_;
        f_104203_ = other.f_104203_;
        f_104204_ = other.f_104204_;
        f_104205_ = other.f_104205_;
    }

    /** translateAndRotate(PoseStack): moves to the pivot (1/16 units) and applies the Z, Y, X rotation */
    public void m_104299_(PoseStack poseStack) {
        poseStack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        if (f_104203_ != 0.0F || f_104204_ != 0.0F || f_104205_ != 0.0F) {
            poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        }
    }

    /**
     * render(PoseStack, VertexConsumer, int light, int overlay, float r, float g, float b, float a): at this part's
     * pose, the eight corners of each cube (in blocks) go to the buffer as vertices, then the children render
     */
    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
                          float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        m_104299_(poseStack);
        Matrix4f pose = poseStack.matrix();
        for (CubeListBuilder.Cube cube : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                buffer.m_252986_(pose, (cube.x() + (corner & 1) * cube.width()) / 16.0F,
                        (cube.y() + (corner >> 1 & 1) * cube.height()) / 16.0F,
                        (cube.z() + (corner >> 2) * cube.depth()) / 16.0F).m_5752_();
            }
        }
        children.values().forEach(child -> child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
        poseStack.m_85849_();
    }
}
