// Play Core stand-in (not served here): success callback.
package com.google.android.play.core.tasks;
public interface OnSuccessListener<T>{void onSuccess(T r);}
