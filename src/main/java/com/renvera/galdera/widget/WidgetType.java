package com.renvera.galdera.widget;

/**
 * What a home-screen widget shows: today's tasks, or the user's photo.
 */
public enum WidgetType {
    /**
     * BaseWidget reports TODAY unless overridden, and only TODAY widgets refresh a list.
     */
    TODAY,
    PHOTO
}
