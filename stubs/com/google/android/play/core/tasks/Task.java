// Play Core stand-in: finished task, never fails.
package com.google.android.play.core.tasks;

public class Task<T> {
    T result;

    public Task(T result) { this.result = result; }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        listener.onSuccess(result);
        return this;
    }

    /**
     * The listener is dropped, so it is never called; Play Core calls it when the task fails.
     */
    public Task<T> addOnFailureListener(OnFailureListener listener) { return this; }
}
