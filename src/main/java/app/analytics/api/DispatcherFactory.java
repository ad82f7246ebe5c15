/*
 * Each createDispatcher call creates, stores and returns a fresh AppLogDispatcher instance.
 */
package app.analytics.api;

import app.analytics.impl.AppLogDispatcher;

public class DispatcherFactory {

    static private EventDispatcher dispatcher;

    static public EventDispatcher createDispatcher() {
        dispatcher = new AppLogDispatcher();
        return dispatcher;
    }

}
