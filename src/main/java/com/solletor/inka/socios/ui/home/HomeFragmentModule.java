/*
 * Maps three domain repository interfaces to their data-layer classes for Dagger. Any code in this
 * graph that asks for one of these interfaces gets the matching concrete class, which Dagger must
 * itself be able to build.
 */
package com.solletor.inka.socios.ui.home;

import com.solletor.inka.socios.data.repository.GetInfoDiariaDataRepository;
import com.solletor.inka.socios.data.repository.GetParameterTrackingDataRepository;
import com.solletor.inka.socios.data.repository.GetRutasDataRepository;
import com.solletor.inka.socios.domain.repository.InfoDiariaRepository;
import com.solletor.inka.socios.domain.repository.ParameterTrackingRepository;
import com.solletor.inka.socios.domain.repository.RutasRepository;

import dagger.Binds;

@dagger.Module
public abstract class HomeFragmentModule {


    @Binds
    abstract ParameterTrackingRepository provideParameterTrackingRepository(GetParameterTrackingDataRepository getParameterTrackingDataRepository);

    @Binds
    abstract InfoDiariaRepository provideInfoDiariaRepository(GetInfoDiariaDataRepository getInfoDiariaDataRepository);

    @Binds
    abstract RutasRepository provideRutasRepository(GetRutasDataRepository getRutasDataRepository);
}
