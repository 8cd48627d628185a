// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.view.interfaces),
// written for this project: a player layer that can be hidden for a reason and shown again.
package com.aliyun.player.alivcplayerexpand.view.interfaces;

public interface ViewAction {

    /** Why a layer is hidden: Normal hides it for now, End keeps it hidden until the type is reset. */
    enum HideType { Normal, End }

    void reset();

    void show();

    void hide(HideType hideType);
}
