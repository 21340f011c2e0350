package com.renvera.galdera.data_providers.network

import android.content.Context
import com.renvera.galdera.utils.Utils

/**
 * A sync step the server refused: [code] is the server's error_code (6: the sync period is over).
 * The context, when given, receives the error in the full log.
 */
class GaldeRaException(
    val type: ErrorType,
    context: Context?,
    val code: Int,
    cause: Throwable?
) : Exception("SYNC $type: error code $code", cause) {

    enum class ErrorType {
        error_serv
    }

    init {
        // Logging happens in the constructor, so an exception built with a context is logged even
        // if a caller later catches it.
        context?.let { Utils.writeToFullLog(message, it) }
    }
}
