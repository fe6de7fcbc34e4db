/*
 * Shows a plain list of image URLs, each loaded into iv_img with centre-crop, an icon_error
 * placeholder and full disk caching.
 */
package com.peldeto.designinfo.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.peldeto.designinfo.R;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;

import java.util.List;

public class ImageAdapter extends BaseRecylerAdapter<String> {
    private Context context;

    public ImageAdapter(Context context, List<String> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
            // Hiding tv_con on every bind means only the picture shows, whatever state a recycled
            // holder had.
            holder.getImageView(R.id.iv_img).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_con).setVisibility(View.GONE);

            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.icon_error)
                    .error(R.drawable.icon_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Each list element is used directly as the URL; icon_error stands in while it loads
            // or if the load fails.
            holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position), options);

    }
}
