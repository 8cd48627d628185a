/*
 * Binds VIP purchase cards from NewVipInfoBean.CardBean into ItemVipBinding views. Each holder
 * keeps its binding, so binding a card is only a matter of setting text and selected state. Clicks
 * on a card's container go to the registered OnItemClickListener with the card's current adapter
 * position. The caller owns both the list and which card is marked selected.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbetro.anime.databinding.ItemVipBinding;
import com.jalbetro.anime.mvp.new_bean.NewVipInfoBean;

import java.util.List;

/**
 * VIP cards: title, price, struck-through original price and description. The card marked
 * selected is drawn in its selected state.
 */
public class VipAdapter extends RecyclerView.Adapter<VipAdapter.VipViewHolder> {

    public Context context;
    /**
     * Null until setData is called. getItemCount reports zero while it is null, so
     * onBindViewHolder is not reached.
     */
    public List<NewVipInfoBean.CardBean> cards;
    /**
     * Optional; clicks are ignored while it is null.
     */
    public OnItemClickListener onItemClickListener;

    public VipAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list; callers notify the change themselves.
     */
    public void setData(List<NewVipInfoBean.CardBean> cards) {
        this.cards = cards;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public VipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VipViewHolder(ItemVipBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VipViewHolder holder, int position) {
        NewVipInfoBean.CardBean card = cards.get(position);
        ItemVipBinding binding = holder.binding;
        binding.tvVipName.setText(card.getTitle());
        // Prices are concatenated after the yuan sign as they are, for example a price of 30 shows
        // as "￥30".
        binding.tvVipTotal.setText("￥" + card.getPrice());
        binding.tvVipOldTotle.setText("￥" + card.getOriginalPrice());
        // setFlags replaces every paint flag with exactly strike-through and anti-alias, so
        // repeating it on each bind gives the same result.
        binding.tvVipOldTotle.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.tvVipRemark.setText(card.getDescription());
        // The same isSelect value goes to the container and both halves, so all three switch their
        // selected-state styling together.
        binding.container.setSelected(card.isSelect());
        binding.rlTop.setSelected(card.isSelect());
        binding.rlBottom.setSelected(card.isSelect());
        // A new listener is set on each bind and replaces the one from the card previously bound
        // to this holder.
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read when the click happens, not when the card was bound, so
                    // it reflects any moves since then. It is -1 (NO_POSITION) if the item has
                    // been removed.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach the views without lookups.
     */
    public static class VipViewHolder extends RecyclerView.ViewHolder {
        public final ItemVipBinding binding;

        public VipViewHolder(ItemVipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the clicked container view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
