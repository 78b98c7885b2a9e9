package com.solletor.inka.socios;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.solletor.inka.socios.lima";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "produccionGoogle";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.4";
  public static final String SHAPE_ENV = "prod";
  public static final String HOST = "https://api.example";
  public static final String PATH = "/api_socios_prod1";
  public static final String FLAVOR_enviroment = "produccion";
  public static final String FLAVOR_mobileServices = "google";
}
