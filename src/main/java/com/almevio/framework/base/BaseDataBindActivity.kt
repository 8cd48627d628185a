/*
 * Inflates the activity's content through the ViewBinding class given as the subclass's first type
 * argument, and shows its root view.
 */
package com.almevio.framework.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.almevio.framework.ext.saveAsUnChecked
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseDataBindActivity<DB : ViewBinding> : LibBaseActivity() {

    lateinit var mBinding: DB

    override fun getLayoutResId(): Int = 0

    /**
     * Reads the direct superclass's type arguments, so index 0 must be the binding class, as it
     * also is for subclasses of BaseMvvmActivity.
     */
    override fun setContentLayout() {
        //获取对应的 class
        val superClass: Type? = (javaClass.genericSuperclass)
        //第一个泛型参数即 ViewBinding 的类型
        val type: Type = (superClass!! as ParameterizedType).actualTypeArguments[0]
        //调用 ViewBinding 的静态方法 inflate(LayoutInflater)
        val method: Method = (type as Class<*>).getDeclaredMethod("inflate", LayoutInflater::class.java)
        // inflate is static, so the receiver passed to invoke is ignored, and the cast assumes the
        // result is DB.
        mBinding = method.invoke(this, layoutInflater)!!.saveAsUnChecked()
        setContentView(mBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
