// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.theme), written for
// this project: the player's colour themes.
package com.aliyun.player.alivcplayerexpand.theme;

public enum Theme {
    Blue, Green, Orange, Red
}
