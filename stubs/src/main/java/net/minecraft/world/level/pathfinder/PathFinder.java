// Stand-in for net.minecraft.world.level.pathfinder.PathFinder (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.pathfinder;

/** Finds paths with a node evaluator (the stand-in keeps the evaluator and limit; it does no path finding). */
public class PathFinder {
    public PathFinder(NodeEvaluator nodeEvaluator, int maxVisitedNodes) {
    }
}
