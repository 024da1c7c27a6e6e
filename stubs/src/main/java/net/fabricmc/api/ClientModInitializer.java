// Stand-in for Fabric Loader's ClientModInitializer; not the real class.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
