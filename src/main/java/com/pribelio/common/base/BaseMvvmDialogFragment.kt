/*
 * Base dialog fragment that builds its content view from a data-binding layout and a reflected
 * view model. getContentView inflates getLayoutId() into vBinding, resolves VM from the subclass's
 * second generic argument, and returns the binding's root view. Both vBinding and viewModel are
 * set by the time getContentView returns.
 */
package com.pribelio.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseMvvmDialogFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseDialogFragment() {

    lateinit var vBinding: V
    lateinit var viewModel: VM

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initViewDataBinding(inflater, container)
        initViewModel()
        return vBinding.root
    }


    private fun initViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {

        // With attachToRoot false, the root is only inflated against container for layout params
        // and is returned to the caller instead of being added to container.
        vBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The dialog fragment itself owns the binding's lifecycle, unlike BaseMvvmFragment, which
        // uses the view's lifecycle.
        vBinding.lifecycleOwner = this
    }

    private fun initViewModel() {
        var type: Type? = javaClass.genericSuperclass
        if (type == null) return
        if (type is ParameterizedType) {
            // Index 1 is VM, so the concrete subclass must extend this class directly with
            // concrete type arguments, or the cast fails or the else branch throws.
            type = type.actualTypeArguments[1]
            viewModel = ViewModelProvider(
                this,
                AndroidViewModelFactory.getInstance(requireActivity().application)
            ).get(type as Class<VM>)

        } else {
            throw IllegalArgumentException("ParameterizedType error")
        }
    }

    abstract fun getLayoutId(): Int

}
