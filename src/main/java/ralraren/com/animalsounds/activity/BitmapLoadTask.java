/*
 * Decodes a drawable resource on a background thread into a bitmap sampled to the screen's pixel
 * size. It caches the bitmap under the resource id and, on the UI thread, sets it on the target
 * ImageView if that view still exists. doInBackground and onPostExecute only delegate to
 * decodeBitmap and showBitmap.
 */
package ralraren.com.animalsounds.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

class BitmapLoadTask extends AsyncTask<Integer, Void, Bitmap> {
    final AnimalsActivity activity;
    private DisplayMetrics displayMetrics;
    private final WeakReference<ImageView> imageViewRef;

    public BitmapLoadTask(AnimalsActivity activity, ImageView imageView) {
        this.activity = activity;
        // Display metrics are read once, at construction, so the background decode uses the screen
        // size from that moment.
        displayMetrics = activity.getResources().getDisplayMetrics();
        // Use a WeakReference to ensure the ImageView can be garbage collected
        imageViewRef = new WeakReference<ImageView>(imageView);
    }

    protected Bitmap decodeBitmap(Integer... integers) {
        Bitmap bitmap = activity.decodeSampledBitmap(activity.getResources(), integers[0],
                displayMetrics.widthPixels, displayMetrics.heightPixels);
        // The cache key is the resource id written as a decimal string, so later lookups must
        // build the key the same way.
        activity.cacheBitmap(String.valueOf(integers[0]), bitmap);
        return bitmap;
    }

    protected void showBitmap(Bitmap bitmap) {
        // A null bitmap, or a view that has already been garbage collected, leaves the ImageView
        // unchanged.
        if (imageViewRef != null && bitmap != null) {
            ImageView imageView = imageViewRef.get();
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    protected Bitmap doInBackground(Integer... integers) {
        return decodeBitmap(integers);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        showBitmap(bitmap);
    }
}
