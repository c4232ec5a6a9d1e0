// Stand-in for net.minecraft.world.phys.shapes.CollisionContext (who is asking for a collision shape).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    /** empty(): the context of no entity */
    static CollisionContext m_82749_() {
        return EmptyContext.INSTANCE;
    }

    /** the context used when no entity asks */
    enum EmptyContext implements CollisionContext {
        INSTANCE
    }
}
