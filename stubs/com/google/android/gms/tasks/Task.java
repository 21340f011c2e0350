/*
 * Stand-in for Google Play services' Task (com.google.android.gms.tasks), which is not served from
 * Maven Central: only what the app calls. A stand-in task is complete when it is made; a listener
 * added to a successful task is called at once with its result.
 */
package com.google.android.gms.tasks;

public class Task<T> {

    private final T result;

    public Task(T result) {
        this.result = result;
    }

    /**
     * This stub calls the listener at once on the caller's thread, unlike Play services, which
     * posts it to the main thread.
     */
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        listener.onSuccess(result);
        return this;
    }
}
