/*
 * Hook for an OkHttp interceptor; as written it returns null, so callers must accept a null
 * interceptor.
 */
package com.renvera.galdera.restapi;

import android.content.Context;

import okhttp3.Interceptor;

public class DebugTool {
    public static Interceptor createChuckInterceptor(Context context) {
        return null;
    }
}
