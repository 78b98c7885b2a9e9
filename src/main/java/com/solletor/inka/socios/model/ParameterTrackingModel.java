/*
 * Holds tracking parameters: a numeric tracking flag, a location-update interval, and start and
 * end times as strings.
 */
package com.solletor.inka.socios.model;

public class ParameterTrackingModel {

    /**
     * An Integer rather than a boolean, so readers must compare its value and handle null.
     */
    private Integer hasTracking;
    private Long intervalLocationUpdate;
    /**
     * Times are kept as plain strings, and nothing here checks their format.
     */
    private String horaInicio;
    private String horaFin;

    /**
     * Needed by ParameterTrackingModelMapper, which creates an empty model and lets ParseUtil fill
     * it.
     */
    public ParameterTrackingModel(){

    }

    public ParameterTrackingModel(Integer hasTracking, Long intervalLocationUpdate, String horaInicio, String horaFin) {
        this.hasTracking = hasTracking;
        this.intervalLocationUpdate = intervalLocationUpdate;
        this.horaInicio = horaInicio;
        this.horaFin = horaFin;
    }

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

    @Override
    public String toString() {
        // Lists only hasTracking and intervalLocationUpdate, leaving out the start and end times.
        return "ParameterTracking{" +
                "hasTracking='" + hasTracking + '\'' +
                ", intervalLocationUpdate='" + intervalLocationUpdate + '\'' +
                '}';
    }
}
