/*
 * Base fragment that sets up its view from a data-binding layout and a reflected view model.
 * getContentView inflates getLayoutId() into vBinding, obtains VM from the subclass's second
 * generic argument, and returns the binding's root view. Both fields are set by the time
 * getContentView returns.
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

abstract class BaseMvvmFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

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
        vBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Tying bindings to the view lifecycle stops LiveData updates once the view is destroyed,
        // even though the fragment itself lives on.
        vBinding.lifecycleOwner = viewLifecycleOwner
    }

    private fun initViewModel() {
        var type: Type? = javaClass.genericSuperclass
        // Returning here leaves viewModel unset, so reading it later throws
        // UninitializedPropertyAccessException.
        if (type == null) return
        if (type is ParameterizedType) {
            // Picks VM at index 1. A subclass of a subclass sees a non-parameterized superclass
            // and throws.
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
