/*
 * Sends an image to a specific app by aiming an ACTION_SEND intent at that app's share activity.
 * Both public methods end in share, which wraps the file in a FileProvider content URI and grants
 * read access to it. If no matching activity is installed, share shows a toast instead.
 * shareImageToQQ first writes the bitmap to a fixed cache file.
 */
package com.peldeto.designinfo.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把图片分享给微信好友或 QQ
 */
public class ShareFileUtil {
    private final Context context;

    private ShareFileUtil(Context context) {
        this.context = context;
    }

    public static ShareFileUtil getInstance(Context context) {
        // Returns a new instance on each call, holding the given context.
        return new ShareFileUtil(context);
    }

    public void shareWechatFriend(File file) {
        // The third argument is the toast text shown when the target component cannot be resolved.
        share(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"), file, "未安装微信");
    }

    public void shareImageToQQ(Bitmap bitmap) {
        // The fixed file name means each share overwrites the previous image.
        File file = new File(context.getExternalCacheDir(), "share_qq.jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (IOException e) {
            // A failure to open or write the file ends the share with a toast, and nothing is
            // started.
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            return;
        }
        share(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"), file, "未安装QQ");
    }

    private void share(ComponentName component, File file, String notInstalled) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for the provider with this authority.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        // The read grant lets the receiving app open the content URI, and FLAG_ACTIVITY_NEW_TASK
        // allows the start from a context that is not an activity.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setComponent(component)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null result means no activity matches the explicit component, for example because the
        // app is absent, so the user gets the given toast instead of an ActivityNotFoundException.
        if (intent.resolveActivityInfo(context.getPackageManager(), 0) == null) {
            Toast.makeText(context, notInstalled, Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
    }
}
