/*
 * An Exception subclass whose only input, a message, goes straight to the Exception constructor.
 */
package com.renvera.galdera.data_providers.network

class LTSyncException(message:String) : Exception(message) {
}
