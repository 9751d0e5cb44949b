// Stand-in for Forge's event bus: @SubscribeEvent methods (static for a class, instance for an object) and listeners.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    @Override public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            // Methods with another parameter count are skipped here, where Forge throws; Forge
            // also takes only public methods, inherited ones included, where this takes every
            // declared one.
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics || method.getParameterCount() != 1) continue;
            Type param = method.getGenericParameterTypes()[0];
            Class<?> eventType = method.getParameterTypes()[0];
            Class<?> genericType = param instanceof ParameterizedType ? raw(((ParameterizedType) param).getActualTypeArguments()[0]) : null;
            method.setAccessible(true);
            listeners.add(event -> {
                if (!eventType.isInstance(event) || genericType != null && ((GenericEvent<?>) event).getGenericType() != genericType) return;
                try {
                    method.invoke(statics ? null : target, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    private static Class<?> raw(Type type) { return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type); }

    // A listener's event type is erased; an event of another type fails the cast in the listener's own frame and is skipped.
    @SuppressWarnings("unchecked")
    @Override public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(event -> {
            try {
                ((Consumer<Event>) listener).accept(event);
            } catch (ClassCastException e) {
                String thrower = e.getStackTrace()[0].getClassName();
                if (!thrower.equals(EventBus.class.getName()) && !thrower.contains("$$Lambda")) throw e;
            }
        });
    }

    @Override public boolean post(Event event) {
        for (Consumer<Event> listener : new ArrayList<>(listeners)) listener.accept(event);
        // Always false here, as this stub has no cancelling; Forge returns whether the event was
        // cancelled.
        return false;
    }
}
