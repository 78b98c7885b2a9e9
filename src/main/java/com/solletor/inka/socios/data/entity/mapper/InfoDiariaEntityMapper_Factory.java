/*
 * Dagger factory for InfoDiariaEntityMapper: create returns one shared factory held lazily in
 * InstanceHolder, and each get call builds a fresh mapper through newInstance, so mappers are not
 * shared.
 */
package com.solletor.inka.socios.data.entity.mapper;

import dagger.internal.Factory;

public final class InfoDiariaEntityMapper_Factory implements Factory<InfoDiariaEntityMapper> {

    @Override
    public InfoDiariaEntityMapper get() {
        return newInstance();
    }

    public static InfoDiariaEntityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static InfoDiariaEntityMapper newInstance() {
        return new InfoDiariaEntityMapper();
    }

    private static final class InstanceHolder {

        private static final InfoDiariaEntityMapper_Factory INSTANCE =
                new InfoDiariaEntityMapper_Factory();
    }
}
