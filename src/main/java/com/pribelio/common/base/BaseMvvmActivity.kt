/*
 * Base activity for data binding with a view model. onCreate first inflates getLayoutId() into
 * vBinding, then reflects on the subclass's generic arguments to obtain viewModel, and only then
 * calls initData. That order lets initData use both vBinding and viewModel.
 */
package com.pribelio.common.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseMvvmActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var vBinding: V
    lateinit var viewModel: VM


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewDataBinding()
        initViewModel()
        initData(savedInstanceState)
    }

    private fun initViewDataBinding() {
        vBinding = DataBindingUtil.setContentView<V>(this, getLayoutId())
        setContentView(vBinding.root)
        // Binding expressions can only observe LiveData once a lifecycle owner is set.
        vBinding.lifecycleOwner = this

    }

    private fun initViewModel() {
        var type: Type? = javaClass.genericSuperclass
        // Returning here leaves viewModel uninitialized, so any later read of it throws
        // UninitializedPropertyAccessException.
        if (type == null) return
        if (type is ParameterizedType) {
            // Index 1 is VM. For example, class Main : BaseMvvmActivity<ActivityMainBinding,
            // MainViewModel> yields MainViewModel. This only works when the concrete class extends
            // this one directly with concrete type arguments.
            type = type.actualTypeArguments[1]
            viewModel = ViewModelProvider(
                this,
                AndroidViewModelFactory.getInstance(application)
            ).get(type as Class<VM>)

        } else {
            throw IllegalArgumentException("ParameterizedType error")
        }
    }

    override fun initConfig() {

    }

    abstract fun initData(savedInstanceState: Bundle?)
}
