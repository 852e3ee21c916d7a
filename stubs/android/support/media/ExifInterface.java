// Stand-in for the support library's ExifInterface (com.android.support:exifinterface), which
// subsampling-scale-image-view 3.10.0 reads an image's orientation with and which no registry
// serves here. It hands on to the framework's android.media.ExifInterface, which does that work.
package android.support.media;

import java.io.IOException;

public class ExifInterface {
    public static final String TAG_ORIENTATION = android.media.ExifInterface.TAG_ORIENTATION;

    private final android.media.ExifInterface exif;

    public ExifInterface(String filename) throws IOException {
        exif = new android.media.ExifInterface(filename);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
