/*
 * Builds a view binding for an Activity or Fragment by reflection. It walks up the owner's class
 * chain to the first generic superclass whose type arguments name a ViewBinding class, then calls
 * that class's static inflate with the owner's layout inflater.
 */
package com.jalbetro.anime.utils

import android.app.Activity
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Creates the ViewBinding named as a type argument of the owner's generic base class (for example
 * ActivityMainBinding in BaseViewBindingActivity<ActivityMainBinding>) through its static
 * inflate(LayoutInflater).
 */
object BindingUtil {

    @JvmStatic
    fun <VB : ViewBinding> createBinding(owner: Any): VB {
        // Any owner other than an Activity or a Fragment fails here, before any reflection is
        // done.
        val inflater: LayoutInflater = when (owner) {
            is Activity -> owner.layoutInflater
            is Fragment -> owner.layoutInflater
            else -> throw IllegalArgumentException("${owner.javaClass.name} is neither an Activity nor a Fragment")
        }
        var cls: Class<*>? = owner.javaClass
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    // A type variable such as VB in a generic intermediate base is not a Class, so
                    // it is skipped and the walk goes on up the chain.
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        @Suppress("UNCHECKED_CAST")
                        return arg.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
                    }
                }
            }
            cls = cls.superclass
        }
        // Reached when no superclass up to Object has a binding argument, as with a class that
        // extends its base raw.
        throw IllegalStateException("no ViewBinding type argument on ${owner.javaClass.name}")
    }
}
