/*
 * Lets Glide's decode path finish without conversion when the decoded and requested types match.
 * The very Resource passed in is returned.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Simple resource transcoder which just returns the provided resource
 */
public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * Holds no state, so one wildcard-typed instance serves every type.
     */
    public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

    @Nullable
    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        return toTranscode;
    }
}
