/*
 * Lists help articles as cards with a creation time, a title and HTML content rendered as styled
 * text, and reports taps on a card to a listener with its position. The list comes from setBeans
 * and the listener from setItemClickListener. Unlike the album adapters, binding reads relation
 * info and content without any null checks, so each item has to carry both.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;

import java.util.List;

/**
 * 帮助中心
 */
public class HelpCenterAdapter extends RecyclerView.Adapter<HelpCenterAdapter.HelpViewHolder> {

    public Context context;

    public HelpItemClickListener itemClickListener;

    public List<NewAlbumBean> beans;


    public HelpCenterAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public HelpCenterAdapter.HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so RecyclerView adds the card itself while
        // item_help_center's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_help_center, parent, false);
        return new HelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        // The bean is fetched once and reused for all three text fields.
        NewAlbumBean bean = beans.get(position);
        holder.timeText.setText(bean.getCreated_time());
        // Html.fromHtml parses the content value into spanned text, so tags such as <b> show as
        // formatting instead of as literal characters.
        holder.contentText.setText(Html.fromHtml(bean.getRelationInfo().getContent().getValue()));
        holder.titleText.setText(bean.getRelationInfo().getTitle());

        // The listener is replaced on every bind and reports the position captured at bind time.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    /**
     * Caches the time, title, content and card views of item_help_center for reuse across binds.
     */
    public class HelpViewHolder extends RecyclerView.ViewHolder {

        public TextView timeText;

        public TextView titleText;

        public TextView contentText;

        public CardView card;


        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            titleText = itemView.findViewById(R.id.tv_title);
            contentText = itemView.findViewById(R.id.tv_content);
            card = itemView.findViewById(R.id.cd_item);

        }
    }


    /**
     * Size of the list last passed to setBeans.
     */
    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Stores the reference only; the caller has to notify the adapter after changing it.
     */
    public void setBeans(List<NewAlbumBean> beans) {
        this.beans = beans;
    }

    public void setItemClickListener(HelpItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface HelpItemClickListener {
        void onItemClick(View view, int position);
    }
}
