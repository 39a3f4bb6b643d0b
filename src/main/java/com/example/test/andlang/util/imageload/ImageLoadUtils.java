/*
 * Downloads an image on a new thread and sets it on an ImageView from the view's UI thread. The
 * URL is stored as the view's tag before loading and compared again before setting, so when the
 * view is reused for another URL, the older download is dropped.
 */
package com.example.test.andlang.util.imageload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ImageLoadUtils {
    public static void doLoadImageUrl(final ImageView imageView, final String url) {
        if (imageView == null || TextUtils.isEmpty(url)) return;
        imageView.setTag(url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    // Network or stream errors leave the current image unchanged.
                    return;
                }
                // decodeStream returns null for data it cannot decode.
                if (bitmap == null) return;
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(imageView.getTag())) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();
    }
}
