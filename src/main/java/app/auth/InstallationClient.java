package app.auth;

import annotations.KeepApi;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

import nullness.NonNull;
import nullness.Nullable;

@KeepApi
public interface InstallationClient {

    @KeepApi
    interface TokenListener {
        @KeepApi
        void onTokenChanged(String token);
    }

    /**
     * Gives the token asynchronously through the returned Task, which is never null.
     */
    @NonNull
    @KeepApi
    Task<String> getTokenTask();

    /**
     * May be null when no token is cached yet.
     */
    @Nullable
    @KeepApi
    String getCachedToken();

    /**
     * Neither key nor value may be null. A storage failure surfaces as IOException.
     */
    @KeepApi
    void putValue(@NonNull String key, @NonNull String value) throws IOException;

    @KeepApi
    String getId();

    /**
     * The listener is called with the new token each time it changes.
     */
    @KeepApi
    void addListener(TokenListener listener);
}
