/*
 * Callbacks for playing a round: round detail, point scan, point tips, answer result and round
 * end. A correct answer reuses the PointScanBean payload, a failed answer carries no data, and
 * round end returns RoundDetailBean.UserBean.
 */
package com.jalbetro.anime.mvp.view

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseView
import com.jalbetro.anime.mvp.new_bean.PointScanBean
import com.jalbetro.anime.mvp.new_bean.PointTipsBean
import com.jalbetro.anime.mvp.new_bean.RoundDetailBean

interface YuanHeMianView : BaseView {
    fun getRoundDetailSuccess(o: BaseModel<RoundDetailBean>)

    fun getPointScanSuccess(o: BaseModel<PointScanBean>)

    fun getPointTipsSuccess(o: BaseModel<PointTipsBean>)

    fun pointAnswerSuccess(o: BaseModel<PointScanBean>)

    fun pointAnswerErro()

    fun roundEndSuccess(o: BaseModel<RoundDetailBean.UserBean>)

}
