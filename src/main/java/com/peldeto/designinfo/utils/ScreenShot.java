/*
 * Renders an activity's whole window into an ARGB_8888 bitmap the size of the decor view, then
 * writes it to a file as a JPEG at quality 90.
 */
package com.peldeto.designinfo.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShot {
    /**
     * 把页面截成 JPEG 写入 file，失败时抛出异常
     */
    public static void shoot(Activity activity, File file) throws IOException {
        View view = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException when the width or height is 0, so this must
        // run after the window has been laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // compress returning false is turned into an IOException so the caller sees the
            // failure.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                throw new IOException("compress failed: " + file);
            }
        } finally {
            // Frees the pixel memory in finally, whether writing succeeded or threw, since the
            // bitmap is not used afterwards.
            bitmap.recycle();
        }
    }
}
