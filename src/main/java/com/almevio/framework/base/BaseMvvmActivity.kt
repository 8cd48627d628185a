/*
 * Adds a ViewModel that is resolved from the subclass's second type argument through a
 * ViewModelProvider scoped to this activity.
 */
package com.almevio.framework.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmActivity<DB : ViewBinding, VM : ViewModel> : BaseDataBindActivity<DB>() {

    lateinit var mViewModel: VM

    private fun initViewModel() {
        //当前界面对应的ViewModel类型
        val type = javaClass.genericSuperclass
        //获取泛型的实际类型,index = 0:数据伴生绑定类型   index = 1:ViewModel的类型
        val arguments = (type as ParameterizedType).actualTypeArguments
        // The cast to Class<VM> is unchecked, and the provider returns the same instance after a
        // configuration change.
        mViewModel = ViewModelProvider(this).get(arguments[1] as Class<VM>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so mViewModel is ready for anything that super.onCreate
        // triggers.
        initViewModel()
        super.onCreate(savedInstanceState)
    }

}
