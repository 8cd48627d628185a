/*
 * Builds the fragment's view from the ViewBinding class named as the subclass's first type
 * argument, and drops the binding when the view is destroyed.
 */
package com.almevio.framework.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.almevio.framework.ext.saveAsUnChecked
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseDataBindFragment<DB : ViewBinding>:BaseFragment() {

    /**
     * Set in getContentView and cleared in onDestroyView, so it is only valid between those two
     * calls.
     */
    var mBinding:DB?=null

    override fun getLayoutResId(): Int =0

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        //获取对应的 class
        val superClass: Type? = (javaClass.genericSuperclass)
        //第一个泛型参数即 ViewBinding 的类型
        val type: Type = (superClass!! as ParameterizedType).actualTypeArguments[0]
        //调用 ViewBinding 的静态方法 inflate(LayoutInflater)
        val method: Method = (type as Class<*>).getDeclaredMethod("inflate", LayoutInflater::class.java)
        // The one-argument inflate ignores container, so the binding is inflated without a parent.
        mBinding= method.invoke(this, layoutInflater)!!.saveAsUnChecked()
        return mBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so the fragment keeps no reference to it after its view is gone.
        mBinding=null
    }

}
