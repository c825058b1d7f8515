/*
 * Lets several lifecycle owners share ViewModels under a scope name. Each call fetches or creates
 * that scope's VMStore in a global map, registers the caller with it, and returns a ViewModelLazy
 * that reads from that store's ViewModelStore. The reified extension and the Class-based function
 * do the same work, and JvmOverloads gives the latter overloads callable from Java.
 */
package com.pelrorio.artsignpro.sdk.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * Keyed by scope name; a VMStore removes its own entry once its last registered owner is
 * destroyed.
 */
val sharedViewModelStores = HashMap<String, VMStore>()

/**
 * 注册和此[LifecycleOwner]相同生命周期的ViewModel
 *
 * 如果给出了[scopeName]，那么相同[scopeName]的ViewModel将共享一个[ViewModelStore]
 *
 * 可以使用sharedViewModel代替activityViewModel使用，但是注意viewModel将会在调用sharedViewModel的宿主和所有绑定的宿宿主生命周期结束时被销毁
 *
 * 如果想让几个宿主类的多个sharedViewModel生命周期相同，可以让他们的[scopeName]相同
 *
 * @param scopeName ViewModel的共享名称或执行域，同名的ViewModel将被认定为同一个ViewModel
 */
inline fun <reified VM : ViewModel> LifecycleOwner.sharedViewModel(
    scopeName: String,
    factory: ViewModelProvider.Factory? = null,
): Lazy<VM> {
    val vmStore = sharedViewModelStores.getOrPut(scopeName) { VMStore(ViewModelStore()) }
    // Registering before returning ties the store's lifetime to this owner; registering the same
    // owner again is ignored.
    vmStore.register(this)
    return ViewModelLazy(
        VM::class,
        { vmStore.viewModelStore },
        { factory ?: ViewModelProvider.NewInstanceFactory() }
    )
}

/**
 * 注册和此[lifecycleOwner]相同生命周期的ViewModel
 *
 * 如果给出了[scopeName]，那么相同[scopeName]的ViewModel将共享一个[ViewModelStore]
 *
 * 可以使用sharedViewModel代替activityViewModel使用，但是注意viewModel将会在调用sharedViewModel的宿主和所有绑定的宿宿主生命周期结束时被销毁
 *
 * 如果想让几个宿主类的多个sharedViewModel生命周期相同，可以让他们的[scopeName]相同
 *
 * @param scopeName ViewModel的共享名称或执行域，同名的ViewModel将被认定为同一个ViewModel
 */
@JvmOverloads
fun <VM : ViewModel> shareViewModel(
    lifecycleOwner: LifecycleOwner,
    clz: Class<VM>,
    scopeName: String,
    factory: ViewModelProvider.Factory? = null,
): Lazy<VM> {
    val vmStore =
        sharedViewModelStores.getOrPut(scopeName) { VMStore(ViewModelStore()) }
    vmStore.register(lifecycleOwner)
    return ViewModelLazy(
        clz.kotlin,
        { vmStore.viewModelStore },
        { factory ?: ViewModelProvider.NewInstanceFactory() }
    )
}
