package com.taltevio.erste.ui.georgego.enrolment;

import dagger.internal.Factory;

public final class GeorgeEnrolmentViewModel_Factory implements Factory<GeorgeEnrolmentViewModel> {
  /**
   * There are no dependencies, so each get() simply builds a new view model.
   */
  @Override
  public GeorgeEnrolmentViewModel get() {
    return newInstance();
  }

  public static GeorgeEnrolmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeorgeEnrolmentViewModel newInstance() {
    return new GeorgeEnrolmentViewModel();
  }

  /**
   * The holder keeps one shared factory. It is created when create() first touches the holder
   * class, and class initialisation ensures a single instance.
   */
  private static final class InstanceHolder {
    private static final GeorgeEnrolmentViewModel_Factory INSTANCE = new GeorgeEnrolmentViewModel_Factory();
  }
}
