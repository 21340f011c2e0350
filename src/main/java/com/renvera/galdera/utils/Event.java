package com.renvera.galdera.utils;

/**
 * A value sent once through LiveData: the first reader takes it, later readers get null.
 */
public class Event<T> {

    private final T content;
    private boolean handled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Synchronized so that readers on two threads cannot both get the content. A null content
     * looks the same as an event already taken.
     */
    public synchronized T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
