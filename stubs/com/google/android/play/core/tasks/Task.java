// Play Core stand-in: finished task, never fails.
package com.google.android.play.core.tasks;
public class Task<T>{T r;public Task(T x){r=x;}public Task<T> addOnSuccessListener(OnSuccessListener<? super T> l){l.onSuccess(r);return this;}public Task<T> addOnFailureListener(OnFailureListener l){return this;}}
