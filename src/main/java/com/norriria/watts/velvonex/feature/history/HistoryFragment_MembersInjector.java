/*
 * Fills the injected fields of a HistoryFragment once the fragment instance exists. The
 * constructor and create only store six providers, and nothing is fetched until injectMembers
 * runs. That method takes one value from each provider and writes it into the fragment, going
 * through the two base-class injectors for the Android injector and logger, then through this
 * class's four static setters for the view model factories. ViewModelFactoryProvider reads
 * factories through fragment getters with matching names, so it relies on this injection having
 * already run.
 */
package com.norriria.watts.velvonex.feature.history;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.history.electricity.ElectricityHistoryViewModel;
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel;
import com.norriria.watts.velvonex.feature.history.water.WaterHistoryViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  /**
   * Feeds the DispatchingAndroidInjector kept by the Dagger fragment base class; its value is
   * fetched only when injectMembers runs.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Source of the logger that BaseVelvoNexFragment_MembersInjector writes into the VelvoNex
   * fragment base.
   */
  public final Provider<Logger> loggerProvider;

  /**
   * Each of the four factory providers from here down maps to one fragment field of the same name,
   * written by the matching inject method.
   */
  public final Provider<ViewModelFactory<HistoryViewModel>> historyViewModelFactoryProvider;

  public final Provider<ViewModelFactory<ElectricityHistoryViewModel>> electricityViewModelFactoryProvider;

  public final Provider<ViewModelFactory<WaterHistoryViewModel>> waterViewModelFactoryProvider;

  public final Provider<ViewModelFactory<HeatingHistoryViewModel>> heatingViewModelFactoryProvider;

  public HistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HistoryViewModel>> historyViewModelFactoryProvider,
      Provider<ViewModelFactory<ElectricityHistoryViewModel>> electricityViewModelFactoryProvider,
      Provider<ViewModelFactory<WaterHistoryViewModel>> waterViewModelFactoryProvider,
      Provider<ViewModelFactory<HeatingHistoryViewModel>> heatingViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.historyViewModelFactoryProvider = historyViewModelFactoryProvider;
    this.electricityViewModelFactoryProvider = electricityViewModelFactoryProvider;
    this.waterViewModelFactoryProvider = waterViewModelFactoryProvider;
    this.heatingViewModelFactoryProvider = heatingViewModelFactoryProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector; all six arguments are passed straight to
   * the constructor in the same order, so swapping two providers of different factory types would
   * not compile, but the order must still match.
   */
  public static MembersInjector<HistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HistoryViewModel>> historyViewModelFactoryProvider,
      Provider<ViewModelFactory<ElectricityHistoryViewModel>> electricityViewModelFactoryProvider,
      Provider<ViewModelFactory<WaterHistoryViewModel>> waterViewModelFactoryProvider,
      Provider<ViewModelFactory<HeatingHistoryViewModel>> heatingViewModelFactoryProvider) {
    return new HistoryFragment_MembersInjector(androidInjectorProvider, loggerProvider, historyViewModelFactoryProvider, electricityViewModelFactoryProvider, waterViewModelFactoryProvider, heatingViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // The base-class fields come first: the Android injector from the Dagger fragment base, then
    // the logger from the VelvoNex fragment base. The fragment's own view model factories follow.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Every provider is read once per injectMembers call, so injecting the same fragment again
    // reads them again and overwrites the fields.
    injectHistoryViewModelFactory(instance, historyViewModelFactoryProvider.get());
    injectElectricityViewModelFactory(instance, electricityViewModelFactoryProvider.get());
    injectWaterViewModelFactory(instance, waterViewModelFactoryProvider.get());
    injectHeatingViewModelFactory(instance, heatingViewModelFactoryProvider.get());
  }

  /**
   * Writes the electricity factory directly into the fragment field, which therefore has to be
   * reachable from this package; the annotation names the fully qualified field it targets. Being
   * static, it can be called without an injector instance.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.history.HistoryFragment.electricityViewModelFactory")
  public static void injectElectricityViewModelFactory(HistoryFragment instance,
      ViewModelFactory<ElectricityHistoryViewModel> electricityViewModelFactory) {
    instance.electricityViewModelFactory = electricityViewModelFactory;
  }

  /**
   * Same pattern for the heating factory field; the value is stored as given, with no check.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.history.HistoryFragment.heatingViewModelFactory")
  public static void injectHeatingViewModelFactory(HistoryFragment instance,
      ViewModelFactory<HeatingHistoryViewModel> heatingViewModelFactory) {
    instance.heatingViewModelFactory = heatingViewModelFactory;
  }

  /**
   * Sets the main history view model factory, the one ViewModelFactoryProvider returns for kind 0.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.history.HistoryFragment.historyViewModelFactory")
  public static void injectHistoryViewModelFactory(HistoryFragment instance,
      ViewModelFactory<HistoryViewModel> historyViewModelFactory) {
    instance.historyViewModelFactory = historyViewModelFactory;
  }

  /**
   * Sets the water factory field; like the other setters, it overwrites any earlier value.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.history.HistoryFragment.waterViewModelFactory")
  public static void injectWaterViewModelFactory(HistoryFragment instance,
      ViewModelFactory<WaterHistoryViewModel> waterViewModelFactory) {
    instance.waterViewModelFactory = waterViewModelFactory;
  }
}
