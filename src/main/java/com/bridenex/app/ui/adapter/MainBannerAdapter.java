/*
 * Feeds DocumentBean items to a youth banner carousel. onCreateHolder inflates one page and keeps
 * its title text, close icon and rounded background image in a BannerViewHolder. onBindView then
 * fills that holder for each item. Items of type 3 show a remote header image loaded through
 * Glide, and every other type shows its title text instead.
 */
package com.bridenex.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bridenex.app.R;
import com.bridenex.app.bean.DocumentBean;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.views.SDRoundImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MainBannerAdapter extends BannerAdapter<DocumentBean, MainBannerAdapter.BannerViewHolder> {

    private final Context context;

    public MainBannerAdapter(Context context, List<DocumentBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_information_text_view, parent, false);
        // Each page is set to fill the banner in both directions, which replaces the layout params
        // that inflate built from parent.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView textView = root.findViewById(R.id.tv_tips_info);
        ImageView imClose = root.findViewById(R.id.iv_card_close);
        SDRoundImageView ivBg = root.findViewById(R.id.iv_bg_banner);
        return new BannerViewHolder(root, textView, ivBg, imClose);
    }

    @Override
    public void onBindView(BannerViewHolder holder, DocumentBean data, int position, int size) {
        // Without a context the Glide calls below cannot run, so binding stops here and the page
        // is left as it was.
        if (context == null) {
            return;
        }
        // The image branch hides the text, and the text branch clears ivBg, so a recycled page
        // shows no earlier image behind its title.
        if (data.getType() == 3) {
            // The header URL goes through MUtils.getImgUrl before loading. DiskCacheStrategy.ALL
            // caches both the source and the decoded image, and the cross-fade smooths the swap
            // when a page is rebound.
            Glide.with(context).load(MUtils.getImgUrl(data.getHeaderImageUrl())).diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).into(holder.ivBg);
            holder.textView.setVisibility(View.GONE);
        } else {
            // Clearing cancels any pending load for this view and removes the drawable it holds.
            Glide.with(context).clear(holder.ivBg);
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(data.getTitle());
        }
    }

    /**
     * Holds the views found once in onCreateHolder, so binding does not repeat findViewById.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imClose;
        SDRoundImageView ivBg;

        public BannerViewHolder(@NonNull View view, TextView textView, SDRoundImageView ivBg, ImageView imClose) {
            super(view);
            this.textView = textView;
            this.imClose = imClose;
            this.ivBg = ivBg;
        }
    }
}
