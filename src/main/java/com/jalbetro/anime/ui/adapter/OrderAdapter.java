/*
 * A RecyclerView adapter that shows a list of OrderBean in item_order cards, with the title, the
 * remark, a pay-time line and, for status 1 only, a state label. A tap on a card goes to the
 * optional OnItemClickListener with the position the card was bound at. The list comes only from
 * setOrders, and getItemCount and onBindViewHolder both read it, so it must be set before the
 * RecyclerView asks for items.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.OrderBean;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    public Context context;
    /**
     * Stays null until setOrders is called, and both getItemCount and onBindViewHolder dereference
     * it.
     */
    public List<OrderBean> orders;

    public OnItemClickListener itemClickListener;

    public OrderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final OrderViewHolder holder, final int position) {
        OrderBean orderBean = orders.get(position);
        holder.titleView.setText(orderBean.getTitle());
        holder.remarkView.setText(orderBean.getRemark());
        // The created_time value is shown unchanged after the fixed "支付时间：" prefix.
        holder.payTimeView.setText("支付时间："+orderBean.getCreated_time());
        // Only status 1 shows the state label with the product type label. Other statuses hide
        // the label.
        if (orderBean.getStatus()==1){
            holder.stateView.setVisibility(View.VISIBLE);
            holder.stateView.setText(orderBean.getProduct_type_label());
        } else {
            holder.stateView.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, and it captures the position passed to this bind
        // rather than reading the holder's current position.
        holder.orderCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, the tap is ignored.
                if (itemClickListener==null) return;
                itemClickListener.onItemClick(view,position);
            }
        });
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView,remarkView,payTimeView,stateView;
        public CardView orderCard;

        public OrderViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.tv_title);
            // The remark text goes into the view with id tv_time.
            remarkView = v.findViewById(R.id.tv_time);
            payTimeView = v.findViewById(R.id.tv_pay_time);
            stateView = v.findViewById(R.id.tv_state);
            orderCard = v.findViewById(R.id.order_item);
        }
    }

    /**
     * Only stores the list reference and calls no notify method, so the caller must refresh the
     * RecyclerView itself.
     */
    public void setOrders(List<OrderBean> orders){
        this.orders=orders;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View v,int position);
    }
}
