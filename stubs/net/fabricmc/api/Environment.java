// Stand-in for Fabric Loader's annotation of the environment a class belongs to.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
