package com.renvera.galdera.data_providers;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renvera.galdera.utils.Utils;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A database request run off the main thread. When it is over, a local broadcast with
 * getResultAction() is sent, carrying the result under EXTRA_RESULT when it is Serializable.
 */
public abstract class BaseDatabaseRequest<T> {

    public static final String EXTRA_RESULT = "result";

    // One worker for all requests, so they run one after another in the order they were started.
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();

    protected final Context mContext;

    public BaseDatabaseRequest(Context context) {
        mContext = context;
    }

    protected abstract T sendRequest(Void data);

    public abstract String getResultAction();

    public void execute(final Void data) {
        sExecutor.execute(() -> {
            Intent intent = new Intent(getResultAction());
            try {
                T result = sendRequest(data);
                // A null or non-Serializable result is left out, so receivers must allow for a
                // missing EXTRA_RESULT.
                if (result instanceof Serializable) {
                    intent.putExtra(EXTRA_RESULT, (Serializable) result);
                }
            } catch (Exception e) {
                // A failed request is only logged. The broadcast below still goes out, without a
                // result, so listeners always learn that the request ended.
                Utils.writeToFullLog(e.toString(), mContext);
            }
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        });
    }
}
