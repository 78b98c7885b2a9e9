/*
 * Dagger module that generates an injector for HomekFragment, built with the HomeFragmentModule
 * bindings.
 */
package com.solletor.inka.socios.ui.home

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeFragmentProvider {
    @ContributesAndroidInjector(modules = [(HomeFragmentModule::class)])
    abstract fun providerHomekFragment(): HomekFragment
}
