/*
 * Contract for an installation identity and its tokens. getTokenTask yields a token asynchronously
 * as a Play services Task, and getCachedToken may return null when no token is held. TokenListener
 * receives token changes, and putValue can fail with IOException.
 */
package app.auth;

import com.google.android.gms.common.annotation.KeepForSdk;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@KeepForSdk
public interface InstallationClient {

    @KeepForSdk
    interface TokenListener {
        @KeepForSdk
        void onTokenChanged(String token);
    }

    @NonNull
    @KeepForSdk
    Task<String> getTokenTask();

    @Nullable
    @KeepForSdk
    String getCachedToken();

    @KeepForSdk
    void putValue(@NonNull String key, @NonNull String value) throws IOException;

    @KeepForSdk
    String getId();

    @KeepForSdk
    void addListener(TokenListener listener);
}
