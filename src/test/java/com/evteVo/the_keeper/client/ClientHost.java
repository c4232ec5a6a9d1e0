/*
 * Builds a fresh client-side world before every test in the subclasses. The mod is loaded for the
 * client dist, a server level and server player are made from one server host, and a client level
 * and local player are built against that same host. The level and player are then written into
 * the object that Minecraft.m_91087_() returns. The static fields are shared with the subclasses
 * and replaced on each join. Buffers captures rendering into lists instead of drawing it.
 */
package com.evteVo.the_keeper.client;

import java.util.*;

import com.evteVo.the_keeper.TestHost;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.LoadedMod;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;

/** Before each test: the mod loaded on the client dist, joined to an integrated server. */
abstract class ClientHost {
    /**
     * These are static so the subclasses' static helpers can reach them; join overwrites all five,
     * so each test works on objects from its own setup.
     */
    static LoadedMod mod;
    static ServerLevel level;
    static ServerPlayer server;
    static ClientLevel clientLevel;
    static LocalPlayer player;

    @BeforeEach
    void join() {
        mod = TestHost.load(Dist.CLIENT);
        MinecraftServer host = MinecraftServer.createStandIn(Level.f_46428_, TestHost.NIGHTMARE);
        level = host.m_129783_();
        server = TestHost.player(level, 0.5, 64, 0.5);
        // The client level is built on the same host as the server level, so both sides of a test
        // share that server.
        clientLevel = new ClientLevel(Level.f_46428_, host);
        player = new LocalPlayer(clientLevel, new BlockPos(0, 64, 0), "Tester");
        // Code that reads the current level and player from this client object now sees the pair
        // built above.
        Minecraft.m_91087_().f_91073_ = clientLevel;
        Minecraft.m_91087_().f_91074_ = player;
    }

    /** Records each render type asked for, the pose at that moment and where the vertices drawn into it land. */
    static final class Buffers implements MultiBufferSource {
        /**
         * These three lists run in parallel: index i holds the i-th requested render type, the
         * pose at that request, and every vertex later sent to that request's consumer.
         */
        final List<RenderType> types = new ArrayList<>();
        final List<Matrix4f> poses = new ArrayList<>();
        final List<List<Vector3f>> vertices = new ArrayList<>();
        private final PoseStack pose;

        Buffers(PoseStack pose) {
            this.pose = pose;
        }

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            types.add(type);
            // This is read when the buffer is requested, so it records the pose in effect at that
            // call.
            poses.add(pose.matrix());
            List<Vector3f> drawn = new ArrayList<>();
            vertices.add(drawn);
            return new VertexConsumer() {
                @Override
                public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
                    // Each position is transformed by the matrix passed with it into a new vector,
                    // so the list holds positions in pose space and earlier entries are never
                    // overwritten.
                    drawn.add(matrix.transformPosition(x, y, z, new Vector3f()));
                    return this;
                }
            };
        }
    }
}
