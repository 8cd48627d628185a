package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.MessageListBean;
import com.jalbetro.anime.utils.GlideUtil;
import com.jalbetro.anime.widget.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Message list rows with an unread dot, optional cover, expandable HTML content and at most one
 * action button. setItems must be called before layout.
 */
public class MessageItemAdapter extends RecyclerView.Adapter<MessageItemAdapter.MessageViewHolder> {

    public List<MessageListBean> items;
    public Context context;
    public String headerText;

    public MessageItemAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<MessageListBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;  // 事件时间
        public LinearLayout buttonLayout; // 前往按钮的容器
        public ExpandableTextView expandableTextView; // 文字内容
        public TextView titleView; // 消息标题
        public TextView buttonView;
        public RoundedImageView stateImage;

        public TextView contentView; // 消息内容
        public CardView cardView;  // 点击区域
        public RoundedImageView coverImage; // 图片

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            buttonLayout = itemView.findViewById(R.id.ll_btn);
            expandableTextView = itemView.findViewById(R.id.expandable_text_view);
            titleView = itemView.findViewById(R.id.tv_title);
            buttonView = itemView.findViewById(R.id.tv_btn);
            stateImage = itemView.findViewById(R.id.iv_state);
            contentView = itemView.findViewById(R.id.tv_content);
            cardView = itemView.findViewById(R.id.cd_item);
            coverImage = itemView.findViewById(R.id.iv_cover_img);

        }
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        MessageListBean message = items.get(position);
        // The dot is shown or hidden on every bind, so a recycled row never keeps the previous
        // message's read state.
        if (!message.isIs_read()) {
            holder.stateImage.setVisibility(View.VISIBLE);
        } else {
            holder.stateImage.setVisibility(View.GONE);
        }
        holder.timeView.setText(message.getCreated_time());
        // The cover appears only when a cover object exists and its path is non-empty; otherwise
        // it is hidden.
        if (message.getCover() != null && !StringUtils.isEmpty(message.getCover().getPath())) {
            holder.coverImage.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(context, message.getCover().getPath(), holder.coverImage);
        } else {
            holder.coverImage.setVisibility(View.GONE);

        }
        // With null content the text view keeps what it showed before.
        if (message.getContent() != null) {
            holder.expandableTextView.setText(Html.fromHtml(message.getContent().getValue()));
        }

        holder.expandableTextView.setOnExpandClickListener(new ExpandableTextView.OnExpandClickListener() {
            @Override
            public void onExpandLick() {
                // Unlike the click listeners there is no null check here, so
                // setExpandClickListener must be called before any row can be expanded.
                expandClickListener.onExpandClick(position);
            }
        });
        holder.titleView.setText(message.getTitle());
        // Only the first button's title is shown. A null or empty button list hides the button
        // row.
        if (message.getButtons() != null) {
            if (message.getButtons().size() == 0) {
                holder.buttonLayout.setVisibility(View.GONE);
            } else {
                holder.buttonView.setText(message.getButtons().get(0).title);
                holder.buttonLayout.setVisibility(View.VISIBLE);
            }
        } else {
            holder.buttonLayout.setVisibility(View.GONE);
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });

        holder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(v, position);
                }
                // Returning false leaves the long press unconsumed, so when the finger lifts the
                // click listener fires as well.
                return false;
            }
        });
    }

    public static interface MessageItemClickListener {
        void onItemClick(View v, int position);
    }

    public static interface MessageItemLongClickListener {
        void onItemLongClick(View v, int position);
    }

    public static interface MessageExpandClickListener {
        void onExpandClick(int position);
    }

    public MessageItemClickListener itemClickListener;
    public MessageItemLongClickListener itemLongClickListener;
    public MessageExpandClickListener expandClickListener;

    public void setExpandClickListener(MessageExpandClickListener expandClickListener) {
        this.expandClickListener = expandClickListener;
    }

    public void setItemClickListener(MessageItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(MessageItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
