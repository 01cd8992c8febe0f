package com.weldatra.advodroid.events;

/** Something picked on an assistant screen, handed to the screen that runs it (EventBus). */
public class AssistantEvent<T> {
    public enum EventType {
        ASSISTANT_COMMAND, TODO
    }

    private final EventType eventType;
    private final T data;

    public AssistantEvent(EventType eventType, T data) {
        this.eventType = eventType;
        this.data = data;
    }

    public EventType getEventType() {
        return eventType;
    }

    public T getData() {
        return data;
    }
}
