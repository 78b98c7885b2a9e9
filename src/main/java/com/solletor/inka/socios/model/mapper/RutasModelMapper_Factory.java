/*
 * Dagger Factory for RutasModelMapper. get() and newInstance() make a new mapper per call, and
 * create() hands out one factory instance built lazily by the holder class.
 */
package com.solletor.inka.socios.model.mapper;

import dagger.internal.Factory;

public final class RutasModelMapper_Factory implements Factory<RutasModelMapper> {

    @Override
    public RutasModelMapper get() {
        return newInstance();
    }

    public static RutasModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RutasModelMapper newInstance() {
        return new RutasModelMapper();
    }

    private static final class InstanceHolder {
        private static final RutasModelMapper_Factory INSTANCE =
                new RutasModelMapper_Factory();

    }
}
