/*
 * Loads each HairEntity's URL into iv_hair as a picture with rounded corners, one row per item.
 */
package com.peldeto.designinfo.ui.adapter;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.peldeto.designinfo.R;
import com.peldeto.designinfo.entitys.HairEntity;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;

import java.util.List;

public class HairAdapter extends BaseRecylerAdapter<HairEntity> {
    private Context context;

    public HairAdapter(Context context, List<HairEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // The corner radius is 15 pixels and the options are rebuilt on every bind;
        // DiskCacheStrategy.ALL keeps both the downloaded and the rounded image on disk, so a row
        // scrolled back into view can be served from disk.
        RoundedCorners roundedCorners = new RoundedCorners(15);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_hair, mDatas.get(position).getUrl(), options);
    }
}
