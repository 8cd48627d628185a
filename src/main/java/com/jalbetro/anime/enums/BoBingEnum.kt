/*
 * Pairs each result level with an integer code and display text, and finds a level by its code.
 */
package com.jalbetro.anime.enums

enum class BoBingEnum(var code:Int, var desc:String) {
    NONE(-1,"未中奖"),
    YI_XIU(1,"一秀"),
    ER_JU(2,"二举"),
    SAN_HONG(3,"三红"),
    SI_JIN(4,"四进"),
    DUI_TANG(5,"对堂"),
    ZHUANG_YUAN(6,"状元");

    companion object {

        fun valueOf(code:Int):BoBingEnum{
            for (bbe in BoBingEnum.values()){
                if (bbe.code == code){
                    return bbe;
                }
            }
            // Codes not in the table, such as 0 or 7, map to NONE.
            return NONE;
        }


    }
}
