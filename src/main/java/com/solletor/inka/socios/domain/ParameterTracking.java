package com.solletor.inka.socios.domain;

/**
 * Location tracking settings: whether to track (hasTracking 1), how often and between which hours.
 */
public class ParameterTracking {

    private Integer hasTracking;
    private Long intervalLocationUpdate;
    private String horaInicio;
    private String horaFin;

    public Integer getHasTracking() {
        return hasTracking;
    }

    public void setHasTracking(Integer hasTracking) {
        this.hasTracking = hasTracking;
    }

    public Long getIntervalLocationUpdate() {
        return intervalLocationUpdate;
    }

    public void setIntervalLocationUpdate(Long intervalLocationUpdate) {
        this.intervalLocationUpdate = intervalLocationUpdate;
    }

    public String getHoraInicio() {
        return horaInicio;
    }

    public void setHoraInicio(String horaInicio) {
        this.horaInicio = horaInicio;
    }

    public String getHoraFin() {
        return horaFin;
    }

    public void setHoraFin(String horaFin) {
        this.horaFin = horaFin;
    }
}
