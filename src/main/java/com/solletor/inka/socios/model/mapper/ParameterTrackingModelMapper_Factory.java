/*
 * Dagger Factory for ParameterTrackingModelMapper. get() and newInstance() each construct a new
 * mapper, while create() returns the single factory instance that the nested holder class builds
 * on first access.
 */
package com.solletor.inka.socios.model.mapper;

import dagger.internal.Factory;

public final class ParameterTrackingModelMapper_Factory implements Factory<ParameterTrackingModelMapper> {

    @Override
    public ParameterTrackingModelMapper get() {
        return newInstance();
    }

    public static ParameterTrackingModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ParameterTrackingModelMapper newInstance() {
        return new ParameterTrackingModelMapper();
    }

    private static final class InstanceHolder {
        private static final ParameterTrackingModelMapper_Factory INSTANCE =
                new ParameterTrackingModelMapper_Factory();

    }
}
