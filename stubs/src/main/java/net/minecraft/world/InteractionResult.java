// Stand-in for net.minecraft.world.InteractionResult (host API, built from the mod's calls; no host code).
package net.minecraft.world;

/** The outcome of an interaction: SUCCESS/CONSUME end it (SUCCESS also swings the arm), PASS lets others try, FAIL stops. */
public enum InteractionResult {
    SUCCESS,
    CONSUME,
    CONSUME_PARTIAL,
    PASS,
    FAIL;

    /** consumesAction(): the interaction was handled */
    public boolean consumesAction() {
        return this == SUCCESS || this == CONSUME || this == CONSUME_PARTIAL;
    }

    /** sidedSuccess(clientSide): SUCCESS on the client, CONSUME on the server */
    public static InteractionResult m_19078_(boolean clientSide) {
        return clientSide ? SUCCESS : CONSUME;
    }
}
