package com.solletor.inka.socios.data.entity;

/**
 * Location tracking settings as received from the service; the field names match
 * ParameterTracking, which ParseUtil copies them into.
 */
public class ParameterTrackingEntity {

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
