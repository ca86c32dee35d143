package ralraren.com.animalsounds.activity;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

class BitmapLruCache extends LruCache<String, Bitmap> {
    final AnimalsActivity activity;

    BitmapLruCache(AnimalsActivity activity, int maxSize) {
        super(maxSize);
        this.activity = activity;
    }

    /**
     * Measure item size in kilobytes rather than units which is more practical for a bitmap
     * cache
     */
    protected int bitmapSize(String key, Bitmap bitmap) {

        // Sizes are in KB, so maxSize must be in KB too. A 400x300 ARGB_8888 bitmap is 480000
        // bytes and counts as 468; bitmaps under 1 KB count as 0.
        return bitmap.getByteCount() / 1024;
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmapSize(key, bitmap);
    }
}
