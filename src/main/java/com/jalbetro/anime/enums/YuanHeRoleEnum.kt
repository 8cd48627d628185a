/*
 * Pairs each role with an integer code and a display name, and resolves either one back to its
 * role, falling back to NONE when nothing matches.
 */
package com.jalbetro.anime.enums

enum class YuanHeRoleEnum(var code: Int,var desc:String) {
    NONE(-1,""),
    HE_HE(1,"和和"),
    QUAN_QUAN(2,"泉泉"),
    A_BAO(3,"阿宝"),
    SONG_GE(5,"宋哥"),
    A_MU(4,"阿木");



    companion object {
        fun valueOf(code: Int):YuanHeRoleEnum{
            // Matches on the code field, not on position, so A_MU (4), listed after SONG_GE (5),
            // is still found.
            for (yhre in YuanHeRoleEnum.values()){
                if (yhre.code == code){
                    return yhre;
                }
            }
            return NONE
        }
        fun descToEnum(mDesc: String): YuanHeRoleEnum {
            if (mDesc.length == 0){
                return NONE;
            }
            // The desc match is exact and case-sensitive.
            for (yhre in YuanHeRoleEnum.values()){
                if (yhre.desc == mDesc){
                    return yhre
                }
            }
           return NONE;
        }


    }
}
