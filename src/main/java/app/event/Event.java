/*
 * Immutable pairing of a payload with its Class token. The constructor fails when either argument
 * is null, so getType and getPayload never return null.
 */
package app.event;

import com.google.firebase.components.Preconditions;

public class Event<T> {
    private final Class<T> type;
    private final T payload;

    public Event(Class<T> type, T payload) {
        this.type = Preconditions.checkNotNull(type);
        this.payload = Preconditions.checkNotNull(payload);
    }

    public T getPayload() {
        return payload;
    }

    public Class<T> getType() {
        return type;
    }

    @Override
    public String toString() {
        // Both parts are rendered with their own toString.
        return String.format("Event{type: %s, payload: %s}", type, payload);
    }
}
