/*
 * Single entry point for launching the Matisse gallery picker with a selection limit.
 * SelectPhotosActivity compares request codes with REQUEST_CODE to tell picker results apart from
 * other results.
 */
package com.peldeto.designinfo.utils;

import android.app.Activity;

import com.zhihu.matisse.Matisse;

public class ImagePicker {
    public static final int REQUEST_CODE = 23;

    /**
     * 打开相册，结果以请求码 23 回到 activity 的 onActivityResult
     */
    public static void getImagesPath(Activity activity, int maxCount, boolean countable) {
        Matisse.from(activity)
                .countable(countable)
                .maxSelectable(maxCount)
                .forResult(REQUEST_CODE);
    }
}
