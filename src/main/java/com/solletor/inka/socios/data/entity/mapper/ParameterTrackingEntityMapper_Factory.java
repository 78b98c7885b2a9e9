/*
 * Dagger factory for ParameterTrackingEntityMapper. The holder class defers building the single
 * factory instance until create first touches it, relying on class initialization. get and
 * newInstance return a new mapper on every call.
 */
package com.solletor.inka.socios.data.entity.mapper;

import dagger.internal.Factory;

public final class ParameterTrackingEntityMapper_Factory implements Factory<ParameterTrackingEntityMapper> {

    @Override
    public ParameterTrackingEntityMapper get() {
        return newInstance();
    }

    public static ParameterTrackingEntityMapper_Factory create() {
        return ParameterTrackingEntityMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static ParameterTrackingEntityMapper newInstance() {
        return new ParameterTrackingEntityMapper();
    }

    private static final class InstanceHolder {

        private static final ParameterTrackingEntityMapper_Factory INSTANCE =
                new ParameterTrackingEntityMapper_Factory();
    }
}
