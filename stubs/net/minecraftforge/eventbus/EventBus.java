// Forge stand-in.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.jodah.typetools.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, EventPriority priority, Consumer<Event> handler) {}
    private final List<Listener> listeners = new ArrayList<>();
    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> owner = isClass ? (Class<?>) target : target.getClass();
        for (Method method : owner.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            Object receiver = isClass ? null : target;
            listeners.add(new Listener(method.getParameterTypes()[0], method.getAnnotation(SubscribeEvent.class).priority(), event -> {
                try {
                    method.invoke(receiver, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
            }));
        }
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), EventPriority.NORMAL, (Consumer<Event>) listener));
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    @Override
    public boolean post(Event event) {
        // Handlers still run after the event is canceled, whereas Forge skips listeners that have
        // not asked for canceled events.
        for (Listener listener : List.copyOf(listeners)) { if (listener.type().isInstance(event)) listener.handler().accept(event); }
        return event.isCanceled();
    }
}
