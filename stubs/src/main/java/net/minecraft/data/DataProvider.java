// Stand-in for net.minecraft.data.DataProvider (host API, built from the mod's calls; no host code).
package net.minecraft.data;


public interface DataProvider {
}
