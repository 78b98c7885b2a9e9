/*
 * Declares the single data source call that turns an InfoDiariaRequest into an observable
 * InfoDiaria result.
 */
package com.solletor.inka.socios.domain.repository;

import com.solletor.inka.socios.domain.InfoDiaria;
import com.solletor.inka.socios.domain.InfoDiariaRequest;

import io.reactivex.Observable;

public interface InfoDiariaRepository {
    Observable<InfoDiaria> getInfoDiaria(InfoDiariaRequest infoDiariaRequest);
}
