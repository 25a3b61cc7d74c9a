/*
 * Keeps one java.util.Observable per ObservableType in an EnumMap, creating each on first use.
 * Notification takes two steps: setChanged marks the type's observable, and a later
 * notifyObservers calls its observers only if it was marked, then clears the mark. A notify
 * without a preceding setChanged therefore calls no one.
 */
package de.galveno.egmmobil.lib.data.util;

import java.util.EnumMap;
import java.util.Observable;
import java.util.Observer;

/**
 * Observers kept per ObservableType. A type marked changed notifies its observers, with the type as
 * argument, when the change broadcast reaches notifyObservers(type).
 */
public class PersistenceObservable {

    private final EnumMap<ObservableType, TypeObservable> observables = new EnumMap<>(ObservableType.class);

    /**
     * Synchronized because EnumMap is not thread-safe; two threads asking for a new type get one
     * shared observable.
     */
    private synchronized TypeObservable observable(ObservableType type) {
        TypeObservable observable = observables.get(type);
        if (observable == null) {
            observable = new TypeObservable();
            observables.put(type, observable);
        }
        return observable;
    }

    public void addObserver(Observer observer, ObservableType type) {
        observable(type).addObserver(observer);
    }

    public void deleteObserver(Observer observer, ObservableType type) {
        observable(type).deleteObserver(observer);
    }

    public void setChanged(ObservableType type) {
        observable(type).markChanged();
    }

    public void notifyObservers(ObservableType type) {
        observable(type).notifyObservers(type);
    }

    /**
     * Observable.setChanged is protected, so this subclass exposes it to the outer class through
     * markChanged.
     */
    static final class TypeObservable extends Observable {
        void markChanged() {
            setChanged();
        }
    }
}
