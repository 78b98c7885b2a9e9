/*
 * Dagger Factory for InfoDiariaModelMapper. get() and newInstance() build a new mapper on each
 * call, while create() returns one shared factory held in a lazily loaded holder class.
 */
package com.solletor.inka.socios.model.mapper;

import dagger.internal.Factory;

public final class InfoDiariaModelMapper_Factory implements Factory<InfoDiariaModelMapper> {

    @Override
    public InfoDiariaModelMapper get() {
        return newInstance();
    }

    public static InfoDiariaModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static InfoDiariaModelMapper newInstance() {
        return new InfoDiariaModelMapper();
    }

    private static final class InstanceHolder {
        private static final InfoDiariaModelMapper_Factory INSTANCE =
                new InfoDiariaModelMapper_Factory();

    }
}
