package me.goldze.mvvmhabit.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * A token-based message bus between view models. Delivery is synchronous, on the thread that
 * calls send/sendNoMsg, in registration order. Registrations are kept until unregister(recipient);
 * BaseViewModel unregisters itself when it is cleared.
 */
public class Messenger {
    /**
     * volatile so the double-checked lock in getDefault hands other threads a fully built
     * instance.
     */
    private static volatile Messenger defaultInstance;

    /**
     * Copy-on-write: send, sendNoMsg and unregister iterate a snapshot. A recipient may register
     * or unregister during delivery, and a registration added meanwhile is not reached in that
     * pass.
     */
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public static Messenger getDefault() {
        if (defaultInstance == null) {
            synchronized (Messenger.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Messenger();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Runs action whenever sendNoMsg(token) is called.
     */
    public void register(Object recipient, String token, BindingAction action) {
        // Duplicates are kept, so an action registered twice runs twice per sendNoMsg.
        registrations.add(new Registration(recipient, token, null, action, null));
    }

    /**
     * Runs consumer whenever send(message, token) is called with a message that is an instance of
     * tClass.
     */
    public <T> void register(Object recipient, String token, Class<T> tClass, BindingConsumer<T> consumer) {
        registrations.add(new Registration(recipient, token, tClass, null, consumer));
    }

    /**
     * Delivers message to the consumers registered for token whose class accepts it.
     */
    @SuppressWarnings("unchecked")
    public void send(Object message, String token) {
        for (Registration r : registrations) {
            // Tokens are compared with equals. A registration with a null token fails here, and
            // sending a null token reaches nobody.
            if (r.consumer != null && r.token.equals(token) && r.type.isInstance(message)) {
                ((BindingConsumer<Object>) r.consumer).call(message);
            }
        }
    }

    /**
     * Runs the actions registered for token.
     */
    public void sendNoMsg(String token) {
        for (Registration r : registrations) {
            if (r.action != null && r.token.equals(token)) {
                r.action.call();
            }
        }
    }

    /**
     * Removes every registration of recipient.
     */
    public void unregister(Object recipient) {
        for (Registration r : registrations) {
            // Identity, not equals: only the very object passed at registration matches.
            if (r.recipient == recipient) {
                // Removing inside the loop is allowed because the iterator walks a snapshot.
                registrations.remove(r);
            }
        }
    }

    private static final class Registration {
        final Object recipient;
        final String token;
        final Class<?> type;
        final BindingAction action;
        final BindingConsumer<?> consumer;

        Registration(Object recipient, String token, Class<?> type, BindingAction action, BindingConsumer<?> consumer) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action = action;
            this.consumer = consumer;
        }
    }
}
