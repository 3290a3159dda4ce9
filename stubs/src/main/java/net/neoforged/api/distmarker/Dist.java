// Stand-in for NeoForge's Dist: the two sides a mod runs on.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
