/*
 * Maps a role name to remote image addresses for that role and a marker index to a drawable, and
 * holds one mutable string shared by all callers.
 */
package com.jalbetro.anime.utils

import com.jalbetro.anime.R

object ResourceUtils {
    /**
     * Starts empty; any caller may read or overwrite it.
     */
    var curRoundSelRoles:String=""
    /**
     * The role is inserted as a path segment without encoding, so all images of one role share a
     * folder and differ only by file name.
     */
    fun getYuanHeRoleSelUrl(role: String): String {
        return "https://assets.example/jms/yht/roles/${role}/ic_roles_choice.png"
    }

    fun getYuanHeRoleNameTag(role: String): String {
        return "https://assets.example/jms/yht/roles/${role}/ic_roles_lable.png"
    }
    fun getYuanHeRoleMapIcon(role: String): String {
        return "https://assets.example/jms/yht/roles/${role}/ic_head_map.png"
    }
    fun getYuanHeRoleGuide(role: String): String {
        return "https://assets.example/jms/yht/roles/${role}/ic_role.png"
    }

    fun getYuanHeRoleGif(role: String): String {
        return "https://assets.example/jms/yht/roles/${role}/ic_zhiyinzhe.gif"
    }

    /**
     * Index 0 to 19 picks the marker numbered index plus one, so 4 gives map_mark_5; any other
     * index, negative included, gives ic_map_mark.
     */
    fun getMapMarkIcon(index: Int): Int {
        return when (index) {
            0 -> R.mipmap.map_mark_1
            1 -> R.mipmap.map_mark_2
            2 -> R.mipmap.map_mark_3
            3 -> R.mipmap.map_mark_4
            4 -> R.mipmap.map_mark_5
            5 -> R.mipmap.map_mark_6
            6 -> R.mipmap.map_mark_7
            7 -> R.mipmap.map_mark_8
            8 -> R.mipmap.map_mark_9
            9 -> R.mipmap.map_mark_10
            10 -> R.mipmap.map_mark_11
            11 -> R.mipmap.map_mark_12
            12 -> R.mipmap.map_mark_13
            13 -> R.mipmap.map_mark_14
            14 -> R.mipmap.map_mark_15
            15 -> R.mipmap.map_mark_16
            16 -> R.mipmap.map_mark_17
            17 -> R.mipmap.map_mark_18
            18 -> R.mipmap.map_mark_19
            19 -> R.mipmap.map_mark_20
            else -> R.mipmap.ic_map_mark
        }
    }
}
