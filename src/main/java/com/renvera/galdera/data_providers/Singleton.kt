/*
 * Holds a single private, nullable reference to its own type, starting out null.
 */
package com.renvera.galdera.data_providers

class Singleton {
    private var instance: Singleton? = null
}
