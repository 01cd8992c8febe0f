/*
 * Singleton Dagger component joining the network, API and UI modules and exposing them as an
 * SCGraph.
 */
package com.weldatra.advodroid.dinjection;

import com.weldatra.advodroid.SCGraph;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.dinjection.modules.ApiModule;
import com.weldatra.advodroid.dinjection.modules.NetworkModule;
import com.weldatra.advodroid.dinjection.modules.UIModule;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {NetworkModule.class, ApiModule.class, UIModule.class})
@Singleton
public interface SCComponentsMap extends SCGraph {
    final static class Initializer {
        /**
         * Each call builds a new graph; the endpoint goes only to NetworkModule, while the other
         * two modules get just the app.
         */
        public static SCGraph init(WeldaTraApplication app, ServiceInfo endpoint) {
            return DaggerSCComponentsMap.builder()
                    .apiModule(new ApiModule(app))
                    .uIModule(new UIModule(app))
                    .networkModule(new NetworkModule(app, endpoint))
                    .build();
        }

        // Hide default constructor
        private Initializer() {
        }
    }
}
