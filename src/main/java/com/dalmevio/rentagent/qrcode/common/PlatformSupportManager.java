package com.dalmevio.rentagent.qrcode.common;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Holds the default implementation of an interface together with the names of alternative
 * implementation classes, each tied to the lowest API level it needs.
 *
 * @param <T> the managed interface
 */
public abstract class PlatformSupportManager<T> {

    private final Class<T> managedInterface;
    private final T defaultImplementation;
    /**
     * Class names keyed by minimum API level.
     */
    private final SortedMap<Integer, String> implementations = new TreeMap<Integer, String>();

    protected PlatformSupportManager(Class<T> managedInterface, T defaultImplementation) {
        this.managedInterface = managedInterface;
        this.defaultImplementation = defaultImplementation;
    }

    protected final void addImplementationClass(int minVersion, String className) {
        implementations.put(minVersion, className);
    }
}
