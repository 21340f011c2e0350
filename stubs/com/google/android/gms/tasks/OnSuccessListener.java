/*
 * Stand-in for Google Play services' OnSuccessListener (com.google.android.gms.tasks), which is not
 * served from Maven Central.
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
