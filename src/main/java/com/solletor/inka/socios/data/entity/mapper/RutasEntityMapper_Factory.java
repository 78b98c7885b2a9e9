/*
 * Dagger factory for RutasEntityMapper: create hands back one lazily built shared factory from
 * InstanceHolder, and get returns a new mapper on each call through newInstance.
 */
package com.solletor.inka.socios.data.entity.mapper;

import dagger.internal.Factory;

public final class RutasEntityMapper_Factory implements Factory<RutasEntityMapper> {

    @Override
    public RutasEntityMapper get() {
        return newInstance();
    }

    public static RutasEntityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RutasEntityMapper newInstance() {
        return new RutasEntityMapper();
    }

    private static final class InstanceHolder {

        private static final RutasEntityMapper_Factory INSTANCE =
                new RutasEntityMapper_Factory();
    }
}
