/*
 * Declares the mod identifier and a logger named after it; the initializer only logs a greeting at
 * load.
 */
package net.pribemex.laserplace;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LaserPlace implements ModInitializer {
	public static final String MOD_ID = "laser-place";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
    }
}
