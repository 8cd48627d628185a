/*
 * A fragment that inflates the playmate layout and owns an AmusementParkPresenter. Its toolbar,
 * view, first-load and click hooks are all empty, so it shows only the static layout.
 */
package com.jalbetro.anime.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseKotlinFragment
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.FragmentPlaymateBinding
import com.jalbetro.anime.mvp.new_bean.CommonListBean
import com.jalbetro.anime.mvp.presenter.AmusementParkPresenter
import com.jalbetro.anime.mvp.view.AmusementParkView

class PlaymateFragment : BaseKotlinFragment<FragmentPlaymateBinding, AmusementParkPresenter>(),
    AmusementParkView, View.OnClickListener {
    private var fragments: List<Fragment>? = null

    override fun createPresenter(): AmusementParkPresenter {
        return AmusementParkPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_playmate
    }

    override fun initToolbar(savedInstanceState: Bundle?) {}

    override fun initView() {}

    override fun onFirstLoad() {}

    /**
     * A delivered list is ignored, and onFirstLoad sends no request from this class.
     */
    override fun getDataSuccess(o: BaseModel<CommonListBean>) {

    }

    override fun onClick(v: View?) {}
}
