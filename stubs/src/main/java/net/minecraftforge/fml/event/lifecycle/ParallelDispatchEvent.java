// Stand-in for net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent (a setup event whose work may be queued).
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class ParallelDispatchEvent extends Event implements IModBusEvent {
    /** Runs the work at once (the stand-in loads on one thread) and returns a finished future. */
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        work.run();
        return CompletableFuture.completedFuture(null);
    }
}
