/*
 * Single callback that delivers a result code with any number of objects.
 */
package com.renvera.galdera.interfaces;

public interface ObjectsReceiver {

    void onReceivingObjects(int resultCode, Object... objects);
}
