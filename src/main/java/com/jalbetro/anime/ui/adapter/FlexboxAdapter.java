/*
 * Shows search labels as rows holding a title and a fire icon, and reports taps on a row to a
 * listener with that row's position. The label list, the listener and a display type are all set
 * from outside, and the type decides whether the fire icon is shown. setLabels has to be called
 * before the list is laid out, since getItemCount reads its size.
 */
package com.jalbetro.anime.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.SearchNameBean;

import java.util.List;

/**
 * 搜索标签
 */
public class FlexboxAdapter extends RecyclerView.Adapter<FlexboxAdapter.FlexboxAdapterHolder> {

    public Context context;

    public FlexboxItemClickListener itemClickListener;

    public List<SearchNameBean> labels;

    /**
     * Display mode set through setType and read again on every bind.
     */
    public int type;

    public FlexboxAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public FlexboxAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false so item_search_lable's layout params apply
        // while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_lable, parent, false);
        return new FlexboxAdapterHolder(view);
    }


    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull FlexboxAdapterHolder holder, int position) {
        holder.getTitleText().setText(labels.get(position).getTitle());


        // The type is the same for every row: with type 2 every label shows the fire icon, with
        // type 1 none do. Any other value changes nothing here, so a recycled row keeps the
        // visibility from its earlier bind.
        if (type == 1) {
            holder.getFireIcon().setVisibility(View.GONE);
        } else if (type == 2) {
            holder.getFireIcon().setVisibility(View.VISIBLE);
        }

        // A new listener replaces the old one on each bind and carries the position the row had
        // when it was bound.
        holder.getLabelLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position);
                }
            }
        });


    }


    /**
     * Holds the label text, the fire icon and the clickable layout, looked up once per inflated
     * view and exposed through getters.
     */
    public class FlexboxAdapterHolder extends RecyclerView.ViewHolder {

        public final TextView titleText;

        public ImageView fireIcon;

        public LinearLayout labelLayout;

        public FlexboxAdapterHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_lable);//标签
            fireIcon = itemView.findViewById(R.id.iv_fire);
            labelLayout = itemView.findViewById(R.id.ll_label);
        }

        public TextView getTitleText() {
            return titleText;
        }

        public ImageView getFireIcon() {
            return fireIcon;
        }

        public LinearLayout getLabelLayout() {
            return labelLayout;
        }
    }


    /**
     * Number of labels last passed to setLabels.
     */
    @Override
    public int getItemCount() {
        return labels.size();
    }


    /**
     * Stores the reference only; after changing it the caller has to notify the adapter.
     */
    public void setLabels(List<SearchNameBean> labels) {
        this.labels = labels;
    }

    public void setItemClickListener(FlexboxItemClickListener listener) {
        this.itemClickListener = listener;
    }


    /**
     * Takes effect at the next bind; rows already on screen keep their icon until they are
     * rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Tap callback; the position indexes into the label list.
     */
    public interface FlexboxItemClickListener {
        void onItemClick(View view, int position);

    }
}
