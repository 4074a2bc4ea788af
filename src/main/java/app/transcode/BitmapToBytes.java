/*
 * Glide transcoder that encodes a decoded Bitmap as JPEG at quality 100 and returns the bytes
 * wrapped in a SimpleResource.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;

public class BitmapToBytes implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        toTranscode.get().compress(format, quality, stream);
        // The bitmap resource is recycled once its bytes have been written out, since only the
        // byte array is passed on.
        toTranscode.recycle();
        return new SimpleResource<>(stream.toByteArray());
    }
}
