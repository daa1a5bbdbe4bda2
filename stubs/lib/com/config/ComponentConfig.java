// Stand-in: DataTransport under renamed names (not in the build; no telemetry is sent): called members only: the DefaultScheduler factory's providers
package com.config;

public class ComponentConfig {
    public Object executorProvider;
    public Object registryProvider;
    public Object schedulerProvider;
    public Object storeProvider;
    public Object guardProvider;
}
