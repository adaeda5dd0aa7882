/*
 * Produces ObjectToStringConverter from a Gson provider. get() asks the provider for a Gson and
 * passes it to newInstance, which calls the converter's constructor.
 */
package utils;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObjectToStringConverter_Factory implements Factory<ObjectToStringConverter> {
  private final Provider<Gson> gsonProvider;

  public ObjectToStringConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ObjectToStringConverter get() {
    // Because the provider is queried on every call, whether converters share one Gson depends on
    // the provider's scoping.
    return newInstance(gsonProvider.get());
  }

  public static ObjectToStringConverter_Factory create(Provider<Gson> gsonProvider) {
    return new ObjectToStringConverter_Factory(gsonProvider);
  }

  public static ObjectToStringConverter newInstance(Gson gson) {
    return new ObjectToStringConverter(gson);
  }
}
