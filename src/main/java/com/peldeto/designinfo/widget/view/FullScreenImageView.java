/*
 * ImageView that turns on adjustViewBounds in its constructor, so its height follows the
 * drawable's aspect ratio. Only the attribute-set constructor exists, so it is meant to be
 * inflated from XML.
 */
package com.peldeto.designinfo.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 铺满宽度、按图片比例定高的图片
 */
public class FullScreenImageView extends ImageView {

    public FullScreenImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }
}
