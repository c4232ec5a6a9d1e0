// Stand-in for Forge's event bus implementation (net.minecraftforge.eventbus.EventBus): a small, plain bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Listeners are kept in priority order (HIGHEST first), and in the order they were added within one priority.
 * A posted event reaches every listener whose event type is the event's class or one of its super types.
 */
public class EventBus implements IEventBus {
    /** One listener: the event type it takes, its priority, and whether it still runs for a cancelled event. */
    public record Listener(Class<?> eventType, EventPriority priority, boolean receiveCanceled, Consumer<Event> handler,
                           String description) {
    }

    private final String name;
    private final List<Listener> listeners = new ArrayList<>();

    public EventBus(String name) {
        this.name = name;
    }

    /** A copy of the listeners in call order (stand-in helper for the start and tests). */
    public synchronized List<Listener> listeners() {
        return new ArrayList<>(listeners);
    }

    /** Removes every listener (stand-in helper: the loader starts each load with an empty bus). */
    public synchronized void clear() {
        listeners.clear();
    }

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != isClass) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
            }
            method.setAccessible(true);
            Object receiver = isClass ? null : target;
            addListener(params[0], subscribe.priority(), subscribe.receiveCanceled(),
                    event -> invoke(method, receiver, event), type.getName() + "." + method.getName());
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, false, consumer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Consumer<T> consumer) {
        Class<?> eventType = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (eventType == TypeResolver.Unknown.class || !Event.class.isAssignableFrom(eventType)) {
            throw new IllegalArgumentException("Cannot resolve the event type of listener " + consumer);
        }
        addListener(eventType, priority, receiveCancelled, event -> ((Consumer<Event>) consumer).accept(event),
                consumer.toString());
    }

    private synchronized void addListener(Class<?> eventType, EventPriority priority, boolean receiveCanceled,
                                          Consumer<Event> handler, String description) {
        listeners.add(new Listener(eventType, priority, receiveCanceled, handler, description));
        listeners.sort(Comparator.comparing(Listener::priority)); // stable: keeps adding order within a priority
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : listeners()) {
            if (!listener.eventType().isInstance(event)) {
                continue;
            }
            if (event.isCanceled() && !listener.receiveCanceled()) {
                continue;
            }
            listener.handler().accept(event);
        }
        return event.isCanceled();
    }

    private static void invoke(Method method, Object receiver, Event event) {
        try {
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException runtime) {
                throw runtime;
            }
            if (cause instanceof Error error) {
                throw error;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return "EventBus[" + name + "]";
    }
}
