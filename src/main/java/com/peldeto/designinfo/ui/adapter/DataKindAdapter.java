/*
 * Renders a mixed list of content blocks, where each block is either a picture loaded from a URL
 * or a piece of text, by switching one row layout between an image view and a text view per item.
 */
package com.peldeto.designinfo.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.peldeto.designinfo.R;
import com.peldeto.designinfo.entitys.DataKindEntity;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;

import java.util.List;

public class DataKindAdapter extends BaseRecylerAdapter<DataKindEntity> {
    private Context context;

    public DataKindAdapter(Context context, List<DataKindEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // Kind "1" marks an image block whose cont is a URL; any other kind, null included, takes
        // the text branch. Both branches set both visibilities because a recycled holder may still
        // carry the other kind's state.
        if ("1".equals(mDatas.get(position).getKind())) {
            holder.getImageView(R.id.iv_img).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_con).setVisibility(View.GONE);

            // Crops to fill, shows icon_error while loading and on failure, and caches source and
            // transformed images on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.icon_error)
                    .error(R.drawable.icon_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getCont(), options);
        } else {
            holder.getImageView(R.id.iv_img).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_con).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_con, mDatas.get(position).getCont());
        }

    }
}
