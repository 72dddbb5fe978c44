/*
 * A shared singleton supplies configuration by converting the store's current value. It also has a
 * static check that throws IllegalArgumentException, naming the argument, for any non-positive
 * integer.
 */
package app.events;

import config.ConfigState;
import config.ConfigStates;
import config.ConfigSupplier;

import core.Resolver;
import core.Scope;

import store.ConfigStore;

public final class ConfigProvider implements ConfigSupplier, Resolver {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    @Override
    public Object getConfig() {
        // The shared state is read before the store is asked for its value.
        ConfigState state = ConfigStates.DEFAULT;
        return ConfigStore.INSTANCE.current().toConfig();
    }

    public static int requirePositive(int value, String name) {
        // Zero is rejected: requirePositive(0, "n") throws "n > 0 required but it was 0", while
        // requirePositive(5, "n") returns 5.
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public int resolve(Scope scope, Object value) {
        throw null;
    }
}
