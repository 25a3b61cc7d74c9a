/*
 * Indexes observer methods by lifecycle event and calls them by reflection. The constructor
 * inverts a map from method to event into per-event lists, and invokeHandlers runs one such list
 * against an observer object.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry
{
    /**
     * The map as given, keyed by observer method with its event as value.
     */
    public final HashMap methodEvents;
    /**
     * Built in the constructor; each event lists its methods in the source map's iteration order.
     */
    public final HashMap eventHandlers;

    public ObserverRegistry(HashMap hashmap)
    {
        methodEvents = hashmap;
        eventHandlers = new HashMap<>();
        for(Map.Entry entry : (Set<Map.Entry>)hashmap.entrySet())
        {
            LifecycleEventType event = (LifecycleEventType)entry.getValue();
            List list = (List)eventHandlers.get(event);
            if(list == null)
            {
                list = new ArrayList<>();
                eventHandlers.put(event, list);
            }
            list.add((ObserverMethod)entry.getKey());
        }
    }

    public static void invokeHandlers(List list, LifecycleProvider lifecycleprovider, LifecycleEventType event, Object obj)
    {
        if(list != null)
        {
            // Runs the list from last to first.
            for(int i = list.size() - 1; i >= 0; i--)
            {
                ObserverMethod observerMethod = (ObserverMethod)list.get(i);
                Method method = observerMethod.method;
                try
                {
                    // The call type tells how many arguments the observer method takes.
                    int callType = observerMethod.callType;
                    // 0 passes no arguments, 1 passes the provider, 2 passes the provider and the
                    // event; any other value calls nothing.
                    if(callType != 0)
                    {
                        if(callType != 1)
                        {
                            if(callType == 2)
                            {
                                method.invoke(obj, lifecycleprovider, event);
                            }
                        } else
                        {
                            method.invoke(obj, lifecycleprovider);
                        }
                    } else
                    {
                        // A null argument array makes the reflective call take zero arguments.
                        method.invoke(obj, null);
                    }
                }
                catch(InvocationTargetException e)
                {
                    // Rethrows with the observer's own exception as cause rather than the
                    // reflection wrapper.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                }
                catch(IllegalAccessException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
