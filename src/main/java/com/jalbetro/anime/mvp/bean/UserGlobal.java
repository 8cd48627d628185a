package com.jalbetro.anime.mvp.bean;

import com.jalbetro.anime.mvp.new_bean.VersionInfoBean;

import com.jalbetro.anime.mvp.new_bean.UserInfo;

import app.util.SpUtils;

import app.util.UserSessionUtils;
import app.util.DateUtils;

public class UserGlobal {


    public static VersionInfoBean mVersionInfoBean = null;

    /**
     * Loads lazily from SpUtils and caches the result. If storage holds nothing, this returns null
     * and tries storage again on the next call.
     */
    public static VersionInfoBean getVersionInfoBean() {
        return mVersionInfoBean != null ? mVersionInfoBean : (mVersionInfoBean = (VersionInfoBean) SpUtils.get("VersionInfoBean"));
    }

    /*当前是否是VIP*/
    public static boolean isOpenVip() {
        // A logged-out user is never VIP, whatever the stored userInfo says.
        if (!UserSessionUtils.isLoggedIn()){return false;}
        UserInfo userInfo = (UserInfo) SpUtils.get("userInfo");
        if (userInfo == null) return false;
        // Any nonzero vip level counts as VIP.
        return userInfo.getVipLevel() != 0;
    }

    /**
     * 显示, 几天弹出几次.
     *
     * @param keyPrefix 记录用的键名前缀
     * @param maxShowCount 最大弹出次数
     * @param limitDay 限定天数
     *
     * @return true 弹出  false    不弹出
     */
    public static boolean isShowLimit(String keyPrefix ,int maxShowCount,int limitDay) {
        // Uses the keys keyPrefix+"Time" and keyPrefix+"ShowCount", the same names isShowToday builds, so
        // the two methods must not share a prefix.
        String showTime = keyPrefix+"Time";
        String showNum = keyPrefix+"ShowCount";
        long judgeTime = SpUtils.get(showTime, 0L);//判断时间戳
        int judgeN = SpUtils.get(showNum, 0);//判断显示次数
        long days = DateUtils.daysBetweenMillis(System.currentTimeMillis(), judgeTime);
        if (days <= limitDay) {//限定天数内
            if (judgeN < maxShowCount) {
                SpUtils.put(showNum, judgeN + 1);//调用显示
            } else {
                return false;//已达最大次数
            }
        } else {//超出限定天数
            SpUtils.put(showNum, 1);//调用显示
        }
        // The timestamp is rewritten on every show, so the window runs from the latest show rather
        // than the first.
        SpUtils.put(showTime, System.currentTimeMillis());//存本次显示
        return true;
    }
    /**
     * 今日显示总次数
     *
     * @param keyPrefix 记录用的键名前缀
     * @param maxShowCount 最大弹出次数
     *
     * @return true 弹出  false    不弹出
     */
    public static boolean isShowToday(String keyPrefix ,int maxShowCount) {
        String showTime = keyPrefix+"Time";
        String showNum = keyPrefix +"ShowCount";
        long judgeTime = SpUtils.get(showTime, 0L);//判断时间戳
        int judgeN = SpUtils.get(showNum, 0);//判断显示次数
        boolean sameDay = DateUtils.isSameDay(judgeTime,System.currentTimeMillis());
        if (sameDay) {//同一天
            if (judgeN < maxShowCount) {
                SpUtils.put(showNum, judgeN + 1);//调用显示
            } else {
                return false;//已达最大次数
            }
        } else {//新的一天
            SpUtils.put(showNum, 1);//调用显示
        }
        SpUtils.put(showTime, System.currentTimeMillis());//存本次显示
        return true;
    }
    /**
     * Removes only the stored copy; a value already cached in mVersionInfoBean is still returned.
     */
    public static void delGlobalConfigBean(){
        SpUtils.remove("VersionInfoBean");
    }

    /**
     * Writes under the key getVersionInfoBean reads, but leaves any cached mVersionInfoBean as it
     * is.
     */
    public static void putGlobalConfigBean(VersionInfoBean globalConfigBean){
        SpUtils.put("VersionInfoBean",globalConfigBean);
    }

    public static String videoListId;
    public static String audioListId;
    public static String IpListId;

}
