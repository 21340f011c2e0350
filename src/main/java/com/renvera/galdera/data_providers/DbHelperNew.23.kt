package com.renvera.galdera.data_providers

import android.content.Context

class DbHelperNew private constructor(val context: Context) {

    companion object {
        /**
         * Volatile makes a write from one thread visible to others reading without the lock.
         */
        @Volatile private var INSTANCE: DbHelperNew? = null

        // Lazily creates the shared instance with double-checked locking.
        fun getInstance(context: Context): DbHelperNew =
                INSTANCE ?: synchronized(this) {
                    // The context from the first call is kept; contexts passed on later calls are
                    // ignored once the instance exists.
                    INSTANCE ?: DbHelperNew(context).also { INSTANCE = it }
                }
    }
}
