package com.almevio.framework.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Fragment twin of BaseMvvmActivity: the binding of the first type argument and a ViewModel of
 * the second, scoped to this fragment.
 */
abstract class BaseMvvmFragment<DB : ViewBinding, VM : ViewModel> : BaseDataBindFragment<DB>() {

    lateinit var mViewModel: VM

    private fun initViewModel() {
        val type = javaClass.genericSuperclass
        // Index 1 of the direct superclass's type arguments, so both DB and VM must be concrete
        // there.
        val arguments = (type as ParameterizedType).actualTypeArguments
        mViewModel = ViewModelProvider(this).get(arguments[1] as Class<VM>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initViewModel()
        super.onCreate(savedInstanceState)
    }
}
