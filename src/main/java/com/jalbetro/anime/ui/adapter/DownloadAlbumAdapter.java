/*
 * A plain RecyclerView adapter over a list of download records. setData swaps in a list,
 * updateData and deleteData change single rows as the download manager reports them, and
 * onBindViewHolder turns each record into a title, an episode count, a size and a status line. Row
 * clicks go to an optional listener along with the adapter, the view and the current position.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.jalbetro.anime.R;

import java.util.ArrayList;
import java.util.List;

import app.util.CacheUtils;

/**
 * Downloaded albums, one row per album record: title, episode count (held in subTitle), total size
 * and the state of the download last reported for that record.
 */
public class DownloadAlbumAdapter extends RecyclerView.Adapter<DownloadAlbumAdapter.DownloadViewHolder> {

    public Context context;
    /**
     * 1 for animation albums, 2 for story albums, as the hosting fragment chose.
     */
    public int videoType;
    /**
     * Starts empty, so counting and lookups work before setData is called.
     */
    public List<AliyunDownloadMediaInfo> datas = new ArrayList<>();
    public ItemClickListener itemClickListener;

    public DownloadAlbumAdapter(Context context, int videoType) {
        this.context = context;
        this.videoType = videoType;
    }

    /**
     * Stores the given list itself rather than a copy, so the caller and the adapter share it;
     * getDatas returns that same list.
     */
    public void setData(List<AliyunDownloadMediaInfo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public List<AliyunDownloadMediaInfo> getDatas() {
        return datas;
    }

    /**
     * Copies the state and progress of a record the manager reported onto the equal row, if shown.
     */
    public void updateData(AliyunDownloadMediaInfo info) {
        // indexOf matches by the record's equals, so the reported object need not be the one in
        // the list. Only status and progress are copied onto the row.
        int index = datas.indexOf(info);
        if (index < 0) {
            return;
        }
        AliyunDownloadMediaInfo row = datas.get(index);
        row.setStatus(info.getStatus());
        row.setProgress(info.getProgress());
        notifyItemChanged(index);
    }

    public void deleteData(AliyunDownloadMediaInfo info) {
        int index = datas.indexOf(info);
        if (index >= 0) {
            // Removing by index and then notifying that index lets RecyclerView animate the single
            // row instead of redrawing the whole list.
            datas.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DownloadViewHolder(LayoutInflater.from(context).inflate(R.layout.item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        AliyunDownloadMediaInfo info = datas.get(position);
        holder.titleView.setText(info.getAlbumTitle());
        holder.numView.setText("共" + info.getSubTitle() + "集");
        holder.sizeView.setText(CacheUtils.formatSize(info.getSize()));
        // For example, a started record at progress 42 reads "下载中 42%". Any status other than
        // Start, Error or Complete clears the text, which matters because holders are reused.
        if (info.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
            holder.statusView.setText("下载中 " + info.getProgress() + "%");
        } else if (info.getStatus() == AliyunDownloadMediaInfo.Status.Error) {
            holder.statusView.setText("下载失败");
        } else if (info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
            holder.statusView.setText("已下载");
        } else {
            holder.statusView.setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // getAdapterPosition is read at click time, so the position stays correct
                    // after rows above have been deleted. It can be RecyclerView.NO_POSITION while
                    // the row is being removed.
                    itemClickListener.onItemClick(DownloadAlbumAdapter.this, v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    public static class DownloadViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView numView;
        public TextView sizeView;
        public TextView statusView;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            numView = itemView.findViewById(R.id.tv_down_num);
            sizeView = itemView.findViewById(R.id.tv_storage);
            statusView = itemView.findViewById(R.id.tv_status);
        }
    }

    public interface ItemClickListener {
        void onItemClick(DownloadAlbumAdapter adapter, View view, int position);
    }
}
