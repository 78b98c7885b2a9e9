/*
 * Declares the data source contract that answers a RutasRequest with an observable Rutas result.
 */
package com.solletor.inka.socios.domain.repository;

import com.solletor.inka.socios.domain.Rutas;
import com.solletor.inka.socios.domain.RutasRequest;

import io.reactivex.Observable;

public interface RutasRepository {
    Observable<Rutas> getRutas(RutasRequest rutasRequest);
}
