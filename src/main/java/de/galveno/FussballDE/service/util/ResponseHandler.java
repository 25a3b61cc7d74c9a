package de.galveno.FussballDE.service.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receives the answer of one request sent through NetworkRequester: success with the value object
 * parsed from the response, or error.
 */
public abstract class ResponseHandler<T> {

    public abstract void success(T result);

    public abstract void error();

    /**
     * The type the response is parsed into: the type argument the subclass gives, Object when it
     * gives none.
     */
    public Type getType() {
        for (Class<?> c = getClass(); c != ResponseHandler.class; c = c.getSuperclass()) {
            Type superclass = c.getGenericSuperclass();
            if (superclass instanceof ParameterizedType && ((ParameterizedType) superclass).getRawType() == ResponseHandler.class) {
                return ((ParameterizedType) superclass).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}
