package com.solletor.inka.socios.data;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.solletor.inka.socios.data";
  public static final String SHAPE_ENV = "prod";
  public static final String HOST = "servicios.example";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "produccion";
}
