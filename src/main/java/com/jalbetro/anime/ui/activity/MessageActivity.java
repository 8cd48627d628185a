/*
 * Shows the user's messages in a paged, pull-to-refresh list and handles taps, long-presses and
 * the clear-unread button through MessagePresenter. The presenter's replies come back in the
 * MessageView callbacks. initData sets the header, requests page "1" and wires the adapter and
 * refresh listeners; getMessageListSuccess then replaces or appends to the shared list that the
 * adapter displays. Tapping an unread message first asks for it to be marked read and only
 * navigates from readMessageSuccess, while a read one navigates at once through toJump. Deleting
 * and marking read change the local list only after the presenter reports success.
 */
package com.jalbetro.anime.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.BannerEnum;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.MessageList;
import com.jalbetro.anime.mvp.bean.MessageListBean;
import com.jalbetro.anime.mvp.bean.ReadMessageSuccessEvent;
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.presenter.MessagePresenter;
import com.jalbetro.anime.mvp.view.MessageView;
import com.jalbetro.anime.ui.activity.interation.IntegrationActivity;
import com.jalbetro.anime.ui.activity.interation.MyPrizeActivity;
import com.jalbetro.anime.ui.activity.mine.FeedbackActivity;
import com.jalbetro.anime.ui.adapter.MessageItemAdapter;
import com.jalbetro.anime.widget.EmptyLayout;
import com.jalbetro.anime.widget.MyClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.util.ContentJumper;
import app.util.DebugLog;
import app.util.DensityUtil2;

/**
 * 消息中心
 */
public class MessageActivity extends BaseWhiteSetActivity<MessagePresenter> implements MessageView {
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.el_error)
    public EmptyLayout el_error;
    @BindView(R.id.ry_message)
    public RecyclerView ry_message;
    /**
     * The page number is kept as a string because it is passed straight to the presenter.
     * Load-more parses and increments it, so "2" becomes "3"; refresh resets it to "1".
     */
    private String pageNum = "1";
    private String pageSize = "10";
    private MessageItemAdapter mipAdapter;
    /**
     * The same list instance is handed to the adapter, and positions from adapter callbacks index
     * into it directly.
     */
    private List<MessageListBean> list = new ArrayList<>();
    /**
     * Set when the delete dialog is confirmed and read by deleteMessageSuccess to remove that row.
     */
    private int deletePosition;
    /**
     * Set on tap or expand and read again in toJump. A later tap before the reply arrives moves it.
     */
    private int readPosition;
    /**
     * Position and id of the message whose mark-read request was last sent, used by
     * readMessageSuccess.
     */
    private int readingPosition;
    private String readingId;
    /**
     * The message id used by the default branch of toJump to open the detail screen.
     */
    private String id;

    @Override
    public void getMessageListSuccess(BaseModel<MessageList> baseModel) {
        // Ends whichever indicator started this request, so both pull-to-refresh and load-more
        // stop on the reply.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        DebugLog.logInfo("获取消息列表:" + String.valueOf(baseModel.getRows()));
        List<MessageListBean> data = baseModel.getData().getItems();
        if (data != null && data.size() > 0) {
            ry_message.setVisibility(View.VISIBLE);
            el_error.setVisibility(View.GONE);

            // Page "1" means a fresh load or refresh, so old rows are dropped before the new ones
            // are added. Later pages append.
            if (pageNum.equals("1")) {
                list.clear();
            }
            list.addAll(data);
            mipAdapter.setItems(list);
            mipAdapter.notifyDataSetChanged();
        } else {
            // An empty first page swaps the list for the empty layout. An empty later page only
            // tells the footer there is nothing more to load.
            if (pageNum.equals("1")) {
                ry_message.setVisibility(View.GONE);
                el_error.setVisibility(View.VISIBLE);
                el_error.showMessageEmpty();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void readMessageSuccess(BaseModel mBaseModel, boolean isTransfer) {
        // Marks the row read locally and redraws just that row, without reloading the list.
        list.get(readingPosition).setIs_read(true);
        mipAdapter.notifyItemChanged(readingPosition);
        // isTransfer is true only for a tap, so expanding a message marks it read without leaving
        // the screen.
        if (isTransfer) {
            // The pending request's position and id are copied back before jumping. The jump then
            // targets the message that was just marked read, even if another tap has changed
            // readPosition and id in the meantime.
            readPosition = readingPosition;
            id = readingId;
            toJump();
        }
    }

    @Override
    public void clearNoReadMessageSuccess(BaseModel mBaseModel) {
        // Mirrors the clear locally instead of refetching, then posts the event so other
        // subscribers learn of the change.
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isIs_read()) {
                list.get(i).setIs_read(true);
            }
        }
        mipAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new ReadMessageSuccessEvent());
    }

    @Override
    public void deleteMessageSuccess(BaseModel mBaseModel) {
        // Removes the row by the position chosen in the dialog; the adapter then animates only
        // that row away.
        list.remove(deletePosition);
        mipAdapter.notifyItemRemoved(deletePosition);
    }

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_right.setText("清理未读");
        tv_right.setTextColor(getResources().getColor(R.color.text_submain));
        tv_right.setVisibility(View.VISIBLE);
        tv_title.setText("我的消息");
        // The first request asks for page "1" with an empty first argument. The adapter is
        // attached below, on the same pass, before any reply can be delivered to it.
        mPresenter.getMessageList("", pageSize, pageNum);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        ry_message.setLayoutManager(mLinearLayoutManager);
        ry_message.addItemDecoration(getItemIpDecoration());

        mipAdapter = new MessageItemAdapter(this);
        mipAdapter.setItems(list);
        ry_message.setAdapter(mipAdapter);
        mipAdapter.setItemClickListener(new MessageItemAdapter.MessageItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Records what toJump will need before deciding whether a mark-read round trip
                // comes first.
                readPosition = position;
                id = list.get(position).getId();
                EventBus.getDefault().post(new ReadMessageSuccessEvent());

                // Unread: send mark-read and defer navigation to readMessageSuccess. Already read:
                // navigate now with no request.
                if (!list.get(position).isIs_read()) {
                    setDontShow();
                    readingPosition = position;
                    readingId = id;
                    mPresenter.readMessage(id, true);
                } else {
                    toJump();
                }
            }
        });
        mipAdapter.setItemLongClickListener(new MessageItemAdapter.MessageItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Deletion waits for the user's confirmation, and the list itself changes only
                // later in deleteMessageSuccess.
                new AlertDialog.Builder(MessageActivity.this)
                        .setTitle("是否删除该消息？")
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    EventBus.getDefault().post(new ReadMessageSuccessEvent());
                                    deletePosition = position;
                                    mPresenter.deleteMessage(list.get(position).getId());
                                    dialogInterface.dismiss();
                                }
                            }).show();
            }
        });
        mipAdapter.setExpandClickListener(new MessageItemAdapter.MessageExpandClickListener() {
            @Override
            public void onExpandClick(int position) {
                id = list.get(position).getId();
                readPosition = position;
                EventBus.getDefault().post(new ReadMessageSuccessEvent());

                // An already-read message needs no request on expand, so nothing further happens
                // for it.
                if (!list.get(position).isIs_read()) {
                    setDontShow();
                    readingPosition = position;
                    readingId = id;
                    mPresenter.readMessage(id, false);
                }
            }
        });

        // Load-more fires as the user reaches the end of the list rather than needing a pull.
        refreshLayout.setEnableAutoLoadMore(true);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        MyClassicsFooter classicsFooter = new MyClassicsFooter(this);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to "1" makes getMessageListSuccess clear the list when the reply
                // arrives.
                pageNum = "1";
                setDontShow();
                mPresenter.getMessageList("", pageSize, pageNum);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting it, so after page "1" this asks for page
                // "2".
                pageNum = String.valueOf(Integer.parseInt(pageNum) + 1);
                mPresenter.getMessageList("", pageSize, pageNum);
            }
        });

        el_error.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // autoRefresh goes through the refresh listener above, so retry also restarts from
                // page "1".
                refreshLayout.autoRefresh();
            }
        });
    }

    private RecyclerView.ItemDecoration getItemIpDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first row gets a 15dp top gap, and the last row gets a zero bottom gap.
                // With a single row, position 0 takes the first branch, so only the top gap is
                // set.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtil2.dp2px(MessageActivity.this, 15.0F);
                } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.bottom = DensityUtil2.dp2px(MessageActivity.this, 0.0F);
                }
            }
        };
    }

    private void toJump() {
        NewAlbumBean vbListBean = new NewAlbumBean();
        AlbumDetailBean albumDetailBean = new AlbumDetailBean();
        // The item's relation type picks the destination. relation_val carries the target id for
        // album, video and audio, and jump_url gives the address for the URL and page cases.
        int type = list.get(readPosition).getRelation_type();
        switch (BannerEnum.valueOf(Integer.valueOf(type))) {
            case ALBUM:
                DetialActivity.lauchActivity(mContext, list.get(readPosition).getRelation_val(), type);
                break;
            case VIDEO:
                // Video and audio reuse the album beans as a carrier: the related id goes into an
                // AlbumDetailBean, which is wrapped in a NewAlbumBean and passed to ContentJumper.
                albumDetailBean.setId(list.get(readPosition).getRelation_val());
                vbListBean.setRelationInfo(albumDetailBean);
                ContentJumper.jump(mContext, RelationTypeEnum.TYPE_VIDEO.getCode(), "", vbListBean);
                break;
            case AUDIO:
                albumDetailBean.setId(list.get(readPosition).getRelation_val());
                vbListBean.setRelationInfo(albumDetailBean);
                ContentJumper.jump(mContext, RelationTypeEnum.TYPE_AUDIO.getCode(), "", vbListBean);
                break;
            case URL:
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("url", list.get(readPosition).getJump_url());
                startActivity(intent);
                break;
            case PAGE:
                WebActivity.luaunchActivity(mContext, list.get(readPosition).getJump_url(), list.get(readPosition).getTitle(), list.get(readPosition).getRelation_val(), true, true, false);
                break;
            case HELP:
                mContext.startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
            case SIGN_CENTER:
                startActivity(new Intent(mContext, IntegrationActivity.class));
                break;
            case PRIZE_LIST:
                startActivity(new Intent(mContext, MyPrizeActivity.class));
                break;
            default:
                // Any other type opens MessageInfoActivity for the current id.
                Intent intents = new Intent(this, MessageInfoActivity.class);
                intents.putExtra("id", id);
                startActivity(intents);
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.tv_right)
    public void clear() {
        // Local rows are marked read only once clearNoReadMessageSuccess is called.
        mPresenter.clearNoReadMessage();
    }
}
