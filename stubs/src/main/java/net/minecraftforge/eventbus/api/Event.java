// Stand-in for net.minecraftforge.eventbus.api.Event (host API, built from the mod's calls; no host code).
package net.minecraftforge.eventbus.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Base of every event posted on a bus. Cancelling is allowed only for classes marked {@link Cancelable}. */
public class Event {
    /** Outcome a listener may choose for events marked {@link HasResult}. */
    public enum Result {
        DENY, DEFAULT, ALLOW
    }

    /** Marks an event class whose listeners may set a {@link Result}. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface HasResult {
    }

    private boolean canceled;
    private Result result = Result.DEFAULT;

    public Event() {
    }

    /** True when this event class (or a super class) is marked {@link Cancelable}. */
    public boolean isCancelable() {
        return hasAnnotationUpwards(getClass(), Cancelable.class);
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** Cancels or un-cancels; as in Forge, throws on an event class that is not cancelable. */
    public void setCanceled(boolean cancel) {
        if (!isCancelable()) {
            throw new UnsupportedOperationException(
                    "Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getName());
        }
        canceled = cancel;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result value) {
        result = value;
    }

    private static boolean hasAnnotationUpwards(Class<?> type, Class<? extends java.lang.annotation.Annotation> mark) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.isAnnotationPresent(mark)) {
                return true;
            }
        }
        return false;
    }
}
