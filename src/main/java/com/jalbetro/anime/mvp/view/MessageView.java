/*
 * Declares callbacks for a message list: loading it, deleting a message, marking one read and
 * clearing unread messages.
 */
package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.MessageList;

public interface MessageView extends BaseView {
    void getMessageListSuccess(BaseModel<MessageList> baseModel);

    void deleteMessageSuccess(BaseModel baseModel);

    /**
     * isFromUM is handed back with the result; NotificationBroadcast puts an extra of the same
     * name on the intents it starts.
     */
    void readMessageSuccess(BaseModel baseModel, boolean isFromUM);

    void clearNoReadMessageSuccess(BaseModel baseModel);
}
